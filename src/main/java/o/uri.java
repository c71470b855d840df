/*
 * Picks the response class for an event type and parses a reply into it by handing the request ID,
 * that class, the Gson instance and the merchant request ID to BaseResponse.read. Before the
 * switch, read calls write, which turns the static char table into a string through a fixed chain
 * of steps: a per-character mapping, slicing, an optional chained mapping, rotation, reversal and
 * subtraction. Each step's helper method is found by reflection once and then kept in
 * ReflectionCache.methodCache. decodeName builds the names used for those lookups from byteTable.
 * Four static counters are shared mutable state; several paths rewrite them, and their parity
 * picks branches in write.
 */
package o;

import app.BaseResponse;

import app.EventCatalog;
import app.InvitesResponse;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.google.gson.Gson;

import java.lang.reflect.Method;

public final class uri {

    /**
     * Supplies the step values that decodeName subtracts one after another. Its length also seeds
     * one of the name decodes in write.
     */
    public static final byte[] byteTable;
    public static final int tableSize = 79;
    /**
     * Holds the input characters for write. initCharTable fills it from the static initializer.
     * When it is null, write skips the per-character mapping and slices the table as it is.
     */
    private static char[] charTable;
    /**
     * guardA is set in the static initializer from guardB, and guardB is rewritten in three switch
     * cases of read, in each case from guardA.
     */
    private static int guardA = 0;
    private static int guardB = 1;
    /**
     * write updates sequenceA in its mapping pass and sequenceB in its rotation and reversal
     * steps; the parity of these values selects the branch each step takes.
     */
    private static int sequenceA = 0;
    private static int sequenceB = 1;

    static {
        // byteTable is assigned before anything else runs, so decodeName never sees it as null
        // once the class is loaded.
        byteTable = new byte[]{};
        initCharTable();
        // guardB starts at 1, so counter is 82 and guardA becomes 82 % 128 = 82. Because 82 is
        // even, the branch below is not taken on a normal first load.
        int counter = guardB + 81;
        guardA = counter % 128;
        if (counter % 2 != 0) {
            // throws ArithmeticException on an odd counter
            int unused = 47 / 0;
        }
    }

    /**
     * Returns null when the type is null or when it has no case below. Otherwise it returns
     * whatever BaseResponse.read or parseToMap builds for the matched class. write runs before the
     * null check, so an exception it throws reaches the caller even when the type is null.
     */
    public static BaseResponse read(EventCatalog.Type goRuleBase, String requestId, String merchantRequestId, Gson gson) {
        // These arrays are write's inputs. intArray is read as start offset, length, subtraction
        // amount and rotation amount. byteArray selects a helper per position. objectArray
        // receives the result in slot 0, and true asks for the reversal step.
        int[] intArray = {};
        byte[] byteArray = {};
        Object[] objectArray = new Object[1];
        write(true, intArray, byteArray, objectArray);
        String cli = (String) objectArray[0];
        // This check must come before the switch, because switching on a null enum reference
        // throws NullPointerException.
        if (goRuleBase == null) {
            return null;
        }
        switch (goRuleBase) {
            case QUERY_CUSTOMER_BALANCE:
                return BaseResponse.read(requestId, NativeCallOnInvokePoint.class, gson, merchantRequestId);
            case QUERY_CUSTOMER_KYC:
                return BaseResponse.read(requestId, shouldInterceptPreInvoke.class, gson, merchantRequestId);
            case QUERY_CUSTOMER_INFO:
                return BaseResponse.read(requestId, WorkerStore.class, gson, merchantRequestId);

            case REQUEST_GET_FAVORITES:
                return BaseResponse.read(requestId, PageBackInterceptPoint.class, gson, merchantRequestId);
            case REQUEST_ADD_FAVORITE:
                return BaseResponse.read(requestId, canDegradeGlobalPackage.class, gson, merchantRequestId);

            case REQUEST_DELETE_FAVORITE:
                return BaseResponse.read(requestId, webType.class, gson, merchantRequestId);
            case QUERY_ACCOUNT_STATEMENTS:
                return BaseResponse.read(requestId, AppxVersionStore.class, gson, merchantRequestId);

            case REQUEST_TRANSACTION:
                // ResourceResponsePoint.read is also the target for PAY_PERSON and for the ten
                // payment and loan types further down, so a change to that class affects all of
                // them.
                return BaseResponse.read(requestId, ResourceResponsePoint.read.class, gson, merchantRequestId);

            case REQUEST_CHANGE_CUSTOMER_LANGUAGE:
                return BaseResponse.read(requestId, canAsyncFallback.class, gson, merchantRequestId);

            case REQUEST_CHANGE_CUSTOMER_PIN:
                return BaseResponse.read(requestId, canUseFallback.class, gson, merchantRequestId);
            case DYNAMIC_SCREEN:
                return BaseResponse.read(requestId, needCollectDestroyJsApi.class, gson, merchantRequestId);

            case INTEROPERABILITY_KYC:
                return BaseResponse.read(requestId, NativeCallResultPoint.class, gson, merchantRequestId);

            case REQUEST_CHARGES:
                return BaseResponse.read(requestId, forceAppxNg.class, gson, merchantRequestId);
            // Both types fall through to the same target class.
            case TRANSACTION_DETAILS:
            case E_STATEMENTS_CHARGES:
                return BaseResponse.read(requestId, onBeginDispatch.class, gson, merchantRequestId);
            case BLOCK_DEVICE:
                return BaseResponse.read(requestId, CommonBackPerform$2.class, gson, merchantRequestId);

            case VALIDATE_OTP:
                return BaseResponse.read(requestId, ResourceLoadContext.class, gson, merchantRequestId);

            case REQUEST_OTP:
                return BaseResponse.read(requestId, onWebViewResume.class, gson, merchantRequestId);

            case VALIDATE_OTC:
                return BaseResponse.read(requestId, CreateWorkerPoint.class, gson, merchantRequestId);

            case REQUEST_OTC:
                return BaseResponse.read(requestId, IEmbedViewManager.class, gson, merchantRequestId);

            case GET_CUSTOMER_INFO:
                return BaseResponse.read(requestId, ResourceResponseInfo.class, gson, merchantRequestId);

            case GET_CUSTOMER_KYC:
                return BaseResponse.read(requestId, logApiDispatch.class, gson, merchantRequestId);
            case INTEROPERABILITY_QUERY_OTT:
                return BaseResponse.read(requestId, IgnoreLogUtils.class, gson, merchantRequestId);

            case VALIDATE_SIM:
                return BaseResponse.read(requestId, WorkerStartParamInjectPoint.class, gson, merchantRequestId);
            case BLOCK_MSISDN:
                return BaseResponse.read(requestId, CommonBackPerform$BackHandler$1.class, gson, merchantRequestId);
            case REQUEST_ACTIVATE_CUSTOMER:
                return BaseResponse.read(requestId, getBackBehavior.class, gson, merchantRequestId);
            case BUNDLES_TRANSACTION:
                return BaseResponse.read(requestId, CommonBackPerform$1.class, gson, merchantRequestId);
            case EXTERNAL_BUNDLES:
                return BaseResponse.read(requestId, handleCollectedApi.class, gson, merchantRequestId);
            case GET_BUNDLE_OFFER:
                return BaseResponse.read(requestId, CommonExitPerform.class, gson, merchantRequestId);
            case BUNDLE_LOAN_DETAILS:
                return BaseResponse.read(requestId, CommonBackPerform$BackHandler.class, gson, merchantRequestId);
            case PAY_PERSON:
                return BaseResponse.read(requestId, ResourceResponsePoint.read.class, gson, merchantRequestId);
            // These two types are not bound to a typed class; parseToMap is used for them instead.
            case MINI_APP_REQUEST_GENERIC:
            case REPORT_LOG:
                return BaseResponse.parseToMap(requestId, gson, merchantRequestId);
            case MINI_APP_SERVICE_MANAGER:
                return BaseResponse.read(requestId, IEmbedView.class, gson, merchantRequestId);
            case MPESA_POINTS:
                return BaseResponse.read(requestId, onAttachedToWebView.class, gson, merchantRequestId);
            case REQUEST_MONEY: {
                BaseResponse builder = BaseResponse.read(requestId, initFilters.class, gson, merchantRequestId);
                // With guardA at its initial 82, guardB becomes (82 + 65) % 128 = 19. The parsed
                // response is returned unchanged.
                guardB = (guardA + 65) % 128;
                return builder;
            }
            case REQUEST_MONEY_LIST:
                return BaseResponse.read(requestId, RequestMoneyListResult.class, gson, merchantRequestId);

            case CM_UPDATE_REQUEST_MONEY_STATUS:
                return BaseResponse.read(requestId, getBytes.class, gson, merchantRequestId);
            case CM_DELETE_REQUEST_MONEY: {
                BaseResponse builder = BaseResponse.read(requestId, sourceNode.class, gson, merchantRequestId);
                // With guardA at 82, guardB becomes (82 + 47) % 128 = 1.
                guardB = (guardA + 47) % 128;
                return builder;
            }
            case REVERSE_TRANSACTION:
                return BaseResponse.read(requestId, getSyncTimeout.class, gson, merchantRequestId);
            case SEARCH_TRANSACTION:
                return BaseResponse.read(requestId, RVJsStatTrackService.class, gson, merchantRequestId);
            case INBOX_NOTIFICATION_LIST:
                return BaseResponse.read(requestId, NotificationsResponse.class, gson, merchantRequestId);
            case INBOX_NOTIFICATION_UPDATE_STATUS:
                return BaseResponse.read(requestId, ObjSerializUtil.class, gson, merchantRequestId);
            case CUSTOMER_BILL_PAYMENT:
            case CUSTOMER_INDIVIDUAL_PAYMENT:
            case CUSTOMER_AIRTIME_PAYMENT:
            case CUSTOMER_WITHDRAW_AGENT:
            case CUSTOMER_PAY_MERCHANT:
            case CUSTOMER_BUY_GOODS:
            case BUNDLES_INTERNAL_BUY:
            case E_STATEMENTS_REQUEST:
            case LOAN_REQUEST:
            case PAY_BETTING:
                return BaseResponse.read(requestId, ResourceResponsePoint.read.class, gson, merchantRequestId);
            case CUSTOMER_BILL_PAYMENT_LUKU:
                return BaseResponse.read(requestId, onResponse.class, gson, merchantRequestId);
            case CM_LOGIN_HISTORY:
                return BaseResponse.read(requestId, handleEvent.class, gson, merchantRequestId);
            case REFERRAL_CAMPAIGN_GET_INVITES:
                return BaseResponse.read(requestId, InvitesResponse.class, gson, merchantRequestId);
            case REFERRAL_CAMPAIGN_REGISTER_INVITE:
                return BaseResponse.read(requestId, postInvoke.class, gson, merchantRequestId);
            case P2P_FOREX_RATE:
                return BaseResponse.read(requestId, onSurfaceAvailable.class, gson, merchantRequestId);
            case REQUEST_MONEY_BLOCKED_LIST:
                return BaseResponse.read(requestId, onParamChanged.class, gson, merchantRequestId);

            case REQUEST_MONEY_UNBLOCK_CUSTOMER:
                return BaseResponse.read(requestId, onReceivedRender.class, gson, merchantRequestId);

            case REQUEST_MONEY_BLOCK_CUSTOMER:
                return BaseResponse.read(requestId, onEmbedViewVisibilityChanged.class, gson, merchantRequestId);
            case MASTERCARD_TOPUP_CODE:
                return BaseResponse.read(requestId, getResourceString.class, gson, merchantRequestId);
            case OPEN_API_CONFIRM_PAYMENT:
                return BaseResponse.read(requestId, getSnapshot.class, gson, merchantRequestId);
            case GET_TRANSACTIONS_FOR_STATUS:
                return BaseResponse.read(requestId, EmbedViewConstant.class, gson, merchantRequestId);
            case GET_GAMBLING_STATUS:
                return BaseResponse.read(requestId, logApiSendBack.class, gson, merchantRequestId);
            case SET_GAMBLING_STATUS:
                return BaseResponse.read(requestId, onSurfaceDestroyed.class, gson, merchantRequestId);
            case GET_LUKU_TOKENS:
                return BaseResponse.read(requestId, APILogUtils.class, gson, merchantRequestId);
            case KYC_UPDATE_GENERATE_OTP:
                return BaseResponse.read(requestId, setPerformanceReporter.class, gson, merchantRequestId);
            case KYC_UPDATE_VALIDATE_OTP:
                return BaseResponse.read(requestId, IEmbedCallback.class, gson, merchantRequestId);
            case KYC_UPDATE_SUBMIT:
                return BaseResponse.read(requestId, IEmbedPerformance.class, gson, merchantRequestId);
            case GET_STATEMENTS_PDF:
                return BaseResponse.read(requestId, CommonExitPerform$1.class, gson, merchantRequestId);
            case LOAN_DETAILS_REQUEST:
                return BaseResponse.read(requestId, WorkerExceptionPoint.class, gson, merchantRequestId);
            case LOAN_REPAYMENT_REQUEST:
                return BaseResponse.read(requestId, HttpRequestResponseHandlePoint.class, gson, merchantRequestId);
            case LOAN_REQUEST_LIST:
                return BaseResponse.read(requestId, WebResourceResponseHandlePoint.class, gson, merchantRequestId);
            case LOAN_SEND_REMINDER:
                return BaseResponse.read(requestId, RVBridgeInterceptProxy.class, gson, merchantRequestId);
            case LOAN_UPDATE_STATUS:
                return BaseResponse.read(requestId, RVBridgeCallContextHandleProxy.class, gson, merchantRequestId);
            case LOAN_REQUEST_CUSTOMER_RATING:
                return BaseResponse.read(requestId, NativeCallSyncErrorBackPoint.class, gson, merchantRequestId);
            case GET_TRANSACTION_RECEIPT_PDF:
                return BaseResponse.read(requestId, WorkerCreateConfigPoint.class, gson, merchantRequestId);
            case GET_P2P_ACTIVE_BUNDLES:
                return BaseResponse.read(requestId, IEmbedPerformanceReporter.class, gson, merchantRequestId);
            case GET_P2P_AVAILABLE_BUNDLES:
                return BaseResponse.read(requestId, onDetachedToWebView.class, gson, merchantRequestId);
            case PURCHASE_P2P_BUNDLES:
                return BaseResponse.read(requestId, onReceivedMessage.class, gson, merchantRequestId);
            case E_STATEMENTS_REQUEST_GENERATE_PDF:
                return BaseResponse.read(requestId, JsErrorInterceptPoint.class, gson, merchantRequestId);
            case GET_OVERDRAFT_FEES: {
                BaseResponse builder = BaseResponse.read(requestId, CommonExitPerform$CollectJsApiHandler.class, gson, merchantRequestId);
                // With guardA at 82, guardB becomes (82 + 25) % 128 = 107.
                guardB = (guardA + 25) % 128;
                return builder;
            }
            case REPORT_FORM:
                return BaseResponse.read(requestId, RVEFilterCenterProxy.class, gson, merchantRequestId);
            case WITHDRAW_FROM_ATM:
                return BaseResponse.read(requestId, isMainDoc.class, gson, merchantRequestId);
            case PICTURE_UPLOAD:
                return BaseResponse.read(requestId, getEncoding.class, gson, merchantRequestId);
            case PICTURE_FETCH:
                return BaseResponse.read(requestId, NativeCallDispatchPoint.class, gson, merchantRequestId);
            case PICTURE_DELETE:
                return BaseResponse.read(requestId, isPreRenderMainDoc.class, gson, merchantRequestId);
        }
        // An enum constant with no case lands here and gives null, the same result as a null type.
        return null;
    }

    // Decodes a string from the char table; the result is stored in objectArray[0].
    private static void write(boolean reverse, int[] iArray, byte[] byteArray, Object[] objectArray) {
        // Any Throwable, checked or not, is caught at the end and rethrown unchanged through
        // sneakyThrow, so callers get the original exception type even though no throws clause is
        // declared.
        try {
            // The position field of this object is the loop index in the later passes. The
            // reflectively invoked advance method also reads and moves it, so the two must stay in
            // agreement.
            DecodeState2 decodeState2 = new DecodeState2();
            // iArray needs at least four entries. Index 2 is also read again directly in the
            // subtraction pass.
            int startIndex = iArray[0];
            int length = iArray[1];
            int charCount = iArray[2];
            int shift = iArray[3];
            char[] result = charTable;
            if (result != null) {
                // sequenceB starts at 1, so on the first call sequenceA becomes 36.
                int stepCounter = sequenceB + 35;
                sequenceA = stepCounter % 128;
                char[] tempResult = new char[result.length];
                // The char comparison is true exactly when charIndex < result.length, so this is a
                // plain loop over the whole table.
                for (int charIndex = 0; (charIndex < result.length ? '2' : 'H') == '2'; charIndex++) {
                    char encoded = result[charIndex];
                    try {
                        Object resultValue;
                        Object[] paramValues = {(int) encoded};
                        // The helper is looked up by reflection only on a cache miss under this
                        // integer key; after that, calls reuse the stored Method.
                        Object method = ReflectionCache.methodCache.get(-147554735);
                        Method method2;
                        if (method == null) {
                            // Every argument here comes from a platform call with fixed inputs, so
                            // the class lookup gets the same values on each run.
                            Class<?> clazz = (Class<?>) ReflectionCache.read(40 - TextUtils.lastIndexOf("", '0', 0), (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1), 1707 + Drawable.resolveOpacity(0, 0));
                            method2 = clazz.getMethod("", int.class);
                            ReflectionCache.methodCache.put(-147554735, method2);
                        } else {
                            method2 = (Method) method;
                        }
                        // The helper is invoked as a static method with a null receiver. Its
                        // return value must be a Character, or the cast on the next line fails.
                        resultValue = method2.invoke(null, paramValues);
                        char result2 = (Character) resultValue;
                        tempResult[charIndex] = result2;
                    } catch (Throwable throwable) {
                        Throwable throwable2;
                        if (throwable.getCause() == null) throw throwable;
                        throwable2 = throwable.getCause();
                        throw throwable2;
                    }
                }
                // The mapped copy replaces the local reference only; charTable itself is never
                // modified.
                result = tempResult;
            }
            char[] newResult = new char[length];
            // Takes the slice from startIndex of the given length. System.arraycopy throws
            // IndexOutOfBoundsException if that range runs past the array.
            System.arraycopy(result, startIndex, newResult, 0, length);
            result = newResult;
            // A non-null byteArray turns on a chained pass in which each output character depends
            // on the previous output character, which starts at 0. byteArray must have at least
            // length entries.
            if (byteArray != null) {
                char[] tempResult2 = new char[length];
                char previous = 0;
                decodeState2.position = 0;
                while (true) {
                    if (decodeState2.position >= length) {
                        result = tempResult2;
                        break;
                    }
                    // An entry equal to 1 sends that position to the else branch's helper; any
                    // other value uses this one.
                    if ((byteArray[decodeState2.position] == 1 ? 'Z' : 'N') == 'N') {
                        int index = decodeState2.position;
                        char current = result[decodeState2.position];
                        try {
                            Object resultValue2;
                            Object[] paramValues2 = new Object[2];
                            // The helpers receive the current character first and the previous
                            // output character second.
                            paramValues2[1] = (int) previous;
                            paramValues2[0] = (int) current;
                            Object method3 = ReflectionCache.methodCache.get(1704763257);
                            Method method4;
                            if (method3 == null) {
                                Class<?> clazz2 = (Class<?>) ReflectionCache.read(3 - KeyEvent.normalizeMetaState(0), (char) (Color.alpha(0) + 10171), 1271 - MotionEvent.axisFromString(""));
                                // The name seeds for this lookup are derived from byteTable's
                                // length, so changing the table's size changes which name is
                                // built.
                                byte tableLength = (byte) byteTable.length;
                                Object[] methodName = new Object[1];
                                decodeName((byte) 0, tableLength, (byte) (tableLength - 4), methodName);
                                method4 = clazz2.getMethod((String) methodName[0], int.class, int.class);
                                ReflectionCache.methodCache.put(1704763257, method4);
                            } else {
                                method4 = (Method) method3;
                            }
                            resultValue2 = method4.invoke(null, paramValues2);
                            char result3 = (Character) resultValue2;
                            tempResult2[index] = result3;
                        } catch (Throwable throwable3) {
                            Throwable throwable4;
                            if (throwable3.getCause() == null) throw throwable3;
                            throwable4 = throwable3.getCause();
                            throw throwable4;
                        }
                    } else {
                        int index2 = decodeState2.position;
                        char current2 = result[decodeState2.position];
                        try {
                            Object resultValue3;
                            Object[] paramValues3 = new Object[2];
                            paramValues3[1] = (int) previous;
                            paramValues3[0] = (int) current2;
                            Object method5 = ReflectionCache.methodCache.get(-95519441);
                            Method method6;
                            if (method5 == null) {
                                int classArg = Color.red(0) + 3;
                                float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                                // complexToFraction with zero inputs yields 0.0f, so the sign
                                // expression gives char 0.
                                Class<?> clazz3 = (Class<?>) ReflectionCache.read(classArg, (char) (fraction > 0.0f ? 1 : (fraction == 0.0f ? 0 : -1)), ImageFormat.getBitsPerPixel(0) + 866);
                                byte seed = 0;
                                byte seedPlusFive = (byte) (seed + 5);
                                Object[] methodName = new Object[1];
                                // seedPlusFive - 5 is 0, so lengthSeed is 0 and decodeName returns
                                // a one-byte name built from valueSeed alone, without reading the
                                // table.
                                decodeName(seed, seedPlusFive, (byte) (seedPlusFive - 5), methodName);
                                method6 = clazz3.getMethod((String) methodName[0], int.class, int.class);
                                ReflectionCache.methodCache.put(-95519441, method6);
                            } else {
                                method6 = (Method) method5;
                            }
                            resultValue3 = method6.invoke(null, paramValues3);
                            char result4 = (Character) resultValue3;
                            tempResult2[index2] = result4;
                        } catch (Throwable throwable5) {
                            Throwable throwable6;
                            if (throwable5.getCause() == null) throw throwable5;
                            throwable6 = throwable5.getCause();
                            throw throwable6;
                        }
                    }
                    // The character just produced becomes the previous value for the next
                    // position, which is what chains the positions together.
                    previous = tempResult2[decodeState2.position];
                    // advances decodeState2.position
                    try {
                        // The same state object is passed as both arguments. The while loop ends
                        // only once this helper has moved position to length or beyond.
                        Object[] paramValues4 = new Object[2];
                        paramValues4[1] = decodeState2;
                        paramValues4[0] = decodeState2;
                        Object method7 = ReflectionCache.methodCache.get(-599858753);
                        Method method8;
                        if (method7 == null) {
                            Class<?> clazz4 = (Class<?>) ReflectionCache.read((ViewConfiguration.getTapTimeout() >> 16) + 3, (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 17998), Color.blue(0) + 1415);
                            byte seed = 0;
                            Object[] methodName = new Object[1];
                            // With all seeds 0, decodeName builds a one-byte name from the value
                            // 117 minus 0, again without reading the table.
                            decodeName(seed, seed, seed, methodName);
                            method8 = clazz4.getMethod((String) methodName[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-599858753, method8);
                        } else {
                            method8 = (Method) method7;
                        }
                        method8.invoke(null, paramValues4);
                    } catch (Throwable throwable7) {
                        Throwable throwable8;
                        if (throwable7.getCause() == null) throw throwable7;
                        throwable8 = throwable7.getCause();
                        throw throwable8;
                    }
                }
            }
            char[] result5;
            // A positive shift rotates the sliced characters. result5 keeps a snapshot while
            // result is overwritten in place.
            if ((shift > 0 ? '[' : '\\') == '[') {
                // The parity of rotateCounter picks the branch. Example for the odd branch with
                // length 5 and shift 2: shiftAmount is 3, and abcde becomes cdeab.
                int rotateCounter = sequenceA + 79;
                sequenceB = rotateCounter % 128;
                result5 = new char[length];
                System.arraycopy(result, 0, result5, 0, length);
                if (rotateCounter % 2 == 0) {
                    int shiftAmount = length % shift;
                    System.arraycopy(result5, 0, result, shiftAmount, shift);
                    System.arraycopy(result5, shift, result, 0, length + shift);
                } else {
                    int shiftAmount = length - shift;
                    System.arraycopy(result5, 0, result, shiftAmount, shift);
                    System.arraycopy(result5, shift, result, 0, shiftAmount);
                }
            }
            if ((reverse ? 'F' : 'b') == 'F') {
                // For an odd counter the reversal starts at 0, so abc becomes cba. For an even
                // counter it starts at 1, so index 0 keeps the default zero character.
                int reverseCounter = sequenceA + 89;
                sequenceB = reverseCounter % 128;
                if (reverseCounter % 2 != 0) {
                    result5 = new char[length];
                    decodeState2.position = 0;
                } else {
                    result5 = new char[length];
                    decodeState2.position = 1;
                }
                while (decodeState2.position < length) {
                    result5[decodeState2.position] = result[(length - decodeState2.position) - 1];
                    decodeState2.position++;
                }
                result = result5;
            }
            // A positive amount is subtracted from every character. For example, d (100) minus 3
            // gives a (97). A result below zero wraps around modulo 65536 because char arithmetic
            // is unsigned.
            if ((charCount > 0 ? '1' : '`') == '1') {
                decodeState2.position = 0;
                while (decodeState2.position < length) {
                    result[decodeState2.position] = (char) (result[decodeState2.position] - iArray[2]);
                    decodeState2.position++;
                }
            }
            // The final array, after all enabled steps, becomes the output string in slot 0.
            objectArray[0] = new String(result);
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. Writing throw here only lets the compiler accept
            // the catch block.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from the byte table; the result is stored in out[0].
    private static void decodeName(byte offsetSeed, byte valueSeed, byte lengthSeed, Object[] out) {
        // Builds lengthSeed * 3 + 1 bytes. The first byte is 117 - valueSeed, and each later byte
        // is the previous one minus the next table entry, starting at index 4 - offsetSeed * 4.
        // Example: seeds 0, 0, 1 give length 4, with bytes 117, then 117 - table[4], then minus
        // table[5], then minus table[6].
        byte[] table = byteTable;
        // The table must reach at least index + length - 1 entries, or a read inside the loop
        // throws ArrayIndexOutOfBoundsException.
        int length = lengthSeed * 3 + 1;
        int value = 117 - valueSeed;
        int index = 4 - offsetSeed * 4;
        byte[] bytes = new byte[length];
        int last = length - 1;
        done:
        {
            int step;
            int position;
            int accumulator;
            if (table == null) {
                step = index;
                position = 0;
                accumulator = last;
            } else {
                bytes[0] = (byte) value;
                position = 1;
                // A one-byte name ends here, before any table entry is read.
                if (0 == last) {
                    break done;
                }
                step = table[index];
                accumulator = value;
            }
            while (true) {
                index++;
                int current = position;
                // The accumulator keeps the full int value, and each byte stores only its low
                // eight bits through the cast.
                accumulator += -step;
                bytes[current] = (byte) accumulator;
                position = current + 1;
                if (current == last) {
                    break;
                }
                step = table[index];
            }
        }
        // This String constructor uses 0 as the high byte of every char, so each byte maps
        // straight to a char from 0 to 255 without any charset.
        out[0] = new String(bytes, 0);
    }

    static void initCharTable() {
        // An empty array still counts as non-null, so write's mapping pass runs over zero entries
        // rather than being skipped.
        charTable = new char[]{};
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so checked exceptions pass the
        // compiler. The cast is erased at runtime, so the original object is the one thrown.
        throw (T) thrown;
    }
}
