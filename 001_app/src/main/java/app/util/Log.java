package app.util;

public final class Log {

  // Level types, named by levelTag.
  public static final int INFO = 0, WARNING = 1, ERROR = 2;

  private static final String[] TAGS = {"INFO", "WARNING", "ERROR"};

  // Printed lines carry their level tag.
  private static final boolean tagged = true;

  public static boolean isTagged() {
    return tagged;
  }

  public static String levelTag(int type) {
    return type >= 0 && type < TAGS.length ? TAGS[type] : String.valueOf(type);
  }

  public static void log(String message) {
    LogPrinter.print(System.out, INFO, message, null);
  }
}
