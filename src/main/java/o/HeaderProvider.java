/*
 * Returns the default header map from RequestHeaders.Defaults, stepping two static counters that
 * never change the returned map.
 */
package o;

import java.util.Map;

public final class HeaderProvider implements RequestHeaders {
    private static int sequence = 1;
    private static int cursor;

    @Override
    public final Map<String, String> headers() {
        sequence = (cursor + 75) % 128;
        Map<String, String> map = RequestHeaders.Defaults.create();
        cursor = (sequence + 11) % 128;
        return map;
    }
}
