package app.util;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class CommandHistoryTest {

  @Test
  void stepsBackAndForth() {
    CommandHistory h = new CommandHistory();
    h.add("a");
    h.add("b\n\nc");
    assertEquals("c", h.move(-1));
    assertEquals("b", h.move(-1));
    assertEquals("a", h.move(-1));
    assertNull(h.move(-1));
    assertEquals("b", h.move(1));
    assertEquals("c", h.move(1));
    assertEquals("", h.move(1));
    assertNull(h.move(1));
  }

  @Test
  void markedLinesAndClearing() {
    CommandHistory h = new CommandHistory();
    h.add("a\nb#--\nc");
    h.add("d\ne#----");
    assertEquals("a\nc\n", h.move(5));
    assertEquals("c", h.removeLast());

    // 0 clears and stops recording, -2 clears and keeps it stopped; "#??" lines still go in.
    h.move(0);
    h.add("x");
    h.move(-2);
    h.add("y");
    assertEquals("", h.removeLast());
    h.add("q#??");
    assertEquals("q#??", h.move(-1));
    // Returned once, then gone; the move turned recording on again.
    assertEquals("", h.move(5));
    h.add("z");
    assertEquals("z\n", h.move(5));
  }

  @Test
  void capacityDropsOldestLines() {
    CommandHistory h = new CommandHistory();
    h.move(-5); // capacity 3
    h.add("a\nb\nc\nd");
    assertEquals("c\nd\n", h.move(2));
    assertEquals("b\nc\nd\n", h.move(10));
    h.move(-3); // below 2 is raised to 2
    assertEquals("c\nd\n", h.move(10));
    assertEquals("d", h.move(-1));
  }
}
