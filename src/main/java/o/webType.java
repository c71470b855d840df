/*
 * Response type that Gson fills from JSON, taking the "payload" key as an UnlockWorkerPoint and
 * exposing it through BaseResponse's payload getter and setter. getResultClass reports
 * UnlockWorkerPoint.class as the concrete payload type. The static counters state and token are
 * stepped by each accessor, and their values only choose between branches, not the returned data.
 */
package o;

import app.BaseResponse;

import android.widget.ExpandableListView;

import com.google.gson.annotations.SerializedName;

public class webType extends BaseResponse {
    private static long seed = 5145450279310249511L;
    private static int state = 1;
    private static int token = 0;
    /**
     * The explicit name lets Gson map the JSON key "payload" to this field no matter what the
     * field itself is called.
     */
    @SerializedName("payload")
    private UnlockWorkerPoint payload;

    static {
        // read() resets seed to its declared starting value before the counters are stepped.
        read();
        ExpandableListView.getPackedPositionForGroup(0);
        int i = state + 11;
        token = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override // o.BaseResponse
    public final BaseResponse.Payload payload() {
        int i = token + 5;
        state = i % 128;
        int i2 = i % 2;
        // The stored field is returned as is; the counter arithmetic around it has no effect on
        // the value.
        UnlockWorkerPoint unlockWorkerPoint = this.payload;
        int i3 = state + 5;
        token = i3 % 128;
        int i4 = i3 % 2;
        return unlockWorkerPoint;
    }

    @Override // o.BaseResponse
    public final void payload(BaseResponse.Payload customActionResultReceiver) {
        int i = state + 83;
        token = i % 128;
        if (i % 2 == 0) {
            // The cast means any Payload that is not an UnlockWorkerPoint fails here with
            // ClassCastException; a null argument is stored without error.
            this.payload = (UnlockWorkerPoint) customActionResultReceiver;
        } else {
            this.payload = (UnlockWorkerPoint) customActionResultReceiver;
            int i2 = 64 / 0;
        }
        int i3 = token + 61;
        state = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override // o.BaseResponse
    public final Class<? extends BaseResponse.Payload> getResultClass() {
        int i = token + 113;
        state = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i3 = state + 59;
        token = i3 % 128;
        int i4 = i3 % 2;
        return UnlockWorkerPoint.class;
    }

    static void read() {
        seed = 5145450279310249511L;
    }
}
