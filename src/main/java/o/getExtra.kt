package o

import android.content.Context

/**
 * The application's context as the files reach it (`getExtra.CustomActionResultReceiver.write()`: o/getPolicy.java
 * reads its package name; o/unRegisterServerReadyListener.kt, o/sendNetworkRequest.kt use it as a Context). Written
 * from those callers (DEVELOPERS.md step 3): o.App's instance.
 */
class getExtra private constructor() {
    fun write(): Context = App.instance()

    companion object {
        @JvmField
        val CustomActionResultReceiver = getExtra()

        /** The application's context, as o/sendNetworkRequest.kt reaches it (`getExtra.write()`). */
        fun write(): Context = CustomActionResultReceiver.write()
    }
}
