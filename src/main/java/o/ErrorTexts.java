package o;

import com.ixvoza.mpesa.R;

/**
 * The text shown for an error code of the server. The app holds no text of its own for any
 * code, so every code reads as the default error message. Written from its callers
 * (o/RemoteReplyHandler.java).
 */
public final class ErrorTexts {
    private ErrorTexts() {
    }

    public static String read(String code) {
        return App.getInstance().getString(R.string.default_error_msg);
    }
}
