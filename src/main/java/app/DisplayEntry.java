package app;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The base of the entries shown in a list by their text (written from app.LabeledEntry, its one subclass, which
 * shows its label): a closed base, so its one constructor takes the compiled form's marker (`super(null)`).
 */
public abstract class DisplayEntry {
    protected DisplayEntry(DefaultConstructorMarker marker) {
    }
}
