/*
 * Positive-button listener for a Material date picker. It passes the selection, together with the
 * target stored at construction, to BundleUtils.onSelection.
 */
package o;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

public final class PositiveClickHandler implements MaterialPickerOnPositiveButtonClickListener {
    private static int counter;
    /**
     * Starts at 1 and is never written in this class, unlike counter.
     */
    private static int counterAlt = 1;
    private DatePickerTarget target;

    public PositiveClickHandler(DatePickerTarget target) {
        try {
            this.target = target;
            return;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final void onPositiveButtonClick(Object selection) {
        int next = counterAlt + 123;
        counter = next % 128;
        // Because counterAlt stays 1, next is always 124 and the test yields 59. The else branch
        // therefore runs on every click.
        if ((next % 2 != 0 ? 20 : 59) != 59) {
            BundleUtils.onSelection(target, selection);
            try {
                ((PositiveClickHandler) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            BundleUtils.onSelection(target, selection);
        }
    }
}
