/*
 * Holds an enabled flag, on by default, and a CacheMode, created through create().
 */
package app

class CacheOptions private constructor() {

    @JvmField
    var isEnabled: Boolean = true

    @JvmField
    val cacheMode: CacheMode = CacheMode()

    companion object {
        fun create(): CacheOptions = CacheOptions()
    }

}
