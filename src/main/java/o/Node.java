/*
 * Supplies two fixed lists of ExtensionInvokerFactory constants: six for getProviders and two for
 * getNetworkTypes. Each call builds a fresh array and wraps it as a list. Static step counters
 * change alongside, modulo 128, without affecting what is returned.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;
import java.util.List;

import android.widget.TextView;

public final class Node implements ProviderLists {
    // The three text views that o/NodeInterceptorGetter.kt, o/NodeRemoteGetter.kt and o/NodeWriteGetter.kt read
    // (the name's second use, COMMON session 14: one type carries both); nothing in the tree sets them yet.
    public TextView interceptor;
    public TextView remoteInterceptor;
    public TextView writeInterceptor;
    // Counters that drive the opaque branch checks below.
    private static int stepA = 0;
    /**
     * stepA starts at 0 and stepB at 1. For example, getProviders' first update gives stepA = (1 +
     * 57) % 128 = 58.
     */
    private static int stepB = 1;

    @Override
    public final List<ExtensionInvokerFactory> getProviders() {
        // The array order is the list order. Callers indexing the result get UNREGISTERED last, at
        // index 5.
        ExtensionInvokerFactory[] providers = {ExtensionInvokerFactory.VODAFONE, ExtensionInvokerFactory.MTN,
                ExtensionInvokerFactory.AIRTEL_TIGO, ExtensionInvokerFactory.G_MONEY, ExtensionInvokerFactory.ZEE_PAY,
                ExtensionInvokerFactory.UNREGISTERED};
        Intrinsics.checkNotNullParameter(providers, "");
        Intrinsics.checkNotNullParameter(providers, "");
        // Arrays.asList gives a fixed-size view. set writes through to the array, and add or
        // remove throws UnsupportedOperationException. Because the array is new on every call,
        // changes made through set do not reach later calls.
        List<ExtensionInvokerFactory> asList = Arrays.asList(providers);
        Intrinsics.checkNotNullExpressionValue(asList, "");
        int i = stepB + 57;
        stepA = i % 128;
        int i2 = i % 2;
        int i3 = stepB + 5;
        stepA = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return asList;
    }

    @Override
    public final List<ExtensionInvokerFactory> getNetworkTypes() {
        int i = stepA + 79;
        stepB = i % 128;
        int i2 = i % 2;
        ExtensionInvokerFactory[] providers = new ExtensionInvokerFactory[2];
        providers[0] = ExtensionInvokerFactory.VODAFONE;
        // OTHER_NETWORK sits at index 1, after the single named constant at index 0.
        providers[1] = ExtensionInvokerFactory.OTHER_NETWORK;
        Intrinsics.checkNotNullParameter(providers, "");
        Intrinsics.checkNotNullParameter(providers, "");
        List<ExtensionInvokerFactory> asList = Arrays.asList(providers);
        Intrinsics.checkNotNullExpressionValue(asList, "");
        int i3 = stepA + 7;
        stepB = i3 % 128;
        int i4 = i3 % 2;
        int i5 = stepA + 51;
        stepB = i5 % 128;
        if (i5 % 2 == 0) {
            ((Node) null).superHashCode();
        }
        return asList;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
