/*
 * Computes three byte budgets, for an array pool, a bitmap pool and a memory cache, from the app's
 * memory class, the low-RAM flag and the screen size. Builder gathers the tunable scales, the
 * ActivityManager and the screen source. The isTabPage constructor reads them once and fixes the
 * results in final fields. Screen size comes through the ScreenDimensions interface, which
 * DisplayMetricsWrapper implements over DisplayMetrics.
 */
package o;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.util.Log;

public final class isTabPage {

    private final Context context;
    public final int arrayPoolSize;
    public final int bitmapPoolSize;
    public final int memoryCacheSize;

    public isTabPage(Builder builder) {
        int round;
        this.context = builder.context;
        // Low-RAM devices, and any device below API 19 where the flag can't be queried, get half
        // of arrayPoolSizeBytes, so 4194304 becomes 2097152.
        int i = (Build.VERSION.SDK_INT >= 19 ? builder.activityManager.isLowRamDevice() : true) ? builder.arrayPoolSizeBytes / 2 : builder.arrayPoolSizeBytes;
        this.arrayPoolSize = i;
        ActivityManager activityManager = builder.activityManager;
        float f = builder.nonLowRamMemoryScale;
        float f2 = builder.lowRamMemoryScale;
        // The total budget is the memory class converted from MB to bytes, times 0.33 on low-RAM
        // devices or 0.4 otherwise; a 256 MB class gives 268435456 * 0.4, about 107374182 bytes.
        round = Math.round(((float) (activityManager.getMemoryClass() * 1024) * 1024) * ((Build.VERSION.SDK_INT >= 19 ? activityManager.isLowRamDevice() : true) ? f2 : f));
        // This is the size of one full-screen image at 4 bytes per pixel; a 1080x1920 screen gives
        // 8294400.
        f = (float) ((builder.screenDimensions.getWidth() * builder.screenDimensions.getHeight()) * 4);
        int round2 = Math.round(builder.arrayPoolScale * f);
        int round3 = Math.round(f * builder.bitmapPoolScale);
        // This is what remains after the array pool. The memory cache (scaled by arrayPoolScale)
        // and the bitmap pool (scaled by bitmapPoolScale) must fit in it. With the numbers above
        // on API 26+, 8294400 + 16588800 fits within 103179878.
        int i2 = round - i;
        if (round3 + round2 <= i2) {
            this.memoryCacheSize = round2;
            this.bitmapPoolSize = round3;
        } else {
            // Not enough room: split the available memory proportionally.
            float f3 = ((float) i2) / (builder.arrayPoolScale + builder.bitmapPoolScale);
            this.bitmapPoolSize = Math.round(builder.bitmapPoolScale * f3);
            this.memoryCacheSize = Math.round(f3 * builder.arrayPoolScale);
        }
        if (Log.isLoggable("MemorySizeCalculator", 3)) {
            Formatter.formatFileSize(this.context, (long) this.bitmapPoolSize);
            Formatter.formatFileSize(this.context, (long) this.memoryCacheSize);
            Formatter.formatFileSize(this.context, (long) this.arrayPoolSize);
            Formatter.formatFileSize(this.context, (long) round);
            builder.activityManager.getMemoryClass();
            ActivityManager activityManager2 = builder.activityManager;
            if (Build.VERSION.SDK_INT >= 19) {
                activityManager2.isLowRamDevice();
            }
        }
    }

    public static final class Builder {

        final Context context;
        ActivityManager activityManager;
        float arrayPoolScale;
        int arrayPoolSizeBytes;
        float bitmapPoolScale;
        /**
         * This is the default for arrayPoolScale: 4 screens before API 26 and 1 screen from API 26
         * on.
         */
        private static int defaultSizeMultiplier = Build.VERSION.SDK_INT < 26 ? 4 : 1;
        float lowRamMemoryScale;
        float nonLowRamMemoryScale;
        ScreenDimensions screenDimensions;

        public Builder(Context context) {
            this.bitmapPoolScale = 2.0f;
            this.arrayPoolScale = (float) defaultSizeMultiplier;
            this.nonLowRamMemoryScale = 0.4f;
            this.lowRamMemoryScale = 0.33f;
            // 4194304 bytes is 4 MiB, which the constructor halves on low-RAM devices.
            this.arrayPoolSizeBytes = 4194304;
            this.context = context;
            // "activity" is the value of Context.ACTIVITY_SERVICE.
            this.activityManager = (ActivityManager) context.getSystemService("activity");
            this.screenDimensions = new DisplayMetricsWrapper(context.getResources().getDisplayMetrics());
            if (Build.VERSION.SDK_INT >= 26) {
                ActivityManager activityManager = this.activityManager;
                // On API 26+ low-RAM devices arrayPoolScale drops to 0, which gives the memory
                // cache a share of zero in the constructor.
                if (Build.VERSION.SDK_INT >= 19 ? activityManager.isLowRamDevice() : true) {
                    this.arrayPoolScale = 0.0f;
                }
            }
        }
    }

    static final class DisplayMetricsWrapper implements ScreenDimensions {

        private final DisplayMetrics displayMetrics;

        DisplayMetricsWrapper(DisplayMetrics displayMetrics) {
            this.displayMetrics = displayMetrics;
        }

        @Override
        public final int getWidth() {
            return this.displayMetrics.widthPixels;
        }

        @Override
        public final int getHeight() {
            return this.displayMetrics.heightPixels;
        }
    }

    /**
     * Lets the constructor take the width and height in pixels without depending on DisplayMetrics
     * directly.
     */
    interface ScreenDimensions {

        int getHeight();

        int getWidth();
    }
}
