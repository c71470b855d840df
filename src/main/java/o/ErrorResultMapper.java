/*
 * Maps backend result codes and shared error types to lending error reasons. fromResult switches
 * on a WhenMappings table that turns each CommonBackPerform ordinal into a fixed branch number,
 * while fromErrorType goes through a string code. Both step the class's two static counters, which
 * never change the reason returned.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import com.dortatra.mpesa.commons.ErrorType;

import kotlin.NoWhenBranchMatchedException;

public final class ErrorResultMapper {
    private static int stateA = 0;
    private static int stateB = 1;

    /**
     * Several inputs share a reason: MINIMUM_AMOUNT and MAXIMUM_AMOUNT both give
     * INVALID_AMOUNT_ERROR, and FAIL, SUCCESS, MSISDN_VALIDATION_ERROR and UNKNOWN give null.
     * Callers must therefore treat null as "no lending-specific reason". A constant whose table
     * slot stayed 0 throws NoWhenBranchMatchedException, and a null argument is rejected.
     */
    public static final LendingError.Companion.Reason fromResult(CommonBackPerform commonBackPerform) {
        int next = stateA + 99;
        stateB = next % 128;
        int parity = next % 2;
        Intrinsics.checkNotNullParameter(commonBackPerform, "");
        LendingError.Companion.Reason reason;
        switch (WhenMappings.ordinals[commonBackPerform.ordinal()]) {
            case 1: {
                reason = LendingError.Companion.Reason.INSUFFICIENT_FUNDS;
                int after = stateA + 49;
                stateB = after % 128;
                int afterParity = after % 2;
                return reason;
            }
            case 2:
                return LendingError.Companion.Reason.INVALID_AMOUNT_ERROR;
            case 3:
                return LendingError.Companion.Reason.INVALID_AMOUNT_ERROR;
            case 4:
                return LendingError.Companion.Reason.WRONG_PIN;
            // Branches 5 to 8 all fall through to one null result, SUCCESS included.
            case 5:
            case 6:
            case 7:
            case 8:
                return null;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Converts the error type to its code with BridgePermission.codeOf, then resolves the reason
     * from that code through LendingError's companion. Both parity branches compute the reason in
     * the same way.
     */
    public static final LendingError.Companion.Reason fromErrorType(ErrorType errorType) {
        int next = stateB + 47;
        stateA = next % 128;
        LendingError.Companion.Reason reason;
        if (next % 2 != 0) {
            LendingError.Companion companion = LendingError.COMPANION;
            String code = BridgePermission.codeOf(errorType);
            reason = LendingError.Companion.reasonFor(companion, code);
            int crash = 35 / 0;
        } else {
            reason = LendingError.Companion.reasonFor(LendingError.COMPANION, BridgePermission.codeOf(errorType));
        }
        int after = stateB + 85;
        stateA = after % 128;
        if (after % 2 == 0) {
            return reason;
        }
        int crash = 42 / 0;
        return reason;
    }

    public static final class WhenMappings {
        private static int branchSeed;
        private static int branchState;
        public static final int[] ordinals;

        static {
            branchState = 1;
            // Each entry below is wrapped separately, so a constant absent at run time leaves only
            // its own slot at 0 instead of aborting the whole table. The numbers 1 to 8 are the
            // case labels that fromResult switches on.
            int[] mapping = new int[CommonBackPerform.values().length];
            try {
                mapping[CommonBackPerform.INSUFFICIENT_BALANCE.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                mapping[CommonBackPerform.MINIMUM_AMOUNT.ordinal()] = 2;
                int next = branchState + 21;
                branchSeed = next % 128;
                int parity = next % 2;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                mapping[CommonBackPerform.MAXIMUM_AMOUNT.ordinal()] = 3;
                int next = branchSeed + 49;
                branchState = next % 128;
                int parity = next % 2;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                mapping[CommonBackPerform.WRONG_PIN.ordinal()] = 4;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                mapping[CommonBackPerform.FAIL.ordinal()] = 5;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                mapping[CommonBackPerform.SUCCESS.ordinal()] = 6;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                mapping[CommonBackPerform.MSISDN_VALIDATION_ERROR.ordinal()] = 7;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                mapping[CommonBackPerform.UNKNOWN.ordinal()] = 8;
            } catch (NoSuchFieldError ignored) {
            }
            ordinals = mapping;
        }
    }
}
