/*
 * Resolves a display name from a ResourceDescriptor by following descriptor, item, callback,
 * details and then name. It returns null as soon as any link in that chain is null. The two static
 * ints are stepped with fixed offsets along the way.
 */
package common;

public final class ResourceHelper {
    private static int step;
    private static int counter = 1;

    /**
     * Any non-null description returns its callback; only a null description returns null.
     */
    private static CallbackInfo findCallback(ResourceDescriptor.Item description) {
        int value = step + 121;
        counter = value % 128;
        if (value % 2 == 0) {
            int failure = 40 / 0;
            if (description == null) {
                return null;
            }
        } else if (description == null) {
            return null;
        }
        int mode = step + 37;
        counter = mode % 128;
        return description.getCallback();
    }

    /**
     * Returns the callback's details or null. The parity check runs after findCallback, which has
     * already updated counter.
     */
    private static CallbackInfo.Details findParcelizer(ResourceDescriptor.Item description) {
        int next = counter + 9;
        step = next % 128;
        CallbackInfo callback = findCallback(description);
        if (next % 2 != 0) {
            int failure = 90 / 0;
        }
        if (callback != null) {
            return callback.getDetails();
        }
        int value = counter + 97;
        step = value % 128;
        return null;
    }

    /**
     * With counter at its initial 1, next is 28 and step is 28, so the odd-value branch is skipped
     * before the null check.
     */
    public static String resolveName(ResourceDescriptor description) {
        int next = counter + 27;
        step = next % 128;
        if (next % 2 != 0) {
            int failure = 14 / 0;
        }
        if (description == null) {
            int value = step + 121;
            counter = value % 128;
            return null;
        }
        // When the descriptor is non-null, both a missing item and missing details give null, in
        // the same way as a null descriptor.
        CallbackInfo.Details parcelizer = findParcelizer(description.getItem());
        if (parcelizer != null) {
            return parcelizer.getName();
        }
        int value = step + 121;
        counter = value % 128;
        return null;
    }
}
