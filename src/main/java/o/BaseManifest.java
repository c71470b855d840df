/*
 * Runs an encrypted request channel to the backend. An elliptic-curve key exchange yields a shared
 * secret and a derived session key. Each request body is encrypted with the secret and signed with
 * an HMAC keyed by the session key, and a successful response is decrypted with the same IV before
 * it is returned. Three entry points, send (via perform), write(String) and resolvePair, build a
 * request and pass it to the looping write method, which exchanges keys when needed and retries.
 * They then report through a RemoteReplyHandler or store an EventRecord. The identifier placed in
 * every request arrives as a sticky EventBus event, and text constants such as header names and
 * format strings are rebuilt at run time by decodeString from a static character table.
 */
package o;

import app.BaseRequest;
import app.BaseResponse;
import app.EventCatalog;
import app.EventRecords;
import app.NetworkConfig;
import app.ResponseStatus;

import core.CryptoUtils;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.internal.Intrinsics;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ixvoza.mpesa.network.json.RequestManagerJSON;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.security.KeyPair;
import java.security.PublicKey;
import java.security.Signature;
import java.util.UUID;

import javax.crypto.spec.SecretKeySpec;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class BaseManifest extends RVBridgeCallContextHandleProxyImp {

    /**
     * Character table filled once by initKeyChars; decodeString reads length chars starting at
     * offset, so offset plus length must stay within its 2580 entries or the read throws
     * ArrayIndexOutOfBoundsException.
     */
    private static char[] keyChars;
    /**
     * Set in initKeyChars and passed unchanged as the seed argument of the per-character transform
     * in decodeString, so every decoded string depends on it.
     */
    private static long seedValue;
    /**
     * Byte deltas stepped through by decodeBytes; each byte read is added to the running value to
     * form the next output byte.
     */
    public static final byte[] dataBytes = {};
    public static final int dataLength;
    private static int cursor;
    private static int cursorStep;
    private static int stateIndex;
    private static int nextState;

    /**
     * Created on first use by getGson; send and decryptBody read this field directly rather than
     * through getGson.
     */
    private Gson gson;
    /**
     * Shared secret from the ECDH agreement; it encrypts request bodies and decrypts successful
     * responses, and exchangeKeys clears it at the start of every attempt.
     */
    private SecretKeySpec secretKey;
    /**
     * Derived from secretKey and the random session id of the same exchange; it keys the HMAC that
     * signs each request body.
     */
    private SecretKeySpec sessionKey;
    /** Whether the keys are exchanged (null until the first exchange is tried). */
    private volatile Boolean keyReady;
    /** The identifier sent with each request (o.RemoteBridgeExtensionInvoker.IdentifierEvent). */
    private String identifier;

    static {
        dataLength = 53;
        cursor = 0;
        cursorStep = 1;
        stateIndex = 0;
        nextState = 1;
        // The table must be filled before any decodeString call, and running it in the static
        // initializer guarantees that ordering for every instance and static caller.
        initKeyChars();
        ViewConfiguration.getTapTimeout();
        ExpandableListView.getPackedPositionChild(0L);
        View.resolveSizeAndState(0, 0, 0);
        int cursorX = stateIndex + 47;
        nextState = cursorX % 128;
        if (cursorX % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * The superclass receives the context first, and then contextUtil is replaced with an
     * RVERemoteExtensionInvoker that holds a reference back to this channel.
     */
    public BaseManifest(Context context) {
        super(context);
        contextUtil = new RVERemoteExtensionInvoker(this);
    }

    /**
     * Returns the state value kept in the superclass field, the same field setState writes.
     */
    @Override
    public final int getState() {
        int cursorX = stateIndex + 61;
        nextState = cursorX % 128;
        int current = state;
        int cursorY = stateIndex + 81;
        nextState = cursorY % 128;
        if (cursorY % 2 != 0) {
            return current;
        }
        int i = 22 / 0;
        return current;
    }

    /**
     * Records the channel state and announces it. Every call posts an RVEApiExtensionInvoker event
     * carrying WIT_HTTPS and the new value to the default EventBus. Callers in this class pass 0
     * after a failure or when blocked, 1 when read begins, 2 once both keys are derived, and 5
     * when RequestChecks.read reports false.
     */
    @Override
    public final void setState(int stateIn) {
        int cursorX = stateIndex + 57;
        nextState = cursorX % 128;
        Integer.valueOf(stateIn);
        TextUtils.lastIndexOf("", '0', 0);
        Color.argb(0, 0, 0, 0);
        android.os.Process.myPid();
        View.getDefaultSize(0, 0);
        View.combineMeasuredStates(0, 0);
        KeyEvent.getDeadChar(0, 0);
        // State 2 is the only place keyReady becomes TRUE, which lets the send loop skip the key
        // exchange on later requests.
        if (stateIn == 2) {
            int cursorY = stateIndex + 97;
            nextState = cursorY % 128;
            keyReady = Boolean.TRUE;
        }
        // The field is written before the event is posted, so a subscriber that calls getState on
        // the posting thread reads the value the event carries.
        state = stateIn;
        EventBus.getDefault()
                .post(new RVEApiExtensionInvoker(ExtensionContext.WIT_HTTPS, stateIn));
        int cursorZ = nextState + 63;
        stateIndex = cursorZ % 128;
    }

    /**
     * Names WIT_HTTPS as the ExtensionContext of this channel, the same value that setState puts
     * in each state event.
     */
    @Override
    public final ExtensionContext write() {
        int cursorX = nextState + 27;
        stateIndex = cursorX % 128;
        ExtensionContext receiver = ExtensionContext.WIT_HTTPS;
        int cursorY = nextState + 5;
        stateIndex = cursorY % 128;
        if (cursorY % 2 == 0) {
            return receiver;
        }
        Object obj = null;
        obj.hashCode();
        return receiver;
    }

    /**
     * Reading starts only once: if state is already 1 the call returns at once. Otherwise state 1
     * is set before the superclass read runs, so a repeat call made while that read is in progress
     * is ignored.
     */
    @Override
    public final void read(Context context, BindBridgeExtensionInvoker bindBridgeExtension) {
        int cursorX = nextState + 75;
        stateIndex = cursorX % 128;
        if (state == 1) {
            int cursorY = stateIndex + 55;
            nextState = cursorY % 128;
            return;
        }
        // Setting the state before delegating means the state event is posted before any work in
        // the superclass read.
        setState(1);
        super.read(context, bindBridgeExtension);
    }

    /**
     * Receives the identifier on a background thread. Because the subscription is sticky, a sticky
     * identifier event posted before exchangeKeys registered this object is still delivered when
     * registration happens.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC, sticky = true)
    public final void handleEvent(RemoteBridgeExtensionInvoker.IdentifierEvent event) {
        int cursorX = stateIndex + 69;
        nextState = cursorX % 128;
        SessionManager.initialize();
        String current = this.identifier;
        if (cursorX % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        // An identifier equal to the one already held changes nothing, so repeated deliveries do
        // not restart the check thread.
        if (current != null && this.identifier.equals(event.getIdentifier())) {
            return;
        }
        // Stored before the thread restart, so requests built from here on carry the new
        // identifier in their headers.
        this.identifier = event.getIdentifier();
        // A running CheckThread is interrupted and joined, so the old thread has finished before
        // its replacement starts.
        if (checkThread != null) {
            int cursorY = stateIndex + 37;
            nextState = cursorY % 128;
            checkThread.interrupt();
            try {
                checkThread.join();
            } catch (InterruptedException e) {
                TypedValue.complexToFraction(0, 0.0F, 0.0F);
                TextUtils.getCapsMode("", 0, 0);
                Color.alpha(0);
                AudioTrack.getMinVolume();
                SystemClock.elapsedRealtime();
                SystemClock.uptimeMillis();
                // An interrupt while joining restores the thread's interrupt flag and returns,
                // leaving the old reference in checkThread and starting no new thread.
                Thread.currentThread().interrupt();
                return;
            }
            checkThread = null;
            if (cursorY % 2 == 0) {
                Object obj = null;
                obj.hashCode();
            }
        }
        // The new thread is created with false and started at once; it is the one a later
        // identifier change will interrupt.
        checkThread = new CheckThread(false);
        checkThread.start();
    }

    /**
     * Performs one key exchange and returns true only when both secretKey and sessionKey were
     * derived from a server key whose signature verified.
     */
    @Override
    public final boolean exchangeKeys() {
        ExpandableListView.getPackedPositionType(0L);
        android.os.Process.getElapsedCpuTime();
        Color.green(0);
        // The whole exchange runs under the instance lock, and this is the only method that
        // assigns secretKey and sessionKey, so two exchanges never interleave their updates to the
        // keys.
        synchronized (this) {
            // When RuntimeChecks.isBlocked reports true, no exchange is tried: state drops to 0
            // and the method returns false.
            if (!RuntimeChecks.isBlocked()) {
                long start = System.currentTimeMillis();
                PointF.length(0.0F, 0.0F);
                View.MeasureSpec.makeMeasureSpec(0, 0);
                ImageFormat.getBitsPerPixel(0);
                String serverKey = null;
                // Both keys are cleared first, so every early return below leaves the channel with
                // no keys instead of keys from the previous exchange.
                this.secretKey = null;
                this.sessionKey = null;
                // Without an identifier no exchange is possible. Registering here lets handleEvent
                // receive it later, and the isRegistered check is needed because EventBus throws
                // when one subscriber registers twice.
                if (TextUtils.isEmpty(this.identifier)) {
                    if (!EventBus.getDefault().isRegistered(this)) {
                        EventBus.getDefault().register(this);
                    }
                    Gravity.getAbsoluteGravity(0, 0);
                    ViewConfiguration.getFadingEdgeLength();
                    View.resolveSize(0, 0);
                    return false;
                }
                // A fresh ECDH key pair is generated for every exchange; failure to generate one
                // is handled the same way as a rejected server response.
                KeyPair keyPair = CryptoUtils.generateKeyPair(KeyAlgorithm.ECDH);
                if (keyPair == null) {
                    TextUtils.getOffsetBefore("", 0);
                    View.combineMeasuredStates(0, 0);
                    View.resolveSize(0, 0);
                    handleMissingKey();
                    return false;
                }
                ViewConfiguration.getScrollFriction();
                ViewConfiguration.getJumpTapTimeout();
                CdmaCellLocation.convertQuartSecToDecDegrees(0);
                // The client public key is sent as Base64 without line breaks, and
                // CryptoUtils.encrypt wraps it using a decoded constant that is passed in two
                // argument positions.
                String publicKeyString = Base64.encodeToString(keyPair.getPublic().getEncoded(), Base64.NO_WRAP);
                KeyAlgorithm octal = KeyAlgorithm.ECDH;
                float maxVolume = AudioTrack.getMaxVolume();
                int i = 3 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                char c = (char) (55829 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                int i1 = TextUtils.lastIndexOf("", '0', 0, 0) + 1679;
                boolean z = true;
                Object[] object = new Object[1];
                decodeString(i, c, i1, object);
                String keyPayload = CryptoUtils.encrypt(publicKeyString, octal, ((String) object[0]).intern(),
                        context, ((String) object[0]).intern());
                SessionManager.initialize();
                String accessToken = core.SessionStore.INSTANCE.getToken();
                // A new random session id goes with this exchange and is also an input to the
                // sessionKey derivation below.
                String sessionId = UUID.randomUUID().toString();
                Pair keyExchange = invoker.queryWarp(keyPayload, accessToken, sessionId);
                String signature;
                // The server key and its signature are taken only when the bridge reports a good
                // code and a body is present; otherwise both stay null and isOk becomes false.
                if (((DefaultBridgeCallback) keyExchange.first).checkCode() && keyExchange.second != null) {
                    serverKey = ((warpData) keyExchange.second).publicKey();
                    signature = ((warpData) keyExchange.second).publicKeySignature();
                } else {
                    signature = null;
                }
                // All three conditions must hold. For example, a good response with an empty
                // signature string fails the TextUtils.isEmpty test, so isOk is false and
                // handleMissingKey runs.
                boolean isOk = RequestChecks.isSuccessful(keyExchange) && !TextUtils.isEmpty(serverKey)
                        && !TextUtils.isEmpty(signature);
                ResponseUtils.read(keyExchange);
                ViewConfiguration.getWindowTouchSlop();
                ViewConfiguration.getFadingEdgeLength();
                ViewConfiguration.getMaximumDrawingCacheSize();
                // An interrupt during the network call ends the attempt with false, with both keys
                // still null and the state unchanged.
                if (Thread.currentThread().isInterrupted()) {
                    Color.alpha(0);
                    TextUtils.lastIndexOf("", '0', 0, 0);
                    TextUtils.getTrimmedLength("");
                    return false;
                }
                // A rejected or incomplete server reply moves the state to 0 or 5 through
                // handleMissingKey and may trigger an immediate poll.
                if (!isOk) {
                    TypedValue.complexToFloat(0);
                    TextUtils.indexOf("", '0');
                    KeyEvent.getModifierMetaStateMask();
                    handleMissingKey();
                    return false;
                }
                KeyAlgorithm octal2 = KeyAlgorithm.ECDH;
                int i2 = TextUtils.getOffsetBefore("", 0) + 7;
                char c2 = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                int i3 = android.os.Process.getGidForName("") + 1836;
                Object[] object2 = new Object[1];
                decodeString(i2, c2, i3, object2);
                // The server key text is turned into a PublicKey for the same ECDH algorithm,
                // using another decoded constant.
                PublicKey publicKey = CryptoUtils.parsePublicKey(serverKey, octal2, ((String) object2[0]).intern());
                try {
                    // The server key is accepted only if its encoded bytes verify against the
                    // signature under a public key supplied by PublicKeyProvider. A mismatch or
                    // any exception returns false with both keys still null and the state
                    // unchanged.
                    Signature verifier = Signature.getInstance(KeyAlgorithm.ECDH.getKeySignature());
                    int i4 = (ViewConfiguration.getTouchSlop() >> 8) + 2;
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    char c3 = (char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 55830);
                    int i5 = 1678 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    Object[] object3 = new Object[1];
                    decodeString(i4, c3, i5, object3);
                    verifier.initVerify(PublicKeyProvider.INSTANCE.getPublicKey(((String) object3[0]).intern(), context));
                    verifier.update(publicKey.getEncoded());
                    // The signature arrives as Base64 without line breaks, matching the encoding
                    // used for the client key.
                    if (!verifier.verify(Base64.decode(signature, Base64.NO_WRAP))) {
                        ViewConfiguration.getLongPressTimeout();
                        ViewConfiguration.getScrollFriction();
                        AudioTrack.getMaxVolume();
                        return false;
                    }
                } catch (Exception e) {
                    ViewConfiguration.getFadingEdgeLength();
                    Color.red(0);
                    TextUtils.indexOf("", "");
                    return false;
                }
                // Key agreement between the client private key and the verified server key yields
                // the shared secret, and the session key is derived from that secret together with
                // sessionId.
                this.secretKey = KeyAgreementHelper.deriveKey(keyPair.getPrivate(), publicKey, KeyAlgorithm.ECDH);
                this.sessionKey = CryptoUtils.deriveKey(this.secretKey, sessionId, KeyAlgorithm.ECDH);
                // Once the exchange has reached this point, identifier events are no longer
                // delivered to this object.
                if (EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().unregister(this);
                }
                // The result is true only when both derivations returned a key; only then is state
                // 2 set, which also sets keyReady to TRUE.
                if (this.secretKey == null || this.sessionKey == null) {
                    z = false;
                }
                if (z) {
                    setState(2);
                }
                Boolean.valueOf(z);
                Long.valueOf(System.currentTimeMillis() - start);
                CdmaCellLocation.convertQuartSecToDecDegrees(0);
                View.MeasureSpec.makeMeasureSpec(0, 0);
                View.resolveSize(0, 0);
                return z;
            }
            // Reached only on the blocked path, after which the method returns false.
            setState(0);
        }
        return false;
    }

    /**
     * Returns the shared Gson, building it on first use with HTML escaping disabled, so characters
     * such as <, >, & and = stay literal in serialized request bodies.
     */
    private Gson getGson() {
        int cursorX = stateIndex + 87;
        nextState = cursorX % 128;
        if (cursorX % 2 == 0) {
            int i = 88 / 0;
        }
        if (this.gson == null) {
            this.gson = new GsonBuilder().disableHtmlEscaping().create();
        }
        Gson gson2 = this.gson;
        int cursorY = stateIndex + 73;
        nextState = cursorY % 128;
        return gson2;
    }

    /**
     * Reacts to a failed exchange. It sets state 5 when RequestChecks.read reports false and state
     * 0 otherwise. Then, when both a handler and a pollTask exist, it removes the scheduled poll
     * and posts it again so that the poll runs as soon as the handler's thread reaches it.
     */
    private void handleMissingKey() {
        int cursorX = stateIndex + 109;
        nextState = cursorX % 128;
        if (!RequestChecks.read(context)) {
            setState(5);
        } else {
            int cursorY = nextState + 43;
            stateIndex = cursorY % 128;
            setState(0);
        }
        if (handler != null) {
            int cursorZ = stateIndex + 69;
            nextState = cursorZ % 128;
            if (cursorZ % 2 == 0) {
                PollTask task = pollTask;
                int length = ((Object[]) null).length;
                if (task == null) {
                    return;
                }
            } else if (pollTask == null) {
                return;
            }
            int cursorW = nextState + 45;
            stateIndex = cursorW % 128;
            // Removing the callbacks before posting keeps a single pending copy of pollTask
            // instead of adding a second one.
            handler.removeCallbacks(pollTask);
            handler.post(pollTask);
            if (cursorW % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }
    }

    /**
     * Turns a response into an error pair of code and message, or returns null when there is no
     * error. A null response or a null first element yields the decoded default code with its
     * ErrorMessages text. The second argument is not read.
     */
    private Pair<String, String> read(Pair<? extends DefaultBridgeCallback, String> response, String str) {
        int i = Color.green(0) + 2;
        char c = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int i1 = 1118 - ImageFormat.getBitsPerPixel(0);
        Object[] object = new Object[1];
        decodeString(i, c, i1, object);
        // The default code is decoded once, before any branch, because both fallback paths below
        // need it.
        String defaultCode = ((String) object[0]).intern();
        if (response != null) {
            int cursorX = stateIndex + 5;
            nextState = cursorX % 128;
            DefaultBridgeCallback first = response.first;
            if (cursorX % 2 == 0) {
                Object obj = null;
                obj.hashCode();
            }
            if (first != null) {
                Pair<String, String> result = null;
                try {
                    String body = StringUtils2.toStringOrEmpty((Object) response.second);
                    // A failed bridge code reports the business code, or the HTTP code when the
                    // business code is empty, together with the bridge message. For example, an
                    // empty business code and an HTTP code of 401 give the code "401".
                    if (!first.checkCode()) {
                        String code = StringUtils2.toStringOrEmpty(first.getBusinessCode());
                        if (TextUtils.isEmpty(code)) {
                            int cursorY = nextState + 123;
                            stateIndex = cursorY % 128;
                            code = StringUtils2.toStringOrEmpty(first.getHttpCode());
                            if (cursorY % 2 != 0) {
                                Object obj = null;
                                obj.hashCode();
                            }
                        }
                        String message = StringUtils2.toStringOrEmpty((Object) first.getMessage());
                        result = new Pair<>(code, message);
                        ResponseUtils.read(response);
                        TextUtils.lastIndexOf("", '0');
                        android.os.Process.myTid();
                        ViewConfiguration.getDoubleTapTimeout();
                        SystemClock.uptimeMillis();
                        KeyEvent.getMaxKeyCode();
                        SystemClock.uptimeMillis();
                        return result;
                    }
                    int cursorZ = stateIndex + 45;
                    nextState = cursorZ % 128;
                    // A good bridge code still needs a body that parses as ResponseStatus: null is
                    // returned when the status parses and its flag is true or absent, and an error
                    // pair is returned when the status is missing or the flag is explicitly false.
                    ResponseStatus status = getGson().fromJson(body, ResponseStatus.class);
                    // A successful call with an accepted status reports no error.
                    if (status != null && !Boolean.FALSE.equals(status.isSuccessful())) {
                        return result;
                    }
                    int i2 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2;
                    char c1 = (char) (31390 - Gravity.getAbsoluteGravity(0, 0));
                    int i3 = ExpandableListView.getPackedPositionType(0L) + 1059;
                    Object[] object1 = new Object[1];
                    decodeString(i2, c1, i3, object1);
                    String code = ((String) object1[0]).intern();
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int i4 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    char c2 = (char) (31391
                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                    int i5 = 1059 - TextUtils.getCapsMode("", 0, 0);
                    Object[] object2 = new Object[1];
                    decodeString(i4, c2, i5, object2);
                    // The message shown for a rejected status comes from ErrorMessages, looked up
                    // by a second decoded constant rather than from the response itself.
                    String message = ErrorMessages.read(((String) object2[0]).intern());
                    result = new Pair<>(code, message);
                    ResponseUtils.read(response);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int i6 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1;
                    long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
                    char c3 = (char) ((globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1)
                            + 31389);
                    long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
                    int i7 = 1060 - (elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1);
                    Object[] object3 = new Object[1];
                    decodeString(i6, c3, i7, object3);
                    ((String) object3[0]).intern();
                    ViewConfiguration.getPressedStateDuration();
                    AndroidCharacter.getMirror('0');
                    ViewConfiguration.getKeyRepeatTimeout();
                    ExpandableListView.getPackedPositionForChild(0, 0);
                    ViewConfiguration.getMaximumDrawingCacheSize();
                    View.resolveSize(0, 0);
                    return result;
                } catch (Exception e) {
                    // falls back to the default error below
                }
                // Any exception while reading or parsing the body falls back to the default code
                // and message decoded at the top.
                String message = ErrorMessages.read(defaultCode);
                result = new Pair<>(defaultCode, message);
                ResponseUtils.read(response);
                Color.alpha(0);
                AudioTrack.getMaxVolume();
                android.os.Process.myPid();
                Color.red(0);
                ViewConfiguration.getWindowTouchSlop();
                View.getDefaultSize(0, 0);
                return result;
            }
        }
        // A null response, or one with no bridge callback, ends here with the default pair.
        String message = ErrorMessages.read(defaultCode);
        Pair<String, String> result = new Pair<>(defaultCode, message);
        ResponseUtils.read(response);
        KeyEvent.getMaxKeyCode();
        TextUtils.indexOf("", '0', 0, 0);
        AndroidCharacter.getMirror('0');
        ViewConfiguration.getKeyRepeatDelay();
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        TextUtils.getOffsetAfter("", 0);
        return result;
    }

    /**
     * Sends one request and reports failures to the callback. The template str is filled with the
     * current environment base URL, callback.start is signalled, and nothing is sent when
     * awaitLoaded fails. Success is not reported here; the caller send does that.
     */
    protected final Pair<? extends DefaultBridgeCallback, String> perform(String str, BaseRequest requestParams,
            RemoteReplyHandler callback, String method) {
        ExpandableListView.getPackedPositionForChild(0, 0);
        ViewConfiguration.getDoubleTapTimeout();
        ViewConfiguration.getMinimumFlingVelocity();
        long start = System.currentTimeMillis();
        // String.format puts the base URL where the template has its placeholder: a template of
        // "%s/pay" with base URL "B" becomes "B/pay".
        String format = String.format(str, NetworkConfig.currentEnvironment().baseUrl());
        callback.start();
        // When loading fails, keyReady is cleared so the next request starts with a fresh
        // exchange, and the state is set to 5 or 0 by RequestChecks.read, with null returned
        // either way.
        if (!awaitLoaded()) {
            int cursorX = nextState + 63;
            stateIndex = cursorX % 128;
            SystemClock.uptimeMillis();
            android.os.Process.getGidForName("");
            TextUtils.indexOf("", "");
            keyReady = null;
            if (!RequestChecks.read(context)) {
                setState(5);
                return null;
            }
            setState(0);
            return null;
        }
        PairHolder response = sendEncrypted(format, requestParams, callback,
                method);
        // No response at all is reported to the callback with the HTTP code and message of
        // RequestManagerJSON.noResponse, after any pending entry for a tracked request is dropped.
        if (response == null) {
            Pair pair = new Pair<>(RequestManagerJSON.noResponse(), null);
            String code = StringUtils2.toStringOrEmpty(((DefaultBridgeCallback) pair.first).getHttpCode());
            String message = StringUtils2.toStringOrEmpty((Object) ((DefaultBridgeCallback) pair.first).getMessage());
            ResponseUtils.read(pair);
            Long.valueOf(System.currentTimeMillis() - start);
            ViewConfiguration.getScrollDefaultDelay();
            ViewConfiguration.getTouchSlop();
            ViewConfiguration.getScrollBarFadeDuration();
            read(method, requestParams);
            callback.write(code, message);
            return pair;
        }
        Pair pair = response.getPair();
        // The error check from read decides the outcome; the method string only passes through to
        // it.
        Pair<String, String> error = read(pair, method);
        // read returns null only after the same body parsed into a non-null ResponseStatus, so
        // status below is not null.
        if (error == null) {
            int cursorX = nextState + 17;
            stateIndex = cursorX % 128;
            ResponseUtils.read(pair);
            Long.valueOf(System.currentTimeMillis() - start);
            KeyEvent.getDeadChar(0, 0);
            TextUtils.getOffsetAfter("", 0);
            Color.green(0);
            ResponseStatus status = getGson().fromJson(StringUtils2.toStringOrEmpty(pair.second), ResponseStatus.class);
            status.isSuccessful();
            android.os.Process.getGidForName("");
            ViewConfiguration.getScrollBarFadeDuration();
            SystemClock.elapsedRealtime();
            // A successful, untracked request posts a PendingRequest with the key and payload from
            // the send loop, the data decryptBody later needs for this response.
            if (Boolean.TRUE.equals(status.isSuccessful()) && !requestParams.isTracked()) {
                EventBus.getDefault().post(new PendingRequest(requestParams, callback,
                        response.getKey(), response.getBytes()));
            }
        } else {
            // A response judged an error drops the pending entry of a tracked request and passes
            // the error code and message to the callback.
            ResponseUtils.read(pair);
            Long.valueOf(System.currentTimeMillis() - start);
            ViewConfiguration.getFadingEdgeLength();
            Color.rgb(0, 0, 0);
            ViewConfiguration.getScrollBarSize();
            read(method, requestParams);
            callback.write(error.first, error.second);
        }
        return pair;
    }

    /**
     * Starts the send loop with both counters at zero: retryCount counts retries after exceptions,
     * and retryLimit counts fresh key exchanges after an expired shared secret.
     */
    private PairHolder sendEncrypted(String s, BaseRequest params,
            RemoteReplyHandler callback, String token) {
        int cursorX = nextState + 67;
        stateIndex = cursorX % 128;
        return write(s, params, callback, token, 0, 0);
    }

    /**
     * Encrypts, signs and sends one request, repeating the pass when an exception is retryable or
     * the shared secret has expired. It returns null when nothing could be sent, a PairHolder with
     * the raw response text on a failed bridge code, or one with the decrypted text plus key and
     * payload on success.
     */
    private PairHolder write(String str, BaseRequest params,
            RemoteReplyHandler callback, String method, int retryCount, int retryLimit) {
        // Each pass serializes params again, so a retry uses the requestId that the catch block
        // below may have replaced.
        while (true) {
            KeyEvent.getDeadChar(0, 0);
            TextUtils.indexOf("", "", 0, 0);
            ExpandableListView.getPackedPositionForChild(0, 0);
            String write;
            // RVParams.ParamType requests supply their own JSON, and every other request is
            // serialized through getGson.
            if (params instanceof RVParams.ParamType) {
                write = ((RVParams.ParamType) params).toJson();
            } else {
                write = getGson().toJson(params);
            }
            SystemClock.currentThreadTimeMillis();
            View.getDefaultSize(0, 0);
            TextUtils.getOffsetBefore("", 0);
            // Reached only after three exception retries: this pass resets the state to 0 and
            // forces a new key exchange, and it is the last try, because a further exception hits
            // the retryCount >= 3 test and returns null.
            if (retryCount == 3) {
                setState(0);
                keyReady = Boolean.FALSE;
                int cursorX = stateIndex + 65;
                nextState = cursorX % 128;
            }
            // A null or FALSE keyReady triggers an exchange whose result is stored, so a failed
            // exchange is tried again on the next pass or request.
            if (!Boolean.TRUE.equals(keyReady)) {
                KeyEvent.getMaxKeyCode();
                AndroidCharacter.getMirror('0');
                android.os.Process.getThreadPriority(0);
                keyReady = exchangeKeys();
            }
            String id = params.getRequestId();
            EncryptedData payload;
            DefaultBridgeCallback bridgeResult;
            byte[] responseBytes;
            String responseText;
            boolean success;
            try {
                // An empty serialized body sends nothing; bridgeResult stays null and the method
                // returns null below.
                if (TextUtils.isEmpty(write)) {
                    responseBytes = null;
                    payload = null;
                    bridgeResult = null;
                    responseText = null;
                    success = false;
                } else {
                    // The request's header values collect the IV, signature, request id,
                    // identifier, a fixed entry and the optional session value before the call is
                    // made.
                    ContentValues value = params.getHeaders();
                    // The body is encrypted under secretKey, and the IV this produces is sent
                    // alongside so the server and the response decryption use the same one.
                    payload = TarConstants.encrypt(write.getBytes(), this.secretKey);
                    SessionManager.initialize();
                    core.SessionData sessionData = SessionManager.read();
                    int i2 = 6 - View.combineMeasuredStates(0, 0);
                    char c = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    float length = PointF.length(0.0F, 0.0F);
                    int i3 = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 193;
                    Object[] object = new Object[1];
                    decodeString(i2, c, i3, object);
                    // The session value is looked up in the current session data by a decoded
                    // name; it is added to the headers only when it is not empty.
                    String sessionValue = sessionData.getString(((String) object[0]).intern());
                    byte[] data = payload.getData();
                    // The HMAC covers the Base64 ciphertext together with the request id and is
                    // keyed by sessionKey, so it is tied to both the body and this request.
                    String signature = TarConstants.hmac(Base64.encodeToString(data, Base64.NO_WRAP), id, this.sessionKey);
                    int i4 = 8 - Color.blue(0);
                    float minVolume = AudioTrack.getMinVolume();
                    char c2 = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    int i5 = 199 - Color.green(0);
                    Object[] object2 = new Object[1];
                    decodeString(i4, c2, i5, object2);
                    // The IV travels Base64-encoded without line breaks, under a decoded header
                    // name.
                    value.put(((String) object2[0]).intern(), Base64.encodeToString(payload.getIv(), Base64.NO_WRAP));
                    int i6 = 8 - ExpandableListView.getPackedPositionType(0L);
                    char c3 = (char) KeyEvent.normalizeMetaState(0);
                    int i7 = 207 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    Object[] object3 = new Object[1];
                    decodeString(i6, c3, i7, object3);
                    value.put(((String) object3[0]).intern(), signature);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int i8 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 8;
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    char c4 = (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                    int i9 = 215 - KeyEvent.normalizeMetaState(0);
                    Object[] object4 = new Object[1];
                    decodeString(i8, c4, i9, object4);
                    value.put(((String) object4[0]).intern(), id);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int i10 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 7;
                    char c5 = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                    int i11 = 271 - AndroidCharacter.getMirror('0');
                    Object[] object5 = new Object[1];
                    decodeString(i10, c5, i11, object5);
                    value.put(((String) object5[0]).intern(), identifier);
                    int i12 = TextUtils.getOffsetAfter("", 0) + 12;
                    char c6 = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 54578);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int i13 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 231;
                    Object[] object6 = new Object[1];
                    decodeString(i12, c6, i13, object6);
                    String str5 = ((String) object6[0]).intern();
                    int i14 = 43 - TextUtils.indexOf("", '0', 0);
                    char c7 = (char) (android.os.Process.myPid() >> 22);
                    int i15 = TextUtils.getOffsetBefore("", 0) + 243;
                    Object[] object7 = new Object[1];
                    decodeString(i14, c7, i15, object7);
                    value.put(str5, ((String) object7[0]).intern());
                    // An empty or null session value is left out rather than sent as an empty
                    // entry.
                    if (!TextUtils.isEmpty(sessionValue)) {
                        int cursorX = nextState + 73;
                        stateIndex = cursorX % 128;
                        int i16 = 10 - (android.os.Process.myTid() >> 22);
                        char c8 = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        int i17 = (ViewConfiguration.getEdgeSlop() >> 16) + 287;
                        Object[] object8 = new Object[1];
                        decodeString(i16, c8, i17, object8);
                        value.put(((String) object8[0]).intern(), sessionValue);
                    }
                    // Tracked requests that have a callback announce a PendingRequest carrying the
                    // current secret and payload before the call, so decryptBody can later decrypt
                    // the reply with the same key and IV.
                    if (params.isTracked()) {
                        int cursorX = nextState + 3;
                        stateIndex = cursorX % 128;
                        if (callback != null) {
                            View.resolveSize(0, 0);
                            ExpandableListView.getPackedPositionForGroup(0);
                            ExpandableListView.getPackedPositionType(0L);
                            PendingRequest pending = new PendingRequest(params, callback, this.secretKey, payload);
                            EventBus.getDefault().post(pending);
                        }
                    }
                    BindBridgeExtensionInvoker invoker = this.invoker;
                    String httpMethod = BaseRequest.getHttpMethod();
                    int i18 = ImageFormat.getBitsPerPixel(0) + 45;
                    char c9 = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int i19 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 242;
                    Object[] object9 = new Object[1];
                    decodeString(i18, c9, i19, object9);
                    // The bridge call returns the status object and the raw response bytes; the
                    // bytes are also kept as text for the failure path.
                    Pair pair = invoker.queryBytes(httpMethod, str, data, value, ((String) object9[0]).intern());
                    bridgeResult = (DefaultBridgeCallback) pair.first;
                    responseBytes = (byte[]) pair.second;
                    responseText = ResponseUtils.toText(responseBytes);
                    success = bridgeResult.checkCode();
                }
                if (bridgeResult == null) {
                    return null;
                }
            } catch (Exception e) {
                // A non-retryable request, or one already retried three times, gives up with null.
                // Otherwise the counter grows, any pending entry is dropped, and a new request id
                // from TokenSource is assigned before the next pass, so the resend is signed and
                // tracked under a new id.
                if (!params.isRetryable() || retryCount >= 3) {
                    Color.argb(0, 0, 0, 0);
                    ViewConfiguration.getKeyRepeatTimeout();
                    TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    return null;
                }
                retryCount++;
                Integer.valueOf(retryCount);
                ViewConfiguration.getLongPressTimeout();
                ViewConfiguration.getWindowTouchSlop();
                Color.green(0);
                read(method, params);
                params.requestId = app.TokenSource.next();
                continue;
            }
            int cursorX = stateIndex + 95;
            nextState = cursorX % 128;
            ViewConfiguration.getMaximumFlingVelocity();
            ImageFormat.getBitsPerPixel(0);
            TextUtils.indexOf("", '0', 0, 0);
            // An expired shared secret triggers a new key exchange and another attempt.
            if (ErrorMessages.ErrorCode.UNAUTHORIZED_EXPIRED_SHARED_SECRET.matches(bridgeResult.getBusinessCode())
                    && retryLimit < 3) {
                // At most three renewals happen, because retryLimit takes the values 0, 1 and 2
                // before the test fails; if the exchange itself fails, the current result is
                // returned as it is.
                KeyEvent.normalizeMetaState(0);
                android.os.Process.myTid();
                ViewConfiguration.getScrollBarSize();
                if (exchangeKeys()) {
                    int cursorY = stateIndex + 35;
                    nextState = cursorY % 128;
                    Integer.valueOf(retryLimit);
                    ExpandableListView.getPackedPositionForChild(0, 0);
                    TextUtils.indexOf("", '0', 0);
                    android.os.Process.myPid();
                    retryLimit++;
                    continue;
                }
                View.MeasureSpec.getMode(0);
                ViewConfiguration.getMinimumFlingVelocity();
                View.MeasureSpec.getMode(0);
            }
            // Only a good bridge code is decrypted: the response bytes are opened with secretKey
            // and the IV of this pass's payload.
            if (success) {
                String.valueOf(responseBytes);
                ImageFormat.getBitsPerPixel(0);
                ViewConfiguration.getKeyRepeatDelay();
                ViewConfiguration.getScrollBarFadeDuration();
                String decrypted = ResponseUtils.toText(TarConstants.decrypt(responseBytes, this.secretKey,
                        CryptoUtils.createParameterSpec(payload.getIv())));
                Pair pair = new Pair<>(bridgeResult, decrypted);
                // The holder keeps the key and payload so that perform can post them for later
                // decryption.
                return new PairHolder(pair, this.secretKey, payload);
            }
            // A failed bridge code returns the raw response text and no key material.
            Pair pair = new Pair<>(bridgeResult, responseText);
            return new PairHolder(pair);
        }
    }

    /**
     * Sends a free-text request wrapped in a StringApiRequest and records it as an EventRecord,
     * which starts as PENDING and is stored as SUCCESS or FAILURE. It returns the bridge pair, a
     * failure pair built from a device-check code, or null when nothing came back.
     */
    @Override
    public final Pair<? extends DefaultBridgeCallback, String> write(String str) {
        // The base URL of the current environment fills a decoded format string to form the target
        // address.
        Object[] args = {NetworkConfig.currentEnvironment().baseUrl()};
        int i = 19 - MotionEvent.axisFromString("");
        char c = (char) (31426 - (ViewConfiguration.getLongPressTimeout() >> 16));
        int i1 = TextUtils.getTrimmedLength("") + 2033;
        Object[] object = new Object[1];
        decodeString(i, c, i1, object);
        String format = String.format(((String) object[0]).intern(), args);
        BaseRequest requestParams = new StringApiRequest(str);
        int i2 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 10;
        char c2 = (char) KeyEvent.getDeadChar(0, 0);
        int i3 = 2053 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] object2 = new Object[1];
        decodeString(i2, c2, i3, object2);
        EventRecord requestLog = EventRecords.create(((String) object2[0]).intern(),
                requestParams.getRequestType().name(), str, null, EventRecord.Status.PENDING, context);
        // A non-zero result from RequestChecks.write stops the request before sending, stores the
        // record as FAILURE, and returns a pair built by RequestManagerJSON.fromCode from that
        // code.
        int resultCode = RequestChecks.write(context, false);
        requestLog.setDeviceState(resultCode, context);
        if (resultCode != 0) {
            requestLog.setStatus(EventRecord.Status.FAILURE);
            requestLog.setRequest(getGson().toJson(requestParams.toJson()));
            EventRecords.store(requestLog, true);
            return new Pair<>(RequestManagerJSON.fromCode(resultCode), null);
        }
        float maxVolume = AudioTrack.getMaxVolume();
        int i4 = 24 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        char c3 = (char) (28234 - TextUtils.indexOf("", '0'));
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int i5 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 2062;
        Object[] object3 = new Object[1];
        decodeString(i4, c3, i5, object3);
        // The loop is called with a null callback, so no PendingRequest is posted for this request
        // even when it is tracked.
        PairHolder response = write(format, requestParams, null,
                ((String) object3[0]).intern(), 0, 0);
        // The end time is recorded after the loop returns, whether or not a response arrived.
        requestLog.setEndTime(System.currentTimeMillis());
        if (response != null) {
            int cursorX = stateIndex + 91;
            nextState = cursorX % 128;
            if (response.getPair() != null) {
                int cursorY = stateIndex + 43;
                nextState = cursorY % 128;
                DefaultBridgeCallback first = (DefaultBridgeCallback) response.getPair().first;
                String second = (String) response.getPair().second;
                View.MeasureSpec.makeMeasureSpec(0, 0);
                ViewConfiguration.getEdgeSlop();
                CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ExpandableListView.getPackedPositionType(0L);
                ExpandableListView.getPackedPositionChild(0L);
                TypedValue.complexToFraction(0, 0.0F, 0.0F);
                if (first != null) {
                    // A failed bridge code stores a detail string formatted from the HTTP code and
                    // the bridge message; a good code stores the response text itself as the
                    // detail.
                    if (!first.checkCode()) {
                        requestLog.setStatus(EventRecord.Status.FAILURE);
                        Object[] formatArgs = {first.getHttpCode(),
                                StringUtils2.toStringOrEmpty((Object) first.getMessage())};
                        int i6 = 7 - (ViewConfiguration.getTapTimeout() >> 16);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        char c4 = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                        int i7 = 2127 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        Object[] object4 = new Object[1];
                        decodeString(i6, c4, i7, object4);
                        requestLog.setDetail(String.format(((String) object4[0]).intern(), formatArgs));
                    } else {
                        requestLog.setStatus(EventRecord.Status.SUCCESS);
                        requestLog.setDetail(second);
                        int cursorZ = stateIndex + 31;
                        nextState = cursorZ % 128;
                    }
                } else {
                    requestLog.setStatus(EventRecord.Status.FAILURE);
                }
                // The request JSON is attached just before the record is stored, on this path and
                // on each of the failure paths.
                requestLog.setRequest(getGson().toJson(requestParams.toJson()));
                EventRecords.store(requestLog, true);
                return response.getPair();
            }
        }
        // A null holder, or a holder with no pair, is recorded as FAILURE and returns null.
        requestLog.setStatus(EventRecord.Status.FAILURE);
        requestLog.setRequest(getGson().toJson(requestParams.toJson()));
        EventRecords.store(requestLog, true);
        ExpandableListView.getPackedPositionType(0L);
        View.getDefaultSize(0, 0);
        android.os.Process.getElapsedCpuTime();
        KeyEvent.getModifierMetaStateMask();
        ViewConfiguration.getPressedStateDuration();
        TextUtils.indexOf("", "");
        return null;
    }

    /**
     * Sends a request built from ten strings through IIpcChannel$Stub, with the same device check,
     * logging and result handling as write(String), and returns the bridge pair or null.
     */
    @Override
    public final Pair<? extends DefaultBridgeCallback, String> resolvePair(String str, String str2, String str3,
            String str4, String str5, String str6, String str7, String str8, String str9, String str10) {
        int cursorX = nextState + 13;
        stateIndex = cursorX % 128;
        Object[] args = {NetworkConfig.currentEnvironment().baseUrl()};
        int i = 21 - KeyEvent.getDeadChar(0, 0);
        char c = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int i1 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 2193;
        Object[] object = new Object[1];
        decodeString(i, c, i1, object);
        String format = String.format(((String) object[0]).intern(), args);
        // A non-empty tenth argument switches the target to a second decoded format string; an
        // empty or null one keeps the first.
        if (!TextUtils.isEmpty(str10)) {
            Object[] args2 = {NetworkConfig.currentEnvironment().baseUrl()};
            int i2 = 31 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            char c2 = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
            int i3 = 2214 - TextUtils.indexOf("", '0');
            Object[] object2 = new Object[1];
            decodeString(i2, c2, i3, object2);
            format = String.format(((String) object2[0]).intern(), args2);
        }
        BaseRequest requestParams = new IIpcChannel$Stub(str, str2, str3, str4, str5, str6, str7, str8, str9, str10);
        int i4 = 10 - (android.os.Process.myPid() >> 22);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        char c3 = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        int i5 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 2053;
        Object[] object3 = new Object[1];
        decodeString(i4, c3, i5, object3);
        // Unlike write(String), the record here stores the request id where write(String) stores
        // the request text.
        EventRecord requestLog = EventRecords.create(((String) object3[0]).intern(),
                requestParams.getRequestType().name(), requestParams.getRequestId(), null, EventRecord.Status.PENDING, context);
        // A non-zero device-check code stops the request before sending and returns the pair built
        // from that code.
        int resultCode = RequestChecks.write(context, false);
        requestLog.setDeviceState(resultCode, context);
        if (resultCode != 0) {
            requestLog.setStatus(EventRecord.Status.FAILURE);
            requestLog.setRequest(getGson().toJson(requestParams.toJson()));
            EventRecords.store(requestLog, true);
            return new Pair<>(RequestManagerJSON.fromCode(resultCode), null);
        }
        int i6 = 17 - View.combineMeasuredStates(0, 0);
        char c4 = (char) (14583 - View.combineMeasuredStates(0, 0));
        int i7 = Color.rgb(0, 0, 0) + 16779462;
        Object[] object4 = new Object[1];
        decodeString(i6, c4, i7, object4);
        // Goes through sendEncrypted, so it starts with both counters at zero and a null callback.
        PairHolder response = sendEncrypted(format, requestParams, null,
                ((String) object4[0]).intern());
        requestLog.setEndTime(System.currentTimeMillis());
        if (response != null && response.getPair() != null) {
            int cursorY = stateIndex + 15;
            nextState = cursorY % 128;
            DefaultBridgeCallback first = (DefaultBridgeCallback) response.getPair().first;
            String str11 = (String) response.getPair().second;
            KeyEvent.getMaxKeyCode();
            ViewConfiguration.getDoubleTapTimeout();
            ViewConfiguration.getScrollBarFadeDuration();
            Color.rgb(0, 0, 0);
            TextUtils.indexOf("", '0', 0, 0);
            ViewConfiguration.getTapTimeout();
            // A missing bridge callback, a failed code and a good code map to FAILURE, FAILURE
            // with a formatted detail, and SUCCESS with the response text as detail.
            if (first == null) {
                int cursorZ = stateIndex + 11;
                nextState = cursorZ % 128;
                requestLog.setStatus(EventRecord.Status.FAILURE);
            } else if (first.checkCode()) {
                requestLog.setStatus(EventRecord.Status.SUCCESS);
                requestLog.setDetail(str11);
            } else {
                requestLog.setStatus(EventRecord.Status.FAILURE);
                Object[] formatArgs = {first.getHttpCode(), StringUtils2.toStringOrEmpty((Object) first.getMessage())};
                int i8 = (KeyEvent.getMaxKeyCode() >> 16) + 7;
                char c5 = (char) ExpandableListView.getPackedPositionGroup(0L);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int i9 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 2126;
                Object[] object5 = new Object[1];
                decodeString(i8, c5, i9, object5);
                requestLog.setDetail(String.format(((String) object5[0]).intern(), formatArgs));
            }
            requestLog.setRequest(getGson().toJson(requestParams.toJson()));
            EventRecords.store(requestLog, true);
            return response.getPair();
        }
        // Without a usable response the record is stored as FAILURE and null is returned.
        requestLog.setStatus(EventRecord.Status.FAILURE);
        requestLog.setRequest(getGson().toJson(requestParams.toJson()));
        EventRecords.store(requestLog, true);
        android.os.Process.getElapsedCpuTime();
        View.combineMeasuredStates(0, 0);
        Color.alpha(0);
        Color.blue(0);
        ExpandableListView.getPackedPositionForGroup(0);
        ExpandableListView.getPackedPositionGroup(0L);
        return null;
    }

    /**
     * Sends a request through perform and reports the final result: callback.fail with a decoded
     * message when perform returns null, callback.write with a BaseResponse on success, or
     * callback.write with the business code and message otherwise. The third argument is not read.
     */
    public final Pair<? extends DefaultBridgeCallback, String> send(BaseRequest requestParams,
            RemoteReplyHandler callback, String str) {
        int cursorX = nextState + 35;
        stateIndex = cursorX % 128;
        // The request's own url field is the format template, and the request type name is used as
        // the method string.
        Pair pair = perform(requestParams.url, requestParams, callback, requestParams.getRequestType().name());
        if (cursorX % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        if (pair == null) {
            View.MeasureSpec.makeMeasureSpec(0, 0);
            MotionEvent.axisFromString("");
            TextUtils.getOffsetBefore("", 0);
            ViewConfiguration.getKeyRepeatDelay();
            TextUtils.lastIndexOf("", '0');
            ViewConfiguration.getKeyRepeatTimeout();
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int i = 4 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
            long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
            char c = (char) ((currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1) - 1);
            int i1 = Color.red(0) + 2549;
            Object[] object = new Object[1];
            decodeString(i, c, i1, object);
            callback.fail(((String) object[0]).intern());
            return pair;
        }
        EventCatalog.Type kind = requestParams.getRequestType();
        String second = (String) pair.second;
        int i = Color.red(0) + 24;
        char c = (char) View.resolveSizeAndState(0, 0, 0);
        int i1 = View.combineMeasuredStates(0, 0) + 2371;
        Object[] object = new Object[1];
        decodeString(i, c, i1, object);
        // uri.read turns the response text into a BaseResponse for the request type, using a
        // decoded constant and the gson field.
        BaseResponse builder = uri.read(kind, second, ((String) object[0]).intern(), gson);
        // Success needs both a good bridge code and a parsed BaseResponse; a good code whose body
        // did not parse falls through to the error report.
        if (((DefaultBridgeCallback) pair.first).checkCode()) {
            int cursorY = nextState + 109;
            stateIndex = cursorY % 128;
            if (cursorY % 2 != 0) {
                int i2 = 21 / 0;
            }
            if (builder != null) {
                // The body is decrypted in place before the request id and type are copied onto
                // the response and it is delivered.
                decryptBody(builder, requestParams);
                TextUtils.getCapsMode("", 0, 0);
                TextUtils.indexOf("", '0', 0);
                Color.blue(0);
                MotionEvent.axisFromString("");
                ImageFormat.getBitsPerPixel(0);
                android.os.Process.getGidForName("");
                builder.setRequestId(requestParams.getRequestId());
                builder.setResponseType(requestParams.getRequestType().name());
                callback.write(builder);
                return pair;
            }
        }
        KeyEvent.getDeadChar(0, 0);
        View.combineMeasuredStates(0, 0);
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        android.os.Process.getThreadPriority(0);
        Color.argb(0, 0, 0, 0);
        KeyEvent.getDeadChar(0, 0);
        // String.valueOf turns a null business code into the text "null", so the callback always
        // receives a string here.
        callback.write(String.valueOf(((DefaultBridgeCallback) pair.first).getBusinessCode()),
                ((DefaultBridgeCallback) pair.first).getMessage());
        int cursorZ = stateIndex + 59;
        nextState = cursorZ % 128;
        if (cursorZ % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return pair;
    }

    /**
     * Replaces the response content with its decrypted text when a PendingRequest stored under the
     * request id holds a key and the body carries ciphertext. Otherwise the content stays
     * unchanged. A parse failure or a missing pending entry also returns quietly with the content
     * unchanged.
     */
    private void decryptBody(BaseResponse rsLoadRequest, BaseRequest params) {
        int cursorX = stateIndex + 89;
        nextState = cursorX % 128;
        BaseResponse.EncryptedBody encryptedBody;
        PendingRequest pending;
        try {
            // The content is parsed as an EncryptedBody, which carries the ciphertext as Base64.
            encryptedBody = gson.fromJson(rsLoadRequest.getContent(), BaseResponse.EncryptedBody.class);
            SessionManager.initialize();
            pending = SessionManager.pendingRequests().find(params.getRequestId());
            if (pending == null) {
                TextUtils.getCapsMode("", 0, 0);
                ViewConfiguration.getMinimumFlingVelocity();
                ViewConfiguration.getMinimumFlingVelocity();
                View.MeasureSpec.makeMeasureSpec(0, 0);
                TextUtils.indexOf("", '0', 0);
                TextUtils.indexOf("", "", 0);
                return;
            }
        } catch (Exception e) {
            TextUtils.indexOf("", "", 0, 0);
            ViewConfiguration.getMaximumFlingVelocity();
            android.os.Process.myPid();
            ViewConfiguration.getMaximumFlingVelocity();
            ViewConfiguration.getKeyRepeatDelay();
            KeyEvent.getMaxKeyCode();
            return;
        }
        // The key comes from the PendingRequest, not from the current secretKey, so the response
        // still opens after keys have been exchanged again.
        SecretKeySpec key = pending.read();
        if (key != null) {
            int cursorY = stateIndex + 11;
            nextState = cursorY % 128;
            if (cursorY % 2 == 0) {
                Object obj = null;
                obj.hashCode();
            }
            if (encryptedBody.getCipherText() != null) {
                EncryptedData payload = pending.write();
                // The ciphertext is Base64 without line breaks, and the IV is taken from the
                // payload that was sent with the request.
                byte[] decrypted = TarConstants.decrypt(Base64.decode(encryptedBody.getCipherText(), Base64.NO_WRAP), key,
                        CryptoUtils.createParameterSpec(payload.getIv()));
                if (decrypted != null) {
                    // The decrypted bytes are turned into text with the platform default charset,
                    // and the pending entry is removed only after a successful decryption.
                    rsLoadRequest.setContent(new String(decrypted));
                    SessionManager.initialize();
                    SessionManager.pendingRequests().read(params.getRequestId());
                }
                return;
            }
        }
        ImageFormat.getBitsPerPixel(0);
        View.getDefaultSize(0, 0);
        AudioTrack.getMaxVolume();
        ViewConfiguration.getScrollBarFadeDuration();
        TextUtils.getTrimmedLength("");
        ViewConfiguration.getLongPressTimeout();
    }

    /**
     * Drops the pending entry of a tracked request by its id, so entries for failed or retried
     * sends are not left behind; untracked requests are ignored, and the first argument is not
     * read.
     */
    private static void read(String str, BaseRequest params) {
        int cursorX = nextState + 21;
        stateIndex = cursorX % 128;
        if (params.isTracked()) {
            int cursorY = nextState + 47;
            stateIndex = cursorY % 128;
            params.getRequestId();
            TextUtils.indexOf("", '0', 0, 0);
            TypedValue.complexToFloat(0);
            ExpandableListView.getPackedPositionType(0L);
            TextUtils.getOffsetBefore("", 0);
            PointF.length(0.0F, 0.0F);
            View.getDefaultSize(0, 0);
            SessionManager.initialize();
            SessionManager.pendingRequests().read(params.getRequestId());
        }
    }

    // Rebuilds a string from the packed key table through reflectively loaded helpers.
    private static void decodeString(int length, char key, int offset, Object[] out) {
        // Two passes: the first turns each table char into a long through two reflectively loaded
        // methods, and the second narrows each long to a char. The loops advance only through the
        // counter method, and any failure is rethrown unchanged.
        try {
            // The counter object is shared with the reflective increment method, which is the only
            // thing that moves counter.read forward in both loops.
            Counter counter = new Counter();
            long[] values = new long[length];
            counter.read = 0;
            while (counter.read < length) {
                int index = counter.read;
                // Table chars are read from offset onward, one per output position, so the string
                // uses keyChars[offset] up to keyChars[offset + length - 1].
                char source = keyChars[offset + counter.read];
                long mixed;
                try {
                    Object[] args = {(int) source};
                    // Each method is looked up once and cached in ReflectionCache.methods under a
                    // fixed int key; later calls skip the class and name lookup.
                    Object method = ReflectionCache.methods.get(45042844);
                    if (method == null) {
                        int i = Gravity.getAbsoluteGravity(0, 0) + 3;
                        char c = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class type = (Class) ReflectionCache.read(i, c,
                                1572 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                        byte start = (byte) 0;
                        byte next = start;
                        Object[] name = new Object[1];
                        decodeBytes(start, next, next, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(45042844, method);
                    }
                    // The invoked method is static, so null is passed as the receiver, and its
                    // boxed Long result is unboxed.
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps a thrown exception in InvocationTargetException, so the
                    // cause is unwrapped and rethrown to surface the real failure.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The second transform takes the first result, the position, seedValue and the key
                // char, so the same table char can yield different values at different positions
                // or with different keys.
                long position = counter.read;
                long seed = seedValue;
                long result;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = position;
                    args[0] = mixed;
                    Object method = ReflectionCache.methods.get(1271561666);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.read(3 - ExpandableListView.getPackedPositionType(0L),
                                (char) (10171 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                1272 - ExpandableListView.getPackedPositionType(0L));
                        byte start = (byte) 0;
                        byte next = (byte) (start + 1);
                        Object[] name = new Object[1];
                        decodeBytes(start, next, (byte) (next - 1), name);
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
                values[index] = result;
                try {
                    Object[] args = new Object[2];
                    args[1] = counter;
                    args[0] = counter;
                    // Invoked with the counter as both arguments; it must increase counter.read,
                    // otherwise the loop never ends.
                    Object method = ReflectionCache.methods.get(-214946341);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int i = 27 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                        char c = (char) (26877 - TextUtils.lastIndexOf("", '0'));
                        long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) ReflectionCache.read(i, c,
                                (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1) + 1811))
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
            char[] chars = new char[length];
            // The counter is reset so the second pass walks the values array again from position
            // 0.
            counter.read = 0;
            int step = cursorStep + 43;
            cursor = step % 128;
            while (counter.read < length) {
                int nextStep = cursorStep + 123;
                cursor = nextStep % 128;
                // Narrowing through int to char keeps only the low 16 bits of each computed value.
                chars[counter.read] = (char) (int) values[counter.read];
                try {
                    Object[] args = new Object[2];
                    args[1] = counter;
                    args[0] = counter;
                    Object method = ReflectionCache.methods.get(-214946341);
                    if (method == null) {
                        method = ((Class) ReflectionCache.read(26 - KeyEvent.keyCodeFromString(""),
                                (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 26878),
                                (android.os.Process.myPid() >> 22) + 1812)).getMethod("", Object.class, Object.class);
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
            // The result goes into out[0], and callers intern it before use.
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, leaves unchanged and unwrapped through
            // rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a string of lengthSeed * 2 + 1 bytes: the first byte is valueSeed * 2 + 119, and each
     * next byte adds one delta from dataBytes, starting at index offsetSeed * 4 + 4.
     */
    private static void decodeBytes(short lengthSeed, byte valueSeed, short offsetSeed, Object[] out) {
        // With lengthSeed 0, as in both calls here, len is 1 and last is 0, so the loop writes one
        // byte and returns before reading dataBytes.
        int len = lengthSeed * 2 + 1;
        byte[] source = dataBytes;
        int offset = offsetSeed * 4 + 4;
        int value = valueSeed * 2 + 119;
        byte[] result = new byte[len];
        int last = len - 1;
        int i = 0;
        // A null source replaces the start value with last + offset and moves offset forward by
        // one.
        if (source == null) {
            value = last + offset;
            offset++;
        }
        while (true) {
            result[i] = (byte) value;
            if (i == last) {
                // The hibyte constructor makes each char from one byte's low 8 bits with a high
                // byte of 0, so every output char is in the range 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            // The value wraps when cast to byte, so each delta works modulo 256.
            byte step = source[offset];
            i++;
            offset++;
            value += step;
        }
    }

    /**
     * Sets seedValue and fills keyChars from the bytes of a string literal, read as ISO-8859-1 so
     * each char maps to one byte.
     */
    static void initKeyChars() {
        try {
            seedValue = 63291734903206565L;
            char[] chars = new char[2580];
            // ByteBuffer's default big-endian order joins each pair of bytes into one char, so
            // 2580 chars need 5160 bytes.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 2580);
            // The table is published only after it is fully filled, so keyChars is never seen
            // half-filled.
            keyChars = chars;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws its argument unchanged: the cast to T is unchecked and erased at run time, so checked
     * exceptions pass through without wrapping, and the RuntimeException return type lets callers
     * write throw rethrow(e) to end the path.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
