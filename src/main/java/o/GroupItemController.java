/*
 * Controller for one card item: setData stores a CardItem.Data, builds a CardItem.State from it
 * for the base ItemController, and passes the view to AppLog.setVisibilityOf. getKey reads the
 * stored data, so setData must have run first, or the uninitialized-property exception is thrown.
 * The static counters are stepped modulo 128 on each call and hold no item data.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.calmetra.configurationmanager.entities.ConfigSettings;

import java.math.BigDecimal;

import kotlin.jvm.functions.Function0;
public final class GroupItemController extends ItemController {
    private CardItem.Data data;
    // Counters that drive the parity checks below
    private static int pathCounter = 1;
    private static int pathCounterNext;

    /**
     * The three arguments go to ItemController first and are only then checked for null.
     */
    public GroupItemController(ControllerHost host, ControllerListener listener, Function0<Integer> fieldInfo) {
        super(host, listener, fieldInfo);
        Intrinsics.checkNotNull(host, "");
        Intrinsics.checkNotNull(listener, "");
        Intrinsics.checkNotNull(fieldInfo, "");
    }

    @Override
    public final String getKey() {
        int counter = pathCounter + 3;
        pathCounterNext = counter % 128;
        CardItem.Data current = data;
        if (counter % 2 != 0) {
            int unused = 54 / 0;
        }
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            current = null;
            int next = pathCounterNext + 3;
            pathCounter = next % 128;
            int parity = next % 2;
        }
        return current.getKey();
    }

    public final void setData(CardItem.Data newData) {
        int counter = pathCounterNext + 73;
        pathCounter = counter % 128;
        int parity = counter % 2;
        Intrinsics.checkNotNull(newData, "");
        data = newData;
        // Most State arguments come straight from newData; the rest are fixed: the empty_string
        // resource, true, nulls, three false flags and the int 196608, passed as-is.
        String title = newData.getTitle();
        boolean visible = newData.isVisible();
        boolean highlighted = newData.isHighlighted();
        int iconRes = newData.getIconRes();
        int colorRes = newData.getColorRes();
        BigDecimal amount = newData.getAmount();
        int emptyString = com.ixvoza.mpesa.R.string.empty_string;
        BigDecimal minAmount = newData.getMinAmount();
        BigDecimal maxAmount = newData.getMaxAmount();
        ConfigSettings settings = newData.getConfigSettings();
        // data was just set to newData, so this check does not throw here and the subtitle comes
        // from newData.
        CardItem.Data current = data;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            current = null;
            int next = pathCounterNext + 87;
            pathCounter = next % 128;
            int nextParity = next % 2;
        }
        String subtitle = current.getSubtitle();
        boolean editable = newData.isEditable();
        super.setState(new CardItem.State(title, visible, highlighted, iconRes, colorRes, amount, emptyString, minAmount, maxAmount, null, true, null, settings, subtitle, editable, false, false, false, 196608, null));
        AppLog.setVisibilityOf((View) getView(), false, false);
    }

    @Override
    protected final boolean isEnabled() {
        // Whenever it returns, the result is false; the counter steps only change pathCounter.
        int counter = pathCounterNext;
        int first = counter + 69;
        pathCounter = first % 128;
        if (!(first % 2 == 0)) {
        }
        int second = counter + 119;
        pathCounter = second % 128;
        if (!(second % 2 != 0)) {
            int length = ((Object[]) null).length;
            return false;
        }
        return false;
    }
}
