/*
 * Keeps a bounded history of text lines for stepping back and forward, with lines holding size
 * entries plus one empty string at index size and cursor running from 0 to size. add splits input
 * on newlines, and move takes a code: -1 back, 1 forward, 0 clear and disable recording, -2 clear,
 * below -2 set capacity, above 0 list recent lines.
 */
package app.util;

import java.util.Vector;

public final class CommandHistory {

  private Vector lines = null;
  private int capacity = 100, size, cursor;

  private boolean enabled = true;

  public CommandHistory() {
    this.reset(100);
  }

  private void reset(int capacity) {
    this.capacity = capacity;
    this.lines = new Vector();
    this.size = 0;
    this.lines.add("");
    this.cursor = 0;
  }

  private String current() {
    return (String) this.lines.get(this.cursor);
  }

  public final void add(String s) {

    // Lines ending in "#??" are recorded even while recording is disabled.
    if (!this.enabled && !s.endsWith("#??")) {
      return;
    }

    if (s.endsWith("#----")) {
      return;
    }

    int index;
    // For example "a\n\nb" adds "a", drops the empty middle segment, and leaves "b" for the check
    // after the loop.
    for (; (index = s.indexOf("\n")) >= 0; s = s.substring(index + 1)) {

      String t;
      if ((t = s.substring(0, index)).length() > 0) {
        this.addLine(t);
      }
    }

    if (s.length() > 0) {
      this.addLine(s);
    }
  }

  public final String move(int i) {
    // Every code except -2 re-enables recording; case 0 turns it off again below.
    this.enabled = (i == -2 ? this.enabled : true);
    switch (i) {
      case -1:
        if (this.cursor <= 0) {
          return null;
        }

        this.cursor--;
        {
          String s;
          // A "#??" entry is returned but removed when stepped back onto, and the cursor moves
          // back once more, clamped at 0.
          if ((s = this.current()).endsWith("#??")) {
            this.removeAt(this.cursor--);
          }
          if (this.cursor < 0) {
            this.cursor = 0;
          }
          return s;
        }

      case 1:
        if (this.cursor >= this.size) {
          return null;
        }

        this.cursor++;
        return this.current();

      case Integer.MIN_VALUE:
      case -2:
        break;

      case 0: // clear history and stop recording
        this.enabled = false;
        break;

      default:
        if (i < 0) {
          // Values below -2 set the capacity to (-2 - i).
          if ((-2 - i) != this.capacity) {

            int capacity;
            if ((capacity = (-2 - i)) < 2) {
              capacity = 2;
            }

            while (this.size > capacity) {
              this.lines.remove(0);
              this.size--;
            }

            if (this.size > capacity) {
              this.size = capacity - 1;
            }

            this.cursor = this.size;
            this.capacity = capacity;
          }
          return "";
        }
        {
          // Positive values return the last i lines.
          int index = Math.max(this.size - i, 0);
          String s = "";
          for (int c = index; c < this.size; c++) {
            s = s + this.lines.get(c) + "\n";
          }
          return s;
        }
    }

    this.reset(this.capacity);
    return "";
  }

  public final String removeLast() {
    return removeAt(this.size - 1);
  }

  private String removeAt(int i) {

    if (i >= 0 && i < this.size) {
      String s = (String) this.lines.get(i);
      this.lines.remove(i);
      this.size--;
      return s;
    }

    return "";
  }

  private void addLine(String s) {

    if (s == null || s.length() == 0) {
      return;
    }

    if (s.endsWith("#--")) {
      return;
    }

    // When full, the oldest entry goes and size becomes capacity - 1, so the new line and the
    // blank slot after it keep the list at capacity + 1 elements.
    if (this.size >= this.capacity) {
      this.lines.remove(0);
      this.size = this.capacity - 1;
    }

    this.lines.add(this.size, s);
    this.lines.add(++this.size, "");

    this.cursor = this.size;
  }
}
