package o

/**
 * A pre-rendered page's reply that carries its snapshot (o/SnapshotListLoader.kt reads the snapshot's
 * items, o/HtmlAvailabilityLoader.kt casts it to an Availability). Written from those callers.
 */
interface PreRenderSnapshotHtml {
    fun snapshot(): Snapshot?
}
