package o;

import android.view.View;

/** The insufficient-funds screen's cancel / OK button (o/ignorePermission.kt): closes it with result 1. */
public final class PermissionSettingPoint$Inner$1 implements View.OnClickListener {
    private final ignorePermission fragment;

    public PermissionSettingPoint$Inner$1(ignorePermission fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ignorePermission.Companion.closeWithResultOne(fragment);
    }
}
