/*
 * Builds a bill-payment request from QR code data, either through the nested Builder or by copying
 * another request. The Builder stores each string field on a wrapped request through the static
 * setters. build(Context) then copies those fields into a fresh instance, which assembles its
 * transfer body in buildRequest when ContextCheck.read accepts the context. requestBody, encode
 * and typeCode read the body, the tag and the type code that buildRequest stores. toJson flattens
 * the plain field values into a JSON map, and every accessor advances the shared static counters
 * stateA and stateB.
 */
package app;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.ixvoza.mpesa.network.logic.entities.QrCodeData;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import o.CharCursor;
import o.DecodeCursor;
import o.ReflectionCache;
import core.PinAuthRequest;

public class BillPaymentRequest extends PinAuthRequest {
    /**
     * Passed as the seed argument to the second reflective call for every character that
     * decodeChars produces.
     */
    private static long charKey;
    /**
     * decodeSource copies this table through a reflective per-character call before using it, so
     * the static array itself is never modified.
     */
    private static char[] cipherTable;
    /**
     * Checked first in decodeSource. While it is true, the byte-array branch runs and the char and
     * int branches are never reached.
     */
    private static boolean useByteSource;
    /**
     * Passed to a reflective call in decodeSource, whose integer result is subtracted from every
     * output character.
     */
    private static int decodeSeed;
    private static boolean useCharSource;
    /**
     * decodeChars reads a run of count characters from this array, starting at its offset
     * argument.
     */
    private static char[] literalChars;
    /**
     * unpackString adds these bytes one by one to a running sum. decodeSource also uses the array
     * length as the start value for one method name.
     */
    public static final byte[] encodedBytes = {};
    public static final int encodedBytesKey;
    /**
     * opCounterA and opCounterB are rolling values kept in 0..127 by the % 128 steps in
     * decodeChars and decodeSource, separate from stateA and stateB.
     */
    private static int opCounterA;
    private static int opCounterB;
    /**
     * stateA and stateB are shared by all instances and advanced by the setters and accessors.
     * Each step adds a constant and reduces the sum mod 128, so both stay in 0..127.
     */
    private static int stateA;
    private static int stateB;

    /**
     * The monetary fields are kept as the raw strings the caller gives. buildRequest converts them
     * to BigDecimal only when the body is assembled.
     */
    @SerializedName("amount")
    private String amount;

    @SerializedName("availableBalance")
    private String availableBalance;

    @SerializedName("billReferenceNumber")
    private String billReferenceNumber;

    @SerializedName("currency")
    private String currency;

    @SerializedName("invoiceNumber")
    private String invoiceNumber;

    @SerializedName("overdraftAmount")
    private String overdraftAmount;

    /**
     * Kept as a JsonObject here. toJson writes it as its JSON text under a single key.
     */
    @SerializedName("parameters")
    private JsonObject parameters;

    @SerializedName("paymentId")
    private String paymentId;

    @SerializedName("receiver")
    private String receiver;
    /**
     * Transient so that Gson serialization skips it. Both constructors default it to
     * CUSTOMER_BILL_PAYMENT.
     */
    private transient EventCatalog.Type readType;

    /**
     * Holds 3 once buildRequest has run and keeps the int default 0 otherwise, so typeCode tells
     * whether the body was assembled.
     */
    private transient int tokenValue;
    /**
     * The assembled transfer body. It stays null unless buildRequest ran in the copy constructor.
     */
    private transient TransferBody t2Store;

    static {
        // The counter values are set before initLiterals runs, so the first accessor sees stateA =
        // 0 and stateB = 1.
        encodedBytesKey = 23;
        opCounterA = 0;
        opCounterB = 1;
        stateA = 0;
        stateB = 1;
        // Must run in the static initializer so that the decode tables and flags are set before
        // toString or toJson first decode a key.
        initLiterals();
        TextUtils.indexOf("", '0');
        TextUtils.lastIndexOf("", '0', 0);
        TextUtils.getTrimmedLength("");
        // With stateB = 1 this gives entry = 60, so stateA starts at 60 once class initialization
        // ends.
        int entry = stateB + 59;
        stateA = entry % 128;
        int parity = entry % 2;
    }

    /**
     * Static setters let the Builder write private fields of the request it wraps. Each returns
     * the value it stored.
     */
    static String setCurrency(BillPaymentRequest request, String currency) {
        int entry = stateB + 125;
        stateA = entry % 128;
        if (entry % 2 != 0) {
            request.currency = currency;
            int length = ((Object[]) null).length;
        } else {
            request.currency = currency;
        }
        int exit = stateA + 105;
        stateB = exit % 128;
        if (exit % 2 != 0) {
            return currency;
        }
        int length = ((Object[]) null).length;
        return currency;
    }

    /**
     * Worked example with stateB = 1: entry = 80 sets stateA to 80, then exit = 97 sets stateB to
     * 97.
     */
    static String setAmount(BillPaymentRequest request, String amount) {
        int entry = stateB + 79;
        stateA = entry % 128;
        int parity = entry % 2;
        request.amount = amount;
        int exit = stateA + 17;
        stateB = exit % 128;
        if (exit % 2 != 0) {
            return amount;
        }
        int length = ((Object[]) null).length;
        return amount;
    }

    static String setPaymentId(BillPaymentRequest request, String paymentId) {
        int entry = stateB + 91;
        stateA = entry % 128;
        int parity = entry % 2;
        request.paymentId = paymentId;
        int exit = stateA + 35;
        stateB = exit % 128;
        if (exit % 2 == 0) {
            int length = ((Object[]) null).length;
            return paymentId;
        }
        return paymentId;
    }

    /**
     * Unlike most setters, this one reads stateA and writes stateB, so the order of setter calls
     * changes the counter values each one sees.
     */
    static String setOverdraftAmount(BillPaymentRequest request, String overdraftAmount) {
        int entry = stateA + 69;
        stateB = entry % 128;
        boolean evenEntry = entry % 2 == 0;
        request.overdraftAmount = overdraftAmount;
        if (evenEntry) {
            int trap = 80 / 0;
        }
        return overdraftAmount;
    }

    /**
     * Both counter steps here derive from stateB, and both write stateA.
     */
    static String setInvoiceNumber(BillPaymentRequest request, String invoiceNumber) {
        int entry = stateB + 83;
        stateA = entry % 128;
        int parity = entry % 2;
        request.invoiceNumber = invoiceNumber;
        int exit = stateB + 3;
        stateA = exit % 128;
        if (exit % 2 == 0) {
            return invoiceNumber;
        }
        int trap = 98 / 0;
        return invoiceNumber;
    }

    static String setReceiver(BillPaymentRequest request, String receiver) {
        int entry = stateA + 71;
        stateB = entry % 128;
        boolean evenEntry = entry % 2 == 0;
        request.receiver = receiver;
        if (evenEntry) {
            int trap = 75 / 0;
        }
        int exit = stateB + 107;
        stateA = exit % 128;
        if (exit % 2 != 0) {
            ((BillPaymentRequest) null).superHashCode();
            return receiver;
        }
        return receiver;
    }

    static String setBillReferenceNumber(BillPaymentRequest request, String billReferenceNumber) {
        int entry = stateB + 79;
        stateA = entry % 128;
        if (entry % 2 == 0) {
            request.billReferenceNumber = billReferenceNumber;
        } else {
            request.billReferenceNumber = billReferenceNumber;
            ((BillPaymentRequest) null).superHashCode();
        }
        int exit = stateA + 101;
        stateB = exit % 128;
        if (exit % 2 == 0) {
            int trap = 54 / 0;
            return billReferenceNumber;
        }
        return billReferenceNumber;
    }

    /**
     * Lets Builder.readType override the CUSTOMER_BILL_PAYMENT default set by the constructor.
     */
    static EventCatalog.Type setReadType(BillPaymentRequest request, EventCatalog.Type readType) {
        int entry = stateB + 91;
        stateA = entry % 128;
        if (entry % 2 == 0) {
            request.readType = readType;
        } else {
            request.readType = readType;
            int length = ((Object[]) null).length;
        }
        int exit = stateA + 77;
        stateB = exit % 128;
        int parity = exit % 2;
        return readType;
    }

    static JsonObject setParameters(BillPaymentRequest request, JsonObject parameters) {
        int entry = stateB + 73;
        stateA = entry % 128;
        int parity = entry % 2;
        request.parameters = parameters;
        int exit = stateA + 7;
        stateB = exit % 128;
        if (exit % 2 != 0) {
            return parameters;
        }
        int length = ((Object[]) null).length;
        return parameters;
    }

    static String setAvailableBalance(BillPaymentRequest request, String availableBalance) {
        int entry = stateB + 37;
        stateA = entry % 128;
        int parity = entry % 2;
        request.availableBalance = availableBalance;
        int exit = stateA + 121;
        stateB = exit % 128;
        if (exit % 2 == 0) {
            int trap = 46 / 0;
            return availableBalance;
        }
        return availableBalance;
    }

    /**
     * Used only by the Builder to hold fields while they are collected. Nothing is assembled at
     * this point.
     */
    public BillPaymentRequest(QrCodeData qrCodeData) {
        super(qrCodeData);
        this.readType = EventCatalog.Type.CUSTOMER_BILL_PAYMENT;
    }

    /**
     * The instance that build(Context) returns. It does not call the QrCodeData super constructor,
     * so qrCodeData and extras are assigned directly from the source below.
     */
    public BillPaymentRequest(BillPaymentRequest source, Context context) {
        this.readType = EventCatalog.Type.CUSTOMER_BILL_PAYMENT;
        this.amount = source.amount;
        this.receiver = source.receiver;
        this.currency = source.currency;
        this.billReferenceNumber = source.billReferenceNumber;
        this.availableBalance = source.availableBalance;
        this.overdraftAmount = source.overdraftAmount;
        this.paymentId = source.paymentId;
        // Overwrites the default set two lines above, so a type chosen through Builder.readType
        // survives the copy.
        this.readType = source.readType;
        this.invoiceNumber = source.invoiceNumber;
        // The copy keeps the same JsonObject reference as the source, so later changes to that
        // object are visible through both requests.
        this.parameters = source.parameters;
        this.extras = source.extras;
        this.qrCodeData = source.qrCodeData;
        // The body is assembled only when ContextCheck.read returns true. Otherwise t2Store stays
        // null and tokenValue stays 0.
        if (ContextCheck.read(context)) {
            buildRequest();
            int entry = stateB + 81;
            stateA = entry % 128;
            int parity = entry % 2;
        }
        int exit = stateA + 85;
        stateB = exit % 128;
        if (exit % 2 != 0) {
            return;
        }
        int trap = 99 / 0;
    }

    /**
     * Assembles the transfer body from the copied fields and stores it in t2Store. It also sets
     * tokenValue to 3, which requestBody, encode and typeCode later expose.
     */
    private void buildRequest() {
        // The three amounts are parsed up front. Only the overdraft result is checked for null
        // below, while the amount and the balance go straight into the builders.
        BigDecimal parsedAmount = RequestUtils.parseAmount(this.amount);
        BigDecimal parsedBalance = RequestUtils.parseAmount(this.availableBalance);
        BigDecimal parsedOverdraft = RequestUtils.parseAmount(this.overdraftAmount);
        // The identifier taken from the QR data is used twice: as a body field and, after
        // encoding, in the header.
        String identifier = QrFields.identifier(this.qrCodeData);
        // One request id is created per call and shared by the body and the header, so the two
        // stay consistent.
        String requestId = RequestUtils.newRequestId();
        BillDetails details = (BillDetails) new BillDetails().amount(parsedAmount)
                .currency(FieldValue.of(this.currency))
                .billReference(this.billReferenceNumber).receiver(this.receiver);
        BillOptions options = new BillOptions();
        // TextUtils.isEmpty treats both null and "" as empty. The invoice number and the invoice
        // option are therefore added only for a non-empty value.
        if (!TextUtils.isEmpty(this.invoiceNumber)) {
            details.invoiceNumber(FieldValue.of(this.invoiceNumber));
            options.enableInvoice();
        }
        // Options are attached whether or not the invoice branch ran, so the details always carry
        // an options object.
        details.options(options);
        TransferBody body = new BillPaymentBody().availableBalance(parsedBalance)
                .paymentId(this.paymentId)
                .requestId(requestId).identifier(identifier)
                .billDetails(details);
        boolean hasOverdraft;
        // The flag is true only for a strictly positive overdraft, because ZERO.compareTo(x) < 0
        // means x > 0. For example "150.00" gives true, "0" gives false, and a null parse result
        // gives false.
        if (parsedOverdraft != null) {
            int entry = stateB + 87;
            stateA = entry % 128;
            if (entry % 2 != 0) {
                int compareTo = BigDecimal.ZERO.compareTo(parsedOverdraft);
                ((BillPaymentRequest) null).superHashCode();
                hasOverdraft = compareTo < 0;
            } else {
                hasOverdraft = BigDecimal.ZERO.compareTo(parsedOverdraft) < 0;
            }
        } else {
            hasOverdraft = false;
        }
        // t2Store is set only after the flag is applied, since hasOverdraft returns the body that
        // is then stored.
        this.t2Store = body.hasOverdraft(hasOverdraft);
        // Extra QR data is merged into the body only when qrCodeMap gives a non-null map.
        Map<Byte, String> extraData = qrCodeMap();
        if (extraData != null) {
            this.t2Store = ((BillPaymentBody) this.t2Store).extraData(extraData);
        }
        // The header receives the request id first and then the encoded identifier. This order
        // matches the order of the two append calls.
        this.t2Store.header().append(requestId).append(RequestUtils.INSTANCE.encode(identifier));
        // Marks the body as built. typeCode reports 3 only after this line has run.
        this.tokenValue = 3;
        android.os.Process.myPid();
        SystemClock.elapsedRealtime();
        android.os.Process.getThreadPriority(0);
        MotionEvent.axisFromString("");
        KeyEvent.getModifierMetaStateMask();
        android.os.Process.getGidForName("");
        int exit = stateA + 25;
        stateB = exit % 128;
        if (exit % 2 == 0) {
            ((BillPaymentRequest) null).superHashCode();
        }
    }

    /**
     * Returns the stored type. That is CUSTOMER_BILL_PAYMENT unless Builder.readType replaced it
     * before build.
     */
    @Override
    public final EventCatalog.Type getRequestType() {
        int entry = stateA + 71;
        stateB = entry % 128;
        EventCatalog.Type read;
        if (entry % 2 != 0) {
            read = this.readType;
        } else {
            read = this.readType;
            ((BillPaymentRequest) null).superHashCode();
        }
        int exit = stateB + 39;
        stateA = exit % 128;
        int parity = exit % 2;
        return read;
    }

    /**
     * Returns 3 after buildRequest and 0 when the context check rejected the copy.
     */
    @Override
    public final int typeCode() {
        int entry = stateB + 103;
        stateA = entry % 128;
        if (entry % 2 == 0) {
            return this.tokenValue;
        }
        int value = this.tokenValue;
        int trap = 0 / 0;
        return value;
    }

    /**
     * Returns null when buildRequest did not run, because t2Store is set nowhere else.
     */
    @Override
    public final RequestBody requestBody() {
        int entry = stateB + 115;
        stateA = entry % 128;
        TransferBody t2Store;
        if (entry % 2 == 0) {
            t2Store = this.t2Store;
        } else {
            t2Store = this.t2Store;
            int length = ((Object[]) null).length;
        }
        int exit = stateB + 81;
        stateA = exit % 128;
        if (exit % 2 != 0) {
            int trap = 19 / 0;
            return t2Store;
        }
        return t2Store;
    }

    /**
     * Hands the assembled body to the given encoder and returns its bytes, so it depends on
     * buildRequest having set t2Store.
     */
    @Override
    public final byte[] encode(BodyEncoder serializer) {
        int entry = stateB + 55;
        stateA = entry % 128;
        byte[] write;
        if (entry % 2 == 0) {
            write = serializer.write(this.t2Store);
        } else {
            write = serializer.write(this.t2Store);
            int trap = 75 / 0;
        }
        return write;
    }

    /**
     * Formats the nine fields and the superclass string with a format pattern decoded at runtime.
     * The array order is the argument order the pattern consumes.
     */
    @Override
    public String toString() {
        int entry = stateB + 109;
        stateA = entry % 128;
        int parity = entry % 2;
        Object[] objArr = new Object[10];
        objArr[0] = this.amount;
        objArr[1] = this.receiver;
        objArr[2] = this.currency;
        objArr[3] = this.billReferenceNumber;
        objArr[4] = this.availableBalance;
        objArr[5] = this.overdraftAmount;
        objArr[6] = this.paymentId;
        objArr[7] = this.invoiceNumber;
        objArr[8] = this.parameters;
        objArr[9] = super.toString();
        Object[] pattern = new Object[1];
        // The decoded pattern arrives through the one-element out array, which is the way every
        // decoder here returns its result.
        decodeSource(new byte[]{}, null, KeyEvent.getDeadChar(0, 0) + 127, null, pattern);
        String format = String.format(((String) pattern[0]).intern(), objArr);
        int exit = stateA + 17;
        stateB = exit % 128;
        if (exit % 2 == 0) {
            int length = ((Object[]) null).length;
            return format;
        }
        return format;
    }

    /**
     * Builds a flat JSON string from the inherited base and extra parameters plus this request's
     * field values. The keys are decoded at runtime.
     */
    @Override
    public final String toJson() {
        Map map = new HashMap<>(baseParams());
        // Extra parameters override base parameters that share a key, and the field entries put
        // below override both.
        map.putAll(extraParams());
        Object[] firstKey = new Object[1];
        // Each key is decoded into a one-element array, then interned before use as a map key.
        // This pattern repeats for every field.
        decodeChars(6 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                100 - TextUtils.indexOf("", '0', 0, 0),
                (char) (View.resolveSize(0, 0) + 12360), firstKey);
        map.put(((String) firstKey[0]).intern(), this.amount);
        Object[] secondKey = new Object[1];
        decodeSource(new byte[]{}, null, -16777089 - Color.rgb(0, 0, 0), null, secondKey);
        map.put(((String) secondKey[0]).intern(), this.receiver);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Object[] thirdKey = new Object[1];
        decodeSource(new byte[]{}, null,
                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 126, null, thirdKey);
        map.put(((String) thirdKey[0]).intern(), this.currency);
        Object[] fourthKey = new Object[1];
        decodeSource(new byte[]{}, null, TextUtils.getOffsetBefore("", 0) + 127, null, fourthKey);
        map.put(((String) fourthKey[0]).intern(), this.billReferenceNumber);
        float complexToFloat = TypedValue.complexToFloat(0);
        Object[] fifthKey = new Object[1];
        decodeSource(new byte[]{}, null,
                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 127, null, fifthKey);
        map.put(((String) fifthKey[0]).intern(), this.availableBalance);
        Object[] sixthKey = new Object[1];
        decodeSource(new byte[]{}, null, (ViewConfiguration.getScrollBarSize() >> 8) + 127, null, sixthKey);
        map.put(((String) sixthKey[0]).intern(), this.overdraftAmount);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int seventhLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 8;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int seventhOffset = 108 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        Object[] seventhKey = new Object[1];
        decodeChars(seventhLength, seventhOffset, (char) (12127 - View.combineMeasuredStates(0, 0)), seventhKey);
        map.put(((String) seventhKey[0]).intern(), this.paymentId);
        int eighthLength = (ViewConfiguration.getTouchSlop() >> 8) + 13;
        int eighthOffset = 164 - AndroidCharacter.getMirror('0');
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char eighthChar = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 65208);
        Object[] eighthKey = new Object[1];
        decodeChars(eighthLength, eighthOffset, eighthChar, eighthKey);
        map.put(((String) eighthKey[0]).intern(), this.invoiceNumber);
        // Parameters are added as their JSON text, and only when the object is non-null.
        JsonObject jsonObject = this.parameters;
        if (jsonObject != null) {
            int entry = stateB + 97;
            stateA = entry % 128;
            Object ninthKey;
            // Which decodeChars argument set computes the parameters key depends on the parity of
            // the counter step.
            if (entry % 2 == 0) {
                Object[] decoded = new Object[1];
                decodeChars(10 - TextUtils.indexOf("", "", 0), ImageFormat.getBitsPerPixel(0) + 130,
                        (char) (android.os.Process.myTid() >> 22), decoded);
                ninthKey = decoded[0];
            } else {
                Object[] decoded = new Object[1];
                decodeChars(47 % TextUtils.indexOf("", "", 0), 8382 / ImageFormat.getBitsPerPixel(1),
                        (char) (android.os.Process.myTid() >>> 53), decoded);
                ninthKey = decoded[0];
            }
            map.put(((String) ninthKey).intern(), jsonObject.toString());
        }
        // Removes every entry whose value is null, including unset fields, so that only fields
        // with values reach the JSONObject.
        map.values().removeAll(Collections.singleton(null));
        // Built from the merged map with org.json. Any nested value is taken from map entries such
        // as the parameters text.
        String jSONObject = new org.json.JSONObject(map).toString();
        int exit = stateB + 85;
        stateA = exit % 128;
        int parity = exit % 2;
        return jSONObject;
    }

    // Decodes an obfuscated literal from literalChars into out[0].
    private static void decodeChars(int count, int offset, char key, Object[] out) {
        // The checked throwables that the reflective calls rethrow are caught at the end and
        // passed out unchecked through sneakyThrow.
        try {
            DecodeCursor cursor = new DecodeCursor();
            // First pass: each source character becomes a long in decoded. The second pass narrows
            // those longs to chars.
            long[] decoded = new long[count];
            cursor.index = 0;
            int entry = opCounterB + 73;
            opCounterA = entry % 128;
            int parity = entry % 2;
            // The loop never increments cursor.index itself. It ends only when the reflective call
            // that receives the cursor changes the index.
            while (cursor.index < count) {
                int step = opCounterB + 51;
                opCounterA = step % 128;
                int stepParity = step % 2;
                // The slot is captured before the cursor is handed to any call, so the result is
                // stored at the index it was computed for.
                int position = cursor.index;
                char source = literalChars[offset + cursor.index];
                long mixed;
                try {
                    Object[] args = {(int) source};
                    // Each reflective Method is looked up once, by loading its class through
                    // ReflectionCache.loadClass and its name through unpackString. It is then
                    // cached under a fixed integer id for later calls.
                    Object method = ReflectionCache.methods.get(45042844);
                    if (method == null) {
                        int classIndex = TextUtils.lastIndexOf("", '0', 0) + 4;
                        char classKey = (char) View.resolveSize(0, 0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class type = (Class) ReflectionCache.loadClass(classIndex, classKey,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1570);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        unpackString(zero, (byte) (zero | 0x1b), (byte) -1, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(45042844, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException.
                    // Rethrowing the cause surfaces the original exception, and the wrapper is
                    // thrown only when no cause exists.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long index = cursor.index;
                long seed = charKey;
                long result;
                try {
                    // Arguments in order: the first call's result, the position, charKey and the
                    // key character as an int, matching the long, long, long, int signature looked
                    // up below.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = index;
                    args[0] = mixed;
                    Object method = ReflectionCache.methods.get(1271561666);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(View.resolveSize(0, 0) + 3,
                                (char) (android.os.Process.getGidForName("") + 10172),
                                1272 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        unpackString(zero, (byte) (zero | 0x1c), (byte) -1, name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(1271561666, method);
                    }
                    result = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[position] = result;
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    // This cached method takes the cursor twice. It is the step that moves
                    // cursor.index to the next position.
                    Object method = ReflectionCache.methods.get(-214946341);
                    if (method == null) {
                        int classIndex = TextUtils.lastIndexOf("", '0', 0, 0) + 27;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionCache.loadClass(classIndex,
                                (char) (26878 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 1813)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-214946341, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Second pass: the cursor is reset to 0 and advanced by the same cached call. The loop
            // terminates the same way as the first.
            char[] chars = new char[count];
            cursor.index = 0;
            while (cursor.index < count) {
                int step = opCounterA + 33;
                opCounterB = step % 128;
                int stepParity = step % 2;
                // The cast keeps only the low 16 bits of each decoded long.
                chars[cursor.index] = (char) (int) decoded[cursor.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.methods.get(-214946341);
                    if (method == null) {
                        int classIndex = (KeyEvent.getMaxKeyCode() >> 16) + 26;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) ReflectionCache.loadClass(classIndex,
                                (char) (26879 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                1812 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-214946341, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The result goes back to the caller in out[0].
            out[0] = new String(chars);
        } catch (Throwable undeclared) {
            // sneakyThrow lets any Throwable leave this method without a throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes an obfuscated literal through cipherTable into out[0].
    private static void decodeSource(byte[] bytes, int[] ints, int shift, char[] chars, Object[] out) {
        // Produces a string by indexing an unmasked copy of cipherTable with each input element
        // plus or minus shift, reading the input from last to first, and subtracting a mask. The
        // static flags choose which input array is read.
        try {
            CharCursor cursor = new CharCursor();
            char[] table = cipherTable;
            // With a null table, the unmasking step is skipped and the static table is used as it
            // is.
            if (table != null) {
                int entry = opCounterB + 89;
                opCounterA = entry % 128;
                int parity = entry % 2;
                int length = table.length;
                char[] unmasked = new char[length];
                int position = 0;
                while (position < length) {
                    char masked = table[position];
                    char plain;
                    try {
                        Object[] args = {(int) masked};
                        Object method = ReflectionCache.methods.get(898008510);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(AndroidCharacter.getMirror('0') - 28,
                                    (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    1687 - View.combineMeasuredStates(0, 0))).getMethod("", int.class);
                            ReflectionCache.methods.put(898008510, method);
                        }
                        plain = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    unmasked[position] = plain;
                    position++;
                }
                // Only the local variable points to the unmasked copy. Later calls unmask
                // cipherTable again.
                table = unmasked;
            }
            int seed = decodeSeed;
            int mask;
            try {
                Object[] args = {seed};
                Object method = ReflectionCache.methods.get(-13824172);
                if (method == null) {
                    Class type = (Class) ReflectionCache.loadClass(3 - TextUtils.getTrimmedLength(""),
                            (char) (ExpandableListView.getPackedPositionGroup(0L) + 53771), Color.red(0) + 1562);
                    byte zero = (byte) 0;
                    Object[] name = new Object[1];
                    unpackString(zero, zero, (byte) (zero - 1), name);
                    method = type.getMethod((String) name[0], int.class);
                    ReflectionCache.methods.put(-13824172, method);
                }
                // The mask is computed once per call and subtracted from every output character.
                mask = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // initLiterals sets this flag to true, so the bytes argument is read and the chars and
            // ints arguments are not touched.
            if (useByteSource) {
                int entry = opCounterA + 25;
                opCounterB = entry % 128;
                char[] result;
                // On the even-parity path the cursor starts at 1, so output slot 0 is never
                // written and keeps the char value 0.
                if (entry % 2 == 0) {
                    cursor.length = bytes.length;
                    result = new char[cursor.length];
                    cursor.index = 1;
                } else {
                    cursor.length = bytes.length;
                    result = new char[cursor.length];
                    cursor.index = 0;
                }
                while (cursor.index < cursor.length) {
                    // Input is read in reverse. For a three-element input, output slot 0 comes
                    // from bytes[2] and slot 2 from bytes[0]. shift is added to each byte before
                    // the table lookup.
                    result[cursor.index] = (char) (table[bytes[cursor.length - 1 - cursor.index] + shift] - mask);
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionCache.methods.get(15937872);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(View.resolveSizeAndState(0, 0, 0) + 3,
                                    (char) (KeyEvent.keyCodeFromString("") + 44459),
                                    1269 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                            byte size = (byte) encodedBytes.length;
                            Object[] name = new Object[1];
                            // The name for this method is built from the encodedBytes length, so
                            // changing that array's size changes which name is looked up.
                            unpackString((byte) 0, size, (byte) (size - 5), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(15937872, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int step = opCounterA + 125;
                    opCounterB = step % 128;
                    int stepParity = step % 2;
                }
                out[0] = new String(result);
                return;
            }
            if (useCharSource) {
                int entry = opCounterB + 1;
                opCounterA = entry % 128;
                char[] result;
                if (entry % 2 != 0) {
                    cursor.length = chars.length;
                    result = new char[cursor.length];
                    cursor.index = 0;
                } else {
                    cursor.length = chars.length;
                    result = new char[cursor.length];
                    cursor.index = 0;
                }
                while (cursor.index < cursor.length) {
                    // The char branch subtracts shift from each input element, while the byte
                    // branch adds it.
                    result[cursor.index] = (char) (table[chars[cursor.length - 1 - cursor.index] - shift] - mask);
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionCache.methods.get(15937872);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(Color.alpha(0) + 3,
                                    (char) ((ViewConfiguration.getTouchSlop() >> 8) + 44459),
                                    1269 - KeyEvent.normalizeMetaState(0));
                            byte size = (byte) encodedBytes.length;
                            Object[] name = new Object[1];
                            unpackString((byte) 0, size, (byte) (size - 5), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(15937872, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                out[0] = new String(result);
                return;
            }
            // Last case, used only when both flags are false. It indexes the same way as the char
            // branch, and it is the only loop that advances the cursor directly.
            cursor.length = ints.length;
            char[] result = new char[cursor.length];
            cursor.index = 0;
            while (cursor.index < cursor.length) {
                result[cursor.index] = (char) (table[ints[cursor.length - 1 - cursor.index] - shift] - mask);
                cursor.index++;
            }
            out[0] = new String(result);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a reflective member name from encodedBytes into out[0].
    private static void unpackString(byte lengthSeed, int start, byte offsetSeed, Object[] out) {
        // Builds length = 2 * lengthSeed + 1 bytes as a running sum: the first byte is 2 * start +
        // 65, and each later byte adds the next encodedBytes element to the previous one.
        byte[] source = encodedBytes;
        int length = lengthSeed * 2 + 1;
        int value = start * 2 + 65;
        // index is incremented before each read, so the first element read is at offsetSeed + 5.
        // For example, offsetSeed -1 gives the first read at 4.
        int index = offsetSeed + 4;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        // When encodedBytes is null, the first value is raised by the last index. This branch is
        // never taken as the code stands, because the array is final and non-null.
        if (source == null) {
            position = 0;
            value = last + value;
        } else {
            position = 0;
        }
        // With lengthSeed 0, the length is 1, so the loop stores one byte and returns before
        // reading encodedBytes at all.
        while (true) {
            index++;
            result[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int) constructor puts the given high byte (0) on each byte,
                // so each char equals its byte value masked to 0..255.
                out[0] = new String(result, 0);
                return;
            }
            position++;
            value = source[index] + value;
        }
    }

    /**
     * Sets all decode inputs in one place. The static initializer calls it before any decoder can
     * run.
     */
    static void initLiterals() {
        charKey = -7058530248878013474L;
        literalChars = new char[]{};
        useByteSource = true;
        decodeSeed = 1750094042;
        useCharSource = true;
        cipherTable = new char[]{};
    }

    /**
     * The unchecked cast to the inferred type parameter lets a checked Throwable be thrown from
     * methods that do not declare it. It never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Collects field values on a private request and produces a separate request in build. stepA
     * and stepB are its own counters, separate from those of the outer class.
     */
    public static final class Builder {
        private static int stepB = 1;
        private static int stepA;
        /**
         * Holds values only. It is never assembled, because build copies it into a new instance.
         */
        private final BillPaymentRequest request;

        public Builder(QrCodeData qrCodeData) {
            this.request = new BillPaymentRequest(qrCodeData);
        }

        /**
         * Each field method writes through the matching static setter and returns this for
         * chaining.
         */
        public final Builder amount(String str) {
            int entry = stepB + 43;
            stepA = entry % 128;
            int parity = entry % 2;
            BillPaymentRequest.setAmount(this.request, str);
            int exit = stepA + 117;
            stepB = exit % 128;
            if (exit % 2 == 0) {
                int trap = 90 / 0;
                return this;
            }
            return this;
        }

        public final Builder receiver(String str) {
            int entry = stepB + 117;
            stepA = entry % 128;
            if (entry % 2 == 0) {
                BillPaymentRequest.setReceiver(this.request, str);
            } else {
                BillPaymentRequest.setReceiver(this.request, str);
                int length = ((Object[]) null).length;
            }
            return this;
        }

        public final Builder currency(String str) {
            int entry = stepB + 11;
            stepA = entry % 128;
            int parity = entry % 2;
            BillPaymentRequest.setCurrency(this.request, str);
            int exit = stepB + 29;
            stepA = exit % 128;
            if (exit % 2 != 0) {
                ((Builder) null).superHashCode();
                return this;
            }
            return this;
        }

        public final Builder billReferenceNumber(String str) {
            int entry = stepA + 101;
            stepB = entry % 128;
            if (entry % 2 == 0) {
                BillPaymentRequest.setBillReferenceNumber(this.request, str);
                ((Builder) null).superHashCode();
            } else {
                BillPaymentRequest.setBillReferenceNumber(this.request, str);
            }
            return this;
        }

        public final Builder availableBalance(String str) {
            int entry = stepA + 87;
            stepB = entry % 128;
            if (entry % 2 == 0) {
                BillPaymentRequest.setAvailableBalance(this.request, str);
                int trap = 44 / 0;
            } else {
                BillPaymentRequest.setAvailableBalance(this.request, str);
            }
            int exit = stepB + 29;
            stepA = exit % 128;
            if (exit % 2 == 0) {
                return this;
            }
            int trap = 1 / 0;
            return this;
        }

        public final Builder overdraftAmount(String str) {
            int entry = stepB + 125;
            stepA = entry % 128;
            int parity = entry % 2;
            BillPaymentRequest.setOverdraftAmount(this.request, str);
            int exit = stepA + 5;
            stepB = exit % 128;
            if (exit % 2 == 0) {
                int length = ((Object[]) null).length;
                return this;
            }
            return this;
        }

        public final Builder paymentId(String str) {
            int entry = stepB + 117;
            stepA = entry % 128;
            int parity = entry % 2;
            BillPaymentRequest.setPaymentId(this.request, str);
            int exit = stepA + 97;
            stepB = exit % 128;
            if (exit % 2 == 0) {
                ((Builder) null).superHashCode();
                return this;
            }
            return this;
        }

        public final Builder invoiceNumber(String str) {
            int entry = stepA + 37;
            stepB = entry % 128;
            int parity = entry % 2;
            BillPaymentRequest.setInvoiceNumber(this.request, str);
            int exit = stepB + 13;
            stepA = exit % 128;
            if (exit % 2 != 0) {
                int length = ((Object[]) null).length;
                return this;
            }
            return this;
        }

        /**
         * Replaces the CUSTOMER_BILL_PAYMENT default that the wrapped request received in its
         * constructor.
         */
        public final Builder readType(EventCatalog.Type read) {
            int entry = stepA + 79;
            stepB = entry % 128;
            int parity = entry % 2;
            BillPaymentRequest.setReadType(this.request, read);
            int exit = stepB + 93;
            stepA = exit % 128;
            int exitParity = exit % 2;
            return this;
        }

        public final Builder parameters(JsonObject jsonObject) {
            int entry = stepA + 43;
            stepB = entry % 128;
            int parity = entry % 2;
            BillPaymentRequest.setParameters(this.request, jsonObject);
            int exit = stepB + 33;
            stepA = exit % 128;
            if (exit % 2 != 0) {
                int trap = 97 / 0;
                return this;
            }
            return this;
        }

        /**
         * Each call makes a new copy that runs the context check and buildRequest on its own.
         * Separate builds share field references, such as the parameters object, but not their
         * bodies.
         */
        public final BillPaymentRequest build(Context context) {
            BillPaymentRequest built = new BillPaymentRequest(this.request, context);
            int entry = stepA + 33;
            stepB = entry % 128;
            if (entry % 2 == 0) {
                int trap = 96 / 0;
                return built;
            }
            return built;
        }

        /**
         * Returns the superclass hashCode for the Builder.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Returns the superclass hashCode, bypassing any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
