/*
 * Permission callback adapter, built with a zero byte argument, whose toString returns the
 * superclass string while updating two static counters.
 */
package o;

public final class DefaultPermissionModel extends PermissionCallbackAdapter {
    private static int state;
    private static int seed = 1;

    public DefaultPermissionModel() {
        super((byte) 0);
    }

    @Override
    public final String toString() {
        int i = seed + 81;
        state = i % 128;
        String obj = super.toString();
        // seed is not reassigned in this class, so i2 is 1 + 39 = 40, which is even, and obj is
        // returned here.
        int i2 = seed + 39;
        state = i2 % 128;
        if (i2 % 2 == 0) {
            return obj;
        }
        try {
            ((DefaultPermissionModel) null).superHashCode();
            return obj;
        } catch (Throwable e) {
            throw e;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
