package o

/*
 * Names that o/DownloadNetwork.kt uses only as a constructor parameter's or a state field's type, standing nowhere in
 * the tree (build/library-names.md, "names in the tree nowhere that one or two callers use only as a supertype,
 * parameter, field or return type"): written without members, as no caller reads one. (o/QueueItem.kt, a filed copy
 * of a Compose library lambda that stays out of the build, declares another object under that name.)
 */

/** The download handler that the download view model is made with. */
interface DownloadHandler

/** An item of the download queue that the download view model's state holds. */
interface QueueItem

/** The extras of the download view model's state, by key. */
interface ExtrasMap<K, V>

/** An extra of the download view model's state. */
interface Extra {
    /** The value an extra holds. */
    interface Value
}
