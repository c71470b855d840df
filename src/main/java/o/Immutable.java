/*
 * Answers a fixed set of boolean feature questions through the FeatureConfig interface. Some
 * answers are passed on to FeatureConfig.Companion: the resolve methods receive this instance and
 * the default methods receive nothing. One answer comes from BuildSettings, one checks a
 * description against a short list, some are constants, and the rest follow from whether a counter
 * sum is odd or even. Each overriding method first advances the two static counters, which every
 * instance and call shares, so the order of earlier calls decides which branch runs and, for the
 * parity-derived answers, what is returned. Exceptions from the delegates propagate unchanged.
 */
package o;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Holds no instance fields; all state is in the two static counters, so separate instances answer
 * from one shared sequence.
 */
public final class Immutable implements FeatureConfig {
    // Counters that choose between equivalent branches in the methods below.
    private static int flowCounter = 1;
    /**
     * Starts at 0 while flowCounter starts at 1. Each update stores a sum modulo 128, and only
     * positive constants of at most 125 are added, so both fields stay within 0 to 127. Sums
     * therefore stay below 256 and never overflow, and i % 2 is always 0 or 1.
     */
    private static int flowParity;

    @Override
    public final boolean isTopUpEnabled() {
        // The outer try sends any throwable, checked or not, through sneakyThrow, so the same
        // object leaves the method without a throws clause.
        try {
            // Worked example for a first call into the class: flowCounter is 1, so i is 16 and
            // flowParity becomes 16. Since 16 is even, the test below picks 96 and the else branch
            // runs.
            int i = flowCounter + 15;
            flowParity = i % 128;
            boolean result;
            // The ternary and the comparison reduce to a parity test that holds only when i is
            // odd, because only then is the picked value, 67, different from 96.
            if ((i % 2 != 0 ? 67 : 96) != 96) {
                result = FeatureConfig.Companion.resolveTopUp(this);
                try {
                    ((Immutable) null).baseHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                try {
                    // Passes this instance to the companion's top-up rule; any exception it throws
                    // is rethrown as is.
                    result = FeatureConfig.Companion.resolveTopUp(this);
                } catch (Exception e) {
                    throw e;
                }
            }
            int i1;
            Exception e;
            try {
                i1 = flowCounter;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            // flowCounter has not been written in this method, so this second update is its
            // initial value plus 37, stored modulo 128 in flowParity, replacing the value stored
            // at the start.
            int i2 = i1 + 37;
            int i3 = i2 % 128;
            try {
                flowParity = i3;
                int i4 = i2 % 2;
                return result;
            } catch (Exception e1) {
                e = e1;
            }
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean isBillingEnabled() {
        // Reads flowParity and writes flowCounter, the reverse of isTopUpEnabled; on a first call,
        // 0 + 5 leaves flowCounter at 5.
        int i = flowParity + 5;
        flowCounter = i % 128;
        int i1 = i % 2;
        boolean result;
        try {
            // Uses the companion default, which takes no argument, unlike the resolve methods that
            // receive this instance.
            result = FeatureConfig.Companion.defaultBilling();
        } catch (Exception e) {
            throw e;
        }
        // flowCounter was just set, so i2 is that value plus 17; from the first-call value 5 this
        // gives 22, which is even, so the test picks 70 and the method reaches the plain return.
        int i2 = flowCounter + 17;
        flowParity = i2 % 128;
        if ((i2 % 2 != 0 ? 29 : 70) != 70) {
            try {
                int i3 = 86 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    @Override
    public final boolean isRoamingEnabled() {
        int i;
        try {
            // The marker i is 45 for an even sum and 41 for an odd one; on a first call, 0 + 59 =
            // 59 is odd, so the marker is 41.
            int i1 = flowParity + 59;
            flowCounter = i1 % 128;
            i = i1 % 2 == 0 ? 45 : 41;
        } catch (Exception e) {
            throw e;
        }
        boolean result;
        if (i != 45) {
            // The branch taken for an odd sum; it asks the companion's roaming rule with this
            // instance.
            result = FeatureConfig.Companion.resolveRoaming(this);
        } else {
            result = FeatureConfig.Companion.resolveRoaming(this);
            try {
                int i1 = 8 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    @Override
    public final boolean isOffersEnabled() {
        // Straight line, with one update before and one after the delegate call. A first call
        // stores 100 in flowParity and then (100 + 59) % 128 = 31 in flowCounter.
        int i = flowCounter + 99;
        flowParity = i % 128;
        int i1 = i % 2;
        boolean result = FeatureConfig.Companion.resolveOffers(this);
        int i2 = flowParity + 59;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }

    @Override
    public final boolean isUsageEnabled() {
        // Same first step as isOffersEnabled. An odd sum picks 27, which differs from 74, and an
        // even sum picks 74; a first call gives 100, which is even.
        int i = flowCounter + 99;
        flowParity = i % 128;
        boolean result;
        if ((i % 2 != 0 ? 27 : 74) != 74) {
            result = FeatureConfig.Companion.resolveUsage(this);
            try {
                ((Immutable) null).baseHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            result = FeatureConfig.Companion.resolveUsage(this);
        }
        return result;
    }

    @Override
    public final boolean isChatEnabled() {
        try {
            int i;
            Exception e;
            try {
                // flowCounter is copied to a local before 69 is added; the surrounding try blocks
                // only rethrow, so the arithmetic matches a single update.
                i = flowCounter;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i1 = i + 69;
            int i2 = i1 % 128;
            try {
                flowParity = i2;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i3 = i1 % 2;
            // The chat rule receives this instance, and its result is returned on both paths
            // below.
            boolean result = FeatureConfig.Companion.resolveChat(this);
            // This method has not changed flowCounter, so this sum uses the same base as the
            // first, plus 49.
            int i4 = flowCounter + 49;
            flowParity = i4 % 128;
            if ((i4 % 2 != 0 ? 40 : 24) != 24) {
                try {
                    int i5 = 22 / 0;
                    return result;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean isNotificationsEnabled() {
        try {
            // The qualified name Immutable.flowParity refers to the same static field as the bare
            // name used elsewhere.
            int i = flowCounter + 27;
            Immutable.flowParity = i % 128;
            int i1 = i % 2;
            boolean result;
            Exception e;
            try {
                result = FeatureConfig.Companion.resolveNotifications(this);
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int currentParity;
            try {
                // Reads back the value just stored, so currentParity is (flowCounter + 27) % 128.
                // From the initial 1 that is 28, and 28 + 53 leaves 81 in flowCounter.
                currentParity = Immutable.flowParity;
            } catch (Exception e1) {
                throw e1;
            }
            int i2 = currentParity + 53;
            int i3 = i2 % 128;
            try {
                flowCounter = i3;
                int i4 = i2 % 2;
                return result;
            } catch (Exception e1) {
                e = e1;
            }
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean isProfileEditEnabled() {
        int i = flowCounter + 23;
        flowParity = i % 128;
        int i1 = i % 2;
        boolean result;
        try {
            result = FeatureConfig.Companion.resolveProfileEdit(this);
        } catch (Exception e) {
            throw e;
        }
        int i2 = flowCounter + 13;
        flowParity = i2 % 128;
        // The direct return is the even case here, because only then does the picked 62 differ
        // from 90.
        if ((i2 % 2 != 0 ? 90 : 62) != 90) {
            return result;
        }
        try {
            int i3 = 6 / 0;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final boolean isPaymentEnabled() {
        int i = flowCounter + 97;
        flowParity = i % 128;
        int i1 = i % 2;
        boolean result = FeatureConfig.Companion.resolvePayment(this);
        int i2;
        try {
            int i3 = flowParity + 119;
            flowCounter = i3 % 128;
            // The flag is 1 for an odd sum and 0 for an even one, and only the odd case returns at
            // once. A first call stores 98 in flowParity, then 98 + 119 = 217, which stores 89 and
            // is odd, so the flag is 1.
            i2 = i3 % 2 == 0 ? 0 : 1;
        } catch (Exception e) {
            throw e;
        }
        if (i2 != 0) {
            return result;
        }
        try {
            ((Immutable) null).baseHashCode();
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final boolean isHistoryEnabled() {
        try {
            int i;
            Exception e;
            try {
                i = flowCounter;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i1 = i + 109;
            int i2 = i1 % 128;
            try {
                flowParity = i2;
                int i3 = i1 % 2;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            // The history answer is fixed before the second update; that update only chooses the
            // return path.
            boolean result = FeatureConfig.Companion.resolveHistory(this);
            int i3 = flowParity + 13;
            flowCounter = i3 % 128;
            // (i3 % 2 == 0 ? 0 : 1) != 0 is simply "i3 is odd", which returns directly.
            if ((i3 % 2 == 0 ? 0 : 1) != 0) {
                return result;
            }
            try {
                int length = ((Object[]) null).length;
                return result;
            } catch (Throwable e1) {
                throw e1;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean isSupportEnabled() {
        // An even sum picks 86, so the first branch runs for odd sums; a first call gives 0 + 49 =
        // 49, which is odd.
        int i = Immutable.flowParity + 49;
        flowCounter = i % 128;
        boolean result;
        if ((i % 2 == 0 ? 86 : 94) != 86) {
            result = FeatureConfig.Companion.resolveSupport(this);
        } else {
            result = FeatureConfig.Companion.resolveSupport(this);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int currentParity;
        try {
            // This method never writes flowParity, so the final flowCounter is (flowParity + 65) %
            // 128, overwriting the earlier write.
            currentParity = Immutable.flowParity;
        } catch (Exception e) {
            throw e;
        }
        int i1 = currentParity + 65;
        int i2 = i1 % 128;
        try {
            flowCounter = i2;
            int i3 = i1 % 2;
            return result;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final boolean isStoreEnabled() {
        // A first call gives 1 + 7 = 8, which is even and picks 29, so the else branch asks
        // resolveStore.
        int i = flowCounter + 7;
        flowParity = i % 128;
        boolean result;
        if ((i % 2 != 0 ? 68 : 29) != 29) {
            result = FeatureConfig.Companion.resolveStore(this);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            result = FeatureConfig.Companion.resolveStore(this);
        }
        try {
            // Reads the flowParity stored just above, so on a first call the final flowCounter is
            // 15.
            int i1 = flowParity + 7;
            flowCounter = i1 % 128;
            int i2 = i1 % 2;
            return result;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final boolean isLoyaltyEnabled() {
        int i;
        int i1;
        try {
            int i2 = flowParity + 43;
            flowCounter = i2 % 128;
            int i3 = i2 % 2;
            // i is set to 0 and later serves as the odd-case value in the second ternary, which
            // makes that test read "i2 is odd" for the direct return.
            i = 0;
            // i1 is 0 for an even sum and 1 for an odd one; only the odd case takes the else
            // branch.
            i1 = i3 == 0 ? 0 : 1;
        } catch (Exception e) {
            throw e;
        }
        boolean result;
        if (i1 != 1) {
            result = FeatureConfig.Companion.resolveLoyalty(this);
            try {
                int i2 = 60 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            result = FeatureConfig.Companion.resolveLoyalty(this);
        }
        int i2 = flowParity + 113;
        flowCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : i) != 1) {
            return result;
        }
        try {
            int length = ((Object[]) null).length;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final boolean isDarkModeEnabled() {
        try {
            // This update sits alone in a try that only rethrows; it sets flowCounter from
            // flowParity before the default is read.
            int i = flowParity + 87;
            flowCounter = i % 128;
            int i1 = i % 2;
        } catch (Exception e) {
            throw e;
        }
        boolean result;
        try {
            result = FeatureConfig.Companion.defaultDarkMode();
        } catch (Exception e) {
            throw e;
        }
        int i = flowCounter + 77;
        flowParity = i % 128;
        // (i % 2 != 0 ? 1 : 0) != 1 means "i is even", and that case returns directly.
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            return result;
        }
        try {
            int length = ((Object[]) null).length;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final boolean isOnboardingEnabled() {
        int i;
        try {
            // A first call gives 1 + 65 = 66, which is even, so i3 is 0 and the else branch reads
            // the onboarding default.
            i = flowCounter;
        } catch (Exception e) {
            throw e;
        }
        int i1 = i + 65;
        int i2 = i1 % 128;
        int i3;
        try {
            flowParity = i2;
            i3 = i1 % 2 != 0 ? 1 : 0;
        } catch (Exception e) {
            throw e;
        }
        boolean result;
        if (i3 != 0) {
            result = FeatureConfig.Companion.defaultOnboarding();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            result = FeatureConfig.Companion.defaultOnboarding();
        }
        return result;
    }

    @Override
    public final boolean isFeedbackEnabled() {
        // Straight line. A first call leaves flowCounter at 41, then 41 + 43 leaves flowParity at
        // 84.
        int i = flowParity + 41;
        flowCounter = i % 128;
        int i1 = i % 2;
        boolean result = FeatureConfig.Companion.defaultFeedback();
        int i2 = flowCounter + 43;
        flowParity = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }

    @Override
    public final boolean isRatingPromptEnabled() {
        int i = flowCounter + 41;
        flowParity = i % 128;
        boolean result;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            result = FeatureConfig.Companion.defaultRatingPrompt();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            try {
                result = FeatureConfig.Companion.defaultRatingPrompt();
            } catch (Exception e) {
                throw e;
            }
        }
        int i1 = flowParity + 63;
        flowCounter = i1 % 128;
        // (i1 % 2 == 0 ? 1 : 0) != 1 holds for an odd i1, and that case returns directly.
        if ((i1 % 2 == 0 ? 1 : 0) != 1) {
            return result;
        }
        try {
            int i2 = 35 / 0;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final boolean isBiometricLoginEnabled() {
        // flowCounter is read twice with no write in between, so flowParity ends as (flowCounter +
        // 1) % 128; from 1 that is 2, replacing the 30 stored first.
        int i = flowCounter + 29;
        flowParity = i % 128;
        int i1 = i % 2;
        boolean result = FeatureConfig.Companion.defaultBiometricLogin();
        int i2 = flowCounter + 1;
        flowParity = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }

    @Override
    public final boolean isAutoLoginEnabled() {
        // A first call gives 0 + 73 = 73, which is odd, so the test value is 0 and the else branch
        // reads the auto-login default.
        int i = flowParity + 73;
        flowCounter = i % 128;
        boolean result;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            result = FeatureConfig.Companion.defaultAutoLogin();
            try {
                int i1 = 86 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            result = FeatureConfig.Companion.defaultAutoLogin();
        }
        return result;
    }

    @Override
    public final boolean isSharingEnabled() {
        try {
            int i = flowCounter + 45;
            flowParity = i % 128;
            int i1 = i % 2;
            boolean result;
            int i2;
            Exception e;
            try {
                result = FeatureConfig.Companion.defaultSharing();
                // defaultSharing is called before flowCounter is read for the second update.
                i2 = flowCounter;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i3 = i2 + 117;
            int i4 = i3 % 128;
            try {
                flowParity = i4;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            if ((i3 % 2 != 0 ? 1 : 0) != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return result;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean isWidgetEnabled() {
        int i = flowParity + 21;
        flowCounter = i % 128;
        int i1 = i % 2;
        boolean result = FeatureConfig.Companion.defaultWidget();
        // flowParity is unchanged within this method, so both updates start from the same base,
        // and the plus-117 result is what stays in flowCounter.
        int i2 = flowParity + 117;
        flowCounter = i2 % 128;
        // (i2 % 2 == 0 ? 0 : 1) != 1 is "i2 is even".
        if ((i2 % 2 == 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    @Override
    public final boolean isDeepLinkEnabled() {
        int i = flowCounter + 9;
        flowParity = i % 128;
        int i1 = i % 2;
        boolean result;
        try {
            result = FeatureConfig.Companion.defaultDeepLink();
        } catch (Exception e) {
            throw e;
        }
        int i2 = flowCounter + 33;
        flowParity = i2 % 128;
        // (i2 odd ? 4 : 83) != 4 holds for an even i2, which returns directly.
        if ((i2 % 2 != 0 ? 4 : 83) != 4) {
            return result;
        }
        try {
            int length = ((Object[]) null).length;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final boolean isBannerEnabled() {
        int i = flowParity + 67;
        flowCounter = i % 128;
        int i1 = i % 2;
        boolean result;
        try {
            result = FeatureConfig.Companion.defaultBanner();
        } catch (Exception e) {
            throw e;
        }
        int i2 = flowParity + 123;
        flowCounter = i2 % 128;
        // The direct return is taken for an odd i2.
        if ((i2 % 2 == 0 ? 0 : 1) != 0) {
            return result;
        }
        try {
            int i3 = 84 / 0;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final boolean isSearchEnabled() {
        int i = flowParity + 71;
        flowCounter = i % 128;
        int i1 = i % 2;
        // i2 stays 1 and serves as the odd-case value in the final test, so that test reads "i3 is
        // odd".
        int i2 = 1;
        boolean result;
        if ((i1 == 0 ? 0 : 1) != 1) {
            result = FeatureConfig.Companion.defaultSearch();
            try {
                int i3 = 84 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            result = FeatureConfig.Companion.defaultSearch();
        }
        int i3 = flowParity + 55;
        flowCounter = i3 % 128;
        if ((i3 % 2 == 0 ? 0 : i2) != 0) {
            return result;
        }
        try {
            int i4 = 73 / 0;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final boolean isLocationEnabled() {
        // A first call gives 0 + 33 = 33, which is odd, so the first branch reads the location
        // default.
        int i = flowParity + 33;
        flowCounter = i % 128;
        boolean result;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            result = FeatureConfig.Companion.defaultLocation();
        } else {
            result = FeatureConfig.Companion.defaultLocation();
            try {
                int i1 = 67 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    @Override
    public final boolean isAnalyticsEnabled() {
        // Straight line. A first call leaves flowParity at 22, then 22 + 49 leaves flowCounter at
        // 71.
        int i = flowCounter + 21;
        flowParity = i % 128;
        int i1 = i % 2;
        boolean result = FeatureConfig.Companion.defaultAnalytics();
        int i2 = flowParity + 49;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }

    @Override
    public final boolean isCacheEnabled() {
        int i = flowCounter + 83;
        flowParity = i % 128;
        int i1 = i % 2;
        boolean result = FeatureConfig.Companion.defaultCache();
        int i2;
        try {
            int i3 = flowCounter + 99;
            flowParity = i3 % 128;
            // The marker is 5 for odd and 97 for even, and the direct return is the even case.
            i2 = i3 % 2 != 0 ? 5 : 97;
        } catch (Exception e) {
            throw e;
        }
        if (i2 != 5) {
            return result;
        }
        try {
            int i3 = 51 / 0;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final boolean isStoreLocatorEnabled() {
        int i = flowParity + 71;
        flowCounter = i % 128;
        int i1 = i % 2;
        boolean result;
        try {
            result = FeatureConfig.Companion.defaultStoreLocator();
        } catch (Exception e) {
            throw e;
        }
        int i2 = flowParity + 29;
        flowCounter = i2 % 128;
        // (i2 even ? 17 : 25) != 17 is "i2 is odd", the direct return.
        if ((i2 % 2 == 0 ? 17 : 25) != 17) {
            return result;
        }
        try {
            int i3 = 22 / 0;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final boolean isEsimEnabled() {
        int i = flowCounter + 3;
        flowParity = i % 128;
        int i1 = i % 2;
        // i2 stays 0 and serves as the even-case value in the final test, so the direct return is
        // taken when i3 is even.
        int i2 = 0;
        boolean result;
        if ((i1 != 0 ? 1 : 0) != 0) {
            result = FeatureConfig.Companion.defaultEsim();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            result = FeatureConfig.Companion.defaultEsim();
        }
        int i3 = flowCounter + 97;
        flowParity = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : i2) != 1) {
            return result;
        }
        try {
            ((Immutable) null).baseHashCode();
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final boolean isFamilyPlanEnabled() {
        // Straight line around the family-plan default. A first call leaves flowParity at 24, then
        // (24 + 81) % 128 = 105 in flowCounter.
        int i = flowCounter + 23;
        flowParity = i % 128;
        int i1 = i % 2;
        boolean result;
        try {
            result = FeatureConfig.Companion.defaultFamilyPlan();
        } catch (Exception e) {
            throw e;
        }
        int i2 = flowParity + 81;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }

    @Override
    public final boolean isInvoiceDownloadEnabled() {
        // A first call gives 0 + 59 = 59, which is odd, so the else branch reads the
        // invoice-download default.
        int i = flowParity + 59;
        flowCounter = i % 128;
        boolean result;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            result = FeatureConfig.Companion.defaultInvoiceDownload();
            try {
                ((Immutable) null).baseHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            try {
                result = FeatureConfig.Companion.defaultInvoiceDownload();
            } catch (Exception e) {
                throw e;
            }
        }
        return result;
    }

    @Override
    public final boolean isAddOnsEnabled() {
        // A first call gives 1 + 33 = 34, which is even and picks 77, so the first branch asks
        // resolveAddOns.
        int i = flowCounter + 33;
        flowParity = i % 128;
        boolean result;
        if ((i % 2 != 0 ? 71 : 77) != 71) {
            result = FeatureConfig.Companion.resolveAddOns(this);
        } else {
            result = FeatureConfig.Companion.resolveAddOns(this);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    @Override
    public final boolean isDebugMenuEnabled() {
        int i = flowCounter + 49;
        flowParity = i % 128;
        boolean result;
        if ((i % 2 != 0 ? 32 : 80) != 32) {
            // The debug-menu switch comes from BuildSettings, not the companion, and both branches
            // call it the same way.
            result = BuildSettings.isDebugMenuEnabled();
        } else {
            result = BuildSettings.isDebugMenuEnabled();
            try {
                ((Immutable) null).baseHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    @Override
    public final boolean isPartnerSupported(String description) {
        try {
            // A first call gives 1 + 73 = 74, which is even, so the marker is 20 and the
            // two-element branch builds the list.
            int i = flowCounter + 73;
            flowParity = i % 128;
            int i1 = i % 2 != 0 ? 26 : 20;
            int i2 = 1;
            List list;
            Exception e;
            if (i1 != 26) {
                try {
                    // The accepted values are the descriptions of two ExtensionInvokerFactory
                    // constants, read again on every call.
                    String[] descriptions = {ExtensionInvokerFactory.VODAFONE.getDescription(),
                            ExtensionInvokerFactory.UNREGISTERED.getDescription()};
                    // Arrays.asList returns a fixed-size list backed by the array.
                    list = Arrays.asList(descriptions);
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
            } else {
                // This variant sizes the array at five, so three slots stay null and the list has
                // five entries.
                String[] descriptions = new String[5];
                descriptions[0] = ExtensionInvokerFactory.VODAFONE.getDescription();
                descriptions[1] = ExtensionInvokerFactory.UNREGISTERED.getDescription();
                list = Arrays.asList(descriptions);
            }
            int i3;
            try {
                i3 = flowCounter;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i4 = i3 + 31;
            int i5 = i4 % 128;
            int i6;
            try {
                flowParity = i5;
                // i2 is 1, so i6 is 0 for an even sum and 1 for an odd one.
                i6 = i4 % 2 == 0 ? 0 : i2;
            } catch (Exception e1) {
                throw e1;
            }
            if (i6 != 0) {
                boolean result = CollectionsKt.contains(list, description);
                try {
                    int length = ((Object[]) null).length;
                    return result;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            // Kotlin's contains on a List uses the list's equals-based contains, so description
            // must equal a listed string exactly, letter case included.
            return CollectionsKt.contains(list, description);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean isGuestModeEnabled() {
        // The answer is true exactly when flowCounter + 37 is odd, that is, when flowCounter is
        // even. A first call gives 38, so it is false.
        int i = flowCounter + 37;
        flowParity = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        boolean result;
        if ((i1 != 0 ? 1 : 0) != 1) {
            result = false;
        } else {
            result = true;
        }
        int i3 = flowParity + 27;
        flowCounter = i3 % 128;
        if ((i3 % 2 == 0 ? 1 : i2) != 1) {
            return result;
        }
        try {
            int length = ((Object[]) null).length;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final boolean isLoginEnabled() {
        // Both return statements give true. The counters still advance: flowCounter from
        // flowParity plus 91, then flowParity from that plus 85.
        int i = flowParity + 91;
        flowCounter = i % 128;
        if (i % 2 == 0) {}
        int i1;
        try {
            int i2 = flowCounter + 85;
            flowParity = i2 % 128;
            i1 = i2 % 2 != 0 ? 22 : 58;
        } catch (Exception e) {
            throw e;
        }
        if (i1 != 22) {
            return true;
        }
        try {
            int i2 = 70 / 0;
            return true;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final boolean isAvailable(Context context) {
        // True exactly when flowParity + 101 is odd, that is, when flowParity is even. A first
        // call gives 101, so i1 is 0 and the method returns true.
        int i = flowParity + 101;
        flowCounter = i % 128;
        int i1 = i % 2 == 0 ? 1 : 0;
        return i1 != 1;
    }

    @Override
    public final boolean isSimSwapEnabled() {
        // Always false. Both updates start from flowParity, so flowCounter ends as (flowParity +
        // 45) % 128.
        int i = flowParity + 65;
        flowCounter = i % 128;
        int i1 = i % 2;
        int i2 = flowParity + 45;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        return false;
    }

    @Override
    public final boolean isPortInEnabled() {
        // True when flowCounter + 33 is even, that is, when flowCounter is odd; a first call gives
        // 34, so it is true.
        int i = flowCounter + 33;
        flowParity = i % 128;
        boolean result = (i % 2 != 0 ? 1 : 0) != 1;
        int i1 = flowCounter + 17;
        flowParity = i1 % 128;
        int i2 = i1 % 2;
        return result;
    }

    @Override
    public final boolean isSubscriptionEnabled() {
        // Always false; only flowParity moves.
        int i = flowCounter + 123;
        flowParity = i % 128;
        if (i % 2 != 0) {}
        return false;
    }

    @Override
    public final boolean isContractEnabled() {
        // True when flowParity + 69 is even, that is, when flowParity is odd; a first call gives
        // 69, so it is false.
        int i = flowParity + 69;
        flowCounter = i % 128;
        boolean result;
        if ((i % 2 == 0 ? 54 : 98) != 54) {
            result = false;
        } else {
            result = true;
        }
        int i1 = flowParity + 95;
        flowCounter = i1 % 128;
        if ((i1 % 2 == 0 ? 36 : 30) != 30) {
            try {
                ((Immutable) null).baseHashCode();
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    @Override
    public final boolean isVoucherEnabled() {
        // True when flowParity + 15 is odd, that is, when flowParity is even; a first call gives
        // 15, so it is true.
        int i = flowParity + 15;
        flowCounter = i % 128;
        boolean result = (i % 2 == 0 ? 1 : 0) != 1;
        int i1 = flowParity + 3;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        return result;
    }

    @Override
    public final boolean isDataBoostEnabled() {
        // True when flowCounter + 9 is odd, that is, when flowCounter is even; a first call gives
        // 10, so it is false.
        int i = flowCounter + 9;
        flowParity = i % 128;
        return (i % 2 != 0 ? 6 : 22) == 6;
    }

    @Override
    public final boolean isAppRatingEnabled() {
        // True when flowParity + 99 is even, that is, when flowParity is odd; a first call gives
        // 99, so it is false.
        int i = flowParity + 99;
        flowCounter = i % 128;
        return (i % 2 == 0 ? 76 : 92) != 92;
    }

    @Override
    public final boolean isRegistrationEnabled() {
        int i = flowCounter + 69;
        flowParity = i % 128;
        int i1 = i % 2;
        int i2 = flowParity + 105;
        flowCounter = i2 % 128;
        // Both return statements give false; (i2 even ? 0 : 26) != 0 selects the direct return for
        // an odd i2.
        if ((i2 % 2 == 0 ? 0 : 26) != 0) {
            return false;
        }
        try {
            int i3 = 71 / 0;
            return false;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final boolean isPasswordResetEnabled() {
        // Always false. The second update reads the flowCounter just set, so a first call leaves
        // flowCounter at 65 and flowParity at (65 + 111) % 128 = 48.
        int i = flowParity + 65;
        flowCounter = i % 128;
        int i1 = i % 2;
        int i2;
        try {
            i2 = flowCounter;
        } catch (Exception e) {
            throw e;
        }
        int i3 = i2 + 111;
        int i4 = i3 % 128;
        try {
            flowParity = i4;
            int i5 = i3 % 2;
            return false;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final boolean isEmailLoginEnabled() {
        int i = flowCounter + 93;
        flowParity = i % 128;
        int i1 = i % 2;
        // Both return statements give false; the direct one is taken for an even i2.
        int i2 = flowCounter + 53;
        flowParity = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 1) {
            return false;
        }
        try {
            int length = ((Object[]) null).length;
            return false;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final boolean isPhoneLoginEnabled() {
        int i;
        try {
            // Always true. A first call stores 72 in flowParity, then reads the unchanged
            // flowCounter 1 and stores 12.
            int i1 = flowCounter + 71;
            flowParity = i1 % 128;
            int i2 = i1 % 2;
            i = flowCounter;
        } catch (Exception e) {
            throw e;
        }
        int i1 = i + 11;
        int i2 = i1 % 128;
        try {
            flowParity = i2;
            int i3 = i1 % 2;
            return true;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final boolean isQuickActionsEnabled() {
        try {
            // True when flowParity + 27 is even, that is, when flowParity is odd; a first call
            // gives 27, so it is false.
            int i = flowParity + 27;
            flowCounter = i % 128;
            return (i % 2 == 0 ? 0 : 1) != 1;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final boolean isDashboardEnabled() {
        try {
            // Always true; both updates start from flowParity, and the plus-119 result stays in
            // flowCounter.
            int i = flowParity + 111;
            flowCounter = i % 128;
            int i1 = i % 2;
        } catch (Exception e) {
            throw e;
        }
        int i = flowParity + 119;
        flowCounter = i % 128;
        int i1 = i % 2;
        return true;
    }

    @Override
    public final boolean isCallLogEnabled() {
        // True when flowParity + 21 is even, that is, when flowParity is odd; a first call gives
        // 21, so it is false.
        int i = flowParity + 21;
        flowCounter = i % 128;
        boolean result = (i % 2 == 0 ? 82 : 49) != 49;
        int i1 = flowParity + 17;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        return result;
    }

    @Override
    public final boolean isSettingsEnabled() {
        // True when flowParity + 45 is odd, that is, when flowParity is even; a first call gives
        // 45, so it is true.
        int i = flowParity + 45;
        flowCounter = i % 128;
        int i1 = i % 2;
        boolean result = false;
        if ((i1 == 0 ? 0 : 1) == 1) {
            result = true;
        }
        try {
            int i2 = flowParity + 101;
            flowCounter = i2 % 128;
            int i3 = i2 % 2;
            return result;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final boolean isLanguageSwitchEnabled() {
        // Both return statements give false; the direct one is taken when i2 is even.
        int i = flowParity + 77;
        flowCounter = i % 128;
        int i1 = i % 2;
        int i2 = flowParity + 87;
        flowCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 1) {
            return false;
        }
        try {
            ((Immutable) null).baseHashCode();
            return false;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final boolean isTutorialEnabled() {
        int i = flowParity + 29;
        flowCounter = i % 128;
        int i1 = i % 2;
        // i2 stays 1 and serves as the even-case value, so i3 is 0 for an odd sum.
        int i2 = 1;
        boolean result;
        // result is true when flowParity + 29 is even, that is, when flowParity is odd; a first
        // call gives 29, so it is false.
        if ((i1 == 0 ? 0 : 1) != 1) {
            result = true;
        } else {
            result = false;
        }
        int i3;
        try {
            int i4 = flowParity + 99;
            flowCounter = i4 % 128;
            i3 = i4 % 2 != 0 ? 0 : i2;
        } catch (Exception e) {
            throw e;
        }
        if (i3 != 0) {
            try {
                int i4 = 49 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    @Override
    public final boolean isFaqEnabled() {
        // Both return statements give true; the direct one is taken when i2 is odd.
        int i = flowParity + 115;
        flowCounter = i % 128;
        int i1 = i % 2;
        int i2 = flowParity + 33;
        flowCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 1) {
            try {
                int i3 = 68 / 0;
                return true;
            } catch (Throwable e) {
                throw e;
            }
        }
        return true;
    }

    @Override
    public final boolean isContactUsEnabled() {
        // True when flowCounter + 55 is even, that is, when flowCounter is odd; a first call gives
        // 56, so it is true.
        int i = flowCounter + 55;
        flowParity = i % 128;
        boolean result = (i % 2 != 0 ? 74 : 11) == 11;
        int i1 = flowParity + 115;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        return result;
    }

    @Override
    public final boolean isTermsEnabled() {
        // Both return statements give true; the direct one is taken when i2 is odd.
        int i = flowCounter + 45;
        flowParity = i % 128;
        int i1 = i % 2;
        int i2 = flowParity + 15;
        flowCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 17 : 55) != 17) {
            return true;
        }
        try {
            int i3 = 79 / 0;
            return true;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final boolean isPrivacyEnabled() {
        // Always true; both updates read flowCounter, so flowParity ends as (flowCounter + 47) %
        // 128.
        int i = flowCounter + 45;
        flowParity = i % 128;
        int i1 = i % 2;
        try {
            int i2 = flowCounter + 47;
            flowParity = i2 % 128;
            int i3 = i2 % 2;
            return true;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final boolean isMaintenanceModeEnabled() {
        try {
            int i = flowCounter + 65;
            flowParity = i % 128;
            int i1 = i % 2;
        } catch (Exception e) {
            throw e;
        }
        int i;
        try {
            // The marker i is 1 for an even sum and 0 for an odd one; both return statements give
            // false.
            int i1 = flowCounter + 37;
            flowParity = i1 % 128;
            i = i1 % 2 != 0 ? 0 : 1;
        } catch (Exception e) {
            throw e;
        }
        if (i != 0) {
            return false;
        }
        try {
            ((Immutable) null).baseHashCode();
            return false;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final boolean isForceUpdateEnabled() {
        try {
            int i;
            Exception e;
            try {
                // Always true; flowCounter is never written here, and flowParity ends as
                // (flowCounter + 67) % 128.
                i = flowCounter;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i1 = i + 117;
            int i2 = i1 % 128;
            try {
                flowParity = i2;
                int i3 = i1 % 2;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i3 = flowCounter + 67;
            flowParity = i3 % 128;
            int i4 = i3 % 2;
            return true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean isInAppUpdateEnabled() {
        int currentParity;
        try {
            currentParity = Immutable.flowParity;
        } catch (Exception e) {
            throw e;
        }
        int i = currentParity + 37;
        int i1 = i % 128;
        try {
            flowCounter = i1;
        } catch (Exception e) {
            throw e;
        }
        // result is true when flowParity + 37 is even, that is, when flowParity is odd; a first
        // call gives 37, so it is false.
        int i2 = i % 2 == 0 ? 84 : 22;
        int i3 = 0;
        boolean result;
        if (i2 != 22) {
            result = true;
        } else {
            result = false;
        }
        int i4 = flowCounter + 51;
        Immutable.flowParity = i4 % 128;
        if ((i4 % 2 == 0 ? 1 : i3) != 1) {
            try {
                ((Immutable) null).baseHashCode();
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    @Override
    public final boolean isSurveyEnabled() {
        try {
            // Always false; the two updates touch each counter once.
            int i = flowParity + 117;
            flowCounter = i % 128;
            int i1 = i % 2;
        } catch (Exception e) {
            throw e;
        }
        int i = flowCounter + 67;
        flowParity = i % 128;
        int i1 = i % 2;
        return false;
    }

    @Override
    public final boolean isReferralEnabled() {
        boolean odd;
        try {
            // true when flowCounter + 23 is even, that is, when flowCounter is odd; a first call
            // gives 24, so it is true.
            int i = flowCounter + 23;
            flowParity = i % 128;
            odd = i % 2 != 0;
        } catch (Exception e) {
            throw e;
        }
        boolean result = !odd;
        int i = flowCounter + 125;
        flowParity = i % 128;
        int i1 = i % 2;
        return result;
    }

    @Override
    public final boolean isRewardsEnabled() {
        // Always true; a first call leaves flowCounter at 69 and flowParity at 98.
        int i = flowParity + 69;
        flowCounter = i % 128;
        int i1 = i % 2;
        int i2 = flowCounter + 29;
        flowParity = i2 % 128;
        int i3 = i2 % 2;
        return true;
    }

    @Override
    public final boolean isTrackingEnabled() {
        // True when flowParity + 5 is odd, that is, when flowParity is even; a first call gives 5,
        // so it is true.
        int i = flowParity + 5;
        flowCounter = i % 128;
        return (i % 2 == 0 ? 1 : 0) != 1;
    }

    @Override
    public final boolean supports(Interruptor interruptor) {
        // Returns false for every Interruptor passed; only the counters change.
        int i = flowCounter + 35;
        flowParity = i % 128;
        int i1 = i % 2;
        int i2 = flowParity + 19;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        return false;
    }

    @Override
    public final boolean isRemoteConfigEnabled() {
        // Always false; flowParity is read back after being set, so flowCounter ends as
        // ((flowCounter + 25) % 128 + 75) % 128.
        int i = flowCounter + 25;
        Immutable.flowParity = i % 128;
        if (i % 2 != 0) {}
        int currentParity;
        try {
            currentParity = Immutable.flowParity;
        } catch (Exception e) {
            throw e;
        }
        int i1 = currentParity + 75;
        int i2 = i1 % 128;
        try {
            flowCounter = i2;
        } catch (Exception e) {
            throw e;
        }
        int i3 = i1 % 2;
        return false;
    }

    @Override
    public final boolean isExperimentsEnabled() {
        // Both return statements give false; the direct one is taken when i2 is even.
        int i = flowParity + 47;
        flowCounter = i % 128;
        int i1 = i % 2;
        int i2 = flowCounter + 13;
        flowParity = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 1) {
            return false;
        }
        try {
            ((Immutable) null).baseHashCode();
            return false;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final boolean isCrashReportingEnabled() {
        int i = flowParity + 119;
        flowCounter = i % 128;
        int i1 = i % 2;
        boolean result = false;
        // result is true when flowParity + 119 is odd, that is, when flowParity is even; a first
        // call gives 119, so it is true.
        if ((i1 == 0 ? 1 : 0) != 1) {
            result = true;
        }
        int i2 = flowParity + 79;
        flowCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 18 : 69) != 69) {
            try {
                ((Immutable) null).baseHashCode();
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    @Override
    public final boolean requires(Interruptor interruptor) {
        // Always false; only flowCounter moves.
        int i = flowParity + 67;
        flowCounter = i % 128;
        if (i % 2 == 0) {}
        return false;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic type arguments are erased, so the cast is unchecked and the original throwable
        // is thrown as is, while the declared return type lets callers write throw
        // sneakyThrow(thrown).
        throw (T) thrown;
    }

    private int baseHashCode() {
        // The class extends Object directly, so this is Object's identity hash code.
        return super.hashCode();
    }
}
