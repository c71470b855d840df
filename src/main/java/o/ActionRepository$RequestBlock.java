/*
 * Runs a two-argument suspend lambda that, when a flow collector starts it, sends a request built
 * from an ActionMeta through ActionServiceImpl and passes the resulting ApiResult, the collector
 * and the meta's lifecycle to ActionRepository.write. invoke hands off to invokeBlock, which calls
 * create to make a fresh instance bound to the collector and then drives that instance's
 * invokeSuspend state machine. The label field records where to resume after a suspension, and
 * flowCollector carries the collector across the first one. decodeString builds the message for an
 * unexpected label from int arrays, using a key whose words pass through reflected methods cached
 * in ReflectionCache. The static counters are shared by every instance and stepped on many paths.
 */
package o;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
final class ActionRepository$RequestBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Byte source for decodeName, which reads it as successive deltas added to a running value,
     * starting past a position set by its offset argument.
     */
    public static final byte[] encodedBytes = {};
    public static final int xorKey = 215;
    /**
     * These four counters are static, so every instance and thread shares them; each update adds a
     * fixed amount and takes % 128, keeping them in 0..127.
     */
    private static int decodeCounter = 0;
    private static int decodeState = 1;
    private static int branchCounter = 0;
    private static int branchState = 1;
    /**
     * Key words for decodeString; each word is passed through a reflected int-to-int method before
     * use, and the rounds read indices 0 to 17, so a usable key needs at least 18 entries.
     */
    private static int[] cipherKey = new int[]{};

    /**
     * Supplies every request argument and the lifecycle passed on to ActionRepository.write.
     */
    private ActionMeta actionMeta;
    /**
     * Resume point of the state machine: 0 before the request, 1 after the request suspends, 2
     * after the write suspends.
     */
    private int label;
    /**
     * Set by create, saved across the request's suspension, and cleared before the write.
     */
    private Object flowCollector;
    /**
     * Only passed on to the copies that create makes.
     */
    private ActionRepository repository;

    @Override // Function2
    public final Continuation<Unit> create(Object value, Continuation<?> nameFilter) {
        try {
            ActionRepository$RequestBlock block = new ActionRepository$RequestBlock(this.actionMeta, this.repository, (Continuation) nameFilter);
            block.flowCollector = value;
            Continuation blockContinuation = (Continuation) block;
            int step = branchState + 101;
            branchCounter = step % 128;
            int parity = step % 2;
            return blockContinuation;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // Function2
    public final Object invoke(Object collector, Object continuation) {
        int step = branchCounter + 45;
        branchState = step % 128;
        int parity = step % 2;
        Object outcome = invokeBlock((FlowCollector) collector, (Continuation) continuation);
        int next = branchState + 75;
        branchCounter = next % 128;
        if ((next % 2 != 0 ? 58 : 19) != 19) {
            ((ActionRepository$RequestBlock) null).superHashCode();
            return outcome;
        }
        return outcome;
    }

    /**
     * Starts the copy made by create with Unit.INSTANCE as the first result; state 0 only checks
     * that this value is not a Result.Failure.
     */
    private Object invokeBlock(FlowCollector<? super ApiResult<SimpleSorter>> collector,
            Continuation<? super Unit> continuation) {
        int step = branchCounter + 117;
        branchState = step % 128;
        int parity = step % 2;
        Object outcome = ((ActionRepository$RequestBlock) (Object) create(collector, continuation)).invokeSuspend(Unit.INSTANCE);
        int next = branchCounter + 109;
        branchState = next % 128;
        if ((next % 2 == 0 ? 49 : 14) != 14) {
            int crash = 65 / 0;
            return outcome;
        }
        return outcome;
    }

    ActionRepository$RequestBlock(ActionMeta meta, ActionRepository actionRepository, Continuation<? super ActionRepository$RequestBlock> nameFilter) {
        // Arity 2 matches the Function2 interface, so the runtime treats this lambda as taking a
        // receiver plus one argument.
        super(2, (Continuation) nameFilter);
        this.actionMeta = meta;
        this.repository = actionRepository;
    }

    // State 0 sends the request, state 1 resumes with its result, state 2 finishes after emitting.
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object outcome = result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = this.label;
            FlowCollector collector;
            // State 0 is the final else branch; states 1 and 2 are checked first, and any other
            // label falls through to the exception below.
            if (state != 0) {
                if (state != 1) {
                    // State 2 means ActionRepository.write suspended and has now resumed, so only
                    // a failure needs handling before finishing.
                    if ((state == 2 ? 52 : 84) == 52) {
                        if (result instanceof Result.Failure) {
                            throw ((Result.Failure) result).exception;
                        }
                        return Unit.INSTANCE;
                    }
                    // Any label other than 0, 1 or 2 gets an IllegalStateException; the text is
                    // produced by decodeString, with its length computed from the process id.
                    int length = 47 - (android.os.Process.myPid() >> 22);
                    int[] encoded = {};
                    Object[] decoded = new Object[1];
                    decodeString(length, encoded, decoded);
                    String message = ((String) decoded[0]).intern();
                    throw new IllegalStateException(message);
                }
                // State 1: the request suspended earlier, so the collector comes back from the
                // field and result holds the request's value, which is used below as the
                // ApiResult.
                collector = (FlowCollector) this.flowCollector;
                if (result instanceof Result.Failure) {
                    throw ((Result.Failure) result).exception;
                }
            } else {
                // State 0: a failure passed in on the first call is thrown before any request is
                // made.
                if (result instanceof Result.Failure) {
                    throw ((Result.Failure) result).exception;
                }
                collector = (FlowCollector) this.flowCollector;
                ActionServiceImpl service = ActionServiceImpl.INSTANCE;
                String primaryText = this.actionMeta.getPrimaryText();
                // A null primary text is sent as an empty string instead of null.
                if ((primaryText == null ? 50 : 97) == 50) {
                    int step = branchState + 27;
                    branchCounter = step % 128;
                    if ((step % 2 != 0 ? 0 : 1) != 1) {
                        int length = ((Object[]) null).length;
                    }
                    primaryText = "";
                }
                String lifecycle = this.actionMeta.getLifecycle();
                String readValue = this.actionMeta.read();
                String secondaryText = this.actionMeta.getSecondaryText();
                String extraText = this.actionMeta.getExtraText();
                // A null extra text is likewise sent as an empty string.
                if (extraText == null) {
                    int step = branchState + 37;
                    branchCounter = step % 128;
                    if (step % 2 != 0) {
                        int crash = 46 / 0;
                    }
                    extraText = "";
                }
                // The flag arrives as a string and is turned into a boolean by
                // StringUtils2.parseBoolean, then boxed for the request call.
                boolean flag = StringUtils2.parseBoolean(this.actionMeta.getFlagValue());
                Boolean optionalFlag = this.actionMeta.getOptionalFlag();
                ActionService actionService = (ActionService) service;
                Boolean boxedFlag = flag;
                Continuation<Object> continuation = (Continuation) this;
                // The collector and label 1 must be stored before the call, because if it suspends
                // the continuation re-enters invokeSuspend at state 1 and needs the collector
                // there.
                this.flowCollector = collector;
                this.label = 1;
                // Arguments go in this order: primary text, read value, secondary text, extra
                // text, boxed flag, lifecycle, optional flag, continuation, then null.
                outcome = ActionService.Defaults.request(actionService, primaryText, readValue, secondaryText, extraText, boxedFlag, lifecycle, optionalFlag, continuation, null);
                // On suspension the marker goes back to the caller; otherwise the value is already
                // the result and control falls through to the write.
                if (outcome == suspended) {
                    int step = branchCounter + 1;
                    branchState = step % 128;
                    int parity = step % 2;
                    return suspended;
                }
            }
            // Both state 0 without suspension and state 1 after resuming reach this point with the
            // request's ApiResult in outcome.
            ApiResult apiResult = (ApiResult) outcome;
            String lifecycle = this.actionMeta.getLifecycle();
            Continuation<Object> continuation = (Continuation) this;
            // State 2 does not use the collector, so the field is cleared before the last
            // suspension and the instance stops holding a reference to it.
            this.flowCollector = null;
            this.label = 2;
            // If the write suspends, resumption enters state 2; if it finishes at once, the lambda
            // ends here.
            if (ActionRepository.write(collector, apiResult, lifecycle, continuation) == suspended) {
                return suspended;
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated string; each pair of ints is one 16-round cipher block.
    private static void decodeString(int length, int[] encoded, Object[] out) {
        try {
            CipherState cipherState = new CipherState();
            char[] block = new char[4];
            // Each encoded int gives two 16-bit chars, so 4 ints give 8 chars; the result keeps
            // the first length chars, so length must not exceed twice encoded.length.
            char[] chars = new char[encoded.length * 2];
            int[] key = cipherKey;
            // When cipherKey is set, every word is passed through the reflected method into a new
            // array that replaces key; below, only its length is used.
            if ((key != null ? 66 : 62) == 66) {
                int step = decodeCounter + 85;
                decodeState = step % 128;
                int keyLength;
                int[] decodedKey;
                if ((step % 2 == 0 ? 0 : 1) != 0) {
                    keyLength = key.length;
                    decodedKey = new int[keyLength];
                } else {
                    keyLength = key.length;
                    decodedKey = new int[keyLength];
                }
                int position = 0;
                while (true) {
                    if ((position < keyLength ? 10 : 47) != 10) {
                        key = decodedKey;
                        break;
                    }
                    int word = key[position];
                    int value;
                    try {
                        Object[] args = {word};
                        // Methods are cached by integer id; on a miss the class comes from
                        // ReflectionCache.loadClass, with arguments built from platform calls, and
                        // a public method taking one int is looked up by a name from decodeName
                        // and stored for reuse.
                        Object method = ReflectionCache.methods.get(-499357890);
                        if (method == null) {
                            int nameLength = 3 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            char seed = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class type = (Class) ReflectionCache.loadClass(nameLength, seed,
                                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 865);
                            byte first = (byte) 0;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) (second - 1), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(-499357890, method);
                        }
                        // The receiver is null, so the looked-up method must be static; its
                        // Integer result is unboxed into the transformed word.
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps exceptions from the called method, so the cause is
                        // rethrown to surface the method's own exception; failures without a cause
                        // propagate unchanged.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedKey[position] = value;
                    position++;
                    int next = decodeCounter + 79;
                    decodeState = next % 128;
                    int parity = next % 2;
                }
            }
            // The round key takes its length from the first transformed key, then is filled with a
            // second transformation of cipherKey done the same way.
            int keyLength = key.length;
            int[] roundKey = new int[keyLength];
            int[] storedKey = cipherKey;
            if (storedKey != null) {
                int storedLength = storedKey.length;
                int[] decodedKey = new int[storedLength];
                int position = 0;
                while (position < storedLength) {
                    int step = decodeCounter + 59;
                    decodeState = step % 128;
                    int parity = step % 2;
                    int word = storedKey[position];
                    int value;
                    try {
                        Object[] args = {word};
                        Object method = ReflectionCache.methods.get(-499357890);
                        if (method == null) {
                            int nameLength = View.MeasureSpec.getSize(0) + 3;
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class type = (Class) ReflectionCache.loadClass(nameLength,
                                    (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                    865 - (android.os.Process.myTid() >> 22));
                            byte first = (byte) 0;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) (second - 1), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(-499357890, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedKey[position] = value;
                    position++;
                    int next = decodeState + 45;
                    decodeCounter = next % 128;
                    int nextParity = next % 2;
                }
                storedKey = decodedKey;
            }
            System.arraycopy(storedKey, 0, roundKey, 0, keyLength);
            cipherState.index = 0;
            // No line in this loop advances cipherState.index except through the reflected call
            // that ends each block, which receives cipherState.
            while (cipherState.index < encoded.length) {
                // Each block takes two ints and splits each into high and low chars, then rebuilds
                // them, so 0x00120034 becomes chars 0x0012 and 0x0034 and left is 0x00120034
                // again.
                block[0] = (char) (encoded[cipherState.index] >> 16);
                block[1] = (char) encoded[cipherState.index];
                block[2] = (char) (encoded[cipherState.index + 1] >> 16);
                block[3] = (char) encoded[cipherState.index + 1];
                cipherState.left = (block[0] << 16) + block[1];
                cipherState.right = (block[2] << 16) + block[3];
                // rotateKey is applied to roundKey before the rounds of each block and again after
                // its chars are written.
                CipherState.rotateKey(roundKey);
                int round = 0;
                // Sixteen rounds: left is XORed with that round's key word and passed to mix, and
                // a reflected method combines the mixed value with cipherState into the next right
                // half while the old right moves to left.
                while ((round < 16 ? 1 : 0) != 0) {
                    int step = decodeCounter + 111;
                    decodeState = step % 128;
                    int parity = step % 2;
                    cipherState.left ^= roundKey[round];
                    int mixed = CipherState.mix(cipherState.left);
                    int value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = cipherState;
                        args[2] = cipherState;
                        args[1] = mixed;
                        args[0] = cipherState;
                        Object method = ReflectionCache.methods.get(222621426);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int nameLength = 42 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                            char seed = (char) (806 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class type = (Class) ReflectionCache.loadClass(nameLength, seed,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 670);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) second, name);
                            method = type.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methods.put(222621426, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cipherState.left = cipherState.right;
                    cipherState.right = value;
                    round++;
                }
                // After the rounds the halves are swapped back, and key words 16 and 17 are XORed
                // into right and left.
                int swap = cipherState.left;
                cipherState.left = cipherState.right;
                cipherState.right = swap;
                cipherState.right ^= roundKey[16];
                cipherState.left ^= roundKey[17];
                int left = cipherState.left;
                int right = cipherState.right;
                // The unsigned shift takes the top 16 bits of each half, and the four chars are
                // written at twice the block index onward.
                block[0] = (char) (cipherState.left >>> 16);
                block[1] = (char) cipherState.left;
                block[2] = (char) (cipherState.right >>> 16);
                block[3] = (char) cipherState.right;
                CipherState.rotateKey(roundKey);
                chars[cipherState.index * 2] = block[0];
                chars[cipherState.index * 2 + 1] = block[1];
                chars[cipherState.index * 2 + 2] = block[2];
                chars[cipherState.index * 2 + 3] = block[3];
                try {
                    Object[] args = new Object[2];
                    args[1] = cipherState;
                    args[0] = cipherState;
                    Object method = ReflectionCache.methods.get(-735829337);
                    if (method == null) {
                        int nameLength = TextUtils.indexOf("", '0') + 42;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class type = (Class) ReflectionCache.loadClass(nameLength,
                                (char) (1
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                871 - KeyEvent.normalizeMetaState(0));
                        byte first = (byte) 0;
                        byte second = (byte) (first + 2);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) (second - 2), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-735829337, method);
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
            // Only the first length chars become the string, so any chars decoded past that point
            // are dropped.
            out[0] = new String(chars, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name used for reflection from encodedBytes.
    private static void decodeName(short offset, short base, int count, Object[] out) {
        // The running value starts at base plus 103; each written byte is the value so far, and
        // the next data byte is added to it afterwards.
        int value = base + 103;
        byte[] data = encodedBytes;
        // Output holds count * 3 + 1 bytes; with offset 0 and count 1, reading starts after
        // position 3 and uses data[4], data[5] and data[6] while writing four bytes.
        int size = count * 3 + 1;
        int position = 3 - offset * 3;
        byte[] bytes = new byte[size];
        int index = -1;
        int last = size - 1;
        if (data == null) {
            value += last;
            index = -1;
        }
        while (true) {
            position++;
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                // A high byte of 0 makes each char equal to its byte read as unsigned, so byte
                // values 0 to 255 map straight to chars.
                out[0] = new String(bytes, 0);
                return;
            }
            value = data[position] + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls Object's hashCode directly, skipping any override in the SuspendLambda chain.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
