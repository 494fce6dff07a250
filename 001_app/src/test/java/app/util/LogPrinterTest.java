/*
 * Checks the text LogPrinter writes by printing into a byte buffer and comparing the result with
 * expected strings.
 */
package app.util;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.jupiter.api.Test;

class LogPrinterTest {

  static String print(int type, String error, Throwable e) {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    LogPrinter.print(new PrintStream(out, true), type, error, e);
    // Platform line separators become \n, so the expected strings hold on any system.
    return out.toString().replace(System.lineSeparator(), "\n");
  }

  @Test
  void messageWithoutThrowable() {
    assertEquals("[WARNING] disk low\n", print(Log.WARNING, "disk low", null));
    // A null message with no throwable prints nothing at all.
    assertEquals("", print(Log.ERROR, null, null));
  }

  @Test
  void throwableMessageThenFrames() {
    Exception e = new Exception("boom");
    e.setStackTrace(new StackTraceElement[] {
        new StackTraceElement("a.B", "run", "B.java", 7),
        new StackTraceElement("c.D", "main", "D.java", 12)});
    // With a throwable, the header is the message, a colon and the throwable's message, then one
    // line per frame as class, line and method.
    assertEquals("[ERROR] failed: boom\na.B - 7 - run\nc.D - 12 - main\n",
        print(Log.ERROR, "failed", e));
    // A null message still leaves the colon before the throwable's message.
    assertEquals("[ERROR] : boom\na.B - 7 - run\nc.D - 12 - main\n", print(Log.ERROR, null, e));
  }
}
