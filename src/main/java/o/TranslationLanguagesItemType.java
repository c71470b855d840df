/*
 * Subclasses Gson's TypeToken so the nested TranslationLanguagesItem type can be read back as a
 * Type at runtime.
 */
package o;

import com.google.gson.reflect.TypeToken;
import com.ixvoza.mpesa.network.logic.entities.TranslationItem;

public final class TranslationLanguagesItemType extends TypeToken<TranslationItem.TranslationLanguagesItem> {
    TranslationLanguagesItemType() {}
}
