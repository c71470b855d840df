/*
 * No-argument function object whose every call returns the shared TextStyle.Default instance
 * through obtain.
 */
package o

import androidx.compose.ui.text.TextStyle as ContextWrapperInfo
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object ReceiverProvider : Lambda<ContextWrapperInfo>(0), Function0<ContextWrapperInfo> {
    fun obtain(): ContextWrapperInfo = ContextWrapperInfo.Default

    override fun invoke(): ContextWrapperInfo {
        return this.obtain()
    }

}
