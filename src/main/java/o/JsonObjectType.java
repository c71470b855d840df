/*
 * Subclasses TypeToken so JsonObject is kept as a runtime Type.
 */
package o;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

public final class JsonObjectType extends TypeToken<JsonObject> {
    JsonObjectType() {}
}
