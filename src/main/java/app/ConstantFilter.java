package app;

import o.Monitor;

final class ConstantFilter extends Filter {
    private final boolean value;

    public ConstantFilter(boolean z) {
        super(null);
        value = z;
    }

    @Override
    public final boolean matches(Monitor monitor) {
        return value;
    }

    @Override
    public final boolean getValue() {
        return value;
    }
}
