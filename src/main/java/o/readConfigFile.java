/*
 * Shifts a toSendI value by a fixed int adjustment: write adds the adjustment to the argument's
 * IconCompatParcelizer value and passes the sum, with 1 and 1000, to
 * getT2PreloadUrls.RemoteActionCompatParcelizer. The other interface methods return their input
 * unchanged. Equality and hashing depend only on the adjustment.
 */
package o;


import kotlin.jvm.internal.Intrinsics;
public final class readConfigFile implements trackSubscriptionI {
    private final int fontWeightAdjustment;

    public readConfigFile(int i) {
        this.fontWeightAdjustment = i;
    }

    @Override
    public final toSendI write(toSendI toSendI) {
        // A null argument fails immediately with NullPointerException from the Kotlin runtime
        // check.
        Intrinsics.checkNotNullParameter(toSendI, "");
        int i = fontWeightAdjustment;
        // An adjustment of 0 or Integer.MAX_VALUE leaves the argument as is and returns that same
        // object, with no new allocation.
        if (i != 0 && i != Integer.MAX_VALUE) {
            return new toSendI(getT2PreloadUrls.RemoteActionCompatParcelizer(toSendI.IconCompatParcelizer + fontWeightAdjustment, 1, 1000));
        }
        return toSendI;
    }
    @Override
    public final setAskingAttributionI MediaBrowserCompat$CustomActionResultReceiver(setAskingAttributionI setaskingattributioni) {
        return setaskingattributioni;
    }
    @Override
    public final int RemoteActionCompatParcelizer(int i) {
        return i;
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof readConfigFile) {
            return fontWeightAdjustment == ((readConfigFile) obj).fontWeightAdjustment;
        }
        return false;
    }
    @Override
    public final int hashCode() {
        // Uses the only field as the hash, which matches equals comparing only that field.
        return fontWeightAdjustment;
    }
    @Override
    public final int read(int i) {
        return i;
    }
    @Override
    public final String toString() {
        return new StringBuilder().append("AndroidFontResolveInterceptor(fontWeightAdjustment=")
                .append(fontWeightAdjustment).append(')').toString();
    }
}
