package common;

import androidx.compose.ui.graphics.ColorKt;

/**
 * The menu chart's colours (packed Compose colours). No file gives them: the fade is the app's turquoise
 * (R.color.turquoise, #007C92) over white (R.color.white).
 */
public final class AppColors {
    private AppColors() {
    }

    public static long getGradientColor() {
        return ColorKt.Color(0xFF007C92);
    }

    public static long getBaseColor() {
        return ColorKt.Color(0xFFFFFFFF);
    }
}
