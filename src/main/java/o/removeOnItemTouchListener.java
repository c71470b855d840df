package o;

import androidx.compose.ui.graphics.ColorKt;

/**
 * A boxed Compose colour (ui-graphics {@code Color}, its packed value in {@code IconCompatParcelizer_3}), as the
 * menu items hold a tint and read a theme local; the static members box a value and copy one with an alpha.
 */
public final class removeOnItemTouchListener {
    public final long IconCompatParcelizer_3;

    private removeOnItemTouchListener(long value) {
        IconCompatParcelizer_3 = value;
    }

    /** {@code Color.box-impl(value)}. */
    public static removeOnItemTouchListener MediaBrowserCompat$CustomActionResultReceiver(long value) {
        return new removeOnItemTouchListener(value);
    }

    /** {@code Color.copy(alpha = alpha)} of an sRGB colour (its ARGB in the upper 32 bits). */
    public static long MediaBrowserCompat$CustomActionResultReceiver(long value, float alpha) {
        int argb = (int) (value >>> 32);
        int a = Math.round(Math.max(0.0F, Math.min(1.0F, alpha)) * 255.0F);
        return ColorKt.Color((argb & 0xffffff) | (a << 24));
    }
}
