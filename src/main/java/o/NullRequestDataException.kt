/*
 * Holds a Boolean ViewTargetRequestDelegate named "TestTagsAsResourceId", whose function returns
 * its first argument.
 */
package o

internal final object NullRequestDataException {
    @JvmStatic
    val testTagsAsResourceId:
            ViewTargetRequestDelegate<Boolean> =
        ViewTargetRequestDelegate(
            "TestTagsAsResourceId",
            { bool, bool2 -> bool }
        )
}
