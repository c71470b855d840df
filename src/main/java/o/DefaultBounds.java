package o;

public final class DefaultBounds implements BoundsSource {
    ValueHolder<Integer> lower;
    ValueHolder<Integer> upper;

    public DefaultBounds() {
        Integer num = Integer.MAX_VALUE;
        DefaultValuePolicy type = DefaultValuePolicy.INSTANCE;
        ParamChecks.checkNotNull(type);
        ValuePolicy wrap = (ValuePolicy) type;
        ParamChecks.checkParam(wrap, "");
        this.lower = (ValueHolder) Factory.register(num, wrap);
        DefaultValuePolicy type2 = DefaultValuePolicy.INSTANCE;
        ParamChecks.checkNotNull(type2);
        ValuePolicy wrap2 = (ValuePolicy) type2;
        ParamChecks.checkParam(wrap2, "");
        this.upper = (ValueHolder) Factory.register(num, wrap2);
    }
}
