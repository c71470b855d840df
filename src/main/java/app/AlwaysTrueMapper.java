/*
 * Maps any input, including null, to Boolean.TRUE.
 */
package app;

public final class AlwaysTrueMapper implements androidx.arch.core.util.Function {
    @Override
    public final Object apply(Object input) {
        return Boolean.TRUE;
    }
}
