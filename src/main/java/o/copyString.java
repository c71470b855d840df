/*
 * Adapts a BiFunction to copyJSONObject, the reverse of copyObject, so converting in either
 * direction unwraps an existing adapter instead of nesting wrappers.
 */
package o;

import java.util.function.BiFunction;

public final class copyString implements copyJSONObject {
    public final BiFunction function;

    copyString(BiFunction function) {
        this.function = function;
    }

    @Override
    public final copyJSONObject read(getUCSoPath path) {
        // The path becomes a Function: null stays null, a generateStack gives its stored function,
        // and anything else is wrapped in loadNativePlugins.
        BiFunction andThen = this.function.andThen(path == null ? null : path instanceof generateStack ? ((generateStack) path).RemoteActionCompatParcelizer : new loadNativePlugins(path));
        if (andThen == null) {
            return null;
        }
        return andThen instanceof copyObject ? ((copyObject) andThen).delegate : new copyString(andThen);
    }

    @Override
    public final Object RemoteActionCompatParcelizer(Object first, Object second) {
        return this.function.apply(first, second);
    }

    /**
     * Null maps to null, and a copyObject gives back its original copyJSONObject, so wrapping and
     * then unwrapping returns the same instance.
     */
    public static copyJSONObject read(BiFunction function) {
        if (function == null) {
            return null;
        }
        return function instanceof copyObject ? ((copyObject) function).delegate : new copyString(function);
    }
}
