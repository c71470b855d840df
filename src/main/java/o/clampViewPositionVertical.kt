/*
 * A single shared instance whose only callback does nothing when invoked.
 */
package o

object clampViewPositionVertical : setValue.IconCompatParcelizer {
    override fun RemoteActionCompatParcelizer() {
    }
}
