/*
 * Combines two insets providers into one. Every width and height query returns the larger of the
 * two answers for the same inputs. Equality, hashing and the text form all use both parts in
 * order.
 */
package o

internal class WindowInsetsCompatImpl28(
    private val first: InsetsProvider,
    private val second: InsetsProvider
) : InsetsProvider {
    override fun widthFor(animations: Density, param: LayoutDirection): Int {
        // For example, widths 10 and 24 give 24; neither provider can reduce the other's answer.
        return Math.max(
            this.first.widthFor(animations, param),
            this.second.widthFor(animations, param)
        )
    }

    override fun heightFor(animations: Density): Int {
        return Math.max(this.first.heightFor(animations), this.second.heightFor(animations))
    }

    override fun widthForLayout(animations: Density, param: LayoutDirection): Int {
        return Math.max(
            this.first.widthForLayout(animations, param),
            this.second.widthForLayout(animations, param)
        )
    }

    override fun heightForLayout(animations: Density): Int {
        return Math.max(this.first.heightForLayout(animations), this.second.heightForLayout(animations))
    }

    override fun hashCode(): Int {
        // Order matters here: swapping first and second generally changes the hash, and equals
        // below also compares the parts by position.
        return this.first.hashCode() + this.second.hashCode() * 31
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is WindowInsetsCompatImpl28) {
            return false
        } else {
            val other2 = other as WindowInsetsCompatImpl28
            return other2.first == this.first && other2.second == this.second
        }
    }

    override fun toString(): String {
        // Joins both parts inside parentheses with no separator between them.
        return "(${this.first}${this.second})"
    }
}
