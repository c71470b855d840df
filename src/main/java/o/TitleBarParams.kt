package o

/**
 * The state of a load as the debug-state screen's flows carry it (o/ReceiverCollector.kt,
 * o/ResultCollector.kt, o/EnabledParamsCollector.kt): the app's own state wrapper, app.Resource,
 * under the name these files give it (build/library-names.md: `getSnapshotTitleBarParams<T>`).
 */
typealias TitleBarParams<T> = app.Resource<T>
