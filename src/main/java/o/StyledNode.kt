/*
 * A node of read-only properties: a title, a list of segments, an int event, two nullable style
 * sources and numeric sizing values. equals and hashCode both cover the same fourteen properties,
 * so two nodes that compare equal always produce the same hash. A missing style source adds 0 to
 * the hash.
 */
package o

class StyledNode(
    val title: String,
    val items: List<Segment>,
    val event: Int,
    val background: StyleSource?,
    val spacing: Float,
    val padding: StyleSource?,
    val columns: Float,
    val rows: Float,
    val minWidth: Int,
    val maxWidth: Int,
    val ratio: Float,
    val scale: Float,
    val inset: Float,
    val weight: Float
) : NodeBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes instead of using an is-check means an instance of a subclass
        // never equals a plain StyledNode, which keeps equality symmetric.
        if (other == null || javaClass != other.javaClass) return false
        other as StyledNode
        if (title != other.title) return false
        if (background != other.background) return false
        if (spacing != other.spacing) return false
        if (padding != other.padding) return false
        if (columns != other.columns) return false
        if (rows != other.rows) return false
        if (minWidth != other.minWidth) return false
        if (maxWidth != other.maxWidth) return false
        if (ratio != other.ratio) return false
        if (scale != other.scale) return false
        if (inset != other.inset) return false
        if (weight != other.weight) return false
        if (event != other.event) return false
        // The lists are compared element by element in order, so this depends on Segment's own
        // equals.
        if (items != other.items) return false
        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies the running result by 31 and adds the next property's hash, so
        // order counts: with title hash 2 and items hash 5 the result is 2*31+5 = 67. Int overflow
        // simply wraps around.
        var result = title.hashCode()
        result = result * 31 + items.hashCode()
        result = result * 31 + (background?.hashCode() ?: 0)
        result = result * 31 + spacing.hashCode()
        result = result * 31 + (padding?.hashCode() ?: 0)
        result = result * 31 + columns.hashCode()
        result = result * 31 + rows.hashCode()
        result = result * 31 + minWidth.hashCode()
        result = result * 31 + maxWidth.hashCode()
        result = result * 31 + ratio.hashCode()
        result = result * 31 + scale.hashCode()
        result = result * 31 + inset.hashCode()
        result = result * 31 + weight.hashCode()
        result = result * 31 + event.hashCode()
        return result
    }
}
