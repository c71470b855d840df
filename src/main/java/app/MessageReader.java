/*
 * Routes each incoming message either to a binary decoder or to regex matching, then turns the
 * decoded result into a reply for the handler waiting on it. handleResult is the entry point: when
 * ChannelSettings reports binary mode it calls handleBytes, which decodes the bytes against the
 * current session and hands non-acknowledgement responses to dispatchKind; otherwise it builds a
 * String and calls matchAndReply, which tries the per-type Matchers built by loadPatterns.
 * dispatchKind and replyContext pick a reply builder through the MessageReaderSwitchMaps tables;
 * each builder copies fields into a reply data object and calls reply or replyFailure on the
 * RemoteReplyHandler. The static slotA/slotB counters and the char table used by decodeString are
 * shared by every instance, and the static block must run before any decodeString call.
 */
package app;

import app.MessageReaderParts.*;
import app.MessageReaderParts.ConfirmationResult;
import app.MessageReaderParts.AmountEntry;
import app.MessageReaderParts.EntryType;
import app.MessageReaderParts.MessageHandler;
import app.MessageReaderParts.StatusResponse;
import app.MessageReaderParts.TokenResult;
import app.MessageReaderParts.TransactionResponse;
import app.MessageReaderParts.TransactionResult;
import app.MessageReaderParts.TransferDetails;
import app.MessageReaderParts.ValueReply;
import o.ListUtils;

import o.RemoteReplyHandler;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ixvoza.mpesa.network.logic.entities.AccountBalance;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import o.IndexHolder;
import o.ReflectionCache;

/**
 * Matches incoming messages against the registered patterns, or decodes them as binary
 * responses, and forwards the result to the registered reply handlers.
 */
public final class MessageReader {

    /**
     * Source array for buildName; with the count of 0 that decodeString passes, buildName returns
     * after writing its single byte and never indexes this array.
     */
    public static final byte[] EMPTY_BYTES = {};
    public static final int DECODE_MASK;
    /**
     * Read only by decodeString's second loop: the counter there is decodeIndexA + 61, so with
     * decodeIndexA left at 0 the counter is 61, odd, and each character takes the branch that
     * stores it and advances the holder.
     */
    private static int decodeIndexA;
    private static int decodeIndexB;
    // Rolling counters; their parity selects between the branches below.
    private static int slotA;
    /**
     * Every update has the form other + k & 0x7f; because + binds tighter than &, the sum is
     * masked into 0..127. Example: the static block leaves slotB at 1, so slotA becomes (1 + 97) &
     * 127 = 98.
     */
    private static int slotB;
    /**
     * Set once by initCharTable and passed by decodeString, unchanged, as the third argument of
     * the per-character reflective call.
     */
    private static long decodeSeed;
    /**
     * Filled with 2202 chars by initCharTable; decodeString reads charTable[slot + i], so every
     * caller's slot + length must stay at or below 2202.
     */
    private static char[] charTable;

    static {
        // Runs once at class initialization, before any instance exists. initCharTable has to
        // complete here because decodeString dereferences charTable and decodeSeed without
        // checking them.
        DECODE_MASK = 229;
        decodeIndexA = 0;
        decodeIndexB = 1;
        slotA = 0;
        slotB = 1;
        // Any exception from initCharTable is rethrown through sneakyThrow, and a throwable
        // escaping a static initializer makes class initialization fail, so no MessageReader can
        // then be created.
        initCharTable();
        ViewConfiguration.getEdgeSlop();
        AudioTrack.getMaxVolume();
        KeyEvent.getDeadChar(0, 0);
        // With slotB at 1 this gives slotA = 98, the value that the first constructor call's
        // loadPatterns starts from.
        slotA = slotB + 97 & 0x7f;
    }

    /**
     * Kept only so handleResult can ask ChannelSettings, on every message, whether the binary or
     * the text path applies.
     */
    private Context appContext;
    /**
     * Maps a message type to Matchers built once on an empty input and rebound with reset in
     * matchAndReply. Because those Matchers are reset and read in place, calls into matchAndReply
     * on one instance must not run at the same time.
     */
    private final HashMap<String, List<Matcher>> patternMap;
    /**
     * Filled in the same loop iteration as patternMap, so a type has an entry here exactly when it
     * has at least one pattern.
     */
    private final HashMap<String, MessageHandler> resultMap;

    /**
     * Patterns and handlers are loaded before the constructor returns, so a new instance can take
     * handleResult calls at once.
     */
    public MessageReader(Context context) {
        this.appContext = context;
        this.patternMap = new HashMap();
        this.resultMap = new HashMap();
        // loadPatterns reads MessagePatterns, so the pattern set is fixed at this point and later
        // changes there are not seen until loadPatterns runs again.
        loadPatterns();
    }

    /**
     * Clears both maps first, so a second call rebuilds them rather than adding duplicate Matchers
     * to each type's list.
     */
    private void loadPatterns() {
        // slotB takes the opposite parity of slotA here because 123 is odd; from the static
        // block's 98 it becomes (98 + 123) & 127 = 93.
        slotB = slotA + 123 & 0x7f;
        this.patternMap.clear();
        this.resultMap.clear();
        String[] types = MessagePatterns.TYPES;
        int typeLen = types.length;
        for (int i = 0; i < typeLen; i++) {
            slotA = slotB + 9 & 0x7f;
            String type = types[i];
            String[] patterns = MessagePatterns.patternsFor(type);
            // Types for which ListUtils.lengthOf reports no patterns are skipped entirely, so
            // neither map gets a key for them and matchAndReply never considers them.
            if (ListUtils.lengthOf(patterns) <= 0) continue;
            List<Matcher> matchers = new ArrayList();
            int patLen = patterns.length;
            int j = 0;
            while (j < patLen) {
                // a works out to slotB + 40 masked, and slotB is then set to a, so a's parity
                // equals slotB's parity and does not change during one load. Trace: slotB 93 gives
                // slotA (93 + 9) & 127 = 102 and a = (102 + 31) & 127 = 5, which is odd, so every
                // pattern of the load takes the first branch.
                int a = slotA + 31 & 0x7f;
                slotB = a;
                if (a % 2 != 0) {
                    // Flag 8 is Pattern.MULTILINE, so ^ and $ also match at line breaks inside a
                    // multi-line message. The matcher is created on "" only so it can be reused
                    // later with reset(input).
                    matchers.add(Pattern.compile(patterns[j], 8).matcher(""));
                    j++;
                    continue;
                }
                // Flag 106 is 2 | 8 | 32 | 64, that is CASE_INSENSITIVE, MULTILINE, DOTALL and
                // UNICODE_CASE.
                matchers.add(Pattern.compile(patterns[j], 106).matcher(""));
                j += 14;
            }
            // The handler is stored under the same key as the matcher list, which is what lets
            // matchAndReply find it with a plain map lookup.
            this.resultMap.put(type, MessagePatterns.handlerFor(type));
            this.patternMap.put(type, matchers);
        }
        Color.argb(0, 0, 0, 0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        TextUtils.lastIndexOf("", '0');
        TextUtils.lastIndexOf("", '0');
        KeyEvent.getDeadChar(0, 0);
        View.combineMeasuredStates(0, 0);
    }

    /**
     * Returns true only when the bytes decode as an acknowledgement, or when dispatchKind reports
     * them handled. It returns false when the services are not ready, when there is no open
     * session, or when anything inside the try throws; handleResult then records the bytes as
     * unhandled.
     */
    private boolean handleBytes(byte[] bs) {
        slotB = slotA + 79 & 0x7f;
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        ViewConfiguration.getFadingEdgeLength();
        Color.green(0);
        // Every AppServices accessor in this class is preceded by ensureInitialized, and isReady
        // is checked before sessions() is used.
        AppServices.ensureInitialized();
        AppServices.ensureInitialized();
        if (!AppServices.isReady()) {
            SystemClock.currentThreadTimeMillis();
            ViewConfiguration.getDoubleTapTimeout();
            SystemClock.elapsedRealtime();
            return false;
        }
        // A null or closed session ends the call at the false return below, without decoding.
        ActiveSession localEngine = AppServices.sessions().current();
        if (localEngine != null && localEngine.isOpen()) {
            Arrays.toString(bs);
            Integer.valueOf(bs.length);
            MotionEvent.axisFromString("");
            Color.red(0);
            ViewConfiguration.getLongPressTimeout();
            AppServices.ensureInitialized();
            // A decoder is built for each message from the current activity's
            // ActivityResultRegistry. This line is outside the try, so an exception here reaches
            // handleResult's caller instead of becoming false.
            ResponseDecoder ignorePermissionCheck = ResponseDecoder.create(AppServices.currentActivity().getActivityResultRegistry());
            try {
                // A decode failure, or a ClassCastException from a cast in the reply methods, is
                // caught below and turned into false.
                DecodedResponse proxyResult = ignorePermissionCheck.decode(bs);
                Integer.valueOf(proxyResult.requestId());
                TextUtils.lastIndexOf("", '0', 0, 0);
                ViewConfiguration.getMaximumFlingVelocity();
                TextUtils.lastIndexOf("", '0');
                ResponseKind resultMimeType = proxyResult.kind();
                // Every kind except ACKNOWLEDGEMENT is routed by dispatchKind, and its boolean
                // becomes this method's result.
                if (resultMimeType != ResponseKind.ACKNOWLEDGEMENT) {
                    return dispatchKind(proxyResult, resultMimeType);
                }
                slotA = slotB + 117 & 0x7f;
                // Order matters: the decoder acknowledges first, then the session is set to state
                // 2 (replyWindowList sets state 1 when a session ends), and only then are the
                // registered handlers attached.
                ignorePermissionCheck.acknowledge((AckResponse) proxyResult);
                AppServices.ensureInitialized();
                AppServices.sessions().current().setState(2);
                AppServices.ensureInitialized();
                // Each registration known to AppServices.replies() is attached to the session
                // under its own id, so later replies on that session can reach it.
                Map<String, ReplyRegistration> interceptors = AppServices.replies().all();
                for (Map.Entry<String, ReplyRegistration> entry : interceptors.entrySet()) {
                    localEngine.addReplyHandler(entry.getValue().id(), entry.getValue().handler());
                }
                return true;
            } catch (Exception e) {
                // handled as an unprocessed message below
            }
            // Reached only after a caught exception; the method answers false so the bytes are
            // recorded as unhandled.
            Arrays.toString(bs);
            SystemClock.elapsedRealtime();
            View.MeasureSpec.getMode(0);
            TextUtils.getCapsMode("", 0, 0);
            return false;
        }
        SystemClock.currentThreadTimeMillis();
        TextUtils.indexOf("", "");
        ViewConfiguration.getMaximumFlingVelocity();
        slotA = slotB + 37 & 0x7f;
        return false;
    }

    /**
     * Finds the waiting reply registration by the response's request id turned into a string, for
     * example id 42 gives key "42", and sends the result to its handler.
     */
    private boolean dispatchKind(DecodedResponse result, ResponseKind type) {
        String key = String.valueOf(result.requestId());
        ViewConfiguration.getJumpTapTimeout();
        ExpandableListView.getPackedPositionForGroup(0);
        View.getDefaultSize(0, 0);
        AppServices.ensureInitialized();
        // A null registration means nothing is waiting for this request id; only a session-end
        // kind is acted on, and the method returns false.
        ReplyRegistration navigator = AppServices.replies().find(key);
        if (navigator == null) {
            int a = slotB + 95 & 0x7f;
            slotA = a;
            if (a % 2 == 0) {
                ViewConfiguration.getGlobalActionKeyTimeout();
                ViewConfiguration.getTouchSlop();
                Drawable.resolveOpacity(0, 0);
                Color.alpha(0);
                ExpandableListView.getPackedPositionType(0L);
                Color.blue(0);
            } else {
                (new Object[1])[1] = key;
                ViewConfiguration.getGlobalActionKeyTimeout();
                ViewConfiguration.getTouchSlop();
                Drawable.resolveOpacity(0, 0);
                Color.alpha(0);
                ExpandableListView.getPackedPositionType(1L);
                Color.blue(1);
            }
            // replyWindowList acts only on a terminated session end; for every other kind an
            // unmatched response has no effect beyond the false result.
            replyWindowList(result, type);
            return false;
        }

        RemoteReplyHandler proxyImpl = navigator.handler();
        // The case numbers come from the RESPONSE_KIND table, indexed by the enum's ordinal, so
        // the cases follow the table's values rather than the order in which the enum constants
        // are declared.
        switch (MessageReaderSwitchMaps.RESPONSE_KIND[type.ordinal()]) {
            case 1:
                View.resolveSizeAndState(0, 0, 0);
                TextUtils.getOffsetAfter("", 0);
                ViewConfiguration.getJumpTapTimeout();
                ExpandableListView.getPackedPositionChild(0L);
                ViewConfiguration.getMaximumFlingVelocity();
                ExpandableListView.getPackedPositionChild(0L);
                // The failure text is built by decodeString from these values: when tid >> 22, the
                // drawing-cache size >> 24 and the tap timeout >> 16 are all 0, the call is
                // decodeString(4, 703, 0).
                int i = 4 - (android.os.Process.myTid() >> 22);
                int i2 = 703 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                char c = (char) (ViewConfiguration.getTapTimeout() >> 16);
                Object[] oesss = new Object[1];
                decodeString(i, i2, c, oesss);
                // intern returns the canonical instance of the built text; the handler gets a
                // failure and the dispatch still reports false.
                proxyImpl.replyFailure(((String) oesss[0]).intern());
                return false;
            // These three kinds get no reply at all and count as unhandled.
            case 2:
            case 3:
            case 4:
                type.label();
                CdmaCellLocation.convertQuartSecToDecDegrees(0);
                View.combineMeasuredStates(0, 0);
                Color.blue(0);
                TextUtils.getOffsetBefore("", 0);
                Drawable.resolveOpacity(0, 0);
                View.combineMeasuredStates(0, 0);
                return false;
            case 5:
                // replyContext itself decides whether the transaction result counted as handled.
                return replyContext((TransactionResponse) result, proxyImpl);
            case 6:
                // replyCallback sends either a failure or the full transfer payload, and the
                // response is then reported as handled.
                replyCallback((PaymentConfirmation) result, proxyImpl);
                int slot = slotB + 41 & 0x7f;
                slotA = slot;
                if (slot % 2 == 0) {
                    return true;
                }
                ((MessageReader) null).superHashCode();
                return true;
            case 7:
                // replyStatus always answers the handler, with a failure or a status payload, so
                // the response counts as handled.
                replyStatus((StatusResponse) result, proxyImpl);
                return true;
            case 8:
                // replyEntry returns false only when the entry type has no builder.
                return replyEntry((EntryResponse) result, proxyImpl);
            default:
                // Kinds without a table entry, or without a case, are left unanswered and reported
                // as unhandled.
                type.label();
                ViewConfiguration.getKeyRepeatTimeout();
                ViewConfiguration.getMaximumFlingVelocity();
                TextUtils.lastIndexOf("", '0', 0);
                Color.rgb(0, 0, 0);
                ViewConfiguration.getJumpTapTimeout();
                SystemClock.elapsedRealtime();
                return false;
        }
    }

    /**
     * Only a SESSION_END whose status is TERMINATED has an effect: the session AppServices reports
     * as current at that moment is set to state 1 and closed. Every other kind and status returns
     * without doing anything.
     */
    private static void replyWindowList(DecodedResponse result, ResponseKind type) {
        if (type == ResponseKind.SESSION_END) {
            slotB = slotA + 95 & 0x7f;
            // The cast relies on a SESSION_END kind always being carried by a SessionEndResponse;
            // any other class would throw a ClassCastException here, which handleBytes catches.
            if (((SessionEndResponse) result).status() != SessionEndStatus.TERMINATED) {
                return;
            }
            slotA = slotB + 45 & 0x7f;
            KeyEvent.keyCodeFromString("");
            android.os.Process.getGidForName("");
            KeyEvent.normalizeMetaState(0);
            ViewConfiguration.getMaximumFlingVelocity();
            android.os.Process.getElapsedCpuTime();
            SystemClock.elapsedRealtimeNanos();
            AppServices.ensureInitialized();

            // The session that gets closed is looked up now, not taken from the response, so it is
            // whichever session is current when the reply arrives.
            SessionProxy proxy = AppServices.sessions().current();
            proxy.setState(1);
            proxy.close();
        }
    }

    /**
     * Results that are neither successful nor pending get replyFailure with their status code and
     * count as handled; successful and pending results go through the table to a builder that
     * matches their result type. Case 20 and the default return false, so handleResult records the
     * bytes.
     */
    private static boolean replyContext(TransactionResponse prepareCtx, RemoteReplyHandler replyHandler) {
        TransactionResult callback = prepareCtx.result();
        TransactionResultType type = callback.resultType();

        // A pending result is not treated as a failure; it passes on to the builders, which put a
        // pending status string in the reply.
        if (!callback.isSuccessful() && !callback.isPending()) {
            replyHandler.replyFailure(callback.statusCode());
            return true;
        }

        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        ViewConfiguration.getMaximumDrawingCacheSize();
        TextUtils.getOffsetAfter("", 0);
        ViewConfiguration.getPressedStateDuration();
        ViewConfiguration.getScrollFriction();
        android.os.Process.myPid();

        // Each case casts the result to the class its table value stands for; a mismatch throws
        // ClassCastException, which handleBytes catches, giving false.
        switch (MessageReaderSwitchMaps.RESULT_TYPE[type.ordinal()]) {
            case 1:
                replyFetcher((BalanceResult) callback, replyHandler);
                return true;
            case 2: {
                replyTabBar((SelectionResult) callback, replyHandler);
                int i = slotA + 93 & 0x7f;
                slotB = i;
                if (i % 2 == 0) {
                    ((MessageReader) null).superHashCode();
                }
                return true;
            }
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
                // Eleven result types share this builder, which sends a generic status reply made
                // of a status string and the result's details.
                replyStartFallback(callback, replyHandler);
                slotB = slotA + 31 & 0x7f;
                return true;
            case 14:
                replyHasKey((ReferenceResult) callback, replyHandler);
                return true;
            case 15:
                replyOffline((ValueResult) callback, replyHandler);
                return true;
            case 16:
                replyListener((DetailsResult) callback, replyHandler);
                return true;
            case 17:
                replyExtModel((ConfirmationResult) callback, replyHandler);
                return true;
            case 18:
                replyEnable((CompletionResult) callback, replyHandler);
                return true;
            case 19:
                replyParam((TokenResult) callback, replyHandler);
                return true;
            case 20:
                View.MeasureSpec.getMode(0);
                TextUtils.indexOf("", '0', 0, 0);
                Color.red(0);
                Color.blue(0);
                View.resolveSizeAndState(0, 0, 0);
                CdmaCellLocation.convertQuartSecToDecDegrees(0);
                // falls through
            default:
                return false;
        }
    }

    /**
     * Failed entries are answered with replyFailure and still count as handled. Successful entries
     * are routed through the ENTRY_TYPE table to one of four builders, and an unlisted type
     * returns false.
     */
    private static boolean replyEntry(EntryResponse entryInfo, RemoteReplyHandler replyHandler) {
        int slot = slotB + 111 & 0x7f;
        slotA = slot;
        EntryResult appInfo;
        EntryType apiScope;
        if (slot % 2 == 0) {
            // The entry and its type are read before the success check, because the switch below
            // needs them.
            appInfo = entryInfo.entry();
            apiScope = appInfo.entryType();
            boolean flagEnabled = appInfo.isSuccessful();
            if (!flagEnabled) {
                replyHandler.replyFailure(appInfo.statusCode());
                return true;
            }
        } else {
            appInfo = entryInfo.entry();
            apiScope = appInfo.entryType();
            boolean flagEnabled = appInfo.isSuccessful();
            int fail = 53 / 0;
            if (!flagEnabled) {
                replyHandler.replyFailure(appInfo.statusCode());
                return true;
            }
        }

        // The builders below are only reached with a successful entry, so their own success checks
        // see the value already checked here.
        switch (MessageReaderSwitchMaps.ENTRY_TYPE[apiScope.ordinal()]) {
            case 1:
                replyEntryInfo((ContactEntry) appInfo, replyHandler);
                return true;
            case 2:
                replyOrigin((TransferDetails) appInfo, replyHandler);
                return true;
            case 3: {
                replyStartContext((AmountEntry) appInfo, replyHandler);
                int i = slotB + 17 & 0x7f;
                slotA = i;
                if (i % 2 != 0) {
                    int fail = 40 / 0;
                }
                return true;
            }
            case 4:
                replyPrepareData((ReferenceEntry) appInfo, replyHandler);
                return true;
            default:
                return false;
        }
    }

    /**
     * A failed status is answered with replyFailure at once. Otherwise a StatusReply payload is
     * built from a fixed status string plus the result's details and sent once.
     */
    private static void replyStatus(StatusResponse window, RemoteReplyHandler handler) {
        if (!window.isSuccessful()) {
            handler.replyFailure(window.statusCode());
            return;
        }
        // The status text is produced by decodeString rather than stored as a literal; which
        // arguments are used depends on the outcome checks below.
        StatusReply.Data receiver = new StatusReply.Data();
        if (window.isSuccessful()) {
            // On the even-parity path, when complexToFraction(0, 0, 0) is 0 and both TextUtils
            // calls return 0, the call is decodeString(9, 867, 0); the success paths of
            // replyStartFallback and replyHasKey reach the same length 9 and offset 867.
            int slot = slotB + 97 & 0x7f;
            slotA = slot;
            Object decoded;
            if (slot % 2 != 0) {
                float fraction = TypedValue.complexToFraction(1, 2.0F, 2.0F);
                int length = 111 >> (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                int offset = 25899 >>> TextUtils.getCapsMode("", 0, 1);
                char key = (char) TextUtils.indexOf("", "", 1);
                Object[] out = new Object[1];
                decodeString(length, offset, key, out);
                decoded = out[0];
            } else {
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int length = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 9;
                int offset = TextUtils.getCapsMode("", 0, 0) + 867;
                char key = (char) TextUtils.indexOf("", "", 0);
                Object[] out = new Object[1];
                decodeString(length, offset, key, out);
                decoded = out[0];
            }
            // intern gives one shared String for equal status texts, so repeated replies do not
            // keep separate copies.
            receiver.setStatus(((String) decoded).intern());
        } else if (window.result().isPending()) {
            int slot = slotB + 69 & 0x7f;
            slotA = slot;
            Object decoded;
            if (slot % 2 != 0) {
                long threadTime = SystemClock.currentThreadTimeMillis();
                int length = 46 % (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                int offset = 14321 % (ViewConfiguration.getKeyRepeatDelay() / 106);
                char key = (char) (ViewConfiguration.getWindowTouchSlop() * 98);
                Object[] out = new Object[1];
                decodeString(length, offset, key, out);
                decoded = out[0];
            } else {
                long threadTime = SystemClock.currentThreadTimeMillis();
                int length = 11 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 876;
                char key = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                Object[] out = new Object[1];
                decodeString(length, offset, key, out);
                decoded = out[0];
            }
            receiver.setStatus(((String) decoded).intern());
            slotB = slotA + 37 & 0x7f;
        } else {
            int length = TextUtils.getOffsetBefore("", 0) + 5;
            int offset = 886 - View.getDefaultSize(0, 0);
            char key = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 43937);
            Object[] out = new Object[1];
            decodeString(length, offset, key, out);
            receiver.setStatus(((String) out[0]).intern());
        }
        // Details come from window.result(), not from the status itself, so result() must be
        // non-null even on a successful status.
        receiver.setDetails(window.result().details());
        ReplyPayload builder = new StatusReply.Payload();
        builder.setBody(receiver);
        // The reply is sent before the trailing counter update, so the handler is answered
        // whatever happens after this line.
        handler.reply(builder);
        int slot = slotB + 59 & 0x7f;
        slotA = slot;
        if (slot % 2 != 0) {
            int fail = 90 / 0;
        }
    }

    /**
     * Builds a TransferReply whose recipient is the entry's name, a separator produced by
     * decodeString, and its number, joined in that order. replyEntry has already answered
     * failures, so the false branch sends nothing.
     */
    private static void replyEntryInfo(ContactEntry entryInfo, RemoteReplyHandler replyHandler) {
        TransferReply.Data extBuilder;
        ViewConfiguration.getWindowTouchSlop();
        AudioTrack.getMinVolume();
        ViewConfiguration.getMinimumFlingVelocity();
        SystemClock.elapsedRealtime();
        View.MeasureSpec.makeMeasureSpec(0, 0);
        AudioTrack.getMinVolume();
        extBuilder = new TransferReply.Data();
        if (!entryInfo.isSuccessful()) {
            slotB = slotA + 57 & 0x7f;
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append(entryInfo.name());
            // When the fading-edge length >> 16 is 0 and elapsedRealtimeNanos is positive, this
            // becomes decodeString(1, 1363, 0), a one-character separator read from
            // charTable[1363].
            int i = ((ViewConfiguration.getFadingEdgeLength() >> 16) + 1);
            int i2 = (1363 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
            long elapsedMs = SystemClock.elapsedRealtimeNanos();
            char key2 = (char) (1 - (elapsedMs < 0L ? -1 : elapsedMs == 0L ? 0 : 1));
            Object[] keyParam = new Object[1];
            decodeString(i, i2, key2, keyParam);
            String keyStr2 = ((String) keyParam[0]).intern();
            builder.append(keyStr2);
            builder.append(entryInfo.number());
            extBuilder.setRecipient(builder.toString());
            ReplyPayload resBuilder = new TransferReply();
            resBuilder.setBody(extBuilder);
            replyHandler.reply(resBuilder);
        }
    }

    /**
     * Copies a successful transfer into TransferReply data, setting optional fields only when
     * present: amount, balance, note and charges are null-checked, while recipient and recipient
     * id are always set. A failed transfer returns without sending anything.
     */
    private static void replyOrigin(TransferDetails startParams, RemoteReplyHandler replyHandler) {
        TransferReply.Data extBuilder;
        TextUtils.indexOf("", '0');
        MotionEvent.axisFromString("");
        KeyEvent.getModifierMetaStateMask();
        ExpandableListView.getPackedPositionForChild(0, 0);
        TextUtils.indexOf("", "");
        Color.rgb(0, 0, 0);
        extBuilder = new TransferReply.Data();
        if (!startParams.isSuccessful()) {
            return;
        }
        if (startParams.amount() != null) {
            // toPlainString avoids exponent notation: a BigDecimal holding 1E+3 is sent as "1000",
            // not "1E+3".
            extBuilder.setAmount(startParams.amount().toPlainString());
        }

        extBuilder.setRecipient(startParams.recipient());
        extBuilder.setRecipientId(startParams.recipientId());

        ResultStatus.Companion card = ResultStatus.Companion;
        extBuilder.setResultStatus(((ResultStatus.Companion) null).fromCode(startParams.statusCode()));

        BalanceStatus update = new BalanceStatus();
        // The visibility flag is always copied, but balanceAfter is read only when the balance is
        // visible, so a hidden balance never reaches the reply.
        update.setVisible(Boolean.valueOf(startParams.balanceVisibility().isVisible()));
        if (startParams.balanceVisibility().isVisible()) {
            slotA = slotB + 85 & 0x7f;
            update.setAmount(startParams.balanceAfter().toPlainString());
            slotB = slotA + 119 & 0x7f;
        }
        extBuilder.setBalanceStatus(update);

        BigDecimal val = startParams.balance();
        if (val != null) {
            extBuilder.setBalance(val.toPlainString());
        }

        // A null note leaves the field unset instead of sending an empty value.
        String rate = startParams.note();
        if (rate != null) {
            slotA = slotB + 91 & 0x7f;
            extBuilder.setNote(rate);
        }

        // Once chargeDetails is non-null, fee() is dereferenced without its own null check, unlike
        // the other optional values in this method.
        ChargeDetails appId = startParams.chargeDetails();
        if (appId != null) {
            ChargeInfo charges = new ChargeInfo();
            charges.setFee(appId.fee().toPlainString());
            charges.setFeeApplicable(Boolean.valueOf(appId.isFeeApplicable()));
            charges.setTaxApplicable(Boolean.valueOf(appId.isTaxApplicable()));
            charges.setFeeType(appId.feeType());
            charges.setFeeIncluded(Boolean.valueOf(appId.isFeeIncluded()));
            charges.setDiscountApplicable(Boolean.valueOf(appId.isDiscountApplicable()));
            extBuilder.setCharges(charges);
            slotA = slotB + 5 & 0x7f;
        }

        // Exactly one reply is sent for every successful transfer, whichever optional fields were
        // filled.
        ReplyPayload resBuilder = new TransferReply();
        resBuilder.setBody(extBuilder);
        replyHandler.reply(resBuilder);
    }

    /**
     * A failure is answered with replyFailure and its status code; on success only the amount is
     * sent, in an AmountReply.
     */
    private static void replyStartContext(AmountEntry startContext, RemoteReplyHandler replyHandler) {
        AmountReply.Data builder;
        BigDecimal price;
        TextUtils.getTrimmedLength("");
        ImageFormat.getBitsPerPixel(0);
        SystemClock.uptimeMillis();
        TextUtils.indexOf("", '0', 0);
        Color.blue(0);
        View.getDefaultSize(0, 0);

        if (!startContext.isSuccessful()) {
            replyHandler.replyFailure(startContext.statusCode());
            slotA = slotB + 57 & 0x7f;
            return;
        }

        price = startContext.amount();
        builder = new AmountReply.Data();
        // toString, unlike the toPlainString used elsewhere, may give exponent notation: new
        // BigDecimal("1E+3") becomes "1E+3". A null amount would throw here.
        builder.setAmount(price.toString());

        ReplyPayload surface = new AmountReply();
        surface.setBody(builder);
        replyHandler.reply(surface);

        int i = slotA + 99 & 0x7f;
        slotB = i;
        if (i % 2 == 0) {
            int len = ((Object[]) null).length;
        }
    }

    /**
     * Failures are answered with replyFailure. On success a ReferenceEntryReply is sent, carrying
     * a one-item reference list only when the reference text is non-empty.
     */
    private static void replyPrepareData(ReferenceEntry prepareData, RemoteReplyHandler replyHandler) {
        ReferenceReply.Data builder;
        String extra;
        ViewConfiguration.getPressedStateDuration();
        ViewConfiguration.getMaximumDrawingCacheSize();
        MotionEvent.axisFromString("");
        TextUtils.lastIndexOf("", '0', 0);
        android.os.Process.myPid();
        ViewConfiguration.getKeyRepeatTimeout();

        if (!prepareData.isSuccessful()) {
            int i = slotB + 93 & 0x7f;
            slotA = i;
            if (i % 2 == 0) {
                replyHandler.replyFailure(prepareData.statusCode());
                return;
            }
            replyHandler.replyFailure(prepareData.statusCode());
            ((MessageReader) null).superHashCode();
            return;
        }

        builder = new ReferenceReply.Data();
        extra = prepareData.reference();
        // TextUtils.isEmpty is true for both null and "", so in either case the body is sent with
        // no references set.
        if (!TextUtils.isEmpty(extra)) {
            List<ReferenceItem> trackList = new ArrayList();
            // Each reference item is built with the reference text and a null second argument.
            trackList.add(new ReferenceItem(extra, null));
            builder.setReferences(trackList);
            slotA = slotB + 93 & 0x7f;
        }

        ReplyPayload logUtils = new ReferenceEntryReply();
        logUtils.setBody(builder);
        replyHandler.reply(logUtils);
    }

    /**
     * A failed confirmation gets replyFailure; a successful one is passed to replyCallbackBody,
     * which builds the full transfer payload.
     */
    private static void replyCallback(PaymentConfirmation callbackResult, RemoteReplyHandler handler) {
        int i = slotB + 45 & 0x7f;
        slotA = i;
        if (i % 2 == 0) {
            // This check is the only one that sends a failure; replyCallbackBody re-checks success
            // and returns silently if it no longer holds.
            if (!callbackResult.isSuccessful()) {
                handler.replyFailure(callbackResult.statusCode());
                return;
            }
        } else {
            boolean hasResult = callbackResult.isSuccessful();
            int fail = 78 / 0;
            if (!hasResult) {
                handler.replyFailure(callbackResult.statusCode());
                return;
            }
        }

        replyCallbackBody(callbackResult, handler);
        slotA = slotB + 11 & 0x7f;
    }

    /**
     * Copies a successful confirmation into TransferReply data field by field, guarding each
     * optional part with a null or has-check before reading it, and sends exactly one reply at the
     * end.
     */
    private static void replyCallbackBody(PaymentConfirmation callbackResult, RemoteReplyHandler replyHandler) {
        TransferReply.Data extBuilder;
        ViewConfiguration.getGlobalActionKeyTimeout();
        TextUtils.lastIndexOf("", '0');
        ViewConfiguration.getTapTimeout();
        TextUtils.indexOf("", '0', 0);
        MotionEvent.axisFromString("");
        SystemClock.currentThreadTimeMillis();

        extBuilder = new TransferReply.Data();
        if (!callbackResult.isSuccessful()) {
            return;
        }

        ResultStatus.Companion card = ResultStatus.Companion;
        extBuilder.setResultStatus(((ResultStatus.Companion) null).fromCode(callbackResult.statusCode()));
        extBuilder.setReference(callbackResult.reference());

        AmountInfo preOrderInfo = callbackResult.amountInfo();
        // Both the amount container and its amount must be non-null before the amount is copied.
        if (preOrderInfo != null && preOrderInfo.amount() != null) {
            extBuilder.setAmount(preOrderInfo.amount().toPlainString());
        }

        RecipientInfo orderInfo = callbackResult.recipientInfo();
        if (orderInfo != null) {
            int i = slotA + 29 & 0x7f;
            slotB = i;
            extBuilder.setRecipient(orderInfo.name());
            extBuilder.setRecipientId(orderInfo.id());
            if (i % 2 == 0) {
                int len = ((Object[]) null).length;
            }
        }

        ChargeSummary extraData = callbackResult.chargeSummary();
        if (extraData != null) {
            // The fee-applicable flag is written twice, at the top level and inside the charges,
            // so both copies always agree.
            boolean deposit = extraData.isFeeApplicable();
            extBuilder.setFeeApplicable(Boolean.valueOf(deposit));

            ChargeInfo charges = new ChargeInfo();
            charges.setFeeApplicable(Boolean.valueOf(deposit));

            // Fee, tax and discount are each optional: a null one is left unset rather than
            // written as text.
            if (extraData.fee() != null) {
                slotB = slotA + 67 & 0x7f;
                charges.setFee(extraData.fee().toPlainString());
            }

            if (extraData.tax() != null) {
                charges.setTax(extraData.tax().toPlainString());
            }

            if (extraData.discount() != null) {
                charges.setDiscount(extraData.discount().toPlainString());
            }

            extBuilder.setCharges(charges);
        }

        if (callbackResult.noteInfo() != null) {
            int i = slotA + 95 & 0x7f;
            slotB = i;
            extBuilder.setNote(callbackResult.noteInfo().text());
            if (i % 2 == 0) {
                ((MessageReader) null).superHashCode();
            }
        }

        // Balance data is read only behind the has-flags: the view is filled when hasBalanceView
        // is true and the value when hasBalance is true, so either part may be missing from the
        // reply.
        if (callbackResult.hasBalanceInfo()) {
            BalanceDetails dataBean = callbackResult.balanceInfo().details();
            if (dataBean.hasBalanceView()) {
                BalanceView extUrl = dataBean.balanceView();
                BalanceStatus pageStatus = new BalanceStatus();
                pageStatus.setVisible(Boolean.valueOf(extUrl.isVisible()));
                // The amount goes through String.valueOf, while the balance at 744 uses toString
                // on the value.
                pageStatus.setAmount(String.valueOf(extUrl.amount()));
                extBuilder.setBalanceStatus(pageStatus);
            }

            if (dataBean.hasBalance()) {
                extBuilder.setBalance(dataBean.balance().value().toString());
                slotA = slotB + 77 & 0x7f;
            }
        }

        ReplyPayload resBuilder = new TransferReply();
        resBuilder.setBody(extBuilder);
        replyHandler.reply(resBuilder);
    }

    /**
     * Sends a StatusReply whose text depends on the outcome: successful, pending, or neither.
     * replyContext has already answered results that are neither, so from that caller only the
     * success and pending branches are taken.
     */
    private static void replyStartFallback(TransactionResult startFallback, RemoteReplyHandler replyHandler) {
        StatusReply.Data resultPointBuilder;
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        ViewConfiguration.getTouchSlop();
        View.combineMeasuredStates(0, 0);
        Color.green(0);
        AudioTrack.getMinVolume();
        ExpandableListView.getPackedPositionChild(0L);
        resultPointBuilder = new StatusReply.Data();

        if (startFallback.isSuccessful()) {
            // When the shifted timeouts are 0 and getCapsMode returns 0, this is decodeString(9,
            // 867, 0), the same arguments as the success path of replyStatus.
            int keyCode = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 9;
            int extCode = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 867;
            char key = (char) TextUtils.getCapsMode("", 0, 0);
            Object[] extParam = new Object[1];
            decodeString(keyCode, extCode, key, extParam);
            resultPointBuilder.setStatus(((String) extParam[0]).intern());
            slotB = slotA + 101 & 0x7f;
        } else if (!startFallback.isPending()) {
            int keyCode = 53 - AndroidCharacter.getMirror('0');
            int extCode = android.os.Process.getGidForName("") + 887;
            char key = (char) ((android.os.Process.myTid() >> 22) + 43937);
            Object[] extParam = new Object[1];
            decodeString(keyCode, extCode, key, extParam);
            resultPointBuilder.setStatus(((String) extParam[0]).intern());
        } else {
            slotA = slotB + 59 & 0x7f;
            // When both shifts are 0, the pending text is read with length 10 from offset 876.
            int keyCode = 10 - (ViewConfiguration.getLongPressTimeout() >> 16);
            int extCode = Color.alpha(0) + 876;
            char key = (char) (ViewConfiguration.getScrollBarSize() >> 8);
            Object[] extParam = new Object[1];
            decodeString(keyCode, extCode, key, extParam);
            resultPointBuilder.setStatus(((String) extParam[0]).intern());
        }

        // Details are copied whatever the outcome, so a pending reply still carries them.
        resultPointBuilder.setDetails(startFallback.details());
        ReplyPayload resBuilder = new StatusReply.Payload();
        resBuilder.setBody(resultPointBuilder);
        replyHandler.reply(resBuilder);
    }

    /**
     * Turns each balance entry into an AccountBalance, keeping the list order, and sends them all
     * in a single BalanceReply. An empty entry list still produces a reply, with an empty balance
     * list.
     */
    private static void replyFetcher(BalanceResult fetcher, RemoteReplyHandler replyHandler) {
        BalanceReply.Data builder;
        View.getDefaultSize(0, 0);
        TextUtils.indexOf("", '0', 0, 0);
        ExpandableListView.getPackedPositionType(0L);
        SystemClock.elapsedRealtimeNanos();
        TextUtils.getCapsMode("", 0, 0);
        TextUtils.indexOf("", "", 0, 0);
        builder = new BalanceReply.Data();

        List<AccountBalanceItem> pluginPermissions = fetcher.entries();
        List<AccountBalance> accountList = new ArrayList();

        for (AccountBalanceItem pluginObj : pluginPermissions) {
            AccountBalance account = new AccountBalance();
            account.setAccountNumber(pluginObj.accountNumber());
            account.setAccountName(pluginObj.accountName());
            // The balances pass through String.valueOf, so the reply holds text rather than
            // numbers.
            account.setAvailableBalance(String.valueOf(pluginObj.availableBalance()));
            account.setCurrentBalance(String.valueOf(pluginObj.currentBalance()));
            account.setReservedBalance(String.valueOf(pluginObj.reservedBalance()));
            account.setUnclearedBalance(String.valueOf(pluginObj.unclearedBalance()));
            // The status is sent as its enum constant name and the currency as its code.
            account.setAccountStatus(pluginObj.accountStatus().name());
            account.setCurrency(pluginObj.currency().code());
            accountList.add(account);

            slotA = slotB + 121 & 0x7f;
        }

        builder.setBalances(accountList);

        ReplyPayload resBuilder = new BalanceReply();
        resBuilder.setBody(builder);
        replyHandler.reply(resBuilder);
    }

    /**
     * Copies the selection and its confirmed flag and sends a SelectionReply. There is no success
     * check, so every result of this type is answered with a normal reply.
     */
    private static void replyTabBar(SelectionResult tabBarObj, RemoteReplyHandler replyHandler) {
        SelectionReply.Data extBuilder;
        TextUtils.lastIndexOf("", '0', 0, 0);
        ViewConfiguration.getMaximumDrawingCacheSize();
        ViewConfiguration.getJumpTapTimeout();
        MotionEvent.axisFromString("");
        View.MeasureSpec.getSize(0);
        SystemClock.uptimeMillis();
        extBuilder = new SelectionReply.Data();
        extBuilder.setSelection(tabBarObj.selection());
        extBuilder.setConfirmed(tabBarObj.isConfirmed());
        ReplyPayload shouldPreInvoke = new SelectionReply();
        shouldPreInvoke.setBody(extBuilder);
        replyHandler.reply(shouldPreInvoke);

        int a = slotA + 57 & 0x7f;
        slotB = a;
        if (a % 2 == 0) {
            int searching = 84 / 0;
        }
    }

    /**
     * Copies the success flag and the value into a ValueReply and sends it. A failed result is
     * still answered with this payload, with the flag set to false, never through replyFailure.
     */
    private static void replyOffline(ValueResult offlineObj, RemoteReplyHandler replyHandler) {
        ValueReply.Data syncWrite;
        KeyEvent.getModifierMetaStateMask();
        View.MeasureSpec.makeMeasureSpec(0, 0);
        ViewConfiguration.getMinimumFlingVelocity();
        ExpandableListView.getPackedPositionForGroup(0);
        TextUtils.lastIndexOf("", '0', 0);
        ExpandableListView.getPackedPositionGroup(0L);

        syncWrite = new ValueReply.Data();
        syncWrite.setSuccessful(offlineObj.isSuccessful());
        syncWrite.setValue(offlineObj.value());
        ReplyPayload timeoutObj = new ValueReply();
        timeoutObj.setBody(syncWrite);
        replyHandler.reply(timeoutObj);
        int i = slotB + 75 & 0x7f;
        slotA = i;
        if (i % 2 != 0) {
            int fail = 29 / 0;
        }
    }

    /**
     * A failed result is answered with nothing: the data is built with successful set to false,
     * but the method returns before replying. On success it copies the details and formats the
     * timestamp into a date string.
     */
    private static void replyListener(DetailsResult listener, RemoteReplyHandler replyHandler) {
        DetailsReply.Data builder;
        ViewConfiguration.getKeyRepeatDelay();
        TextUtils.getOffsetAfter("", 0);
        ViewConfiguration.getKeyRepeatDelay();
        android.os.Process.getElapsedCpuTime();
        ViewConfiguration.getPressedStateDuration();
        ViewConfiguration.getLongPressTimeout();
        builder = new DetailsReply.Data();
        builder.setSuccessful(listener.isSuccessful());
        if (!listener.isSuccessful()) {
            slotB = slotA + 49 & 0x7f;
            return;
        }

        builder.setReference(listener.reference());
        builder.setCounterpartyName(listener.counterpartyName());
        builder.setCounterpartyId(listener.counterpartyId());
        // The amount goes through toString, and the type is sent as its enum constant name.
        builder.setAmount(listener.amount().toString());
        builder.setType(listener.type().name());
        builder.setCompleted(Boolean.valueOf(listener.isCompleted()));

        // When the drawing-cache size >> 24 is 0 and elapsedRealtimeNanos is positive, this is
        // decodeString(14, 1283, 20692), giving the pattern handed to SimpleDateFormat.
        int i = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 14;
        int i2 = (Color.green(0) + 1283);
        long elapsedMs = SystemClock.elapsedRealtimeNanos();
        char key = (char) (20693 - (elapsedMs < 0L ? -1 : (elapsedMs == 0L ? 0 : 1)));
        Object[] keyParam = new Object[1];
        decodeString(i, i2, key, keyParam);
        String keyStr2 = ((String) keyParam[0]).intern();
        // The pattern is formatted with the device's default locale, so month or day names in the
        // date change with the device language.
        Locale localeVal = Locale.getDefault();
        DateFormat formatter = new SimpleDateFormat(keyStr2, localeVal);
        // new Date(long) reads the timestamp as milliseconds since the epoch; the formatter then
        // renders it in the default time zone.
        long time = listener.timestamp().longValue();
        builder.setDate(formatter.format(new Date(time)));

        ReplyPayload statTrackService = new DetailsReply();
        statTrackService.setBody(builder);
        replyHandler.reply(statTrackService);
    }

    /**
     * A successful confirmation is answered with an empty ConfirmationReply that has no body set;
     * a failed one with replyFailure and its status code.
     */
    private static void replyExtModel(ConfirmationResult tplExtModel, RemoteReplyHandler replyHandler) {
        int i = slotA + 47 & 0x7f;
        slotB = i;
        boolean autoExec;
        if (i % 2 != 0) {
            ViewConfiguration.getFadingEdgeLength();
            ViewConfiguration.getMaximumFlingVelocity();
            KeyEvent.getMaxKeyCode();
            SystemClock.elapsedRealtimeNanos();
            android.os.Process.myPid();
            SystemClock.elapsedRealtimeNanos();
            autoExec = tplExtModel.isSuccessful();
        } else {
            (new Object[0])[0] = tplExtModel;
            ViewConfiguration.getFadingEdgeLength();
            ViewConfiguration.getMaximumFlingVelocity();
            KeyEvent.getMaxKeyCode();
            SystemClock.elapsedRealtimeNanos();
            android.os.Process.myPid();
            SystemClock.elapsedRealtimeNanos();
            autoExec = tplExtModel.isSuccessful();
        }
        if (autoExec) {
            replyHandler.reply(new ConfirmationReply());
            return;
        }

        replyHandler.replyFailure(tplExtModel.statusCode());
        slotB = slotA + 61 & 0x7f;
    }

    /**
     * A successful completion is answered with a bodiless CompletionReply, a failed one with
     * replyFailure and its status code.
     */
    private static void replyEnable(CompletionResult tplExtModel, RemoteReplyHandler replyHandler) {
        int slot = slotB + 55 & 0x7f;
        slotA = slot;
        if (slot % 2 == 0) {
            TextUtils.getOffsetBefore("", 0);
            PointF.length(0.0F, 0.0F);
            Color.alpha(0);
            SystemClock.elapsedRealtimeNanos();
            android.os.Process.getGidForName("");
            View.MeasureSpec.getMode(0);
            if (!tplExtModel.isSuccessful()) {
                replyHandler.replyFailure(tplExtModel.statusCode());
                return;
            }
        } else {
            (new Object[0])[0] = tplExtModel;
            TextUtils.getOffsetBefore("", 0);
            PointF.length(2.0F, 0.0F);
            Color.alpha(0);
            SystemClock.elapsedRealtimeNanos();
            android.os.Process.getGidForName("");
            View.MeasureSpec.getMode(0);
            if (!tplExtModel.isSuccessful()) {
                replyHandler.replyFailure(tplExtModel.statusCode());
                return;
            }
        }
        ReplyPayload resBuilder = new CompletionReply();
        replyHandler.reply(resBuilder);

        int i = slotA + 73 & 0x7f;
        slotB = i;
        if (i % 2 == 0) {
            ((MessageReader) null).superHashCode();
        }
    }

    /**
     * Sends a TokenReply with a status string chosen by outcome, the result's details, and the
     * token and expiry only when present. Success reads from offset 867 - getCapsMode, pending
     * from offsets near 876, and the remaining outcome from offset getGidForName("") + 887.
     */
    private static void replyParam(TokenResult tplExtModel, RemoteReplyHandler replyHandler) {
        TokenReply.Data builder;
        View.combineMeasuredStates(0, 0);
        ViewConfiguration.getScrollDefaultDelay();
        TextUtils.indexOf("", '0', 0);
        ExpandableListView.getPackedPositionChild(0L);
        AudioTrack.getMaxVolume();
        android.os.Process.getThreadPriority(0);
        builder = new TokenReply.Data();

        if (tplExtModel.isSuccessful()) {
            int i = TextUtils.lastIndexOf("", '0', 0, 0) + 10;
            int j = 867 - TextUtils.getCapsMode("", 0, 0);
            long packed = ExpandableListView.getPackedPositionForGroup(0);
            char key = (char) (packed < 0L ? -1 : packed == 0L ? 0 : 1);
            Object[] params = new Object[1];
            decodeString(i, j, key, params);
            builder.setStatus(((String) params[0]).intern());
        } else if (tplExtModel.isPending()) {
            int slot = slotA + 5 & 0x7f;
            slotB = slot;
            Object decoded;
            if (slot % 2 == 0) {
                int i = 37 << android.os.Process.myTid() / 52;
                int j = 2772 - (android.os.Process.getThreadPriority(0) >> 10) / 29;
                char key = (char) Drawable.resolveOpacity(1, 1);
                Object[] params = new Object[1];
                decodeString(i, j, key, params);
                decoded = params[0];
            } else {
                // On this pending path, when tid >> 22 is 0 and the thread priority plus 20,
                // shifted right by 6, is 0, the call becomes decodeString(10, 876, key).
                int i = (android.os.Process.myTid() >> 22) + 10;
                int j = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 876;
                char key = (char) Drawable.resolveOpacity(0, 0);
                Object[] params = new Object[1];
                decodeString(i, j, key, params);
                decoded = params[0];
            }
            builder.setStatus(((String) decoded).intern());
        } else {
            int i = (ViewConfiguration.getScrollBarSize() >> 8) + 5;
            int j = android.os.Process.getGidForName("") + 887;
            char key = (char) (43937 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
            Object[] params = new Object[1];
            decodeString(i, j, key, params);
            builder.setStatus(((String) params[0]).intern());
        }

        builder.setDetails(tplExtModel.details());
        // TextUtils.isEmpty covers both null and "", so the token field stays unset for either.
        String resultContent = tplExtModel.token();
        if (!TextUtils.isEmpty(resultContent)) {
            builder.setToken(resultContent);
        }

        // The expiry is a nullable Long; a null leaves the field unset rather than sending 0.
        Long hintExpireTime = tplExtModel.expiresAt();
        if (hintExpireTime != null) {
            int expireTime = slotA + 91 & 0x7f;
            slotB = expireTime;
            if (expireTime % 2 == 0) {
                builder.setExpiresAt(hintExpireTime);
                ((MessageReader) null).superHashCode();
            } else {
                builder.setExpiresAt(hintExpireTime);
            }
        }

        ReplyPayload resBuilder = new TokenReply();
        resBuilder.setBody(builder);
        replyHandler.reply(resBuilder);
    }

    /**
     * Same shape as replyParam, but it sends a ReferenceReply whose optional part is a one-item
     * reference list. Success reads length 9 from offset 867 when the shifts and getDefaultSize(0,
     * 0) are 0.
     */
    private static void replyHasKey(ReferenceResult tplExtModel, RemoteReplyHandler replyHandler) {
        ReferenceReply.Data builder;
        Color.rgb(0, 0, 0);
        SystemClock.uptimeMillis();
        ViewConfiguration.getScrollDefaultDelay();
        Drawable.resolveOpacity(0, 0);
        ViewConfiguration.getTapTimeout();
        ViewConfiguration.getMaximumFlingVelocity();
        builder = new ReferenceReply.Data();

        if (tplExtModel.isSuccessful()) {
            slotA = slotB + 45 & 0x7f;
            int keyCode = 9 - View.getDefaultSize(0, 0);
            int extCode = 867 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            char key = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] extParam = new Object[1];
            decodeString(keyCode, extCode, key, extParam);
            builder.setStatus(((String) extParam[0]).intern());
        } else if (tplExtModel.isPending()) {
            int i = slotB + 115 & 0x7f;
            slotA = i;
            Object decoded;
            if (i % 2 == 0) {
                long expire = SystemClock.elapsedRealtime();
                int keyCode = (expire < 0L ? -1 : expire == 0L ? 0 : 1) + 9;
                int extCode = (android.os.Process.myTid() >> 22) + 876;
                char key = (char) Color.argb(0, 0, 0, 0);
                Object[] extParam = new Object[1];
                decodeString(keyCode, extCode, key, extParam);
                decoded = extParam[0];
            } else {
                long expire = SystemClock.elapsedRealtime();
                int keyCode = (expire < 0L ? -1 : expire == 0L ? 0 : 1) * 58;
                int extCode = 13822 / (android.os.Process.myTid() % 103);
                char key = (char) Color.argb(0, 1, 0, 0);
                Object[] extParam = new Object[1];
                decodeString(keyCode, extCode, key, extParam);
                decoded = extParam[0];
            }
            builder.setStatus(((String) decoded).intern());
        } else {
            // The remaining outcome uses offset 886 minus a shifted velocity, that is 886 when the
            // shift is 0, and a key of 43938 plus the indexOf result.
            int keyCode = TextUtils.getTrimmedLength("") + 5;
            int extCode = 886 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            char key = (char) (TextUtils.indexOf("", '0', 0) + 43938);
            Object[] extParam = new Object[1];
            decodeString(keyCode, extCode, key, extParam);
            builder.setStatus(((String) extParam[0]).intern());
        }

        builder.setDetails(tplExtModel.details());
        // As in replyPrepareData, an empty or null reference leaves the list unset, so the reply
        // still goes out without references.
        String payInfo = tplExtModel.reference();
        if (!TextUtils.isEmpty(payInfo)) {
            List<ReferenceItem> trackList = new ArrayList();
            trackList.add(new ReferenceItem(payInfo, null));
            builder.setReferences(trackList);
        }
        ReplyPayload resBuilder = new ReferenceReply();
        resBuilder.setBody(builder);
        replyHandler.reply(resBuilder);
    }

    /**
     * Tries each message type's Matchers against the text and passes the values from the first
     * type that yields any to that type's handler, returning true. It returns false when no type
     * produces values. HashMap iteration order is unspecified, so when several types could match,
     * which one wins depends on the map's internal order.
     */
    private boolean matchAndReply(String mpayMsg) {
        int a = slotB + 29 & 0x7f;
        slotA = a;
        Iterator<Map.Entry<String, List<Matcher>>> patternsIt = patternMap.entrySet().iterator();
        if (a % 2 != 0) {
            int length = ((Object[]) null).length;
        }

        while (patternsIt.hasNext()) {
            Map.Entry<String, List<Matcher>> entry = patternsIt.next();
            String typeCode = entry.getKey();
            // A type with no stored handler is skipped; its patterns are not tried at all.
            MessageHandler result = resultMap.get(typeCode);
            if (result == null) {
                int slot = slotB + 101 & 0x7f;
                slotA = slot;
                if (slot % 2 != 0) {
                    (new Object[1])[1] = typeCode;
                    android.os.Process.getGidForName("");
                    KeyEvent.normalizeMetaState(1);
                    ViewConfiguration.getScrollBarSize();
                    ViewConfiguration.getGlobalActionKeyTimeout();
                    SystemClock.elapsedRealtime();
                    PointF.length(2.0F, 0.0F);
                    continue;
                }
                android.os.Process.getGidForName("");
                KeyEvent.normalizeMetaState(0);
                ViewConfiguration.getScrollBarSize();
                ViewConfiguration.getGlobalActionKeyTimeout();
                SystemClock.elapsedRealtime();
                PointF.length(0.0F, 0.0F);
                continue;
            }

            // matchedContent is reset to null for each type, so values found for an earlier type
            // never carry over to the next one.
            Iterator<Matcher> matcherIt = entry.getValue().iterator();
            List<String> matchedContent = null;
            while (matcherIt.hasNext()) {
                slotB = slotA + 71 & 0x7f;
                Matcher match = matcherIt.next();
                // reset rebinds the shared Matcher to this message and clears its previous state;
                // find then looks for the first match anywhere in the text, not a match of the
                // whole text.
                match.reset(mpayMsg);
                match.pattern().toString();
                KeyEvent.getDeadChar(0, 0);
                ExpandableListView.getPackedPositionForChild(0, 0);
                ViewConfiguration.getLongPressTimeout();
                ViewConfiguration.getTapTimeout();
                android.os.Process.getGidForName("");
                ViewConfiguration.getKeyRepeatDelay();
                if (!match.find()) {
                    continue;
                }
                TextUtils.lastIndexOf("", '0');
                Color.argb(0, 0, 0, 0);
                View.MeasureSpec.makeMeasureSpec(0, 0);
                TextUtils.indexOf("", '0', 0, 0);
                View.getDefaultSize(0, 0);
                View.MeasureSpec.getSize(0);
                // Each pattern that matches overwrites matchedContent, so when several patterns of
                // one type match, the values come from the last one in the list.
                matchedContent = MessagePatterns.extractValues(match);
            }

            // A type whose patterns found nothing, or whose extraction yielded no values, falls
            // through to the next type.
            if (ListUtils.sizeOf(matchedContent) > 0) {
                // A fresh ParsedMessage is built for each handled message, tagged with the type
                // key and holding the extracted values.
                ParsedMessage logObj = ParsedMessage.forType(typeCode);
                logObj.setValues(matchedContent);
                result.getClass().getSimpleName();
                ExpandableListView.getPackedPositionChild(0L);
                View.MeasureSpec.makeMeasureSpec(0, 0);
                View.MeasureSpec.makeMeasureSpec(0, 0);
                Color.green(0);
                android.os.Process.getGidForName("");
                View.MeasureSpec.getSize(0);
                // Only one handler is called per message, because the method returns right after
                // it.
                result.handle(logObj);
                return true;
            }
        }
        return false;
    }

    /**
     * Entry point for a raw message. Null input returns at once with no effect. Binary mode goes
     * to handleBytes, and bytes it does not handle are recorded; text mode goes to matchAndReply.
     */
    final void handleResult(byte[] transferInstruction, boolean isValid) {
        boolean statusValid;
        if (transferInstruction == null) {
            SystemClock.elapsedRealtimeNanos();
            ViewConfiguration.getZoomControlsTimeout();
            View.MeasureSpec.getSize(0);
            ViewConfiguration.getMaximumFlingVelocity();
            android.os.Process.getGidForName("");
            ViewConfiguration.getKeyRepeatTimeout();
            return;
        }

        long startTime = System.currentTimeMillis();
        // The mode is read again on every call, so changing the setting affects the next message
        // without rebuilding this object.
        if (ChannelSettings.isBinaryMode(this.appContext)) {
            statusValid = handleBytes(transferInstruction);
            if (!statusValid) {
                slotA = slotB + 101 & 0x7f;
                Arrays.toString(transferInstruction);
                // Only the binary path records unhandled input; text that no pattern matches is
                // not recorded here.
                UnhandledMessages.record(transferInstruction);
                Color.red(0);
                Color.alpha(0);
                ImageFormat.getBitsPerPixel(0);
                AudioTrack.getMaxVolume();
                Color.rgb(0, 0, 0);
                View.combineMeasuredStates(0, 0);
                slotA = slotB + 21 & 0x7f;
            }
        } else {
            // new String(byte[]) decodes with the platform default charset, and the patterns are
            // then applied to that text.
            String mpayMsg = new String(transferInstruction);
            statusValid = matchAndReply(mpayMsg);
        }

        Boolean.valueOf(statusValid);
        Long.valueOf(System.currentTimeMillis() - startTime);
        Color.red(0);
        KeyEvent.normalizeMetaState(0);
        Color.argb(0, 0, 0, 0);
        ImageFormat.getBitsPerPixel(0);
        View.resolveSizeAndState(0, 0, 0);
        ViewConfiguration.getScrollFriction();
        int a = slotB + 23 & 0x7f;
        slotA = a;
        if (a % 2 != 0) {
            int fail = 65 / 0;
        }
    }

    // Builds a string of the given length from the char table through reflectively loaded helpers.
    private static void decodeString(int length, int slot, char key, Object[] out) {
        // For i from 0 to length - 1 it reads charTable[slot + i] and passes it through two
        // reflectively found static methods: the first takes the char, the second takes that code
        // with the position, decodeSeed and key. The resulting longs are then narrowed to chars
        // and joined into the String placed in out[0]. A negative length throws at the array
        // allocation, and slot + length above 2202 throws at the table read.
        try {
            IndexHolder holder = new IndexHolder();
            long[] valArray = new long[length];
            holder.position = 0;
            // Nothing in this loop increments holder.position directly; the third reflective call,
            // given the holder twice, is what advances it, and the loop relies on that to end.
            while (holder.position < length) {
                int index = holder.position;
                char ch = charTable[slot + holder.position];
                long code;
                try {
                    Object[] inParam = {(int) ch};
                    // Resolved Method objects are cached in ReflectionCache.methods under fixed
                    // integer keys, so the class lookup and buildName run only on the first call
                    // for each key.
                    Object methodObj = ReflectionCache.methods.get(45042844);
                    if (methodObj == null) {
                        int nameLength = 3 - KeyEvent.getDeadChar(0, 0);
                        char nameKey = (char) (TextUtils.indexOf("", '0') + 1);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class target = (Class) ReflectionCache.loadClass(nameLength, nameKey,
                                (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 1571);
                        byte b = (byte) 0;
                        byte b1 = b;
                        Object[] name = new Object[1];
                        buildName(b, b1, (byte) (b1 + 1), name);
                        methodObj = target.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(45042844, methodObj);
                    }
                    // invoke with a null receiver requires a static method; its boxed Long result
                    // is unboxed to a long.
                    code = (Long) ((Method) methodObj).invoke(null, inParam);
                } catch (Throwable e) {
                    // Method.invoke wraps an exception thrown by the target in an
                    // InvocationTargetException, so getCause yields the target's own exception.
                    // Throwables without a cause, such as a failed lookup, are rethrown unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // The current position and decodeSeed are captured before the call, so the second
                // method sees the position of the char just read.
                long position = holder.position;
                long seed = decodeSeed;
                long val;
                try {
                    Object[] inParam = new Object[4];
                    inParam[3] = (int) key;
                    inParam[2] = seed;
                    inParam[1] = position;
                    inParam[0] = code;
                    Object methodObj = ReflectionCache.methods.get(1271561666);
                    if (methodObj == null) {
                        float len = PointF.length(0.0F, 0.0F);
                        Class target = (Class) ReflectionCache.loadClass((len > 0.0F ? 1 : len == 0.0F ? 0 : -1) + 3,
                                (char) (10171 - TextUtils.getOffsetAfter("", 0)),
                                MotionEvent.axisFromString("") + 1273);
                        byte b = (byte) 0;
                        byte b1 = b;
                        Object[] name = new Object[1];
                        buildName(b, b1, (byte) b1, name);
                        methodObj = target.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(1271561666, methodObj);
                    }
                    val = (Long) ((Method) methodObj).invoke(null, inParam);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // index was captured before the advancing call, so each value lands at the
                // position its input char came from.
                valArray[index] = val;

                try {
                    Object[] inParam = new Object[2];
                    inParam[1] = holder;
                    inParam[0] = holder;
                    Object methodObj = ReflectionCache.methods.get(-214946341);
                    if (methodObj == null) {
                        int nameLength = 26 - TextUtils.getOffsetAfter("", 0);
                        long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        methodObj = ((Class) ReflectionCache.loadClass(nameLength,
                                (char) (26879 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1)),
                                -16775404 - Color.rgb(0, 0, 0))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-214946341, methodObj);
                    }
                    ((Method) methodObj).invoke(null, inParam);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            char[] chArray = new char[length];
            // The position is reset because the first loop left it at length; the second pass
            // walks the same positions from 0.
            holder.position = 0;
            while (holder.position < length) {
                int counter = decodeIndexA + 61;
                decodeIndexB = counter % 128;
                if (counter % 2 == 0) {
                    chArray[holder.position] = (char) (int) valArray[holder.position];
                    try {
                        Object[] inParam = new Object[2];
                        inParam[1] = holder;
                        inParam[0] = holder;
                        Object methodObj = ReflectionCache.methods.get(-214946341);
                        if (methodObj == null) {
                            methodObj = ((Class) ReflectionCache.loadClass(26
                                    - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 26878),
                                    1812 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-214946341, methodObj);
                        }
                        ((Method) methodObj).invoke(null, inParam);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int fail = 47 / 0;
                    continue;
                }
                // The narrowing (char) (int) keeps only the low 16 bits of each long, so each
                // value becomes one UTF-16 unit.
                chArray[holder.position] = (char) (int) valArray[holder.position];
                try {
                    Object[] inParam = new Object[2];
                    inParam[1] = holder;
                    inParam[0] = holder;
                    Object methodObj = ReflectionCache.methods.get(-214946341);
                    if (methodObj == null) {
                        int nameLength = KeyEvent.keyCodeFromString("") + 26;
                        long packed = ExpandableListView.getPackedPositionForGroup(0);
                        methodObj = ((Class) ReflectionCache.loadClass(nameLength,
                                (char) ((packed < 0L ? -1 : packed == 0L ? 0 : 1) + 26878),
                                1812 - Drawable.resolveOpacity(0, 0)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-214946341, methodObj);
                    }
                    ((Method) methodObj).invoke(null, inParam);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // The result goes back through out[0] instead of a return value; every caller reads
            // out[0] and casts it to String.
            String result = new String(chArray);
            int counter = decodeIndexA + 113;
            decodeIndexB = counter % 128;
            out[0] = result;
        } catch (Throwable t) {
            // sneakyThrow passes checked and unchecked throwables on without wrapping, so a caller
            // sees the reflective target's own exception type.
            throw sneakyThrow(t);
        }
    }

    // Builds a reflective method name from EMPTY_BYTES.
    private static void buildName(int offset, byte count, int seed, Object[] out) {
        // With the arguments decodeString passes (offset 0, count 0), index starts at 3, length is
        // 1 - 0 = 1 and last is 0, so the loop writes value = 121 - 2 * seed once and returns on
        // its first pass, without reading source.
        int index = 3 - offset * 3;
        byte[] source = EMPTY_BYTES;
        int value = 121 - seed * 2;
        int length = 1 - count * 2;
        byte[] result = new byte[length];
        int pos = -1;
        int last = length - 1;
        if (source == null) {
            pos = -1;
            value = -last + value;
        }
        while (true) {
            index++;
            pos++;
            // One byte is written per pass; after each write the next value is the current one
            // minus source[index], with index one further along.
            result[pos] = (byte) value;
            if (pos == last) {
                // The String(byte[], int hibyte) constructor sets each char's high byte to hibyte;
                // with 0, each char equals its byte taken as an unsigned value.
                out[0] = new String(result, 0);
                return;
            }
            value = -source[index] + value;
        }
    }

    /**
     * Sets decodeSeed and fills charTable with 2202 chars taken from the bytes of a string
     * literal. Because two bytes form one char, the literal must supply at least 4404 bytes, or
     * get throws a BufferUnderflowException, which is rethrown and makes class initialization
     * fail.
     */
    static void initCharTable() {
        try {
            // This seed is passed unchanged to the second reflective call in decodeString for
            // every character.
            decodeSeed = -7867176166378702464L;
            char[] cs = new char[2202];
            // ISO-8859-1 turns each char of the literal into exactly one byte from 0 to 255.
            // ByteBuffer's default big-endian order then pairs bytes into chars, so bytes 0x12 and
            // 0x34 give char 0x1234.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 2202);
            charTable = cs;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable, checked or not, is thrown as
     * it is without wrapping. The RuntimeException return type only lets callers write throw
     * sneakyThrow(t), which satisfies the compiler's flow analysis.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
