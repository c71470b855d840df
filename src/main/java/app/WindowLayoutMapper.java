/*
 * Converts the WindowLayoutInfo reported for an activity into a LayoutInfo holding a
 * HardwareFoldInfo for each usable folding feature. Each display feature is checked in turn. A
 * feature is dropped if it is not a FoldingFeature, if its type or state is unrecognised, or if
 * its bounds fail the window-span test. Survivors keep their reported order. Window bounds come
 * from MetricsCalculator for the same activity, so the test is made against the current window
 * size.
 */
package app;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.graphics.Rect;

import androidx.window.extensions.layout.FoldingFeature;
import androidx.window.extensions.layout.WindowLayoutInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class WindowLayoutMapper {
    /**
     * Single shared instance; the constructor is private, and convert is static, so callers need
     * no instance.
     */
    public static final WindowLayoutMapper INSTANCE = new WindowLayoutMapper();

    private WindowLayoutMapper() {
    }

    public static LayoutInfo convert(Activity activity, WindowLayoutInfo windowLayoutInfo) {
        FoldInfo featureInfo;
        Intrinsics.checkNotNullParameter(activity, "");
        Intrinsics.checkNotNullParameter(windowLayoutInfo, "");
        // Each feature is turned into a HardwareFoldInfo or into null, and only the non-null
        // results are kept.
        Iterable displayFeatures = windowLayoutInfo.getDisplayFeatures();
        Intrinsics.checkNotNullExpressionValue(displayFeatures, "");
        Iterable iterable = displayFeatures;
        Collection arrayList = new ArrayList();
        for (Object obj : iterable) {
            if (!(obj instanceof FoldingFeature)) {
                featureInfo = null;
            } else {
                Intrinsics.checkNotNullExpressionValue(obj, "");
                FoldingFeature foldingFeature = (FoldingFeature) obj;
                Intrinsics.checkNotNullParameter(activity, "");
                Intrinsics.checkNotNullParameter(foldingFeature, "");
                int type = foldingFeature.getType();
                HardwareFoldInfo.Type featureType = null;
                // Type 1 maps to fold and type 2 to hinge; any other type leaves featureType null,
                // and the feature is skipped.
                if (type != 1) {
                    if (type == 2) {
                        HardwareFoldInfo.Type.Companion companion = HardwareFoldInfo.Type.Companion;
                        featureType = HardwareFoldInfo.Type.Companion.hinge();
                    }
                } else {
                    HardwareFoldInfo.Type.Companion companion2 = HardwareFoldInfo.Type.Companion;
                    featureType = HardwareFoldInfo.Type.Companion.fold();
                }
                if (featureType == null) {
                    featureInfo = null;
                } else {
                    int state = foldingFeature.getState();
                    // State 1 maps to FLAT and state 2 to HALF_OPENED; any other state drops the
                    // feature.
                    FoldInfo.State featureState = state != 1 ? state != 2 ? null : FoldInfo.State.HALF_OPENED : FoldInfo.State.FLAT;
                    if (featureState == null) {
                        featureInfo = null;
                    } else {
                        Rect bounds = foldingFeature.getBounds();
                        Intrinsics.checkNotNullExpressionValue(bounds, "");
                        Bounds featureBounds = new Bounds(bounds);
                        Bounds windowBounds = MetricsCalculator.INSTANCE.currentMetrics(activity).bounds;
                        // The window bounds are copied into a Rect so that width() and height()
                        // can be compared with the feature's size.
                        Rect rect = new Rect(windowBounds.left, windowBounds.top, windowBounds.right, windowBounds.bottom);
                        // A feature counts as empty only when both its width and height are zero,
                        // so a zero-width line of full height still passes.
                        boolean nonEmpty = (featureBounds.bottom - featureBounds.top == 0 && featureBounds.right - featureBounds.left == 0) ? false : true;
                        // A feature must span the full window width or height, and must not cover the whole window.
                        boolean valid = nonEmpty && ((featureBounds.right - featureBounds.left == rect.width() || featureBounds.bottom - featureBounds.top == rect.height()) && (featureBounds.right - featureBounds.left >= rect.width() || featureBounds.bottom - featureBounds.top >= rect.height()) && !(featureBounds.right - featureBounds.left == rect.width() && featureBounds.bottom - featureBounds.top == rect.height()));
                        // For a 1080x2000 window, a 0x2000 hinge passes, a 500x1000 box fails
                        // because it spans neither dimension, and a 1080x2000 box fails because it
                        // covers the whole window.
                        if (!valid) {
                            featureInfo = null;
                        } else {
                            // The stored bounds are built from a fresh getBounds call on the
                            // feature.
                            Rect foldBounds = foldingFeature.getBounds();
                            Intrinsics.checkNotNullExpressionValue(foldBounds, "");
                            featureInfo = new HardwareFoldInfo(new Bounds(foldBounds), featureType, featureState);
                        }
                    }
                }
            }
            // Null results are skipped, so the list holds only validated fold entries.
            if (featureInfo != null) {
                arrayList.add(featureInfo);
            }
        }
        // The list is empty when no feature qualifies, including when the activity reports no
        // display features.
        return new LayoutInfo((List) arrayList);
    }
}
