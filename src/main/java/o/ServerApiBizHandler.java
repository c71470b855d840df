/*
 * Maps each EventCatalog.Type to a new RemoteReplyHandler built from the same package name, path,
 * ConfigActionSet and Context, so a caller gets the handler that processes the reply for a given
 * request type. create forwards to read and returns its result unchanged. read is a single switch
 * in which several types share one handler class and unlisted types yield null. Two cases also
 * pull a string out of the reply ContentValues, using a key that decodeToArray builds at runtime
 * through reflectively looked-up helpers and decryptString. The static counters are shared state
 * that create, read and decodeToArray update as they run.
 */
package o;

import app.AccountBalanceReplyHandler;
import app.BinderSelectionHandler;
import app.EmbedViewReplyHandler;
import app.PrepareSpaReplyHandler;
import app.ReplyEventHandler;
import app.StoredValueReplyHandler;
import core.BridgeConfigReplyHandler;
import app.EventCatalog;

import android.content.ContentValues;
import android.content.Context;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calmetra.configurationmanager.entities.ConfigActionSet;

import java.lang.reflect.Method;

/**
 * Holds no instance state: every field is static, so all instances share the counters and the
 * decoding key.
 */
public class ServerApiBizHandler {
    /**
     * Mixed with a fixed constant to seed DecodeState.decode, and also passed unchanged as the
     * third argument of the per-character helper in decodeToArray.
     */
    private static long key = 20569283335297986L;
    /**
     * sequenceA and sequenceB change only inside the decoding loop, and each update takes a sum
     * modulo 128, so both stay in 0..127.
     */
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    /**
     * slotIndex and slotNext serve as each other's input in create and in several read branches,
     * and are always reduced modulo 128.
     */
    private static int slotIndex = 0;
    private static int slotNext = 1;
    /**
     * Only its low two bits are used, to build the start argument of decryptString in
     * decodeToArray.
     */
    public static final int seedValue = 77;
    /**
     * Byte source for decryptString; it is non-null, so the null branch there never adds len to
     * the starting value.
     */
    public static final byte[] EMPTY_BYTES = {};

    /**
     * Delegates to read and returns its handler unchanged, null included. With slotNext at its
     * initial 1, counter is 50, so slotIndex becomes 50. If read leaves slotIndex alone, i2 is 81,
     * so slotNext becomes 81.
     */
    public final RemoteReplyHandler create(EventCatalog.Type read, String packageName, String path, ConfigActionSet configActionSet, Context context, ContentValues replyData) {
        int counter = slotNext + 49;
        slotIndex = counter % 128;
        int parity = counter % 2;
        RemoteReplyHandler read2 = read(read, packageName, path, configActionSet, context, replyData);
        int i2 = slotIndex + 31;
        slotNext = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return read2;
    }

    /**
     * Builds a fresh handler on every call; nothing is cached. Only QUERY_ACCOUNT_STATEMENTS and
     * INBOX_NOTIFICATION_UPDATE_STATUS read replyData, so it must be non-null for those two and is
     * ignored for every other type.
     */
    public RemoteReplyHandler read(EventCatalog.Type type, String packageName, String path, ConfigActionSet configActionSet, Context context, ContentValues replyData) {
        RemoteReplyHandler create;
        switch (type) {
            case QUERY_ACCOUNT_STATEMENTS: {
                // The replyData key is not a literal: a length is derived at runtime and handed,
                // with an empty source array, to decodeToArray, which writes the resulting string
                // into holder[0].
                int length = TextUtils.getCapsMode("", 0, 0) + 1;
                char[] encoded = {};
                Object[] holder = new Object[1];
                decodeToArray(length, encoded, holder);
                // The decoded key is interned before the lookup. ContentValues.getAsString gives
                // null when the key is absent, and that null is passed on to the handler as its
                // extra argument.
                String value = replyData.getAsString(((String) holder[0]).intern());
                create = new BridgeConfigReplyHandler(type, packageName, path, configActionSet, context, value);
                break;
            }
            case REQUEST_ACTIVATE_CUSTOMER:
                create = new ManifestReplyHandler(type, packageName, path, configActionSet, context);
                break;
            case REQUEST_CHANGE_CUSTOMER_LANGUAGE:
                create = new ChangeLanguageHandler(type, packageName, path, configActionSet, context);
                break;
            case REQUEST_CHANGE_CUSTOMER_PIN:
                create = new ChangePinHandler(type, packageName, path, configActionSet, context);
                break;
            case QUERY_CUSTOMER_BALANCE:
                create = new AccountBalanceReplyHandler(type, packageName, path, configActionSet, context);
                break;
            case QUERY_CUSTOMER_INFO:
                create = new CustomerInfoHandler(type, packageName, path, configActionSet, context);
                break;
            case QUERY_CUSTOMER_KYC:
                create = new CustomerKycHandler(type, packageName, path, configActionSet, context);
                break;
            // Three unrelated request types get the same handler class; only the type argument
            // passed in differs between them.
            case BUNDLE_OFFER_OPT_OUT:
            case LINKED_CARD_SUBMIT:
            case REGISTER_DEVICE:
                create = new SubmitRequestHandler(type, packageName, path, configActionSet, context);
                break;
            case REQUEST_TRANSACTION:
                // Only this case clears TransactionComponent entries from the shared
                // ComponentRegistry before building TransactionRequestHandler. The payment types
                // further down build the same class without the clear, so moving a type between
                // these cases changes whether that clear happens.
                ComponentRegistry.getInstance().clear(TransactionComponent.class);
                create = new TransactionRequestHandler(type, packageName, path, configActionSet, context);
                break;
            case DYNAMIC_SCREEN:
                create = new DynamicScreenHandler(type, packageName, path, configActionSet, context);
                break;
            case MPESA_POINTS:
                create = new LoyaltyPointsHandler(type, packageName, path, configActionSet, context);
                break;
            case INTEROPERABILITY_KYC:
                create = new InteroperabilityKycHandler(type, packageName, path, configActionSet, context);
                break;
            case REQUEST_CHARGES:
                create = new ChargesHandler(type, packageName, path, configActionSet, context);
                break;
            // Both types get the same details handler; only the type argument tells the two calls
            // apart.
            case TRANSACTION_DETAILS:
            case E_STATEMENTS_CHARGES:
                create = new TransactionDetailsHandler(type, packageName, path, configActionSet, context);
                break;
            case EXTERNAL_BUNDLES: {
                create = new ExternalBundlesHandler(type, packageName, path, configActionSet, context);
                // Besides creating the handler, this case advances slotIndex from slotNext, the
                // same step create takes before calling read.
                int counter = slotNext + 49;
                slotIndex = counter % 128;
                int i = counter % 2;
                break;
            }
            case GET_BUNDLE_OFFER:
                create = new BinderSelectionHandler(type, packageName, path, configActionSet, context);
                break;
            case BUNDLE_LOAN_DETAILS:
                create = new BundleLoanDetailsHandler(type, packageName, path, configActionSet, context);
                break;
            // All of these payment and purchase types reuse TransactionRequestHandler, and none of
            // them clears ComponentRegistry first, unlike REQUEST_TRANSACTION.
            case PAY_PERSON:
            case CUSTOMER_INDIVIDUAL_PAYMENT:
            case CUSTOMER_BILL_PAYMENT:
            case CUSTOMER_BILL_PAYMENT_LUKU:
            case CUSTOMER_AIRTIME_PAYMENT:
            case CUSTOMER_WITHDRAW_AGENT:
            case CUSTOMER_PAY_MERCHANT:
            case CUSTOMER_BUY_GOODS:
            case BUNDLES_INTERNAL_BUY:
            case E_STATEMENTS_REQUEST:
            case LOAN_REQUEST:
            case PAY_BETTING:
                create = new TransactionRequestHandler(type, packageName, path, configActionSet, context);
                break;
            case MINI_APP_REQUEST_GENERIC:
                create = new MiniAppRequestHandler(type, packageName, path, configActionSet, context);
                break;
            case OPEN_API_CONFIRM_PAYMENT:
                create = new instanceType(type, packageName, path, configActionSet, context);
                break;
            case GET_TRANSACTIONS_FOR_STATUS:
                create = new TransactionsForStatusHandler(type, packageName, path, configActionSet, context);
                break;
            case GET_GAMBLING_STATUS:
                create = new GetGamblingStatusHandler(type, packageName, path, configActionSet, context);
                break;
            case SET_GAMBLING_STATUS:
                create = new ConfigSessionHandler(type, packageName, path, configActionSet, context);
                break;
            case KYC_UPDATE_GENERATE_OTP:
            case KYC_UPDATE_VALIDATE_OTP:
                create = new KycUpdateOtpHandler(type, packageName, path, configActionSet, context);
                break;
            case KYC_UPDATE_SUBMIT:
                create = new RVMainEmbed(type, packageName, path, configActionSet, context);
                break;
            case VALIDATE_OTC:
                create = new ValidateOtcHandler(type, packageName, path, configActionSet, context);
                break;
            case REQUEST_OTC:
                create = new StoredValueReplyHandler(type, packageName, path, configActionSet, context);
                break;
            case INTEROPERABILITY_QUERY_OTT:
                create = new RVMainServerSide(type, packageName, path, configActionSet, context);
                break;
            case GET_CUSTOMER_INFO:
                create = new ConfigReplyHandler(type, packageName, path, configActionSet, context);
                break;
            case GET_CUSTOMER_KYC:
                create = new GetCustomerKycHandler(type, packageName, path, configActionSet, context);
                break;
            case VALIDATE_SIM:
                create = new ValidateSimHandler(type, packageName, path, configActionSet, context);
                break;
            case BLOCK_MSISDN:
                create = new BlockMsisdnHandler(type, packageName, path, configActionSet, context);
                break;
            case BUNDLES_TRANSACTION:
                create = new BundlesTransactionHandler(type, packageName, path, configActionSet, context);
                break;
            case MINI_APP_SERVICE_MANAGER:
                create = new EmbedViewReplyHandler(type, packageName, path, configActionSet, context);
                break;
            case REQUEST_MONEY:
                create = new RequestMoneyHandler(type, packageName, path, configActionSet, context);
                break;
            case REQUEST_MONEY_LIST:
                create = new generateStartToken(type, packageName, path, configActionSet, context);
                break;
            case CM_UPDATE_REQUEST_MONEY_STATUS:
                create = new UpdateRequestMoneyStatusHandler(type, packageName, path, configActionSet, context);
                break;
            case CM_DELETE_REQUEST_MONEY:
                create = new DeleteRequestMoneyHandler(type, packageName, path, configActionSet, context);
                break;
            case REVERSE_TRANSACTION:
                create = new ReplyEventHandler(type, packageName, path, configActionSet, context);
                break;
            case SEARCH_TRANSACTION:
                create = new UpdateSuccessReplyHandler(type, packageName, path, configActionSet, context);
                break;
            case CM_LOGIN_HISTORY:
                create = new LoginHistoryHandler(type, packageName, path, configActionSet, context);
                break;
            case REFERRAL_CAMPAIGN_GET_INVITES:
                create = new ReferralInvitesHandler(type, packageName, path, configActionSet, context);
                break;
            case REFERRAL_CAMPAIGN_REGISTER_INVITE:
                create = new ReferralRegisterInviteHandler(type, packageName, path, configActionSet, context);
                break;
            case MASTERCARD_TOPUP_CODE:
                create = new TopUpCodeHandler(type, packageName, path, configActionSet, context);
                break;
            case P2P_FOREX_RATE:
                create = new ForexRateHandler(type, packageName, path, configActionSet, context);
                break;
            case REQUEST_MONEY_BLOCKED_LIST:
                create = new RequestMoneyBlockedListHandler(type, packageName, path, configActionSet, context);
                break;
            case REQUEST_MONEY_UNBLOCK_CUSTOMER:
                create = new RequestMoneyUnblockHandler(type, packageName, path, configActionSet, context);
                break;
            case REQUEST_MONEY_BLOCK_CUSTOMER:
                create = new RequestMoneyBlockHandler(type, packageName, path, configActionSet, context);
                break;
            case GET_LUKU_TOKENS:
                create = new RVMain(type, packageName, path, configActionSet, context);
                break;
            case GET_STATEMENTS_PDF:
                create = new StatementsPdfHandler(type, packageName, path, configActionSet, context);
                break;
            case LOAN_REQUEST_LIST:
                create = new LoanRequestListHandler(type, packageName, path, configActionSet, context);
                break;
            case LOAN_REQUEST_CUSTOMER_RATING:
                create = new RVMainCallback(type, packageName, path, configActionSet, context);
                break;
            case LOAN_DETAILS_REQUEST:
                create = new RVMainFile(type, packageName, path, configActionSet, context);
                break;
            case LOAN_UPDATE_STATUS:
                create = new RVMainStartExecutor(type, packageName, path, configActionSet, context);
                break;
            case LOAN_SEND_REMINDER:
                create = new LoanReminderHandler(type, packageName, path, configActionSet, context);
                break;
            case LOAN_REPAYMENT_REQUEST:
                create = new RVMainStorage(type, packageName, path, configActionSet, context);
                break;
            case GET_P2P_ACTIVE_BUNDLES:
                create = new PrepareSpaReplyHandler(type, packageName, path, configActionSet, context);
                break;
            case GET_P2P_AVAILABLE_BUNDLES:
                create = new AvailableBundlesHandler(type, packageName, path, configActionSet, context);
                break;
            case PURCHASE_P2P_BUNDLES:
                create = new PurchaseBundlesHandler(type, packageName, path, configActionSet, context);
                break;
            case GET_TRANSACTION_RECEIPT_PDF:
                create = new TransactionReceiptPdfHandler(type, packageName, path, configActionSet, context);
                break;
            case E_STATEMENTS_REQUEST_GENERATE_PDF:
                create = new ConfigurationPrinter(type, packageName, path, configActionSet, context);
                break;
            case INBOX_NOTIFICATION_LIST:
                create = new NotificationListHandler(type, packageName, path, configActionSet, context);
                break;
            case INBOX_NOTIFICATION_UPDATE_STATUS: {
                // The length is the sign of the packed position for group 0 plus one, so it can
                // only be 0, 1 or 2. It is then decoded into a key exactly as in the
                // QUERY_ACCOUNT_STATEMENTS case.
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                int length = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1;
                char[] encoded = {};
                Object[] holder = new Object[1];
                decodeToArray(length, encoded, holder);
                // As in the first case, a missing key yields null, and RVMainPrepare receives that
                // null as its extra argument.
                String value = replyData.getAsString(((String) holder[0]).intern());
                create = new RVMainPrepare(type, packageName, path, configActionSet, context, value);
                break;
            }
            case GET_OVERDRAFT_FEES:
                create = new OverdraftFeesHandler(type, packageName, path, configActionSet, context);
                break;
            case REPORT_FORM:
                create = new BaseEmbedView(type, packageName, path, configActionSet, context);
                break;
            case WITHDRAW_FROM_ATM:
                create = new AtmWithdrawalHandler(type, packageName, path, configActionSet, context);
                break;
            case PICTURE_UPLOAD:
                create = new PictureUploadHandler(type, packageName, path, configActionSet, context);
                break;
            case PICTURE_FETCH: {
                create = new PictureFetchHandler(type, packageName, path, configActionSet, context);
                // This case advances slotNext from slotIndex, the reverse direction of the
                // EXTERNAL_BUNDLES case.
                int counter = slotIndex + 125;
                slotNext = counter % 128;
                int i2 = counter % 2;
                break;
            }
            case PICTURE_DELETE:
                create = new PictureDeleteHandler(type, packageName, path, configActionSet, context);
                break;
            // Any type not listed above falls through to here and produces null, so callers of
            // read and create must check for it.
            default: {
                create = null;
                int counter = slotNext + 121;
                slotIndex = counter % 128;
                int i3 = counter % 2;
                break;
            }
        }
        return create;
    }

    // Decodes an embedded string with reflectively loaded helpers; the result is stored in outArray[0].
    private static void decodeToArray(int length, char[] encoded, Object[] outArray) {
        // Every failure, including exceptions raised inside the reflective helpers, leaves through
        // the outer catch, which rethrows it unchanged via sneakyThrow. outArray[0] is written
        // only when decoding finishes.
        try {
            DecodeState state = new DecodeState();
            // DecodeState.decode turns the length and encoded array into a working char array. Its
            // first four chars are not part of the output; they serve as the mixing values for
            // every later position.
            char[] chars = DecodeState.decode(key ^ 0xf17ac0b275acd111L, encoded, length);
            // Decoding starts just after those four leading chars.
            state.position = 4;
            // Nothing in the loop body changes state.position directly. The loop relies on the
            // second helper, which receives state, to move it forward; otherwise it would not end.
            while (state.position < chars.length) {
                int counter = sequenceA + 111;
                sequenceB = counter % 128;
                int parity = counter % 2;
                // offset counts from the first output char, so position 4 gives offset 0 and
                // position 5 gives offset 1.
                state.offset = state.position - 4;
                int index = state.position;
                // Each char is XORed with one of the four leading chars, chosen by position modulo
                // 4. Position 4 uses chars[0], position 5 uses chars[1], and position 8 uses
                // chars[0] again.
                long mixed = chars[state.position] ^ chars[state.position % 4];
                long offset = state.offset;
                long seed = key;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = seed;
                    args[1] = offset;
                    args[0] = mixed;
                    // The helper Method is resolved once and kept in ReflectionCache.methods under
                    // a fixed integer key. Later chars, and later calls, therefore skip the class
                    // load and the name lookup.
                    Object method = ReflectionCache.methods.get(-1162548397);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        float maxVolume = AudioTrack.getMaxVolume();
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // Each class-loading argument adds or subtracts a sign test on a runtime
                        // value, and each sign test is -1, 0 or 1. Each argument therefore varies
                        // by at most one around its base number.
                        Class<?> helperClass = (Class<?>) ReflectionCache.loadClass(49
                                - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                1511 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                        // Both start and nameLength are 0, so decryptString builds a name of
                        // length 0*2+1, a single char.
                        byte start = (byte) 0;
                        byte nameLength = (byte) start;
                        Object[] nameHolder = new Object[1];
                        decryptString(start, nameLength, (byte) nameLength, nameHolder);
                        // The helper is looked up by the decrypted name and must be a public
                        // method taking three longs. It is invoked statically, with a null
                        // receiver, and its result is unboxed as a Character.
                        method = helperClass.getMethod((String) nameHolder[0], long.class, long.class, long.class);
                        ReflectionCache.methods.put(-1162548397, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The decoded char overwrites the source char in place, so the array gradually
                // turns into the output.
                chars[index] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // The second helper is cached under its own key, takes two Object parameters,
                    // and is given the same DecodeState for both.
                    Object method = ReflectionCache.methods.get(1319151859);
                    if (method == null) {
                        Class<?> helperClass = (Class<?>) ReflectionCache.loadClass(TextUtils.indexOf("", '0') + 4,
                                (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                (android.os.Process.myTid() >> 22) + 1418);
                        // seedValue 77 has low bits 01, so start is 1 and nameLength is 0, again
                        // giving decryptString a length of one char.
                        byte start = (byte) (seedValue & 3);
                        byte nameLength = (byte) (start - 1);
                        Object[] nameHolder = new Object[1];
                        decryptString(start, nameLength, (byte) nameLength, nameHolder);
                        method = helperClass.getMethod((String) nameHolder[0], Object.class, Object.class);
                        ReflectionCache.methods.put(1319151859, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int counter2 = sequenceB + 55;
                sequenceA = counter2 % 128;
                int parity2 = counter2 % 2;
            }
            // The result skips the four leading mixing chars; if decode returned exactly four
            // chars, the stored string is empty.
            outArray[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fills outArray[0] with a string of length*2+1 chars. The first byte is 106 - base*4, and
     * each later byte adds the next tempBytes entry, read from an index that starts at 4 -
     * start*4. With length 0, as both callers pass, only the first byte is written and the loop
     * returns before tempBytes is read.
     */
    private static void decryptString(int base, byte length, int start, java.lang.Object[] outArray) {
        int len = length * 2 + 1;
        int index = 3 - start * 4;
        int value = 106 - base * 4;
        byte[] tempBytes = EMPTY_BYTES;
        byte[] buffer = new byte[len];
        int k = 0;
        if (tempBytes == null) {
            value += len;
        }
        while (true) {
            index++;
            buffer[k] = (byte) value;
            if (++k == len) {
                // String(byte[], int) forms each char from the given high byte, here 0, and the
                // low eight bits of the byte, so every char lies in 0..255.
                outArray[0] = new String(buffer, 0);
                return;
            }
            value += tempBytes[index];
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
