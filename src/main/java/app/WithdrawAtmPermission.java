/*
 * Describes an ATM cash withdrawal as a Permission subtype. The constructor fixes its service
 * name, operation name, category, mode and priority, and decodes its label with decrypt. The
 * getters hand those fields back. read3ksDetails builds the one ActionMeta request that
 * executeActions later turns into flows through the shared ActionFlowProvider executor. Most
 * methods also step the static tokenIndex and resultIndex counters, so calls from any instance
 * change state that all instances share.
 */
package app;

import o.ActionMeta;
import common.TransactionType;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ixvoza.mpesa.repository.movemoney.models.Addressee;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.flow.Flow;
import o.CipherState;
import o.ReflectionCache;
import o.Interruptor;
import o.SecurityExtensionInvoker;
import o.SimpleSorter;
import o.TransferRecord;

public final class WithdrawAtmPermission extends Permission {
    /**
     * Counter pair stepped by decrypt at its start and once per decoded character, each time
     * reduced modulo 128 so it stays in 0..127.
     */
    private static int sequence;

    private static int offset;

    /**
     * Counter pair shared with resultIndex; instance methods add a constant to one and store the
     * remainder modulo 128 in the other.
     */
    private static int tokenIndex;

    private static int resultIndex;

    /**
     * Set to TransactionMode.NONE in the constructor and never reassigned, so getMode always
     * returns NONE.
     */
    private final TransactionMode mode;

    static {
        sequence = 0;
        offset = 1;
        tokenIndex = 0;
        resultIndex = 1;
    }

    public static final byte[] lookupBytes = {};

    public static final int seed = 102;

    /**
     * Reference text given to the constructor; read3ksDetails copies it into both the reference
     * and the display reference of the request it builds.
     */
    private String itemName;

    /**
     * Nothing in this class assigns this field, so getAddressee returns null unless it is set
     * elsewhere.
     */
    private Addressee addressee;

    private final String writeName;

    private final String readName;

    private final String withdrawName;

    private final TransactionCategory executorType;

    /**
     * Three static masks that decrypt XORs with one shared 64-bit constant and folds into every
     * output character.
     */
    private static int keyMask = -477508964;

    private static char charMask = '\ubfd6';

    private static long longMask = -227277162837063012L;

    private final int priority;

    private TransactionChannel channel;

    /**
     * A null str makes checkNotNullParameter throw before any field is set; the channel goes both
     * to the superclass and to the local channel field returned by getChannel.
     */
    public WithdrawAtmPermission(String str, TransactionChannel wri) {
        super(Interruptor.WITHDRAW_ATM, wri);
        Intrinsics.checkNotNullParameter(str, "");
        this.itemName = str;
        this.channel = wri;
        this.mode = TransactionMode.NONE;
        // The nested comparison reduces the float to its sign (-1, 0 or 1), which is added to the
        // integer passed to decrypt as its adjustment.
        float complexToFloat = TypedValue.complexToFloat(0);
        Object[] decoded = new Object[1];
        decrypt(new char[]{}, new char[]{}, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 166330932,
                new char[]{}, (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), decoded);
        // decrypt writes its decoded string into decoded[0]; interning it means equal labels share
        // one String instance.
        this.readName = ((String) decoded[0]).intern();
        // Enum name() returns the constant's declared identifier, so the service name is the text
        // WithdrawAtm and the operation name is WithdrawCash.
        this.writeName = TransactionType.WithdrawAtm.name();
        this.withdrawName = OperationType.WithdrawCash.name();
        this.executorType = TransactionCategory.WITHDRAWAL;
        // Fixed priority value returned unchanged by getPriority.
        this.priority = 2;
    }

    /**
     * Returns the channel given to the constructor; the counter arithmetic around it does not
     * change the returned value.
     */
    @Override
    protected final TransactionChannel getChannel() {
        int i = tokenIndex + 25;
        resultIndex = i % 128;
        int i1 = i % 2;
        TransactionChannel wri = this.channel;
        int i2 = tokenIndex + 63;
        resultIndex = i2 % 128;
        int i3 = i2 % 2;
        return wri;
    }

    /**
     * Steps the shared counter and returns the addressee field.
     */
    @Override
    public final Addressee getAddressee() {
        int i = tokenIndex + 31;
        resultIndex = i % 128;
        Addressee result;
        if (i % 2 == 0) {
            result = this.addressee;
            ((WithdrawAtmPermission) null).superHashCode();
        } else {
            result = this.addressee;
        }
        return result;
    }

    /**
     * Returns the fixed NONE mode after stepping both counters.
     */
    @Override
    public final TransactionMode getMode() {
        int i = resultIndex + 77;
        tokenIndex = i % 128;
        int i2 = i % 2;
        TransactionMode dict = this.mode;
        int i3 = tokenIndex + 61;
        resultIndex = i3 % 128;
        int i4 = i3 % 2;
        return dict;
    }

    /**
     * Returns the label decoded in the constructor.
     */
    @Override
    public final String getLabel() {
        int i = tokenIndex + 115;
        resultIndex = i % 128;
        int i1 = i % 2;
        String str2 = this.readName;
        int i2 = resultIndex + 71;
        tokenIndex = i2 % 128;
        int i3 = i2 % 2;
        return str2;
    }

    /**
     * Returns the WithdrawAtm service name set in the constructor.
     */
    @Override
    public final String getServiceName() {
        int i = resultIndex + 27;
        tokenIndex = i % 128;
        int i2 = i % 2;
        String str = this.writeName;
        int i3 = tokenIndex + 57;
        resultIndex = i3 % 128;
        int i4 = i3 % 2;
        return str;
    }

    /**
     * Returns the WithdrawCash operation name set in the constructor.
     */
    @Override
    public final String getOperationName() {
        int i = resultIndex + 43;
        tokenIndex = i % 128;
        int i2 = i % 2;
        String str = this.withdrawName;
        int i3 = tokenIndex;
        int i4 = i3 + 25;
        resultIndex = i4 % 128;
        if ((i4 % 2 == 0 ? 'Y' : '(') != '(') {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return str;
    }

    /**
     * Returns the WITHDRAWAL category; read3ksDetails takes the request's category code from this
     * value.
     */
    @Override
    public final TransactionCategory getCategory() {
        int i = resultIndex + 99;
        tokenIndex = i % 128;
        if (i % 2 != 0) {
            TransactionCategory list = this.executorType;
            Object[] objArr = null;
            int length = objArr.length;
            return list;
        }
        return this.executorType;
    }

    /**
     * Returns the fixed priority of 2.
     */
    @Override
    public final int getPriority() {
        int i = tokenIndex + 59;
        resultIndex = i % 128;
        if ((i % 2 == 0 ? '%' : '/') != '/') {
            int i2 = this.priority;
            Object[] objArr = null;
            int length = objArr.length;
            return i2;
        }
        int i3 = this.priority;
        return i3;
    }

    /**
     * Maps each ActionMeta, in input order, to the flow the shared executor returns for it; an
     * empty list gives an empty result.
     */
    @Override
    public final List<Flow<ActionResult<SimpleSorter>>> executeActions(List<ActionMeta> list) {
        // Both calls check the same argument, so a null list throws before any iteration.
        Intrinsics.checkNotNullParameter(list, "");
        Intrinsics.checkNotNullParameter((Iterable<? extends ActionMeta>) list, "");
        List<ActionMeta> iterable = list;
        // A List is always a Collection, so the list is sized to the input size; the fallback of
        // 10 only applies to other iterables.
        Collection arrayList = new ArrayList(iterable instanceof Collection ? ((Collection) iterable).size() : 10);
        Iterator<ActionMeta> it = iterable.iterator();
        while (true) {
            // The loop stops once the iterator is exhausted.
            if ((!it.hasNext() ? 'C' : 'U') == 'C') {
                break;
            }
            int i = tokenIndex + 87;
            resultIndex = i % 128;
            int i2 = i % 2;
            ActionMeta snapshotTitleBarParams = it.next();
            ActionFlowProvider pd = ActionFlowProvider.INSTANCE;
            // The executor is fetched again for each element rather than held in a local.
            arrayList.add(ActionFlowProvider.getExecutor().execute(snapshotTitleBarParams));
        }
        // The result is the mutable ArrayList built above, cast to List.
        List list2 = (List) arrayList;
        int i3 = tokenIndex + 59;
        resultIndex = i3 % 128;
        if ((i3 % 2 == 0 ? '@' : 'C') != 'C') {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return list2;
    }

    /**
     * Builds a single withdrawal request from the default amount, the category code, the current
     * session and user, and a description whose middle part depends on FeatureFlags.
     */
    @Override
    public final List<ActionMeta> read3ksDetails() {
        ActionMeta snapshotTitleBarParams = new ActionMeta(false);
        // Throws at once if the default amount is null, before the request is filled further.
        String amount = ListUtils.defaultAmount();
        Intrinsics.checkNotNullExpressionValue(amount, "");
        snapshotTitleBarParams.setAmount(amount);
        // The category code is boxed to Byte because the setter takes an object.
        snapshotTitleBarParams.setCategoryCode(Byte.valueOf(getCategory().getCode()));
        SecurityExtensionInvoker invoker = SecurityExtensionInvoker.INSTANCE;
        snapshotTitleBarParams.setSessionId(SecurityExtensionInvoker.getSession().getSessionId());
        SecurityExtensionInvoker invoker1 = SecurityExtensionInvoker.INSTANCE;
        snapshotTitleBarParams.setUserId(SecurityExtensionInvoker.getCurrentUser().getUserId());
        // The reference from the constructor is used unchanged as both the reference and the
        // display reference.
        snapshotTitleBarParams.setReference(this.itemName);
        snapshotTitleBarParams.setDisplayReference(this.itemName);
        // With the flag on, the description wraps the account name and the display name is also
        // set; with it off, it wraps the current user's display name and the display name setter
        // is not called.
        if (FeatureFlags.isEnabled()) {
            StringBuilder builder = new StringBuilder();
            int prefixAdjustment = -650809954 + (android.os.Process.myPid() >> 22);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            Object[] prefix = new Object[1];
            decrypt(new char[]{}, new char[]{}, prefixAdjustment, new char[]{},
                    (char) ((convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                            + 65451), prefix);
            // The decoded prefix is interned before it is appended, as in the constructor.
            builder = builder.append(((String) prefix[0]).intern());
            SecurityExtensionInvoker invoker2 = SecurityExtensionInvoker.INSTANCE;
            builder = builder.append(SecurityExtensionInvoker.getAccount().getAccountName());
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            Object[] suffix = new Object[1];
            decrypt(new char[]{}, new char[]{'\u4b92', '\u23a6'},
                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1, new char[]{},
                    (char) (ImageFormat.getBitsPerPixel(0) + 17873), suffix);
            // The suffix is decoded from a two-character input, so decrypt runs its loop twice for
            // it.
            String pd = builder.append(((String) suffix[0]).intern()).toString();
            snapshotTitleBarParams.setDescription(pd);
            SecurityExtensionInvoker invoker3 = SecurityExtensionInvoker.INSTANCE;
            snapshotTitleBarParams.setDisplayName(SecurityExtensionInvoker.getCurrentUser().getDisplayName());
            int i7 = resultIndex + 87;
            tokenIndex = i7 % 128;
            int i8 = i7 % 2;
        } else {
            // The same prefix, name and suffix pattern as the flag-on branch, with the user's
            // display name as the middle part.
            StringBuilder builder = new StringBuilder();
            Object[] prefix = new Object[1];
            decrypt(new char[]{}, new char[]{}, KeyEvent.keyCodeFromString(""), new char[]{},
                    (char) ((ViewConfiguration.getTouchSlop() >> 8) + 928), prefix);
            builder = builder.append(((String) prefix[0]).intern());
            SecurityExtensionInvoker invoker2 = SecurityExtensionInvoker.INSTANCE;
            // The display name is read from the current user, not from the account.
            builder = builder.append(SecurityExtensionInvoker.getCurrentUser().getDisplayName());
            Object[] suffix = new Object[1];
            decrypt(new char[]{}, new char[]{'\u4b92', '\u23a6'}, ExpandableListView.getPackedPositionGroup(0L),
                    new char[]{}, (char) (17871 - (byte) KeyEvent.getModifierMetaStateMask()), suffix);
            String pd2 = builder.append(((String) suffix[0]).intern()).toString();
            snapshotTitleBarParams.setDescription(pd2);
        }
        // Collections.singletonList returns an immutable list of one element, so callers cannot
        // add or remove entries.
        List list = Collections.singletonList(snapshotTitleBarParams);
        Intrinsics.checkNotNullExpressionValue(list, "");
        return list;
    }

    // Decodes an obfuscated string into result[0]; the mixing steps are resolved reflectively and cached.
    private static void decrypt(char[] table, char[] input, int adjustment, char[] seedChars, char mask,
            Object[] result) {
        // Any failure inside, checked or not, reaches the outer catch and is rethrown through
        // sneakyThrow.
        try {
            CipherState state = new CipherState();
            int seedLength = seedChars.length;
            char[] stateChars = new char[seedLength];
            int tableLength = table.length;
            char[] tableChars = new char[tableLength];
            // The seed and table are copied so the caller's arrays are not changed by the edits
            // below.
            System.arraycopy(seedChars, 0, stateChars, 0, seedLength);
            System.arraycopy(table, 0, tableChars, 0, tableLength);
            // The mask is applied only to the first state character and the adjustment only to
            // table entry 2, both before the loop starts.
            stateChars[0] ^= mask;
            tableChars[2] += (char) adjustment;
            int inputLength = input.length;
            char[] output = new char[inputLength];
            state.index = 0;
            int i = offset + 117;
            sequence = i % 128;
            int i2 = i % 2;
            // One output character is produced per input character; state.index drives both the
            // loop and the write position, so an empty input gives an empty string.
            while (state.index < inputLength) {
                int first;
                try {
                    Object[] args = {state};
                    // Each reflective step is looked up by its own integer key in
                    // ReflectionCache.cache, so the class load and getMethod happen only on the
                    // first miss.
                    Object method = ReflectionCache.cache.get(-1863018288);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass((android.os.Process.myPid() >> 22) + 3,
                                (char) (10170 - TextUtils.indexOf("", '0', 0, 0)),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1272);
                        byte b = (byte) 0;
                        byte b1 = (byte) (b + 2);
                        Object[] name = new Object[1];
                        decodeName(b, b1, (byte) (b1 - 2), name);
                        method = type.getMethod((String) name[0], Object.class);
                        ReflectionCache.cache.put(-1863018288, method);
                    }
                    // The static method is invoked with a null receiver; its Integer result is
                    // unboxed into an index into the copied table.
                    first = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective calls wrap failures, so the wrapped cause is rethrown when
                    // present, otherwise the exception itself.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int second;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.cache.get(1841754705);
                    if (method == null) {
                        int classIndex = TextUtils.getOffsetBefore("", 0) + 87;
                        char classKey = (char) (TextUtils.indexOf("", "", 0) + 6549);
                        float length = PointF.length(0.0F, 0.0F);
                        Class type = (Class) ReflectionCache.loadClass(classIndex, classKey,
                                452 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        decodeName(b, b1, (byte) b1, name);
                        method = type.getMethod((String) name[0], Object.class);
                        ReflectionCache.cache.put(1841754705, method);
                    }
                    second = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The state character is chosen by state.index modulo 4, so positions 0, 4, 8 and
                // so on read the same slot.
                int mixed = stateChars[state.index % 4] * 32718;
                char tableChar = tableChars[first];
                try {
                    Object[] args = {state, mixed, (int) tableChar};
                    Object method = ReflectionCache.cache.get(1039328721);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(3 - View.MeasureSpec.getSize(0),
                                (char) (Color.rgb(0, 0, 0) + 16777216), 1600 - Color.blue(0));
                        byte b = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(b, (byte) (b | 0x36), b, name);
                        method = type.getMethod((String) name[0], Object.class, int.class, int.class);
                        ReflectionCache.cache.put(1039328721, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The table entry is read again after the third call, which may have changed the
                // shared CipherState.
                int mixedState = stateChars[second] * 32718;
                char nextTableChar = tableChars[first];
                char replacement;
                try {
                    Object[] args = {mixedState, (int) nextTableChar};
                    Object method = ReflectionCache.cache.get(447078612);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(3 - Color.argb(0, 0, 0, 0),
                                (char) (40748 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                -16775651 - Color.rgb(0, 0, 0));
                        byte b = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(b, (byte) (b | 0x37), b, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.cache.put(447078612, method);
                    }
                    replacement = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Writing the replacement back means later characters use the updated table and
                // state, so each output depends on the ones before it.
                tableChars[second] = replacement;
                stateChars[second] = state.value;
                int position = state.index;
                char inputChar = input[state.index];
                // The output is the updated state character XORed with the input character and the
                // three masks, each first XORed with the same 64-bit constant and then narrowed to
                // char.
                output[position] = (char) (int) (stateChars[second] ^ inputChar ^ (longMask ^ 0xfcd88c9fe389ca9cL)
                        ^ (int) (keyMask ^ 0xfcd88c9fe389ca9cL)
                        ^ (char) (int) (charMask ^ 0xfcd88c9fe389ca9cL));
                // The sequence counter is stepped after each character, modulo 128 as before.
                state.index++;
                int i3 = offset + 107;
                sequence = i3 % 128;
                int i4 = i3 % 2;
            }
            // The decoded characters become the result in result[0], which callers cast to String.
            result[0] = new String(output);
        } catch (Throwable undeclared) {
            // sneakyThrow rethrows the original Throwable unchanged, checked or not, without
            // wrapping it.
            throw sneakyThrow(undeclared);
        }
    }

    // Rebuilds a method name from lookupBytes into out[0].
    private static void decodeName(byte start, int base, short size, Object[] out) {
        // Builds size * 4 + 1 bytes; for size 0 the length is 1, so the loop writes the first byte
        // and returns without reading the source table.
        int length = size * 4 + 1;
        int index = start * 4 + 4;
        // The first byte is 122 minus base, and each later byte adds the next source byte to the
        // previous value.
        int value = 122 - base;
        byte[] source = lookupBytes;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        // When the table is null, the start value and read position are taken from the length and
        // start index instead.
        if (source == null) {
            int previousIndex = index;
            position = 0;
            index++;
            value = last + previousIndex;
        } else {
            position = 0;
        }
        // Ends only after the byte at the last position is written.
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                // The hibyte constructor with 0 maps each byte b to the char b & 0xff, so negative
                // bytes become values from 128 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            // The delta is read after the current byte is stored, so it only affects the next
            // position.
            byte delta = source[index];
            position++;
            index++;
            value += delta;
        }
    }

    /**
     * Returns an empty subtitle after stepping the counter.
     */
    @Override
    public final String getSubtitle() {
        int i = resultIndex + 39;
        tokenIndex = i % 128;
        if (i % 2 != 0) {
            int i2 = 47 / 0;
        }
        return "";
    }

    /**
     * Does no preparation beyond stepping the shared counter.
     */
    @Override
    public final void prepare() {
        int i = tokenIndex + 21;
        resultIndex = i % 128;
        int i2 = i % 2;
    }

    /**
     * Checks the callback is non-null but never invokes it, so callers receive no records from
     * this method.
     */
    @Override
    public final void loadRecords(ResultCallback<TransferRecord> full) {
        int i = resultIndex + 75;
        tokenIndex = i % 128;
        int i2 = i % 2;
        Intrinsics.checkNotNullParameter(full, "");
        int i3 = tokenIndex + 107;
        resultIndex = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Releases nothing; it only steps the shared counter.
     */
    @Override
    public final void release() {
        int i = tokenIndex + 65;
        resultIndex = i % 128;
        if (i % 2 == 0) {
            ((WithdrawAtmPermission) null).superHashCode();
        }
    }

    /**
     * Generic erasure turns the cast into a no-op, so any Throwable, checked ones included, is
     * thrown without the method declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Exposes the inherited hashCode, bypassing any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
