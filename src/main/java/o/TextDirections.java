/*
 * Six shared rules decide whether a character range reads right-to-left. isRtl checks the range,
 * then runs the rule's optional DirectionAlgorithm over Character.getDirectionality values; a
 * definite answer wins, while an undetermined one, or no algorithm, falls back to defaultIsRtl.
 * FallbackRule takes that default from a constructor flag; LocaleRule asks the default Locale each
 * time.
 */
package o;

import java.util.Locale;

public final class TextDirections {

    public static final TextDirectionRule ALWAYS_LTR;
    public static final TextDirectionRule ALWAYS_RTL;
    public static final TextDirectionRule FIRST_STRONG_OR_LTR;
    public static final TextDirectionRule FIRST_STRONG_OR_RTL;
    public static final TextDirectionRule ANY_RTL_OR_LTR;
    public static final TextDirectionRule BY_LOCALE;

    // Results: 0 = right-to-left, 1 = left-to-right, 2 = undetermined
    interface DirectionAlgorithm {
        int checkRtl(CharSequence charSequence, int start, int count);
    }

    static {
        // With a null algorithm the default alone decides; ANY_RTL_OR_LTR falls back to
        // left-to-right only when the range holds no strong char.
        ALWAYS_LTR = new FallbackRule(null, false);
        ALWAYS_RTL = new FallbackRule(null, true);
        FIRST_STRONG_OR_LTR = new FallbackRule(FirstStrong.INSTANCE, false);
        FIRST_STRONG_OR_RTL = new FallbackRule(FirstStrong.INSTANCE, true);
        ANY_RTL_OR_LTR = new FallbackRule(AnyStrong.ANY_RTL, false);
        BY_LOCALE = LocaleRule.INSTANCE;
    }

    // Classifies a directionality, also counting embeddings and overrides
    static int classifyWithEmbedding(int directionality) {
        // Character directionality 0 (left-to-right) gives 1; 1 and 2 (right-to-left, Arabic) give
        // 0; embeddings and overrides 14 and 15 give 1, while 16 and 17 break out to 0; weak and
        // neutral codes give 2.
        switch (directionality) {
            case 0: return 1;
            case 1:
            case 2: return 0;
            default:
                switch (directionality) {
                    case 14:
                    case 15: return 1;
                    case 16:
                    case 17: break;
                    default: return 2;
                }
        }
        return 0;
    }

    /**
     * Same mapping as above, except that 14 to 17 count as undetermined here.
     */
    static int classify(int directionality) {
        switch (directionality) {
            case 0: return 1;
            case 1: break;
            case 2: break;
            default: return 2;
        }
        return 0;
    }

    static class AnyStrong implements DirectionAlgorithm {
        static final AnyStrong ANY_RTL = new AnyStrong(true);
        private final boolean lookForRtl;

        @Override
        public int checkRtl(CharSequence n, int a, int b) {
            // With lookForRtl set, the first right-to-left char returns 0 at once and
            // left-to-right chars only set found, so "ab" gives 1 and "12" or an empty range gives
            // 2; without it the roles swap.
            int found = 0;
            for (int i = a; i < a + b; i++) {
                int direction = TextDirections.classify(Character.getDirectionality(n.charAt(i)));
                if (direction != 0) {
                    if (direction != 1) {
                        continue;
                    }
                    if (!lookForRtl) {
                        return 1;
                    }
                } else if (lookForRtl) {
                    return 0;
                }
                found = 1;
            }
            if (found != 0) {
                return lookForRtl ? 1 : 0;
            } else {
                return 2;
            }
        }

        private AnyStrong(boolean lookForRtl) {
            this.lookForRtl = lookForRtl;
        }
    }

    static class FirstStrong implements DirectionAlgorithm {
        static final FirstStrong INSTANCE = new FirstStrong();

        @Override
        public int checkRtl(CharSequence n, int a, int b) {
            // The loop ends at the first char not rated 2: for "1a" the digit gives 2 and 'a'
            // gives 1, so left-to-right; an empty range stays 2.
            int result = 2;
            for (int i = a; i < a + b && result == 2; i++) {
                result = TextDirections.classifyWithEmbedding(Character.getDirectionality(n.charAt(i)));
            }
            return result;
        }

        private FirstStrong() {
        }
    }

    static abstract class AlgorithmRule implements TextDirectionRule {
        private final DirectionAlgorithm algorithm;

        protected abstract boolean defaultIsRtl();

        AlgorithmRule(DirectionAlgorithm algorithm) {
            this.algorithm = algorithm;
        }

        @Override
        public boolean isRtl(CharSequence n, int a, int b) {
            // n.length() - b < a means start + count > length without the sum overflowing; e.g.
            // length 5, start 3, count 3 gives 2 < 3 and throws.
            if (n == null || a < 0 || b < 0 || n.length() - b < a) {
                throw new IllegalArgumentException();
            } else if (this.algorithm == null) {
                return defaultIsRtl();
            } else {
                return applyAlgorithm(n, a, b);
            }
        }

        private boolean applyAlgorithm(CharSequence n, int a, int b) {
            switch (this.algorithm.checkRtl(n, a, b)) {
                case 0:
                    return true;
                case 1:
                    return false;
                default:
                    return defaultIsRtl();
            }
        }
    }

    static class LocaleRule extends AlgorithmRule {
        static final LocaleRule INSTANCE = new LocaleRule();

        LocaleRule() {
            super(null);
        }

        @Override
        protected boolean defaultIsRtl() {
            // Read on every call, so a change of default locale applies to the next check; 1 is
            // View.LAYOUT_DIRECTION_RTL.
            return androidx.core.text.TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == 1;
        }
    }

    static class FallbackRule extends AlgorithmRule {
        private final boolean rtlByDefault;

        FallbackRule(DirectionAlgorithm algorithm, boolean defaultIsRtl) {
            super(algorithm);
            this.rtlByDefault = defaultIsRtl;
        }

        @Override
        protected boolean defaultIsRtl() {
            return this.rtlByDefault;
        }
    }
}
