/*
 * Captures the generic type List<? extends abnormalPage.write> so that Gson can read and write
 * that list type at runtime.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class appDidDestory$read extends TypeToken<List<? extends abnormalPage.write>> {
    appDidDestory$read() {
    }
}
