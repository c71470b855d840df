/*
 * Wraps the snapshot file's data, cast to Availability, in a one-element list.
 */
package o

internal object FileAvailabilityLoader : (SnapshotFile) -> ArrayList<Availability?> by { snapshotFile ->
    arrayListOf(snapshotFile.fileData() as Availability?)
}
