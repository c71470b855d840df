/*
 * Hook that can rewrite a font request's family, style, synthesis flags and weight; DEFAULT leads
 * to an identity implementation that returns every input unchanged.
 */
package o;


import kotlin.jvm.internal.Intrinsics;
public interface SubscriptionTransform {
    /**
     * Exposes the Default holder, whose getIdentity returns the shared no-op transform.
     */
    Default DEFAULT = Default.INSTANCE;

    BaseFontFamily transformFontFamily(BaseFontFamily fontFamily);

    int transformStyle(int value);

    int transformSynthesis(int value);

    TextWeight transformWeight(TextWeight weight);

    public static final class Default {
        static final Default INSTANCE = new Default();
        /**
         * One shared instance, created once, serves every caller of getIdentity.
         */
        private static final SubscriptionTransform IDENTITY = new SubscriptionTransform() {

            @Override
            public final TextWeight transformWeight(TextWeight weight) {
                // Of the four methods, only weight is null-checked; the family is returned as
                // given, null included.
                Intrinsics.checkNotNullParameter(weight, "");
                return weight;
            }

            @Override
            public final BaseFontFamily transformFontFamily(BaseFontFamily fontFamily) {
                return fontFamily;
            }

            @Override
            public final int transformStyle(int value) {
                return value;
            }

            @Override
            public final int transformSynthesis(int value) {
                return value;
            }
        };

        private Default() {
        }

        public static SubscriptionTransform getIdentity() {
            return IDENTITY;
        }
    }
}
