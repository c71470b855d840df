/*
 * Runs a payment form whose behaviour depends on the Interruptor mode it is given. It fills a
 * LiveData list of form fields, turns the entered values and a lookup result into confirmation
 * items, and builds request flows and one action record for submission. The constructor fixes
 * every mode-dependent value once through ModeLookup.ordinalMap, and only LUKU gets
 * ChargeMode.BOTH and an amount field. addRecords writes the field list; currentKey,
 * firstRecordAmount and buildSummary read it back, and initialize resets it. Private static
 * helpers rebuild string constants at runtime through reflectively resolved methods cached in
 * ReflectionCache.methodCache.
 */
package payments;

import o.SimpleSorter;
import o.ChargeMode;
import o.Interruptor;
import o.SettingsSource;
import o.DefaultAccessController;
import o.StringUtils2;
import app.FormatSettings;
import o.ActionMeta;
import app.Resource;
import app.FormField;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.lifecycle.LiveData;

import com.google.gson.Gson;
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
import app.ConfirmationItem;
import com.ixvoza.mpesa.R;
import com.obsarix.qrcode.enums.QRPayloadID;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import o.AccessFlags;
import o.AttrState;
import o.ControllerType;
import o.DecimalProvider;
import o.DefaultRemoteController;
import o.ListUtils;
import o.MetaMapper;
import o.RequestParams;
import o.ResultItem;
import o.ScheduleFlags;
import o.SecurityExtensionInvoker;
import o.TransferFlow;
import o.TransferRecord;
import o.CipherState;
import o.DecoderState;
import o.ReflectionCache;

/**
 * Overrides the DefaultAccessController hooks. Most getters just return a field fixed in the
 * constructor; the rest read the shared records LiveData or the amount and session settings from
 * SecurityExtensionInvoker.
 */
public final class LukuPaymentController extends DefaultAccessController {
    /**
     * Byte table that bytesToString walks, adding each entry to a running value. decryptChars also
     * reads its fourth entry directly to get a start byte.
     */
    public static final byte[] cipherBytes = {};
    /**
     * decryptChars masks this with 0xa to get the start value it passes to bytesToString: 252 &
     * 0xa = 8.
     */
    public static final int cipherOffset = 252;
    // Rolling counters of the obfuscated control flow.
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    /**
     * The controller's methods and refreshAmount advance sequenceIndex and sequenceBase, and only
     * the two static decoders advance sequenceA and sequenceB. All four are static, so every
     * instance and thread writes the same values with no synchronization, and each update is
     * reduced mod 128, keeping it in 0..127.
     */
    private static int sequenceIndex = 0;
    private static int sequenceBase = 1;
    /**
     * decodeText passes this through the reflectively found char helper and uses the returned char
     * as the row width of its lookup table.
     */
    private static char keyCharA = '\ub739';
    /**
     * decodeText maps every char of this table through the reflective helper into a new local
     * array, so the field itself is never changed.
     */
    private static char[] keyChars = new char[]{};
    /**
     * decryptChars XORs this with a long constant and keeps the low 16 bits as a char, which it
     * adds into the mixing term for the first half of each block.
     */
    private static char keyCharB = '\ub2a8';
    /**
     * Used in the same way as keyCharB, but in the mixing term for the second half of each block.
     */
    private static char keyCharC = '\u77e7';
    /**
     * Passed as the fourth argument to the round helper when decryptChars updates block[0].
     */
    private static char keyCharD = '\u5551';
    /**
     * Passed as the fourth argument to the round helper when decryptChars updates block[1].
     */
    private static char keyCharE = '\u12ac';

    /**
     * Null until setProxyGenerators is called, and set back to null by initialize.
     * getValidProxyGenerators keeps null as null, which makes hasProxyGenerators return false.
     */
    private List<ProxyEntry> proxyGenerators;
    private final ConfigSettings settings;
    /**
     * Not final, unlike the other settings. It is passed to the superclass constructor and
     * returned unchanged by getControllerSettings.
     */
    private SettingsSource session;
    /**
     * Every mode-dependent choice goes through ModeLookup.ordinalMap at this enum's ordinal. The
     * constructor makes two of those choices, and firstRecordAmount, buildAmountRecord and
     * isDirectPayment make the rest.
     */
    private final Interruptor interruptMode;
    /**
     * Created once in the constructor as a BusinessAddressee and never replaced. buildSummary
     * mutates its name, reference and account number in place, and its casts rely on this exact
     * type.
     */
    private final Addressee addressee;
    /**
     * ChargeMode.BOTH when the mode is LUKU, otherwise CNS_ONS. currentMode returns it, and
     * initialize posts it in the reset result.
     */
    private final ChargeMode indexMode;
    /**
     * Decoded once in the constructor and interned. write() returns it.
     */
    private final String label;
    /**
     * Holds the PayLuku flow name for LUKU and the SearchPayLukuTokens name for every other mode.
     * primaryText returns it.
     */
    private final String finishKind;
    /**
     * Holds the PayLuku name in every mode, unlike finishKind.
     */
    private final String actionKind;
    /**
     * Always PAY_LUKU. actionList reads its code as the category code.
     */
    private final ControllerType priorityList;

    /**
     * Checks settings and interruptMode for null; session is not checked here and is stored as
     * given. Every mode-dependent field is computed before the constructor returns, so the getters
     * never recompute them.
     */
    public LukuPaymentController(ConfigSettings settings, SettingsSource session, Interruptor interruptMode) {
        super(interruptMode, null, session);
        Intrinsics.checkNotNullParameter(settings, "");
        Intrinsics.checkNotNullParameter(interruptMode, "");
        this.settings = settings;
        this.session = session;
        this.interruptMode = interruptMode;
        this.addressee = (Addressee) new Addressee.BusinessAddressee();
        ChargeMode mode;
        // ordinalMap holds 1 only at LUKU's ordinal, 2 at LUKU_TOKENS and 0 everywhere else, so
        // case 1 means exactly LUKU.
        switch (ModeLookup.ordinalMap[interruptMode.ordinal()]) {
            case 1:
                mode = ChargeMode.BOTH;
                break;
            default:
                mode = ChargeMode.CNS_ONS;
                break;
        }
        this.indexMode = mode;
        // ExpandableListView.getPackedPositionGroup(0L) returns 0 and
        // KeyEvent.normalizeMetaState(0) returns 0, so decodeText is called with shift 96 and
        // length 10.
        byte b = (byte) (ExpandableListView.getPackedPositionGroup(0L) + 96);
        char[] chars = {};
        int length = 10 - KeyEvent.normalizeMetaState(0);
        Object[] result = new Object[1];
        // decodeText reports its result through the one-slot array instead of a return value;
        // result[0] holds the String afterwards.
        decodeText(b, chars, length, result);
        this.label = ((String) result[0]).intern();
        boolean isLuku;
        // Repeats the same ordinalMap lookup to decide finishKind. The flag is true only for LUKU.
        switch (ModeLookup.ordinalMap[interruptMode.ordinal()]) {
            case 1:
                isLuku = true;
                break;
            default:
                isLuku = false;
                break;
        }
        if (isLuku) {
            this.finishKind = TransferFlow.PayLuku.name();
        } else {
            this.finishKind = TransferFlow.SearchPayLukuTokens.name();
            sequenceIndex = (sequenceBase + 9) % 128;
            int i = sequenceIndex % 2;
        }
        // Does not depend on the mode, so actionText reports PayLuku even when primaryText reports
        // SearchPayLukuTokens.
        this.actionKind = TransferFlow.PayLuku.name();
        this.priorityList = ControllerType.PAY_LUKU;
        sequenceBase = (sequenceIndex + 31) % 128;
        if (sequenceBase % 2 == 0) {
            int nullLength = ((Object[]) null).length;
        }
    }

    /**
     * Returns the session passed to the constructor; nothing in this class reassigns it.
     */
    @Override
    protected final SettingsSource getControllerSettings() {
        sequenceBase = (sequenceIndex + 7) % 128;
        int i = sequenceBase % 2;
        SettingsSource current = this.session;
        sequenceIndex = (sequenceBase + 125) % 128;
        int i2 = sequenceIndex % 2;
        return current;
    }

    @Override
    public final Addressee read() {
        sequenceIndex = (sequenceBase + 35) % 128;
        Addressee current = this.addressee;
        if (sequenceIndex % 2 != 0) {
            int i = 92 / 0;
        }
        sequenceBase = (sequenceIndex + 13) % 128;
        int i1 = sequenceBase % 2;
        return current;
    }

    @Override
    public final ChargeMode currentMode() {
        sequenceBase = (sequenceIndex + 47) % 128;
        int i = sequenceBase % 2;
        ChargeMode mode = this.indexMode;
        sequenceIndex = (sequenceBase + 123) % 128;
        int i2 = sequenceIndex % 2;
        return mode;
    }

    @Override
    public final String write() {
        sequenceIndex = (sequenceBase + 99) % 128;
        int i = sequenceIndex % 2;
        String current = this.label;
        sequenceBase = (sequenceIndex + 67) % 128;
        if (sequenceBase % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return current;
    }

    @Override
    public final String primaryText() {
        sequenceIndex = (sequenceBase + 91) % 128;
        String current = this.finishKind;
        if (sequenceIndex % 2 != 0) {
            ((LukuPaymentController) null).superHashCode();
        }
        sequenceIndex = (sequenceBase + 95) % 128;
        if (sequenceIndex % 2 != 0) {
            ((LukuPaymentController) null).superHashCode();
        }
        return current;
    }

    @Override
    public final String actionText() {
        sequenceBase = (sequenceIndex + 21) % 128;
        int i = sequenceBase % 2;
        String current = this.actionKind;
        sequenceIndex = (sequenceBase + 105) % 128;
        int i2 = sequenceIndex % 2;
        return current;
    }

    @Override
    public final ControllerType controllerType() {
        sequenceIndex = (sequenceBase + 119) % 128;
        int i = sequenceIndex % 2;
        ControllerType current = this.priorityList;
        sequenceIndex = (sequenceBase + 51) % 128;
        if (sequenceIndex % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return current;
    }

    /**
     * Stores the caller's list reference directly. Later changes to that list show through
     * getValidProxyGenerators.
     */
    public final void setProxyGenerators(List<ProxyEntry> list) {
        sequenceBase = (sequenceIndex + 11) % 128;
        boolean even = sequenceBase % 2 == 0;
        this.proxyGenerators = list;
        if (even) {
            int i = 23 / 0;
        }
    }

    @Override
    public final void refresh() {
        sequenceIndex = (sequenceBase + 17) % 128;
        if (sequenceIndex % 2 != 0) {
            refreshAmount(this);
            ((LukuPaymentController) null).superHashCode();
        } else {
            refreshAmount(this);
        }
    }

    @Override
    public final void onInitialPaymentData(InitialPaymentData data) {
        sequenceIndex = (sequenceBase + 79) % 128;
        int i = sequenceIndex % 2;
        Intrinsics.checkNotNullParameter(data, "");
        Addressee initialAddressee = data.getAddressee();
        Addressee.BusinessAddressee business;
        if (initialAddressee instanceof Addressee.BusinessAddressee) {
            business = (Addressee.BusinessAddressee) initialAddressee;
            sequenceIndex = (sequenceBase + 61) % 128;
            int i1 = sequenceIndex % 2;
        } else {
            business = null;
        }
        // For example, a BusinessAddressee with account number "123", an amount of 5000 and
        // reference "R1" produces a number field holding "123", an amount field holding 5000 (LUKU
        // mode only), and a call to applyReference("R1").
        addRecords(business != null ? business.getAccountNumber() : null, data.getAmount(), data.getReference());
    }

    @Override
    public final BigDecimal balance() {
        sequenceIndex = (sequenceBase + 21) % 128;
        int i = sequenceIndex % 2;
        BigDecimal amount = super.balance();
        if (amount == null) {
            sequenceIndex = (sequenceBase + 77) % 128;
            DecimalProvider provider = SecurityExtensionInvoker.getAmountSettings();
            getCurrency();
            amount = provider.getLimitAmount();
            if (sequenceIndex % 2 != 0) {
                int i2 = 71 / 0;
            }
        }
        return amount;
    }

    @Override
    public final BigDecimal findDecimal() {
        sequenceIndex = (sequenceBase + 119) % 128;
        int i = sequenceIndex % 2;
        BigDecimal amount = super.findDecimal();
        if (amount == null) {
            DecimalProvider provider = SecurityExtensionInvoker.getAmountSettings();
            getCurrency();
            amount = provider.getDefaultAmount();
        }
        sequenceBase = (sequenceIndex + 79) % 128;
        if (sequenceBase % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return amount;
    }

    @Override
    public final String referenceText() {
        sequenceBase = (sequenceIndex + 45) % 128;
        String name = SecurityExtensionInvoker.session().read(isFullyDrawn());
        if (sequenceBase % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return name;
    }

    @Override
    public final List<BigDecimal> amountOptions() {
        sequenceIndex = (sequenceBase + 99) % 128;
        DecimalProvider provider = SecurityExtensionInvoker.getAmountSettings();
        getCurrency();
        List<BigDecimal> amounts = provider.presetAmounts();
        if (sequenceIndex % 2 != 0) {
            ((LukuPaymentController) null).superHashCode();
        }
        return amounts;
    }

    @Override
    public final boolean isFullyDrawn() {
        boolean enabled = ScheduleFlags.Defaults.isEnabled((ScheduleFlags) SecurityExtensionInvoker.INSTANCE, null);
        if (enabled) {
            sequenceIndex = (sequenceBase + 113) % 128;
            if (sequenceIndex % 2 != 0) {
                Interruptor mode = this.interruptMode;
                int length = ((Object[]) null).length;
                if (mode == Interruptor.LUKU) {
                    return true;
                }
            } else if (this.interruptMode == Interruptor.LUKU) {
                return true;
            }
        }
        sequenceBase = (sequenceIndex + 43) % 128;
        int i = sequenceBase % 2;
        return false;
    }

    @Override
    public final boolean isSuppressed() {
        if (isFullyDrawn()) {
            sequenceBase = (sequenceIndex + 87) % 128;
            int i = sequenceBase % 2;
            if (AccessFlags.isRestricted()) {
                return true;
            }
        }
        sequenceBase = (sequenceIndex + 33) % 128;
        int i1 = sequenceBase % 2;
        return false;
    }

    /**
     * Produces a new value from ListUtils.randomUuid on every call and stores none. buildSummary
     * and actionList each call it separately, so they share no stored id.
     */
    public final String getTransactionId() {
        sequenceBase = (sequenceIndex + 23) % 128;
        String id = ListUtils.randomUuid();
        if (sequenceBase % 2 == 0) {
            ((LukuPaymentController) null).superHashCode();
        }
        return id;
    }

    @Override
    public final void buildSummary(Resource<TransferRecord> result) {
        Intrinsics.checkNotNullParameter(result, "");
        List items = new ArrayList<>();
        List<FormField> records = (List) getRecordsSource().getValue();
        if (records != null) {
            Iterator iterator = records.iterator();
            sequenceBase = (sequenceIndex + 119) % 128;
            int i = sequenceBase % 2;
            while (iterator.hasNext()) {
                FormField record = (FormField) iterator.next();
                if (record instanceof FormField.PlainRecord) {
                    TransferRecord data = result.getData();
                    // Takes the customer name from the lookup result when present. A missing
                    // result or name falls back to "" through defaultIfBlank.
                    String customerName = StringUtils2.defaultIfBlank(data == null ? null : data.getName(), "");
                    Addressee current = read();
                    // Throws if read() returned null. The cast below relies on the constructor
                    // having created a BusinessAddressee.
                    Intrinsics.checkNotNull(current);
                    Addressee.BusinessAddressee business = (Addressee.BusinessAddressee) current;
                    business.setName(customerName);
                    business.setReference(getTransactionId());
                    FormField.PlainRecord plain = (FormField.PlainRecord) record;
                    // The account number typed into the field becomes the addressee's account
                    // number. The reference is a freshly generated id, not the typed value.
                    business.setAccountNumber(plain.getValue());
                    // Reads the name back from the addressee just updated, so the Contact item
                    // shows customerName.
                    items.add(new ConfirmationItem.Contact(((Addressee.BusinessAddressee) read()).getName(), null, Addressee.RegistrationStatus.Unknown, R.string.confirmation_label_contact));
                    items.add(new ConfirmationItem.Reference(plain.getValue()));
                    setContact(plain.getContact());
                    continue;
                }
                if (record instanceof FormField.AmountField) {
                    sequenceIndex = (sequenceBase + 25) % 128;
                    int i3 = sequenceIndex % 2;
                    QrCodeData qrCodeData = getQrCodeData();
                    // The QR payload amount is updated only when a scanned QR code is attached;
                    // without one the amount goes only into the items.
                    if (qrCodeData != null) {
                        qrCodeData.setValue(QRPayloadID.AMOUNT,
                                formatAmount(((FormField.AmountField) record).getAmount()));
                    }
                    String currency = FormatSettings.INSTANCE.getDefaultCurrency();
                    // A missing default currency becomes "", so every amount, fee and total item
                    // gets a non-null currency string.
                    if (currency == null) {
                        sequenceBase = (sequenceIndex + 27) % 128;
                        int i5 = sequenceBase % 2;
                        currency = "";
                    }
                    FormField.AmountField amountRecord = (FormField.AmountField) record;
                    // Adds the entered amount first. The fee and the total follow in that order,
                    // so the items read amount, fee, total.
                    items.add(new ConfirmationItem.Amount(amountRecord.getAmount(), currency, null, null));
                    BigDecimal outstanding = null;
                    TransferRecord data = result.getData();
                    if (data != null) {
                        // A null result or a null fee string leaves outstanding null, and the Fee
                        // item is then added with a null amount rather than skipped.
                        String outstandingText = data.getFee();
                        if (outstandingText != null) {
                            sequenceBase = (sequenceIndex + 45) % 128;
                            int i5 = sequenceBase % 2;
                            outstanding = StringUtils2.toBigDecimalOrDefault(outstandingText);
                        }
                    }
                    items.add(new ConfirmationItem.Fee(outstanding, currency, null, ConfirmationItem.Fee.Type.TransactionFee));
                    // combineAmounts works out the total from the entered amount and the lookup
                    // result, which may be null.
                    BigDecimal total = combineAmounts(amountRecord.getAmount(), result.getData());
                    items.add(new ConfirmationItem.Amount(total, currency, null, null));
                    continue;
                }
                onUnsupportedField();
                android.os.Process.myPid();
                Color.blue(0);
            }
        }
        // Hands the collected items to the base class together with the original result.
        publishSummary(result, items);
    }

    @Override
    public final RequestParams buildRequest(String reference, String extra) {
        Intrinsics.checkNotNullParameter((Object) reference, "");
        RequestParams summary = super.buildRequest(reference, extra);
        if (summary != null) {
            sequenceBase = (sequenceIndex + 35) % 128;
            if (sequenceBase % 2 == 0) {
                boolean enabled = isFullyDrawn();
                int i = 20 / 0;
                if (enabled) {
                    summary.setSubtitle(currentKey());
                }
            } else if (isFullyDrawn()) {
                summary.setSubtitle(currentKey());
            }
            summary.setEditable(true);
            sequenceIndex = (sequenceBase + 53) % 128;
            int i1 = sequenceIndex % 2;
        }
        return summary;
    }

    @Override
    public final ArrayList<Flow<Resource<TransferRecord>>> additionalFlows() {
        sceneItems().clear();
        ArrayList<Flow<Resource<TransferRecord>>> requests = new ArrayList<>();
        RequestParams summary = buildRequest(currentKey(), firstRecordAmount());
        // Passes the request to the base read overload even when it is null, before the null check
        // below.
        read(summary);
        if (summary != null) {
            sequenceBase = (sequenceIndex + 119) % 128;
            requests.add(MetaMapper.current().requestFlow(summary));
            if (sequenceBase % 2 == 0) {
                int i = 12 / 0;
            }
        }
        return requests;
    }

    @Override
    public final String firstRecordAmount() {
        String text = null;
        switch (ModeLookup.ordinalMap[this.interruptMode.ordinal()]) {
            case 1: {
                List<FormField> records = (List) getRecordsSource().getValue();
                if (records != null) {
                    sequenceIndex = (sequenceBase + 11) % 128;
                    int i = sequenceIndex % 2;
                    Iterator iterator = records.iterator();
                    while (iterator.hasNext()) {
                        sequenceIndex = (sequenceBase + 125) % 128;
                        FormField record = (FormField) iterator.next();
                        if (sequenceIndex % 2 != 0) {
                            boolean isAmount = record instanceof FormField.AmountField;
                            int length = ((Object[]) null).length;
                            if (!isAmount) {
                                continue;
                            }
                        } else if (!(record instanceof FormField.AmountField)) {
                            continue;
                        }
                        // Returns as soon as the first AmountField is found; any later amount
                        // fields are ignored.
                        return formatAmount(((FormField.AmountField) record).getAmount());
                    }
                }
                sequenceIndex = (sequenceBase + 13) % 128;
                int i2 = sequenceIndex % 2;
                break;
            }
            default: {
                // ViewConfiguration.getJumpTapTimeout() is well below 65536, so the shift term is
                // 0 and the shift passed on is 116.
                byte b = (byte) (116 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                char[] chars = {'\u361e'};
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // complexToFraction(0, 0, 0) returns 0.0, so the sign term is 0 and length is 1,
                // matching the one-char source array.
                int length = 1 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                Object[] result = new Object[1];
                decodeText(b, chars, length, result);
                text = ((String) result[0]).intern();
                break;
            }
        }
        return text;
    }

    @Override
    public final void initialize() {
        sequenceBase = (sequenceIndex + 39) % 128;
        List records;
        if (sequenceBase % 2 == 0) {
            records = (List) getRecordsSource().getValue();
            int i = 17 / 0;
        } else {
            LiveData data = getRecordsSource();
            records = (List) data.getValue();
        }
        if (records != null) {
            Iterator iterator = records.iterator();
            while (iterator.hasNext()) {
                FormField record = (FormField) iterator.next();
                if (record instanceof FormField.PlainRecord) {
                    ((FormField.PlainRecord) record).setValue(StringUtils2.emptyString());
                    continue;
                }
                if (record instanceof FormField.AmountField) {
                    ((FormField.AmountField) record).setAmount(new BigDecimal(0));
                    sequenceBase = (sequenceIndex + 79) % 128;
                    int i = sequenceBase % 2;
                }
            }
        }
        setQrCodeData((QrCodeData) null);
        this.proxyGenerators = null;
        // Runs after the field values are cleared, so DefaultRemoteController sees the emptied
        // list.
        DefaultRemoteController.read(getRecordsSource());
        // postValue delivers the result asynchronously on the main thread, so an observer may see
        // it after this method returns.
        getResultsSource().postValue(new Resource.Success(new ResultItem(currentMode(), CollectionsKt.emptyList(),
                CollectionsKt.emptyList(), null, null, null, AttrState.NONE)));
    }

    @Override
    public final List<Flow<Resource<SimpleSorter>>> write(List<ActionMeta> list) {
        Intrinsics.checkNotNullParameter(list, "");
        Iterable<ActionMeta> iterable = list;
        Intrinsics.checkNotNullParameter(iterable, "");
        int capacity = iterable instanceof Collection ? ((Collection) iterable).size() : 10;
        ArrayList results = new ArrayList<>(capacity);
        Collection collection = (Collection) results;
        Iterator<ActionMeta> iterator = iterable.iterator();
        while (iterator.hasNext()) {
            ActionMeta meta = iterator.next();
            collection.add(MetaMapper.current().toFlow(meta));
            sequenceBase = (sequenceIndex + 27) % 128;
            int i = sequenceBase % 2;
        }
        List wrapped = (List) collection;
        sequenceIndex = (sequenceBase + 113) % 128;
        int i = sequenceIndex % 2;
        return wrapped;
    }

    @Override
    public final List<ActionMeta> actionList() {
        ActionMeta meta = buildActionMeta();
        meta.init();
        // The timestamp is epoch milliseconds written as a decimal string, for example
        // "1700000000000".
        String time = String.valueOf(System.currentTimeMillis());
        Intrinsics.checkNotNullExpressionValue(time, "");
        meta.setTimestamp(time);
        meta.setUserId(SecurityExtensionInvoker.session().getUserId());
        meta.setCategoryCode(Byte.valueOf(controllerType().getCode()));
        meta.setContactValue(currentKey());
        // View.resolveSizeAndState(0, 0, 0) returns 0, so 12 chars are kept from the decrypted
        // buffer.
        int length = View.resolveSizeAndState(0, 0, 0) + 12;
        char[] chars = {};
        Object[] result = new Object[1];
        decryptChars(length, chars, result);
        meta.setCategory(((String) result[0]).intern());
        // The QR payload is attached only when QR codes are accepted and QR data is present. Gson
        // writes the whole QrCodeData object as JSON.
        if (supportsMultiWindow()) {
            QrCodeData qrCodeData = getQrCodeData();
            String json = new Gson().toJson(qrCodeData);
            Intrinsics.checkNotNullExpressionValue(json, "");
            meta.setQrData(json);
        }
        // A missing result or a result with no data skips the item loop, leaving the amount and
        // destination unset.
        Resource<ResultItem> state = (Resource) getResultsLiveData().getValue();
        if (state != null) {
            sequenceBase = (sequenceIndex + 59) % 128;
            int i = sequenceBase % 2;
            ResultItem lookup = state.getData();
            if (lookup != null) {
                sequenceBase = (sequenceIndex + 65) % 128;
                List<ConfirmationItem> items;
                if (sequenceBase % 2 != 0) {
                    items = lookup.getItems();
                    if (items == null) {
                        List single = Collections.singletonList(meta);
                        Intrinsics.checkNotNullExpressionValue(single, "");
                        return single;
                    }
                } else {
                    items = lookup.getItems();
                    int nullLength = ((Object[]) null).length;
                    if (items == null) {
                        List single = Collections.singletonList(meta);
                        Intrinsics.checkNotNullExpressionValue(single, "");
                        return single;
                    }
                }
                sequenceBase = (sequenceIndex + 113) % 128;
                int i1 = sequenceBase % 2;
                // Each Amount item overwrites the meta amount and currency, so when several Amount
                // items are present the last one in the list sets the final values.
                for (ConfirmationItem item : items) {
                    if (item instanceof ConfirmationItem.Amount) {
                        sequenceBase = (sequenceIndex + 125) % 128;
                        int i2 = sequenceBase % 2;
                        ConfirmationItem.Amount field = (ConfirmationItem.Amount) item;
                        meta.setAmount(formatAmount(field.getAmount()));
                        meta.setCurrency(field.getCurrency());
                        continue;
                    }
                    if (item instanceof ConfirmationItem.Reference) {
                        // Each Reference item sets the source account type, a fresh transaction
                        // id, and the destination formatted from the reference value.
                        meta.setSource(SecurityExtensionInvoker.accountFormatter().getAccountType());
                        meta.setTransactionId(getTransactionId());
                        meta.setDestination(SecurityExtensionInvoker.accountFormatter()
                                .formatAccount(((ConfirmationItem.Reference) item).getValue()));
                        sequenceIndex = (sequenceBase + 23) % 128;
                        int i2 = sequenceIndex % 2;
                    }
                }
            }
        }
        List single = Collections.singletonList(meta);
        Intrinsics.checkNotNullExpressionValue(single, "");
        return single;
    }

    @Override
    public final String currentKey() {
        List<FormField> records = (List) getRecordsSource().getValue();
        String value = null;
        String result = "";
        if (records != null) {
            Collection filtered = new ArrayList<>();
            Iterator<FormField> iterator = records.iterator();
            sequenceIndex = (sequenceBase + 15) % 128;
            int i = sequenceIndex % 2;
            while (iterator.hasNext()) {
                sequenceIndex = (sequenceBase + 29) % 128;
                Object record = iterator.next();
                if (sequenceIndex % 2 != 0) {
                    boolean isPlain = record instanceof FormField.PlainRecord;
                    int i1 = 8 / 0;
                    if (!isPlain) {
                        continue;
                    }
                } else if (!(record instanceof FormField.PlainRecord)) {
                    continue;
                }
                filtered.add(record);
            }
            List plainRecords = (List) filtered;
            Intrinsics.checkNotNullParameter(plainRecords, "");
            FormField.PlainRecord first = (FormField.PlainRecord) (plainRecords.isEmpty() ? null : plainRecords.get(0));
            if (first != null) {
                sequenceBase = (sequenceIndex + 95) % 128;
                int i2 = sequenceBase % 2;
                value = first.getValue();
            }
        }
        if (value == null) {
            sequenceBase = (sequenceIndex + 123) % 128;
            if (sequenceBase % 2 == 0) {
                int i3 = 17 / 0;
            }
        } else {
            result = value;
        }
        return result;
    }

    @Override
    public final boolean supportsMultiWindow() {
        sequenceBase = (sequenceIndex + 5) % 128;
        int i = sequenceBase % 2;
        if (isQrCodeAccepted() && getQrCodeData() != null) {
            sequenceIndex = (sequenceBase + 67) % 128;
            int i1 = sequenceIndex % 2;
            sequenceIndex = (sequenceBase + 89) % 128;
            int i2 = sequenceIndex % 2;
            return true;
        }
        return false;
    }

    /**
     * Returns isSuppressed(), so it is true only for LUKU with the schedule flag enabled and an
     * access restriction reported.
     */
    public final boolean isReadOnly() {
        sequenceIndex = (sequenceBase + 101) % 128;
        int i = sequenceIndex % 2;
        boolean suppressed = isSuppressed();
        sequenceIndex = (sequenceBase + 71) % 128;
        if (sequenceIndex % 2 != 0) {
            int i1 = 9 / 0;
        }
        return suppressed;
    }

    /**
     * Static, so it takes the controller as an argument. It resets the fields to an empty number
     * and a zero amount with no reference.
     */
    private static void refreshAmount(LukuPaymentController controller) {
        sequenceIndex = (sequenceBase + 67) % 128;
        int i = sequenceIndex % 2;
        BigDecimal zero = BigDecimal.ZERO;
        Intrinsics.checkNotNullExpressionValue(zero, "");
        controller.addRecords(null, zero, null);
        sequenceBase = (sequenceIndex + 113) % 128;
        if (sequenceBase % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Applies a non-null reference first, then replaces the whole field list rather than editing
     * it. The list has up to three entries: account selection, account number and amount.
     * filterNotNullTo drops null entries, so outside LUKU, where the amount field is null, the
     * list has two entries. For example, LUKU with "123" and 5000 gives [selection, "123", 5000],
     * while LUKU_TOKENS gives [selection, "123"].
     */
    private final void addRecords(String number, BigDecimal amount, String reference) {
        if (reference != null) {
            sequenceBase = (sequenceIndex + 109) % 128;
            int i = sequenceBase % 2;
            applyReference(reference);
            if (i == 0) {
                int i1 = 15 / 0;
            }
        }
        androidx.lifecycle.MutableLiveData<List<FormField>> holder = getRecordsSource();
        FormField[] records = new FormField[3];
        records[0] = (FormField) buildAccountSelection();
        // The number field's maximum length comes from ConfigSettings and is not checked against
        // the value; a prefilled number longer than the limit is stored as given.
        int maxContactLength = this.settings.getMaxContactLength();
        String value;
        if (number != null) {
            value = number;
        } else {
            sequenceIndex = (sequenceBase + 37) % 128;
            int i = sequenceIndex % 2;
            value = StringUtils2.emptyString();
        }
        records[1] = (FormField) new FormField.PlainRecord("", false, 0, maxContactLength, value, null);
        records[2] = (FormField) buildAmountRecord(amount);
        Intrinsics.checkNotNullParameter(records, "");
        Intrinsics.checkNotNullParameter(records, "");
        // MutableLiveData.setValue must be called on the main thread, so addRecords and the
        // methods that reach it (refresh and onInitialPaymentData) share that rule.
        holder.setValue((List) ArraysKt.filterNotNullTo(records, new ArrayList()));
        sequenceIndex = (sequenceBase + 117) % 128;
        int i = sequenceIndex % 2;
    }

    /**
     * True only when at least one stored entry has a non-blank value. It is false for a null list,
     * an empty list, or a list whose values are all null or blank.
     */
    public final boolean hasProxyGenerators() {
        sequenceIndex = (sequenceBase + 35) % 128;
        int i = sequenceIndex % 2;
        List<ProxyEntry> valid;
        if (i != 0) {
            valid = getValidProxyGenerators();
            int i1 = 5 / 0;
            if (valid == null) {
                return false;
            }
        } else {
            valid = getValidProxyGenerators();
            if (valid == null) {
                return false;
            }
        }
        sequenceBase = (sequenceIndex + 113) % 128;
        int i2 = sequenceBase % 2;
        return !((Collection) valid).isEmpty();
    }

    /**
     * Returns null when no list was set. Otherwise it returns a new list of the entries whose
     * value is neither null nor blank, in their original order. The stored list is not modified,
     * and the result may be empty.
     */
    public final List<ProxyEntry> getValidProxyGenerators() {
        sequenceIndex = (sequenceBase + 43) % 128;
        int i = sequenceIndex % 2;
        List<ProxyEntry> entries = this.proxyGenerators;
        List valid;
        if (entries != null) {
            Collection filtered = new ArrayList<>();
            Iterator<ProxyEntry> iterator = entries.iterator();
            while (iterator.hasNext()) {
                ProxyEntry entry = iterator.next();
                // Whitespace-only values count as blank, so an entry with value "  " is dropped
                // along with null and empty values.
                if (entry.getValue() == null || kotlin.text.StringsKt.isBlank(entry.getValue())) {
                    continue;
                }
                sequenceBase = (sequenceIndex + 49) % 128;
                int i1 = sequenceBase % 2;
                filtered.add(entry);
            }
            valid = (List) filtered;
        } else {
            valid = null;
        }
        sequenceBase = (sequenceIndex + 33) % 128;
        if (sequenceBase % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return valid;
    }

    /**
     * Returns null outside LUKU, which addRecords filters out. In LUKU the field gets its length
     * limit from ConfigSettings, findDecimal() as the minimum, balance() as the maximum and
     * amountOptions() as presets, with the given amount as the starting value.
     */
    private final FormField.AmountField buildAmountRecord(BigDecimal amount) {
        sequenceBase = (sequenceIndex + 119) % 128;
        FormField.AmountField record;
        switch (ModeLookup.ordinalMap[this.interruptMode.ordinal()]) {
            case 1:
                break;
            default: {
                record = null;
                sequenceBase = (sequenceIndex + 95) % 128;
                int i = sequenceBase % 2;
                return record;
            }
        }
        int maxAmountLength = this.settings.getMaxAmountLength();
        List<BigDecimal> amounts = amountOptions();
        BigDecimal minAmount = findDecimal();
        BigDecimal maxAmount = balance();
        // minAmount and maxAmount are not compared here. If the default and the limit settings
        // cross, the field receives them as they are.
        record = new FormField.AmountField("", false, false, 0, maxAmountLength, amounts, amount,
                null, false, false, minAmount, maxAmount, false, false);
        sequenceBase = (sequenceIndex + 95) % 128;
        int i = sequenceBase % 2;
        return record;
    }

    /**
     * The answer depends on which branch the sequence parity picks. In the even branch it returns
     * true for every mode except LUKU_TOKENS, whose map entry is 2. In the odd branch it tests for
     * the value 3, which ordinalMap never holds since it holds only 0, 1 and 2, so that branch
     * returns true for every mode.
     */
    public final boolean isDirectPayment() {
        sequenceIndex = (sequenceBase + 43) % 128;
        if (sequenceIndex % 2 != 0) {
            int match;
            switch (ModeLookup.ordinalMap[this.interruptMode.ordinal()]) {
                case 3:
                    match = 1;
                    break;
                default:
                    match = 0;
                    break;
            }
            if (match != 1) {
                return true;
            }
        } else {
            int match;
            switch (ModeLookup.ordinalMap[this.interruptMode.ordinal()]) {
                case 2:
                    match = 11;
                    break;
                default:
                    match = 57;
                    break;
            }
            if (match == 57) {
                return true;
            }
        }
        sequenceBase = (sequenceIndex + 119) % 128;
        int i = sequenceBase % 2;
        return false;
    }

    // Decodes an obfuscated string through reflectively resolved table lookups.
    private static void decodeText(byte shift, char[] source, int length, Object[] out) {
        // First builds a working copy of keyChars with every char mapped through the same
        // reflective int-to-char helper, and gets the table width by passing keyCharA through that
        // helper. The first use of cache key -270175727 loads the helper class through
        // ReflectionCache.loadClass and reads its name from bytesToString. The method is then
        // cached, so later lookups skip the load, whichever of the two call sites ran first.
        try {
            DecoderState state = new DecoderState();
            char[] table = keyChars;
            if (table != null) {
                int tableLength = table.length;
                char[] mapped = new char[tableLength];
                sequenceB = (sequenceA + 65) % 128;
                int i = sequenceB % 2;
                for (int index = 0; index < tableLength; index++) {
                    char c = table[index];
                    char value;
                    try {
                        Object[] args = {(int) c};
                        Object method = ReflectionCache.methodCache.get(-270175727);
                        if (method == null) {
                            int classIndex = AndroidCharacter.getMirror('0') - 45;
                            long packed = ExpandableListView.getPackedPositionForGroup(0);
                            Class type = (Class) ReflectionCache.loadClass(classIndex,
                                    (char) ((packed < 0L ? -1 : packed == 0L ? 0 : 1) + 44459),
                                    1269 - (ViewConfiguration.getEdgeSlop() >> 16));
                            byte b1 = (byte) 2;
                            byte b2 = (byte) (b1 - 2);
                            Object[] name = new Object[1];
                            bytesToString(b1, b2, (byte) b2, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-270175727, method);
                        }
                        // Method.invoke wraps anything the helper throws in an
                        // InvocationTargetException; rethrowing getCause() lets the helper's own
                        // exception surface instead of the wrapper.
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    mapped[index] = value;
                }
                table = mapped;
            }
            char c = keyCharA;
            char width;
            try {
                Object[] args = {(int) c};
                Object method = ReflectionCache.methodCache.get(-270175727);
                if (method == null) {
                    int classIndex = (ViewConfiguration.getLongPressTimeout() >> 16) + 3;
                    char classKey = (char) (44459 - (KeyEvent.getMaxKeyCode() >> 16));
                    float complexToFloat = TypedValue.complexToFloat(0);
                    Class type = (Class) ReflectionCache.loadClass(classIndex, classKey,
                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1269);
                    byte b1 = (byte) 2;
                    byte b2 = (byte) (b1 - 2);
                    Object[] name = new Object[1];
                    bytesToString(b1, b2, (byte) b2, name);
                    method = type.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(-270175727, method);
                }
                width = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            // With an odd length the final char has no partner, so it is decoded alone as source
            // minus shift. For example, length 5 decodes chars 0..3 as two pairs and char 4 by
            // subtraction.
            char[] result = new char[length];
            int evenLength;
            if (length % 2 != 0) {
                evenLength = length - 1;
                result[evenLength] = (char) (source[evenLength] - shift);
                sequenceA = (sequenceB + 5) % 128;
                int i = sequenceA % 2;
            } else {
                evenLength = length;
            }
            if (evenLength > 1) {
                state.index = 0;
                // Walks the source two chars at a time, with state.index as the shared cursor. The
                // reflective helpers read and set the row and column fields of state as a side
                // effect, and the branches below rely on those fields after each call.
                while (state.index < evenLength) {
                    sequenceB = (sequenceA + 87) % 128;
                    int i = sequenceB % 2;
                    state.firstChar = source[state.index];
                    state.secondChar = source[state.index + 1];
                    // A pair of identical chars skips the table and is decoded by subtracting
                    // shift from each char.
                    if (state.firstChar == state.secondChar) {
                        result[state.index] = (char) (state.firstChar - shift);
                        result[state.index + 1] = (char) (state.secondChar - shift);
                    } else {
                        int lookup;
                        try {
                            Object[] args = new Object[13];
                            args[12] = state;
                            args[11] = (int) width;
                            args[10] = state;
                            args[9] = state;
                            args[8] = (int) width;
                            args[7] = state;
                            args[6] = state;
                            args[5] = (int) width;
                            args[4] = state;
                            args[3] = state;
                            args[2] = (int) width;
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(540449222);
                            if (method == null) {
                                int classIndex = Drawable.resolveOpacity(0, 0) + 43;
                                char classKey = (char) (View.combineMeasuredStates(0, 0) + 50484);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class type = (Class) ReflectionCache.loadClass(classIndex, classKey,
                                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 319);
                                byte b1 = (byte) 3;
                                byte b2 = (byte) (b1 - 3);
                                Object[] name = new Object[1];
                                bytesToString(b1, b2, (byte) b2, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(540449222, method);
                            }
                            lookup = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        // When the helper's result equals secondColumn, a second helper returns
                        // the first index directly. The second index is computed as row × width +
                        // column.
                        if (lookup == state.secondColumn) {
                            int firstIndex;
                            try {
                                Object[] args = new Object[11];
                                args[10] = state;
                                args[9] = (int) width;
                                args[8] = state;
                                args[7] = (int) width;
                                args[6] = (int) width;
                                args[5] = state;
                                args[4] = state;
                                args[3] = (int) width;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(-761177570);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass(TextUtils.getOffsetBefore("", 0) + 3,
                                            (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 12495),
                                            1577 - Color.green(0));
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) b1;
                                    Object[] name = new Object[1];
                                    bytesToString(b1, b2, (byte) b2, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            int.class, Object.class, Object.class, int.class, int.class, Object.class,
                                            int.class, Object.class);
                                    ReflectionCache.methodCache.put(-761177570, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            result[state.index] = table[firstIndex];
                            result[state.index + 1] = table[secondIndex];
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + width - 1) % width;
                            state.secondColumn = (state.secondColumn + width - 1) % width;
                            int firstIndex = state.firstRow * width + state.firstColumn;
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            result[state.index] = table[firstIndex];
                            result[state.index + 1] = table[secondIndex];
                        } else {
                            int firstIndex = state.firstRow * width + state.secondColumn;
                            int secondIndex = state.secondRow * width + state.firstColumn;
                            result[state.index] = table[firstIndex];
                            result[state.index + 1] = table[secondIndex];
                        }
                    }
                    state.index += 2;
                }
            }
            // Every char, including one decoded by subtraction, is XORed with 0x359a as the last
            // step.
            for (int index = 0; index < length; index++) {
                result[index] ^= 0x359a;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original Throwable, checked ones included, without
            // wrapping, so callers see the real cause.
            throw sneakyThrow(thrown);
        }
    }

    // Decrypts a char block cipher text; round helpers are resolved reflectively.
    private static void decryptChars(int length, char[] source, Object[] out) {
        // Works on 2-char blocks. Each block runs 16 rounds in which each half is replaced by a
        // reflective helper applied to that half, a mixing term from the other half, the other
        // half shifted right by 5, and a key char. After each block a second reflective helper
        // receives the state. Only the first length chars of the output become the result string.
        try {
            CipherState state = new CipherState();
            char[] result = new char[source.length];
            state.position = 0;
            char[] block = new char[2];
            sequenceA = (sequenceB + 21) % 128;
            int i = sequenceA % 2;
            // The loop never advances state.position itself; it ends only because the per-block
            // helper invoked below changes it.
            while (state.position < source.length) {
                sequenceB = (sequenceA + 29) % 128;
                int i1 = sequenceB % 2;
                block[0] = source[state.position];
                block[1] = source[state.position + 1];
                // sum starts at 58224 and drops by 40503 after every round, so after the 16 rounds
                // it has fallen by 16 × 40503 = 648048.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char c = block[1];
                    // Addition binds tighter than XOR, so this computes (block[0] + sum) XOR
                    // ((block[0] << 4) + keyB), where keyB is the masked char of keyCharB.
                    int mixed = block[0] + sum ^ (block[0] << 4)
                            + (char) (int) (keyCharB ^ 0xb3fcee75591c3e98L);
                    int shifted = block[0] >>> 5;
                    char key = keyCharE;
                    char value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) c;
                        // Both halves use cache key -526705692. Whichever call finds it empty
                        // first resolves and stores the method, and the other then reuses it.
                        Object method = ReflectionCache.methodCache.get(-526705692);
                        if (method == null) {
                            int classIndex = 3 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class type = (Class) ReflectionCache.loadClass(classIndex,
                                    (char) (40749 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                    TextUtils.getOffsetBefore("", 0) + 1565);
                            byte b = (byte) (cipherOffset & 0xa);
                            byte b1 = (byte) 0;
                            Object[] name = new Object[1];
                            bytesToString(b, b1, (byte) b1, name);
                            method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-526705692, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    block[1] = value;
                    char c2 = block[0];
                    // block[1] has already been updated at this point, so the second half is mixed
                    // with the new value, not the one the round started with.
                    int mixed2 = block[1] + sum ^ (block[1] << 4)
                            + (char) (int) (keyCharC ^ 0xb3fcee75591c3e98L);
                    int shifted2 = block[1] >>> 5;
                    char key2 = keyCharD;
                    char value2;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key2;
                        args[2] = shifted2;
                        args[1] = mixed2;
                        args[0] = (int) c2;
                        Object method = ReflectionCache.methodCache.get(-526705692);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(3
                                    - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    (char) (40748 - (ViewConfiguration.getScrollBarSize() >> 8)),
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1565);
                            byte b = (byte) (cipherOffset & 0xa);
                            byte b1 = (byte) 0;
                            Object[] name = new Object[1];
                            bytesToString(b, b1, (byte) b1, name);
                            method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-526705692, method);
                        }
                        value2 = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    block[0] = value2;
                    sum -= 40503;
                }
                result[state.position] = block[0];
                result[state.position + 1] = block[1];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(-935861298);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class type = (Class) ReflectionCache.loadClass(22
                                - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                Color.rgb(0, 0, 0) + 16778819);
                        // The method name for the per-block helper starts from the negated fourth
                        // byte of cipherBytes, not from a constant.
                        byte b = (byte) -cipherBytes[3];
                        byte b1 = (byte) 0;
                        Object[] name = new Object[1];
                        bytesToString(b, b1, (byte) b1, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-935861298, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // The output array is as long as the source, and only its first length chars are
            // turned into the String.
            out[0] = new String(result, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a byte string from a running sum. The first byte is start + 107, and each later byte
     * adds the next cipherBytes entry, starting at offset × 4 + 4. The length is 1 − countFactor ×
     * 3, so countFactor 0 gives a one-byte result and cipherBytes is never read.
     */
    private static void bytesToString(int start, short offset, int countFactor, Object[] out) {
        int value = start + 107;
        int index = offset * 4 + 4;
        int length = 1 - countFactor * 3;
        byte[] source = cipherBytes;
        byte[] bytes = new byte[length];
        int position;
        if (source == null) {
            value += index;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == length) {
                // The String(byte[], int) constructor sets each char to (hibyte << 8) | (b &
                // 0xff); with hibyte 0 each byte becomes one char in the range 0..255.
                out[0] = new String(bytes, 0);
                return;
            }
            value += source[index];
            index++;
            position = next;
        }
    }

    /**
     * The unchecked cast lets any Throwable escape without being declared or wrapped. The
     * RuntimeException return type exists only so call sites can be written as throw
     * sneakyThrow(t); the method itself always throws.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Translates Interruptor constants into the small ints the switch statements test: LUKU is 1,
     * LUKU_TOKENS is 2, and every other constant is 0, the default for a new int array.
     */
    public static final class ModeLookup {
        private static int nextSlot;
        public static final int[] ordinalMap;
        private static int currentSlot;

        static {
            currentSlot = 1;
            int[] map = new int[Interruptor.values().length];
            // If a constant is absent from Interruptor at runtime, NoSuchFieldError is caught, the
            // entry stays 0, and the switches treat that mode as their default case.
            try {
                map[Interruptor.LUKU.ordinal()] = 1;
                nextSlot = (currentSlot + 89) % 128;
                int i = nextSlot % 2;
            } catch (NoSuchFieldError e) {
            }
            try {
                map[Interruptor.LUKU_TOKENS.ordinal()] = 2;
            } catch (NoSuchFieldError e) {
            }
            // The map is sized by Interruptor.values(), so every ordinal is a valid index.
            ordinalMap = map;
            currentSlot = (nextSlot + 77) % 128;
            if (currentSlot % 2 == 0) {
                ((ModeLookup) null).superHashCode();
            }
        }

        /**
         * Returns Object.hashCode for this instance.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
