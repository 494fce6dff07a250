/*
 * Prints a message line, with a bracketed level tag when Log.isTagged() holds and the throwable's
 * message appended, then one "class - line - method" line per stack frame; it prints nothing if
 * the stream is null or both message and throwable are null.
 */
package app.util;

import java.io.PrintStream;

public final class LogPrinter {
  public static void print(PrintStream printer, int type, String message, Throwable e) {

    if (printer == null || (message == null && e == null)) {
      return;
    }

    if (message == null) {
      message = "";
    }

    printer.println(
        (Log.isTagged() ? "[" + Log.levelTag(type) + "] " : "")
            + message
            + (e != null ? ": " + e.getMessage() : ""));

    StackTraceElement[] ste;
    if (e != null && (ste = e.getStackTrace()) != null) {
      for (int t = 0; t < ste.length; t++) {
        printer.println(
            ste[t].getClassName()
                + " - "
                + ste[t].getLineNumber()
                + " - "
                + ste[t].getMethodName());
      }
    }
  }
}
