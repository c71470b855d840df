/*
 * Keeps two byte arrays in final fields; the getters return the same array references the
 * constructor received.
 */
package core;

public final class BytePair {
   private final byte[] first;
   private final byte[] second;

   public BytePair(byte[] first, byte[] second) {
      this.first = first;
      this.second = second;
   }

   public final byte[] getFirst() {
      return this.first;
   }

   public final byte[] getSecond() {
      return this.second;
   }
}
