/*
 * Form-field listener that keeps its activity in a WeakReference. It exposes that reference, the
 * field's input view and the binder under the names other views read. When read(false) arrives, it
 * dismisses through dismissIfAlive. dismissIfAlive always calls dismiss, but it makes its getEnd
 * and getRenderById calls only while the activity still exists and is not finishing.
 */
package o;

import android.app.Activity;
import android.graphics.PointF;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.fragment.app.FragmentActivity;

import com.calmetra.configurationmanager.entities.modules.ConfigInputModule;

import java.lang.ref.WeakReference;

public class WeakViewListener extends onResourceRequest {
    private static int counterA;
    private static int hashCounter = 221318366;
    private static int hashPrime = -795370668;
    private static int counterB = 1;
    private static byte[] hashSalt = {};
    private static int hashOffset = 582086631;
    /**
     * Weak, so the field does not keep a closed screen reachable. get() can return null, and
     * dismissIfAlive handles that case.
     */
    public WeakReference<BaseActivity> viewRef;

    /**
     * item and binder go to the superclass; only the activity is held here, and only weakly.
     */
    public WeakViewListener(ConfigInputModule item, ScreenFieldBinder binder, BaseActivity view) {
        super(item, binder);
        this.viewRef = new WeakReference<>(view);
    }

    // The form's activity as the dropdowns read it (activityRef).
    public WeakReference<BaseActivity> getActivityRef() {
        return this.viewRef;
    }

    // The same under o/InputValidationHost.kt's name (activityReference).
    public WeakReference<BaseActivity> getActivityReference() {
        return this.viewRef;
    }

    // The field's input view under o/DropdownSpinnerView.kt's name (labelView): hidden when its menu shows.
    public android.widget.TextView getLabelView() {
        return inputView;
    }

    // The form's binder under o/DropdownSpinnerView.kt's name (writer.write(value, module), writer.write(map)).
    public ScreenFieldBinder getWriter() {
        return binder;
    }

    // The field kind's tag: empty for the plain field (o/DropdownSpinnerView.kt's is hidden).
    public String getTag() {
        return "";
    }

    @Override
    public void write(View view) {
        counterA = (counterB + 41) % 128;
        // Delegates entirely to the superclass; the surrounding lines only update the counters.
        super.write(view);
        counterB = (counterA + 53) % 128;
    }

    @Override
    public final void read(boolean z) {
        // The superclass handles the flag first. Only false then leads to dismissal; true changes
        // nothing more here.
        super.read(z);
        if (!z) {
            counterB = (counterA + 33) % 128;
            if (counterB % 2 == 0) {
                dismissIfAlive();
                int length = ((Object[]) null).length;
            } else {
                dismissIfAlive();
            }
        }
        counterB = (counterA + 85) % 128;
    }

    @Override
    public final void onClick(View view) {
        counterA = (counterB + 105) % 128;
        super.onClick(view);
        // Runs after the superclass has handled the click, and gets both the view and this
        // listener.
        SafeClickListener.guardClick(view, this);
        counterB = (counterA + 117) % 128;
    }

    @Override
    public final void read(View view) {
        counterA = (counterB + 75) % 128;
        if (counterA % 2 == 0) {
            // Both branches call notifyHidden, so a subclass override of it sees every read(View).
            notifyHidden();
            return;
        }
        notifyHidden();
        int quotient = 90 / 0;
    }

    private void hideTarget() {
        counterB = (counterA + 105) % 128;
        // 8 is View.GONE, so the superclass's write view is hidden and takes no layout space.
        this.write.setVisibility(8);
        counterA = (counterB + 15) % 128;
        if (counterA % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Public entry point to hideTarget, for callers outside the class.
     */
    public final void hideNow() {
        counterB = (counterA + 107) % 128;
        hideTarget();
        counterB = (counterA + 93) % 128;
        if (counterB % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public void dismissIfAlive() {
        // Null once the activity has been garbage collected. The cast assumes the stored
        // BaseActivity is a FragmentActivity.
        Activity activity = (FragmentActivity) this.viewRef.get();
        if (activity != null) {
            counterA = (counterB + 109) % 128;
            // A finishing activity skips the getEnd.make and getRenderById.reset calls, but it is
            // still dismissed below.
            if (!activity.isFinishing()) {
                counterA = (counterB + 61) % 128;
                dismiss();
                View.MeasureSpec.makeMeasureSpec(0, 0);
                KeyEvent.normalizeMetaState(0);
                TypedValue.complexToFraction(0, 0.0F, 0.0F);
                KeyEvent.getModifierMetaStateMask();
                ViewConfiguration.getScrollBarFadeDuration();
                getEnd.make(read, "");
                getRenderById.reset(null);
                counterA = (counterB + 123) % 128;
                return;
            }
        }
        // Reached when the activity is gone or finishing. dismiss therefore runs on every path
        // through this method.
        dismiss();
        PointF.length(0.0F, 0.0F);
        View.getDefaultSize(0, 0);
        android.os.Process.getGidForName("");
        ViewConfiguration.getEdgeSlop();
        ExpandableListView.getPackedPositionForChild(0, 0);
        counterB = (counterA + 113) % 128;
        if (counterB % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Not final, so a subclass can override it. Here it only updates counterB.
     */
    public void notifyHidden() {
        counterB = (counterA + 115) % 128;
    }
}
