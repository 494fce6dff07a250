/*
 * Maps int keys to int values by chaining HashEntry nodes in buckets indexed by the key with its
 * sign bit cleared, modulo the table length. get and put are synchronized, and get returns
 * Integer.MIN_VALUE for a missing key, the same as a stored value of Integer.MIN_VALUE.
 */
package app.util;

public final class IntHashMap {

  private int count;

  // Hash table data.
  //------------------

  private HashEntry table[];

  public IntHashMap(int capacity) {

    // Create the hash table.
    this.table = new HashEntry[capacity];
  }

  public IntHashMap() {
    this(256);
  }

  public final synchronized int get(int key) {

    HashEntry tab[] = this.table;

    for (HashEntry e = tab[(key & 0x7fffffff) % tab.length]; e != null; e = e.next) {

      if (e.key == key) {
        return e.value;
      }
    }

    return Integer.MIN_VALUE;
  }

  public final synchronized void put(int key, int value) {

    HashEntry tab[] = table;

    for (HashEntry e = tab[(key & 0x7fffffff) % tab.length]; e != null; e = e.next) {

      if (e.key == key) {
        e.value = value;
        return;
      }
    }

    // Grows only once count exceeds the bucket count, to 2n + 1 buckets, so 256 becomes 513,
    // relinking each entry at the head of its new bucket.
    if (count > tab.length) {

      // Rehash the table when the key count exceeds the capacity.
      HashEntry newTab[] = new HashEntry[(tab.length << 1) + 1];
      for (int i = tab.length; --i >= 0;) {

        for (HashEntry old = tab[i]; old != null;) {
          HashEntry e = old;
          old = old.next;

          int index = (e.key & 0x7fffffff) % newTab.length;
          e.next = newTab[index];
          newTab[index] = e;
        }
      }
      this.table = newTab;

      tab = newTab;
    }
    int index = (key & 0x7fffffff) % tab.length;
    tab[index] = new HashEntry(key, value, tab[index]);
    ++count;
  }
}
