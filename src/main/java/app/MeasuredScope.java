/*
 * Marker interface that adds nothing to Compose's IntrinsicMeasureScope.
 */
package app;

import androidx.compose.ui.layout.IntrinsicMeasureScope;

public interface MeasuredScope extends IntrinsicMeasureScope {
}
