package o;

import app.FieldEncoder;
import app.RequestUtils;

import java.math.BigDecimal;

/**
 * The request bodies' field helper (o/setIIPCManager.java: {@code putByte.current()}, a new request reference; the same
 * under o/AutoCallback.java's {@code IconCompatParcelizer()} and o/RemoteCallService.kt's {@code requestStamp()}; the
 * latter's amounts and signature as app/BillPaymentRequest.java's app.RequestUtils makes them).
 */
public final class putByte {
    public static final putByte INSTANCE = new putByte();

    private putByte() {
    }

    /** A new reference for a request (app.FieldEncoder). */
    public static String current() {
        return FieldEncoder.newReference();
    }

    public static String IconCompatParcelizer() {
        return current();
    }

    public static String requestStamp() {
        return current();
    }

    /** An amount's text as a decimal; none when blank (app.RequestUtils.parseAmount). */
    public static BigDecimal parseAmount(String amount) {
        return RequestUtils.parseAmount(amount);
    }

    /** A text as a message field: its UTF-8 bytes as hex (app.RequestUtils.encode), empty when none. */
    public static String write(String text) {
        return RequestUtils.INSTANCE.encode(text);
    }
}
