/*
 * Collects bound parameter values into a zero-based list from the one-based positions the bind
 * calls receive. close does nothing, and the string and blob binds reject null through Kotlin's
 * parameter check before storing.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
public final class BindArgs implements ParamSink {
    final List<Object> values = new ArrayList();

    @Override
    public final void close() {
    }

    @Override
    public final void bindNull(int i) {
        store(i, null);
    }

    @Override
    public final void bindLong(int i, long j) {
        store(i, Long.valueOf(j));
    }

    @Override
    public final void bindDouble(int i, double d) {
        store(i, Double.valueOf(d));
    }

    @Override
    public final void bindString(int i, String str) {
        Intrinsics.checkNotNullParameter((Object) str, "");
        store(i, str);
    }

    @Override
    public final void bindBlob(int i, byte[] bArr) {
        Intrinsics.checkNotNullParameter(bArr, "");
        store(i, bArr);
    }

    /**
     * Binding position 3 on an empty list adds three nulls (indices 0 to 2) and then sets index 2,
     * so skipped positions stay null and a repeated bind overwrites. A position below 1 gives a
     * negative index, and set throws.
     */
    private final void store(int i, Object obj) {
        int i2 = i - 1;
        if (i2 >= this.values.size()) {
            int size = this.values.size();
            if (size <= i2) {
                while (true) {
                    this.values.add(null);
                    if (size == i2) {
                        break;
                    }
                    size++;
                }
            }
        }
        this.values.set(i2, obj);
    }
}
