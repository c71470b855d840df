/*
 * A Gson type token capturing List<? extends String> for generic conversion.
 */
package app;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListTypeToken extends TypeToken<List<? extends String>> {
    StringListTypeToken() {
    }
}
