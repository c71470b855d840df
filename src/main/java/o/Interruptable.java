/*
 * Static validation helpers for form input. isValidDate checks an epoch-millisecond value against
 * a limit according to a date rule. isNonZero tests a BigDecimal against zero, and matchesPattern
 * tests a whole string against a regular expression. isValidDate maps the rule's ordinal through
 * DateRuleMappings.SWITCH_MAP, so each rule constant resolves to one of six branches.
 */
package o;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;
import java.math.BigDecimal;
import java.util.Date;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.Regex;

public final class Interruptable {
    private static int sEvenCounter = 0;
    private static int sOddCounter = 1;

    /**
     * Returns false for a null value; otherwise it compares l with the limit j and, for some
     * rules, with the current time. Example: with EndDate (label 2), l = 1000, j = 500 and now
     * later than 1000, the result is true; with j = 1000 it is false, because l must exceed j
     * strictly.
     */
    public static final boolean isValidDate(Long l, long j,
            FormRules.ExtraBinderRequestResultReceiver.DateRule rule) {
        int i = sEvenCounter + 3;
        sOddCounter = i % 128;
        // Rejects a null rule before its ordinal is read.
        Intrinsics.checkNotNullParameter(rule, "");
        boolean valid;
        if (l == null) {
            valid = false;
        } else {
            Date date = new Date();
            // The table keeps the switch independent of enum ordinals; a rule with no entry maps
            // to 0 and reaches default, which throws.
            switch (DateRuleMappings.SWITCH_MAP[rule.ordinal()]) {
                case 1:
                    // after the limit and either in the future or on the current day
                    valid = l.longValue() > j && (new Date(l.longValue()).after(date)
                            || DateUtils.isSameDay(new Date(l.longValue()), date));
                    break;
                case 2:
                case 3:
                    // EndDate and StartDate: strictly after the limit and no later than now.
                    valid = l.longValue() > j && l.longValue() <= date.getTime();
                    break;
                case 4:
                case 5:
                    // Birthdate and DynamicBackward: strictly before the limit, with no check
                    // against now.
                    valid = l.longValue() < j;
                    break;
                case 6:
                    // DynamicForward: strictly after the limit, with no check against now.
                    valid = l.longValue() > j;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        i = sEvenCounter + 105;
        sOddCounter = i % 128;
        return valid;
    }

    public static final boolean isNonZero(BigDecimal bigDecimal) {
        int i = sOddCounter + 69;
        sEvenCounter = i % 128;
        if ((i % 2 != 0 ? 4 : 61) != 61) {
            Intrinsics.checkNotNullParameter(bigDecimal, "");
        } else {
            Intrinsics.checkNotNullParameter(bigDecimal, "");
        }
        // compareTo ignores scale, so 0.00 counts as zero here, whereas equals would tell it apart
        // from 0.
        boolean nonZero = bigDecimal.compareTo(BigDecimal.ZERO) != 0;
        int i2 = sEvenCounter + 111;
        sOddCounter = i2 % 128;
        if (!(i2 % 2 == 0)) {
            return nonZero;
        }
        throw null;
    }

    public static final boolean matchesPattern(String input, String pattern) {
        int i = sOddCounter + 69;
        sEvenCounter = i % 128;
        Intrinsics.checkNotNullParameter((Object) input, "");
        Intrinsics.checkNotNullParameter((Object) pattern, "");
        boolean matches = true;
        // a blank pattern accepts any input
        if (!StringsKt.isBlank((CharSequence) pattern)) {
            CharSequence charSequence = input;
            // The pattern is compiled on every call; an invalid pattern makes the Regex
            // constructor throw.
            Regex regex = new Regex(pattern);
            Intrinsics.checkNotNullParameter(charSequence, "");
            // matches() requires the whole input to fit, not a substring: the pattern [0-9]+
            // accepts "123" but rejects "12a".
            if (!regex.toPattern().matcher(charSequence).matches()) {
                i = sOddCounter + 81;
                sEvenCounter = i % 128;
                i = sOddCounter + 1;
                sEvenCounter = i % 128;
                matches = false;
            }
        }
        return matches;
    }

    public static final class DateRuleMappings {
        private static int sEvenCounter;
        private static int sOddCounter;
        // switch labels used by isValidDate, indexed by DateRule ordinal
        public static final int[] SWITCH_MAP;

        static {
            sOddCounter = 1;
            // Sized by the rule count so every ordinal indexes a slot; slots left unset stay 0.
            int[] map = new int[FormRules.ExtraBinderRequestResultReceiver.DateRule.values().length];
            // Each assignment has its own try, so a constant missing at run time leaves only its
            // slot at 0 instead of failing class setup.
            try {
                map[FormRules.ExtraBinderRequestResultReceiver.DateRule.FutureDate.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                map[FormRules.ExtraBinderRequestResultReceiver.DateRule.EndDate.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                map[FormRules.ExtraBinderRequestResultReceiver.DateRule.StartDate.ordinal()] = 3;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                map[FormRules.ExtraBinderRequestResultReceiver.DateRule.Birthdate.ordinal()] = 4;
                int i = sEvenCounter + 119;
                sOddCounter = i % 128;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                map[FormRules.ExtraBinderRequestResultReceiver.DateRule.DynamicBackward.ordinal()] = 5;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                map[FormRules.ExtraBinderRequestResultReceiver.DateRule.DynamicForward.ordinal()] = 6;
                int i = sEvenCounter + 89;
                sOddCounter = i % 128;
            } catch (NoSuchFieldError ignored) {
            }
            SWITCH_MAP = map;
        }
    }
}
