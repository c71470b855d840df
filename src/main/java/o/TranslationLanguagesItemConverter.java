/*
 * Converts TranslationLanguagesItem entities to and from JSON text, using one Gson instance and a
 * Type taken from TranslationLanguagesItemType when the converter is created. A failure in either
 * direction calls onConversionFailed and yields null, so callers must check for null rather than
 * catch an exception.
 */
package o;

import android.text.TextUtils;
import android.view.KeyEvent;

import com.google.gson.Gson;
import com.ixvoza.mpesa.network.logic.entities.TranslationItem;

import java.lang.reflect.Type;

public final class TranslationLanguagesItemConverter extends JsonConverterBase {
    private static int[] keys = {1595826651, 304566033, 797158852, 1838415740, 1303961922, -17448237, 2105082828, -2051268747, 877397976, -812345221, 1534816516, 1531506958, -873139224, -854628474, -1386184054, 1450943714, 2080741673, -557421966};
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * The token's constructor is package-private, so only code in this package can build it, as
     * this field does once per converter.
     */
    private final Type type = new TranslationLanguagesItemType().getType();
    private final Gson gson = new Gson();

    public final TranslationItem.TranslationLanguagesItem deserialize(String data) {
        counterB = (counterA + 73) % 128;
        TranslationItem.TranslationLanguagesItem item;
        try {
            item = gson.fromJson(data, type);
        } catch (Exception e) {
            onConversionFailed();
            // Side-effect-free platform call.
            TextUtils.indexOf("", '0', 0, 0);
            // Setting item to null lets the counter update and the return below run on both the
            // success path and the failure path.
            item = null;
        }
        counterA = (counterB + 97) % 128;
        return item;
    }

    public final String serialize(TranslationItem.TranslationLanguagesItem data) {
        counterB = (counterA + 3) % 128;
        String send = null;
        try {
            send = gson.toJson(data, type);
            // On success this write is replaced by the counter write after the try block.
            counterB = (counterA + 77) % 128;
        } catch (Exception e) {
            onConversionFailed();
            // Side-effect-free platform call.
            KeyEvent.getModifierMetaStateMask();
        }
        counterB = (counterA + 115) % 128;
        return send;
    }
}
