/*
 * Drives a loan-payment form. prepareForm fills the records LiveData with a contact field, a
 * summary field and an amount field, and the other methods read that list back by field type.
 * currentKey takes the phone number from the contact field so additionalFlows can build its
 * request. buildSummary turns the fields and the returned TransferRecord into confirmation rows,
 * copying the contact into the shared contactAddressee, while initialize zeroes the amount and
 * posts an empty success result. prepareForm must run before additionalFlows, because currentKey
 * throws when no contact field exists; fixed display strings come from decodeString, which calls
 * helper methods found by reflection and cached by numeric id.
 */
package o;

import app.Resource;
import androidx.lifecycle.MutableLiveData;
import app.FormField;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;
import common.TransactionType;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ixvoza.mpesa.repository.movemoney.models.Addressee;
import com.calmetra.configurationmanager.entities.ConfigSettings;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import app.ConfirmationItem;
import shared.P2pLending;
import com.ixvoza.mpesa.R;

public final class AccessControlManagement extends DefaultAccessController {
    public static final byte[] DECODE_TABLE = {};
    public static final int DECODE_BASE = 45;
    // Counters that drive the parity checks in the string decoder.
    private static int decodeCounter = 0;
    private static int decodeCounterNext = 1;
    // Counters that drive the parity checks in the instance methods.
    private static int flowCounter = 0;
    private static int flowCounterNext = 1;
    /**
     * Shared seed passed to the per-character transform in decodeString; the shown code reads it
     * for every character and never writes it.
     */
    private static long decodeKey = 5846727732461557730L;
    /**
     * Source characters for decodeString; each call reads length entries starting at its offset
     * argument.
     */
    private static char[] encodedChars = {};
    /**
     * Supplies the maximum input lengths for the contact and amount fields built in prepareForm.
     */
    private final ConfigSettings configSettings;
    /**
     * Settings source handed to the superclass constructor and returned by getControllerSettings.
     */
    private SettingsSource delegate;
    /**
     * One mutable contact object for the whole controller: it is created with null name and
     * number, filled with name, number and status whenever buildSummary meets a contact field, and
     * returned by read.
     */
    private final Addressee.ContactAddressee contactAddressee;
    private final ChargeMode chargeType;
    private final String label;
    private final String transactionType;
    private final String serviceType;
    private final ControllerType flowKind;
    /**
     * Decision shown on the summary field; it starts as ACCEPT and is replaced on each prepareForm
     * call.
     */
    private P2pLending.Action decision;

    @Override
    public final Addressee read() {
        // The counters are static, so every instance shares them; each step adds a fixed constant
        // and keeps the result below 128, e.g. flowCounterNext 30 plus 105 gives 135, stored as 7.
        int i = flowCounterNext + 105;
        flowCounter = i % 128;
        int i1 = i % 2;
        Addressee addressee = getContactAddressee();
        int i2 = flowCounterNext + 53;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int unused = 7 / 0;
            return addressee;
        }
        return addressee;
    }

    /**
     * Builds a controller fixed to loan payment: the superclass receives Interruptor.LOAN_PAYMENT,
     * a null second argument and the delegate. settings must not be null, since
     * Intrinsics.checkNotNull rejects it. Both type strings are the LoanPayment enum name, the
     * charge mode is CHARGES and the controller type is DEFAULT.
     */
    public AccessControlManagement(ConfigSettings settings, SettingsSource delegate) {
        super(Interruptor.LOAN_PAYMENT, null, delegate);
        Intrinsics.checkNotNull(settings, "");
        this.configSettings = settings;
        this.delegate = delegate;
        this.contactAddressee = new Addressee.ContactAddressee(null, null, Addressee.RegistrationStatus.Unknown);
        this.chargeType = ChargeMode.CHARGES;
        // The three decode arguments come from platform calls; decodeString turns them into the
        // label returned by write, interned so equal strings share one instance.
        int length = 5 - TextUtils.lastIndexOf("", '0', 0);
        float pointLength = PointF.length(0.0F, 0.0F);
        int offset = pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1;
        float maxVolume = AudioTrack.getMaxVolume();
        char key = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
        Object[] out = new Object[1];
        decodeString(length, offset, key, out);
        this.label = ((String) out[0]).intern();
        this.transactionType = TransactionType.LoanPayment.name();
        this.serviceType = TransactionType.LoanPayment.name();
        this.flowKind = ControllerType.DEFAULT;
        this.decision = P2pLending.Action.ACCEPT;
    }

    @Override
    protected final SettingsSource getControllerSettings() {
        int i = flowCounterNext + 5;
        flowCounter = i % 128;
        SettingsSource result = this.delegate;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    /**
     * Private accessor for the shared contact; buildSummary uses it both to write the contact and
     * to read it back for the confirmation row.
     */
    private Addressee.ContactAddressee getContactAddressee() {
        int i = flowCounter + 41;
        flowCounterNext = i % 128;
        Addressee.ContactAddressee addressee = this.contactAddressee;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i1 = flowCounterNext + 125;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        return addressee;
    }

    @Override
    public final ChargeMode currentMode() {
        int i = flowCounterNext + 107;
        flowCounter = i % 128;
        int i1 = i % 2;
        ChargeMode type = this.chargeType;
        int i2 = flowCounter + 123;
        flowCounterNext = i2 % 128;
        if (i2 % 2 == 0) {
            int unused = 18 / 0;
            return type;
        }
        return type;
    }

    @Override
    public final String write() {
        int i = flowCounter + 117;
        flowCounterNext = i % 128;
        String result = this.label;
        if (i % 2 == 0) {
            int unused = 0 / 0;
        }
        int i1 = flowCounter + 103;
        flowCounterNext = i1 % 128;
        int i2 = i1 % 2;
        return result;
    }

    @Override
    public final String primaryText() {
        int i = flowCounter + 61;
        flowCounterNext = i % 128;
        int i1 = i % 2;
        String result = this.transactionType;
        int i2 = flowCounter + 37;
        flowCounterNext = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }

    @Override
    public final String actionText() {
        int i = flowCounter + 103;
        flowCounterNext = i % 128;
        int i1 = i % 2;
        String result = this.serviceType;
        int i2 = flowCounter + 85;
        flowCounterNext = i2 % 128;
        if (i2 % 2 != 0) {
            return result;
        }
        int length = ((Object[]) null).length;
        return result;
    }

    @Override
    public final ControllerType controllerType() {
        int i = flowCounter + 11;
        flowCounterNext = i % 128;
        ControllerType result = this.flowKind;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i1 = flowCounter + 3;
        flowCounterNext = i1 % 128;
        int i2 = i1 % 2;
        return result;
    }

    /**
     * Returns the decision stored by the last prepareForm call, or ACCEPT before any call.
     */
    public final P2pLending.Action getDecision() {
        int i = flowCounterNext + 69;
        flowCounter = i % 128;
        P2pLending.Action result = this.decision;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    /**
     * Replaces the whole form with three fields in a fixed order: contact, summary, amount.
     * buildSummary, initialize and currentKey find them again by type, so the list must keep a
     * contact field and an amount field. The decision is stored first so the summary field is
     * built with the new value. setValue is the main-thread LiveData setter, so this must be
     * called on the main thread.
     */
    public final void prepareForm(Reason reason, BigDecimal amount, P2pLending.Action decision) {
        Intrinsics.checkNotNull(reason, "");
        Intrinsics.checkNotNull(amount, "");
        Intrinsics.checkNotNull(decision, "");
        this.decision = decision;
        MutableLiveData<List<FormField>> holder = getRecordsSource();
        FormField[] items = new FormField[3];
        int maxContactLength = configSettings.getMaxContactLength();
        // The decoded string becomes the hint of the contact field.
        int length = ImageFormat.getBitsPerPixel(0) + 26;
        int offset = AndroidCharacter.getMirror('0') - 19;
        char key = (char) (9816 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
        Object[] out = new Object[1];
        decodeString(length, offset, key, out);
        String hint = ((String) out[0]).intern();
        items[0] = new FormField.ContactItem("", false, false, 0, maxContactLength, reason, hint);
        P2pLending.Action current = this.decision;
        items[1] = new FormField.SummaryItem("", false, 0, 0, amount, null, current);
        int maxAmountLength = configSettings.getMaxAmountLength();
        // Quick-pick amounts are derived from the requested amount; the amount field also gets
        // zero, the requested amount and the balance, so balance() runs here and may use its
        // fallback source.
        List suggestions = AmountOptions.suggestionsFor(amount);
        BigDecimal defaultAmount = balance();
        items[2] = new FormField.AmountField("", false, false, 0, maxAmountLength, suggestions, BigDecimal.ZERO, null, false,
                false, amount, defaultAmount, false, false);
        Intrinsics.checkNotNull(items, "");
        Intrinsics.checkNotNull(items, "");
        // The array is copied into a fresh ArrayList, which becomes the new form list.
        holder.setValue((List) ArraysKt.toCollection(items, (Collection) new ArrayList()));
        int i = flowCounter + 107;
        flowCounterNext = i % 128;
        int i1 = i % 2;
    }

    @Override
    public final BigDecimal balance() {
        BigDecimal amount = super.balance();
        if (amount == null) {
            int i = flowCounter + 27;
            flowCounterNext = i % 128;
            SecurityExtensionInvoker invoker = SecurityExtensionInvoker.INSTANCE;
            amount = SecurityExtensionInvoker.amounts().maxAmount(getCurrency());
            if (i % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            int i1 = flowCounter + 115;
            flowCounterNext = i1 % 128;
            int i2 = i1 % 2;
            return amount;
        }
        return amount;
    }

    @Override
    public final String referenceText() {
        if (!isFeatureActive()) {
            SecurityExtensionInvoker invoker = SecurityExtensionInvoker.INSTANCE;
            return SecurityExtensionInvoker.texts().write(false);
        }
        int i = flowCounterNext + 81;
        flowCounter = i % 128;
        int i1 = i % 2;
        SecurityExtensionInvoker invoker = SecurityExtensionInvoker.INSTANCE;
        String text = SecurityExtensionInvoker.texts().write(true);
        int i2 = flowCounterNext + 93;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        return text;
    }

    @Override
    public final boolean isFeatureActive() {
        int i = flowCounter + 47;
        flowCounterNext = i % 128;
        int i1 = i % 2;
        boolean enabled = ScheduleFlags.Defaults.isEnabled((ScheduleFlags) SecurityExtensionInvoker.INSTANCE, null);
        int i2 = flowCounterNext + 99;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        return enabled;
    }

    @Override
    public final void buildSummary(Resource<TransferRecord> result) {
        Intrinsics.checkNotNull(result, "");
        List rows = new ArrayList<>();
        List<FormField> items = (List) getRecordsSource().getValue();
        if (items != null) {
            Iterator<FormField> iterator = items.iterator();
            int i = flowCounterNext + 45;
            flowCounter = i % 128;
            int i1 = i % 2;
            while (iterator.hasNext()) {
                FormField item = iterator.next();
                if (item instanceof FormField.ContactItem) {
                    // The contact is copied into the shared object before the row is built, so
                    // read() afterwards returns this contact.
                    Addressee.ContactAddressee addressee = getContactAddressee();
                    FormField.ContactItem contactItem = (FormField.ContactItem) item;
                    addressee.setName(contactItem.getContact().getName());
                    addressee.setMsisdn(contactItem.getContact().getNumber());
                    Addressee.RegistrationStatus.Companion companion = Addressee.RegistrationStatus.Companion;
                    // The status is derived from the number with a false flag rather than taken
                    // from the field.
                    addressee.setStatus(companion
                            .fromNumber(addressee.getMsisdn(), false));
                    String number = getContactAddressee().getMsisdn();
                    String name = getContactAddressee().getName();
                    Addressee.RegistrationStatus type = getContactAddressee().getStatus();
                    rows.add(new ConfirmationItem.Contact(name, number, type, R.string.confirmation_label_contact));
                    int i2 = flowCounterNext + 19;
                    flowCounter = i2 % 128;
                    int i3 = i2 % 2;
                    continue;
                }
                if (item instanceof FormField.AmountField) {
                    FormField.AmountField amountItem = (FormField.AmountField) item;
                    rows.add(new ConfirmationItem.Amount(amountItem.getAmount(), getCurrency(), null, null));
                    TransferRecord record = result.getData();
                    // Fee stays null when there is no result data, no fee text, or text that
                    // toBigDecimalOrNull cannot parse; "12.50" gives 12.50 while "n/a" gives null.
                    // The fee row is added either way.
                    BigDecimal fee = null;
                    if (record != null) {
                        String feeText = record.getFee();
                        if (feeText != null) {
                            int i2 = flowCounter + 125;
                            flowCounterNext = i2 % 128;
                            fee = StringsKt.toBigDecimalOrNull(feeText);
                            if (i2 % 2 == 0) {
                                int length = ((Object[]) null).length;
                            }
                            int i3 = flowCounter + 93;
                            flowCounterNext = i3 % 128;
                            int i4 = i3 % 2;
                        }
                    }
                    String currency = getCurrency();
                    rows.add(new ConfirmationItem.Fee(fee, currency, null, ConfirmationItem.Fee.Type.TransactionFee));
                    // The total is computed from the entered amount and the whole result data,
                    // which may be null.
                    BigDecimal total = combineAmounts(amountItem.getAmount(), result.getData());
                    String totalCurrency = getCurrency();
                    rows.add(new ConfirmationItem.Amount(total, totalCurrency, null, null));
                }
            }
        }
        // The rows go to the superclass together with the original result.
        publishSummary(result, rows);
    }

    @Override
    public final void initialize() {
        int i = flowCounterNext + 21;
        flowCounter = i % 128;
        int i1 = i % 2;
        List items = (List) getRecordsSource().getValue();
        FormField.AmountField amountItem;
        if (items != null) {
            // Collects every amount field, then keeps only the first; with none, or with no form
            // at all, no amount is reset.
            Collection amountItems = new ArrayList<>();
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                if (!(item instanceof FormField.AmountField)) {
                    continue;
                }
                int i2 = flowCounterNext + 17;
                flowCounter = i2 % 128;
                amountItems.add(item);
                if (i2 % 2 != 0) {
                    ((AccessControlManagement) null).superHashCode();
                }
            }
            List amountList = (List) amountItems;
            Intrinsics.checkNotNull(amountList, "");
            Object first;
            if (amountList.isEmpty()) {
                int i2 = flowCounter + 33;
                flowCounterNext = i2 % 128;
                int i3 = i2 % 2;
                first = null;
            } else {
                first = amountList.get(0);
            }
            amountItem = (FormField.AmountField) first;
        } else {
            int i2 = flowCounter + 39;
            flowCounterNext = i2 % 128;
            int i3 = i2 % 2;
            amountItem = null;
        }
        if (amountItem != null) {
            amountItem.setAmount(new BigDecimal(0));
        }
        DefaultRemoteController.read(getRecordsSource());
        // postValue delivers the value later on the main thread, so observers see it after this
        // method returns.
        getResultsSource().postValue(new Resource.Success(new ResultItem(currentMode(),
                CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, AttrState.NONE)));
        int i2 = flowCounterNext + 123;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public final ArrayList<Flow<Resource<TransferRecord>>> additionalFlows() {
        sceneItems().clear();
        ArrayList<Flow<Resource<TransferRecord>>> flows = new ArrayList<>();
        RequestParams priority = buildRequest(currentKey(), firstRecordAmount());
        read(priority);
        if (priority != null) {
            int i = flowCounter + 25;
            flowCounterNext = i % 128;
            flows.add(MetaMapper.current().requestFlow(priority));
            if (i % 2 == 0) {
                ((AccessControlManagement) null).superHashCode();
            }
        }
        int i = flowCounterNext + 107;
        flowCounter = i % 128;
        int i1 = i % 2;
        return flows;
    }

    @Override
    public final String currentKey() {
        int i = flowCounterNext + 119;
        flowCounter = i % 128;
        List<FormField> items = getRecordsSource().getValue();
        if (i % 2 != 0) {
            ((AccessControlManagement) null).superHashCode();
        }
        if (items != null) {
            for (FormField item : items) {
                if (item instanceof FormField.ContactItem) {
                    int i1 = flowCounter + 79;
                    flowCounterNext = i1 % 128;
                    int i2 = i1 % 2;
                    return ((FormField.ContactItem) item).getContact().getNumber();
                }
            }
        }
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int length = 24 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        int offset = 6 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        char key = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] out = new Object[1];
        decodeString(length, offset, key, out);
        String message = ((String) out[0]).intern();
        throw new RuntimeException(message);
    }

    // Decodes an entry of the encoded character table into out[0].
    private static void decodeString(int length, int offset, char key, Object[] out) {
        // Works in two passes: the first turns each source character into a long through two
        // reflective helpers, and the second narrows each long to a char. Any failure, checked or
        // not, leaves through sneakyThrow.
        try {
            // The index is a mutable holder because the third helper receives it; nothing else in
            // either loop changes index.value, so both loops end only if that call advances it.
            IntHolder index = new IntHolder();
            long[] values = new long[length];
            index.value = 0;
            while (index.value < length) {
                int i = decodeCounterNext + 23;
                decodeCounter = i % 128;
                int i1 = i % 2;
                int position = index.value;
                char encoded = encodedChars[offset + index.value];
                long mixed;
                try {
                    Object[] args = {(int) encoded};
                    // Helper methods are cached in ReflectionCache.methods under fixed ids. On a
                    // miss the owner class is loaded, the method name is built by decodeName, and
                    // the Method is stored for later calls.
                    Object method = ReflectionCache.methods.get(45042844);
                    if (method == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class owner = (Class) ReflectionCache.loadClass((currentThreadTimeMillis < -1L
                                ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 2,
                                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                MotionEvent.axisFromString("") + 1572);
                        byte b = (byte) 0;
                        byte b1 = b;
                        Object[] name = new Object[1];
                        decodeName(b, b1, b1, name);
                        method = owner.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(45042844, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long step = index.value;
                long currentKey = decodeKey;
                long decoded;
                try {
                    // The second helper takes the transformed character, its position, the shared
                    // decodeKey and the caller's key, in that order.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = currentKey;
                    args[1] = step;
                    args[0] = mixed;
                    Object method = ReflectionCache.methods.get(1271561666);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass(Color.alpha(0) + 3,
                                (char) (10170 - TextUtils.lastIndexOf("", '0')),
                                ExpandableListView.getPackedPositionChild(0L) + 1273);
                        byte b = (byte) 0;
                        byte b1 = b;
                        Object[] name = new Object[1];
                        decodeName(b, b1, (byte) (b1 + 1), name);
                        method = owner.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(1271561666, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                values[position] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = index;
                    args[0] = index;
                    Object method = ReflectionCache.methods.get(-214946341);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", "") + 26,
                                (char) (26878 - Color.green(0)), 1812 - KeyEvent.normalizeMetaState(0)))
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
            index.value = 0;
            while (index.value < length) {
                // Narrowing keeps only the low 16 bits of each long, e.g. 65601 becomes 65.
                chars[index.value] = (char) (int) values[index.value];
                try {
                    Object[] args = new Object[2];
                    args[1] = index;
                    args[0] = index;
                    Object method = ReflectionCache.methods.get(-214946341);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0) + 26,
                                (char) (26878 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                Color.blue(0) + 1812)).getMethod("", Object.class, Object.class);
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
            String result = new String(chars);
            int i = decodeCounter + 95;
            decodeCounterNext = i % 128;
            if (i % 2 == 0) {
                int unused = ((Object[]) null).length;
            }
            // The result goes back through out[0] rather than as a return value.
            out[0] = result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective method name from the byte table into out[0].
    private static void decodeName(int lengthSeed, int start, byte base, Object[] out) {
        // Starts at position 4 - 4*start and writes length = 1 - 2*lengthSeed bytes, each being
        // the previous value plus the next table byte. With the zero seeds that decodeString
        // passes, length is 1, so the first value is written and the loop returns before reading
        // the table. A null table makes the first value length plus position instead.
        byte[] table = DECODE_TABLE;
        int position = 4 - start * 4;
        int value = base * 2 + 119;
        int length = 1 - lengthSeed * 2;
        byte[] bytes = new byte[length];
        int index;
        int current;
        if (table == null) {
            index = 0;
            current = length + position++;
        } else {
            index = 0;
            current = value;
        }
        while (true) {
            int next = index + 1;
            bytes[index] = (byte) current;
            if (next == length) {
                // The String(byte[], int) constructor with high byte zero maps each byte to the
                // char of its unsigned value.
                out[0] = new String(bytes, 0);
                return;
            }
            byte b = table[position];
            position++;
            index = next;
            current = b + current;
        }
    }

    @Override
    public final void refresh() {
        int i = flowCounter + 19;
        flowCounterNext = i % 128;
        if (i % 2 != 0) {
            return;
        }
        ((AccessControlManagement) null).superHashCode();
    }

    /**
     * Rethrows any Throwable without a throws clause: the cast to T is erased at runtime, so the
     * compiler accepts checked exceptions here. The declared RuntimeException return lets callers
     * write throw sneakyThrow(x); the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls the superclass hashCode directly, bypassing any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
