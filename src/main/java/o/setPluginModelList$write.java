/*
 * Adapts a Kotlin Function1 to the sendNextSdkClick interface: write forwards its argument to the
 * function. equals and hashCode both go through getFunctionDelegate, so two adapters wrapping
 * equal functions compare equal and hash alike. Static counters flowIndex and flowOffset are
 * updated modulo 128 as the methods run.
 */
package o;


import kotlin.jvm.functions.Function1;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
final class setPluginModelList$write implements sendNextSdkClick, FunctionAdapter {
    private static int flowIndex;
    private static int flowOffset = 1;
    /**
     * Set once by the constructor after a non-null check.
     */
    private final Function1 function;

    setPluginModelList$write(Function1 function) {
        try {
            // Throws at construction if function is null, so later calls need no null check.
            Intrinsics.checkNotNullParameter(function, "");
            this.function = function;
            return;
        } catch (Exception exception) {
            throw exception;
        }
    }

    @Override
    public final boolean equals(Object other) {
        int step = flowIndex + 51;
        flowOffset = step % 128;
        int parity = step % 2;
        // Equality requires other to implement both sendNextSdkClick and FunctionAdapter. The
        // delegates are then compared with Intrinsics.areEqual, which handles nulls.
        int marker = other instanceof sendNextSdkClick ? 50 : 10;
        boolean result = false;
        if (marker == 50) {
            int step1 = flowOffset + 31;
            flowIndex = step1 % 128;
            int parity1 = step1 % 2;
            int marker1;
            try {
                marker1 = other instanceof FunctionAdapter ? 31 : 69;
            } catch (Exception exception) {
                throw exception;
            }
            if (marker1 == 31) {
                int step2 = flowOffset + 45;
                flowIndex = step2 % 128;
                if ((step2 % 2 != 0 ? 1 : 0) != 1) {
                    // Both parity branches compute the same comparison.
                    result = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
                } else {
                    result = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
                    try {
                        int zero = 0 / 0;
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
            }
        }
        int step3 = flowOffset + 77;
        flowIndex = step3 % 128;
        if (step3 % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
                return result;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        try {
            int offset;
            Exception exception;
            try {
                offset = flowOffset;
            } catch (Exception failure) {
                exception = failure;
                throw exception;
            }
            int step = offset + 83;
            int index = step % 128;
            try {
                flowIndex = index;
            } catch (Exception failure) {
                exception = failure;
                throw exception;
            }
            int parity = step % 2;
            // Taken from the same delegate as equals, so equal adapters hash alike.
            int hashCode = getFunctionDelegate().hashCode();
            int step1 = flowOffset + 117;
            flowIndex = step1 % 128;
            int parity1 = step1 % 2;
            return hashCode;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        int step = flowIndex + 55;
        flowOffset = step % 128;
        int parity = step % 2;
        // Returns the wrapped function object itself, typed as kotlin.Function.
        Function value = (Function) function;
        int step1 = flowIndex + 11;
        flowOffset = step1 % 128;
        int parity1 = step1 % 2;
        return value;
    }

    @Override
    public final void write(Object argument) {
        int step = flowIndex + 87;
        flowOffset = step % 128;
        int parity = step % 2;
        try {
            // Any exception from the function propagates unchanged to the caller of write.
            function.invoke(argument);
        } catch (Exception exception) {
            throw exception;
        }
        int step1 = flowOffset + 11;
        flowIndex = step1 % 128;
        int parity1 = step1 % 2;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
