package o


import kotlin.jvm.functions.Function2
class ViewTargetRequestDelegate<T> (
    /**
     * The name of property is used in the toString method
     */
    val name: String,
    /**
     * [merge] by default calculates first not-null value or null if both null.
     */
    val merge: Function2<T, T, T> = FirstNonNullMerge as Function2<T, T, T>
) {
    /**
     * Only the name is printed, after the fixed SemanticsPropertyKey label.
     */
    public override fun toString(): String {
        return "SemanticsPropertyKey: $name"
    }
}
