/*
 * Receives push messages and registration tokens, and turns supported message payloads into typed
 * in-app notifications. onNewToken saves the token and passes it to TokenSyncManager when that is
 * active. onMessageReceived picks handleData or handleNotification from a format flag. Each path
 * stores the message action in currentAction before handleAction or dispatchAction reads it, and
 * unsupported actions go back to the superclass or to AppLogConfigProxy. Map keys and action names
 * are built at run time by decodeChars and decodeBlocks, which call helper methods found by
 * reflection and cached in ReflectionCache.
 */
package o;

import org.koin.java.KoinJavaComponent;
import kotlin.Lazy;
import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.messaging.RemoteMessage;
import com.ixvoza.mpesa.network.logic.entities.ActionNotification;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Token and message callbacks arrive through the superclass. Its onNewToken runs after local
 * storage, and its onMessageReceived only handles data-format messages whose action is
 * unsupported.
 */
public final class MessagingService extends RemoteBridgeExtensionInvoker {
    // Encoded characters of the reflectively looked up method names.
    public static final byte[] METHOD_NAME_DATA = {};
    /**
     * Masked with 5, 6 and 7 in decodeBlocks to form name bases. For 171 these give 1, 2 and 3,
     * and subtracting 1, 2 and 3 leaves a name length parameter of 0 each time.
     */
    public static final int METHOD_NAME_SEED;
    // Step counters: the "Even" ones only ever hold even values and the "Odd" ones odd values,
    // so the parity checks guarding the null dereferences below never pass.
    private static int decodeStepEven;
    private static int decodeStepOdd;
    private static int stepEven;
    private static int stepOdd;
    /**
     * Key for decodeChars: XORed with a fixed mask before CharDecoderState.prepare, and passed
     * unmasked to the per-character helper.
     */
    private static long charKey;
    /**
     * Encoded round keys for decodeBlocks. Each entry is run through a reflective helper before
     * use, and the decoded copy must hold at least 18 entries because indices 0 to 17 are read.
     */
    private static int[] blockKey;
    /**
     * Koin injection is lazy, so BoolIntersectionResolver is only resolved on the first getValue
     * call in getResolver.
     */
    private final Lazy resolverHolder = KoinJavaComponent.inject(BoolIntersectionResolver.class);
    /**
     * Action of the message being handled. handleData and handleNotification overwrite it on every
     * message, and the action switches and recordAction calls read it, so it must be set before
     * handleAction or dispatchAction runs.
     */
    private String currentAction = ActionDefaults.initialAction();

    static {
        METHOD_NAME_SEED = 171;
        decodeStepEven = 0;
        decodeStepOdd = 1;
        stepEven = 0;
        stepOdd = 1;
        charKey = -8011189523501879865L;
        blockKey = new int[]{};
    }

    /**
     * Forces the lazily injected resolver to be created and returns it. The counter updates around
     * the call only touch shared static step fields.
     */
    private BoolIntersectionResolver getResolver() {
        int step = stepEven + 69;
        stepOdd = step % 128;
        BoolIntersectionResolver boolIntersectionResolver = (BoolIntersectionResolver) this.resolverHolder.getValue();
        step = stepOdd + 55;
        stepEven = step % 128;
        return boolIntersectionResolver;
    }

    @Override
    public final void onNewToken(String str) {
        int step = stepOdd + 11;
        stepEven = step % 128;
        Context applicationContext = getApplicationContext();
        // The token is saved locally first, so it is kept even when no sync is active.
        TokenStorage.saveToken(str, applicationContext);
        // Only an active sync manager receives the new token; otherwise the stored copy is all
        // that changes.
        if (TokenSyncManager.isActive()) {
            TokenSyncManager.INSTANCE.updateToken(str);
            step = stepEven + 115;
            stepOdd = step % 128;
        }
        super.onNewToken(str);
        step = stepEven + 67;
        stepOdd = step % 128;
        if (step % 2 == 0) {
            ((MessagingService) null).superHashCode();
        }
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        int step = stepOdd + 49;
        stepEven = step % 128;
        // A disabled notification format means the payload sits directly in the data map. The
        // early return keeps the two paths exclusive.
        if (!SecurityExtensionInvoker.INSTANCE.isNotificationFormatEnabled()) {
            handleData(remoteMessage);
            return;
        }
        handleNotification(remoteMessage);
        step = stepEven + 121;
        stepOdd = step % 128;
    }

    private final void handleData(RemoteMessage remoteMessage) {
        int step = stepOdd + 61;
        stepEven = step % 128;
        Map<String, String> data = remoteMessage.getData();
        String action = "";
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Object[] actionKey = new Object[1];
        // elapsedRealtime counts milliseconds since boot, so it is positive on a running device.
        // For 5000 the sign expression gives 1, and the length passed to decodeChars is 1 - 1 = 0.
        decodeChars(1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), new char[]{}, actionKey);
        // The decoded name is the data key holding the action. Interning only canonicalizes the
        // instance, since map lookup compares with equals.
        String value = data.get(((String) actionKey[0]).intern());
        // A missing action key leaves the empty string, so later hashCode and equals calls never
        // see null.
        if (value != null) {
            action = value;
        } else {
            step = stepEven + 83;
            stepOdd = step % 128;
            if (step % 2 == 0) {
                ((MessagingService) null).superHashCode();
            }
        }
        this.currentAction = action;
        getResolver();
        // Unsupported actions go to the superclass unchanged, before any payload key is decoded or
        // any JSON is parsed.
        if (!AppLogConfigProxy.isSupportedAction(this.currentAction)) {
            super.onMessageReceived(remoteMessage);
            return;
        }
        Object[] payloadKey = new Object[1];
        // handleAction's merchant payment case uses the same arguments, so both decode the same
        // string.
        decodeChars(getPackageName().length() - 22, new char[]{}, payloadKey);
        // The payload string may be null here; handleAction returns at once in that case.
        handleAction(data.get(((String) payloadKey[0]).intern()));
    }

    private final void handleNotification(RemoteMessage remoteMessage) {
        int step = stepOdd + 57;
        stepEven = step % 128;
        Map<String, String> data = remoteMessage.getData();
        Object[] payloadKey = new Object[1];
        // The length argument follows the app's target SDK level, so a target of 33 gives 0.
        // dispatchAction's merchant payment case uses the same expression.
        decodeChars(getApplicationInfo().targetSdkVersion - 33, new char[]{}, payloadKey);
        String str = data.get(((String) payloadKey[0]).intern());
        String action = null;
        PushPayload payload;
        if (str != null) {
            step = stepOdd + 119;
            stepEven = step % 128;
            // A null parse result is handled below and leaves the action empty.
            payload = ByteArrayPool.fromJson(PushPayload.class, str);
            if (step % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        } else {
            payload = null;
        }
        if (payload != null) {
            action = payload.getAction();
        }
        // Null becomes the empty string, so the hashCode switch in dispatchAction cannot fail on a
        // null action.
        this.currentAction = action == null ? "" : action;
        getResolver();
        if (AppLogConfigProxy.isSupportedAction(this.currentAction)) {
            // A supported action with no parsed payload is dropped rather than passed to
            // AppLogConfigProxy.
            if (payload != null) {
                // The data object is re-serialized with toString and passed along with title, body
                // and icon. dispatchAction hands these to PayloadMapper.
                dispatchAction(payload.getData().toString(), payload.getTitle(), payload.getBody(), payload.getIcon());
            }
        } else {
            // Unsupported actions are handed over together with the whole RemoteMessage.
            AppLogConfigProxy.INSTANCE.handleMessage(remoteMessage);
        }
    }

    /**
     * Routes a data-format payload by currentAction. Each directly matched action parses str into
     * its notification class, records it with recordAction and shows it through sendResult. Two
     * actions share a path that parses an ActionNotification and shows it directly. A null
     * payload, a failed parse or an unmatched action ends without showing anything.
     */
    private final void handleAction(String str) {
        int step = stepEven + 31;
        stepOdd = step % 128;
        if (step % 2 == 0) {
            int quotient = 40 / 0;
        }
        if (str == null) {
            return;
        }
        step = stepEven + 123;
        stepOdd = step % 128;
        String action = this.currentAction;
        int hashCode = action.hashCode();
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        boolean isNotificationAction = false;
        Object[] key = new Object[1];
        // String.hashCode picks the candidate case cheaply. The decoded name is then compared with
        // equals, because different strings can share a hash, and a mismatch breaks out to the
        // unmatched tail.
        switch (hashCode) {
            case -1807663894:
                // Lengths here come from app metadata or resources. For a target SDK of 33 this
                // one is 24, and the loan and notification cases below get 15 and 19.
                decodeBlocks(getApplicationInfo().targetSdkVersion - 9, new int[]{}, key);
                if (action.equals(((String) key[0]).intern())) {
                    step = stepEven + 109;
                    stepOdd = step % 128;
                    RequestMoneyNotification requestMoney = ByteArrayPool.fromJson(RequestMoneyNotification.class, str);
                    if (requestMoney != null) {
                        NotificationDispatcher.INSTANCE.recordAction(requestMoney.getId(), this.currentAction, str);
                        // In both handlers, request money is the only type also stored, after
                        // recordAction and before sendResult.
                        NotificationDispatcher.INSTANCE.storeRequestMoney(requestMoney);
                        sendResult(NotificationDispatcher.Type.RequestMoney, (TRVAuthUtils) requestMoney);
                        step = stepEven + 41;
                        stepOdd = step % 128;
                    }
                    return;
                }
                break;
            case -213840400:
                // The length is the code point of the second character of a localized resource
                // title minus 80, so it follows that string resource's content.
                decodeBlocks(super.getResources()
                        .getString(com.ixvoza.mpesa.app.R.string.merchant_payment_pay_now_title).substring(0, 2)
                        .codePointAt(1) - 80, new int[]{}, key);
                isNotificationAction = action.equals(((String) key[0]).intern());
                break;
            case 635996234:
                decodeChars(getPackageName().length() - 22, new char[]{}, key);
                if (action.equals(((String) key[0]).intern())) {
                    MerchantPaymentNotification merchantPayment = ByteArrayPool.fromJson(MerchantPaymentNotification.class, str);
                    // A payload that fails to parse as a merchant payment ends handling without
                    // recording anything.
                    if (merchantPayment == null) {
                        return;
                    }
                    step = stepEven + 47;
                    stepOdd = step % 128;
                    NotificationDispatcher.INSTANCE.recordAction(merchantPayment.getId(), this.currentAction, str);
                    sendResult(NotificationDispatcher.Type.OpenApiMerchantPayment, (TRVAuthUtils) merchantPayment);
                    if (step % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                    return;
                }
                break;
            case 1580978133:
                decodeBlocks(getApplicationInfo().targetSdkVersion - 18, new int[]{}, key);
                if (action.equals(((String) key[0]).intern())) {
                    LoanRequestNotification loanRequest = ByteArrayPool.fromJson(LoanRequestNotification.class, str);
                    if (loanRequest == null) {
                        return;
                    }
                    step = stepEven + 3;
                    stepOdd = step % 128;
                    NotificationDispatcher.INSTANCE.recordAction(loanRequest.getId(), this.currentAction, str);
                    sendResult(NotificationDispatcher.Type.LoanRequest, (TRVAuthUtils) loanRequest);
                    return;
                }
                break;
            case 2059701443:
                decodeBlocks(getApplicationInfo().targetSdkVersion - 14, new int[]{}, key);
                isNotificationAction = action.equals(((String) key[0]).intern());
                break;
            default:
                break;
        }
        // Both notification-type actions parse the payload as an ActionNotification, record it
        // together with the parsed object, and show it through showNotification instead of
        // sendResult.
        if (isNotificationAction) {
            ActionNotification actionNotification = ByteArrayPool.fromJson(ActionNotification.class, str);
            if (actionNotification != null) {
                getResolver();
                ViewConfiguration.getGlobalActionKeyTimeout();
                NotificationDispatcher.INSTANCE.recordNotification(actionNotification.getId(), this.currentAction, str,
                        actionNotification);
                NotificationDispatcher.INSTANCE.showNotification(getApplicationContext(), actionNotification);
            }
            return;
        }
        // No case matched, so nothing is recorded or shown for this action.
        getResolver();
        int targetSdkVersion = getApplicationInfo().targetSdkVersion;
        step = stepOdd + 89;
        stepEven = step % 128;
    }

    /**
     * Handles the notification-format envelope: str is the serialized data object, and the other
     * three arguments are title, body and icon from handleNotification. Most matched actions parse
     * a data class and let PayloadMapper merge it with the display fields into the type
     * handleAction builds, then record and show it. One action shows the notification embedded in
     * an IOpenAuthDialog without recording it. A null str skips everything.
     */
    private final void dispatchAction(String str, String str2, String str3, String str4) {
        if (str != null) {
            String action = this.currentAction;
            boolean isNotificationAction = false;
            int step;
            Object[] key = new Object[1];
            // Request money is matched under a different hash here than in handleAction, so the
            // two formats use different action names for it. Merchant payment and loan request
            // share their hashes with handleAction.
            switch (action.hashCode()) {
                case -213840400:
                    decodeBlocks(super.getResources()
                            .getString(com.ixvoza.mpesa.app.R.string.sms_permission_description)
                            .substring(76, 77).length() + 16, new int[]{}, key);
                    isNotificationAction = action.equals(((String) key[0]).intern());
                    break;
                case 635996234:
                    decodeChars(getApplicationInfo().targetSdkVersion - 33, new char[]{}, key);
                    if (action.equals(((String) key[0]).intern())) {
                        step = stepEven + 95;
                        stepOdd = step % 128;
                        MerchantPaymentData merchantPaymentData = ByteArrayPool.fromJson(MerchantPaymentData.class, str);
                        if (step % 2 == 0) {
                            int length = ((Object[]) null).length;
                        }
                        if (merchantPaymentData == null) {
                            return;
                        }
                        // The mapper combines the parsed data with title, body and icon into the
                        // same MerchantPaymentNotification type that handleAction builds directly
                        // from JSON.
                        MerchantPaymentNotification merchantPayment = PayloadMapper.toMerchantPayment(merchantPaymentData,
                                str2, str3, str4);
                        NotificationDispatcher.INSTANCE.recordAction(merchantPayment.getId(), this.currentAction, str);
                        sendResult(NotificationDispatcher.Type.OpenApiMerchantPayment, (TRVAuthUtils) merchantPayment);
                        return;
                    }
                    break;
                case 1477851856:
                    // TextUtils.lastIndexOf returns -1 when the character is absent, which it
                    // always is in an empty string, so the length here is -1 + 1 = 0.
                    decodeChars(TextUtils.lastIndexOf("", '0') + 1, new char[]{}, key);
                    if (action.equals(((String) key[0]).intern())) {
                        step = stepOdd + 59;
                        stepEven = step % 128;
                        RequestMoneyData requestMoneyData = ByteArrayPool.fromJson(RequestMoneyData.class, str);
                        if (step % 2 != 0) {
                            ((MessagingService) null).superHashCode();
                        }
                        if (requestMoneyData == null) {
                            return;
                        }
                        RequestMoneyNotification requestMoney = PayloadMapper.toRequestMoney(requestMoneyData, str2,
                                str3, str4);
                        NotificationDispatcher.INSTANCE.recordAction(requestMoney.getId(), this.currentAction, str);
                        NotificationDispatcher.INSTANCE.storeRequestMoney(requestMoney);
                        sendResult(NotificationDispatcher.Type.RequestMoney, (TRVAuthUtils) requestMoney);
                        return;
                    }
                    break;
                case 1580978133:
                    decodeBlocks(getApplicationInfo().targetSdkVersion - 18, new int[]{}, key);
                    if (action.equals(((String) key[0]).intern())) {
                        step = stepEven + 57;
                        stepOdd = step % 128;
                        LoanRequestData loanRequestData = ByteArrayPool.fromJson(LoanRequestData.class, str);
                        if (step % 2 == 0) {
                            int length = ((Object[]) null).length;
                        }
                        if (loanRequestData == null) {
                            return;
                        }
                        LoanRequestNotification loanRequest = PayloadMapper.toLoanRequest(loanRequestData, str2, str3,
                                str4);
                        NotificationDispatcher.INSTANCE.recordAction(loanRequest.getId(), this.currentAction, str);
                        sendResult(NotificationDispatcher.Type.LoanRequest, (TRVAuthUtils) loanRequest);
                        return;
                    }
                    break;
                case 1651853477:
                    decodeBlocks(super.getResources()
                            .getString(com.ixvoza.mpesa.app.R.string.tier_limits_upgrade_digital_signature)
                            .substring(3, 4).codePointAt(0) - 89, new int[]{}, key);
                    // Unlike the other matches, this dialog's notification is shown without
                    // recordAction and without sendResult.
                    if (action.equals(((String) key[0]).intern())) {
                        IOpenAuthDialog dialog = ByteArrayPool.fromJson(IOpenAuthDialog.class, str);
                        if (dialog == null) {
                            return;
                        }
                        step = stepEven + 107;
                        stepOdd = step % 128;
                        NotificationDispatcher.INSTANCE.showNotification(getApplicationContext(),
                                dialog.getNotification());
                        if (step % 2 == 0) {
                            ((MessagingService) null).superHashCode();
                        }
                        return;
                    }
                    break;
                case 2059701443:
                    decodeBlocks(super.getResources()
                            .getString(com.ixvoza.mpesa.R.string.dialog_title_device_integrity)
                            .substring(25, 27).codePointAt(0) - 97, new int[]{}, key);
                    isNotificationAction = action.equals(((String) key[0]).intern());
                    break;
                default:
                    break;
            }
            // The shared notification path parses an IOpenAuthDialog and maps it with the display
            // fields into an ActionNotification, then records and shows it. A failed parse returns
            // without either.
            if (isNotificationAction) {
                IOpenAuthDialog dialog = ByteArrayPool.fromJson(IOpenAuthDialog.class, str);
                if (dialog != null) {
                    ActionNotification actionNotification = PayloadMapper.toActionNotification(dialog, str2, str3,
                            str4);
                    getResolver();
                    super.getResources()
                            .getString(com.ixvoza.mpesa.R.string.onboarding_self_register_registration_button);
                    NotificationDispatcher.INSTANCE.recordNotification(actionNotification.getId(), this.currentAction,
                            str, actionNotification);
                    NotificationDispatcher.INSTANCE.showNotification(getApplicationContext(), actionNotification);
                    return;
                }
                return;
            }
            // No case matched, so nothing is recorded or shown.
            getResolver();
            super.getResources().getString(com.ixvoza.mpesa.R.string.timer_seconds_ios);
        }
    }

    /**
     * Shows a recorded payload as an action notification of the given type, using the application
     * context. Each notification class is passed in its TRVAuthUtils form.
     */
    private final void sendResult(NotificationDispatcher.Type type, TRVAuthUtils payload) {
        int step = stepEven + 53;
        stepOdd = step % 128;
        getResolver();
        int targetSdkVersion = getApplicationInfo().targetSdkVersion;
        NotificationDispatcher.INSTANCE.showActionNotification(getApplicationContext(), type, payload);
        if (step % 2 == 0) {
            ((MessagingService) null).superHashCode();
        }
        step = stepOdd + 29;
        stepEven = step % 128;
        if (step % 2 != 0) {
            ((MessagingService) null).superHashCode();
        }
    }

    // Decodes an obfuscated string of the given length into out[0].
    private static void decodeChars(int length, char[] data, Object[] out) {
        // CharDecoderState.prepare returns the working array, whose first four chars act as a
        // repeating key. Decoded text starts at index 4 and is written back in place.
        try {
            CharDecoderState state = new CharDecoderState();
            char[] chars = CharDecoderState.prepare(charKey ^ 0xf17ac0b275acd111L, data, length);
            // Index 4 skips the key chars, and offset is the position within the decoded text. For
            // example, index 7 gives offset 3 and is mixed with chars[3].
            state.index = 4;
            int step = decodeStepOdd + 101;
            decodeStepEven = step % 128;
            while (state.index < chars.length) {
                step = decodeStepOdd + 89;
                decodeStepEven = step % 128;
                state.offset = state.index - 4;
                int index = state.index;
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long offset = state.offset;
                long key = charKey;
                char value;
                try {
                    Object[] args = {mixed, offset, key};
                    // Helpers are looked up once by reflection and cached in
                    // ReflectionCache.METHODS under a fixed integer key. Later characters and
                    // later calls reuse the cached Method.
                    Object method = ReflectionCache.METHODS.get(-1162548397);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(-16777167 - Color.rgb(0, 0, 0),
                                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), 1510 - Color.argb(0, 0, 0, 0));
                        // The helper's name length is derived from the length of METHOD_NAME_DATA,
                        // so changing that array changes the name buildMethodName produces.
                        byte nameBase = (byte) METHOD_NAME_DATA.length;
                        byte nameLength = (byte) (nameBase - 4);
                        Object[] name = new Object[1];
                        buildMethodName(nameBase, nameLength, nameLength, name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class);
                        ReflectionCache.METHODS.put(-1162548397, method);
                    }
                    value = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[index] = value;
                try {
                    // Nothing else in this loop changes state.index, so the loop only ends if this
                    // helper, given the state object, advances it.
                    Object[] args = {state, state};
                    Object method = ReflectionCache.METHODS.get(1319151859);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(3 - TextUtils.getTrimmedLength(""),
                                (char) KeyEvent.keyCodeFromString(""), 1418 - (android.os.Process.myPid() >> 22));
                        byte nameBase = (byte) 0;
                        byte nameLength = nameBase;
                        Object[] name = new Object[1];
                        buildMethodName(nameBase, nameLength, nameLength, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.METHODS.put(1319151859, method);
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
            // The four key chars are dropped from the result.
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, checked or not, leave this method without a throws
            // clause.
            throw rethrow(thrown);
        }
    }

    // Decodes an obfuscated string, stored as pairs of ints per four characters, into out[0].
    private static void decodeBlocks(int length, int[] data, Object[] out) {
        // Each int in data holds two chars, high half first, so a pair of ints is one four-char
        // block and result needs two chars per int. The data length must be even, since position +
        // 1 is read for every block.
        try {
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            char[] result = new char[data.length * 2];
            int[] keys = blockKey;
            // blockKey is decoded through the same cached helper twice. The first decoded copy
            // only sets keyCount, and the second fills roundKeys.
            if (keys != null) {
                int keyCount = keys.length;
                int[] decodedKeys = new int[keyCount];
                for (int i = 0; i < keyCount; i++) {
                    int encodedKey = keys[i];
                    int decodedKey;
                    try {
                        Object[] args = {encodedKey};
                        Object method = ReflectionCache.METHODS.get(-499357890);
                        if (method == null) {
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            Class type = (Class) ReflectionCache.loadClass((packedPosition < 0L
                                    ? -1 : packedPosition == 0L ? 0 : 1) + 3, (char) Color.alpha(0),
                                    865 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                            // With the seed of 171 this is 2 and the length parameter is 0, the
                            // same values as in the second key loop. Both loops therefore resolve
                            // the same helper name, matching their shared cache key.
                            byte nameBase = (byte) (METHOD_NAME_SEED & 6);
                            byte nameLength = (byte) (nameBase - 2);
                            Object[] name = new Object[1];
                            buildMethodName(nameBase, nameLength, nameLength, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.METHODS.put(-499357890, method);
                        }
                        decodedKey = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedKeys[i] = decodedKey;
                }
                int step = decodeStepEven + 5;
                decodeStepOdd = step % 128;
                keys = decodedKeys;
            }
            int keyCount = keys.length;
            int[] roundKeys = new int[keyCount];
            int[] sourceKeys = blockKey;
            if (sourceKeys != null) {
                int sourceCount = sourceKeys.length;
                int[] decodedKeys = new int[sourceCount];
                for (int i = 0; i < sourceCount; i++) {
                    int step = decodeStepOdd + 53;
                    decodeStepEven = step % 128;
                    int encodedKey = sourceKeys[i];
                    int decodedKey;
                    try {
                        Object[] args = {encodedKey};
                        Object method = ReflectionCache.METHODS.get(-499357890);
                        if (method == null) {
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class type = (Class) ReflectionCache.loadClass((fraction > 0.0F ? 1
                                    : fraction == 0.0F ? 0 : -1) + 3,
                                    (char) (ViewConfiguration.getTapTimeout() >> 16),
                                    865 - (ViewConfiguration.getEdgeSlop() >> 16));
                            byte nameBase = (byte) (METHOD_NAME_SEED & 6);
                            byte nameLength = (byte) (nameBase - 2);
                            Object[] name = new Object[1];
                            buildMethodName(nameBase, nameLength, nameLength, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.METHODS.put(-499357890, method);
                        }
                        decodedKey = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedKeys[i] = decodedKey;
                }
                int step = decodeStepEven + 9;
                decodeStepOdd = step % 128;
                sourceKeys = decodedKeys;
            }
            // Only keyCount entries are copied, and that count comes from the first decoded
            // array's length.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
            state.position = 0;
            // Blocks are written at result[position * 2] through result[position * 2 + 3], so they
            // sit end to end only if the helper called at the end of each block advances position
            // by two. For position 2 the block fills result[4] to result[7], and nothing else here
            // changes position.
            while (state.position < data.length) {
                int step = decodeStepOdd + 39;
                decodeStepEven = step % 128;
                block[0] = (char) (data[state.position] >> 16);
                block[1] = (char) data[state.position];
                block[2] = (char) (data[state.position + 1] >> 16);
                block[3] = (char) data[state.position + 1];
                // The 16-bit halves are rejoined into the 32-bit left and right words.
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // Key order is reversed before the rounds and reversed back after them, so
                // roundKeys is in its original order when the next block starts.
                BlockCipherState.reverseKeys(roundKeys);
                // Sixteen Feistel rounds: left is mixed with the round key and passed through
                // roundFunction, a reflective helper combines the result using the state, and the
                // halves then trade places.
                for (int round = 0; round < 16; round++) {
                    state.left ^= roundKeys[round];
                    int mixed = BlockCipherState.roundFunction(state.left);
                    int next;
                    try {
                        Object[] args = {state, mixed, state, state};
                        Object method = ReflectionCache.METHODS.get(222621426);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(41
                                    - (ViewConfiguration.getScrollDefaultDelay() >> 16), (char) (806 - Color.blue(0)),
                                    670 - (byte) KeyEvent.getModifierMetaStateMask());
                            byte nameBase = (byte) (METHOD_NAME_SEED & 5);
                            byte nameLength = (byte) (nameBase - 1);
                            Object[] name = new Object[1];
                            buildMethodName(nameBase, nameLength, nameLength, name);
                            method = type.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.METHODS.put(222621426, method);
                        }
                        next = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    state.left = state.right;
                    state.right = next;
                    step = decodeStepEven + 91;
                    decodeStepOdd = step % 128;
                }
                // Swapping back undoes the final round's exchange before the last two keys are
                // applied.
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                // Entries 16 and 17 are applied once per block after the rounds, which is why the
                // key array needs 18 entries.
                state.right ^= roundKeys[16];
                state.left ^= roundKeys[17];
                // Unsigned shifts split the words back into chars in the same high-then-low order
                // used when reading.
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                BlockCipherState.reverseKeys(roundKeys);
                result[state.position * 2] = block[0];
                result[state.position * 2 + 1] = block[1];
                result[state.position * 2 + 2] = block[2];
                result[state.position * 2 + 3] = block[3];
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.METHODS.get(-735829337);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getEdgeSlop()
                                >> 16) + 41, (char) (ViewConfiguration.getTapTimeout() >> 16), Color.red(0) + 871);
                        byte nameBase = (byte) (METHOD_NAME_SEED & 7);
                        byte nameLength = (byte) (nameBase - 3);
                        Object[] name = new Object[1];
                        buildMethodName(nameBase, nameLength, nameLength, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.METHODS.put(-735829337, method);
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
            // The output is cut to the requested length, so trailing chars of the last block are
            // dropped when length is not a multiple of four.
            out[0] = new String(result, 0, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a method name from METHOD_NAME_DATA into out[0].
    private static void buildMethodName(int base, int lengthParam, byte offsetParam, Object[] out) {
        byte[] nameData = METHOD_NAME_DATA;
        // A lengthParam of 0, as decodeBlocks and the second decodeChars lookup pass, gives a
        // one-byte name, and the loop returns before reading METHOD_NAME_DATA.
        int length = 1 - lengthParam * 2;
        // Reading starts just after index 3 - 4 * offsetParam, because index is incremented before
        // each read.
        int index = 3 - offsetParam * 4;
        int value = base + 102;
        byte[] bytes = new byte[length];
        int position = -1;
        int last = length - 1;
        if (nameData == null) {
            value += -index;
            position = -1;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int) constructor uses 0 as the high byte of each char, so
                // each byte maps to a char from 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            // Each following byte is the previous value minus the next table entry, truncated to a
            // byte when stored.
            value += -nameData[index];
        }
    }

    /**
     * Always throws its argument. T is inferred as RuntimeException at the call sites, so checked
     * exceptions pass through undeclared, and the return type only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the superclass hash code.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
