/*
 * Captures the generic type List of isPrestarted so Gson keeps the element type when reading and
 * writing.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class RVEConstant$RVEResponse$IsPrestartedListToken extends TypeToken<List<? extends isPrestarted>> {
    RVEConstant$RVEResponse$IsPrestartedListToken() {
    }
}
