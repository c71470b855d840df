/*
 * Maps an Interruptor to a MobileMoneyOperator. InterruptorOrdinals builds, once at class init, an
 * array indexed by Interruptor ordinal that holds code 1 to 5 for five named constants and 0 for
 * all others; resolveNode branches on that code. The counters are updated modulo 128 as the code
 * runs, and the parity of cursorOffset + 49 chooses which code counts as Kenya.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class NodeAwareUtils {
    private static int cursorOffset = 0;
    private static int cursor = 1;

    /**
     * Each assignment has its own NoSuchFieldError catch, so a missing enum constant at runtime
     * leaves that entry 0 and the rest of the table still builds.
     */
    public static final class InterruptorOrdinals {
        private static int counterA = 0;
        private static int counterB = 1;

        public static final int[] ordinalMap;

        static {
            // Sized from values(), so every ordinal has a slot, and constants not listed below
            // keep the default 0.
            int[] ordinals = new int[Interruptor.values().length];

            try {
                ordinals[Interruptor.SEND_MONEY_TO_BURUNDI.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {
            }

            label37: {
                try {
                    ordinals[Interruptor.SEND_MONEY_TO_KENYA.ordinal()] = 2;
                } catch (NoSuchFieldError ignored) {
                    break label37;
                }

                int counter = counterB + 121;
                counterA = counter % 128;
                counter %= 2;
            }

            label31: {
                try {
                    ordinals[Interruptor.CURRENCY_CONVERTER.ordinal()] = 3;
                } catch (NoSuchFieldError ignored) {
                    break label31;
                }

                int counter = counterA + 75;
                counterB = counter % 128;
                int parity = counter % 2;
            }

            try {
                ordinals[Interruptor.SEND_MONEY_TO_RWANDA.ordinal()] = 4;
            } catch (NoSuchFieldError ignored) {
            }

            try {
                ordinals[Interruptor.SEND_MONEY_TO_UGANDA.ordinal()] = 5;
            } catch (NoSuchFieldError ignored) {
            }

            ordinalMap = ordinals;
        }
    }

    /**
     * Codes map as 1 to ECOCASH_BURUNDI, 2 or 3 to SAFARICOM_KENYA, 4 to MTN_RWANDA, 5 to
     * MTN_UGANDA and anything else, including 0, to NONE. The checkNotNull call throws before the
     * ordinal lookup when interruptor is null.
     */
    public static final MobileMoneyOperator resolveNode(Interruptor interruptor) {
        Intrinsics.checkNotNull(interruptor, "");
        int mapped = InterruptorOrdinals.ordinalMap[interruptor.ordinal()];
        if (mapped == 1) {
            return MobileMoneyOperator.ECOCASH_BURUNDI;
        }

        int counter = cursorOffset + 49;
        cursor = counter % 128;
        boolean kenya;
        // cursorOffset stays 0 within this class, so counter is 49, odd, and the Kenya test
        // compares against 2.
        if (counter % 2 == 0) {
            kenya = mapped == 4;
        } else {
            kenya = mapped == 2;
        }

        if (!kenya) {
            counter = cursorOffset + 7;
            cursor = counter % 128;
            counter %= 2;
            // Code 3 (CURRENCY_CONVERTER) skips the remaining checks and falls through to
            // SAFARICOM_KENYA.
            if (mapped != 3) {
                if (mapped == 4) {
                    return MobileMoneyOperator.MTN_RWANDA;
                }
                if (mapped == 5) {
                    int step = cursorOffset + 89;
                    cursor = step % 128;
                    step %= 2;
                    return MobileMoneyOperator.MTN_UGANDA;
                }
                int step = cursorOffset + 81;
                cursor = step % 128;
                step %= 2;
                // Reached for code 0, meaning an Interruptor without an entry in the table.
                return MobileMoneyOperator.NONE;
            }
        }

        return MobileMoneyOperator.SAFARICOM_KENYA;
    }
}
