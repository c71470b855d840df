package app

/** app/SelectableItemsViewModel.kt's name for the one-shot LiveData event, o.OneTimeEvent. */
typealias SingleEvent<T> = o.OneTimeEvent<T>
