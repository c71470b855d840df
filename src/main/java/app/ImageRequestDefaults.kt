/*
 * Holds the fallback settings for an image request. They cover the coroutine dispatchers for the
 * main, fetch, decode and transform stages, the transition factory, sizing mode, bitmap config and
 * hardware and low-color flags. They also cover the placeholder, error and fallback drawables and
 * whether memory, disk and network caching are on. Equality and hashing are written by hand over
 * all fifteen constructor properties, so two instances built from the same values compare equal
 * and hash alike.
 */
package app

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class ImageRequestDefaults(
    @JvmField internal val mainDispatcher: CoroutineDispatcher = Dispatchers.Main.immediate,
    @JvmField internal val fetchDispatcher: CoroutineDispatcher = Dispatchers.IO,
    @JvmField internal val decodeDispatcher: CoroutineDispatcher = Dispatchers.IO,
    @JvmField internal val transformDispatcher: CoroutineDispatcher = Dispatchers.IO,
    @JvmField internal val transitionFactory: ImageTransition.Factory = ImageTransition.Factory.DEFAULT,
    @JvmField internal val sizeMode: SizeMode = SizeMode.AUTOMATIC,
    @JvmField internal val bitmapConfig: Bitmap.Config = BitmapDefaults.defaultConfig(),
    @JvmField internal val allowHardware: Boolean = true,
    @JvmField internal val allowLowColor: Boolean = false,
    @JvmField val placeholder: Drawable? = null,
    @JvmField internal val errorImage: Drawable? = null,
    @JvmField internal val fallbackImage: Drawable? = null,
    @JvmField internal val memoryCacheMode: CacheMode = CacheMode.ENABLED,
    @JvmField internal val diskCacheMode: CacheMode = CacheMode.ENABLED,
    @JvmField internal val networkCacheMode: CacheMode = CacheMode.ENABLED
) {

    /**
     * Drawables are compared with their own equals, so unless a Drawable subclass overrides it,
     * two separately loaded but identical placeholders make the instances unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is ImageRequestDefaults
                && mainDispatcher == other.mainDispatcher
                && fetchDispatcher == other.fetchDispatcher
                && decodeDispatcher == other.decodeDispatcher
                && transformDispatcher == other.transformDispatcher
                && transitionFactory == other.transitionFactory
                && sizeMode == other.sizeMode
                && bitmapConfig == other.bitmapConfig
                && allowHardware == other.allowHardware
                && allowLowColor == other.allowLowColor
                && placeholder == other.placeholder
                && errorImage == other.errorImage
                && fallbackImage == other.fallbackImage
                && memoryCacheMode == other.memoryCacheMode
                && diskCacheMode == other.diskCacheMode
                && networkCacheMode == other.networkCacheMode
    }

    /**
     * Folds each property's hash in the same order equals checks them, multiplying by 31 between
     * steps. A property added to or removed from one method must be changed in the other too, or
     * equal objects could hash differently.
     */
    override fun hashCode(): Int {
        var result = mainDispatcher.hashCode()
        result = result * 31 + fetchDispatcher.hashCode()
        result = result * 31 + decodeDispatcher.hashCode()
        result = result * 31 + transformDispatcher.hashCode()
        result = result * 31 + transitionFactory.hashCode()
        result = result * 31 + sizeMode.hashCode()
        result = result * 31 + bitmapConfig.hashCode()
        // 1231 and 1237 are what java.lang.Boolean.hashCode returns for true and false, so each
        // flag hashes as a boxed Boolean would.
        result = result * 31 + (if (allowHardware) 1231 else 1237)
        result = result * 31 + (if (allowLowColor) 1231 else 1237)
        // A null drawable contributes 0, so leaving placeholder, errorImage or fallbackImage unset
        // still gives a defined hash.
        result = result * 31 + (placeholder?.hashCode() ?: 0)
        result = result * 31 + (errorImage?.hashCode() ?: 0)
        result = result * 31 + (fallbackImage?.hashCode() ?: 0)
        result = result * 31 + memoryCacheMode.hashCode()
        result = result * 31 + diskCacheMode.hashCode()
        result = result * 31 + networkCacheMode.hashCode()
        return result
    }
}
