/*
 * Measures a child so that its width, its height or both are pinned to a fraction of a bound read
 * from the packed constraint value j, then places it at (0, 0). direction picks the axes: Vertical
 * leaves width alone and Horizontal leaves height alone. The measure path reads bounds from j
 * through isNotInDelayedStart and builds new bounds with itHasToUpdatePackages.write. It then
 * measures, and hands the size plus a PlaceAtOriginLambda to measurable.read. The other overrides
 * forward to isRecyclable or consumePendingUpdateOperations with this as first argument.
 */
package o


import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
internal class FractionalFillModifier(
    private val direction: sendAccessibilityEvent,
    private val fraction: Float,
    inspectorInfo: Function1<in getGroupName, Unit>
) : getTranslateY(inspectorInfo), clearTmpDetachFlag {

    override fun IconCompatParcelizer(
        measurable: isInvalid,
        constraints: isAdapterPositionUnknown,
        j: Long
    ): isAttachedToTransitionOverlay {
        var minWidth: Int
        var minHeight: Int
        // Width: when isNotInDelayedStart.write(j) holds and direction is not Vertical, the bound
        // from `MediaBrowserCompat$MediaItem`(j) is scaled by fraction and rounded, e.g. 360 * 0.5
        // = 180. The value that getT2PreloadUrls.RemoteActionCompatParcelizer returns for it then
        // serves as both minimum and maximum. Otherwise both width bounds are copied from j
        // unchanged.
        val maxWidth: Int =
            if (isNotInDelayedStart.write(j) && direction != sendAccessibilityEvent.Vertical) {
                val scaledWidth: Float = isNotInDelayedStart.`MediaBrowserCompat$MediaItem`(
                    j
                ) * fraction
                // Math.round turns NaN into 0, so a NaN fraction or bound fails here with
                // IllegalArgumentException instead of silently measuring at zero.
                require(
                    !java.lang.Float.isNaN(scaledWidth)
                ) { "Cannot round NaN value." }

                minWidth = Math.round(scaledWidth)
                val width2: Int = getT2PreloadUrls.RemoteActionCompatParcelizer(
                    minWidth,
                    isNotInDelayedStart.`MediaBrowserCompat$ItemReceiver`(j),
                    isNotInDelayedStart.`MediaBrowserCompat$MediaItem`(j)
                )
                minWidth = width2
                width2
            } else {
                minWidth = isNotInDelayedStart.`MediaBrowserCompat$ItemReceiver`(j)
                isNotInDelayedStart.`MediaBrowserCompat$MediaItem`(j)
            }
        // Height goes through the same steps with the height bounds, and is skipped when direction
        // is Horizontal.
        val maxHeight: Int =
            if (isNotInDelayedStart.IconCompatParcelizer(j) && direction != sendAccessibilityEvent.Horizontal) {
                val scaledHeight: Float = isNotInDelayedStart.MediaDescriptionCompat(
                    j
                ) * fraction

                require(
                    !java.lang.Float.isNaN(scaledHeight)
                ) { "Cannot round NaN value." }
                minHeight = Math.round(scaledHeight)

                val height2: Int = getT2PreloadUrls.RemoteActionCompatParcelizer(
                    minHeight,
                    isNotInDelayedStart.`MediaBrowserCompat$SearchResultReceiver`(j),
                    isNotInDelayedStart.MediaDescriptionCompat(j)
                )
                minHeight = height2
                height2
            } else {
                minHeight = isNotInDelayedStart.`MediaBrowserCompat$SearchResultReceiver`(j)
                isNotInDelayedStart.MediaDescriptionCompat(j)
            }
        // The second parameter is the one measured against the new bounds, passed as min width,
        // max width, min height, max height.
        val placeable: wasReturnedFromScrap =
            constraints.RemoteActionCompatParcelizer(
                itHasToUpdatePackages.write(
                    minWidth,
                    maxWidth,
                    minHeight,
                    maxHeight
                )
            )
        // The result carries the measured placeable's two size fields, and its placement lambda
        // puts the placeable at the origin when run.
        return measurable.read(
            placeable.`MediaBrowserCompat$CustomActionResultReceiver`,
            placeable.read_3, CollectionCodec.RemoteActionCompatParcelizer,
            PlaceAtOriginLambda(placeable)
        )
    }

    /**
     * direction is compared by reference and fraction by value; hashCode mixes the same two
     * fields, so equal instances hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is FractionalFillModifier) {
            return false
        }
        return direction === other.direction && fraction == other.fraction
    }

    override fun hashCode(): Int {
        return (direction.hashCode() * 31) + fraction.hashCode()
    }

    /**
     * Applies the predicate to this and casts its result to Boolean; a non-Boolean result throws
     * ClassCastException.
     */
    override fun RemoteActionCompatParcelizer(
        selectableCollectorSet: Function1<Any?, Any?>
    ): Boolean {
        return selectableCollectorSet.invoke(this) as Boolean
    }

    /**
     * Fold step: the accumulated value is passed first and this second, and the function's result
     * is returned as the new value.
     */
    override fun read(
        viewGroup: Any?,
        outliers: Function2<Any?, Any?, Any?>
    ): Any? {
        return outliers.invoke(viewGroup, this)
    }

    /**
     * These four overrides pass their arguments to isRecyclable with this prepended, but the names
     * do not match one to one. write calls isRecyclable.RemoteActionCompatParcelizer, and the
     * three-argument RemoteActionCompatParcelizer calls isRecyclable.write; read and
     * `MediaBrowserCompat$CustomActionResultReceiver` keep their names.
     */
    override fun write(
        anchorKeyEvent: normalize,
        kev: instantScrollToPosition,
        currentWord: Int
    ): Int {
        return isRecyclable.RemoteActionCompatParcelizer(
            this,
            anchorKeyEvent,
            kev,
            currentWord
        )
    }

    override fun `MediaBrowserCompat$CustomActionResultReceiver`(
        anchorKeyEvent: normalize,
        kev: instantScrollToPosition,
        currentWord: Int
    ): Int {
        return isRecyclable.`MediaBrowserCompat$CustomActionResultReceiver`(
            this,
            anchorKeyEvent,
            kev,
            currentWord
        )
    }

    override fun read(
        anchorKeyEvent: normalize,
        kev: instantScrollToPosition,
        currentWord: Int
    ): Int {
        return isRecyclable.read(
            this,
            anchorKeyEvent,
            kev,
            currentWord
        )
    }

    override fun RemoteActionCompatParcelizer(
        anchorKeyEvent: normalize,
        kev: instantScrollToPosition,
        currentWord: Int
    ): Int {
        return isRecyclable.write(
            this,
            anchorKeyEvent,
            kev,
            currentWord
        )
    }

    /**
     * Combining with another Modifier is left entirely to consumePendingUpdateOperations.
     */
    override fun RemoteActionCompatParcelizer(
        anchorKeyEvent: Modifier
    ): Modifier {
        return consumePendingUpdateOperations.RemoteActionCompatParcelizer(
            this,
            anchorKeyEvent
        )
    }

}
