package app

/** The padding that the search rows' composable lambdas receive (app/LambdaSingletons.kt casts them to it). */
typealias LambdaArgument = androidx.compose.foundation.layout.PaddingValues
