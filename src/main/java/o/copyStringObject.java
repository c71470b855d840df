/*
 * Adapts a BinaryOperator to deltaString and mirrors copyNumberObject: calls are forwarded to the
 * operator, and composition results come back as copyJSONObject, with existing adapters unwrapped.
 */
package o;

import java.util.function.BiFunction;
import java.util.function.BinaryOperator;

public final class copyStringObject implements deltaString {
    public final BinaryOperator operator;

    private copyStringObject(BinaryOperator operator) {
        this.operator = operator;
    }

    /**
     * Returns null for null and hands back a copyNumberObject's delegate directly, so a
     * deltaString passed through both adapters returns as the same instance.
     */
    public static deltaString wrap(BinaryOperator operator) {
        if (operator == null) {
            return null;
        }
        return operator instanceof copyNumberObject ? ((copyNumberObject) operator).delegate : new copyStringObject(operator);
    }

    @Override
    public final copyJSONObject read(getUCSoPath path) {
        // The path is converted the same way copyString.read does it: null stays null, a
        // generateStack yields its function, and anything else is wrapped in loadNativePlugins.
        BiFunction andThen = this.operator.andThen(path == null ? null : path instanceof generateStack ? ((generateStack) path).RemoteActionCompatParcelizer : new loadNativePlugins(path));
        if (andThen == null) {
            return null;
        }
        return andThen instanceof copyObject ? ((copyObject) andThen).delegate : new copyString(andThen);
    }

    @Override
    public final Object RemoteActionCompatParcelizer(Object first, Object second) {
        return this.operator.apply(first, second);
    }
}
