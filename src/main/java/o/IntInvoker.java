package o;

public final class IntInvoker {
    private final SingleArgFunction<Integer, NoValue> invoker;
    private static int stateB = 1;
    private static int stateA = 0;

    public IntInvoker(SingleArgFunction<? super Integer, NoValue> callback) {
        ParamChecks.checkNotNull(callback, "");
        this.invoker = (SingleArgFunction<Integer, NoValue>) callback;
    }

    public final void invoke(int i) {
        int i2 = stateA + 17;
        stateB = i2 % 128;
        boolean z = i2 % 2 != 0;
        SingleArgFunction<Integer, NoValue> callback = this.invoker;
        Integer valueOf = Integer.valueOf(i);
        if (z) {
            callback.invoke(valueOf);
        } else {
            callback.invoke(valueOf);
            Object[] objArr = null;
            int length = objArr.length;
        }
    }
}
