/*
 * Captures IdBinder.Payload as a generic Type, which Gson reads through getType().
 */
package o;

import com.google.gson.reflect.TypeToken;

public final class RVEApiInfoManager$EntryTypeToken extends TypeToken<IdBinder.Payload> {
    RVEApiInfoManager$EntryTypeToken() {}
}
