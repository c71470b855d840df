/*
 * Maps a List to whether it contains Boolean.TRUE. A non-List input throws ClassCastException, and
 * a null input throws NullPointerException.
 */
package app;

import java.util.List;

public final class ContainsTrueMapper implements androidx.arch.core.util.Function {
    @Override
    public final Object apply(Object input) {
        return Boolean.valueOf(((List) input).contains(Boolean.TRUE));
    }
}
