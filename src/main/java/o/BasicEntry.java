/*
 * Empty package-private subclass that adds only a public no-argument constructor to BaseEntry.
 */
package o;

class BasicEntry extends BaseEntry {
   public BasicEntry() {
   }
}
