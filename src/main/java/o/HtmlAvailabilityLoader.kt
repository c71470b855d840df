/*
 * Casts the pre-render snapshot to Availability and wraps it in a one-element list.
 */
package o

internal object HtmlAvailabilityLoader : (PreRenderSnapshotHtml) -> ArrayList<Availability?> by { htmlSnapshot ->
    arrayListOf(htmlSnapshot.snapshot() as Availability?)
}
