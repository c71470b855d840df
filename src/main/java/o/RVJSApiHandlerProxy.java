/*
 * Base for Gson-deserialized responses whose payload is a BaseResponse.DefaultPayload. The field
 * is filled from the JSON key "payload" and returned by the getter, and getResultClass names
 * DefaultPayload as the payload type.
 */
package o;

import app.BaseResponse;

import com.google.gson.annotations.SerializedName;

public abstract class RVJSApiHandlerProxy extends BaseResponse {
    private static int callState;
    private static int callCounter = 1;

    /**
     * Gson binds this field to the JSON member named "payload".
     */
    @SerializedName("payload")
    private BaseResponse.DefaultPayload payload;

    @Override
    public final BaseResponse.Payload payload() {
        int counter = callCounter + 91;
        callState = counter % 128;
        BaseResponse.DefaultPayload current;
        if ((counter % 2 != 0 ? 70 : 52) != 52) {
            current = this.payload;
            int length = ((Object[]) null).length;
        } else {
            current = this.payload;
        }
        return current;
    }

    /**
     * Stores the new payload after a cast, so a Payload that is not a DefaultPayload throws
     * ClassCastException.
     */
    @Override
    public final void payload(BaseResponse.Payload newPayload) {
        int counter = callCounter + 11;
        callState = counter % 128;
        int flag = counter % 2 != 0 ? 54 : 20;
        this.payload = (BaseResponse.DefaultPayload) newPayload;
        if (flag != 20) {
            int length = ((Object[]) null).length;
        }
        int next = callState + 39;
        callCounter = next % 128;
        if ((next % 2 == 0 ? 99 : 50) != 99) {
            return;
        }
        int zero = 5 / 0;
    }

    /**
     * Reports DefaultPayload as the payload type, matching the field's declared type.
     */
    @Override
    public final Class<? extends BaseResponse.Payload> getResultClass() {
        int counter = callState + 43;
        callCounter = counter % 128;
        if ((counter % 2 == 0 ? 1 : 0) != 0) {
            int length = ((Object[]) null).length;
        }
        return BaseResponse.DefaultPayload.class;
    }
}
