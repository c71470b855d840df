/*
 * Drives an agent-withdrawal payment form. It seeds a three-field form list (account selection,
 * agent input, amount) into the records live data, turns the filled fields plus a fetched
 * TransferRecord into a sorted list of confirmation items, and packs the confirmed values into a
 * single ActionMeta for submission. Amount limits, quick amounts, texts and enablement come from
 * SecurityExtensionInvoker, and the min and max amounts are used only when the superclass returns
 * null. The agent name and number captured while building the summary are kept in one
 * AgentAddressee that read() hands out. Two static helpers build the label and an error message
 * from char arrays, using reflectively found methods cached in ReflectionCache.METHODS.
 */
package o;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import com.ixvoza.mpesa.R;
import app.ConfirmationItem;

import androidx.lifecycle.MutableLiveData;
import kotlin.text.StringsKt;

import app.FormField;
import app.Resource;

import android.content.Context;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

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
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

public final class PaymentAccessController extends DefaultAccessController {
    /**
     * Read only by decodeName, which subtracts its entries one by one from a running value to form
     * the names of reflectively called helpers.
     */
    public static final byte[] NAME_TABLE = {};
    public static final int NAME_TABLE_KEY = 149;
    // Call counters: the *Even* ones always hold even values and the *Odd* ones odd values,
    // so the branches that test their parity never run.
    private static int decodeEvenCounter = 0;
    private static int decodeOddCounter = 1;
    private static int evenCounter = 0;
    private static int oddCounter = 1;
    /**
     * Seed for decodeWithKey: XORed with a constant before DecodeCursor.prepare, and passed
     * unchanged as the third argument of every per-char helper call.
     */
    private static long stringKey = 7684575471575131384L;
    /**
     * The two shift keys are each XORed with the same 64-bit constant and cut to a char before
     * being added into the per-round mix of decodeWithRounds. The two round keys are passed as the
     * fourth helper argument for the first and second half of each round.
     */
    private static char firstShiftKey = '\u4fdb';
    private static char secondShiftKey = '\u9835';
    private static char secondRoundKey = '\u8298';
    private static char firstRoundKey = '\ufa9c';
    /**
     * Used only in actionList, to ask DeviceChecks whether the device is supported.
     */
    private final Context context;
    /**
     * Supplies the maximum amount length for the AmountField built in applyAmounts.
     */
    private final ConfigSettings settings;
    /**
     * Not final, unlike the other collaborators; the same instance is also handed to the
     * superclass constructor.
     */
    private SettingsSource paymentWriter;
    /**
     * Created once and never replaced. buildSummary updates its name and number in place, so every
     * caller of read() sees the latest agent.
     */
    private final Addressee.AgentAddressee agentAddressee;
    private final ChargeMode mode;
    /**
     * Assigned once in the constructor from decodeWithKey's output and returned by write().
     */
    private final String label;
    /**
     * This field and withdrawMethodName both hold the same enum constant name, so primaryText and
     * actionText return equal strings.
     */
    private final String withdrawStatusName;
    private final String withdrawMethodName;
    private final ControllerType listType;
    /**
     * flagA and flagB are snapshots taken at construction, while buildSummary asks
     * SecurityExtensionInvoker for flag B again each time it runs.
     */
    private final boolean flagA;
    private final boolean flagB;

    @Override
    public final Addressee read() {
        int i = evenCounter + 63;
        oddCounter = i % 128;
        int i1 = i % 2;
        // Returns the shared AgentAddressee instance rather than a copy, so later summary builds
        // are visible through a reference obtained earlier.
        Addressee addressee = getAgentAddressee();
        int i2 = evenCounter + 57;
        oddCounter = i2 % 128;
        int i3 = i2 % 2;
        return addressee;
    }

    public PaymentAccessController(Context context, ConfigSettings settings, SettingsSource paymentWriter) {
        // The second superclass argument is null, and the writer passed here is the same one kept
        // in paymentWriter.
        super(Interruptor.WITHDRAW_AGENT, null, paymentWriter);
        this.context = context;
        this.settings = settings;
        this.paymentWriter = paymentWriter;
        agentAddressee = new Addressee.AgentAddressee();
        mode = ChargeMode.BOTH;
        long uptimeMillis = SystemClock.uptimeMillis();
        // length is the sign of uptimeMillis(), which counts from boot, so on a running device it
        // comes out as 1.
        int length = uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1;
        char[] encoded = {};
        Object[] decoded = new Object[1];
        decodeWithKey(length, encoded, decoded);
        // The cast relies on decodeWithKey having filled slot 0; any failure there propagates out
        // of the constructor instead. intern() returns the pooled instance of the text.
        label = ((String) decoded[0]).intern();
        // Enum name() gives the declared constant name, WithdrawAgent, for both text fields.
        withdrawStatusName = TransferFlow.WithdrawAgent.name();
        withdrawMethodName = TransferFlow.WithdrawAgent.name();
        listType = ControllerType.WITHDRAW_AGENT;
        // Read once here; later changes in SecurityExtensionInvoker do not reach isFlagA or
        // isFlagB.
        flagA = SecurityExtensionInvoker.INSTANCE.isFlagA();
        flagB = SecurityExtensionInvoker.INSTANCE.isFlagB();
    }

    @Override
    protected final SettingsSource getControllerSettings() {
        int i = oddCounter + 95;
        evenCounter = i % 128;
        int i1 = i % 2;
        // Returns whatever writer is currently stored; the constructor value is the only one the
        // shown code assigns.
        SettingsSource writer = paymentWriter;
        int i2 = oddCounter + 111;
        evenCounter = i2 % 128;
        int i3 = i2 % 2;
        return writer;
    }

    private Addressee.AgentAddressee getAgentAddressee() {
        int i = evenCounter + 1;
        oddCounter = i % 128;
        int i1 = i % 2;
        Addressee.AgentAddressee addressee = agentAddressee;
        int i2 = evenCounter + 7;
        oddCounter = i2 % 128;
        int i3 = i2 % 2;
        return addressee;
    }

    @Override
    public final ChargeMode currentMode() {
        int i = oddCounter + 59;
        evenCounter = i % 128;
        // Always BOTH, fixed in the constructor; initialize also puts this mode into the empty
        // result it posts.
        ChargeMode accessMode = mode;
        if (i % 2 != 0) {
            int i1 = 29 / 0;
        }
        int i1 = oddCounter + 31;
        evenCounter = i1 % 128;
        int i2 = i1 % 2;
        return accessMode;
    }

    @Override
    public final String write() {
        int i = evenCounter + 15;
        oddCounter = i % 128;
        // Returns the label produced by decodeWithKey at construction.
        String text = label;
        if (i % 2 == 0) {
            int i1 = 39 / 0;
        }
        return text;
    }

    @Override
    public final String primaryText() {
        int i = oddCounter + 77;
        evenCounter = i % 128;
        int i1 = i % 2;
        String name = withdrawStatusName;
        int i2 = evenCounter + 1;
        oddCounter = i2 % 128;
        int i3 = i2 % 2;
        return name;
    }

    @Override
    public final String actionText() {
        int i = oddCounter + 11;
        evenCounter = i % 128;
        String name = withdrawMethodName;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return name;
    }

    @Override
    public final ControllerType controllerType() {
        int i = evenCounter + 77;
        oddCounter = i % 128;
        // WITHDRAW_AGENT; actionList sends its code as the category code of the request.
        ControllerType type = listType;
        if (i % 2 == 0) {
            ((PaymentAccessController) null).hashCode();
        }
        int i1 = oddCounter + 99;
        evenCounter = i1 % 128;
        int i2 = i1 % 2;
        return type;
    }

    public final boolean isFlagA() {
        int i = oddCounter + 59;
        evenCounter = i % 128;
        int i1 = i % 2;
        boolean flag = flagA;
        int i2 = oddCounter + 31;
        evenCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return flag;
    }

    public final boolean isFlagB() {
        int i = evenCounter + 61;
        oddCounter = i % 128;
        boolean flag = flagB;
        if (i % 2 == 0) {
            ((PaymentAccessController) null).hashCode();
        }
        return flag;
    }

    @Override
    public final void refresh() {
        int i = evenCounter + 41;
        oddCounter = i % 128;
        int i1 = i % 2;
        // Rebuilds the whole form with an empty agent key, a zero amount and no reference,
        // discarding any entered values.
        setZeroAmount(this);
        int i2 = oddCounter + 71;
        evenCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public final BigDecimal findDecimal() {
        // A superclass value takes priority. Only when it is null does the currency's minimum
        // amount from SecurityExtensionInvoker apply. The result becomes the last decimal passed
        // to AmountField in applyAmounts.
        BigDecimal decimal = super.findDecimal();
        if (decimal == null) {
            decimal = SecurityExtensionInvoker.amounts().minAmount(getCurrency());
            int i = oddCounter + 55;
            evenCounter = i % 128;
            int i1 = i % 2;
        }
        int i = oddCounter + 47;
        evenCounter = i % 128;
        if (i % 2 != 0) {
            ((PaymentAccessController) null).hashCode();
        }
        return decimal;
    }

    @Override
    public final BigDecimal balance() {
        int i = oddCounter + 75;
        evenCounter = i % 128;
        int i1 = i % 2;
        // Mirrors findDecimal, but the fallback is the currency's maximum amount; applyAmounts
        // passes it to AmountField just before the findDecimal value.
        BigDecimal decimal = super.balance();
        if (decimal == null) {
            int i2 = oddCounter + 75;
            evenCounter = i2 % 128;
            int i3 = i2 % 2;
            decimal = SecurityExtensionInvoker.amounts().maxAmount(getCurrency());
        }
        return decimal;
    }

    @Override
    public final String referenceText() {
        int i = evenCounter + 103;
        oddCounter = i % 128;
        int i1 = i % 2;
        // The summary text depends on isFullyDrawn(), which is read live on each call.
        String text = SecurityExtensionInvoker.texts().summaryText(isFullyDrawn());
        int i2 = evenCounter + 111;
        oddCounter = i2 % 128;
        int i3 = i2 % 2;
        return text;
    }

    @Override
    public final List<BigDecimal> amountOptions() {
        int i = evenCounter + 35;
        oddCounter = i % 128;
        int i1 = i % 2;
        // Quick-pick amounts for the current currency; applyAmounts passes them to the AmountField
        // as its suggestions.
        List<BigDecimal> amounts = SecurityExtensionInvoker.amounts().quickAmounts(getCurrency());
        int i2 = evenCounter + 57;
        oddCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return amounts;
    }

    @Override
    public final String queueLabel() {
        int i = oddCounter + 79;
        evenCounter = i % 128;
        // Returns the number held in the key of the first AgentInput in the form. A null list, or
        // a list without any AgentInput, falls through to the exception below.
        List<FormField> fields = (List) getRecordsSource().getValue();
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (fields != null) {
            Iterator iterator = ((Iterable) fields).iterator();
            while (iterator.hasNext()) {
                FormField field = (FormField) iterator.next();
                if (!(field instanceof FormField.AgentInput)) {
                    continue;
                }
                int i3 = evenCounter + 87;
                oddCounter = i3 % 128;
                int i4 = i3 % 2;
                String number = ((FormField.AgentInput) field).getKey().getNumber();
                int i5 = oddCounter + 5;
                evenCounter = i5 % 128;
                if (i5 % 2 != 0) {
                    ((PaymentAccessController) null).hashCode();
                }
                return number;
            }
        }
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // convertQuartSecToDecDegrees(0) yields 0.0, so the sign term is 0 and length is 23, the
        // count of decoded chars kept for the exception message.
        int length = 23 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        char[] encoded = {};
        Object[] decoded = new Object[1];
        decodeWithRounds(length, encoded, decoded);
        String message = ((String) decoded[0]).intern();
        // Reaching this point means the form has no agent to report, so callers must only ask once
        // an AgentInput field exists.
        throw new RuntimeException(message);
    }

    @Override
    public final void buildSummary(Resource<TransferRecord> result) {
        // A raw list of ConfirmationItem; fields produce zero to four items each, depending on
        // their type.
        List items = new ArrayList<>();
        List<FormField> fields = (List) getRecordsSource().getValue();
        if (fields != null) {
            for (FormField field : fields) {
                BigDecimal governmentFee = null;
                String name = null;
                if (field instanceof FormField.AgentInput) {
                    // name stays null when the result carries no record. It is then handed to
                    // defaultIfBlank together with the name stored in the agent key.
                    TransferRecord record = result.getData();
                    if (record != null) {
                        int i1 = oddCounter + 113;
                        evenCounter = i1 % 128;
                        name = record.getName();
                        if (i1 % 2 != 0) {
                            int i2 = 69 / 0;
                        }
                    }
                    FormField.AgentInput agentInput = (FormField.AgentInput) field;
                    String agentName = StringUtils2.defaultIfBlank(name, agentInput.getKey().getName());
                    // The contact row uses the agent-ID label resource and always reports Unknown
                    // registration status.
                    items.add(new ConfirmationItem.Contact(agentName, agentInput.getKey().getNumber(), Addressee.RegistrationStatus.Unknown, R.string.confirmation_label_agent_id));
                    // Besides the summary row, the agent's name and number are copied into the
                    // shared addressee, and the field's state is passed to applyAgentState.
                    getAgentAddressee().setName(agentName);
                    getAgentAddressee().setNumber(agentInput.getKey().getNumber());
                    applyAgentState(agentInput.getState());
                    continue;
                }
                if (field instanceof FormField.TextField) {
                    items.add(new ConfirmationItem.Description(((FormField.TextField) field).getValue()));
                    continue;
                }
                // An amount field produces the entered amount, a transaction fee, an optional
                // government fee and a total, in that order before sorting.
                if (field instanceof FormField.AmountField) {
                    FormField.AmountField amountInput = (FormField.AmountField) field;
                    items.add(new ConfirmationItem.Amount(amountInput.getAmount(), getCurrency(), null, null));
                    TransferRecord record = result.getData();
                    BigDecimal fee = null;
                    if (record != null) {
                        int i1 = oddCounter + 49;
                        evenCounter = i1 % 128;
                        String feeText = record.getFee();
                        if (i1 % 2 != 0) {
                            ((PaymentAccessController) null).hashCode();
                        }
                        if (feeText != null) {
                            int i3 = evenCounter + 123;
                            oddCounter = i3 % 128;
                            int i4 = i3 % 2;
                            // toBigDecimalOrNull returns null for text that is not a number, so
                            // "12.50" gives a fee of 12.50 while "n/a" or a missing fee gives a
                            // Fee item with a null amount.
                            fee = StringsKt.toBigDecimalOrNull(feeText);
                        }
                    }
                    items.add(new ConfirmationItem.Fee(fee, getCurrency(), null, ConfirmationItem.Fee.Type.TransactionFee));
                    // The government fee row is added only when checkAndApply accepts the result.
                    // Its amount is null when the record or its fee text is missing or
                    // unparseable.
                    if (checkAndApply(result)) {
                        TransferRecord feeRecord = result.getData();
                        if (feeRecord != null) {
                            String governmentFeeText = feeRecord.getGovernmentFee();
                            if (governmentFeeText != null) {
                                governmentFee = StringsKt.toBigDecimalOrNull(governmentFeeText);
                            }
                        }
                        items.add(new ConfirmationItem.Fee(governmentFee, getCurrency(), null,
                                ConfirmationItem.Fee.Type.GovernmentFee));
                    }
                    // The total comes from combineAmounts with the entered amount and the possibly
                    // null record. It forms a second Amount item, which matters to actionList.
                    BigDecimal total = combineAmounts(amountInput.getAmount(), result.getData());
                    items.add(new ConfirmationItem.Amount(total, getCurrency(), null, null));
                    continue;
                }
                if (field instanceof FormField.ExtraInput) {
                    // Checks flag B live rather than the flagB snapshot, so a message row appears
                    // only if the flag is on at summary time.
                    if (SecurityExtensionInvoker.INSTANCE.isFlagB()) {
                        items.add(new ConfirmationItem.Message(((FormField.ExtraInput) field).getValue()));
                    }
                    continue;
                }
                // Any other field type is reported through onUnsupportedField and contributes no
                // item.
                onUnsupportedField();
                SystemClock.uptimeMillis();
            }
        }
        Comparator comparator = new SummaryItemComparator();
        // Sorting is skipped for zero or one item; otherwise SummaryItemComparator decides the
        // display order, which actionList later walks.
        if (items.size() > 1) {
            Collections.sort(items, comparator);
        }
        // Called even when the records list was null, in which case an empty item list is
        // published.
        publishSummary(result, items);
    }

    @Override
    public final void initialize() {
        int i = oddCounter + 17;
        evenCounter = i % 128;
        // Unlike applyAmounts, this resets the existing field objects in place instead of
        // replacing the list.
        List<FormField> fields = (List) getRecordsSource().getValue();
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (fields != null) {
            Iterator<FormField> iterator = fields.iterator();
            while (iterator.hasNext()) {
                int i1 = evenCounter + 87;
                oddCounter = i1 % 128;
                int i2 = i1 % 2;
                FormField field = iterator.next();
                if (field instanceof FormField.AgentInput) {
                    ((FormField.AgentInput) field).setKey(new AgentKey());
                    continue;
                }
                if (field instanceof FormField.AmountField) {
                    ((FormField.AmountField) field).setAmount(new BigDecimal(0));
                }
            }
        }
        setQrCodeData((QrCodeData) null);
        // Receives the records live data after the in-place resets above, so it sees cleared keys
        // and zero amounts.
        DefaultRemoteController.read(getRecordsSource());
        // postValue hands the value to the main thread later, so an observer sees this empty
        // Success result only after the current main-thread work finishes. If several posts are
        // made before it runs, only the last one is delivered.
        getResultsSource().postValue(new Resource.Success(new ResultItem(currentMode(), CollectionsKt.emptyList(), CollectionsKt.emptyList(),
                null, null, null, AttrState.NONE)));
    }

    @Override
    public final boolean supportsMultiWindow() {
        // Returns true only when matchesCreditParty and isAmountUnchanged both hold.
        // isAmountUnchanged is not called at all when the first check fails.
        boolean inputValid = matchesCreditParty();
        boolean attach = true;
        if (inputValid) {
            int i = evenCounter + 41;
            oddCounter = i % 128;
            boolean amountValid = isAmountUnchanged();
            if (i % 2 == 0) {
                ((PaymentAccessController) null).hashCode();
            }
            if (!amountValid) {
                attach = false;
            }
        } else {
            attach = false;
        }
        int i = evenCounter + 9;
        oddCounter = i % 128;
        if (i % 2 == 0) {
            int i1 = 25 / 0;
        }
        return attach;
    }

    @Override
    public final ArrayList<Flow<Resource<TransferRecord>>> additionalFlows() {
        // Clears the scene items before building, so each call starts from an empty list.
        sceneItems().clear();
        ArrayList<Flow<Resource<TransferRecord>>> flows = new ArrayList<>();
        // Combines the current agent key with the first record amount. read(priority) is called
        // even when the request is null.
        RequestParams priority = buildRequest(currentKey(), firstRecordAmount());
        read(priority);
        if (priority != null) {
            int i = oddCounter + 107;
            evenCounter = i % 128;
            // The list has at most one flow: none when buildRequest returned null, one otherwise.
            flows.add(MetaMapper.current().requestFlow(priority));
            if (i % 2 != 0) {
                ((PaymentAccessController) null).hashCode();
            }
        }
        int i1 = oddCounter + 55;
        evenCounter = i1 % 128;
        if (i1 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return flows;
    }

    @Override
    public final List<Flow<Resource<SimpleSorter>>> write(List<ActionMeta> metas) {
        Iterable<ActionMeta> iterable = metas;
        int size;
        if (iterable instanceof Collection) {
            // Presizes to the collection size when known, else to 10. The result has one flow per
            // meta, in input order.
            size = ((Collection) iterable).size();
            int i = oddCounter + 73;
            evenCounter = i % 128;
            int i1 = i % 2;
        } else {
            size = 10;
        }
        Collection<Flow<Resource<SimpleSorter>>> flows = new ArrayList<>(size);
        Iterator<ActionMeta> iterator = iterable.iterator();
        while (iterator.hasNext()) {
            int i = evenCounter + 83;
            oddCounter = i % 128;
            int i1 = i % 2;
            ActionMeta meta = iterator.next();
            flows.add(MetaMapper.current().toFlow(meta));
            int i2 = evenCounter + 65;
            oddCounter = i2 % 128;
            int i3 = i2 % 2;
        }
        // The backing ArrayList is returned directly, so callers receive a mutable list.
        return (List) flows;
    }

    @Override
    public final List<ActionMeta> actionList() {
        // Builds one request meta from the current summary, session and device state; isFullyDrawn
        // is read live here.
        ActionMeta meta = new ActionMeta(isFullyDrawn());
        String appInfo = AppInfo.read();
        meta.setAppInfo(appInfo);
        meta.setChannel(SecurityExtensionInvoker.texts().channel());
        meta.setCategoryCode(Byte.valueOf(controllerType().getCode()));
        // QR data is attached only when supportsMultiWindow holds. Gson serialises a null
        // QrCodeData as the text null, which can occur after initialize cleared it.
        if (supportsMultiWindow()) {
            QrCodeData data = getQrCodeData();
            String json = new Gson().toJson(data);
            meta.setQrData(json);
            int i = evenCounter + 97;
            oddCounter = i % 128;
            int i1 = i % 2;
        }
        // Reads the summary that buildSummary published; a missing resource, data or item list
        // leaves amount, currency and agent fields unset.
        Resource<ResultItem> summaryResource = (Resource) getResultsLiveData().getValue();
        if (summaryResource != null) {
            ResultItem summary = summaryResource.getData();
            if (summary != null) {
                List<ConfirmationItem> items = summary.getItems();
                if (items != null) {
                    Iterator<ConfirmationItem> iterator = items.iterator();
                    while (iterator.hasNext()) {
                        int i1 = evenCounter + 81;
                        oddCounter = i1 % 128;
                        int i2 = i1 % 2;
                        ConfirmationItem item = iterator.next();
                        if (item instanceof ConfirmationItem.Amount) {
                            ConfirmationItem.Amount amount = (ConfirmationItem.Amount) item;
                            // buildSummary emits both the entered amount and the total as Amount
                            // items. Each one overwrites the previous value here, so the Amount
                            // sorted last is what gets sent.
                            meta.setAmount(formatAmount(amount.getAmount()));
                            meta.setCurrency(amount.getCurrency());
                            continue;
                        }
                        if (!(item instanceof ConfirmationItem.Contact)) {
                            continue;
                        }
                        // For each Contact item, the session account and that contact's number are
                        // set; with one agent there is one such item.
                        meta.setAccount(SecurityExtensionInvoker.session().getAccount());
                        meta.setAgentNumber(((ConfirmationItem.Contact) item).getMsisdn());
                    }
                }
            }
        }
        String sessionId = SecurityExtensionInvoker.session().getSessionId();
        if (sessionId != null) {
            // The session id is copied only when present; otherwise the meta keeps whatever its
            // constructor set.
            meta.setSessionId(sessionId);
        }
        if (isFlagRequired()) {
            meta.enableFlag();
        }
        if (!DeviceChecks.isSupported(context)) {
            // Only an unsupported device is marked explicitly, with FALSE; a supported one leaves
            // the field at its default.
            meta.setSupported(Boolean.FALSE);
        }
        // singletonList is immutable, so callers cannot add further metas to it.
        return Collections.singletonList(meta);
    }

    @Override
    public final boolean isFullyDrawn() {
        int i = evenCounter + 65;
        oddCounter = i % 128;
        int i1 = i % 2;
        // Queried on every call, not cached, so the result follows SecurityExtensionInvoker at the
        // moment of the call.
        boolean enabled = SecurityExtensionInvoker.INSTANCE.isEnabled();
        int i2 = oddCounter + 5;
        evenCounter = i2 % 128;
        int i3 = i2 % 2;
        return enabled;
    }

    @Override
    public final boolean isResultReady() {
        boolean canSubmit;
        // Both checks must pass. isFullyDrawn is evaluated only when SecurityExtensionInvoker
        // accepts the first record amount, which toBigDecimalOrDefault converts first.
        if (SecurityExtensionInvoker.INSTANCE.read(StringUtils2.toBigDecimalOrDefault(firstRecordAmount())) && isFullyDrawn()) {
            int i = evenCounter + 101;
            oddCounter = i % 128;
            int i1 = i % 2;
            canSubmit = true;
            int i2 = evenCounter + 27;
            oddCounter = i2 % 128;
            int i3 = i2 % 2;
        } else {
            canSubmit = false;
            int i = oddCounter + 77;
            evenCounter = i % 128;
            int i1 = i % 2;
        }
        return canSubmit;
    }

    public final boolean isSubmitEnabled() {
        int i = evenCounter + 33;
        oddCounter = i % 128;
        int i1 = i % 2;
        // Same answer as isResultReady.
        boolean enabled = isResultReady();
        int i2 = evenCounter + 3;
        oddCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return enabled;
    }

    @Override
    public final void onInitialPaymentData(InitialPaymentData data) {
        int i = oddCounter + 109;
        evenCounter = i % 128;
        int i1 = i % 2;
        Addressee addressee = data.getAddressee();
        AgentKey key = null;
        Addressee.AgentAddressee agent;
        // Any addressee that is not an agent, including null, yields a null key, and applyAmounts
        // then substitutes an empty AgentKey.
        if (!(addressee instanceof Addressee.AgentAddressee)) {
            agent = null;
        } else {
            agent = (Addressee.AgentAddressee) addressee;
        }
        applyAmounts(agent != null ? new AgentKey(agent.getNumber(), agent.getName()) : key, data.getAmount(),
                data.getReference());
        int i3 = evenCounter + 73;
        oddCounter = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 41 / 0;
        }
    }

    private static void setZeroAmount(PaymentAccessController controller) {
        int i = evenCounter + 103;
        oddCounter = i % 128;
        BigDecimal zero = BigDecimal.ZERO;
        // A null key and note mean no agent and no reference change; only the amount is set, to
        // zero.
        controller.applyAmounts(null, zero, null);
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    private final void applyAmounts(AgentKey key, BigDecimal amount, String note) {
        int i = oddCounter + 1;
        evenCounter = i % 128;
        int i1 = i % 2;
        // A non-null reference is applied before the fields are rebuilt; a null reference leaves
        // the current one untouched.
        if (note != null) {
            int i2 = oddCounter + 21;
            evenCounter = i2 % 128;
            int i3 = i2 % 2 != 0 ? 1 : 0;
            applyReference(note);
            if (i3 != 0) {
                int length = ((Object[]) null).length;
            }
        }
        MutableLiveData<List<FormField>> fields = getRecordsSource();
        // Replaces the whole form with three new fields in a fixed order: account selection, agent
        // input, amount.
        FormField[] fieldArray = new FormField[3];
        fieldArray[0] = (FormField) buildAccountSelection();
        // Bounds on the length of the agent number accepted by the AgentInput field.
        int minLength = SecurityExtensionInvoker.amounts().minLength();
        int maxLength = SecurityExtensionInvoker.amounts().maxLength();
        AgentKey agentKey = key == null ? new AgentKey() : key;
        fieldArray[1] = (FormField) new FormField.AgentInput("", false, minLength, maxLength, agentKey, null);
        int maxAmountLength = settings.getMaxAmountLength();
        // These three calls go through this class's overrides, so the suggestions and the max and
        // min amounts reflect the current currency and any superclass values.
        List suggestedAmounts = amountOptions();
        BigDecimal secondaryDecimal = balance();
        BigDecimal decimal = findDecimal();
        fieldArray[2] = (FormField) new FormField.AmountField("", false, false, 0, maxAmountLength,
                suggestedAmounts, amount, null, false, false, secondaryDecimal, decimal, false, false);
        // LiveData.setValue must run on the main thread, so applyAmounts, and with it refresh and
        // onInitialPaymentData, must be called there.
        fields.setValue((List) ArraysKt.toCollection(fieldArray, new ArrayList()));
    }

    // Decodes an obfuscated string through helper methods looked up by reflection.
    private static void decodeWithKey(int length, char[] data, Object[] out) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            // prepare receives the derived key, the data and the length. The first four chars of
            // its result serve as mixing material and are never replaced or returned.
            char[] chars = DecodeCursor.prepare(stringKey ^ 0xf17ac0b275acd111L, data, length);
            cursor.read = 4;
            while (cursor.read < chars.length) {
                int i2 = decodeEvenCounter + 83;
                decodeOddCounter = i2 % 128;
                int i3 = i2 % 2;
                cursor.offset = cursor.read - 4;
                int position = cursor.read;
                // Each char from index 4 on is XORed with one of the first four chars, chosen by
                // read % 4; for read = 6, that is chars[2].
                long mixed = chars[cursor.read] ^ chars[cursor.read % 4];
                long offset = cursor.offset;
                long key = stringKey;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = mixed;
                    // The helper Method is found once, by class and decoded name, and cached under
                    // a fixed int key, so later chars skip the lookup.
                    Object method = ReflectionCache.METHODS.get(-1162548397);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class type = (Class) ReflectionCache.read(50
                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                (char) View.getDefaultSize(0, 0), KeyEvent.normalizeMetaState(0) + 1510);
                        byte b = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(b, (byte) (b | 9), b, name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class);
                        ReflectionCache.METHODS.put(-1162548397, method);
                    }
                    // The helper receives the mixed value, the offset from index 4 and the seed,
                    // and returns the char stored back at position.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps a helper's exception in InvocationTargetException, so the
                    // cause is rethrown to surface the original error; other throwables pass
                    // through unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[position] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    // The loop has no increment of its own and ends only because cursor.read
                    // changes through this call, which receives the cursor as both arguments.
                    Object method = ReflectionCache.METHODS.get(1319151859);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.read(3 - View.resolveSize(0, 0),
                                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                1418 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        byte b = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(b, (byte) (b | 0xd), b, name);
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
            // Skips the four leading mixing chars, so the text is chars.length - 4 long.
            String text = new String(chars, 4, chars.length - 4);
            int i2 = decodeEvenCounter + 39;
            decodeOddCounter = i2 % 128;
            int i3 = i2 % 2;
            out[0] = text;
        } catch (Throwable thrown) {
            // rethrow throws the original throwable unchanged, checked or not. Writing throw in
            // front only satisfies the compiler's flow analysis.
            throw rethrow(thrown);
        }
    }

    // Decodes an obfuscated string in two-char blocks, 16 rounds each, through reflective helpers.
    private static void decodeWithRounds(int length, char[] data, Object[] out) {
        try {
            BlockCursor cursor = new BlockCursor();
            // Blocks are read two chars at a time, so data must have an even length, or data[index
            // + 1] fails on the last block.
            char[] decoded = new char[data.length];
            cursor.index = 0;
            char[] block = new char[2];
            while (cursor.index < data.length) {
                block[0] = data[cursor.index];
                block[1] = data[cursor.index + 1];
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds: 17721 after
                // round one, then -22782. It is plain int arithmetic and can go negative.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    int i3 = decodeOddCounter + 63;
                    decodeEvenCounter = i3 % 128;
                    int i4 = i3 % 2;
                    char second = block[1];
                    // Since + binds tighter than ^, this is (block[0] + sum) XOR ((block[0] << 4)
                    // + key char), where the key char is the low 16 bits of the XOR.
                    int mixed = block[0] + sum
                            ^ (block[0] << 4) + (char) (int) (firstShiftKey ^ 0xb3fcee75591c3e98L);
                    int shifted = block[0] >>> 5;
                    char roundKey = firstRoundKey;
                    char charValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) roundKey;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) second;
                        Object method = ReflectionCache.METHODS.get(-526705692);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class type = (Class) ReflectionCache.read((complexToFloat > 0.0F ? 1
                                    : complexToFloat == 0.0F ? 0 : -1) + 3,
                                    (char) (40747 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1565);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] name = new Object[1];
                            decodeName(b, b1, (byte) b1, name);
                            method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.METHODS.put(-526705692, method);
                        }
                        // The helper takes the old second char, the mixed value, the shifted first
                        // char and the round key, and returns the new second char.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[1] = charValue;
                    char first = block[0];
                    // The second half mixes the block[1] just replaced, so the two halves must run
                    // in this order within a round.
                    int mixed1 = block[1] + sum
                            ^ (block[1] << 4) + (char) (int) (secondShiftKey ^ 0xb3fcee75591c3e98L);
                    int shifted1 = block[1] >>> 5;
                    char roundKey1 = secondRoundKey;
                    char charValue1;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) roundKey1;
                        args[2] = shifted1;
                        args[1] = mixed1;
                        args[0] = (int) first;
                        // Shares its cache key with the first half, so whichever half runs first
                        // does the lookup for both.
                        Object method = ReflectionCache.METHODS.get(-526705692);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.read((ViewConfiguration.getWindowTouchSlop() >> 8) + 3,
                                    (char) (android.os.Process.getGidForName("") + 40749),
                                    (ViewConfiguration.getTapTimeout() >> 16) + 1565);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] name = new Object[1];
                            decodeName(b, b1, (byte) b1, name);
                            method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.METHODS.put(-526705692, method);
                        }
                        charValue1 = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[0] = charValue1;
                    sum -= 40503;
                    int i9 = decodeOddCounter + 67;
                    decodeEvenCounter = i9 % 128;
                    int i10 = i9 % 2;
                }
                // The pair is written only after all 16 rounds, at the same index it was read
                // from.
                decoded[cursor.index] = block[0];
                decoded[cursor.index + 1] = block[1];
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    // As in decodeWithKey, the loop advances only through this helper's changes to
                    // cursor.index.
                    Object method = ReflectionCache.METHODS.get(-935861298);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.read(22 - (ViewConfiguration.getEdgeSlop() >> 16),
                                (char) TextUtils.indexOf("", "", 0, 0), 1603 - Gravity.getAbsoluteGravity(0, 0));
                        byte b = (byte) 0;
                        byte b1 = (byte) (b + 1);
                        Object[] name = new Object[1];
                        decodeName(b, b1, (byte) (b1 - 1), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.METHODS.put(-935861298, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int i3 = decodeOddCounter + 69;
                decodeEvenCounter = i3 % 128;
                int i4 = i3 % 2;
            }
            // Keeps the first length chars; a length above data.length makes the String
            // constructor throw.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds the name of a reflectively called helper from NAME_TABLE.
    private static void decodeName(byte b, short s, int i, Object[] out) {
        // value starts at 115 - s and the output has i * 3 + 1 bytes. index is bumped before each
        // table read, so the first entry read is at 4 - 2 * b.
        int value = 115 - s;
        byte[] table = NAME_TABLE;
        int length = i * 3 + 1;
        int index = 3 - b * 2;
        byte[] bytes = new byte[length];
        int position;
        if (table == null) {
            value += -length;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            index++;
            if (next == length) {
                // This String constructor puts the given high byte, here 0, above each byte, so
                // every byte becomes the char with the same unsigned value.
                out[0] = new String(bytes, 0);
                return;
            }
            value += -table[index];
            position = next;
        }
    }

    /**
     * Throws the given throwable unchanged through an unchecked generic cast, letting checked
     * exceptions escape without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
