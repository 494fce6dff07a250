/*
 * Fills a map created with capacity 1 with the 601 keys from -300 to 300. It then overwrites -5
 * and adds Integer.MIN_VALUE, checking that every value survives the growth.
 */
package app.util;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class IntHashMapTest {

  @Test
  void growsPastCapacityAndKeepsNegativeKeys() {
    IntHashMap m = new IntHashMap(1);
    for (int k = -300; k <= 300; k++) {
      m.put(k, k * 3);
    }
    m.put(Integer.MIN_VALUE, 7);
    m.put(-5, 42);
    for (int k = -300; k <= 300; k++) {
      assertEquals(k == -5 ? 42 : k * 3, m.get(k));
    }
    assertEquals(7, m.get(Integer.MIN_VALUE));
    // 301 was never put, and the lookup answers Integer.MIN_VALUE.
    assertEquals(Integer.MIN_VALUE, m.get(301));
  }
}
