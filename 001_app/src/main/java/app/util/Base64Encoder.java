package app.util;

public final class Base64Encoder {
  private static final String ALPHABET =
      "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";

  public static StringBuffer encode(byte[] data) {

    int length = data.length;
    StringBuffer result = new StringBuffer();
    // Empty input gives an empty buffer with no padding.
    if (length == 0) {
      return result;
    }
    int index = 0; // index into byte array representing current group of 3 bytes.
    int padding = 0; // number of '='s needed if not multiple of 3 bytes.
    int condensed = 0; // current 6-bit index or padding character.

    // Only the final group can be short, so setting padding ends the loop after that group.
    while (index < length && padding == 0) {

      // Process bytes in groups of 3.
      if (index % 75 == 0 && index != 0) {
        // 75 binary bytes = 100 characters + CRLF.
        result.append("\r\n");
      }
      // For example, 5 bytes: the first group takes bytes 0-2; at index 3, 3 + 2 == 5, so the
      // output ends with one '='.
      if ((index + 2) == length) {
        padding = 1; // 2 bytes left, 1 byte short, 1 padding char.
      } else if ((index + 1) == length) {
        padding = 2; // 1 byte left, 2 bytes short, 2 padding chars.
      }

      // Masks remove sign extension, e.g. byte -1 becomes 0xff0000 here, not 0xffff0000.
      int dword = ((data[index++] << 16) & 0xff0000); // 1st byte -> high-order byte.
      dword |= ((padding == 2 ? 0 : data[index++] << 8) & 0xff00); // 2nd byte.
      dword |= ((padding >= 1 ? 0 : data[index++]) & 0xff); // 3rd byte -> low-order byte.

      condensed = (dword >> 18) & 0x3f; // high-order 6 bits.
      result.append(ALPHABET.charAt(condensed));
      condensed = (dword >> 12) & 0x3f; // next 6 bits.
      result.append(ALPHABET.charAt(condensed));
      condensed = padding == 2 ? '=' : ALPHABET.charAt((dword >> 6) & 0x3f); // next 6 bits.
      result.append((char) condensed);
      condensed = padding >= 1 ? '=' : ALPHABET.charAt(dword & 0x3f); // low-order 6 bits.
      result.append((char) condensed);
    }

    return result;
  }
}
