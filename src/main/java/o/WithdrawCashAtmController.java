/*
 * Serves as the controller registered under Interruptor.WITHDRAW_CASH_ATM. refresh builds a
 * three-field form (account selection, contact, amount) into the records LiveData. buildSummary
 * turns the filled form into confirmation items and fills the business addressee. actionList turns
 * the published confirmation items into a single ActionMeta, and write(list) maps such metas to
 * flows. Amount limits come from the superclass when it supplies them, otherwise from the
 * SecurityExtensionInvoker amount provider for the current currency. User-visible text is rebuilt
 * at run time by decodeChars and decodeShorts, which call reflectively resolved methods cached in
 * ReflectionCache, and nearly every method also steps the static counters flowSeed and
 * flowCounter, whose parity picks between branches that read the same field.
 */
package o;
import app.ConfirmationItem;

import app.Resource;
import androidx.lifecycle.MutableLiveData;
import app.FormField;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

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

/**
 * Record and result holders, getCurrency, publishSummary and the default amount limits overridden
 * below are all inherited through DefaultAccessController, so this class holds only the
 * withdrawal-specific fixed values.
 */
public final class WithdrawCashAtmController extends DefaultAccessController {
    /**
     * Read by decodeShorts when no byte table is present, both for the stored length and, walking
     * backwards, for each char; every entry is XORed with the same 64-bit constant before use.
     */
    private static short[] shortTable;
    /**
     * Holds the per-character deltas for decodeName; it is read only for names longer than one
     * character, and each call in this class asks for a single character, so the empty array is
     * never indexed.
     */
    public static final byte[] NAME_TABLE = {};
    public static final int NAME_SEED;
    /**
     * Step counters for the static helpers; each update adds a positive constant to a value kept
     * in 0..127 and stores it modulo 128, so both stay within 0..127 and only their parity picks a
     * branch.
     */
    private static int decodeCounter;
    private static int decodeToggle;
    /**
     * Step counters for the instance methods, kept in 0..127 the same way; a method adds a
     * constant to one, stores it modulo 128 in the other and tests its parity, so their values
     * depend on the order in which methods were called.
     */
    private static int flowCounter;
    private static int flowSeed;
    /**
     * XORed with a fixed mask to seed CipherState.initialize, and passed unchanged as the key
     * argument of the per-character reflective call in decodeChars.
     */
    private static long charKey;
    /**
     * Passed with lengthSeed to the reflected call that yields the length in decodeShorts, and
     * added after XOR with the shared 64-bit constant when a table entry holds the length.
     */
    private static int shortKey;
    /**
     * Added to start after the same XOR when decodeShorts locates table entries, both for the
     * stored length and for the first char position.
     */
    private static int shortOffset;
    /**
     * Byte source for decodeShorts; when it is non-null it is preferred over shortTable.
     */
    private static byte[] byteTable;
    /**
     * Passed as the seed argument of the reflective call that produces the first char in
     * decodeShorts.
     */
    private static int shortSeed;
    /**
     * Supplies the maximum input lengths for the contact and amount fields built in refresh.
     */
    private final ConfigSettings settings;
    /**
     * Handed to the superclass constructor and returned by getControllerSettings; unlike settings
     * it is not null-checked.
     */
    private SettingsSource writer;
    /**
     * Created with every field null and filled in by buildSummary; read returns this same object,
     * so values set there are seen by every later reader.
     */
    private final Addressee addressee;
    /**
     * Fixed at ChargeMode.NONE; currentMode returns it, and the empty result posted after
     * initialize carries it.
     */
    private final ChargeMode dict;
    /**
     * Built once per instance in the constructor by decodeChars and returned by write().
     */
    private final String titleText;
    private final String actionName;
    private final String metaName;
    /**
     * Fixed at ControllerType.STANDARD and returned by controllerType.
     */
    private final ControllerType executor;

    static {
        // Each decode helper reads these keys and seeds directly, so they must be set before any
        // decode call; class initialization runs this block before the constructor or any static
        // method can use them.
        NAME_SEED = 37;
        decodeCounter = 0;
        decodeToggle = 1;
        flowCounter = 0;
        flowSeed = 1;
        charKey = -7433211255760205156L;
        shortKey = 221318369;
        shortOffset = 941811545;
        byteTable = new byte[]{};
        shortSeed = -1767084507;
    }

    /**
     * Passes the WITHDRAW_CASH_ATM interruptor and writer to the superclass, then fixes every
     * per-instance value; titleText is the only one computed at run time.
     */
    public WithdrawCashAtmController(ConfigSettings settings, SettingsSource writer) {
        super(Interruptor.WITHDRAW_CASH_ATM, null, writer);
        // Fails fast when settings is null, before any field is assigned.
        Intrinsics.checkNotNullParameter(settings, "");
        this.settings = settings;
        this.writer = writer;
        // buildSummary later casts read() back to BusinessAddressee, which holds because this
        // final field is created with that type.
        this.addressee = (Addressee) new Addressee.BusinessAddressee(null, null, null, null, null);
        this.dict = ChargeMode.NONE;
        long threadTime = SystemClock.currentThreadTimeMillis();
        // Reduces the thread time to its sign; thread CPU time is not negative, so in practice
        // this yields 1, though only -1, 0 and 1 are possible.
        int seed = threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1;
        char[] chars = {};
        Object[] result = new Object[1];
        decodeChars(seed, chars, result);
        // intern returns the canonical copy of the text, so equal strings share one instance.
        this.titleText = ((String) result[0]).intern();
        // Enum name() gives the declared constant identifier, so actionName and metaName are fixed
        // strings that do not depend on display text.
        this.actionName = TransferFlow.WithdrawCashATM.name();
        this.metaName = common.TransactionType.WithdrawCashAtm.name();
        this.executor = ControllerType.STANDARD;
    }

    @Override
    protected final SettingsSource getControllerSettings() {
        // With flowSeed at its initial 1, step is 74, flowCounter becomes 74 and the even parity
        // makes the test true, selecting the first branch.
        int step = flowSeed + 73;
        flowCounter = step % 128;
        SettingsSource current;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            try {
                current = this.writer;
            } catch (Exception e) {
                throw e;
            }
        } else {
            try {
                current = this.writer;
            } catch (Exception e) {
                throw e;
            }
            try {
                ((WithdrawCashAtmController) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        // Both branches assign writer, so the value returned does not depend on the counter
        // parity.
        return current;
    }

    @Override
    public final Addressee read() {
        int step = flowSeed + 63;
        flowCounter = step % 128;
        Addressee current;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            current = addressee;
            try {
                int quotient = 63 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            try {
                current = addressee;
            } catch (Exception e) {
                throw e;
            }
        }
        // Advances flowCounter again before returning; the returned value does not depend on it.
        int nextStep = flowSeed + 73;
        flowCounter = nextStep % 128;
        int parity = nextStep % 2;
        return current;
    }

    @Override
    public final ChargeMode currentMode() {
        int step = flowSeed + 51;
        flowCounter = step % 128;
        int parity = step % 2;
        ChargeMode current;
        try {
            current = dict;
        } catch (Exception e) {
            throw e;
        }
        int nextStep = flowSeed + 3;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return current;
    }

    @Override
    public final String write() {
        int step = flowSeed + 97;
        flowCounter = step % 128;
        String title;
        if ((step % 2 != 0 ? 72 : 71) != 71) {
            try {
                title = titleText;
            } catch (Exception e) {
                throw e;
            }
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            try {
                title = titleText;
            } catch (Exception e) {
                throw e;
            }
        }
        return title;
    }

    @Override
    public final String primaryText() {
        int step = flowSeed + 27;
        flowCounter = step % 128;
        String name;
        if ((step % 2 != 0 ? 12 : 83) != 83) {
            try {
                name = actionName;
            } catch (Exception e) {
                throw e;
            }
            try {
                int quotient = 42 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            name = actionName;
        }
        return name;
    }

    @Override
    public final String actionText() {
        int step = flowSeed + 25;
        flowCounter = step % 128;
        int parity = step % 2;
        String name = metaName;
        int nextStep = flowCounter + 97;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return name;
    }

    @Override
    public final ControllerType controllerType() {
        int step = flowSeed + 33;
        flowCounter = step % 128;
        int parity = step % 2;
        int zero = 0;
        ControllerType mode;
        if ((parity != 0 ? 0 : 1) != 1) {
            try {
                mode = executor;
            } catch (Exception e) {
                throw e;
            }
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            mode = executor;
        }
        int nextStep = flowSeed + 21;
        flowCounter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : zero) != 1) {
            try {
                ((WithdrawCashAtmController) null).superHashCode();
                return mode;
            } catch (Throwable e) {
                throw e;
            }
        }
        return mode;
    }

    @Override
    public final void refresh() {
        MutableLiveData<List<FormField>> holder = getRecordsSource();
        FormField[] records = new FormField[3];
        records[0] = (FormField) buildAccountSelection();
        int maxContactLength = settings.getMaxContactLength();
        List rules = FieldRules.defaultRules();
        // The contact field starts with empty text, false and 0, has its length capped by
        // settings, and holds a new Reason as its contact, the same kind of value initialize
        // restores.
        records[1] = (FormField) new FormField.ContactRecord("", false, 0, maxContactLength, rules, new Reason());
        int maxAmountLength = settings.getMaxAmountLength();
        List amounts = amountOptions();
        // findDecimal supplies the lower bound and balance the upper one; each prefers the
        // superclass value and otherwise asks the amount provider.
        BigDecimal decimal = findDecimal();
        BigDecimal limitDecimal = balance();
        // The amount starts at BigDecimal.ZERO and its maximum input length comes from settings.
        records[2] = (FormField) new FormField.AmountField("", false, false, 0, maxAmountLength,
                amounts, BigDecimal.ZERO, null, false, false, decimal, limitDecimal, false, false);
        Intrinsics.checkNotNullParameter(records, "");
        Intrinsics.checkNotNullParameter(records, "");
        // setValue publishes synchronously, so LiveData requires this call on the main thread;
        // observers receive a mutable ArrayList holding the three fields in array order.
        holder.setValue((List) kotlin.collections.ArraysKt.toCollection(records, (Collection) new ArrayList()));
        int step = flowSeed + 61;
        flowCounter = step % 128;
        if ((step % 2 != 0 ? 45 : 51) != 45) {
            return;
        }
        try {
            ((WithdrawCashAtmController) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final BigDecimal balance() {
        try {
            int step = flowSeed + 93;
            flowCounter = step % 128;
            int parity = step % 2;
            int zero = 0;
            BigDecimal decimal;
            if ((parity != 0 ? 1 : 0) != 0) {
                decimal = super.balance();
                try {
                    ((WithdrawCashAtmController) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
                if (decimal != null) {
                    return decimal;
                }
            } else {
                decimal = super.balance();
                // Only a null superclass value falls through to the provider lookup below.
                if ((decimal != null ? 1 : zero) == 1) {
                    return decimal;
                }
            }
            // Fall back to the product's configured value
            try {
                SecurityExtensionInvoker invoker = SecurityExtensionInvoker.INSTANCE;
                decimal = SecurityExtensionInvoker.amounts()
                        .maxAmount(getCurrency());
            } catch (Exception e) {
                throw e;
            }
            int counter;
            Exception e;
            try {
                counter = flowCounter;
            } catch (Exception caught) {
                e = caught;
                throw e;
            }
            // Only counter bookkeeping follows; decimal is already the value to return.
            int nextStep = counter + 47;
            int nextSeed = nextStep % 128;
            try {
                flowSeed = nextSeed;
            } catch (Exception caught) {
                e = caught;
                throw e;
            }
            int nextParity = nextStep % 2;
            return decimal;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original throwable unchanged, so callers see the same
            // exception type raised inside, checked or not.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final BigDecimal findDecimal() {
        int step = flowCounter + 45;
        flowSeed = step % 128;
        int parity = step % 2;
        int one = 1;
        int zero = 0;
        BigDecimal decimal;
        if (parity == 0) {
            decimal = super.findDecimal();
            int missing;
            try {
                int quotient = 64 / 0;
                missing = decimal == null ? 1 : zero;
            } catch (Throwable e) {
                throw e;
            }
            if (missing != 1) {
                return decimal;
            }
        } else {
            decimal = super.findDecimal();
            // This is only a null test: a non-null superclass value is returned and a null one
            // drops through to the provider.
            if ((decimal != null ? 0 : one) == 0) {
                return decimal;
            }
        }
        int nextStep = flowSeed + 111;
        flowCounter = nextStep % 128;
        // Both branches fetch minAmount for getCurrency(), so the bound does not depend on this
        // parity.
        if (nextStep % 2 != 0) {
            SecurityExtensionInvoker invoker = SecurityExtensionInvoker.INSTANCE;
            decimal = SecurityExtensionInvoker.amounts()
                    .minAmount(getCurrency());
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            SecurityExtensionInvoker invoker = SecurityExtensionInvoker.INSTANCE;
            decimal = SecurityExtensionInvoker.amounts()
                    .minAmount(getCurrency());
        }
        return decimal;
    }

    @Override
    public final List<BigDecimal> amountOptions() {
        try {
            int step = flowSeed + 55;
            flowCounter = step % 128;
            // Both branches make the same provider call with getCurrency(), so parity does not
            // change which list is chosen.
            if ((step % 2 != 0 ? 3 : 44) == 44) {
                Exception e;
                try {
                    SecurityExtensionInvoker invoker = SecurityExtensionInvoker.INSTANCE;
                } catch (Exception caught) {
                    e = caught;
                    throw e;
                }
                DecimalProvider provider;
                try {
                    provider = SecurityExtensionInvoker.amounts();
                } catch (Exception caught) {
                    throw caught;
                }
                try {
                    return provider.quickAmounts(getCurrency());
                } catch (Exception caught) {
                    e = caught;
                }
                throw e;
            }
            SecurityExtensionInvoker invoker = SecurityExtensionInvoker.INSTANCE;
            List<BigDecimal> amounts = SecurityExtensionInvoker.amounts()
                    .quickAmounts(getCurrency());
            try {
                int quotient = 17 / 0;
                return amounts;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String queueLabel() {
        List<FormField> records = (List) getRecordsSource().getValue();
        if (records != null) {
            Iterator iterator = ((Iterable) records).iterator();
            while ((iterator.hasNext() ? 0 : 1) == 0) {
                int step = flowCounter + 99;
                flowSeed = step % 128;
                int parity = step % 2;
                FormField record = (FormField) iterator.next();
                // Yields 97 only for a contact field; account selection and amount fields are
                // skipped.
                if ((record instanceof FormField.ContactRecord ? 97 : 78) != 97) {
                    continue;
                }
                int nextStep = flowCounter + 25;
                flowSeed = nextStep % 128;
                if (nextStep % 2 == 0) {
                    String code = ((FormField.ContactRecord) record).getContact().getNumber();
                    try {
                        ((WithdrawCashAtmController) null).superHashCode();
                        return code;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return ((FormField.ContactRecord) record).getContact().getNumber();
            }
        }
        // For any pressed-state duration below 65536 ms the shift gives 0, so the seed is 1.
        int seed = 1 - (ViewConfiguration.getPressedStateDuration() >> 16);
        char[] chars = {};
        Object[] result = new Object[1];
        decodeChars(seed, chars, result);
        String message = ((String) result[0]).intern();
        throw new RuntimeException(message);
    }

    @Override
    public final void buildSummary(Resource<TransferRecord> result) {
        try {
            Intrinsics.checkNotNullParameter(result, "");
            List summaries = (List) new ArrayList<>();
            List<FormField> records = (List) getRecordsSource().getValue();
            collect: {
                if (records != null) {
                    Exception e;
                    try {
                        int step = flowCounter + 103;
                        flowSeed = step % 128;
                        int parity = step % 2;
                    } catch (Exception caught) {
                        e = caught;
                        throw e;
                    }
                    Iterator iterator = ((Iterable) records).iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            break collect;
                        }
                        FormField record = (FormField) iterator.next();
                        // missing stays 1 unless result carries data, which decides whether a name
                        // prefix is used below.
                        boolean isContact = record instanceof FormField.ContactRecord;
                        int missing = 1;
                        if ((isContact ? 0 : 1) != 0) {
                            boolean isAmount;
                            try {
                                isAmount = record instanceof FormField.AmountField;
                            } catch (Exception caught) {
                                e = caught;
                                break;
                            }
                            if (isAmount) {
                                // The amount is taken as entered; the currency comes from
                                // getCurrency() when the summary is built, not from the field.
                                summaries.add(new ConfirmationItem.Amount(((FormField.AmountField) record)
                                        .getAmount(), getCurrency(), null,
                                        null));
                                continue;
                            }
                            // The account selection field built first by refresh is neither a
                            // contact nor an amount, so it is handled here.
                            onUnsupportedField();
                            TextUtils.indexOf("", '0', 0, 0);
                            continue;
                        }
                        TransferRecord transfer;
                        try {
                            transfer = result.getData();
                        } catch (Exception caught) {
                            throw caught;
                        }
                        if (transfer != null) {
                            missing = 0;
                        }
                        // With data present, its name prefixes the number; without data,
                        // ValueFormatter.join receives a null prefix.
                        String prefix = missing != 0 ? null : transfer.getName();
                        FormField.ContactRecord contactRecord = (FormField.ContactRecord) record;
                        String code = ValueFormatter.join(prefix, contactRecord.getContact().getNumber());
                        Addressee current = read();
                        // The addressee is final and built in the constructor, so this check and
                        // the cast below hold.
                        Intrinsics.checkNotNull(current);
                        Addressee.BusinessAddressee business = (Addressee.BusinessAddressee) current;
                        // The shared addressee takes the joined code, not the raw number; since
                        // read returns the same object, later readers see this value.
                        business.setAccountNumber(code);
                        business.setName(contactRecord.getContact().getName());
                        // The Contact item carries the contact name, the joined code, registration
                        // status Unknown and the agent-id label resource.
                        summaries.add(new ConfirmationItem.Contact(contactRecord.getContact().getName(), code,
                                Addressee.RegistrationStatus.Unknown, com.ixvoza.mpesa.R.string.confirmation_label_agent_id));
                    }
                    throw e;
                }
            }
            // The items are published only after the loop, so consumers receive the whole list at
            // once.
            publishSummary(result, summaries);
            int step = flowCounter + 61;
            flowSeed = step % 128;
            int parity = step % 2;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void initialize() {
        try {
            List<FormField> records;
            int presence;
            try {
                records = (List) getRecordsSource().getValue();
                // 32 marks a published form; with no form the reset loop is skipped, but the
                // remote read and the empty result still follow.
                presence = records != null ? 32 : 92;
            } catch (Exception e) {
                throw e;
            }
            if (presence == 32) {
                Iterator iterator = ((Iterable) records).iterator();
                int step = flowSeed + 109;
                flowCounter = step % 128;
                int parity = step % 2;
                while (iterator.hasNext()) {
                    int loopStep = flowCounter + 11;
                    flowSeed = loopStep % 128;
                    FormField record;
                    contact: {
                        if ((loopStep % 2 == 0 ? 94 : 55) != 94) {
                            record = (FormField) iterator.next();
                            // Non-contact fields leave the labelled block and reach the amount
                            // check below.
                            if (!(record instanceof FormField.ContactRecord)) {
                                break contact;
                            }
                        } else {
                            record = (FormField) iterator.next();
                            boolean isContact = record instanceof FormField.ContactRecord;
                            try {
                                int length = ((Object[]) null).length;
                            } catch (Throwable e) {
                                throw e;
                            }
                            if (!isContact) {
                                break contact;
                            }
                        }
                        FormField.ContactRecord contactRecord;
                        Exception e;
                        try {
                            contactRecord = (FormField.ContactRecord) record;
                        } catch (Exception caught) {
                            e = caught;
                            throw e;
                        }
                        Reason behavior = new Reason();
                        try {
                            // setContact changes the field object in place; the list in the holder
                            // is not replaced, so LiveData observers are not notified by this loop
                            // itself.
                            contactRecord.setContact(behavior);
                            continue;
                        } catch (Exception caught) {
                            e = caught;
                        }
                        throw e;
                    }
                    // new BigDecimal(0) has scale 0, so it equals BigDecimal.ZERO under equals as
                    // well as under compareTo.
                    if (record instanceof FormField.AmountField) {
                        ((FormField.AmountField) record).setAmount(new BigDecimal(0));
                    }
                }
            }
            // Runs after every field is reset, so it works on the cleared values.
            DefaultRemoteController.read(getRecordsSource());
            // The empty result is posted only after the records are handled.
            $r8$lambda$K_rBLxNpMJdSxVU3Lsj65hn0UyA_2();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final List<Flow<Resource<SimpleSorter>>> write(List<ActionMeta> list) {
        Intrinsics.checkNotNullParameter(list, "");
        Iterable<ActionMeta> iterable = (Iterable) list;
        Intrinsics.checkNotNullParameter(iterable, "");
        // Presizes to the input size when it is known, else to 10; the capacity does not limit how
        // many flows are added. A list of one meta gives capacity 1.
        int capacity = iterable instanceof Collection ? ((Collection) iterable).size() : 10;
        Collection collection = (Collection) new ArrayList<>(capacity);
        Iterator<ActionMeta> iterator = iterable.iterator();
        while (iterator.hasNext()) {
            int step = flowCounter + 91;
            flowSeed = step % 128;
            if ((step % 2 == 0 ? 34 : 27) != 27) {
                ActionMeta meta = iterator.next();
                                // MetaMapper.current() is looked up again for each element, not
                                // once per call.
                                collection.add(MetaMapper.current().toFlow(meta));
                try {
                    ((WithdrawCashAtmController) null).superHashCode();
                    continue;
                } catch (Throwable e) {
                    throw e;
                }
            }
            ActionMeta meta = iterator.next();
                        collection.add(MetaMapper.current().toFlow(meta));
        }
        List flowList = (List) collection;
        int step = flowSeed + 29;
        flowCounter = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            // Both exits return the same list of flows; the counter step does not change it.
            return flowList;
        }
        try {
            int length = ((Object[]) null).length;
            return flowList;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final List<ActionMeta> actionList() {
        ActionMeta meta = buildActionMeta();
        String channel = SecurityExtensionInvoker.texts().channel();
        // Fails fast if the provider returns a null channel.
        Intrinsics.checkNotNullExpressionValue(channel, "");
        meta.setChannel(channel);
        SecurityExtensionInvoker invoker = SecurityExtensionInvoker.INSTANCE;
        meta.setUserId(SecurityExtensionInvoker.session().getUserId());
        SecurityExtensionInvoker deviceInvoker = SecurityExtensionInvoker.INSTANCE;
        meta.setDeviceId(SecurityExtensionInvoker.session().getDeviceId());
        Resource<ResultItem> result = (Resource) getResultsLiveData()
                .getValue();
        if ((result != null ? 0 : 1) == 0) {
            ResultItem bundle = result.getData();
            if (bundle != null) {
                List<ConfirmationItem> summaries = bundle.getItems();
                if (summaries != null) {
                    int step = flowSeed + 93;
                    flowCounter = step % 128;
                    Iterator<ConfirmationItem> iterator;
                    if (step % 2 != 0) {
                        iterator = summaries.iterator();
                        try {
                            ((WithdrawCashAtmController) null).superHashCode();
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        iterator = summaries.iterator();
                    }
                    // Items are applied in list order, so if several items of one kind are present
                    // the last one's values remain on meta.
                    while ((iterator.hasNext() ? 96 : 63) == 96) {
                        ConfirmationItem summary = iterator.next();
                        if (summary instanceof ConfirmationItem.Amount) {
                            ConfirmationItem.Amount amountSummary = (ConfirmationItem.Amount) summary;
                            // The amount is stored in the form formatAmount gives it, and the
                            // currency string also serves as the label.
                            meta.setAmount(formatAmount(amountSummary.getAmount()));
                            meta.setLabel(amountSummary.getCurrency());
                            StringBuilder builder = new StringBuilder();
                            int start = (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 890498047;
                            // getMirror returns '0' unchanged because it has no mirror form, so
                            // shift is 0.
                            short shift = (short) (AndroidCharacter.getMirror('0') - 48);
                            int salt = (ViewConfiguration.getEdgeSlop() >> 16) + 1684184568;
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int lengthSeed = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 52;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // Uptime since boot is positive, so the sign test gives 1 and mask is
                            // 48.
                            byte mask = (byte) (49 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                            Object[] prefixResult;
                            Object[] prefixAlias = prefixResult = new Object[1];
                            decodeShorts(start, shift, salt, lengthSeed, mask, prefixResult);
                            // The description is the run-time prefix, then the currency, then the
                            // run-time suffix.
                            StringBuilder described = builder.append(((String) prefixAlias[0]).intern())
                                    .append(amountSummary.getCurrency());
                            // resolveOpacity returns its argument when both are equal, so the seed
                            // is 1, the same value the constructor passes.
                            int suffixSeed = 1 - Drawable.resolveOpacity(0, 0);
                            char[] chars = {};
                            Object[] suffixResult = new Object[1];
                            decodeChars(suffixSeed, chars, suffixResult);
                            meta.setDescription(described.append(((String) suffixResult[0]).intern()).toString());
                            int nextStep = flowSeed + 75;
                            flowCounter = nextStep % 128;
                            int parity = nextStep % 2;
                            continue;
                        }
                        if (summary instanceof ConfirmationItem.Contact) {
                            ConfirmationItem.Contact contactSummary = (ConfirmationItem.Contact) summary;
                            meta.setCode(contactSummary.getMsisdn());
                            // Rules are derived from the msisdn of the Contact item, so they
                            // follow the same value stored by setCode.
                            meta.setRules(FieldRules.rulesFor(contactSummary.getMsisdn()));
                            int nextStep = flowCounter
                                    + 33;
                            flowSeed = nextStep % 128;
                            int parity = nextStep % 2;
                        }
                    }
                }
            }
        }
        // Collections.singletonList is immutable, so callers cannot add further actions to the
        // returned list.
        List actions = Collections.singletonList(meta);
        Intrinsics.checkNotNullExpressionValue(actions, "");
        return actions;
    }

    // Restores an encoded char sequence into out[0], using reflectively resolved helpers
    private static void decodeChars(int seed, char[] encoded, Object[] out) {
        try {
            CipherState state = new CipherState();
            // The first four chars act as a key block: each later char is XORed with the one at
            // index % 4, and the returned string leaves these four out. At index 6, for example,
            // the mix uses chars[2].
            char[] chars = CipherState.initialize(charKey
                    ^ 0xf17ac0b275acd111L, encoded, seed);
            // Starting at 4 skips the key block.
            state.index = 4;
            while (true) {
                // 76 means chars remain to be processed; otherwise the tail after the first four
                // chars becomes the result.
                if ((state.index < chars.length ? 76 : 44) != 76) {
                    String decoded = new String(chars, 4, chars.length - 4);
                    int step = decodeCounter + 7;
                    decodeToggle = step % 128;
                    if ((step % 2 == 0 ? 70 : 73) != 70) {
                        out[0] = decoded;
                        return;
                    }
                    try {
                        int length = ((Object[]) null).length;
                        out[0] = decoded;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                try {
                    int step = decodeToggle + 55;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                } catch (Exception e) {
                    throw e;
                }
                // offset is the position within the result string, index minus 4.
                state.offset = state.index - 4;
                int position = state.index;
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long offset = state.offset;
                long key = charKey;
                char decodedChar;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = mixed;
                    // Methods are resolved once and cached under a fixed int key, so later calls
                    // skip loadClass and getMethod.
                    Object method = ReflectionCache.methods.get(-1162548397);
                    if (method == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class type = (Class) ReflectionCache.loadClass((elapsedRealtimeNanos < 0L ? -1
                                : elapsedRealtimeNanos == 0L ? 0 : 1) + 48, (char) (KeyEvent.getMaxKeyCode() >> 16),
                                1510 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(zero, (byte) (zero | 9), zero, name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class);
                        ReflectionCache.methods.put(-1162548397, method);
                    }
                    // The reflected call returns the char for this position; the boxed Character
                    // is unboxed on assignment.
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps failures of the target in InvocationTargetException, so
                    // the cause is rethrown to surface the real error; errors without a cause are
                    // rethrown as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[position] = decodedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // This call receives state twice; no line in this loop changes state.index
                    // after it is set to 4, so the loop advances only through this call.
                    Object method = ReflectionCache.methods.get(1319151859);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass((byte) KeyEvent.getModifierMetaStateMask()
                                + 4, (char) Color.argb(0, 0, 0, 0),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1418);
                        byte zero = (byte) 0;
                        byte five = (byte) (zero + 5);
                        Object[] name = new Object[1];
                        decodeName(zero, five, (byte) (five - 5), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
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
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Restores an encoded string from the short or byte table into out[0]
    private static void decodeShorts(int start, short shift, int salt, int lengthSeed, byte mask, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int key = shortKey;
            int length;
            try {
                Object[] args = new Object[2];
                args[1] = key;
                args[0] = lengthSeed;
                Object method = ReflectionCache.methods.get(2054213153);
                if (method == null) {
                    Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getWindowTouchSlop()
                            >> 8) + 41, (char) ((android.os.Process.myTid() >> 22) + 56658),
                            1371 - TextUtils.indexOf("", "", 0, 0));
                    byte zero = (byte) 0;
                    byte three = (byte) (zero + 3);
                    Object[] name = new Object[1];
                    decodeName(zero, three, (byte) (three - 3), name);
                    method = type.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methods.put(2054213153, method);
                }
                // The reflected call derives the length from lengthSeed and shortKey; -1 means the
                // length is stored in a table instead.
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int fromTable;
            if (length == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                byte[] bytes = byteTable;
                if (bytes != null) {
                    int step = decodeCounter + 107;
                    decodeToggle = step % 128;
                    int parity = step % 2;
                    int count = bytes.length;
                    byte[] copy = new byte[count];
                    int nextStep = decodeCounter + 105;
                    decodeToggle = nextStep % 128;
                    int nextParity = nextStep % 2;
                    // Each byte goes through a reflected conversion into a new array of the same
                    // length.
                    for (int index = 0; index < count; index++) {
                        byte value = bytes[index];
                        byte converted;
                        try {
                            Object[] args = {(int) value};
                            Object method = ReflectionCache.methods.get(284324604);
                            if (method == null) {
                                int classSeed = 42 - TextUtils.indexOf("", '0', 0);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class type = (Class) ReflectionCache.loadClass(classSeed,
                                        (char) (50484 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 320);
                                byte zero = (byte) 0;
                                byte same = (byte) zero;
                                Object[] name = new Object[1];
                                decodeName(zero, same, (byte) same, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(284324604,
                                        method);
                            }
                            converted = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        copy[index] = converted;
                    }
                    bytes = copy;
                }
                // With no byte table the length comes from shortTable at start plus the offset
                // key; otherwise it comes from byteTable at an index the reflected call computes.
                // Either entry is XORed with the long constant, narrowed, and offset by shortKey.
                if ((bytes != null ? 9 : 66) != 9) {
                    length = (short) ((short) (int) (shortTable[start
                            + (int) (shortOffset ^ 0x73dbdd700d310ca6L)]
                            ^ 0x73dbdd700d310ca6L)
                            + (int) (shortKey ^ 0x73dbdd700d310ca6L));
                } else {
                    byte[] table = byteTable;
                    int offsetKey = shortOffset;
                    int tableIndex;
                    try {
                        Object[] args = new Object[2];
                        args[1] = offsetKey;
                        args[0] = start;
                        Object method = ReflectionCache.methods.get(2054213153);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(41
                                    - TextUtils.getOffsetAfter("", 0),
                                    (char) (56658 - (android.os.Process.myTid() >> 22)),
                                    1370 - TextUtils.lastIndexOf("", '0'));
                            byte zero = (byte) 0;
                            byte three = (byte) (zero + 3);
                            Object[] name = new Object[1];
                            decodeName(zero, three, (byte) (three - 3), name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methods.put(2054213153, method);
                        }
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    length = (byte) ((byte) (int) (table[tableIndex] ^ 0x73dbdd700d310ca6L)
                            + (int) (shortKey ^ 0x73dbdd700d310ca6L));
                }
            }
            Exception e;
            // A length of zero or less leaves the builder empty, so out[0] receives the empty
            // string.
            if (length > 0) {
                // Reading starts at the far end of the span and walks backwards; one extra
                // position is added when the length came from a table.
                state.position = start + length - 2
                        + (int) (shortOffset ^ 0x73dbdd700d310ca6L)
                        + ((fromTable != 0 ? 83 : 15) != 83 ? 0 : 1);
                int seed = shortSeed;
                Object appended;
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = seed;
                    args[1] = salt;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(564501388);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0)
                                + 71, (char) (17356 - android.os.Process.getGidForName("")),
                                538 - (byte) KeyEvent.getModifierMetaStateMask());
                        byte zero = (byte) 0;
                        byte two = (byte) (zero + 2);
                        Object[] name = new Object[1];
                        decodeName(zero, two, (byte) (two - 2), name);
                        method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methods.put(564501388, method);
                    }
                    // The returned object is cast to StringBuilder and receives state.current as
                    // the first char.
                    appended = ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    Throwable cause = caught.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw caught;
                }
                ((StringBuilder) appended).append(state.current);
                state.previous = state.current;
                byte[] bytes = byteTable;
                if ((bytes != null ? 0 : 1) == 0) {
                    int count = bytes.length;
                    byte[] copy = new byte[count];
                    int index = 0;
                    while ((index < count ? 0 : 1) != 1) {
                        byte value = (byte) (int) (bytes[index] ^ 0x73dbdd700d310ca6L);
                        try {
                            copy[index] = value;
                            index++;
                        } catch (Exception caught) {
                            e = caught;
                            throw e;
                        }
                    }
                    try {
                        bytes = copy;
                    } catch (Exception caught) {
                        e = caught;
                        throw e;
                    }
                }
                int useBytes;
                try {
                    if (bytes != null) {
                        int step = decodeToggle + 105;
                        decodeCounter = step % 128;
                        int parity = step % 2;
                        useBytes = 1;
                    } else {
                        useBytes = 0;
                    }
                } catch (Exception caught) {
                    e = caught;
                    throw e;
                }
                // count starts at 1 because one char is already in place, so the loop adds length
                // - 1 more chars.
                state.count = 1;
                while ((state.count < length ? 79 : 35) == 79) {
                    if (useBytes != 0) {
                        byte value = (byte) (int) (byteTable[state.position--] ^ 0x73dbdd700d310ca6L);
                        // Each char is the previous char plus the table value after adding shift
                        // and XORing mask; for instance, previous 100, value + shift 6 and mask 3
                        // give 100 + 5 = 105.
                        state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
                    } else {
                        short value = (short) (int) (shortTable[state.position--]
                                ^ 0x73dbdd700d310ca6L);
                        state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.count++;
                }
            }
            String decoded;
            try {
                decoded = builder.toString();
            } catch (Exception caught) {
                e = caught;
                throw e;
            }
            out[0] = decoded;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective member name from NAME_TABLE into out[0]
    private static void decodeName(int start, int first, int size, Object[] out) {
        // The first char code is first + 97, and each further code subtracts the next table byte
        // from the previous one.
        int value = first + 97;
        // The length is 1 - 4 * size, so size 0 gives one byte and the loop stops after storing
        // first + 97 without reading the table. Every call in this class passes size 0; with first
        // 9, for example, the byte stored is 106.
        int length = 1 - size * 4;
        byte[] table = NAME_TABLE;
        int index = start * 3 + 4;
        byte[] bytes = new byte[length];
        int position = -1;
        int last = length - 1;
        // NAME_TABLE is final and non-null, so this adjustment is not taken.
        if (table == null) {
            value = index++ + -value;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            if (position == last) {
                // new String(bytes, 0) uses 0 as the high byte of every char, so each byte becomes
                // one char in the range 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            int delta = -table[index];
            index++;
            value += delta;
        }
    }

    @Override
    public final String referenceText() {
        int seed;
        try {
            seed = flowSeed;
        } catch (Exception e) {
            throw e;
        }
        int step = seed + 47;
        int nextCounter = step % 128;
        try {
            flowCounter = nextCounter;
            int parity = step % 2;
        } catch (Exception e) {
            throw e;
        }
        int nextStep = flowCounter + 117;
        flowSeed = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 0) {
            return "";
        }
        try {
            ((WithdrawCashAtmController) null).superHashCode();
            return "";
        } catch (Throwable e) {
            throw e;
        }
    }

    // The outlined tail of initialize (as in the other controllers): the summary starts empty.
    private void $r8$lambda$K_rBLxNpMJdSxVU3Lsj65hn0UyA_2() {
        // postValue hands the value to the main thread later, unlike setValue in refresh, so it
        // may be called from any thread and observers see it only after this method returns.
        getResultsSource().postValue(new Resource.Success(new ResultItem(currentMode(),
                kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null,
                AttrState.NONE)));
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so the throwable is rethrown as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...), and no
        // value is ever returned.
        throw (T) thrown;
    }

    /**
     * Exposes the inherited hashCode under a private name.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
