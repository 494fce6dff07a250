/*
 * One int key and value, linked through next to a following entry.
 */
package app.util;

final class HashEntry {

  int key, value;

  HashEntry next;

  HashEntry(int key, int value, HashEntry next) {
    this.key = key;
    this.value = value;
    this.next = next;
  }
}
