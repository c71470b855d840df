package app;

import kotlin.jvm.internal.DefaultConstructorMarker;
import o.Monitor;

/**
 * A filter over monitors (written from app.ConstantFilter, its one subclass: matches(monitor), getValue()); a closed
 * base, so its one constructor takes the compiled form's marker (`super(null)`).
 */
public abstract class Filter {
    protected Filter(DefaultConstructorMarker marker) {
    }

    public abstract boolean matches(Monitor monitor);

    public abstract boolean getValue();
}
