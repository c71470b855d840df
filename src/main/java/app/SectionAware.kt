package app

/** A list with section rows: whether a row heads a section or is the last before one (no divider there). */
interface SectionAware {
    fun isSectionBoundary(i: Int): Boolean
}
