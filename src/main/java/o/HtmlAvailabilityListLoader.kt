/*
 * Wraps the HTML snapshot's availability in a one-element list, even when it is null.
 */
package o

internal object HtmlAvailabilityListLoader : (SnapshotHtml) -> ArrayList<Availability?> by { htmlSnapshotAvailability ->
    arrayListOf(htmlSnapshotAvailability.availability())
}
