/*
 * Models one money-transfer request as a BaseRequest: the constructor stores the caller's fields
 * and, when ContextCheck.read(context) is true, calls buildPayload to turn them into either a
 * TransactionPayload or a StatePayload held in payload. requestBody and encode hand out that
 * stored payload, so they see null whenever the constructor skipped buildPayload. toJson takes a
 * different path: it merges baseParams and extraParams with the request's own fields into a flat
 * map, drops null values and nests the description. Every map key and format string comes from the
 * static decodeChars and decodeInts helpers, which call methods resolved by reflection and cached
 * in ReflectionCache.cache. The static counters flowState, flowStep, decodeToggle and decodeStep
 * are shared by all instances and advanced modulo 128 on most calls.
 */
package app;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import o.BlockCipherState;
import o.CharCursor;
import o.ReflectionCache;

/**
 * The Gson-annotated fields form the serialized form of the request; fields marked transient are
 * excluded from it and only steer how buildPayload picks and fills the payload.
 */
public class TransferRequest extends BaseRequest {

    /**
     * Kept as text; buildPayload parses it into a BigDecimal, and a value that does not parse
     * becomes a null amount rather than an error.
     */
    @SerializedName("amount")
    private final String amount;

    @SerializedName("currency")
    private final String currency;

    /**
     * For number-based transfer types buildPayload normalizes this through Identifiers.normalize
     * and parses the result with Long.parseLong; other types pass it on unchanged.
     */
    @SerializedName("destination")
    private final String destination;

    @SerializedName("destinationType")
    private final String destinationType;

    /**
     * Added to the toJson map only when non-null, and given to the state payload only for BILL
     * transfers.
     */
    @SerializedName("billReferenceNumber")
    private final String billReferenceNumber;

    @SerializedName("network")
    private final String network;

    @SerializedName("walletId")
    private final String walletId;

    /**
     * A primitive, so toJson always emits it, as the text of String.valueOf, and it is never
     * dropped by the null filter.
     */
    @SerializedName("performCns")
    private final boolean performCns;

    @SerializedName("remark")
    private final String remark;

    /**
     * Not final because it stays null unless the constructor receives a non-null description text
     * to wrap.
     */
    @SerializedName("description")
    private PaymentDescription description;

    /**
     * Three states: null leaves the name check out of the JSON and the BILL options, while TRUE or
     * FALSE is passed through; the transaction payload treats null like FALSE.
     */
    @SerializedName("accountNameCheck")
    private final Boolean accountNameCheck;

    @SerializedName("reasonType")
    private final String reasonType;

    /**
     * Only Boolean.TRUE counts as true in buildPayload; null and FALSE both give false.
     */
    @SerializedName("secondaryWallet")
    private final Boolean secondaryWallet;
    /**
     * Read only in the default (wallet) branch of the state payload path, where Boolean.TRUE adds
     * the client id.
     */
    private final transient Boolean includeClientId;
    /**
     * Written only by buildPayload; stays null when the constructor's context check fails.
     */
    private transient RequestBody payload;
    /**
     * Chooses the payload form: true builds a TransactionPayload with typed details, false builds
     * a StatePayload around a TransferState.
     */
    private final transient boolean useTransactionPayload;
    /**
     * Selector for both switch statements in buildPayload; a null value there would throw
     * NullPointerException, as switching on a null enum does.
     */
    private final transient TransferType transferType;
    /**
     * Filled once by the static initializer with four interned strings and only read by
     * toSupportedValue.
     */
    private static final String[] supportedValues;

    /**
     * Round-key material for decodeInts; decodeInts reads at least 18 entries from it (indexes 0
     * to 17), so a shorter array fails there.
     */
    private static int[] cipherKey;
    /**
     * Mixed with a fixed long constant and XORed into every value decodeChars produces.
     */
    private static long charKey;
    /**
     * Byte table that decodeName walks to build reflective method names.
     */
    public static final byte[] methodNameData = {};
    /**
     * Masked with 1 or with 0xa in decodeInts to derive the seed passed to decodeName.
     */
    public static final int methodNameSeed;
    private static int decodeToggle;
    private static int decodeStep;
    /**
     * flowState and flowStep are shared mutable counters; each method adds a constant and keeps
     * the remainder modulo 128, and the parity of that sum picks between branches in several
     * methods.
     */
    private static int flowState;
    private static int flowStep;

    static {
        methodNameSeed = 135;
        decodeToggle = 0;
        decodeStep = 1;
        flowState = 0;
        flowStep = 1;
        // Must run before any decode call below, because decodeChars and decodeInts read charKey
        // and cipherKey, which are still zero and null until initKeys sets them.
        initKeys();
        // The returned mode is discarded; the call has no effect on the fields set here.
        View.MeasureSpec.getMode(0);
        String[] values = new String[4];
        // Each seed is a constant shifted by a platform call; Color.argb(0, 0, 0, 0) packs
        // all-zero channels to 0, so this seed is exactly 60293.
        int seed0 = Color.argb(0, 0, 0, 0) + 60293;
        char[] chars0 = {};
        Object[] out0 = new Object[1];
        decodeChars(seed0, chars0, out0);
        // The decoded text is interned and stored in order; toSupportedValue scans this order and
        // returns the first equal entry.
        values[0] = ((String) out0[0]).intern();
        int seed1 = MotionEvent.axisFromString("") + 4050;
        char[] chars1 = {};
        Object[] out1 = new Object[1];
        decodeChars(seed1, chars1, out1);
        values[1] = ((String) out1[0]).intern();
        int seed2 = 11 - Drawable.resolveOpacity(0, 0);
        int[] ints2 = {};
        Object[] out2 = new Object[1];
        decodeInts(seed2, ints2, out2);
        values[2] = ((String) out2[0]).intern();
        // Gravity.getAbsoluteGravity(0, 0) returns 0 here, and the constant 25867 is the same one
        // the fallback in toSupportedValue uses.
        int seed3 = Gravity.getAbsoluteGravity(0, 0) + 25867;
        char[] chars3 = {};
        Object[] out3 = new Object[1];
        decodeChars(seed3, chars3, out3);
        values[3] = ((String) out3[0]).intern();
        // Assigned only after all four entries are decoded, so the static array is never seen half
        // filled once class initialization ends.
        supportedValues = values;
        int step = flowStep + 3;
        flowState = step % 128;
        int parity = step % 2;
    }

    /**
     * Every field is assigned before buildPayload runs; buildPayload reads these fields, so
     * calling it earlier would see the final fields still unset.
     */
    public TransferRequest(Context context, String amount, String currency, String destination, String destinationType, String network, String billReferenceNumber, boolean performCns, String requestId, String correlationId, TransferType transferType, boolean useTransactionPayload, Boolean accountNameCheck, String description, String remark, String reasonType, String walletId, Boolean secondaryWallet, Boolean includeClientId) {
        this.amount = amount;
        this.currency = currency;
        this.destination = destination;
        this.destinationType = destinationType;
        this.network = network;
        this.walletId = walletId;
        this.billReferenceNumber = billReferenceNumber;
        this.performCns = performCns;
        // requestId and correlationId are inherited fields that this constructor sets directly.
        this.requestId = requestId;
        this.correlationId = correlationId;
        this.transferType = transferType;
        this.useTransactionPayload = useTransactionPayload;
        this.accountNameCheck = accountNameCheck;
        this.remark = remark;
        this.reasonType = reasonType;
        this.secondaryWallet = secondaryWallet;
        this.includeClientId = includeClientId;
        // The description text is wrapped in a PaymentDescription with a null second argument; a
        // null text leaves the field null, and toJson and the wallet branch then skip it.
        if (description != null) {
            this.description = new PaymentDescription(description, null);
            int step = flowState + 65;
            flowStep = step % 128;
            int parity = step % 2;
        }
        // The 14/22 ternary is simply a test of ContextCheck.read(context): a true result builds
        // the payload now, and a false one leaves payload null for the whole life of the object.
        if ((ContextCheck.read(context) ? 14 : 22) != 22) {
            buildPayload();
        }
        int step = flowState + 55;
        flowStep = step % 128;
        int parity = step % 2;
    }

    /**
     * Reports the request type used for this request; both parity branches pick
     * TRANSACTION_DETAILS.
     */
    @Override
    public final EventCatalog.Type getRequestType() {
        int step = flowState + 101;
        flowStep = step % 128;
        EventCatalog.Type type;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            type = EventCatalog.Type.TRANSACTION_DETAILS;
            int trap = 8 / 0;
        } else {
            type = EventCatalog.Type.TRANSACTION_DETAILS;
        }
        int nextStep = flowStep + 83;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return type;
    }

    /**
     * Returns the payload that buildPayload stored, without rebuilding it, so later field state
     * cannot change it and a skipped build yields null.
     */
    @Override
    public final RequestBody requestBody() {
        int step = flowStep + 73;
        flowState = step % 128;
        int parity = step % 2;
        RequestBody payload = this.payload;
        int nextStep = flowStep + 123;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return payload;
    }

    /**
     * Serializes the stored payload through the given encoder; the result is whatever
     * encoder.write returns for payload, including the case where payload is null.
     */
    @Override
    public final byte[] encode(BodyEncoder encoder) {
        int step = flowStep + 103;
        flowState = step % 128;
        byte[] result;
        if ((step % 2 != 0 ? 1 : 34) != 1) {
            result = encoder.write(this.payload);
        } else {
            result = encoder.write(this.payload);
            ((TransferRequest) null).superHashCode();
        }
        int nextStep = flowState + 39;
        flowStep = nextStep % 128;
        int nextParity = nextStep % 2;
        return result;
    }

    @Override
    public final String toJson() {
        // Copies baseParams into a new HashMap so the puts below never modify the map baseParams
        // returned; extraParams is merged next, so on a shared key its value wins over the base
        // one.
        Map map = new HashMap<>(baseParams());
        map.putAll(extraParams());

        int seed1 = View.MeasureSpec.makeMeasureSpec(0, 0) + 6;
        int[] data1 = {};
        Object[] out1 = new Object[1];
        decodeInts(seed1, data1, out1);
        // Each key is decoded afresh on every toJson call and interned; these puts come after the
        // merged parameters, so a field value replaces any base or extra entry under the same key.
        map.put(((String) out1[0]).intern(), this.amount);
        int seed2 = 53352 - TextUtils.indexOf("", '0', 0, 0);
        char[] data2 = {};
        Object[] out2 = new Object[1];
        decodeChars(seed2, data2, out2);
        map.put(((String) out2[0]).intern(), this.currency);
        int seed3 = ImageFormat.getBitsPerPixel(0) + 23054;
        char[] data3 = {};
        Object[] out3 = new Object[1];
        decodeChars(seed3, data3, out3);
        map.put(((String) out3[0]).intern(), this.destination);
        int seed4 = (android.os.Process.myTid() >> 22) + 15;
        int[] data4 = {};
        Object[] out4 = new Object[1];
        decodeInts(seed4, data4, out4);
        map.put(((String) out4[0]).intern(), this.destinationType);
        int seed5 = 33487 - TextUtils.getTrimmedLength("");
        char[] data5 = {};
        Object[] out5 = new Object[1];
        decodeChars(seed5, data5, out5);
        // A null accountNameCheck is stored as a null value here and removed by the filter further
        // down, so the key is left out rather than written as null.
        map.put(((String) out5[0]).intern(), this.accountNameCheck != null ? this.accountNameCheck.toString() : null);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The seed depends on the sign of elapsedRealtime: a positive uptime subtracts 1 from
        // 49332 and a zero uptime subtracts nothing.
        int seed6 = 49332 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        char[] data6 = {};
        Object[] out6 = new Object[1];
        decodeChars(seed6, data6, out6);
        // Written as "true" or "false" text, not as a JSON boolean, since the map value is a
        // String.
        map.put(((String) out6[0]).intern(), String.valueOf(this.performCns));
        int seed7 = 5 - ImageFormat.getBitsPerPixel(0);
        int[] data7 = {};
        Object[] out7 = new Object[1];
        decodeInts(seed7, data7, out7);
        map.put(((String) out7[0]).intern(), this.remark);
        int seed8 = (android.os.Process.myTid() >> 22) + 64151;
        char[] data8 = {};
        Object[] out8 = new Object[1];
        decodeChars(seed8, data8, out8);
        map.put(((String) out8[0]).intern(), this.reasonType);
        int seed9 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 19913;
        char[] data9 = {};
        Object[] out9 = new Object[1];
        decodeChars(seed9, data9, out9);
        map.put(((String) out9[0]).intern(), this.walletId);
        String network = this.network;
        // The network entry is added only for a non-null network; the parity of the counter picks
        // one of two seed expressions for its key.
        if (network != null) {
            int step = flowState + 31;
            flowStep = step % 128;
            Object networkKey;
            if ((step % 2 == 0 ? 21 : 35) != 21) {
                int seed10 = 6 - ExpandableListView.getPackedPositionChild(0L);
                int[] data10 = {};
                Object[] out10 = new Object[1];
                decodeInts(seed10, data10, out10);
                networkKey = out10[0];
            } else {
                int seed10 = 73 >>> ExpandableListView.getPackedPositionChild(1L);
                int[] data10 = {};
                Object[] out10 = new Object[1];
                decodeInts(seed10, data10, out10);
                networkKey = out10[0];
            }
            map.put(((String) networkKey).intern(), network);
        }
        String billReferenceNumber = this.billReferenceNumber;
        // The bill reference is added only when present, so requests without one carry no such key
        // at all.
        if (billReferenceNumber != null) {
            int seed11 = Drawable.resolveOpacity(0, 0) + 39839;
            char[] data11 = {};
            Object[] out11 = new Object[1];
            decodeChars(seed11, data11, out11);
            map.put(((String) out11[0]).intern(), billReferenceNumber);
            int step = flowStep + 31;
            flowState = step % 128;
            int parity = step % 2;
        }
        Boolean accountNameCheck = this.accountNameCheck;
        // The 6/11 ternary is just a non-null test; accountNameCheck is written again here as
        // text.
        if ((accountNameCheck != null ? 6 : 11) != 11) {
            int seed12 = 33486 - TextUtils.lastIndexOf("", '0', 0, 0);
            char[] data12 = {};
            Object[] out12 = new Object[1];
            decodeChars(seed12, data12, out12);
            map.put(((String) out12[0]).intern(), accountNameCheck.toString());
        }
        Boolean secondaryWallet = this.secondaryWallet;
        // Same non-null test for secondaryWallet, stored through Boolean.toString.
        if ((secondaryWallet != null ? 20 : 8) != 8) {
            int seed13 = 5842 - ExpandableListView.getPackedPositionChild(0L);
            char[] data13 = {};
            Object[] out13 = new Object[1];
            decodeChars(seed13, data13, out13);
            map.put(((String) out13[0]).intern(), secondaryWallet.toString());
        }
        // Removing through the values view deletes every mapping whose value is null, so null
        // fields such as a missing remark never reach the JSON object.
        map.values().removeAll(Collections.singleton(null));
        // The JSONObject is built from the filtered map, so later changes to map do not affect the
        // output.
        JSONObject jSONObject = new JSONObject(map);
        // The description is serialized on its own and parsed back so it nests as an object rather
        // than as an escaped string.
        if (this.description != null) {
            try {
                JSONObject descriptionJson = new JSONObject(this.description.toJson());
                int seed14 = TextUtils.lastIndexOf("", '0', 0) + 52010;
                char[] data14 = {};
                Object[] out14 = new Object[1];
                decodeChars(seed14, data14, out14);
                jSONObject.put(((String) out14[0]).intern(), descriptionJson);
            } catch (JSONException e) {
                ViewConfiguration.getTapTimeout();
                Color.green(0);
                return jSONObject.toString();
            }
            int step = flowState + 117;
            flowStep = step % 128;
            int parity = step % 2;
        }
        return jSONObject.toString();
    }

    /**
     * Formats ten values, ending with the parent's toString, through a decoded format string;
     * amount, currency, network and billReferenceNumber are not in the argument list.
     */
    @Override
    public String toString() {
        int step = flowState + 93;
        flowStep = step % 128;
        int parity = step % 2;
        Object[] args = {this.destination, this.destinationType, this.performCns, this.accountNameCheck, this.description, this.remark, this.reasonType, this.walletId, this.secondaryWallet, super.toString()};
        int seed = ExpandableListView.getPackedPositionChild(0L) + 32840;
        char[] data = {};
        Object[] out = new Object[1];
        decodeChars(seed, data, out);
        String text = String.format(((String) out[0]).intern(), args);
        int nextStep = flowState + 11;
        flowStep = nextStep % 128;
        if ((nextStep % 2 == 0 ? 87 : 43) != 43) {
            int trap = 85 / 0;
            return text;
        }
        return text;
    }

    // Returns the value itself when it is one of the supported values, otherwise the default one.
    public static String toSupportedValue(String value) {
        // Linear scan in array order using equals, so matching is case-sensitive and a null value
        // never matches and falls through to the default.
        String[] values = supportedValues;
        int length = values.length;
        // The 26/70 ternary is only the bound check i < length.
        for (int i = 0; (i < length ? 26 : 70) != 70; i++) {
            int step = flowState + 1;
            flowStep = step % 128;
            String candidate;
            if ((step % 2 == 0 ? 29 : 8) != 8) {
                candidate = values[i];
                boolean matches = candidate.equals(value);
                ((TransferRequest) null).superHashCode();
                if (!matches) {
                    continue;
                }
            } else {
                candidate = values[i];
                if (!candidate.equals(value)) {
                    continue;
                }
            }
            // The returned candidate is the array's own interned string, not the caller's
            // argument.
            int nextStep = flowState + 53;
            flowStep = nextStep % 128;
            if (nextStep % 2 == 0) {
                int trapLength = ((Object[]) null).length;
            }
            return candidate;
        }
        // Reached when no entry equals the argument; the default is decoded again on every such
        // call rather than cached.
        int seed = TextUtils.indexOf("", "") + 25867;
        char[] data = {};
        Object[] out = new Object[1];
        decodeChars(seed, data, out);
        return ((String) out[0]).intern();
    }

    private void buildPayload() {
        // Normalizes the destination once up front; only the NETWORK_NUMBER, NUMBER, PHONE_PAYMENT
        // and wallet branches use this normalized form.
        String number = o.Identifiers.normalize(this.destination);
        // Looked up once for the state path; the transaction path calls CurrencyCode.fromCode
        // again inside each case with the same input.
        CurrencyCode currencyCode = CurrencyCode.fromCode(this.currency);
        BigDecimal decimal;
        try {
            // A null amount raises NullPointerException and a malformed one raises
            // NumberFormatException; the catch covers both and leaves decimal null, so the payload
            // is built with no amount.
            decimal = new BigDecimal(this.amount);
        } catch (Exception e) {
            // Both calls have their results discarded and have no effect on the payload.
            android.os.Process.getGidForName("");
            ExpandableListView.getPackedPositionType(0L);
            decimal = null;
        }
        int seed = 60293 - ExpandableListView.getPackedPositionGroup(0L);
        char[] data = {};
        // Never reassigned, so the wallet branch sets networkSelected exactly when network is
        // non-null.
        boolean networkFlag = true;
        Object[] out = new Object[1];
        decodeChars(seed, data, out);
        // Uses the same seed (60293 minus 0) and the same data as supportedValues[0], so this
        // tests whether destinationType equals the first supported value; only the BILL state
        // branch reads the result.
        boolean destinationMatches = ((String) out[0]).intern().equals(this.destinationType);
        // The 18/56 ternary reduces to useTransactionPayload: true takes the typed-details path,
        // false the TransferState path.
        if ((this.useTransactionPayload ? 18 : 56) != 56) {
            int step = flowStep + 91;
            flowState = step % 128;
            int parity = step % 2;
            TransferDetails details;
            switch (this.transferType) {
                case NETWORK_NUMBER:
                    // Long.parseLong throws NumberFormatException when the normalized destination
                    // is not a plain decimal number, and that exception propagates out of the
                    // constructor.
                    details = new NetworkNumberDetails().amount(decimal).currency(CurrencyCode.fromCode(this.currency)).network(this.network).number(Long.parseLong(number));
                    break;
                case NUMBER:
                    details = new NumberDetails().amount(decimal).currency(CurrencyCode.fromCode(this.currency)).number(Long.parseLong(number));
                    break;
                case BILL:
                    // BILL details keep the raw destination as receiver and add the bill
                    // reference, which may be null here.
                    details = new BillDetails().amount(decimal).currency(CurrencyCode.fromCode(this.currency)).receiver(this.destination).billReference(this.billReferenceNumber);
                    break;
                case ACCOUNT: {
                    details = new AccountDetails().amount(decimal).currency(CurrencyCode.fromCode(this.currency)).receiver(this.destination);
                    int caseStep = flowStep + 57;
                    flowState = caseStep % 128;
                    int caseParity = caseStep % 2;
                    break;
                }
                case DIRECT:
                    details = new DirectDetails().amount(decimal).currency(CurrencyCode.fromCode(this.currency)).receiver(this.destination);
                    break;
                case REMITTANCE:
                    // Only REMITTANCE details carry remark and reasonType.
                    details = new RemittanceDetails().amount(decimal).remark(this.remark).reasonType(this.reasonType).currency(CurrencyCode.fromCode(this.currency)).receiver(this.destination);
                    break;
                // Every transfer type not listed above, including the wallet ones, lands here; it
                // is the only case that attaches the description text.
                default: {
                    WalletDetails walletDetails = new WalletDetails().amount(decimal).currency(CurrencyCode.fromCode(this.currency)).network(this.network).number(Long.parseLong(number));
                    details = walletDetails;
                    WalletOptions options = new WalletOptions();
                    if (this.description != null) {
                        walletDetails.description(new DescriptionInfo(this.description.getText()));
                        // hasDescription is set only together with the description, so the two
                        // stay consistent; without a description the options keep whatever default
                        // WalletOptions has.
                        options.hasDescription(true);
                    }
                    walletDetails.options(options);
                    int caseStep = flowState + 89;
                    flowStep = caseStep % 128;
                    int caseParity = caseStep % 2;
                    break;
                }
            }
            // Fetched once so the payload and its sender section are given the same client id.
            String clientId = ClientInfo.getClientId();
            // The sender id is normalized the same way as the destination; nameCheck is true only
            // for Boolean.TRUE, so a null accountNameCheck sends false.
            TransactionPayload transactionPayload = new TransactionPayload().details(details).source(o.Identifiers.normalize(this.getSenderId())).clientId(clientId).newReference().newTimestamp().nameCheck(Boolean.valueOf(Boolean.TRUE.equals(this.accountNameCheck))).markOutgoing().confirmed(true);
            // Assigned before the next two statements because the sender update reads payload back
            // and casts it to TransactionPayload.
            this.payload = transactionPayload;
            // Unlike the state path, the bill reference is set even when it is null.
            transactionPayload.billReference(this.billReferenceNumber);
            ((TransactionPayload) this.payload).sender().clientId(clientId).number(Long.parseLong(o.Identifiers.normalize(this.getSenderId())));
        } else {
            // State path: each case calls setup with two flags and a type, then chains amount,
            // currency and destination; number-based types get the normalized number, and the rest
            // get the raw destination.
            TransferState state = new TransferState();
            switch (this.transferType) {
                case NETWORK_NUMBER:
                    state.setup(false, false, TransferType.NETWORK_NUMBER).amount(decimal).currency(currencyCode).destination(number);
                    break;
                case NUMBER:
                    state.setup(false, false, TransferType.NUMBER).amount(decimal).currency(currencyCode).destination(number);
                    break;
                case BILL: {
                    // BILL is one of two cases calling setup with true as its second flag
                    // (VERIFIED_ACCOUNT is the other), and the only one that also passes true as
                    // its first.
                    state.setup(true, true, TransferType.BILL).amount(decimal).currency(currencyCode).destination(this.destination);
                    String billReferenceNumber = this.billReferenceNumber;
                    if (billReferenceNumber != null) {
                        state.billReference(billReferenceNumber);
                    }
                    Boolean accountNameCheck = this.accountNameCheck;
                    // With a non-null name-check flag the options carry it; otherwise the options
                    // use only destinationMatches and false.
                    if (accountNameCheck != null) {
                        state.optionsWithNameCheck(destinationMatches, false, accountNameCheck.booleanValue());
                        break;
                    }
                    state.options(destinationMatches, false);
                    break;
                }
                case ACCOUNT:
                    state.setup(false, false, TransferType.ACCOUNT).amount(decimal).currency(currencyCode).destination(this.destination);
                    break;
                case DIRECT:
                // DIRECT shares this case, so a DIRECT transfer is recorded in the state with type
                // REMITTANCE.
                case REMITTANCE:
                    state.setup(false, false, TransferType.REMITTANCE).amount(decimal).currency(currencyCode).destination(this.destination);
                    break;
                case PHONE_PAYMENT:
                    state.setup(false, false, TransferType.PHONE_PAYMENT).amount(decimal).currency(currencyCode).destination(number);
                    break;
                case VERIFIED_ACCOUNT:
                    // VERIFIED_ACCOUNT sets its options to (false, true) directly and ignores
                    // accountNameCheck.
                    state.setup(false, true, TransferType.VERIFIED_ACCOUNT).amount(decimal).currency(currencyCode).options(false, true).destination(this.destination);
                    break;
                case EXTERNAL_ACCOUNT:
                    state.setup(false, false, TransferType.EXTERNAL_ACCOUNT).amount(decimal).currency(currencyCode).destination(this.destination);
                    break;
                default:
                    // Unlisted types are sent as WALLET; secondaryWallet becomes true only for
                    // Boolean.TRUE, and networkSelected mirrors whether network is non-null
                    // because networkFlag is always true.
                    state.setup(false, false, TransferType.WALLET).amount(decimal).secondaryWallet(Boolean.TRUE.equals(this.secondaryWallet)).currency(currencyCode).network(this.network).walletId(this.walletId).networkSelected(this.network == null ? false : networkFlag).destination(number);
                    // The client id is added only on explicit opt-in, so a null includeClientId
                    // omits it.
                    if (Boolean.TRUE.equals(this.includeClientId)) {
                        state.clientId(ClientInfo.getClientId());
                    }
                    break;
            }
            // The state is wrapped last, so every setter above has run before the payload becomes
            // visible through requestBody.
            this.payload = new StatePayload(state);
        }
        // These three calls have their results discarded; payload is already final at this point.
        this.transferType.code();
        ViewConfiguration.getFadingEdgeLength();
        ExpandableListView.getPackedPositionForGroup(0);
    }

    // Decodes an obfuscated string from a char array through reflectively resolved helpers.
    private static void decodeChars(int seed, char[] encoded, Object[] out) {
        try {
            // Two passes share one cursor: the first turns each input char into a long through a
            // reflective call, and the second narrows those longs to chars.
            CharCursor cursor = new CharCursor();
            cursor.seed = seed;
            int length = encoded.length;
            long[] values = new long[length];
            cursor.index = 0;
            // The loop body never changes cursor.index itself; each step relies on the second
            // reflective call, which receives the cursor, to move it forward.
            while (cursor.index < encoded.length) {
                int step = decodeToggle + 69;
                decodeStep = step % 128;
                int parity = step % 2;
                int index = cursor.index;
                char c = encoded[cursor.index];
                long mixed;
                try {
                    Object[] args = new Object[3];
                    args[2] = cursor;
                    args[1] = cursor;
                    args[0] = (int) c;
                    // Methods are resolved once per cache key and reused from
                    // ReflectionCache.cache, so only the first call pays for class loading and
                    // name building.
                    Object method = ReflectionCache.cache.get(-551805195);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass(View.getDefaultSize(0, 0) + 3,
                                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 39135),
                                233 - Gravity.getAbsoluteGravity(0, 0));
                        byte b = (byte) methodNameData[0];
                        Object[] name = new Object[1];
                        decodeName((byte) 8, b, (byte) b, name);
                        // The method is looked up by its decoded name and the exact parameter list
                        // (int, Object, Object); a different signature would raise
                        // NoSuchMethodException.
                        method = owner.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.cache.put(-551805195, method);
                    }
                    // Invoked as static (null target); the result must be a Long, since it is
                    // unboxed by the cast.
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps exceptions thrown inside the target; rethrowing the cause
                    // makes the caller see the original exception rather than the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The stored value is the method's result XORed with charKey and a fixed mask, so
                // changing charKey changes every decoded char.
                values[index] = mixed ^ (charKey ^ 0xf5bf9adbd83219c1L);
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    // Both passes use this same cache key, so whichever pass runs first stores the
                    // method and the other reuses it.
                    Object method = ReflectionCache.cache.get(1149731116);
                    if (method == null) {
                        int classSeed = Color.red(0) + 41;
                        char classKey = (char) Color.alpha(0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) ReflectionCache.loadClass(classSeed, classKey,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1706))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(1149731116, method);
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
            char[] chars = new char[length];
            // The index must return to 0 because the first pass left it at the end of the input.
            cursor.index = 0;
            while (cursor.index < encoded.length) {
                int step = decodeStep + 105;
                decodeToggle = step % 128;
                int parity = step % 2;
                int index = cursor.index;
                // The cast keeps only the low 16 bits of each long; higher bits are dropped.
                chars[index] = (char) (int) values[cursor.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.cache.get(1149731116);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(40 - ExpandableListView.getPackedPositionChild(0L),
                                (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                                1707 - (android.os.Process.myPid() >> 22)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(1149731116, method);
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
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves through sneakyThrow unchanged, so the method
            // needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated string from packed int blocks with a 16-round block cipher.
    private static void decodeInts(int length, int[] encoded, Object[] out) {
        try {
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            // Two output chars per input int; each pair of ints is one 64-bit block that yields
            // four chars.
            char[] chars = new char[encoded.length * 2];
            int[] keys = cipherKey;
            // When cipherKey is set, each key is passed through a reflective int-to-int method;
            // this first mapped copy is used here only for its length.
            if ((keys != null ? 1 : 0) == 1) {
                int keyCount = keys.length;
                int[] unpacked = new int[keyCount];
                for (int k = 0; k < keyCount; k++) {
                    int key = keys[k];
                    int value;
                    try {
                        Object[] args = {key};
                        Object method = ReflectionCache.cache.get(-499357890);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass(TextUtils.getOffsetBefore("", 0) + 3,
                                    (char) Drawable.resolveOpacity(0, 0),
                                    865 - View.resolveSizeAndState(0, 0, 0));
                            byte b = (byte) (methodNameSeed & 1);
                            byte b1 = (byte) methodNameData[0];
                            Object[] name = new Object[1];
                            decodeName(b, b1, (byte) b1, name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.cache.put(-499357890, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    unpacked[k] = value;
                }
                keys = unpacked;
            }
            int keyCount = keys.length;
            int[] roundKeys = new int[keyCount];
            int[] sourceKeys = cipherKey;
            // Repeats the same mapping on cipherKey; these mapped values are the ones copied into
            // roundKeys, so the round keys never come straight from cipherKey.
            if ((sourceKeys != null ? 58 : 30) != 30) {
                int sourceCount = sourceKeys.length;
                int[] unpacked = new int[sourceCount];
                int k = 0;
                while (true) {
                    if ((k < sourceCount ? 0 : 1) != 0) {
                        sourceKeys = unpacked;
                        break;
                    }
                    int key = sourceKeys[k];
                    int value;
                    try {
                        Object[] args = {key};
                        Object method = ReflectionCache.cache.get(-499357890);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", "") + 3,
                                    (char) TextUtils.indexOf("", "", 0),
                                    865 - (ViewConfiguration.getScrollBarSize() >> 8));
                            byte b = (byte) (methodNameSeed & 1);
                            byte b1 = (byte) methodNameData[0];
                            Object[] name = new Object[1];
                            decodeName(b, b1, (byte) b1, name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.cache.put(-499357890, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    unpacked[k] = value;
                    k++;
                }
            }
            // Copies keyCount entries into a fresh array so the shuffles below permute a private
            // copy and never alter cipherKey itself.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
            state.index = 0;
            while (state.index < encoded.length) {
                int step = decodeStep + 107;
                decodeToggle = step % 128;
                int parity = step % 2;
                // Each int is split into a high and a low 16-bit char; the block reads
                // encoded[index] and encoded[index + 1], so the input must hold whole pairs.
                block[0] = (char) (encoded[state.index] >> 16);
                block[1] = (char) encoded[state.index];
                block[2] = (char) (encoded[state.index + 1] >> 16);
                block[3] = (char) encoded[state.index + 1];
                // The chars are rejoined into two 32-bit halves, left from the first int and right
                // from the second.
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // The key array is shuffled before the rounds and again after them, and the
                // shuffle state carries on to the next block.
                BlockCipherState.shuffleKeys(roundKeys);
                int roundStep = decodeStep + 19;
                decodeToggle = roundStep % 128;
                int roundParity = roundStep % 2;
                // Sixteen Feistel rounds: left is mixed with the round key and passed through
                // feistel, a reflective call combines the result with the state, and the halves
                // swap.
                for (int round = 0; round < 16; round++) {
                    state.left ^= roundKeys[round];
                    int mixed = BlockCipherState.feistel(state.left);
                    int value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = ReflectionCache.cache.get(222621426);
                        if (method == null) {
                            int classSeed = 41 - (ViewConfiguration.getTapTimeout() >> 16);
                            char classKey = (char) (TextUtils.getOffsetBefore("", 0) + 806);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class owner = (Class) ReflectionCache.loadClass(classSeed, classKey,
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 670);
                            byte b = (byte) methodNameData[0];
                            byte b1 = (byte) b;
                            Object[] name = new Object[1];
                            decodeName(b, b1, (byte) b1, name);
                            method = owner.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.cache.put(222621426, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The old right half becomes the new left and the combined value the new
                    // right, which is the usual Feistel swap.
                    state.left = state.right;
                    state.right = value;
                }
                // Undoes the swap made by the last round, then whitens with keys 16 and 17;
                // roundKeys must hold at least 18 entries.
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= roundKeys[16];
                state.left ^= roundKeys[17];
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                BlockCipherState.shuffleKeys(roundKeys);
                // Four chars are written starting at index times 2, which fits the array's size of
                // two chars per input int.
                chars[state.index * 2] = block[0];
                chars[state.index * 2 + 1] = block[1];
                chars[state.index * 2 + 2] = block[2];
                chars[state.index * 2 + 3] = block[3];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // This separate reflective call, given the state, is what moves state.index to
                    // the next block; the while loop has no increment of its own.
                    Object method = ReflectionCache.cache.get(-735829337);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 41,
                                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                871 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                        byte b = (byte) (methodNameSeed & 0xa);
                        byte b1 = (byte) methodNameData[0];
                        Object[] name = new Object[1];
                        decodeName(b, b1, (byte) b1, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.cache.put(-735829337, method);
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
            // Only the first length chars are kept, dropping padding from the last block; a length
            // above twice the input size makes the String constructor throw
            // IndexOutOfBoundsException.
            out[0] = new String(chars, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective method name from the byte table.
    private static void decodeName(short seed, int count, short offset, Object[] out) {
        // The first output byte is seed plus 103; each later byte adds the next table byte to the
        // running total, so the bytes are prefix sums over the table.
        int value = seed + 103;
        // position starts before the table entry read first and is increased before every read, so
        // reads begin at 4 - offset*3.
        int position = 3 - offset * 3;
        // The output size is 1 - count*2: count 0 gives one byte (only the seed), and count -2
        // gives five bytes, which means four table reads.
        int size = 1 - count * 2;
        byte[] data = methodNameData;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        // When the table is null the start position is also added into the first value; with a
        // table present the seed alone starts it.
        if (data == null) {
            value += position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // The deprecated String(byte[], int) constructor uses 0 as the high byte of every
                // char, so each byte becomes the char with its unsigned value.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            index++;
            value = data[position] + value;
        }
    }

    /**
     * Sets the keys both decode helpers depend on; the static initializer calls it first, and
     * calling it again resets both keys to the same values.
     */
    static void initKeys() {
        charKey = -2272019484472982628L;
        cipherKey = new int[]{};
    }

    /**
     * The cast to T is erased at run time, so the throwable is rethrown as-is; declaring a
     * RuntimeException return lets callers write throw sneakyThrow(...) to satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls the inherited hashCode directly, without dispatching to any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
