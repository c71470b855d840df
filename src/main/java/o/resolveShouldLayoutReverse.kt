package o

import androidx.compose.runtime.SnapshotMutationPolicy

/** A state's change policy (Compose runtime's `SnapshotMutationPolicy`), as o/recycleViewsFromStart.java names it. */
interface resolveShouldLayoutReverse<T> : SnapshotMutationPolicy<T>
