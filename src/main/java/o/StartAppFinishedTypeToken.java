/*
 * Subclasses Gson's TypeToken so that the full generic type ParamsPayload is available as a Type
 * at runtime.
 */
package o;

import com.google.gson.reflect.TypeToken;

public final class StartAppFinishedTypeToken extends TypeToken<ParamsPayload> {
    StartAppFinishedTypeToken() {}
}
