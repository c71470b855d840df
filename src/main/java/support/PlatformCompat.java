/*
 * Groups static pass-through helpers in nested classes by the framework type they act on. Each
 * helper calls the framework method of the same name on the given target, with the same arguments,
 * and adds no logic.
 */
package support;

import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * 此辅助类对在不同API版本可实现的功能提供向前兼容的功能
 */
public final class PlatformCompat {

    public static class DrawableApi {

        /**
         * Takes a TypedArray despite its group, and returns the configuration-change flags of the
         * attributes that array holds.
         */
        public static int getChangingConfigurations(TypedArray target) {
            return target.getChangingConfigurations();
        }

        /**
         * Inflates the given drawable in place from the parser's current element, resolving themed
         * attributes against theme.
         */
        public static void inflate(Drawable target, Resources resources, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme)
                throws IOException, XmlPullParserException {
            target.inflate(resources, parser, attrs, theme);
        }

        /**
         * Unlike inflate, creates a new Drawable whose class is chosen by the current start tag's
         * name.
         */
        public static Drawable createFromXmlInner(Resources resources, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
            return Drawable.createFromXmlInner(resources, parser, attrs, theme);
        }

    }

    public static class ObjectAnimatorApi {
        /**
         * With cancel true, starting this animator cancels other running ObjectAnimators that
         * animate the same target and properties.
         */
        public static void setAutoCancel(ObjectAnimator target, boolean cancel) {
            target.setAutoCancel(cancel);
        }
    }

    public static class ResourcesApi {

        /**
         * Writes the value for the given density into outValue; resolveRefs true follows resource
         * references to their final value.
         */
        public static void getValueForDensity(Resources target, int id, int density,
                                              TypedValue outValue, boolean resolveRefs) {
            target.getValueForDensity(id, density, outValue, resolveRefs);
        }
    }
}
