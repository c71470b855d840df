/*
 * Fills, once at class initialization, a table from each EventCatalog.Type ordinal to a case
 * number from 1 to 7 for the switch in RVEContext.read. Slots for unlisted types keep 0, which
 * falls to that switch's default. Each assignment sits in its own try block that swallows
 * NoSuchFieldError. If a constant is missing from the EventCatalog.Type loaded at run time, only
 * its slot stays 0, and class initialization still completes.
 */
package o;

// Maps request type ordinals to the switch cases used by RVEContext.
final class RequestOrdinalMap {
    static final int[] ordinalMap;
    private static int stateIndex = 1;
    private static int stateCursor;

    static {
        // Sized from values(), so every ordinal of the loaded enum indexes within range.
        ordinalMap = new int[app.EventCatalog.Type.values().length];
        try {
            ordinalMap[app.EventCatalog.Type.REQUEST_GET_FAVORITES.ordinal()] = 1;
            int i = stateCursor + 121;
            stateIndex = i % 128;
            int i1 = i % 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[app.EventCatalog.Type.REQUEST_ADD_FAVORITE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[app.EventCatalog.Type.REQUEST_DELETE_FAVORITE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[app.EventCatalog.Type.BLOCK_DEVICE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[app.EventCatalog.Type.VALIDATE_OTP.ordinal()] = 5;
            int i2 = stateIndex + 45;
            stateCursor = i2 % 128;
            int i3 = i2 % 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[app.EventCatalog.Type.REQUEST_OTP.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[app.EventCatalog.Type.REPORT_LOG.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
