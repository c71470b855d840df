/*
 * Builds a Typeface from an optional family name, a weight and a style, and falls back to
 * Typeface.DEFAULT when nothing is customised.
 */
package app

import android.graphics.Typeface

internal class WeightedTypefaceCreator : TypefaceCreator {
    override fun createDefault(weight: FontWeightSpec, i: FontStyleSpec): Typeface {
        return createTypeface(null, weight, i)
    }

    override fun createNamed(family: GenericFamilySpec, weight: FontWeightSpec, i: FontStyleSpec): Typeface {
        return createTypeface(family.name, weight, i)
    }

    private fun createTypeface(str: String?, weight: FontWeightSpec, i: FontStyleSpec): Typeface {
        // Nothing customised: use the platform default.
        if (i == FontStyleSpec.normal() && weight == FontWeightSpec.normal() && str.isNullOrEmpty()) {
            return Typeface.DEFAULT
        }
        // A non-null name, even an empty one, is resolved through Typeface.create.
        val familyTypeface = if (str == null) Typeface.DEFAULT else Typeface.create(str, Typeface.NORMAL)
        // The weight passes through unchanged, and italic is chosen only when the style equals
        // FontStyleSpec.italic().
        return Typeface.create(familyTypeface, weight.weight, i == FontStyleSpec.italic())
    }
}
