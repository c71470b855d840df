/*
 * Holds a mutable float value, a boolean flag and an optional callback lambda.
 */
package o

data class ArcViewData(
    var value:Float = 0F,
    var flag: Boolean = true,
    var callback: `MenuHostHelper$$ExternalSyntheticLambda0`? = null
)
