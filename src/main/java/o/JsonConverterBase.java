package o;

/**
 * Base of the Gson column converters (and of a few other classes that call the same hook).
 * onConversionFailed() is called in each converter's catch block; its arguments are not in the
 * code, so it does nothing more than what the callers show: the converter itself returns its
 * fallback value.
 */
public abstract class JsonConverterBase {

    public final void onConversionFailed() {
    }
}
