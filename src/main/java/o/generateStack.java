/*
 * Adapts a java.util.function.Function to the getUCSoPath interface. loadNativePlugins does the
 * reverse and wraps a getUCSoPath as a Function, so converting an existing adapter back unwraps it
 * instead of stacking a new wrapper. Applying a value delegates straight to the wrapped function.
 * Both composition methods first turn their operand into a Function, combine it with
 * Function.compose or Function.andThen, then convert the result back the same way read does.
 */
package o;

import java.util.function.Function;

public final class generateStack implements getUCSoPath {
    /**
     * Every operation of this adapter delegates to this function.
     */
    public final Function function;

    generateStack(Function function) {
        this.function = function;
    }

    // Unwraps an adapted path, otherwise wraps the function.
    public static getUCSoPath read(Function function) {
        // A null function gives null rather than an adapter around null.
        if (function == null) {
            return null;
        } else if (function instanceof loadNativePlugins) {
            return ((loadNativePlugins) function).read;
        } else {
            return new generateStack(function);
        }
    }

    @Override // o.getUCSoPath
    public final Object IconCompatParcelizer(Object obj) {
        return this.function.apply(obj);
    }

    @Override // o.getUCSoPath
    public final getUCSoPath IconCompatParcelizer(getUCSoPath other) {
        Function otherFunction;
        if (other == null) {
            otherFunction = null;
        } else if (other instanceof generateStack) {
            // An operand of this same class gives back its function directly, which avoids a
            // wrapper around a wrapper.
            otherFunction = ((generateStack) other).function;
        } else {
            otherFunction = new loadNativePlugins(other);
        }
        // compose runs the other operand first and this function second.
        Function compose = this.function.compose(otherFunction);
        if (compose == null) {
            return null;
        }
        return compose instanceof loadNativePlugins ? ((loadNativePlugins) compose).read : new generateStack(compose);
    }

    @Override // o.getUCSoPath
    public final getUCSoPath write(getUCSoPath other) {
        Function otherFunction;
        if (other == null) {
            otherFunction = null;
        } else if (other instanceof generateStack) {
            otherFunction = ((generateStack) other).function;
        } else {
            otherFunction = new loadNativePlugins(other);
        }
        // andThen runs this function first and the other operand second.
        Function andThen = this.function.andThen(otherFunction);
        if (andThen == null) {
            return null;
        }
        return andThen instanceof loadNativePlugins ? ((loadNativePlugins) andThen).read : new generateStack(andThen);
    }
}
