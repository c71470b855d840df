/*
 * Converts RequestMoneyCustomer objects to and from JSON with one Gson instance and the Type
 * captured by CustomerTypeToken. Both directions catch any exception from Gson and report it
 * through onConversionFailed, inherited from JsonConverterBase. They then return null instead of
 * throwing, so callers must check for null.
 */
package o;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.google.gson.Gson;
import com.ixvoza.mpesa.network.logic.entities.RequestMoneyCustomer;

import java.lang.reflect.Type;

public final class CustomerJsonConverter extends JsonConverterBase {
    private static char seedChar = '\ufc10';
    private static int searchIndex = 1;
    private static int metadataIndex;
    private static int seedInt = -477508964;
    private static long seedLong = -227277162837063012L;
    private final Gson gson = new Gson();
    /**
     * The TypeToken subclass keeps the generic type information that a plain class literal would
     * lose, and Gson is given this Type in both directions.
     */
    private final Type type = new CustomerTypeToken().getType();

    public final String toJson(RequestMoneyCustomer customer) {
        String str;
        int i = metadataIndex + 125;
        searchIndex = i % 128;
        if (i % 2 == 0) {
            try {
                str = gson.toJson(customer, type);
                int i2 = 23 / 0;
            } catch (Exception unused) {
                onConversionFailed();
                ViewConfiguration.getLongPressTimeout();
                Color.green(0);
                str = null;
            }
        } else {
            try {
                // Serializing against the explicit type makes Gson use the adapter for
                // RequestMoneyCustomer itself; a null customer becomes the text null rather than
                // an exception.
                str = gson.toJson(customer, type);
            } catch (Exception unused2) {
                onConversionFailed();
                ViewConfiguration.getLongPressTimeout();
                Color.green(0);
                str = null;
            }
        }
        int i3 = searchIndex;
        int i4 = i3 + 11;
        metadataIndex = i4 % 128;
        int i5 = i4 % 2;
        return str;
    }

    public final RequestMoneyCustomer fromJson(String str) {
        int i = metadataIndex + 49;
        searchIndex = i % 128;
        int i2 = i % 2;
        RequestMoneyCustomer requestMoneyCustomer;
        try {
            // A null string makes Gson return null, while malformed JSON throws and ends in the
            // catch below, so both cases reach the caller as null.
            requestMoneyCustomer = gson.fromJson(str, type);
        } catch (Exception unused) {
            onConversionFailed();
            SystemClock.uptimeMillis();
            KeyEvent.getDeadChar(0, 0);
            return null;
        }
        int i3 = searchIndex;
        int i4 = i3 + 123;
        metadataIndex = i4 % 128;
        int i5 = i4 % 2;
        return requestMoneyCustomer;
    }
}
