/*
 * Modifier element that lays out a target under a long constraints value and answers four int
 * queries about an extent target's size.
 */
package o;

import androidx.compose.ui.Modifier;

public interface LayoutPolicy extends Modifier.Element {
    LayoutResult layout(LayoutScope scope, LayoutTarget target, long constraints);

    int estimate(ExtentScope scope, ExtentTarget target, int size);

    int evaluate(ExtentScope scope, ExtentTarget target, int size);

    int resolve(ExtentScope scope, ExtentTarget target, int size);

    int compute(ExtentScope scope, ExtentTarget target, int size);
}
