/*
 * Captures the generic type List of abnormalPage.Entry so Gson can serialize and parse that list.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class RVEAppManager$ListTypeToken extends TypeToken<List<? extends abnormalPage.Entry>> {
    RVEAppManager$ListTypeToken() {
    }
}
