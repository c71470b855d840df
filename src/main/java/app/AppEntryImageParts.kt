@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app

import android.net.Uri
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RenderEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale

/*
 * The library values that app/AppEntryIcons.java (an app entry's icon: a mini app's picture, or a catalogue item's
 * background and tinted icon) calls under its own names, in the forms its Java calls take (a nested `Companion` class
 * with static getters and a `COMPANION` field, as compiled Kotlin companions look from Java):
 * `ImageScale` = ContentScale (the pictures cropped to their
 * shape), `ClipShape(s)` = foundation's CircleShape, `TintFilter` / `ColorValue` = ColorFilter.tint of white (the
 * item's icon over its coloured background), `GraphicsLayer.graphicsLayer` = ui's Modifier.graphicsLayer (its
 * compiled default mask), `SizeModifiers` = foundation-layout's fillMaxSize, `ImageData.fromUrl` = the URL as a Uri.
 */

/** How a picture is scaled into its bounds (ui ContentScale). */
class ImageScale private constructor(val scale: ContentScale) {
    class Companion {
        companion object {
            /** The entry pictures fill their (clipped) bounds, cropped. */
            @JvmStatic
            fun defaultScale(): ImageScale = CROP
        }
    }

    companion object Values {
        @JvmField
        val COMPANION = Companion()

        private val CROP = ImageScale(ContentScale.Crop)
        private val FIT = ImageScale(ContentScale.Fit)

        /** An image's own default (coil's AsyncImage: Fit). */
        @JvmStatic
        fun fit(): ImageScale = FIT
    }
}

/** The shape an entry's picture is clipped to (a Shape, delegated). */
class ClipShape(base: Shape) : Shape by base

object ClipShapes {
    private val CIRCLE = ClipShape(CircleShape)

    /** The entries' round pictures. */
    @JvmStatic
    fun defaultShape(): ClipShape = CIRCLE
}

/** A colour filter drawn over a picture (ui ColorFilter). */
class TintFilter private constructor(val filter: ColorFilter) {
    class Companion {
        companion object {
            /** Tints with [color] (a Color as its packed value). */
            @JvmStatic
            fun tint(color: Long): TintFilter = TintFilter(ColorFilter.tint(Color(color.toULong())))
        }
    }

    companion object Values {
        @JvmField
        val COMPANION = Companion()
    }
}

/** The colours the entries' filters use, packed. */
class ColorValue private constructor() {
    class Companion {
        companion object {
            /** A catalogue item's icon over its background colour: white. */
            @JvmStatic
            fun tintColor(): Long = Color.White.value.toLong()
        }
    }

    companion object Values {
        @JvmField
        val COMPANION = Companion()
    }
}

object GraphicsLayer {
    /**
     * ui's Modifier.graphicsLayer as the compiled call passes it: scale x / y, alpha, translation x, the transform
     * origin, shape, clip, render effect, the two shadow colours and the compositing strategy, each left at the
     * library's default where its bit of [defaults] is set (bits 0-3 the four floats, 10 the origin, 11 the shape,
     * 12 clip, 13 the effect, 14 / 15 the colours, 16 the strategy).
     */
    @JvmStatic
    fun graphicsLayer(
        modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, transformOrigin: Long,
        shape: Shape?, clip: Boolean, renderEffect: RenderEffect?, ambientShadowColor: Long, spotShadowColor: Long,
        compositingStrategy: Int, defaults: Int
    ): Modifier {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        return modifier.graphicsLayer(
            scaleX = if (given(0)) scaleX else 1f,
            scaleY = if (given(1)) scaleY else 1f,
            alpha = if (given(2)) alpha else 1f,
            translationX = if (given(3)) translationX else 0f,
            transformOrigin = if (given(10)) TransformOrigin(transformOrigin) else TransformOrigin.Center,
            shape = if (given(11) && shape != null) shape else androidx.compose.ui.graphics.RectangleShape,
            clip = given(12) && clip,
            renderEffect = if (given(13)) renderEffect else null,
            ambientShadowColor = if (given(14)) Color(ambientShadowColor.toULong()) else androidx.compose.ui.graphics.DefaultShadowColor,
            spotShadowColor = if (given(15)) Color(spotShadowColor.toULong()) else androidx.compose.ui.graphics.DefaultShadowColor,
            compositingStrategy = if (given(16)) strategyOf(compositingStrategy) else CompositingStrategy.Auto
        )
    }

    /** The strategy by its packed value (0 Auto, 1 Offscreen, 2 ModulateAlpha). */
    private fun strategyOf(value: Int): CompositingStrategy = when (value) {
        1 -> CompositingStrategy.Offscreen
        2 -> CompositingStrategy.ModulateAlpha
        else -> CompositingStrategy.Auto
    }
}

object SizeModifiers {
    @JvmStatic
    fun fillMaxSize(modifier: Modifier): Modifier = modifier.fillMaxSize()

    /** The icon's share of the entry's box. */
    @JvmStatic
    fun fillMaxSizeFraction(modifier: Modifier, fraction: Float): Modifier =
        modifier.fillMaxSize(fraction)
}

object ImageData {
    /** A catalogue item's icon address as what the image request loads. */
    @JvmStatic
    fun fromUrl(url: String): Any = Uri.parse(url)
}
