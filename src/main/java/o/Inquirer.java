/*
 * Inquirer drives a form for moving money into the primary wallet. The constructor fixes its mode,
 * its controller type and its texts, and decodes the label once through unscramble. refresh()
 * fills the records LiveData with an account field and an amount field, taking amount bounds from
 * balance(), findDecimal() and amountOptions(). initialize(), buildSummary() and actionList() read
 * those records or the results LiveData back, so refresh() must run before they see any fields.
 * buildSummary() turns the fields into confirmation items, actionList() builds one ActionMeta
 * request, and write(List) maps such requests to flows.
 */
package o;
import app.ConfirmationItem;

import app.Resource;
import androidx.lifecycle.MutableLiveData;
import app.FormField;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ixvoza.mpesa.network.logic.entities.AccountBalance;
import com.ixvoza.mpesa.repository.movemoney.models.Addressee;
import com.calmetra.configurationmanager.entities.ConfigSettings;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlin.collections.ArraysKt;

public final class Inquirer extends DefaultAccessController {
    /**
     * Table of signed byte deltas that decodeText adds, one at a time, to a running value when it
     * rebuilds a reflective method name.
     */
    public static final byte[] encodedNameBytes = {};
    public static final int encodedNameSeed;
    private static int decodeCounter;
    private static int decodeToggle;
    // Counters that only steer the opaque branches below
    private static int branchCounter;
    private static int branchToggle;
    /**
     * Source words for unscramble's round keys. Each entry is passed through a reflectively loaded
     * int-to-int method before use, and it is never read directly as a key.
     */
    private static int[] keySchedule;
    private final ConfigSettings config;
    /**
     * The only non-final instance field. It is handed to the superclass and is also returned by
     * getControllerSettings().
     */
    private SettingsSource shortValue;
    /**
     * One ContactAddressee is created per controller, and read() returns that same instance on
     * every call.
     */
    private final Addressee.ContactAddressee contact;
    private final ChargeMode dict;
    private final String label;
    private final String transferName;
    private final String operationName;
    private final ControllerType listHolder;

    static {
        // The static fields are set here, so the decode helpers see zeroed counters and an empty
        // key schedule before any constructor runs.
        encodedNameSeed = 219;
        decodeCounter = 0;
        decodeToggle = 1;
        branchCounter = 0;
        branchToggle = 1;
        keySchedule = new int[]{};
    }

    public Inquirer(ConfigSettings config, SettingsSource walletInfo) {
        super(Interruptor.TRANSFER_TO_PRIMARY_WALLET, null, walletInfo);
        // Rejects a null config straight away. refresh() later reads getMaxAmountLength() from it
        // without checking.
        Intrinsics.checkNotNullParameter(config, "");
        this.config = config;
        this.shortValue = walletInfo;
        this.contact = new Addressee.ContactAddressee();
        this.dict = ChargeMode.NONE;
        // The requested length of the decoded label is taken from this expression. unscramble
        // copies exactly that many chars from its output buffer into the result string.
        int length = 7 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        int[] data = {};
        Object[] out = new Object[1];
        unscramble(length, data, out);
        // The decoded text comes back in slot 0 of the out array. It is cast and interned, so
        // equal labels share one String instance.
        this.label = ((String) out[0]).intern();
        // primaryText() and actionText() both return this same enum constant name.
        this.transferName = TransferFlow.TransferToPrimaryWallet.name();
        this.operationName = TransferFlow.TransferToPrimaryWallet.name();
        this.listHolder = ControllerType.TRANSFER;
    }

    @Override
    public final String referenceText() {
        // branchCounter and branchToggle are advanced modulo 128 here. The empty string returned
        // does not depend on them.
        int i = branchCounter + 37;
        branchToggle = i % 128;
        int i2 = i % 2;
        int i3 = branchToggle + 33;
        branchCounter = i3 % 128;
        if (i3 % 2 != 0) {
            ((Inquirer) null).superHashCode();
        }
        return "";
    }

    @Override
    public final ChargeMode currentMode() {
        int i = branchToggle + 83;
        branchCounter = i % 128;
        int i2 = i % 2;
        // Always ChargeMode.NONE, as fixed in the constructor. The counter updates around the read
        // do not change it.
        ChargeMode selectionType = this.dict;
        int i3 = branchCounter + 71;
        branchToggle = i3 % 128;
        int i4 = i3 % 2;
        return selectionType;
    }

    @Override
    public final String write() {
        int i = branchToggle + 39;
        branchCounter = i % 128;
        int i2 = i % 2;
        // Returns the label that the constructor decoded. No decoding happens on this call.
        String str = this.label;
        int i3 = branchToggle + 79;
        branchCounter = i3 % 128;
        int i4 = i3 % 2;
        return str;
    }

    @Override
    public final String primaryText() {
        int i = branchCounter + 21;
        branchToggle = i % 128;
        int i2 = i % 2;
        String str = this.transferName;
        int i3 = branchToggle + 17;
        branchCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return str;
    }

    @Override
    public final String actionText() {
        int i = branchCounter + 51;
        branchToggle = i % 128;
        String str = this.operationName;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = branchCounter + 43;
        branchToggle = i2 % 128;
        if (i2 % 2 != 0) {
            return str;
        }
        ((Inquirer) null).superHashCode();
        return str;
    }

    @Override
    public final ControllerType controllerType() {
        int i = branchToggle + 79;
        branchCounter = i % 128;
        int i2 = i % 2;
        // ControllerType.TRANSFER. actionList() also turns its code into the request's category
        // code.
        ControllerType displayMode = this.listHolder;
        int i3 = branchCounter + 11;
        branchToggle = i3 % 128;
        int i4 = i3 % 2;
        return displayMode;
    }

    @Override
    protected final SettingsSource getControllerSettings() {
        int i = branchCounter + 117;
        branchToggle = i % 128;
        int i2 = i % 2;
        // Returns the shortValue field. refresh() and actionList() both go through this accessor
        // to get the wallet settings.
        SettingsSource walletInfo = this.shortValue;
        int i3 = branchCounter + 49;
        branchToggle = i3 % 128;
        if (i3 % 2 == 0) {
            ((Inquirer) null).superHashCode();
        }
        return walletInfo;
    }

    @Override
    public final Addressee read() {
        int i = branchCounter + 77;
        branchToggle = i % 128;
        int i2 = i % 2;
        // Delegates to getContactAddressee(), so the Addressee returned is the contact created in
        // the constructor.
        Addressee addressee = getContactAddressee();
        int i3 = branchToggle + 41;
        branchCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 6 / 0;
        }
        return addressee;
    }

    private Addressee.ContactAddressee getContactAddressee() {
        int i = branchToggle + 5;
        branchCounter = i % 128;
        Addressee.ContactAddressee contactAddressee = this.contact;
        if (i % 2 != 0) {
            int i2 = 47 / 0;
        }
        return contactAddressee;
    }

    @Override
    public final void refresh() {
        // Finds the source account number. It takes the account number of the first balance, or
        // null when the settings, the balance list or that first entry is null.
        SettingsSource walletInfo = getControllerSettings();
        String accountNumber;
        found: {
            if (walletInfo != null) {
                List<AccountBalance> balances = walletInfo.getBalances();
                if (balances != null) {
                    int i = branchCounter + 1;
                    branchToggle = i % 128;
                    int i2 = i % 2;
                    AccountBalance accountBalance = balances.get(0);
                    if (accountBalance != null) {
                        accountNumber = accountBalance.getAccountNumber();
                        break found;
                    }
                }
            }
            accountNumber = null;
            int i = branchCounter + 117;
            branchToggle = i % 128;
            int i2 = i % 2;
        }
        // The source account is stored before the fields are rebuilt. The account field below does
        // not carry it.
        setSourceAccount(accountNumber);
        MutableLiveData<List<FormField>> view = getRecordsSource();
        FormField[] recordsArr = new FormField[2];
        // The account field gets a one-element list holding a fresh, empty AccountBalance, not the
        // wallet's real balances.
        List<AccountBalance> balanceList = Collections.singletonList(new AccountBalance());
        Intrinsics.checkNotNullExpressionValue(balanceList, "");
        recordsArr[0] = new FormField.AccountField("", false, 0, 1, balanceList, FieldTag.Source.INSTANCE, false);
        // The amount field gets the configured maximum length, the quick amounts for the current
        // currency, the default amount from findDecimal() and the limit from balance(). Each of
        // those falls back to the shared amount settings when the superclass returns null.
        int maxAmountLength = this.config.getMaxAmountLength();
        List<BigDecimal> amounts = amountOptions();
        String currency = getCurrency();
        BigDecimal defaultDecimal = findDecimal();
        BigDecimal limitDecimal = balance();
        recordsArr[1] = new FormField.AmountField("", false, false, 0, maxAmountLength, amounts, BigDecimal.ZERO, currency, false, false, defaultDecimal, limitDecimal, false, false);
        Intrinsics.checkNotNullParameter(recordsArr, "");
        Intrinsics.checkNotNullParameter(recordsArr, "");
        // Copies the two-element array into a new ArrayList and publishes it.
        // MutableLiveData.setValue must be called on the main thread, so refresh() has the same
        // requirement.
        view.setValue((List) ArraysKt.toCollection(recordsArr, new ArrayList()));
    }

    // Decodes an obfuscated block cipher text into out[0]
    private static void unscramble(int length, int[] data, Object[] out) {
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            char[] chars = new char[data.length * 2];
            int[] keys;
            int keysPresent;
            try {
                // keysPresent is a sentinel: 47 means the key schedule exists and 16 means it is
                // null. Only the non-null case runs the conversion loop.
                keys = keySchedule;
                keysPresent = keys != null ? 47 : 16;
            } catch (Exception e) {
                throw e;
            }
            if (keysPresent != 16) {
                int keyCount = keys.length;
                int[] converted = new int[keyCount];
                int k = 0;
                while (true) {
                    // The loop's exit is encoded as 70 (continue) versus 73 (stop). It stops once
                    // k reaches keyCount, and then the converted array replaces keys.
                    if ((k < keyCount ? 70 : 73) != 70) {
                        keys = converted;
                        break;
                    }
                    int key = keys[k];
                    int value;
                    try {
                        Object[] args = {key};
                        // The reflected Method is cached in ReflectionCache.methodCache under a
                        // fixed int key. Class loading and name decoding therefore happen only on
                        // the first miss, and later calls just invoke it.
                        Object method = ReflectionCache.methodCache.get(-499357890);
                        if (method == null) {
                            int nameLength = 3 - TextUtils.indexOf("", "", 0);
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class type = (Class) ReflectionCache.loadClass(nameLength,
                                    (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1),
                                    864 - (byte) KeyEvent.getModifierMetaStateMask());
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeText(first, second, (byte) (second + 1), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-499357890, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps exceptions thrown by the target, such as in
                        // InvocationTargetException. The cause is rethrown when present, so
                        // callers see the underlying exception instead of the wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    converted[k] = value;
                    k++;
                }
            }
            // roundKeys has as many slots as the converted key list. The rounds below index up to
            // roundKeys[17], so they need at least eighteen entries.
            int keyCount = keys.length;
            int[] roundKeys = new int[keyCount];
            int[] source = keySchedule;
            // The key schedule is converted a second time through the same cached method, and that
            // result is what fills roundKeys. The first conversion fixes only the array length.
            if ((source != null ? 0 : 1) == 0) {
                int i = decodeCounter + 55;
                decodeToggle = i % 128;
                int[] converted;
                int k;
                int sourceLength;
                if (i % 2 == 0) {
                    sourceLength = source.length;
                    converted = new int[sourceLength];
                    k = 1;
                } else {
                    sourceLength = source.length;
                    converted = new int[sourceLength];
                    k = 0;
                }
                while (k < sourceLength) {
                    int key = source[k];
                    int value;
                    try {
                        Object[] args = {key};
                        Object method = ReflectionCache.methodCache.get(-499357890);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class type = (Class) ReflectionCache.loadClass((globalActionKeyTimeout < 0L
                                    ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 2,
                                    (char) KeyEvent.normalizeMetaState(0), Color.argb(0, 0, 0, 0) + 865);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeText(first, second, (byte) (second + 1), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-499357890, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    converted[k] = value;
                    k++;
                    int i2 = decodeToggle + 35;
                    decodeCounter = i2 % 128;
                    int i3 = i2 % 2;
                }
                source = converted;
            }
            // Copies keyCount converted words into roundKeys. CipherState.mixKeys then operates on
            // this private copy, not on keySchedule.
            System.arraycopy(source, 0, roundKeys, 0, keyCount);
            state.index = 0;
            while (state.index < data.length) {
                // Each block uses two ints of data, split into four 16-bit chars. For example,
                // 0x00010002 gives block[0] = 1 and block[1] = 2.
                block[0] = (char) (data[state.index] >> 16);
                block[1] = (char) data[state.index];
                block[2] = (char) (data[state.index + 1] >> 16);
                block[3] = (char) data[state.index + 1];
                // Rebuilds each 32-bit half from its two chars. With block[0] = 1 and block[1] =
                // 2, left = 0x10000 + 2 = 0x10002.
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                CipherState.mixKeys(roundKeys);
                int round = 0;
                while (true) {
                    // Compares against 57: while round is below 16 the loop skips this block and
                    // runs one more round. At 16 it does the final swap and key XORs.
                    if ((round < 16 ? 57 : 88) != 57) {
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        // After the last round the halves are swapped back, and right and left are
                        // XORed with roundKeys[16] and roundKeys[17].
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int leftHalf = state.left;
                        int rightHalf = state.right;
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.mixKeys(roundKeys);
                        // The output block goes to chars at index*2 through index*2+3, so each int
                        // of data contributes two chars to the decoded text.
                        chars[state.index * 2] = block[0];
                        chars[state.index * 2 + 1] = block[1];
                        chars[state.index * 2 + 2] = block[2];
                        chars[state.index * 2 + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(-735829337);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("",
                                        '0', 0, 0) + 42, (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                                        871 - View.MeasureSpec.makeMeasureSpec(0, 0));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeText(first, second, (byte) (second + 2), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-735829337, method);
                            }
                            ((Method) method).invoke(null, args);
                            // This break leaves the round loop only after the reflected
                            // two-argument call on state has finished, and then the outer loop
                            // tests state.index again.
                            break;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    try {
                        // One round XORs the left half with roundKeys[round] and passes it through
                        // CipherState.roundFunction. A reflected method combines that with the
                        // state, its int result becomes the new right half, and the old right half
                        // becomes the new left half.
                        state.left ^= roundKeys[round];
                        int mixed = CipherState.roundFunction(state.left);
                        int value;
                        try {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = mixed;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(222621426);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                Class type = (Class) ReflectionCache.loadClass(41
                                        - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        (char) (806 - ExpandableListView.getPackedPositionGroup(0L)),
                                        Color.argb(0, 0, 0, 0) + 671);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeText(first, second, (byte) second, name);
                                method = type.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                                ReflectionCache.methodCache.put(222621426, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        state.left = state.right;
                        state.right = value;
                        round++;
                    } catch (Exception e) {
                        throw e;
                    }
                }
            }
            // Builds the result from the first length chars of the decoded buffer.
            out[0] = new String(chars, 0, length);
        } catch (Throwable undeclared) {
            // Every Throwable, checked ones included, is passed to rethrow. rethrow throws it
            // unchanged, so this method needs no throws clause.
            throw rethrow(undeclared);
        }
    }

    // Rebuilds a reflective method name from encodedNameBytes into out[0]
    private static void decodeText(byte b, short s, int i, Object[] objArr) {
        // Reading of the delta table starts at s*4+4. The output is 1 - 2*b bytes long, and the
        // first byte is i + 103.
        int position = s * 4 + 4;
        byte[] source = encodedNameBytes;
        int size = 1 - b * 2;
        int value = i + 103;
        byte[] result = new byte[size];
        int index;
        if (source == null) {
            int step = position;
            position++;
            value += step;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            // Each pass stores the current running value as a byte, then adds the next delta from
            // the table. When next reaches size, the bytes become the String in objArr[0] before
            // any further table read. With b = 0 the size is 1, so exactly one byte is written.
            result[index] = (byte) value;
            if (next == size) {
                objArr[0] = new String(result, 0);
                return;
            }
            byte delta = source[position];
            position++;
            value += delta;
            index = next;
        }
    }

    @Override
    public final BigDecimal balance() {
        // Uses the superclass limit when it has one. Otherwise it uses the limit amount from the
        // shared amount settings. The getCurrency() result on the fallback path is discarded.
        BigDecimal limitDecimal = super.balance();
        if (limitDecimal == null) {
            int i = branchCounter + 81;
            branchToggle = i % 128;
            int i2 = i % 2;
            DecimalProvider settings = SecurityExtensionInvoker.INSTANCE.getAmountSettings();
            getCurrency();
            limitDecimal = settings.getLimitAmount();
        }
        int i3 = branchCounter + 83;
        branchToggle = i3 % 128;
        if (i3 % 2 == 0) {
            ((Inquirer) null).superHashCode();
        }
        return limitDecimal;
    }

    @Override
    public final BigDecimal findDecimal() {
        // Uses the superclass default amount when it is non-null. Otherwise it uses the default
        // amount from the shared amount settings.
        BigDecimal bigDecimal = super.findDecimal();
        if (bigDecimal == null) {
            int i = branchCounter + 59;
            branchToggle = i % 128;
            int i2 = i % 2;
            DecimalProvider settings = SecurityExtensionInvoker.INSTANCE.getAmountSettings();
            getCurrency();
            bigDecimal = settings.getDefaultAmount();
            int i3 = branchCounter + 105;
            branchToggle = i3 % 128;
            int i4 = i3 % 2;
        }
        return bigDecimal;
    }

    @Override
    public final List<BigDecimal> amountOptions() {
        int i = branchToggle + 75;
        branchCounter = i % 128;
        int i2 = i % 2;
        // The quick amounts are looked up for the current currency on every call. They are not
        // cached.
        List<BigDecimal> amounts = SecurityExtensionInvoker.INSTANCE.getAmountSettings().getQuickAmounts(getCurrency());
        int i3 = branchToggle + 63;
        branchCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 45 / 0;
        }
        return amounts;
    }

    @Override
    public final void buildSummary(Resource<TransferRecord> apiResult) {
        try {
            Intrinsics.checkNotNullParameter(apiResult, "");
            List<ConfirmationItem> entries = new ArrayList<>();
            // The confirmation list always begins with the target wallet entry, then the source
            // wallet entry, whatever the form contains.
            entries.add(new ConfirmationItem.Wallet(FieldTag.Target.INSTANCE.getName()));
            entries.add(new ConfirmationItem.Wallet(FieldTag.Source.INSTANCE.getName()));
            // When the records LiveData holds no list yet, only the two wallet entries are
            // published.
            List<FormField> fields = getRecordsSource().getValue();
            if (fields != null) {
                Iterator<FormField> it = fields.iterator();
                while (it.hasNext()) {
                    int i = branchCounter + 17;
                    branchToggle = i % 128;
                    int i2 = i % 2;
                    FormField next = it.next();
                    // Each amount field adds one Amount item with its entered amount and the
                    // current currency. Every other field type goes to onUnsupportedField() and
                    // adds nothing.
                    if (next instanceof FormField.AmountField) {
                        entries.add(new ConfirmationItem.Amount(((FormField.AmountField) next).getAmount(), getCurrency(), null, null));
                    } else {
                        onUnsupportedField();
                        SystemClock.elapsedRealtime();
                        int i3 = branchToggle + 105;
                        branchCounter = i3 % 128;
                        int i4 = i3 % 2;
                    }
                }
            }
            publishSummary(apiResult, entries);
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final void initialize() {
        List<FormField> fields = getRecordsSource().getValue();
        if (fields != null) {
            int i = branchToggle + 111;
            branchCounter = i % 128;
            int i2 = i % 2;
            Iterator<FormField> it = fields.iterator();
            while (it.hasNext()) {
                FormField next = it.next();
                if (next instanceof FormField.AmountField) {
                    int i3 = branchToggle + 123;
                    branchCounter = i3 % 128;
                    int i4 = i3 % 2;
                    FormField.AmountField amountField = (FormField.AmountField) next;
                    BigDecimal zero = BigDecimal.ZERO;
                    Intrinsics.checkNotNullExpressionValue(zero, "");
                    // Amount fields are reset to zero. Quick amounts are shown only when the
                    // field's quick amount list is non-null, even if that list is empty.
                    amountField.setAmount(zero);
                    boolean hasDefault = true;
                    if (amountField.getQuickAmounts() != null) {
                        int i5 = branchCounter + 61;
                        branchToggle = i5 % 128;
                        int i6 = i5 % 2;
                    } else {
                        hasDefault = false;
                    }
                    amountField.setShowQuickAmounts(hasDefault);
                }
            }
        }
        // After the fields are reset, the records source is handed to
        // DefaultRemoteController.read. The session is reset and the controller state cleared, in
        // that order.
        DefaultRemoteController.read(getRecordsSource());
        resetSession();
        clearState();
    }

    @Override
    public final List<Flow<Resource<SimpleSorter>>> write(List<ActionMeta> list) {
        Intrinsics.checkNotNullParameter(list, "");
        Iterable<ActionMeta> iterable = list;
        Intrinsics.checkNotNullParameter(iterable, "");
        // Pre-sizes the result to the input size when the input is a Collection, or to 10
        // otherwise. One flow is added per ActionMeta in input order, so the output list matches
        // the input length.
        Collection<Flow<Resource<SimpleSorter>>> collection = new ArrayList<>(iterable instanceof Collection ? ((Collection) iterable).size() : 10);
        Iterator<ActionMeta> it = iterable.iterator();
        while (it.hasNext()) {
            int i = branchToggle + 51;
            branchCounter = i % 128;
            collection.add(MetaMapper.current().toFlow(it.next()));
            if (i % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }
        return (List) collection;
    }

    @Override
    public final List<ActionMeta> actionList() {
        ActionMeta actionMeta = buildActionMeta();
        // A new random UUID becomes the origin on every call, so two calls never share an origin.
        String origin = ListUtils.randomUuid();
        Intrinsics.checkNotNullExpressionValue(origin, "");
        actionMeta.setOrigin(origin);
        actionMeta.setUserId(SecurityExtensionInvoker.INSTANCE.getSession().getUserId());
        actionMeta.setCurrency(getCurrency());
        SettingsSource walletInfo = getControllerSettings();
        String accountId;
        if (walletInfo != null) {
            int i = branchToggle + 53;
            branchCounter = i % 128;
            int i2 = i % 2;
            // The account id comes from the controller settings. It is null when no settings are
            // present.
            accountId = walletInfo.getAccountId();
            int i3 = branchToggle + 5;
            branchCounter = i3 % 128;
            int i4 = i3 % 2;
        } else {
            accountId = null;
        }
        actionMeta.setAccountId(accountId);
        // The category code is the byte code of controllerType(), boxed as a Byte.
        actionMeta.setCategoryCode(Byte.valueOf(controllerType().getCode()));
        Resource<ResultItem> result = getResultsLiveData().getValue();
        if (result != null) {
            ResultItem response = result.getData();
            if (response != null) {
                List<ConfirmationItem> entries = response.getItems();
                if (entries != null) {
                    // Only Description items from the current result data are copied into the
                    // request details, in list order. Every other confirmation item is ignored.
                    for (ConfirmationItem entry : entries) {
                        if (entry instanceof ConfirmationItem.Description) {
                            int i = branchToggle + 23;
                            branchCounter = i % 128;
                            actionMeta.addDetail(((ConfirmationItem.Description) entry).getDescription());
                            if (i % 2 != 0) {
                                ((Inquirer) null).superHashCode();
                            }
                        }
                    }
                }
            }
        }
        // The request is wrapped in an immutable one-element list.
        List<ActionMeta> actions = Collections.singletonList(actionMeta);
        Intrinsics.checkNotNullExpressionValue(actions, "");
        return actions;
    }

    /**
     * T is inferred as an unchecked type at the call site, so the cast lets any Throwable escape
     * unchanged while the compiler sees no checked exception. The RuntimeException return type
     * exists only so callers can write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls the superclass hashCode() directly.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
