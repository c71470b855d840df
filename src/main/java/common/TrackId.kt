package common

/**
 * The kind of a selected bundle (SelectedBundle's `trackId`, parcelled by its name; read as
 * `getBundleType()` in o/Schedulable.java): one of the operator's sub-bundles, or an external one.
 */
enum class TrackId {
    SUB_BUNDLE,
    EXTERNAL_BUNDLE
}
