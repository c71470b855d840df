package app

import java.util.function.Supplier

/**
 * The shared state behind an app/FlaggedValue.kt `Delegated` value: the holder that gives the current value and
 * the flag that goes with it, both read on every access, so a change here shows in every value made from it.
 */
class SourceState(
    var holder: Supplier<*>,
    var flag: Boolean = true,
)
