package o;

public final class RangeFilter {
    Callback<? super RangeEvent, Outcome> filter;

    public RangeFilter(Callback<? super RangeEvent, Outcome> filter) {
        NullChecks.checkNotNull(filter, "");
        this.filter = filter;
    }
}
