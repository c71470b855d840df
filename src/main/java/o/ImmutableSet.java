package o;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/** A URL parameter's value encoded for the URL (core.TemplateResolver.buildUrl). */
public final class ImmutableSet {
    private ImmutableSet() {
    }

    public static String write(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    /** An amount with its currency (o/MediaItemConsumer.kt): app.AmountFormatter's formatDouble in its default-argument form. */
    public static String MediaBrowserCompat$CustomActionResultReceiver(Double value, String currencyCode, Integer fractionDigits, int mask) {
        return app.AmountFormatter.formatDouble$default(value, currencyCode, fractionDigits, mask);
    }
}
