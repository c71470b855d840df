package app;

public final class AlwaysTrueMapper implements Mapper {
    @Override
    public final Object apply(Object input) {
        return Boolean.TRUE;
    }
}
