/*
 * Single-method contract that derives a ViewInsets value for a view from a given ViewInsets
 * layout.
 */
package o;

import android.view.View;

public interface ViewMapper {
    ViewInsets map(View view, ViewInsets layout);
}
