package o

/** Compose's semantics receiver under the short name o/MediaItemAction.kt uses (build/library-names.md, lambdas). */
typealias HttpException = androidx.compose.ui.semantics.SemanticsPropertyReceiver
