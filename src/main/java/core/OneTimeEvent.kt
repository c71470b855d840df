package core

/** core/RequestDetailsViewModel.kt's (unimported) name for the one-shot LiveData event, o.OneTimeEvent. */
typealias OneTimeEvent<T> = o.OneTimeEvent<T>
