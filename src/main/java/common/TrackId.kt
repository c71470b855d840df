package common

/**
 * The kind of bundle that a SelectedBundle holds (its `trackId`, parcelled by name, SUB_BUNDLE
 * unless set). The payment flow compares the selected bundle's kind with the same two constants
 * under the name `BundleType` (o/Schedulable.java, app/StepObserver.kt: not pointed here).
 */
enum class TrackId { SUB_BUNDLE, EXTERNAL_BUNDLE }
