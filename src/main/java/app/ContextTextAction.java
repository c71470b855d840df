/*
 * Checks that a Context and a String were supplied, stores a counter value in sTempCounter, and
 * returns null without using either argument any further.
 */
package app;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

public final class ContextTextAction extends BaseAction {
    /**
     * This class reads this field but never writes it, so next is always 1 + 1 = 2 and wrapped is
     * 2 % 128 = 2.
     */
    private static int sCounter = 1;
    private static int sTempCounter;

    public static Void execute(Context context, String text) {
        int counter;
        try {
            counter = ContextTextAction.sCounter;
        } catch (Exception e) {
            throw e;
        }
        int one = 1;
        int next = counter + 1;
        int wrapped = next % 128;
        try {
            sTempCounter = wrapped;
            // next is even, so this branch runs. checkNotNullParameter throws if context or text
            // is null, and otherwise the method returns null.
            if ((next % 2 != 0 ? 0 : one) != 0) {
                Intrinsics.checkNotNullParameter(context, "");
                Intrinsics.checkNotNullParameter((Object) text, "");
                return null;
            }
        } catch (Exception e) {
            throw e;
        }
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter((Object) text, "");
        try {
            ((ContextTextAction) null).superHashCode();
            return null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
