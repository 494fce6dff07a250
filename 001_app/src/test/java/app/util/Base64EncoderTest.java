/*
 * Compares Base64Encoder with the JDK encoders on a fixed 160-byte pattern. Plain encoding with
 * padding is checked for lengths 0 to 5, and MIME encoding with a CRLF after each 100 characters
 * for longer inputs.
 */
package app.util;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.Base64;
import org.junit.jupiter.api.Test;

class Base64EncoderTest {

  static final byte[] DATA = new byte[160];

  static {
    for (int i = 0; i < DATA.length; i++) {
      DATA[i] = (byte) (i * 37 - 100);
    }
  }

  @Test
  void shortInputIsPadded() {
    for (int n = 0; n <= 5; n++) {
      byte[] b = Arrays.copyOf(DATA, n);
      assertEquals(Base64.getEncoder().encodeToString(b), Base64Encoder.encode(b).toString());
    }
  }

  @Test
  void crlfAfterEvery100Characters() {
    Base64.Encoder mime = Base64.getMimeEncoder(100, new byte[] {'\r', '\n'});
    // 75 bytes give exactly 100 characters and 76 go just past them; 150 fill two lines exactly
    // and 151 start a third.
    for (int n : new int[] {75, 76, 150, 151, 160}) {
      byte[] b = Arrays.copyOf(DATA, n);
      assertEquals(mime.encodeToString(b), Base64Encoder.encode(b).toString());
    }
    assertEquals(100, Base64Encoder.encode(DATA).indexOf("\r\n"));
  }
}
