/*
 * Declares two float properties and member extension conversions between Float, Int and Long, with
 * JVM getter names fixed through @get:JvmName.
 */
package o

@Suppress("INAPPLICABLE_JVM_NAME")
interface isNotFirstLaunch {
    @get:JvmName("write")
    val write: Float

    @get:JvmName("RemoteActionCompatParcelizer")
    val RemoteActionCompatParcelizer: Float

    fun Float.IconCompatParcelizer(): Float

    fun Float.RemoteActionCompatParcelizer(): Float

    fun Float.write(): Int

    fun Int.IconCompatParcelizer(): Float

    fun Long.write(): Long

    fun Long.roundLong(): Long

    fun Long.longToFloat(): Float
}
