package app;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The result of loading a design (written from app.DesignResultSuccess, its one subclass, which carries the design's
 * info); a closed base, so its one constructor takes the compiled form's marker (`super(null)`).
 */
public abstract class DesignResult {
    protected DesignResult(DefaultConstructorMarker marker) {
    }

    public abstract DesignInfo designInfo();
}
