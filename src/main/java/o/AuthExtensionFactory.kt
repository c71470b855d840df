/*
 * Supplies a new OkHttp client on every call as a zero-argument function object; invoke simply
 * delegates to create.
 */
package o

import okhttp3.OkHttpClient as GriverOpenAuthExtension
import kotlin.jvm.internal.Lambda

internal object AuthExtensionFactory : Lambda<GriverOpenAuthExtension>(0), () -> GriverOpenAuthExtension {
    fun create(): GriverOpenAuthExtension {
        return GriverOpenAuthExtension()
    }

    override fun invoke(): GriverOpenAuthExtension {
        return create()
    }
}
