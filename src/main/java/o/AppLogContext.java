/*
 * Callback for the outcome of a URL decode. On success it opens the decoded string with the stored
 * Android context. On failure it resolves an injected resolver and reads the scroll friction,
 * using neither value. Static counters are updated on every call and select between two branches,
 * and both branches do the same visible work.
 */
package o;

import kotlin.Lazy;
import org.koin.java.KoinJavaComponent;
import android.content.Context;
import android.view.ViewConfiguration;

public final class AppLogContext extends com.alibaba.griver.api.callback.GriverDecodeUrlCallback {
    private static int seed = 1750094009;
    private static int branchState;
    private static boolean primaryFlag = true;
    private static int branchCounter = 1;
    private static boolean secondaryFlag = true;
    private static char[] charTable = {'\u502a', '\u502b', '\u5005', '\u5024', '\u5026', '\u5025', '\u5003',
            '\u5018', '\u5020', '\u502d', '\u5059', '\u5023', '\u5035', '\u5029', '\u5078', '\u500b', '\u5015',
            '\u502c', '\u5037', '\u5028', '\u5006', '\u507c'};
    private final Context context;
    /**
     * Koin lazy handle; the lookup happens on the first getValue call, not in the constructor.
     */
    private final Lazy lazyResolver;

    /**
     * Returns the injected resolver, resolving the lazy on first use; the counter updates around
     * it do not change the result.
     */
    private final BoolIntersectionResolver resolver() {
        try {
            int i = branchCounter + 113;
            branchState = i % 128;
            int i2 = i % 2;
        } catch (Exception e) {
            throw e;
        }
        BoolIntersectionResolver boolIntersectionResolver = (BoolIntersectionResolver) this.lazyResolver.getValue();
        int i3 = branchCounter + 63;
        branchState = i3 % 128;
        int i4 = i3 % 2;
        return boolIntersectionResolver;
    }

    public AppLogContext(Context context) {
        super();
        try {
            this.context = context;
            this.lazyResolver = KoinJavaComponent.inject(BoolIntersectionResolver.class);
        } catch (Exception e) {
            throw e;
        }
    }

    @Override // com.alibaba.griver.api.callback.GriverDecodeUrlCallback
    public final void onDecodeFailed(int i, String str) {
        // The counter picks a branch. For example, with branchState 0, i2 is 1, which is odd, so
        // the test yields 91 and the else path runs.
        int i2 = branchState + 1;
        branchCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 46 : 91) != 91) {
            resolver();
            ViewConfiguration.getScrollFriction();
            try {
                int i3 = 2 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            resolver();
            ViewConfiguration.getScrollFriction();
        }
    }

    @Override // com.alibaba.griver.api.callback.GriverDecodeUrlCallback
    public final void onDecodeSuccess(String str) {
        // With branchState 0, i is 89, which is odd, so the test yields 52 and the else path opens
        // the URL.
        int i = branchState + 89;
        branchCounter = i % 128;
        if ((i % 2 == 0 ? 92 : 52) != 52) {
            DecodedUrlOpener opener = DecodedUrlOpener.INSTANCE;
            DecodedUrlOpener.open(this.context, str);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            try {
                DecodedUrlOpener opener = DecodedUrlOpener.INSTANCE;
                DecodedUrlOpener.open(this.context, str);
            } catch (Exception e) {
                throw e;
            }
        }
    }
}
