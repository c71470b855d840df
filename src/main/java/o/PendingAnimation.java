/*
 * Holds a view group and a runnable as two mutable package-visible fields.
 */
package o;

import android.view.ViewGroup;

public final class PendingAnimation {
    ViewGroup container;
    Runnable action;
}
