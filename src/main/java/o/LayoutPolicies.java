package o;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * foundation-layout's {@code columnMeasurePolicy(verticalArrangement, horizontalAlignment)} in compiled form
 * (composer, changed), the measure policy of a Column's Layout body (o/EncodedTextDecoder.kt, after the Column's
 * group key -483455358).
 */
public final class LayoutPolicies {
    private LayoutPolicies() {
    }

    public static MeasurePolicy measurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment,
            Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
