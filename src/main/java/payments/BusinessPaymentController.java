/*
 * Runs a payment form for a business recipient. The form's fields live in the records live data,
 * and this class turns them into confirmation items, transaction requests and action records, and
 * can also reset them. writeRecords fills the form with an account-selection field, a reference
 * field and an amount field; refresh and onInitialPaymentData both go through it, and initialize
 * clears whatever fields are present. buildSummary reads the fields and publishes a confirmation
 * list, actionList reads that published list back into one ActionMeta, and additionalFlows and
 * write(List) submit work through TransactionApi and return its flows. Modes, labels, amount
 * limits and the feature flag come from the SecurityExtensionInvoker singleton, two private
 * decoders backed by cached reflective methods produce constant strings, and all instances share
 * static counters that pick between branches.
 */
package payments;
import o.ListUtils;
import o.ResultItem;
import app.ConfirmationItem;

import o.ChargeMode;
import androidx.lifecycle.MutableLiveData;
import kotlin.text.StringsKt;

import app.FormField;
import o.SettingsSource;
import o.StringUtils2;
import o.ActionMeta;
import kotlin.jvm.internal.Intrinsics;
import app.Resource;

import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ixvoza.mpesa.network.logic.entities.QrCodeData;
import com.ixvoza.mpesa.repository.movemoney.models.Addressee;
import com.ixvoza.mpesa.repository.movemoney.models.InitialPaymentData;
import com.calmetra.configurationmanager.entities.ConfigSettings;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.flow.Flow;
import o.IndexState;
import o.MixState;
import o.ReflectionCache;
import o.DefaultAccessController;
import o.Interruptor;
import o.SecurityExtensionInvoker;
import o.TransferRecord;
import o.SimpleSorter;
import o.DefaultRemoteController;
import o.ResolveExtensionInvoker;
import o.ControllerType;
import o.MetaMapper;
import o.RequestParams;
import o.AccountFormatter;
import o.DecimalProvider;
import o.ScheduleFlags;
import o.MerchantReference;
import kotlin.collections.ArraysKt;
import com.ixvoza.mpesa.R;

/**
 * Abstract. Form storage, record lookup by phone number, currency, the account-selection field,
 * result live data and summary publishing are called here but not defined here. This class
 * supplies the business-specific behaviour on top of them.
 */
public abstract class BusinessPaymentController extends DefaultAccessController {
    /**
     * Subtraction source for decodeName. It is read only when the requested name is longer than
     * one character, that is, when decodeName's first argument is positive.
     */
    public static final byte[] EMPTY_BYTES = {};
    public static final int BLOCK_SIZE;
    // Counters that steer the control flow of the string decoders.
    private static int decodeCounterA;
    private static int decodeCounterB;
    // Counters that steer the opaque branches of the instance methods.
    private static int flowCounterA;
    /**
     * Each update sets a counter to a non-negative counter plus a constant below 128, modulo 128,
     * so both stay within 0..127. They are static and unsynchronized, so every instance and thread
     * shares them, and interleaving only changes which branch a method takes.
     */
    private static int flowCounterB;
    // Tables and keys used by the string decoders.
    private static boolean useByteIndices;
    /**
     * Passed to a reflectively resolved method in decodeIndexed; the integer it returns is
     * subtracted from every decoded character.
     */
    private static int tableKey;
    private static boolean useCharIndices;
    /**
     * Each character of this table is remapped through a reflective int-to-char method before
     * decodeIndexed indexes into it.
     */
    private static char[] charTable;
    /**
     * The three mix keys are each XORed with one 64-bit constant, and the results are XORed into
     * every character that decodeMixed outputs.
     */
    private static int mixKeyInt;
    private static char mixKeyChar;
    private static long mixKeyLong;
    /**
     * Not final. It is set in the constructor after the superclass has received the same object,
     * and getInterruptor returns it.
     */
    private Interruptor interruptor;
    /**
     * Supplies the maximum reference and amount lengths that writeRecords reads through
     * getSettings().
     */
    private final ConfigSettings settings;
    /**
     * May be null, because the constructor does not check it. The same object goes to the
     * superclass and comes back from getControllerSettings.
     */
    private SettingsSource writer;
    /**
     * One mutable addressee per controller. buildSummary overwrites its name, account number and
     * reference in place, and read() and getAddressee() both return this same object.
     */
    private final Addressee.BusinessAddressee addressee;
    /**
     * Fixed to BOTH at construction and returned by currentMode.
     */
    private final ChargeMode clearMode;
    /**
     * Captured once at construction from the shared formatter, so write() keeps returning that
     * first value.
     */
    private final String label;
    /**
     * Fixed to BUSINESS. actionList turns its code into the action's category code.
     */
    private final ControllerType listSource;

    static {
        BLOCK_SIZE = 84;
        // The decode and flow counter pairs start at 0 and 1 and are afterwards only rewritten
        // from each other plus constants.
        decodeCounterA = 0;
        decodeCounterB = 1;
        flowCounterA = 0;
        flowCounterB = 1;
        // While this stays true, decodeIndexed takes the byte-index path and returns before the
        // other flag is read.
        useByteIndices = true;
        tableKey = 1750094278;
        // Read only when useByteIndices is false: true selects the charIndices path and false
        // selects the intIndices path.
        useCharIndices = true;
        charTable = new char[]{};
        mixKeyInt = -477508964;
        mixKeyChar = '\ua4b9';
        mixKeyLong = -227277162837063012L;
    }

    @Override
    public final Addressee read() {
        int i = flowCounterA + 1;
        flowCounterB = i % 128;
        int i1 = i % 2;
        // getAddressee already yields the BusinessAddressee subtype, so this cast only widens it
        // to the declared return type.
        Addressee current = (Addressee) getAddressee();
        int i2;
        try {
            i2 = flowCounterA;
        } catch (Exception e) {
            throw e;
        }
        int i3 = 49;
        int i4 = i2 + 49;
        int i5 = i4 % 128;
        int i6;
        try {
            flowCounterB = i5;
            i6 = i4 % 2 != 0 ? 63 : i3;
        } catch (Exception e) {
            throw e;
        }
        if (i6 != 63) {
            try {
                int i7 = 66 / 0;
                return current;
            } catch (Throwable e) {
                throw e;
            }
        }
        return current;
    }

    /**
     * Kotlin null checks reject a null interruptor or settings, and writer is taken as given.
     * Fields are assigned only after super returns, so an overridden getter called from inside the
     * superclass constructor would still see null.
     */
    public BusinessPaymentController(Interruptor interruptor, ConfigSettings settings, SettingsSource writer) {
        // The superclass gets interruptor and writer but null in its second slot. settings is
        // stored only in this class.
        super(interruptor, null, writer);
        try {
            Intrinsics.checkNotNullParameter(interruptor, "");
            Intrinsics.checkNotNullParameter(settings, "");
            this.interruptor = interruptor;
            this.settings = settings;
            this.writer = writer;
            // A fresh addressee per controller, so two controllers never share name, number or
            // reference.
            addressee = new Addressee.BusinessAddressee();
            clearMode = ChargeMode.BOTH;
            SecurityExtensionInvoker invoker = SecurityExtensionInvoker.INSTANCE;
            // The formatter's label is read exactly once here. A later different answer from the
            // formatter does not reach write().
            label = SecurityExtensionInvoker.formatter().label();
            listSource = ControllerType.BUSINESS;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final Interruptor getInterruptor() {
        // Typical counter step: flowCounterA becomes (flowCounterB + 85) % 128, so with
        // flowCounterB at 1 it becomes 86. A second step afterwards sets it from flowCounterB +
        // 101. Neither step changes the returned field.
        int i = flowCounterB + 85;
        flowCounterA = i % 128;
        int i1 = i % 2;
        Interruptor interruptor;
        try {
            interruptor = this.interruptor;
        } catch (Exception e) {
            throw e;
        }
        int i2 = flowCounterB + 101;
        flowCounterA = i2 % 128;
        int i3 = i2 % 2;
        return interruptor;
    }

    /**
     * Unlike most accessors here it is not final, so a subclass can replace it. writeRecords reads
     * its length limits through this method rather than through the field.
     */
    public ConfigSettings getSettings() {
        int i = flowCounterA + 79;
        flowCounterB = i % 128;
        ConfigSettings settings;
        if ((i % 2 == 0 ? 39 : 14) != 39) {
            settings = this.settings;
        } else {
            settings = this.settings;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i1 = flowCounterA + 93;
        flowCounterB = i1 % 128;
        int i2 = i1 % 2;
        return settings;
    }

    @Override
    protected SettingsSource getControllerSettings() {
        int i = flowCounterA + 71;
        flowCounterB = i % 128;
        SettingsSource current;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            current = this.writer;
        } else {
            current = this.writer;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return current;
    }

    /**
     * Returns the same addressee object on every call. Any Throwable raised in the body leaves
     * through rethrow with its type unchanged.
     */
    public final Addressee.BusinessAddressee getAddressee() {
        try {
            int i;
            Exception e;
            try {
                i = flowCounterA;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i1 = i + 59;
            int i2 = i1 % 128;
            try {
                flowCounterB = i2;
                int i3 = i1 % 2;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            // The field is final, so callers can keep this reference and later see the values that
            // buildSummary writes into it.
            Addressee.BusinessAddressee current = this.addressee;
            int i3 = flowCounterB + 103;
            flowCounterA = i3 % 128;
            if ((i3 % 2 != 0 ? 98 : 36) != 98) {
                return current;
            }
            try {
                int length = ((Object[]) null).length;
                return current;
            } catch (Throwable e1) {
                throw e1;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public ChargeMode currentMode() {
        int i = flowCounterB + 69;
        flowCounterA = i % 128;
        ChargeMode mode;
        if ((i % 2 != 0 ? 75 : 42) != 75) {
            mode = clearMode;
        } else {
            try {
                mode = clearMode;
            } catch (Exception e) {
                throw e;
            }
            try {
                int i1 = 15 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return mode;
    }

    @Override
    public final String write() {
        int i = flowCounterB + 87;
        flowCounterA = i % 128;
        int i1 = i % 2;
        String s = label;
        int i2;
        try {
            int i3 = flowCounterB + 37;
            flowCounterA = i3 % 128;
            i2 = i3 % 2 != 0 ? 1 : 0;
        } catch (Exception e) {
            throw e;
        }
        if (i2 != 0) {
            try {
                int length = ((Object[]) null).length;
                return s;
            } catch (Throwable e) {
                throw e;
            }
        }
        return s;
    }

    @Override
    public ControllerType controllerType() {
        int i = flowCounterA + 125;
        flowCounterB = i % 128;
        int i1 = i % 2;
        ControllerType type;
        try {
            type = listSource;
        } catch (Exception e) {
            throw e;
        }
        int i2 = flowCounterB + 99;
        flowCounterA = i2 % 128;
        int i3 = i2 % 2;
        return type;
    }

    @Override
    public void refresh() {
        int i = flowCounterB + 1;
        flowCounterA = i % 128;
        if ((i % 2 != 0 ? 26 : 11) != 26) {
            try {
                writeDefaultRecords(this, null);
            } catch (Exception e) {
                throw e;
            }
        } else {
            writeDefaultRecords(this, null);
            try {
                int i1 = 38 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public BigDecimal balance() {
        try {
            int i = flowCounterB + 87;
            flowCounterA = i % 128;
            int i1 = i % 2;
            // A non-null superclass value is returned untouched; only null leads into the fallback
            // below.
            BigDecimal decimal = super.balance();
            resolved: {
                if ((decimal == null ? 49 : 81) != 81) {
                    int i2 = flowCounterB + 37;
                    flowCounterA = i2 % 128;
                    int i3 = i2 % 2;
                    oddBranch: {
                        Exception e;
                        try {
                            if ((i3 != 0 ? 1 : 0) != 0) {
                                SecurityExtensionInvoker invoker = SecurityExtensionInvoker.INSTANCE;
                                break oddBranch;
                            }
                            SecurityExtensionInvoker invoker = SecurityExtensionInvoker.INSTANCE;
                        } catch (Exception e1) {
                            e = e1;
                            throw e;
                        }
                        DecimalProvider limits;
                        Exception e1;
                        try {
                            // Fallback source for the limit. getCurrency() is called next, but
                            // this method does not use its result.
                            limits = SecurityExtensionInvoker.getAmountSettings();
                        } catch (Exception e2) {
                            e1 = e2;
                            throw e1;
                        }
                        try {
                            getCurrency();
                        } catch (Exception e2) {
                            e = e2;
                            throw e;
                        }
                        try {
                            // break resolved jumps past the second copy of the fallback, which
                            // only the other parity path runs.
                            decimal = limits.getLimitAmount();
                            break resolved;
                        } catch (Exception e2) {
                            e1 = e2;
                        }
                        throw e1;
                    }
                    DecimalProvider limits = SecurityExtensionInvoker.getAmountSettings();
                    getCurrency();
                    decimal = limits.getLimitAmount();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            // Final counter step. The value chosen above is what gets returned on the normal path.
            int i2 = flowCounterB + 65;
            flowCounterA = i2 % 128;
            if (i2 % 2 != 0) {
                try {
                    ((BusinessPaymentController) null).baseHashCode();
                    return decimal;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return decimal;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public BigDecimal findDecimal() {
        try {
            int i;
            Exception e;
            try {
                i = flowCounterA;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i1 = i + 71;
            int i2 = i1 % 128;
            try {
                flowCounterB = i2;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i3 = i1 % 2;
            BigDecimal decimal = super.findDecimal();
            // Only a null superclass result is replaced; a zero or any other non-null value passes
            // straight through.
            if ((decimal == null ? 1 : 0) == 1) {
                int i4 = flowCounterA + 43;
                flowCounterB = i4 % 128;
                int i5 = i4 % 2;
                SecurityExtensionInvoker invoker = SecurityExtensionInvoker.INSTANCE;
                DecimalProvider limits = SecurityExtensionInvoker.getAmountSettings();
                getCurrency();
                decimal = limits.getDefaultAmount();
                int i6 = flowCounterB + 39;
                flowCounterA = i6 % 128;
                int i7 = i6 % 2;
            }
            return decimal;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final String referenceText() {
        try {
            int i;
            Exception e;
            try {
                int i1 = flowCounterA + 107;
                flowCounterB = i1 % 128;
                i = i1 % 2 == 0 ? 0 : 1;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            String s;
            if (i == 0) {
                SecurityExtensionInvoker invoker = SecurityExtensionInvoker.INSTANCE;
                s = SecurityExtensionInvoker.resolver().resolve(isFullyDrawn());
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e1) {
                    throw e1;
                }
                return s;
            }
            ResolveExtensionInvoker resolver;
            try {
                SecurityExtensionInvoker instance = SecurityExtensionInvoker.INSTANCE;
                resolver = SecurityExtensionInvoker.resolver();
            } catch (Exception e1) {
                throw e1;
            }
            try {
                s = resolver.resolve(isFullyDrawn());
                return s;
            } catch (Exception e1) {
                e = e1;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public boolean isFullyDrawn() {
        int i = flowCounterA + 59;
        flowCounterB = i % 128;
        boolean enabled;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            enabled = ScheduleFlags.Defaults.isEnabled((ScheduleFlags) SecurityExtensionInvoker.INSTANCE, null);
        } else {
            enabled = ScheduleFlags.Defaults.isEnabled((ScheduleFlags) SecurityExtensionInvoker.INSTANCE, null);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return enabled;
    }

    @Override
    public void buildSummary(Resource<TransferRecord> resource) {
        try {
            // resource itself must be non-null. Its data may be null, which only makes the fee
            // null.
            Intrinsics.checkNotNullParameter(resource, "");
            List list = (List) new ArrayList<>();
            // Name from the record looked up by the current merchant number. A missing name
            // becomes an empty string, so the first contact item never holds null as its name.
            String s = getRecord(currentKey()).getName();
            if (s == null) {
                s = "";
            }
            Addressee.BusinessAddressee current;
            Exception e;
            try {
                current = getAddressee();
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            List<FormField> fields;
            try {
                // These writes change the object that read() and getAddressee() return, so callers
                // see the values from the most recent summary.
                current.setName(s);
                current.setAccountNumber(currentKey());
                current.setReference(currentLabel());
                // The account number is read back from the addressee just set, so it equals
                // currentKey(). This first contact is always marked with Unknown registration
                // status.
                list.add(new ConfirmationItem.Contact(s, getAddressee().getAccountNumber(), Addressee.RegistrationStatus.Unknown, R.string.confirmation_label_contact));
                // Fields come from the live data's current value. When that value is null the
                // summary holds only the first contact.
                fields = (List) getRecordsSource().getValue();
            } catch (Exception e1) {
                throw e1;
            }
            if (fields != null) {
                Iterator iterator;
                try {
                    iterator = ((Iterable) fields).iterator();
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                while (iterator.hasNext()) {
                    int i = flowCounterA + 9;
                    flowCounterB = i % 128;
                    int i1 = i % 2;
                    int i2 = 0;
                    FormField field;
                    // The labelled block handles reference fields: a visible one adds its text, a
                    // hidden one adds nothing and moves on, and any other type breaks out to the
                    // checks below.
                    notReference: {
                        if (i1 == 0) {
                            field = (FormField) iterator.next();
                            boolean z = field instanceof FormField.ReferenceField;
                            try {
                                int i3 = 87 / 0;
                            } catch (Throwable e1) {
                                throw e1;
                            }
                            if (!z) {
                                break notReference;
                            }
                        } else {
                            field = (FormField) iterator.next();
                            if (!(field instanceof FormField.ReferenceField)) {
                                break notReference;
                            }
                        }
                        int i3 = flowCounterA + 107;
                        flowCounterB = i3 % 128;
                        int i4 = i3 % 2;
                        if (field.isVisible()) {
                            list.add(new ConfirmationItem.Reference(((FormField.ReferenceField) field).getText()));
                        }
                        continue;
                    }
                    // Phone fields: hidden ones are skipped. Otherwise the name comes from the
                    // record stored under the phone number. The registration status is computed
                    // from the raw lookup result, which may be null, while the displayed name
                    // falls back to an empty string.
                    boolean z = field instanceof FormField.PhoneField;
                    BigDecimal decimal = null;
                    if (z) {
                        if (!field.isVisible()) {
                            i2 = 1;
                        }
                        if (i2 != 0) {
                            continue;
                        }
                        FormField.PhoneField contact = (FormField.PhoneField) field;
                        String s1 = getRecord(contact.getValue().getPhoneNumber()).getName();
                        String s2;
                        if ((s1 == null ? 65 : 21) != 21) {
                            int i3 = flowCounterA + 37;
                            flowCounterB = i3 % 128;
                            if (i3 % 2 == 0) {
                                try {
                                    int length = ((Object[]) null).length;
                                } catch (Throwable e1) {
                                    throw e1;
                                }
                            }
                            s2 = "";
                        } else {
                            s2 = s1;
                        }
                        String s3 = contact.getValue().getPhoneNumber();
                        Addressee.RegistrationStatus.Companion companion = Addressee.RegistrationStatus.Companion;
                        Addressee.RegistrationStatus kind = companion.fromValue(s1);
                        list.add(new ConfirmationItem.Contact(s2, s3, kind, R.string.confirmation_label_contact));
                        continue;
                    }
                    // Amount field: adds the entered amount, a fee and a total, in that order.
                    // actionList keeps the last amount item it meets, so the total of the last
                    // amount field is what reaches the action.
                    if ((field instanceof FormField.AmountField ? 0 : 1) != 1) {
                        // A null currency becomes an empty string, and that one string is used for
                        // all three items.
                        String s1 = getCurrency();
                        if (s1 == null) {
                            int i3 = flowCounterB + 77;
                            flowCounterA = i3 % 128;
                            int i4 = i3 % 2;
                            s1 = "";
                        }
                        FormField.AmountField amount = (FormField.AmountField) field;
                        list.add(new ConfirmationItem.Amount(amount.getAmount(), s1, null, null));
                        // The fee comes from the resource's TransferRecord as text. It stays null
                        // when there is no record, no fee, or text that toBigDecimalOrNull cannot
                        // parse: "12.50" gives 12.50, while "n/a" gives null.
                        TransferRecord record = resource.getData();
                        if (record != null) {
                            String s2 = record.getFee();
                            if (s2 != null) {
                                int i3 = flowCounterB + 85;
                                flowCounterA = i3 % 128;
                                if ((i3 % 2 != 0 ? 39 : 63) != 39) {
                                    decimal = StringsKt.toBigDecimalOrNull(s2);
                                } else {
                                    decimal = StringsKt.toBigDecimalOrNull(s2);
                                    try {
                                        ((BusinessPaymentController) null).baseHashCode();
                                    } catch (Throwable e1) {
                                        throw e1;
                                    }
                                }
                            }
                        }
                        String s2;
                        list.add(new ConfirmationItem.Fee(decimal, s2 = s1, null, ConfirmationItem.Fee.Type.TransactionFee));
                        // combineAmounts receives the entered amount and the whole record, not the
                        // fee parsed above.
                        BigDecimal total = combineAmounts(amount.getAmount(), resource.getData());
                        list.add(new ConfirmationItem.Amount(total, s2, null, null));
                        continue;
                    }
                    // Any other field type is reported through onUnsupportedField and adds no
                    // item.
                    onUnsupportedField();
                    android.os.Process.getElapsedCpuTime();
                    ImageFormat.getBitsPerPixel(0);
                }
            }
            try {
                // Publishing happens once, after every field, and also when the field list was
                // null.
                publishSummary(resource, list);
                return;
            } catch (Exception e1) {
                e = e1;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public RequestParams buildRequest(String primary, String secondary) {
        try {
            Intrinsics.checkNotNullParameter((Object) primary, "");
            RequestParams request = super.buildRequest(primary, secondary);
            Exception e;
            if (request != null) {
                int i = flowCounterB + 11;
                flowCounterA = i % 128;
                int i1 = i % 2;
                try {
                    // With the flag off the request is returned as built, keeping whatever
                    // reference the superclass gave it.
                    if (!isFullyDrawn()) {
                        return request;
                    }
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                int i2 = flowCounterA + 45;
                flowCounterB = i2 % 128;
                if ((i2 % 2 == 0 ? 39 : 1) != 1) {
                    request.setReference(currentLabel());
                    try {
                        ((BusinessPaymentController) null).baseHashCode();
                        return request;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
                try {
                    request.setReference(currentLabel());
                    return request;
                } catch (Exception e1) {
                    e = e1;
                }
            } else {
                int i;
                try {
                    i = flowCounterA;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                int i1 = i + 59;
                int i2 = i1 % 128;
                try {
                    flowCounterB = i2;
                    int i3 = i1 % 2;
                    // No request from the superclass means null for the caller, with no flag
                    // check.
                    return null;
                } catch (Exception e1) {
                    e = e1;
                }
            }
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public ArrayList<Flow<Resource<TransferRecord>>> additionalFlows() {
        sceneItems().clear();
        ArrayList<Flow<Resource<TransferRecord>>> list = new ArrayList<>();
        List<FormField> fields = (List) getRecordsSource().getValue();
        if (fields != null) {
            Iterable<FormField> iterable = (Iterable) fields;
            Collection collection = (Collection) new ArrayList<>();
            Iterator<FormField> iterator = iterable.iterator();
            while (true) {
                // First pass: phone fields are collected into collection. Once the iterator is
                // exhausted, the loop below builds and submits a request for each of them and
                // returns.
                boolean hasNext = iterator.hasNext();
                int i = 1;
                if ((hasNext ? 1 : 0) != 1) {
                    for (FormField.PhoneField contact : (List<FormField.PhoneField>) collection) {
                        TransactionRequest request = buildContactRequest(contact);
                        // The id in the stored placeholder is the same id sent with the request,
                        // which ties the record to its submission.
                        putRecord(contact.getValue().getPhoneNumber(),
                                new TransferRecord(request.getId(), "", null, null,
                                null, null, null, null, null, null, null, null, false, null, null, null, null, null));
                        TransactionApi api = TransactionApi.INSTANCE;
                        // A fresh TransactionApi instance is fetched for each request, and its
                        // flow is added in the same order as the phone fields.
                        list.add(TransactionApi.get()
                                .submit(request));
                    }
                    return list;
                }
                int i1 = flowCounterA + 79;
                flowCounterB = i1 % 128;
                int i2 = i1 % 2;
                Object next = iterator.next();
                if (!(next instanceof FormField.PhoneField)) {
                    i = 0;
                }
                if (i != 0) {
                    int i3 = flowCounterA + 119;
                    flowCounterB = i3 % 128;
                    if (i3 % 2 == 0) {
                        collection.add(next);
                        try {
                            int i4 = 58 / 0;
                            continue;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    collection.add(next);
                }
            }
        }
        return list;
    }

    /**
     * Builds the request for one phone field. It uses the resolver's flagged mode when
     * isFullyDrawn is true and its standard mode otherwise, a fresh random id, the current
     * currency, the phone number, the DEFAULT controller type's code rather than BUSINESS, the
     * flag itself, and two constant strings from the private decoders. The flag is read twice,
     * once for the mode and once for the request.
     */
    private final TransactionRequest buildContactRequest(FormField.PhoneField contact) {
        String mode;
        if ((isFullyDrawn() ? 1 : 0) != 1) {
            SecurityExtensionInvoker invoker = SecurityExtensionInvoker.INSTANCE;
            mode = SecurityExtensionInvoker.resolver().standardMode();
            int i = flowCounterA + 123;
            flowCounterB = i % 128;
            int i1 = i % 2;
        } else {
            int i = flowCounterB + 115;
            flowCounterA = i % 128;
            if (i % 2 != 0) {
                SecurityExtensionInvoker invoker = SecurityExtensionInvoker.INSTANCE;
                mode = SecurityExtensionInvoker.resolver().flaggedMode();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                SecurityExtensionInvoker invoker = SecurityExtensionInvoker.INSTANCE;
                mode = SecurityExtensionInvoker.resolver().flaggedMode();
            }
        }
        String requestId;
        // The id must be non-null, and each call draws its own id.
        Intrinsics.checkNotNullExpressionValue(requestId = ListUtils.randomUuid(), "");
        String token = getCurrency();
        String number = contact.getValue().getPhoneNumber();
        byte code = ControllerType.DEFAULT.getCode();
        boolean featureEnabled = isFullyDrawn();
        byte[] indices = {-127};
        int offset = (ViewConfiguration.getPressedStateDuration() >> 16) + 127;
        Object[] out = new Object[1];
        decodeIndexed(null, indices, offset, null, out);
        // intern() returns the JVM's canonical copy of the decoded text, so repeated calls share
        // one String instance.
        String decodedIndexed = ((String) out[0]).intern();
        char[] input = {};
        char key = (char) (ExpandableListView.getPackedPositionGroup(0L) + 14165);
        char[] seed = {};
        char[] mask = {};
        int shift = TextUtils.lastIndexOf("", '0') + 1;
        Object[] mixedOut = new Object[1];
        decodeMixed(input, key, seed, mask, shift, mixedOut);
        // The second constant goes through decodeMixed and is interned the same way before it is
        // placed in the request.
        String decodedMixed = ((String) mixedOut[0]).intern();
        return new TransactionRequest(requestId, mode, decodedIndexed, token, decodedMixed, number, code, featureEnabled);
    }

    @Override
    public void initialize() {
        try {
            List<FormField> list = (List) getRecordsSource().getValue();
            // A null field list skips straight to the three reset calls.
            if ((list != null ? 1 : 0) != 0) {
                Iterator iterator = ((Iterable) list).iterator();
                while ((iterator.hasNext() ? 51 : 78) != 78) {
                    int i;
                    try {
                        i = flowCounterA;
                    } catch (Exception e) {
                        throw e;
                    }
                    int i1 = i + 63;
                    int i2 = i1 % 128;
                    Exception e;
                    try {
                        flowCounterB = i2;
                    } catch (Exception e1) {
                        e = e1;
                        throw e;
                    }
                    int i3 = i1 % 2;
                    FormField field = (FormField) iterator.next();
                    // The type checks run in a fixed order and the first match wins. A field
                    // matching more than one of these types is reset only by the first matching
                    // branch.
                    if (field instanceof FormField.MerchantField) {
                        ((FormField.MerchantField) field).setMerchant(new MerchantReference(null, null));
                        int i4 = flowCounterB + 29;
                        flowCounterA = i4 % 128;
                        int i5 = i4 % 2;
                        continue;
                    }
                    if (field instanceof FormField.ReferenceField) {
                        ((FormField.ReferenceField) field)
                                .setText(StringUtils2.emptyString());
                        continue;
                    }
                    if (!(field instanceof FormField.TextField)) {
                        if (field instanceof FormField.DropdownField) {
                            ((FormField.DropdownField) field).setSelectedKey(StringUtils2.emptyString());
                            continue;
                        }
                        if ((field instanceof FormField.TextRecord ? 0 : 1) != 0) {
                            if (field instanceof FormField.AmountField) {
                                FormField.AmountField amount = (FormField.AmountField) field;
                                // An amount field is set to zero and marked as cleared.
                                amount.setAmount(new BigDecimal(0));
                                amount.setCleared(true);
                            }
                            continue;
                        }
                        ((FormField.TextRecord) field).updateText(StringUtils2.emptyString());
                        continue;
                    }
                    try {
                        ((FormField.TextField) field)
                                .setValue(StringUtils2.emptyString());
                        continue;
                    } catch (Exception e1) {
                        e = e1;
                    }
                    throw e;
                }
            }
            // Runs after the field loop, so the QR data is cleared even when there were no fields.
            setQrCodeData((QrCodeData) null);
            DefaultRemoteController.read(getRecordsSource());
            resetSession();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public List<Flow<Resource<SimpleSorter>>> write(List<ActionMeta> list) {
        Intrinsics.checkNotNullParameter(list, "");
        Iterable<ActionMeta> iterable = (Iterable) list;
        int i = 10;
        Intrinsics.checkNotNullParameter(iterable, "");
        if (iterable instanceof Collection) {
            i = ((Collection) iterable).size();
            int i1 = flowCounterA + 77;
            flowCounterB = i1 % 128;
            int i2 = i1 % 2;
        }
        Collection<Flow<Resource<SimpleSorter>>> collection = (Collection) new ArrayList<>(i);
        Iterator<ActionMeta> iterator = iterable.iterator();
        while (true) {
            int i1;
            try {
                i1 = iterator.hasNext() ? 64 : 30;
            } catch (Exception e) {
                throw e;
            }
            if (i1 != 64) {
                return (List) collection;
            }
            int i2 = flowCounterB + 33;
            flowCounterA = i2 % 128;
            int i3 = i2 % 2;
            ActionMeta meta = iterator.next();
            TransactionApi api = TransactionApi.INSTANCE;
            // Each submission fetches TransactionApi.get() again; nothing is cached between
            // elements.
            collection.add(TransactionApi.get().submitAction(meta));
        }
    }

    @Override
    public List<ActionMeta> actionList() {
        try {
            int i = flowCounterB + 27;
            flowCounterA = i % 128;
            int i1 = i % 2;
            ActionMeta meta = buildActionMeta();
            String s = ListUtils.randomUuid();
            Intrinsics.checkNotNullExpressionValue(s, "");
            meta.setRequestId(s);
            SecurityExtensionInvoker invoker = SecurityExtensionInvoker.INSTANCE;
            meta.setChannel(SecurityExtensionInvoker.resolver().channel());
            meta.setCategoryCode(Byte.valueOf(controllerType().getCode()));
            SecurityExtensionInvoker invoker1 = SecurityExtensionInvoker.INSTANCE;
            meta.setSource(SecurityExtensionInvoker.formatter()
                    .source());
            meta.setRecipientNumber(currentKey());
            meta.setReference(currentLabel());
            // Reads whatever buildSummary last published. With no resource, no data or no items,
            // the action keeps only the identity fields set above.
            Resource<ResultItem> summaryResource = (Resource) getResultsLiveData()
                    .getValue();
            if ((summaryResource != null ? 1 : 0) == 1) {
                ResultItem summary = summaryResource.getData();
                if (summary != null) {
                    List<ConfirmationItem> items = summary.getItems();
                    if ((items != null ? 15 : 90) != 90) {
                        int i2 = flowCounterB + 123;
                        flowCounterA = i2 % 128;
                        Iterator<ConfirmationItem> iterator;
                        if ((i2 % 2 != 0 ? 58 : 35) != 35) {
                            iterator = items.iterator();
                            try {
                                ((BusinessPaymentController) null).baseHashCode();
                            } catch (Throwable e) {
                                throw e;
                            }
                        } else {
                            iterator = items.iterator();
                        }
                        // Later items overwrite earlier ones. For a summary laid out as contact,
                        // reference, amount 100, fee, total, the action ends up with the formatted
                        // total and its currency, and takes its display name and label from the
                        // reference, because the reference comes after the leading contact.
                        while (iterator.hasNext()) {
                            int i3 = flowCounterA + 63;
                            flowCounterB = i3 % 128;
                            ConfirmationItem item;
                            ConfirmationItem.Amount amountItem;
                            if (i3 % 2 == 0) {
                                item = iterator.next();
                                boolean z = item instanceof ConfirmationItem.Amount;
                                try {
                                    ((BusinessPaymentController) null).baseHashCode();
                                } catch (Throwable e) {
                                    throw e;
                                }
                                if (z) {
                                    amountItem = (ConfirmationItem.Amount) item;
                                    meta.setAmount(formatAmount(amountItem.getAmount()));
                                    meta.setCurrency(amountItem.getCurrency());
                                    continue;
                                }
                            } else {
                                item = iterator.next();
                                if (item instanceof ConfirmationItem.Amount) {
                                    amountItem = (ConfirmationItem.Amount) item;
                                    meta.setAmount(formatAmount(amountItem.getAmount()));
                                    meta.setCurrency(amountItem.getCurrency());
                                    continue;
                                }
                            }
                            int i4;
                            Exception e;
                            try {
                                i4 = item instanceof ConfirmationItem.Reference ? 1 : 0;
                            } catch (Exception e1) {
                                e = e1;
                                throw e;
                            }
                            if (i4 != 0) {
                                SecurityExtensionInvoker invoker2 = SecurityExtensionInvoker.INSTANCE;
                                AccountFormatter formatter = SecurityExtensionInvoker.formatter();
                                ConfirmationItem.Reference referenceItem = (ConfirmationItem.Reference) item;
                                meta.setDisplayName(formatter.displayName(referenceItem.getValue()));
                                SecurityExtensionInvoker invoker3 = SecurityExtensionInvoker.INSTANCE;
                                meta.setDisplayLabel(SecurityExtensionInvoker.formatter()
                                        .displayLabel(referenceItem.getValue()));
                                continue;
                            }
                            // Fee items and any other item types are skipped.
                            if ((item instanceof ConfirmationItem.Contact ? 0 : 1) != 0) {
                                continue;
                            }
                            int i5 = flowCounterB + 69;
                            flowCounterA = i5 % 128;
                            int i6 = i5 % 2;
                            try {
                                SecurityExtensionInvoker invoker2 = SecurityExtensionInvoker.INSTANCE;
                            } catch (Exception e1) {
                                e = e1;
                                throw e;
                            }
                            try {
                                AccountFormatter formatter = SecurityExtensionInvoker.formatter();
                                ConfirmationItem.Contact contactItem = (ConfirmationItem.Contact) item;
                                meta.setDisplayName(formatter.displayName(contactItem.getMsisdn()));
                                SecurityExtensionInvoker invoker2 = SecurityExtensionInvoker.INSTANCE;
                                meta.setDisplayLabel(SecurityExtensionInvoker.formatter()
                                        .displayLabel(contactItem.getMsisdn()));
                            } catch (Exception e1) {
                                throw e1;
                            }
                        }
                    }
                }
            }
            // Collections.singletonList returns an immutable list, so callers cannot add further
            // actions to it.
            List list = Collections.singletonList(meta);
            Intrinsics.checkNotNullExpressionValue(list, "");
            return list;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public String currentKey() {
        try {
            List<FormField> list;
            Exception e;
            try {
                list = (List) getRecordsSource().getValue();
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            String number = "";
            // found stays null at any missing step, and the check below maps that to the empty
            // result.
            String found = null;
            if (list != null) {
                Iterable<FormField> iterable = (Iterable) list;
                Collection collection = (Collection) new ArrayList<>();
                Iterator<FormField> iterator = iterable.iterator();
                while ((iterator.hasNext() ? 1 : 0) == 1) {
                    Object next = iterator.next();
                    if (next instanceof FormField.MerchantField) {
                        collection.add(next);
                    }
                }
                List recipients = (List) collection;
                Intrinsics.checkNotNullParameter(recipients, "");
                // First element or null, so an empty match list leads to the empty result rather
                // than an exception.
                FormField.MerchantField recipient = (FormField.MerchantField) (recipients.isEmpty() ? null
                        : recipients.get(0));
                if (recipient != null) {
                    MerchantReference value = recipient.getMerchant();
                    if ((value != null ? 31 : 69) == 31) {
                        found = value.getNumber();
                        int i = flowCounterB + 115;
                        flowCounterA = i % 128;
                        int i1 = i % 2;
                    }
                }
            }
            if (found == null) {
                int i = flowCounterB + 117;
                flowCounterA = i % 128;
                int i1 = i % 2;
                int i2;
                try {
                    i2 = flowCounterB;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                int i3 = i2 + 21;
                int i4 = i3 % 128;
                try {
                    flowCounterA = i4;
                } catch (Exception e1) {
                    throw e1;
                }
                int i5 = i3 % 2;
            } else {
                number = found;
            }
            int i = flowCounterA + 97;
            flowCounterB = i % 128;
            int i1 = i % 2;
            return number;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public String currentLabel() {
        try {
            int i;
            Exception e;
            try {
                int i1 = flowCounterB + 57;
                flowCounterA = i1 % 128;
                i = i1 % 2 != 0 ? 43 : 15;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            String text = "";
            int i1 = 0;
            String found;
            lookup: {
                List<FormField> list;
                if (i != 15) {
                    list = (List) getRecordsSource().getValue();
                    try {
                        int i2 = 10 / 0;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                    if (list == null) {
                        found = null;
                        break lookup;
                    }
                } else {
                    list = (List) getRecordsSource().getValue();
                    if (list == null) {
                        found = null;
                        break lookup;
                    }
                }
                Iterable<FormField> iterable = (Iterable) list;
                Collection collection = (Collection) new ArrayList<>();
                for (Object next : iterable) {
                    if (next instanceof FormField.ReferenceField) {
                        collection.add(next);
                    }
                }
                List references = (List) collection;
                Intrinsics.checkNotNullParameter(references, "");
                Object first;
                if ((references.isEmpty() ? 0 : 1) != 0) {
                    first = references.get(0);
                } else {
                    int i2 = flowCounterB + 117;
                    flowCounterA = i2 % 128;
                    int i3 = i2 % 2;
                    first = null;
                }
                FormField.ReferenceField reference = (FormField.ReferenceField) first;
                // i1 is 0, so the text is read only for a non-null reference and every other case
                // sets found to null.
                if ((reference == null ? 1 : i1) == 0) {
                    found = reference.getText();
                } else {
                    found = null;
                }
            }
            if (found == null) {
                int i2;
                try {
                    i2 = flowCounterB;
                } catch (Exception e1) {
                    throw e1;
                }
                int i3 = i2 + 77;
                int i4 = i3 % 128;
                try {
                    flowCounterA = i4;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                if ((i3 % 2 != 0 ? 66 : 60) != 60) {
                    try {
                        ((BusinessPaymentController) null).baseHashCode();
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
            } else {
                text = found;
            }
            return text;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onInitialPaymentData(InitialPaymentData data) {
        try {
            int i;
            Exception e;
            try {
                i = flowCounterA;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i1 = i + 69;
            int i2 = i1 % 128;
            int i3;
            try {
                flowCounterB = i2;
                i3 = i1 % 2 == 0 ? 1 : 0;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            Addressee.BusinessAddressee business = null;
            businessCheck: {
                Addressee target;
                if (i3 != 0) {
                    Intrinsics.checkNotNullParameter(data, "");
                    target = data.getAddressee();
                    boolean z = target instanceof Addressee.BusinessAddressee;
                    int i4;
                    try {
                        ((BusinessPaymentController) null).baseHashCode();
                        i4 = z ? 7 : 78;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                    if (i4 == 78) {
                        break businessCheck;
                    }
                } else {
                    Intrinsics.checkNotNullParameter(data, "");
                    target = data.getAddressee();
                    if (!(target instanceof Addressee.BusinessAddressee)) {
                        break businessCheck;
                    }
                }
                int i4 = flowCounterA + 83;
                flowCounterB = i4 % 128;
                int i5 = i4 % 2;
                try {
                    business = (Addressee.BusinessAddressee) target;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
            }
            String s;
            // Short-circuit: getReference is called only for a business addressee. Any other
            // addressee leaves business null and takes the default.
            if ((business != null ? 99 : 11) == 11 || (s = business.getReference()) == null) {
                s = StringUtils2.emptyString();
            }
            // Replacing the form discards whatever the user had entered before.
            writeRecords(s, data.getAmount());
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Default-argument bridge: a non-null marker is rejected.
    private static void writeDefaultRecords(BusinessPaymentController controller, Object marker) {
        // Both paths test the marker. A null marker writes an empty reference and BigDecimal.ZERO
        // through writeRecords, and a non-null one falls through to the exception below. refresh
        // passes null on both of its paths.
        int i = flowCounterB + 33;
        flowCounterA = i % 128;
        defaults: {
            if ((i % 2 != 0 ? 34 : 44) != 34) {
                if (marker != null) {
                    break defaults;
                }
            } else {
                int i1;
                try {
                    int length = ((Object[]) null).length;
                    i1 = marker == null ? 49 : 59;
                } catch (Throwable e) {
                    throw e;
                }
                if (i1 == 59) {
                    break defaults;
                }
            }
            int i1 = flowCounterA + 13;
            flowCounterB = i1 % 128;
            if ((i1 % 2 == 0 ? 9 : 73) != 73) {
                String s = StringUtils2.emptyString();
                BigDecimal decimal = BigDecimal.ZERO;
                Intrinsics.checkNotNullExpressionValue(decimal, "");
                controller.writeRecords(s, decimal);
                try {
                    ((BusinessPaymentController) null).baseHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                String s = StringUtils2.emptyString();
                BigDecimal decimal = BigDecimal.ZERO;
                Intrinsics.checkNotNullExpressionValue(decimal, "");
                controller.writeRecords(s, decimal);
            }
            int i2 = flowCounterA + 39;
            flowCounterB = i2 % 128;
            int i3 = i2 % 2;
            return;
        }
        // The exception message is built by decodeIndexed with an offset taken from the sign of
        // the platform scroll friction: 127 when it is positive, 128 when it is zero, 129 when it
        // is negative.
        byte[] indices = {};
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int offset = 128 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        Object[] out = new Object[1];
        decodeIndexed(null, indices, offset, null, out);
        String s = ((String) out[0]).intern();
        throw new UnsupportedOperationException(s);
    }

    /**
     * Replaces the whole form with exactly three fields in a fresh ArrayList: the
     * account-selection field, a reference field prefilled with reference and limited by the
     * maximum contact length, and an amount field prefilled with amount, limited by the maximum
     * amount length and given findDecimal() and balance(). MutableLiveData.setValue must run on
     * the main thread.
     */
    private final void writeRecords(String reference, BigDecimal amount) {
        MutableLiveData<List<FormField>> state;
        FormField header;
        FormField[] records;
        try {
            state = getRecordsSource();
            records = new FormField[3];
            // The value is published only at the end, so if any step before it throws, the form
            // keeps its previous fields.
            header = (FormField) buildAccountSelection();
        } catch (Exception e) {
            throw e;
        }
        records[0] = header;
        try {
            // getSettings() is called once for each limit, so an override of it supplies both
            // values.
            int maxContactLength = getSettings().getMaxContactLength();
            records[1] = (FormField) new FormField.ReferenceField("", false, false, 0,
                    maxContactLength, reference, "", "");
            int maxAmountLength = getSettings().getMaxAmountLength();
            // Both bounds fall back to the shared amount settings when the superclass returns
            // null.
            BigDecimal decimalLimit = findDecimal();
            BigDecimal maxAmount = balance();
            records[2] = (FormField) new FormField.AmountField("", false, false, 0, maxAmountLength,
                    null, amount, null, false, false, decimalLimit, maxAmount, false, false);
            Intrinsics.checkNotNullParameter(records, "");
            Intrinsics.checkNotNullParameter(records, "");
            // The array is copied into a mutable ArrayList, and currentKey, currentLabel and the
            // other readers later read this list back.
            state.setValue((List) ArraysKt.toCollection(records, (Collection) new ArrayList()));
        } catch (Exception e) {
            throw e;
        }
        int i1 = flowCounterA + 47;
        flowCounterB = i1 % 128;
        if ((i1 % 2 == 0 ? 56 : 5) != 56) {
            return;
        }
        try {
            int i2 = 34 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes a string from the character table using one of three index arrays.
    private static void decodeIndexed(int[] intIndices, byte[] byteIndices, int offset, char[] charIndices,
            Object[] out) {
        // Builds out[0] in three stages. Each table character is first remapped through a
        // reflective int-to-char method. A key integer is then derived from tableKey the same way.
        // Finally each output character is a table entry selected by an index shifted by offset,
        // minus that key, with the index array read back to front. Only the int path moves
        // position itself; the other two paths hand that to a reflective call that receives the
        // state.
        try {
            IndexState state = new IndexState();
            char[] table = charTable;
            // A null table is kept as it is and the remapping is skipped.
            if (table != null) {
                int length = table.length;
                char[] mapped = new char[length];
                int i1 = decodeCounterA + 77;
                decodeCounterB = i1 % 128;
                int i2 = i1 % 2;
                int i3 = 0;
                while (true) {
                    if ((i3 < length ? 0 : 1) != 0) {
                        table = mapped;
                        break;
                    }
                    char c = table[i3];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        // Resolved methods are cached in ReflectionCache.methods under a fixed
                        // integer key. Class loading and lookup therefore happen once per key, and
                        // later calls only invoke.
                        Object method = ReflectionCache.methods.get(898008510);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(19
                                    - android.os.Process.getGidForName(""), (char) (ImageFormat.getBitsPerPixel(0) + 1),
                                    1687 - ExpandableListView.getPackedPositionGroup(0L))).getMethod("", int.class);
                            ReflectionCache.methods.put(898008510, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // A failed reflective call is unwrapped: the target's own exception is
                        // rethrown when there is one, otherwise the reflective exception itself.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[i3] = charValue;
                    i3++;
                }
            }
            // The key is computed again on every decode call and is not cached.
            int key = tableKey;
            int intValue;
            try {
                Object[] args = {key};
                Object method = ReflectionCache.methods.get(-13824172);
                if (method == null) {
                    Class c = (Class) ReflectionCache.loadClass(3
                            - (ViewConfiguration.getWindowTouchSlop() >> 8),
                            (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 53771),
                            1562 - TextUtils.indexOf("", ""));
                    byte b = (byte) 0;
                    byte b1 = (byte) b;
                    Object[] nameOut = new Object[1];
                    decodeName(b, b1, (byte) b1, nameOut);
                    method = c.getMethod((String) nameOut[0], int.class);
                    ReflectionCache.methods.put(-13824172, method);
                }
                intValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Exception e;
            if (useByteIndices) {
                int length = byteIndices.length;
                char[] decoded;
                try {
                    state.length = length;
                    decoded = new char[state.length];
                    state.position = 0;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                while (state.position < state.length) {
                    int i2 = decodeCounterA + 101;
                    decodeCounterB = i2 % 128;
                    if (i2 % 2 == 0) {
                        decoded[state.position] = (char) (table[byteIndices[(state.length >>> 0) / state.position] >>> offset] / intValue);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(15937872);
                            if (method == null) {
                                int i3 = Gravity.getAbsoluteGravity(0, 0) + 3;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class c = (Class) ReflectionCache.loadClass(i3,
                                        (char) (44460 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                        1269 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                byte b = (byte) 0;
                                Object[] nameOut = new Object[1];
                                decodeName(b, (byte) (b | 8), b, nameOut);
                                method = c.getMethod((String) nameOut[0], Object.class, Object.class);
                                ReflectionCache.methods.put(15937872,
                                        method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e1) {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                    }
                    // Reverse read: with length 3, positions 0, 1 and 2 take byteIndices[2], [1]
                    // and [0], so the indices are stored back to front.
                    decoded[state.position] = (char) (table[byteIndices[state.length - 1 - state.position] + offset] - intValue);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(15937872);
                        if (method == null) {
                            int i3 = 3 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class c = (Class) ReflectionCache.loadClass(i3,
                                    (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 44459),
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 1269);
                            byte b = (byte) 0;
                            Object[] nameOut = new Object[1];
                            decodeName(b, (byte) (b | 8), b, nameOut);
                            method = c.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectionCache.methods.put(15937872, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                }
                // The byte path ends here, so the flag below is read only when useByteIndices is
                // false.
                out[0] = new String(decoded);
                return;
            }
            if ((useCharIndices ? 82 : 34) != 82) {
                state.length = intIndices.length;
                char[] decoded = new char[state.length];
                state.position = 0;
                int i2 = decodeCounterB + 3;
                decodeCounterA = i2 % 128;
                int i3 = i2 % 2;
                while ((state.position < state.length ? 1 : 0) != 0) {
                    // Same reverse read, but the index is reduced by offset instead of raised by
                    // it, and position advances directly.
                    decoded[state.position] = (char) (table[intIndices[state.length - 1 - state.position] - offset] - intValue);
                    state.position++;
                }
                out[0] = new String(decoded);
                return;
            }
            int length = charIndices.length;
            char[] decoded;
            try {
                state.length = length;
                decoded = new char[state.length];
                state.position = 0;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            while (state.position < state.length) {
                int i2 = decodeCounterB + 103;
                decodeCounterA = i2 % 128;
                if (i2 % 2 != 0) {
                    decoded[state.position] = (char) (table[charIndices[state.length % 0 % state.position] * offset] >> intValue);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(15937872);
                        if (method == null) {
                            Class c = (Class) ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0)
                                    + 3, (char) (KeyEvent.getDeadChar(0, 0) + 44459),
                                    1269 - (ViewConfiguration.getTapTimeout() >> 16));
                            byte b = (byte) 0;
                            Object[] nameOut = new Object[1];
                            decodeName(b, (byte) (b | 8), b, nameOut);
                            method = c.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectionCache.methods.put(15937872, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e1) {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                }
                // As in the int path, the index is reduced by offset and the array is read back to
                // front.
                decoded[state.position] = (char) (table[charIndices[state.length - 1 - state.position] - offset] - intValue);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(15937872);
                    if (method == null) {
                        Class c = (Class) ReflectionCache.loadClass(View.MeasureSpec.getMode(0) + 3,
                                (char) (TextUtils.getCapsMode("", 0, 0) + 44459),
                                (ViewConfiguration.getTouchSlop() >> 8) + 1269);
                        byte b = (byte) 0;
                        Object[] nameOut = new Object[1];
                        decodeName(b, (byte) (b | 8), b, nameOut);
                        method = c.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.methods.put(15937872, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
            }
            out[0] = new String(decoded);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes a string by mixing the input with a rolling key and the static mix keys.
    private static void decodeMixed(char[] input, char key, char[] seed, char[] mask, int shift, Object[] out) {
        // Produces out[0] with one character for each input character. Working copies of mask and
        // seed leave the caller's arrays untouched. key is XORed into the first key slot and shift
        // is added to the third seed slot. Each step then gets two indices and a combined
        // character from reflective methods, updates both buffers, and XORs the input character
        // with the refreshed key slot and the three static mix keys.
        try {
            MixState state = new MixState();
            int length = mask.length;
            char[] keyBuffer = new char[length];
            int length1 = seed.length;
            char[] seedBuffer = new char[length1];
            Exception e;
            try {
                System.arraycopy(mask, 0, keyBuffer, 0, length);
                System.arraycopy(seed, 0, seedBuffer, 0, length1);
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            // Only slot 0 of the key copy and slot 2 of the seed copy are adjusted; for example, a
            // shift of 0 leaves the seed copy identical to seed.
            keyBuffer[0] ^= key;
            seedBuffer[2] += (char) shift;
            int length2 = input.length;
            char[] decoded = new char[length2];
            try {
                state.index = 0;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            while (true) {
                int i1;
                try {
                    i1 = state.index < length2 ? 1 : 0;
                } catch (Exception e1) {
                    throw e1;
                }
                if (i1 == 0) {
                    out[0] = new String(decoded);
                    return;
                }
                int i2 = decodeCounterB + 111;
                decodeCounterA = i2 % 128;
                int i3 = i2 % 2;
                int intValue;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.methods.get(-1863018288);
                    if (method == null) {
                        Class c1 = (Class) ReflectionCache.loadClass(3
                                - (KeyEvent.getMaxKeyCode() >> 16),
                                (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 10171),
                                1271 - (byte) KeyEvent.getModifierMetaStateMask());
                        byte b = (byte) 0;
                        Object[] nameOut = new Object[1];
                        decodeName(b, (byte) (b | 0x37), b, nameOut);
                        method = c1.getMethod((String) nameOut[0], Object.class);
                        ReflectionCache.methods.put(-1863018288, method);
                    }
                    intValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
                int intValue1;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.methods.get(1841754705);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class c1 = (Class) ReflectionCache.loadClass(88
                                - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                (char) (View.getDefaultSize(0, 0) + 6549), TextUtils.getTrimmedLength("") + 452);
                        byte b = (byte) 0;
                        Object[] nameOut = new Object[1];
                        decodeName(b, (byte) (b | 0x39), b, nameOut);
                        method = c1.getMethod((String) nameOut[0], Object.class);
                        ReflectionCache.methods.put(1841754705, method);
                    }
                    intValue1 = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
                // index % 4 cycles through the first four key slots, so index 5 uses slot 1.
                int i4 = keyBuffer[state.index % 4] * 32718;
                // The first reflective index chooses the seed slot, and that slot is read twice in
                // this step.
                char c1 = seedBuffer[intValue];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) c1;
                    args[1] = i4;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(1039328721);
                    if (method == null) {
                        int i5 = 3 - (KeyEvent.getMaxKeyCode() >> 16);
                        char c2 = (char) View.resolveSizeAndState(0, 0, 0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class c3 = (Class) ReflectionCache.loadClass(i5, c2,
                                1601 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                        byte b = (byte) 0;
                        byte b1 = (byte) (b + 3);
                        Object[] nameOut = new Object[1];
                        decodeName(b, b1, (byte) (b1 - 3), nameOut);
                        method = c3.getMethod((String) nameOut[0], Object.class, int.class, int.class);
                        ReflectionCache.methods.put(1039328721, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
                int i5 = keyBuffer[intValue1] * 32718;
                char c2 = seedBuffer[intValue];
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) c2;
                    args[0] = i5;
                    Object method = ReflectionCache.methods.get(447078612);
                    if (method == null) {
                        int i6 = AndroidCharacter.getMirror('0') - 45;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class c3 = (Class) ReflectionCache.loadClass(i6,
                                (char) (40749
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                ImageFormat.getBitsPerPixel(0) + 1566);
                        byte b = (byte) 0;
                        byte b1 = (byte) (b + 2);
                        Object[] nameOut = new Object[1];
                        decodeName(b, b1, (byte) (b1 - 2), nameOut);
                        method = c3.getMethod((String) nameOut[0], int.class, int.class);
                        ReflectionCache.methods.put(447078612, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
                // The character returned for the pair replaces a seed slot, and the key slot takes
                // state.value as it stands after the reflective calls on the state.
                seedBuffer[intValue1] = charValue;
                keyBuffer[intValue1] = state.value;
                int position = state.index;
                char c3 = input[state.index];
                // Each static key is XORed with the same 64-bit constant. The int cast keeps the
                // low 32 bits for mixKeyInt, and the char cast keeps the low 16 bits for
                // mixKeyChar. The final casts cut the whole long down to its low 16 bits.
                decoded[position] = (char) (int) (keyBuffer[intValue1] ^ c3
                        ^ (mixKeyLong
                        ^ 0xfcd88c9fe389ca9cL) ^ (int) (mixKeyInt ^ 0xfcd88c9fe389ca9cL)
                        ^ (char) (int) (mixKeyChar ^ 0xfcd88c9fe389ca9cL));
                // index moves forward only here, after the output slot for the current position
                // has been written.
                state.index++;
                try {
                    int i6 = decodeCounterA + 7;
                    decodeCounterB = i6 % 128;
                    int i7 = i6 % 2;
                } catch (Exception e1) {
                    e = e1;
                    break;
                }
            }
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a reflective method name from EMPTY_BYTES.
    private static void decodeName(short s, byte b, short s1, Object[] out) {
        // Writes s * 3 + 1 bytes. The first byte is b + 65, and each following byte is the
        // previous one minus the next EMPTY_BYTES element, starting at index 4 - s1 * 3. With s =
        // 0 the result has one character and EMPTY_BYTES is not read. new String(bytes, 0) turns
        // each byte into the char whose high byte is 0 and whose low byte is that byte.
        int i = b + 65;
        int i1 = s * 3 + 1;
        byte[] bs = EMPTY_BYTES;
        int i2 = 3 - s1 * 3;
        byte[] bs1 = new byte[i1];
        int i3 = i1 - 1;
        int i4;
        // EMPTY_BYTES is a final array initialized in its declaration, so this null branch is not
        // taken.
        if (bs == null) {
            i4 = 0;
            i = i3 + -i;
        } else {
            i4 = 0;
        }
        while (true) {
            bs1[i4] = (byte) i;
            int i5 = i4 + 1;
            if (i4 == i3) {
                out[0] = new String(bs1, 0);
                return;
            }
            i2++;
            byte b1 = bs[i2];
            i4 = i5;
            i += -b1;
        }
    }

    /**
     * Throws thrown unchanged, whether checked or not. The unchecked cast to T satisfies Java's
     * type rules, so callers need no throws clause. It never returns; the RuntimeException return
     * type only lets callers write throw rethrow(e), so the path visibly ends there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls the superclass hashCode directly, which bypasses any hashCode override in subclasses
     * of this class.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
