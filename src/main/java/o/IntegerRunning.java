package o;

public final class IntegerRunning extends CombiningFunction {
    /**
     * The super call runs before the null check on the function.
     */
    public IntegerRunning(TwoArgFunction<? super Integer, ? super Integer, Integer> function) {
        super(function, null);
        NullChecks.checkParameter(function, "");
    }
}
