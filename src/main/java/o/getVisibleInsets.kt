package o

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * foundation-layout's size modifiers (SizeKt) under the name the compiled Java bodies call them by
 * (build/library-names.md, the `getVisibleInsets` row): their Dp parameters give them JVM names
 * that Java can't write (`height-3ABfNKs`, …). Dp values are passed as floats, as the tree holds them.
 */
object getVisibleInsets {
    /** `Modifier.height(dp)`. */
    @JvmStatic
    fun read(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    /** `Modifier.width(dp)`. */
    @JvmStatic
    fun withSize(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

    /** `Modifier.width(dp)`. */
    @JvmStatic
    fun RemoteActionCompatParcelizer(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

    /** `Modifier.fillMaxWidth()`. */
    @JvmStatic
    fun RemoteActionCompatParcelizer(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    /** `Modifier.fillMaxWidth()`. */
    @JvmStatic
    fun fill(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    /** `Modifier.fillMaxSize()`: a screen's or an empty state's whole room. */
    @JvmStatic
    fun write(modifier: Modifier): Modifier = modifier.fillMaxSize()
}
