/*
 * Base fragment that styles the host activity's system UI once its view is created. It sets system
 * UI visibility flags on the decor view and colours the status bar from a resource colour. It also
 * sets up the support action bar's up button with a back-arrow drawable, and subclasses decide
 * through isHomeAsUpEnabled whether that arrow shows. The constructor passes its string and int to
 * base.BaseFragment, and the string must be non-null.
 */
package o;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.ixvoza.mpesa.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
public abstract class SystemUiFragment extends base.BaseFragment {
    private static int sCounter = 1;
    private static int sIndex;

    /**
     * Queried during each onViewCreated call to decide whether the action bar shows the up arrow.
     */
    public abstract boolean isHomeAsUpEnabled();

    public SystemUiFragment(String str, int i) {
        super(str, i);
        Intrinsics.checkNotNullParameter((Object) str, "");
    }

    private static int statusBarColorRes() {
        int i = sCounter + 81;
        sIndex = i % 128;
        int whiteColor = R.color.white;
        if (i % 2 != 0) {
            // always throws NullPointerException
            ((SystemUiFragment) null).baseHashCode();
        }
        int i2 = sIndex + 77;
        sCounter = i2 % 128;
        if (i2 % 2 == 0) {
            // always throws NullPointerException
            int length = ((Object[]) null).length;
        }
        return whiteColor;
    }

    private static int backIconRes() {
        int i = sCounter + 51;
        sIndex = i % 128;
        if (!((i % 2 != 0 ? '4' : '7') != '4')) {
            int i2 = 9 / 0;
            return R.drawable.si_arrow_left;
        }
        return R.drawable.si_arrow_left;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "");
        // The superclass runs its view setup before the window and action bar are changed here.
        super.onViewCreated(view, bundle);
        Window window = null;
        View decorView = null;
        Activity decorActivity = getActivity();
        // Without an activity or a window, decorView stays null and the visibility step is skipped
        // instead of failing.
        if (decorActivity != null) {
            int i = sCounter + 35;
            sIndex = i % 128;
            Window activityWindow = decorActivity.getWindow();
            if (activityWindow != null) {
                decorView = activityWindow.getDecorView();
            }
        }
        if (decorView != null) {
            int i = sCounter + 63;
            sIndex = i % 128;
            // light status bar icons
            decorView.setSystemUiVisibility(8192);
        }
        Activity activity = getActivity();
        if (activity != null) {
            int i = sCounter + 9;
            sIndex = i % 128;
            if (i % 2 != 0) {
                window = activity.getWindow();
                int i2 = 72 / 0;
            } else {
                window = activity.getWindow();
            }
        }
        if (window != null) {
            // The colour resource is resolved to an actual colour through ContextCompat with
            // requireContext, which throws if the fragment has no context at this point.
            window.setStatusBarColor(ContextCompat.getColor(requireContext(), statusBarColorRes()));
        }
        // The host activity must be an AppCompatActivity. There is no type check, so any other host
        // throws ClassCastException here.
        FragmentActivity hasMenu = getActivity();
        // Unlike the window steps above, a missing activity here ends in an exception from
        // checkNotNull.
        Intrinsics.checkNotNull(hasMenu);
        ActionBar actionBar = ((AppCompatActivity) hasMenu).getSupportActionBar();
        if (actionBar != null) {
            // The separate home icon is hidden, then the back arrow is set as the up indicator and
            // shown only when the subclass returns true.
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setHomeAsUpIndicator(backIconRes());
            actionBar.setDisplayHomeAsUpEnabled(isHomeAsUpEnabled());
        }
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
