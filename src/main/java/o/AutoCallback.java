/*
 * Builds one money-transfer request from payment fields, picks a request body by the jsapiType
 * variant, and renders the same fields as JSON text or formatted text. The constructor stores the
 * fields and, only when putInt.read(context) is true, calls submitRequest, which wraps a builder
 * chain in getUcJsT2 and records a matching responseCode that the overridden getters expose.
 * read() and toString() get their map keys and format string from two private decoders, which read
 * static tables that the static initializer fills through initDecodeTables. The decoders resolve
 * helper methods by reflection once and keep them in
 * ReflectionCache.PlaybackStateCompat$CustomAction under fixed int keys, so later calls reuse
 * them.
 */
package o;

import app.EventCatalog;
import o.AutoCallbackParts.T2PageInfo;
import o.AutoCallbackParts.setJsapiList;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.annotations.SerializedName;
import com.ixvoza.mpesa.network.logic.entities.QrCodeData;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Each instance carries one request, and response and responseCode are filled during construction.
 * Callers make no separate submit call, since submitRequest is private and only the constructor
 * calls it.
 */
public class AutoCallback extends getIpcProxy {
    /**
     * After it is mapped through the same reflective character method as pairTable, this gives the
     * key that decodeString uses as the row width in index = row * key + column. Only
     * initDecodeTables assigns it.
     */
    private static char pairKey;
    /**
     * Passed unchanged as the third argument to the per-character long transform in
     * decodeIndexedString.
     */
    private static long indexedKey;
    /**
     * This is the source array for decodeIndexedString. A call reads entries start through start +
     * length - 1, so that whole range must lie inside the array.
     */
    private static char[] indexedTable;
    /**
     * This is the lookup grid for decodeString pairs. Each call remaps it into a fresh copy before
     * use, and a null table skips the remap.
     */
    private static char[] pairTable;
    /**
     * decodeMethodName adds these byte deltas cumulatively, and reads them only when the requested
     * name is longer than one byte.
     */
    public static final byte[] METHOD_NAME_TABLE = {};
    public static final int DECODE_SEED;
    /**
     * Gson writes the annotated fields under these names. read() does not use these annotations
     * and builds its own key set.
     */
    @SerializedName("amount")
    private final String amount;
    @SerializedName("receiver")
    private final String receiver;
    @SerializedName("currency")
    private final String currency;
    @SerializedName("receiverIdentifierType")
    private final String receiverIdentifierType;
    @SerializedName("receiverIdentifier")
    private final String receiverIdentifier;
    @SerializedName("receiverNetwork")
    private final String receiverNetwork;
    /**
     * This map is stored after passing through ListUtils.emptyMapIfNull. submitRequest calls get
     * on it directly, and read() writes it as nested JSON text.
     */
    @SerializedName("parameters")
    private final Map<String, String> parameters;
    @SerializedName("reasonType")
    private final String reasonType;
    /**
     * This is boxed, and read() writes it with String.valueOf. A null therefore becomes the text
     * null instead of being dropped with the other null entries.
     */
    @SerializedName("simInserted")
    private final Boolean simInserted;
    @SerializedName("remark")
    private final String remark;
    /**
     * submitRequest reads this with Boolean.TRUE.equals, so a null counts as false there.
     */
    @SerializedName("secondaryWallet")
    private final Boolean secondaryWallet;
    /**
     * Gson skips transient fields by default, so the variant, the built response and its code stay
     * out of serialized output.
     */
    private final transient setJsapiList jsapiType;
    private transient getUcJsT2 response;
    private transient int responseCode;

    static {
        DECODE_SEED = 183;
        // This runs during class initialization, before any constructor or static method here.
        // decodeString and decodeIndexedString therefore always see the keys and tables it
        // assigns.
        initDecodeTables();
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Color.argb(0, 0, 0, 0);
    }

    /**
     * Argument order differs from field order. str10 goes to the inherited
     * PlaybackStateCompat$CustomAction field, bool2 to secondaryWallet, and context only decides
     * whether submitRequest runs.
     */
    public AutoCallback(String str, String str2, String str3, String str4, String str5, String str6, String str7, Map<String, String> map, String str8, Boolean bool, String str9, String str10, Context context, setJsapiList setjsapilist, Boolean bool2, QrCodeData qrCodeData) {
        super(qrCodeData);
        this.ParcelableVolumeInfo = str;
        this.amount = str2;
        this.receiver = str3;
        this.currency = str4;
        this.receiverIdentifierType = str5;
        this.receiverIdentifier = str6;
        this.receiverNetwork = str7;
        this.parameters = ListUtils.emptyMapIfNull(map);
        this.reasonType = str8;
        this.simInserted = bool;
        this.remark = str9;
        this.secondaryWallet = bool2;
        this.PlaybackStateCompat$CustomAction = str10;
        this.jsapiType = setjsapilist;
        // The value -1 means no body was built. It stays when submitRequest is skipped, when
        // submitRequest returns early on an empty PlaybackStateCompat$CustomAction, or when the
        // switch hits its default branch.
        responseCode = -1;
        // submitRequest runs only after every field is assigned, because it reads amount,
        // currency, parameters and jsapiType. When putInt.read returns false, response stays null
        // and q_ reports -1.
        if (putInt.read(context)) {
            submitRequest();
        }
    }

    @Override
    public final EventCatalog.Type IconCompatParcelizer() {
        return EventCatalog.Type.REQUEST_TRANSACTION;
    }

    @Override
    public final int q_() {
        return this.responseCode;
    }

    @Override
    public final getHttpLinkSubResMimeList MediaBrowserCompat$CustomActionResultReceiver() {
        return this.response;
    }

    @Override
    public final byte[] RemoteActionCompatParcelizer(getIgnorePermissionCheck getignorepermissioncheck) {
        return getignorepermissioncheck.write(this.response);
    }

    /**
     * First parses the values all variants share: j from MediaDescriptionCompat, the amount as
     * BigDecimal, and the putByte value. The switch then picks a builder for jsapiType, and every
     * case chain ends with the same two IconCompatParcelizer calls for j and that putByte value.
     */
    private void submitRequest() {
        "".lastIndexOf('0');
        Integer.valueOf(ViewConfiguration.getJumpTapTimeout());
        // TextUtils.isEmpty is true for null as well as for an empty string. Either case aborts
        // before any parsing and leaves response null.
        if (TextUtils.isEmpty(PlaybackStateCompat$CustomAction)) {
            Integer.valueOf(ViewConfiguration.getDoubleTapTimeout());
            Long.valueOf(ExpandableListView.getPackedPositionGroup(0));
            "".indexOf('0');
            return;
        }
        // j keeps 0 when the text returned by onScroll.RemoteActionCompatParcelizer is not a valid
        // long, so a bad value yields 0 rather than an exception.
        long j = 0;
        try {
            j = Long.parseLong(onScroll.RemoteActionCompatParcelizer(MediaDescriptionCompat));
        } catch (NumberFormatException unused) {
            "".indexOf('0');
            TypedValue.complexToFloat(0);
            String unused2 = MediaDescriptionCompat;
        }
        putByte instance = putByte.INSTANCE;
        // Fetched once here and appended as the last builder step in every case.
        String iconCompatParcelizer = putByte.IconCompatParcelizer();
        // This stays null if amount is null or is not a decimal. new BigDecimal throws
        // NumberFormatException for text such as 12,50 and NullPointerException for null, both
        // caught below, so builders may receive null.
        BigDecimal bigDecimal = null;
        try {
            bigDecimal = new BigDecimal(this.amount);
        } catch (Exception unused3) {
            View.resolveSizeAndState(0, 0, 0);
            Integer.valueOf(ViewConfiguration.getMaximumFlingVelocity());
            Long.valueOf(ExpandableListView.getPackedPositionGroup(0));
        }
        // jsapiType must be non-null, because switching on a null enum throws
        // NullPointerException. Three variants share responseCode 8 and differ only in the body
        // they build.
        switch (this.jsapiType) {
            case ParcelableVolumeInfo: {
                // Only this case parses receiverIdentifier as a number, and unparsable text
                // becomes 0 instead of failing.
                long receiverId;
                try {
                    receiverId = Long.parseLong(onScroll.RemoteActionCompatParcelizer(this.receiverIdentifier));
                } catch (NumberFormatException unused) {
                    android.os.Process.myPid();
                    ViewConfiguration.getTouchSlop();
                    receiverId = 0L;
                }
                // setForceUseSsl.RemoteActionCompatParcelizer converts the currency text before it
                // enters this body and every other body that carries a currency.
                this.response = new getUcJsT2(new takeRenderCallback().read(bigDecimal).IconCompatParcelizer(setForceUseSsl.RemoteActionCompatParcelizer(this.currency)).MediaBrowserCompat$CustomActionResultReceiver(receiverId).IconCompatParcelizer(j).IconCompatParcelizer(iconCompatParcelizer));
                this.responseCode = 2;
                break;
            }
            case RatingCompat: {
                // This variant passes receiverIdentifier as text. It also adds a value looked up
                // in parameters under a decoded key, so a missing key hands null to write.
                getPreInjectUrls urls = new getInjectUrls().RemoteActionCompatParcelizer(bigDecimal).read(setForceUseSsl.RemoteActionCompatParcelizer(this.currency)).RemoteActionCompatParcelizer(this.receiverIdentifier);
                Object[] parameterKey = new Object[1];
                // The key is decoded into parameterKey[0] and interned before the map lookup, as
                // in the other two parameter-reading cases.
                decodeString((byte) (44 - TextUtils.lastIndexOf("", '0', 0, 0)), new char[]{}, (ViewConfiguration.getJumpTapTimeout() >> 16) + 19, parameterKey);
                this.response = new getUcJsT2(urls.write(this.parameters.get(((String) parameterKey[0]).intern())).IconCompatParcelizer(j).IconCompatParcelizer(iconCompatParcelizer));
                this.responseCode = 3;
                break;
            }
            case MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver:
                // Boolean.TRUE.equals turns a null secondaryWallet into false here.
                this.response = new getUcJsT2(new clearCallbacks().read(Boolean.TRUE.equals(this.secondaryWallet)).write(bigDecimal).MediaBrowserCompat$CustomActionResultReceiver(setForceUseSsl.RemoteActionCompatParcelizer(this.currency)).read(this.receiverIdentifier).IconCompatParcelizer(j).IconCompatParcelizer(iconCompatParcelizer));
                this.responseCode = 8;
                break;
            case write: {
                // In this variant remark and reasonType join the body, along with a parameters
                // entry under a separately decoded key.
                setExtendInfo info = new setExtendInfo().read(Boolean.TRUE.equals(this.secondaryWallet)).read(this.remark).RemoteActionCompatParcelizer(this.reasonType).IconCompatParcelizer(bigDecimal);
                Object[] parameterKey = new Object[1];
                decodeString((byte) (View.resolveSize(0, 0) + 64), new char[]{}, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 16, parameterKey);
                this.response = new getUcJsT2(info.write(this.parameters.get(((String) parameterKey[0]).intern())).read(setForceUseSsl.RemoteActionCompatParcelizer(this.currency)).MediaBrowserCompat$CustomActionResultReceiver(this.receiverIdentifier).IconCompatParcelizer(j).IconCompatParcelizer(iconCompatParcelizer));
                this.responseCode = 8;
                break;
            }
            case addContentView:
                // This body also carries remark, and responseCode 7 belongs to this variant alone.
                this.response = new getUcJsT2(new getEnableJsT2().read(Boolean.TRUE.equals(this.secondaryWallet)).MediaBrowserCompat$CustomActionResultReceiver(bigDecimal).MediaBrowserCompat$CustomActionResultReceiver(setForceUseSsl.RemoteActionCompatParcelizer(this.currency)).read(this.receiverIdentifier).RemoteActionCompatParcelizer(this.remark).IconCompatParcelizer(j).IconCompatParcelizer(iconCompatParcelizer));
                this.responseCode = 7;
                break;
            case RemoteActionCompatParcelizer:
                // Unlike the other parses, Long.parseLong on receiver has no catch. A non-numeric
                // receiver throws NumberFormatException out of submitRequest and out of the
                // constructor.
                this.response = new getUcJsT2(new getExtendInfo().MediaBrowserCompat$CustomActionResultReceiver(Long.parseLong(onScroll.RemoteActionCompatParcelizer(this.receiver))).write(bigDecimal).write(this.receiverNetwork).IconCompatParcelizer(setForceUseSsl.RemoteActionCompatParcelizer(this.currency)).IconCompatParcelizer(j).IconCompatParcelizer(iconCompatParcelizer));
                this.responseCode = 4;
                break;
            case createFullyDrawnExecutor:
                // Carries only j and the putByte value, so the amount, currency and receiver
                // fields do not reach this body.
                this.response = new getUcJsT2(new setUcJsT2State().IconCompatParcelizer(j).IconCompatParcelizer(iconCompatParcelizer));
                this.responseCode = 9;
                break;
            case MediaMetadataCompat:
                // Besides the shared tail, this body carries only amount and currency.
                this.response = new getUcJsT2(new T2PageInfo().IconCompatParcelizer(bigDecimal).RemoteActionCompatParcelizer(setForceUseSsl.RemoteActionCompatParcelizer(this.currency)).IconCompatParcelizer(j).IconCompatParcelizer(iconCompatParcelizer));
                this.responseCode = 12;
                break;
            case PlaybackStateCompat$CustomAction: {
                // Same shape as the RatingCompat case, but it also sets the secondaryWallet flag.
                getPreInjectUrls urls = new isWaiting().RemoteActionCompatParcelizer(bigDecimal).read(Boolean.TRUE.equals(this.secondaryWallet)).read(setForceUseSsl.RemoteActionCompatParcelizer(this.currency)).RemoteActionCompatParcelizer(this.receiverIdentifier);
                float length = PointF.length(0.0F, 0.0F);
                Object[] parameterKey = new Object[1];
                decodeString((byte) (45 - TextUtils.getTrimmedLength("")), new char[]{}, 19 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), parameterKey);
                this.response = new getUcJsT2(urls.write(this.parameters.get(((String) parameterKey[0]).intern())).IconCompatParcelizer(j).IconCompatParcelizer(iconCompatParcelizer));
                this.responseCode = 8;
                break;
            }
            default:
                // Variants not listed above leave response null and responseCode -1.
                String unused4 = this.PlaybackStateCompat$CustomAction;
                Integer.valueOf(ViewConfiguration.getDoubleTapTimeout());
                Long.valueOf(SystemClock.elapsedRealtime());
                Color.argb(0, 0, 0, 0);
                break;
        }
        // Extra entries from the inherited MediaBrowserCompat$ItemReceiver map are attached only
        // when that map is non-null.
        Map<Byte, String> MediaBrowserCompat$ItemReceiver = MediaBrowserCompat$ItemReceiver();
        if (MediaBrowserCompat$ItemReceiver != null) {
            this.response.write(MediaBrowserCompat$ItemReceiver);
        }
        // jsapiType.read() runs after the body is stored. The early return skips it.
        this.jsapiType.read();
        SystemClock.elapsedRealtimeNanos();
        ViewConfiguration.getEdgeSlop();
    }

    @Override
    public final String read() {
        Map hashMap = new HashMap<>(MediaSessionCompat$QueueItem());
        hashMap.putAll(MediaBrowserCompat$SearchResultReceiver());
        Object[] amountKey = new Object[1];
        // Each key comes from a decoder that writes into a one-element array and is then interned.
        // The two decoder styles read different tables.
        decodeIndexedString(ExpandableListView.getPackedPositionType(0L) + 6, (char) (ViewConfiguration.getPressedStateDuration() >> 16), (KeyEvent.getMaxKeyCode() >> 16) + 242, amountKey);
        hashMap.put(((String) amountKey[0]).intern(), this.amount);
        Object[] currencyKey = new Object[1];
        decodeString((byte) (60 - (ViewConfiguration.getPressedStateDuration() >> 16)), new char[]{}, 8 - (ViewConfiguration.getDoubleTapTimeout() >> 16), currencyKey);
        hashMap.put(((String) currencyKey[0]).intern(), this.currency);
        Object[] receiverKey = new Object[1];
        decodeIndexedString(8 - TextUtils.indexOf("", "", 0, 0), (char) View.MeasureSpec.getMode(0), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 248, receiverKey);
        hashMap.put(((String) receiverKey[0]).intern(), this.receiver);
        Object[] receiverIdentifierTypeKey = new Object[1];
        decodeIndexedString(Color.rgb(0, 0, 0) + 16777238, (char) (ViewConfiguration.getTapTimeout() >> 16), (KeyEvent.getMaxKeyCode() >> 16) + 256, receiverIdentifierTypeKey);
        hashMap.put(((String) receiverIdentifierTypeKey[0]).intern(), this.receiverIdentifierType);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        float maxVolume = AudioTrack.getMaxVolume();
        Object[] receiverIdentifierKey = new Object[1];
        decodeString((byte) (110 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)), new char[]{}, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 17, receiverIdentifierKey);
        hashMap.put(((String) receiverIdentifierKey[0]).intern(), this.receiverIdentifier);
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        Object[] receiverNetworkKey = new Object[1];
        decodeString((byte) (38 - (ViewConfiguration.getPressedStateDuration() >> 16)), new char[]{}, 15 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), receiverNetworkKey);
        hashMap.put(((String) receiverNetworkKey[0]).intern(), this.receiverNetwork);
        Object[] parametersKey = new Object[1];
        decodeString((byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 21), new char[]{}, 10 - (ViewConfiguration.getLongPressTimeout() >> 16), parametersKey);
        // parameters is written as a JSON string value, not as a nested object. A map {a=1}
        // becomes the text {"a":"1"}, which the outer JSONObject then quotes and escapes.
        hashMap.put(((String) parametersKey[0]).intern(), new JSONObject(ListUtils.emptyMapIfNull(this.parameters)).toString());
        long elapsedRealtime = SystemClock.elapsedRealtime();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Object[] reasonTypeKey = new Object[1];
        decodeIndexedString((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 9, (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)), 278 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), reasonTypeKey);
        hashMap.put(((String) reasonTypeKey[0]).intern(), this.reasonType);
        int simInsertedLength = 10 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        long threadTime = SystemClock.currentThreadTimeMillis();
        Object[] simInsertedKey = new Object[1];
        decodeIndexedString(simInsertedLength, (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 41903), 288 - (ViewConfiguration.getPressedStateDuration() >> 16), simInsertedKey);
        // String.valueOf turns a null Boolean into the text null, so this entry survives the null
        // removal below. secondaryWallet behaves the same way.
        hashMap.put(((String) simInsertedKey[0]).intern(), String.valueOf(this.simInserted));
        long threadTime1 = SystemClock.currentThreadTimeMillis();
        Object[] remarkKey = new Object[1];
        decodeIndexedString(7 - (threadTime1 < -1L ? -1 : threadTime1 == -1L ? 0 : 1), (char) (View.MeasureSpec.getSize(0) + 45616), TextUtils.lastIndexOf("", '0', 0, 0) + 299, remarkKey);
        hashMap.put(((String) remarkKey[0]).intern(), this.remark);
        Object[] secondaryWalletKey = new Object[1];
        decodeString((byte) (103 - (ViewConfiguration.getJumpTapTimeout() >> 16)), new char[]{}, 15 - (ViewConfiguration.getEdgeSlop() >> 16), secondaryWalletKey);
        hashMap.put(((String) secondaryWalletKey[0]).intern(), String.valueOf(this.secondaryWallet));
        // Drops every entry whose value is null, so an absent amount, receiver or remark is left
        // out of the map handed to JSONObject.
        hashMap.values().removeAll(Collections.singleton(null));
        // Key order in the output follows HashMap iteration and is not fixed.
        return new JSONObject(hashMap).toString();
    }

    @Override
    public String toString() {
        Object[] args = new Object[]{this.amount, this.receiver, this.currency, this.receiverIdentifierType, this.receiverIdentifier, this.receiverNetwork, new JSONObject(ListUtils.emptyMapIfNull(this.parameters)).toString(), this.reasonType, this.simInserted, this.remark, super.toString()};
        Object[] format = new Object[1];
        decodeString((byte) (Color.argb(0, 0, 0, 0) + 125), new char[]{}, TextUtils.indexOf("", '0', 0) + 233, format);
        return String.format(((String) format[0]).intern(), args);
    }

    // Decodes a pair-encoded string and stores it in out[0].
    private static void decodeString(byte offset, char[] data, int length, Object[] out) {
        // Works in stages. It remaps pairTable and pairKey through a reflective char method, maps
        // data two characters at a time through the table, and shifts a trailing odd character by
        // offset. Finally it XORs every character with 0x359a. Any failure is rethrown unchecked
        // through sneakyThrow.
        try {
            com_alibaba_ariver_engine_api_ExtOpt state = new com_alibaba_ariver_engine_api_ExtOpt();
            // A null pairTable is used as it is. Otherwise a fresh mapped copy replaces the local
            // reference for this call only, and the static array is left untouched.
            char[] table = pairTable;
            if (table != null) {
                int tableLength = table.length;
                char[] mapped = new char[tableLength];
                for (int index = 0; index < tableLength; index++) {
                    char entry = table[index];
                    char mappedChar;
                    try {
                        Object[] args = {(int) entry};
                        // Cached under -270175727. The key remap below uses the same entry, so
                        // whichever runs first resolves the method for both.
                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-270175727);
                        if (method == null) {
                            int classLength = View.combineMeasuredStates(0, 0) + 3;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class clazz = (Class) ReflectionCache.read(classLength,
                                    (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 44458),
                                    (byte) KeyEvent.getModifierMetaStateMask() + 1270);
                            byte first = (byte) -1;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            // second is 0, so decodeMethodName writes a single byte and returns
                            // without touching METHOD_NAME_TABLE.
                            decodeMethodName(first, second, (byte) (second | 0xc), name);
                            method = clazz.getMethod((String) name[0], int.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(-270175727, method);
                        }
                        // Method.invoke with a null receiver requires the target to be static.
                        mappedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // invoke wraps an exception thrown by the target in
                        // InvocationTargetException. Rethrowing its cause surfaces the original
                        // error, and when there is no cause the wrapper itself is rethrown.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[index] = mappedChar;
                }
                table = mapped;
            }
            char key;
            try {
                Object[] args = {(int) pairKey};
                Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-270175727);
                if (method == null) {
                    Class clazz = (Class) ReflectionCache.read(Gravity.getAbsoluteGravity(0, 0) + 3,
                            (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 44459), Color.green(0) + 1269);
                    byte first = (byte) -1;
                    byte second = (byte) (first + 1);
                    Object[] name = new Object[1];
                    decodeMethodName(first, second, (byte) (second | 0xc), name);
                    method = clazz.getMethod((String) name[0], int.class);
                    ReflectionCache.PlaybackStateCompat$CustomAction.put(-270175727, method);
                }
                key = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char[] result = new char[length];
            int pairedLength;
            // Example: length 5 gives pairedLength 4, so indexes 0 to 3 are decoded as two pairs
            // and index 4 is only shifted.
            if (length % 2 == 0) {
                pairedLength = length;
            } else {
                // An odd trailing character is only shifted.
                pairedLength = length - 1;
                result[pairedLength] = (char) (data[pairedLength] - offset);
            }
            // With a pairedLength below 2 the pairing loop is skipped, so a one-character string
            // is only shifted and XORed.
            if (pairedLength > 1) {
                state.write = 0;
                while (state.write < pairedLength) {
                    state.RemoteActionCompatParcelizer = data[state.write];
                    state.read = data[state.write + 1];
                    // Two equal characters bypass the table and are each shifted back by offset.
                    if (state.RemoteActionCompatParcelizer == state.read) {
                        result[state.write] = (char) (state.RemoteActionCompatParcelizer - offset);
                        result[state.write + 1] = (char) (state.read - offset);
                    } else {
                        int position;
                        try {
                            // The helper receives state several times along with key. The position
                            // it returns is compared with the
                            // MediaBrowserCompat$SearchResultReceiver field it leaves in state,
                            // which selects one of three index rules.
                            Object[] args = {state, state, (int) key, state, state, (int) key, state, state, (int) key, state, state, (int) key, state};
                            Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(540449222);
                            if (method == null) {
                                Class clazz = (Class) ReflectionCache.read((ViewConfiguration.getFadingEdgeLength()
                                        >> 16) + 43, (char) (Color.red(0) + 50484), TextUtils.indexOf("", '0') + 321);
                                byte first = (byte) -1;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                decodeMethodName(first, second, (byte) (second | 0xb), name);
                                method = clazz.getMethod((String) name[0], Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class);
                                ReflectionCache.PlaybackStateCompat$CustomAction.put(540449222, method);
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (position == state.MediaBrowserCompat$SearchResultReceiver) {
                            int firstIndex;
                            try {
                                Object[] args = {state, state, (int) key, (int) key, state, state, (int) key, (int) key, state, (int) key, state};
                                Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-761177570);
                                if (method == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class clazz = (Class) ReflectionCache.read(4
                                            - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                            (char) (ExpandableListView.getPackedPositionChild(0L) + 12496),
                                            (ViewConfiguration.getTouchSlop() >> 8) + 1577);
                                    byte first = (byte) -1;
                                    byte second = (byte) (first + 1);
                                    Object[] name = new Object[1];
                                    decodeMethodName(first, second, (byte) (second | 0xe), name);
                                    method = clazz.getMethod((String) name[0], Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class, int.class,
                                            Object.class);
                                    ReflectionCache.PlaybackStateCompat$CustomAction.put(-761177570, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // When the positions match, another reflective helper supplies the
                            // first index. The second index uses row * key + column directly.
                            int secondIndex = state.MediaBrowserCompat$CustomActionResultReceiver * key + state.MediaBrowserCompat$SearchResultReceiver;
                            result[state.write] = table[firstIndex];
                            result[state.write + 1] = table[secondIndex];
                        } else if (state.IconCompatParcelizer == state.MediaBrowserCompat$CustomActionResultReceiver) {
                            // Adding key - 1 before % key steps one column back with wraparound.
                            // With key 5, column 0 gives (0 + 4) % 5 = 4, and column 3 gives 2.
                            state.MediaBrowserCompat$ItemReceiver = (state.MediaBrowserCompat$ItemReceiver + key - 1) % key;
                            state.MediaBrowserCompat$SearchResultReceiver = (state.MediaBrowserCompat$SearchResultReceiver + key - 1) % key;
                            int firstIndex = state.IconCompatParcelizer * key + state.MediaBrowserCompat$ItemReceiver;
                            int secondIndex = state.MediaBrowserCompat$CustomActionResultReceiver * key + state.MediaBrowserCompat$SearchResultReceiver;
                            result[state.write] = table[firstIndex];
                            result[state.write + 1] = table[secondIndex];
                        } else {
                            // In the remaining case the two columns are exchanged between the
                            // pair: the first row takes the second column, and the second row
                            // takes the first.
                            int firstIndex = state.IconCompatParcelizer * key + state.MediaBrowserCompat$SearchResultReceiver;
                            int secondIndex = state.MediaBrowserCompat$CustomActionResultReceiver * key + state.MediaBrowserCompat$ItemReceiver;
                            result[state.write] = table[firstIndex];
                            result[state.write + 1] = table[secondIndex];
                        }
                    }
                    // Advances by two, because each pass consumes one pair.
                    state.write += 2;
                }
            }
            for (int index = 0; index < length; index++) {
                // The XOR covers the full length, including the odd trailing character.
                result[index] ^= 0x359a;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions leave a method that declares none. The throw
            // keyword here satisfies the compiler, although sneakyThrow itself never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string from the indexed table and stores it in out[0].
    private static void decodeIndexedString(int length, char key, int start, Object[] out) {
        // Turns each indexedTable entry from start onward into a long through two reflective
        // helpers, then narrows each long to a char. Example: length 3 with start 10 reads entries
        // 10, 11 and 12.
        try {
            com_alibaba_ariver_engine_api_ExtOpt$12 state = new com_alibaba_ariver_engine_api_ExtOpt$12();
            long[] values = new long[length];
            state.read = 0;
            // The loop body never increments state.read. The reflective call with (state, state)
            // at the end of each pass must advance it, or the loop would not end.
            while (state.read < length) {
                int index = state.read;
                char entry = indexedTable[start + state.read];
                long mapped;
                try {
                    Object[] args = {(int) entry};
                    // Cached under 45042844 and resolved on first use. This int-to-long helper is
                    // separate from the int-to-Character helper in decodeString.
                    Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(45042844);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class clazz = (Class) ReflectionCache.read((complexToFloat > 0.0F ? 1
                                : complexToFloat == 0.0F ? 0 : -1) + 3, (char) Gravity.getAbsoluteGravity(0, 0),
                                1571 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeMethodName(first, second, (byte) (second + 2), name);
                        method = clazz.getMethod((String) name[0], int.class);
                        ReflectionCache.PlaybackStateCompat$CustomAction.put(45042844, method);
                    }
                    mapped = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The transform receives the mapped entry, its position, indexedKey and key, so
                // the same entry can decode differently at different positions.
                long position = state.read;
                long tableKey = indexedKey;
                long decoded;
                try {
                    Object[] args = {mapped, position, tableKey, (int) key};
                    Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(1271561666);
                    if (method == null) {
                        Class clazz = (Class) ReflectionCache.read(3
                                - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                (char) (TextUtils.getOffsetAfter("", 0) + 10171), 1272 - Color.blue(0));
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeMethodName(first, second, (byte) second, name);
                        method = clazz.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.PlaybackStateCompat$CustomAction.put(1271561666, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                values[index] = decoded;
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-214946341);
                    if (method == null) {
                        // Resolved lazily and shared with the second loop under the same cache
                        // key, -214946341.
                        method = ((Class) ReflectionCache.read(26
                                - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                (char) (View.MeasureSpec.getSize(0) + 26878), View.resolveSizeAndState(0, 0, 0) + 1812))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.PlaybackStateCompat$CustomAction.put(-214946341, method);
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
            state.read = 0;
            while (state.read < length) {
                // The (char) (int) cast keeps only the low 16 bits, so a value such as 0x10041
                // becomes 0x0041.
                chars[state.read] = (char) (int) values[state.read];
                try {
                    Object[] args = {state, state};
                    // Like the first loop, this loop relies on the -214946341 helper to advance
                    // state.read.
                    Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-214946341);
                    if (method == null) {
                        int classLength = 26 - Color.blue(0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) ReflectionCache.read(classLength,
                                (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 26878),
                                Color.alpha(0) + 1812)).getMethod("", Object.class, Object.class);
                        ReflectionCache.PlaybackStateCompat$CustomAction.put(-214946341, method);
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
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective method name from the name table and stores it in out[0].
    private static void decodeMethodName(byte start, int count, short base, Object[] out) {
        // Builds count * 3 + 1 bytes. The first is 121 - base, and each later byte adds
        // METHOD_NAME_TABLE[start + 5], then [start + 6] and so on, to the running value. Example:
        // count 2 yields seven bytes.
        int index = start + 4;
        int value = 121 - base;
        byte[] table = METHOD_NAME_TABLE;
        int size = count * 3 + 1;
        byte[] name = new byte[size];
        int last = size - 1;
        int position;
        if (table == null) {
            position = 0;
            value = index + value;
        } else {
            position = 0;
        }
        // The loop stops as soon as the last slot is written, so with count 0 the table is never
        // read.
        while (true) {
            name[position] = (byte) value;
            if (position == last) {
                // String(byte[], int hibyte) forms each char from hibyte shifted left by 8,
                // combined with the byte's low eight bits. With hibyte 0 every char falls in 0 to
                // 255, so a byte of -1 yields char 255.
                out[0] = new String(name, 0);
                return;
            }
            index++;
            position++;
            value = table[index] + value;
        }
    }

    /**
     * Assigns both keys and both tables. The static initializer calls it, and calling it again
     * resets them.
     */
    static void initDecodeTables() {
        pairKey = '\ub73b';
        pairTable = new char[]{};
        indexedKey = -8814512812523665899L;
        indexedTable = new char[]{};
    }

    /**
     * The generic cast is erased, so the throwable is rethrown unchanged, with no wrapping and no
     * checked-exception declaration. The RuntimeException return type lets call sites write throw
     * sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
