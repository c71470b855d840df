/*
 * Turns an AdjustLinkResolution$AdjustLinkResolutionCallback into a Brush: null when isSet is
 * false, a ShaderBrush wrapping its shader when one is present, and otherwise a SolidColor made by
 * Colors.fromLong from bits derived from getValue.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Shader;

public final class CallbackResolver {
    public static final Brush resolve(final AdjustLinkResolution$AdjustLinkResolutionCallback adjustLinkResolution$AdjustLinkResolutionCallback) {
        if (adjustLinkResolution$AdjustLinkResolutionCallback.isSet()) {
            final Shader shader = adjustLinkResolution$AdjustLinkResolutionCallback.getShader();
            if (shader != null) {
                Intrinsics.checkNotNull(shader, "");
                return new ShaderBrush(shader);
            }
            return new SolidColor(Colors.fromLong(Floats.floatBits(Floats.floatBits(adjustLinkResolution$AdjustLinkResolutionCallback.getValue()) << 32)), null);
        }
        return null;
    }
}
