/*
 * Runs the pay-a-person transfer screen. applyUpdate builds the form fields and pushes them into
 * the records LiveData, and initialize resets those same field objects in place. buildSummary
 * turns the current fields plus a TransferRecord resource into sorted summary items and publishes
 * them. transactionFeeText and actionList then read the published results LiveData, not the form
 * fields, to total the fees and to fill one ActionMeta for submission. Mutable state shared across
 * these calls is lastKey, suppressed, lastAmount and pendingValue. Several labels are built at run
 * time by private decoding helpers that look up their methods by reflection and cache them.
 */
package o;

import app.CurrencyCode;
import app.FormField;

import androidx.lifecycle.MutableLiveData;
import kotlin.text.StringsKt;

import app.Resource;
import app.PersonPaymentRows.Item;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.lifecycle.LiveData;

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
import java.util.Objects;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.Flow;

/**
 * Controller bound to the PAY_PERSON interruptor. Most getters return final fields fixed in the
 * constructor. The behaviour that changes at run time lives in the form-building, summary, request
 * and submission methods below.
 */
public final class Accessor$InquiryCallback extends PersonPaymentBase {
    /**
     * Byte source read by decodeName. Starting at a computed index, it subtracts each byte in turn
     * from a running value to spell out a reflective method name.
     */
    public static final byte[] DECODE_BYTES = {};
    /**
     * Base value from which decodeName's byte arguments are derived at each reflective call site,
     * for example DECODE_BASE - 5 or DECODE_BASE | 0x30.
     */
    public static final int DECODE_BASE;
    /**
     * Passed to the second reflective step of decodeString as the secret argument for every
     * character position.
     */
    private static long decodeKey;
    /**
     * Shared character table that decodeString reads from, starting at the caller's offset, one
     * entry per output character.
     */
    private static char[] decodeTable;
    /**
     * cipherSeed, cipherChar and cipherMask are each XORed with one fixed 64-bit constant and then
     * folded into every output character in decodeChars.
     */
    private static int cipherSeed;
    private static char cipherChar;
    private static long cipherMask;

    /**
     * When true together with strictFlag, combineAmounts and transactionFeeText add the extra fee
     * to their totals. buildSummary copies it into every AmountItem and resets it to false
     * whenever the resource is not a Success.
     */
    private boolean suppressed;
    /**
     * Stored by setPendingValue and copied into the ActionMeta by actionList only when non-null.
     * initialize clears it back to null.
     */
    private String pendingValue;
    /**
     * Holds the rate argument of the last updateAmount call. buildSummary shows it as the RateItem
     * amount when isStateValid is true.
     */
    private BigDecimal lastAmount;
    private final ConfigSettings settings;
    /**
     * Settings source handed to the superclass and returned by getControllerSettings. It feeds
     * both resolveInvokers and toLogList.
     */
    private SettingsSource records;
    /**
     * The single ContactAddressee that read() returns. buildSummary overwrites its name, msisdn
     * and status in place each time it meets an AmountEntry, so callers holding the reference see
     * those updates.
     */
    private final Addressee addressee;
    private final ChargeMode indexMode;
    private final String stateName;
    private final String paymentKindName;
    private final String targetModeName;
    /**
     * enabled, checkedFlag and strictFlag are snapshots taken once in the constructor. Later
     * changes to SecurityExtensionInvoker are not reflected in them, although some methods query
     * the same flags live.
     */
    private final ControllerType listMode;
    private final boolean enabled;
    private final boolean checkedFlag;
    private final boolean strictFlag;
    /**
     * Key of the chosen invoker. It starts as an empty string so isBlank checks never see null.
     * buildSummary writes it from the report branch and the action entry branch, and buildRequest
     * writes it too. isValid, actionList and the strict extra-fee checks read it.
     */
    private String lastKey;

    static {
        DECODE_BASE = 5;
        decodeKey = 4117302153930676156L;
        decodeTable = new char[]{};
        cipherSeed = -477508964;
        cipherChar = '\u8096';
        cipherMask = -227277162837063012L;
    }

    public Accessor$InquiryCallback(ConfigSettings configSettings, SettingsSource recordSource) {
        // The second superclass argument is passed as null. The same record source is also kept
        // locally in records.
        super(Interruptor.PAY_PERSON, null, recordSource);
        this.settings = configSettings;
        this.records = recordSource;
        this.addressee = (Addressee) new Addressee.ContactAddressee();
        this.indexMode = ChargeMode.BOTH;
        // The length, offset and key for decodeString come from platform calls. The decoded text
        // is interned and becomes the value returned by write().
        float minVolume = AudioTrack.getMinVolume();
        int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 6;
        int offset = AndroidCharacter.getMirror('0') - 48;
        char key = (char) (14558 - TextUtils.indexOf("", '0', 0));
        Object[] result = new Object[1];
        decodeString(length, offset, key, result);
        this.stateName = ((String) result[0]).intern();
        // Both names are taken from TransferFlow.PayPerson, so primaryText and actionText return
        // the same string.
        this.paymentKindName = TransferFlow.PayPerson.name();
        this.targetModeName = TransferFlow.PayPerson.name();
        this.listMode = ControllerType.TRANSFER;
        // The three feature flags are read once here and kept for the life of the controller.
        this.enabled = SecurityExtensionInvoker.INSTANCE.isFeatureEnabled();
        this.checkedFlag = SecurityExtensionInvoker.INSTANCE.isCheckEnabled();
        this.strictFlag = SecurityExtensionInvoker.INSTANCE.isStrictMode();
        // An empty start value means lastKey is never null before buildSummary or buildRequest
        // assigns it.
        this.lastKey = "";
    }

    @Override
    protected final SettingsSource getControllerSettings() {
        return this.records;
    }

    @Override
    public final Addressee read() {
        return this.addressee;
    }

    @Override
    public final ChargeMode currentMode() {
        return this.indexMode;
    }

    /**
     * Returns the decoded state name fixed in the constructor. This is distinct from the
     * write(List) overload, which maps actions to flows.
     */
    @Override
    public final String write() {
        return this.stateName;
    }

    @Override
    public final String primaryText() {
        return this.paymentKindName;
    }

    @Override
    public final String actionText() {
        return this.targetModeName;
    }

    @Override
    public final ControllerType controllerType() {
        return this.listMode;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isChecked() {
        return this.checkedFlag;
    }

    public final boolean getSuppressed() {
        return this.suppressed;
    }

    public final void setSuppressed(boolean z) {
        this.suppressed = z;
    }

    public final void setPendingValue(String str) {
        this.pendingValue = str;
    }

    @Override
    public final void refresh() {
        // Recomputes the category from the currency code before rebuilding the fields.
        setCategory(CurrencyCode.Companion.fromCode(getCurrency()).name());
        // Mask 7 sets bits 1, 2 and 4. The form is therefore rebuilt with a fresh Reason, an
        // amount of zero and a null reference, and the null reference skips the index-name update
        // inside applyUpdate.
        applyUpdate$default(this, null, null, null, 7);
    }

    @Override
    public final BigDecimal balance() {
        // A limit from the superclass wins. Only when it is null does the per-currency maximum
        // from the amount-limit configuration apply.
        BigDecimal maxAmount = super.balance();
        if (maxAmount == null) {
            maxAmount = SecurityExtensionInvoker.getAmountLimits().maxAmount(getCurrency());
        }
        return maxAmount;
    }

    @Override
    public final BigDecimal findDecimal() {
        // Mirrors balance: a superclass minimum is returned as is, and only null falls back to the
        // configured per-currency minimum.
        BigDecimal minAmount = super.findDecimal();
        if (minAmount != null) {
            return minAmount;
        }
        return SecurityExtensionInvoker.getAmountLimits().minAmount(getCurrency());
    }

    @Override
    public final String referenceText() {
        // Picks one of three titles. Pending and state valid gives the feature title. Not pending
        // gives the default title. Pending but state not valid falls through to the alternate
        // title. Because checkPendingState is asked twice, both answers must agree for the choice
        // to be consistent.
        if (checkPendingState() && isStateValid()) {
            return SecurityExtensionInvoker.getTexts().featureTitle();
        }
        if (!checkPendingState()) {
            return SecurityExtensionInvoker.getTexts().defaultTitle();
        }
        return SecurityExtensionInvoker.getTexts().alternateTitle();
    }

    @Override
    public final List<BigDecimal> amountOptions() {
        // These presets become the quick amounts of the AmountField that applyUpdate builds.
        return SecurityExtensionInvoker.getAmountLimits().presetAmounts(getCurrency());
    }

    public final boolean isFeeShown() {
        // The fee is shown when either the global fee feature is on or the current channel is
        // allowed. Either condition alone is enough.
        if (SecurityExtensionInvoker.INSTANCE.isFeeEnabled() || isKeyAllowed()) {
            return true;
        }
        return false;
    }

    public final boolean isContactPickerEnabled() {
        return SecurityExtensionInvoker.INSTANCE.isContactPickerEnabled();
    }

    public final boolean isNotListed(String str) {
        // Returns true when no invoker from the controller settings has a name equal to str, and
        // also when there are no invokers at all. Objects.equals is used, so a null str matches
        // only an invoker with a null name.
        Iterable<ExtensionInvokerFactory> invokers = (Iterable) resolveInvokers(getControllerSettings());
        if ((invokers instanceof Collection) && ((Collection) invokers).isEmpty()) {
            return true;
        }
        for (ExtensionInvokerFactory invoker : invokers) {
            if (Objects.equals(invoker.name(), str)) {
                return false;
            }
        }
        return true;
    }

    public final boolean isFeeFeatureEnabled() {
        return SecurityExtensionInvoker.INSTANCE.isFeeEnabled();
    }

    public final boolean checkPendingState() {
        // Asks SecurityExtensionInvoker whether the feature is enabled for the key returned by
        // currentKey().
        return SecurityExtensionInvoker.INSTANCE.isEnabledFor(currentKey());
    }

    public final boolean isKeyAllowed() {
        // Permission is decided per channel, using getChannel().
        return SecurityExtensionInvoker.INSTANCE.isAllowed(getChannel());
    }

    @Override
    public final void onInitialPaymentData(InitialPaymentData initialPaymentData) {
        Reason reason;
        // Only a contact addressee carries a name and msisdn into the new Reason. Any other
        // addressee type, or null, yields an empty Reason.
        Addressee addressee = initialPaymentData.getAddressee();
        Addressee.ContactAddressee contactAddressee = addressee instanceof Addressee.ContactAddressee ? (Addressee.ContactAddressee) addressee : null;
        if (contactAddressee != null) {
            reason = new Reason(contactAddressee.getName(), contactAddressee.getMsisdn(), false);
        } else {
            reason = new Reason();
        }
        // The whole form is rebuilt around the prefilled amount and reference. Because the
        // reference is passed through, a non-null one also updates the index name and category.
        applyUpdate(reason, initialPaymentData.getAmount(), initialPaymentData.getReference());
    }

    public final void updateAmount(BigDecimal amount, BigDecimal rate) {
        // A null amount leaves the form untouched, but the rate is still stored. For example,
        // updateAmount(null, r) keeps the entered amount and sets lastAmount to r.
        if (amount != null) {
            List<FormField> list = (List) getRecordsLiveData().getValue();
            FormField.AmountField itemEntry;
            if (list != null) {
                List<FormField.AmountField> itemEntries = new ArrayList<>();
                for (Object entry : list) {
                    if (entry instanceof FormField.AmountField) {
                        itemEntries.add((FormField.AmountField) entry);
                    }
                }
                // Only the first AmountField in the list is updated. Any later ones keep their
                // amounts.
                itemEntry = itemEntries.isEmpty() ? null : itemEntries.get(0);
            } else {
                itemEntry = null;
            }
            if (itemEntry != null) {
                itemEntry.setAmount(amount);
            }
        }
        this.lastAmount = rate;
    }

    @Override
    public final void buildSummary(Resource<TransferRecord> recordHolder) {
        // Collects the summary items. Insertion order is irrelevant because the list is sorted by
        // ItemCost before publishing.
        List list = (List) new ArrayList<>();
        // When there are no form fields, the summary list stays empty but is still sorted and
        // published below.
        List<FormField> entries = (List) getRecordsLiveData().getValue();
        if (entries != null) {
            Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                FormField records = (FormField) iterator.next();
                // These locals are re-declared for each field, so an extra fee or invoker name
                // found for one field never leaks into the next.
                String invokerName = null;
                Item.AmountItem amountItem = null;
                BigDecimal extraFee = null;
                // The recipient field copies the record's name and the entry's number into the
                // shared addressee. It then reads them back into a TokenItem, which actionList
                // later uses as the recipient.
                if (records instanceof FormField.AmountEntry) {
                    Addressee.ContactAddressee contactAddressee = (Addressee.ContactAddressee) read();
                    TransferRecord record = recordHolder.getData();
                    String label = record != null ? record.getName() : null;
                    // A missing record or name becomes an empty string, so the addressee name is
                    // never set to null.
                    if (label == null) {
                        label = "";
                    }
                    contactAddressee.setName(label);
                    contactAddressee.setMsisdn(((FormField.AmountEntry) records).getReason().getNumber());
                    TransferRecord typeRecord = recordHolder.getData();
                    String typeLabel = typeRecord != null ? typeRecord.getName() : null;
                    Addressee.RegistrationStatus type = Addressee.RegistrationStatus.fromValue(typeLabel);
                    contactAddressee.setStatus(type);
                    String number = ((Addressee.ContactAddressee) read()).getMsisdn();
                    String name = ((Addressee.ContactAddressee) read()).getName();
                    Addressee.RegistrationStatus contactType = ((Addressee.ContactAddressee) read()).getStatus();
                    list.add(new Item.TokenItem(number, name, contactType, null));
                    // With actions enabled, a report item is added and lastKey is derived from the
                    // record's invoker name. A null record passes a null name to normalize.
                    if (SecurityExtensionInvoker.INSTANCE.isActionEnabled()) {
                        list.add(new Item.ReportItem(getReportData(recordHolder)));
                        TransferRecord invokerRecord = recordHolder.getData();
                        if (invokerRecord != null) {
                            invokerName = invokerRecord.getInvokerName();
                        }
                        this.lastKey = ExtensionInvokerFactory.Companion.keyFor(StringUtils2.normalize(invokerName));
                    }
                    // Fields are processed in list order, so a lastKey set here is already in
                    // place when the AmountField branch later checks the extra fee.
                    continue;
                }
                if (records instanceof FormField.AmountField) {
                    FormField.AmountField itemEntry = (FormField.AmountField) records;
                    // The entered amount is always shown. Exchange-rate items follow only when
                    // isStateValid is true.
                    list.add(new Item.TitleItem(itemEntry.getAmount(), getCurrency(), null, null));
                    if (isStateValid()) {
                        Double exchangeRate = getExchangeRate();
                        String rateText = exchangeRate != null ? exchangeRate.toString() : null;
                        if (rateText == null) {
                            rateText = "";
                        }
                        String targetCurrency = getTargetCurrency();
                        // The flag item is marked as loading only while the resource is a
                        // Resource.Loading.
                        boolean isItemHolder = recordHolder instanceof Resource.Loading;
                        list.add(new Item.FlagItem(rateText, targetCurrency, isItemHolder));
                        BigDecimal amount = this.lastAmount;
                        String rateCurrency = getTargetCurrency();
                        list.add(new Item.RateItem(amount, rateCurrency));
                    }
                    TransferRecord record = recordHolder.getData();
                    String fee;
                    BigDecimal feeAmount;
                    // The fee text is parsed with toBigDecimalOrNull, so a missing or unparsable
                    // fee gives null. The transaction fee item is still added, with a null amount.
                    if (record != null && (fee = record.getFee()) != null) {
                        feeAmount = StringsKt.toBigDecimalOrNull(fee);
                    } else {
                        feeAmount = null;
                    }
                    list.add(new Item.ValueItem(feeAmount, getCurrency(), null, Item.ValueItem.FeeKind.TransactionFee));
                    // The government fee item is added only when checkAndApply accepts the
                    // resource. Its amount is parsed the same way as the transaction fee.
                    if (checkAndApply(recordHolder)) {
                        TransferRecord govRecord = recordHolder.getData();
                        String governmentFee;
                        BigDecimal governmentAmount;
                        if (govRecord != null && (governmentFee = govRecord.getGovernmentFee()) != null) {
                            governmentAmount = StringsKt.toBigDecimalOrNull(governmentFee);
                        } else {
                            governmentAmount = null;
                        }
                        String currency = getCurrency();
                        Item.ValueItem.FeeKind feeKind = Item.ValueItem.FeeKind.GovernmentFee;
                        list.add(new Item.ValueItem(governmentAmount, currency, null, feeKind));
                    }
                    // The extra fee item exists only in strict mode and when read accepts the
                    // resource for the current lastKey. It carries the current suppressed flag,
                    // and its amount is null whenever any link in the record-to-amount chain is
                    // missing.
                    if (this.strictFlag && read(recordHolder, this.lastKey)) {
                        TransferRecord extraRecord = recordHolder.getData();
                        if (extraRecord != null) {
                            FeeDetails details = extraRecord.getExtraFee();
                            if (details != null) {
                                String extraText = details.getAmount();
                                if (extraText != null) {
                                    extraFee = StringsKt.toBigDecimalOrNull(extraText);
                                }
                            }
                        }
                        list.add(new Item.AmountItem(extraFee, getCurrency(), null, this.suppressed));
                    }
                    // The total comes from combineAmounts, which adds the extra fee on top of the
                    // superclass total when suppressed and strictFlag are both true.
                    list.add(new Item.TypeItem(combineAmounts(itemEntry.getAmount(), recordHolder.getData()),
                            getCurrency(), null));
                    continue;
                }
                if (records instanceof FormField.ActionEntry) {
                    FormField.ActionEntry actionEntry = (FormField.ActionEntry) records;
                    // An unselected action entry contributes nothing and leaves lastKey unchanged.
                    if (!actionEntry.isSelected()) {
                        continue;
                    }
                    this.lastKey = actionEntry.getSelection().getKey();
                    // When the build flag allows it, a blank selection key falls back to
                    // currentKey(). selectionKey below still holds the raw selection key, so
                    // toItemList receives the unmodified key.
                    if (BuildFlags.isKeyFallbackEnabled() && StringsKt.isBlank((CharSequence) this.lastKey)) {
                        this.lastKey = currentKey();
                    }
                    String selectionKey = actionEntry.getSelection().getKey();
                    if (read(recordHolder, this.lastKey)) {
                        TransferRecord extraRecord = recordHolder.getData();
                        if (extraRecord != null) {
                            FeeDetails details = extraRecord.getExtraFee();
                            if (details != null) {
                                String extraText = details.getAmount();
                                if (extraText != null) {
                                    extraFee = StringsKt.toBigDecimalOrNull(extraText);
                                }
                            }
                        }
                        // Unlike the AmountField branch, strictFlag is not required here. The
                        // AmountItem is built whenever read accepts the resource, and otherwise
                        // stays null.
                        amountItem = new Item.AmountItem(extraFee, getCurrency(), null, this.suppressed);
                    }
                    // toItemList returns the list that later fields are appended to, so this
                    // assignment replaces the working list.
                    list = toItemList(selectionKey, list, amountItem);
                    continue;
                }
                // A SearchEntry adds nothing to the summary. Every other remaining type is matched
                // below.
                if (!(records instanceof FormField.SearchEntry)) {
                    if (records instanceof FormField.InfoEntry) {
                        list.add(new Item.NoteItem(((FormField.InfoEntry) records).getText()));
                        continue;
                    }
                    if (records instanceof FormField.ContextEntry) {
                        // This checks the live flag rather than the checkedFlag snapshot, so a
                        // change after construction takes effect here.
                        if (SecurityExtensionInvoker.INSTANCE.isCheckEnabled()) {
                            list.add(new Item.PrepareItem(((FormField.ContextEntry) records).getContent()));
                        }
                        continue;
                    }
                    if (records instanceof FormField.OwnerEntry) {
                        // Shows the value of the owner entry's currently selected log entry.
                        list.add(new Item.NameItem(((FormField.OwnerEntry) records).getSelected().getValue()));
                        continue;
                    }
                    // Any field type not matched above, except SearchEntry, only calls touch().
                    touch();
                    ViewConfiguration.getZoomControlsTimeout();
                    ViewConfiguration.getFadingEdgeLength();
                    ViewConfiguration.getMaximumFlingVelocity();
                }
            }
        }
        Comparator comparator = (Comparator) new ItemCost();
        // Sorting is skipped when the list holds zero or one item.
        if (list.size() > 1) {
            Collections.sort(list, comparator);
        }
        // A Loading or error resource clears suppressed, so any choice made earlier is dropped
        // once results are being refreshed.
        if (!(recordHolder instanceof Resource.Success)) {
            this.suppressed = false;
        }
        publishSummary(recordHolder, list);
    }

    @Override
    public final BigDecimal combineAmounts(BigDecimal bigDecimal, TransferRecord transferRecord) {
        // The extra fee is added only when suppressed and strictFlag are both set and the record
        // has extra fee text. For example, a base total of 100 with extra text "5" returns 105. A
        // null record, null details or null text returns the base total unchanged.
        BigDecimal total = super.combineAmounts(bigDecimal, transferRecord);
        if (this.suppressed && this.strictFlag) {
            if (transferRecord == null) {
                return total;
            }
            FeeDetails details = transferRecord.getExtraFee();
            if (details != null) {
                String extraText = details.getAmount();
                if (extraText == null) {
                    return total;
                }
                // Parsed with toBigDecimalOrDefault rather than the OrNull variant, so a non-null
                // total is always passed to add.
                total = total.add(StringUtils2.toBigDecimalOrDefault(extraText));
                return total;
            }
        }
        return total;
    }

    @Override
    public final String transactionFeeText() {
        BigDecimal transactionFee;
        // The first of three similar passes over the published result items. It takes the first
        // ValueItem whose kind is TransactionFee.
        Resource<ResultItem> recordHolder = (Resource) getResultsLiveData().getValue();
        if (recordHolder != null) {
            ResultItem key = recordHolder.getData();
            List<Item> items = (List) (key != null ? key.getItems() : null);
            if (items != null) {
                List<Item.ValueItem> valueItems = new ArrayList<>();
                for (Item item : items) {
                    if (item instanceof Item.ValueItem) {
                        valueItems.add((Item.ValueItem) item);
                    }
                }
                Item.ValueItem found = null;
                for (Item.ValueItem valueItem : valueItems) {
                    if (valueItem.getFeeKind() == Item.ValueItem.FeeKind.TransactionFee) {
                        found = valueItem;
                        break;
                    }
                }
                Item.ValueRef valueRef = found;
                transactionFee = valueRef != null ? valueRef.getAmount() : null;
            } else {
                transactionFee = null;
            }
        } else {
            transactionFee = null;
        }
        // A missing results value, missing items or no matching item all count as zero.
        BigDecimal total = Decimals.orZero(transactionFee);

        BigDecimal governmentFee;
        // The second pass repeats the lookup for the first ValueItem whose kind is GovernmentFee.
        Resource<ResultItem> recordHolder2 = (Resource) getResultsLiveData().getValue();
        if (recordHolder2 != null) {
            ResultItem key = recordHolder2.getData();
            List<Item> items = (List) (key != null ? key.getItems() : null);
            if (items != null) {
                List<Item.ValueItem> valueItems = new ArrayList<>();
                for (Item item : items) {
                    if (item instanceof Item.ValueItem) {
                        valueItems.add((Item.ValueItem) item);
                    }
                }
                Item.ValueItem found = null;
                for (Item.ValueItem valueItem : valueItems) {
                    if (valueItem.getFeeKind() == Item.ValueItem.FeeKind.GovernmentFee) {
                        found = valueItem;
                        break;
                    }
                }
                Item.ValueRef valueRef = found;
                governmentFee = valueRef != null ? valueRef.getAmount() : null;
            } else {
                governmentFee = null;
            }
        } else {
            governmentFee = null;
        }
        BigDecimal government = Decimals.orZero(governmentFee);

        BigDecimal extraFee = null;
        // The third pass takes the first AmountItem, which is the extra fee item buildSummary adds
        // in strict mode or via an action entry.
        Resource<ResultItem> recordHolder3 = (Resource) getResultsLiveData().getValue();
        if (recordHolder3 != null) {
            ResultItem key = recordHolder3.getData();
            List<Item> items = (List) (key != null ? key.getItems() : null);
            if (items != null) {
                List<Item.AmountItem> amountItems = new ArrayList<>();
                for (Object item : items) {
                    if (item instanceof Item.AmountItem) {
                        amountItems.add((Item.AmountItem) item);
                    }
                }
                Item.ValueRef valueRef = amountItems.isEmpty() ? null : amountItems.get(0);
                if (valueRef != null) {
                    extraFee = valueRef.getAmount();
                }
            }
        }
        BigDecimal extra = Decimals.orZero(extraFee);
        // The government fee is always added. The extra fee counts only when suppressed and
        // strictFlag are both true. For example, a fee of 10, a government fee of 2 and an extra
        // fee of 3 give 12 when suppressed is false and 15 when it is true.
        total = total.add(government);
        if (this.suppressed && this.strictFlag) {
            total = total.add(extra);
        }
        // A zero total yields null rather than a formatted zero amount.
        return Decimals.isNotZero(total) ? formatAmount(total) : null;
    }

    @Override
    public final void initialize() {
        // Resets the existing field objects in place instead of building a new list. The LiveData
        // keeps the same list instance.
        List<FormField> list = (List) getRecordsLiveData().getValue();
        if (list != null) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                FormField entry = (FormField) iterator.next();
                if (entry instanceof FormField.AmountEntry) {
                    FormField.AmountEntry amountEntry = (FormField.AmountEntry) entry;
                    // The recipient is cleared, and the hint is taken from the first log entry's
                    // label when there is one.
                    amountEntry.setReason(new Reason());
                    List logEntries = getLogEntries(this);
                    LogEntry logEntry = (LogEntry) (logEntries.isEmpty() ? null : logEntries.get(0));
                    String hint;
                    // Falls back to a hint produced by decodeChars when there are no log entries
                    // or the first label is null.
                    if (logEntry == null || (hint = logEntry.getLabel()) == null) {
                        char[] input = {};
                        char key = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                        char[] table = {};
                        char[] mask = {};
                        int seed = TextUtils.getCapsMode("", 0, 0) + 1948870609;
                        Object[] result = new Object[1];
                        decodeChars(input, key, table, mask, seed, result);
                        hint = ((String) result[0]).intern();
                    }
                    amountEntry.setHint(hint);
                    continue;
                }
                if (entry instanceof FormField.AmountField) {
                    FormField.AmountField itemEntry = (FormField.AmountField) entry;
                    // The amount goes back to zero. Quick amounts are shown only when the field
                    // has a non-null preset list.
                    itemEntry.setAmount(new BigDecimal(0));
                    itemEntry.setShowQuickAmounts(itemEntry.getQuickAmounts() != null);
                    continue;
                }
                if (entry instanceof FormField.ActionEntry) {
                    FormField.ActionEntry actionEntry = (FormField.ActionEntry) entry;
                    // The action entry is enabled only when both the action feature and its
                    // default flag are on. Its selection is replaced with an empty FailCode.
                    boolean actionEnabled = SecurityExtensionInvoker.INSTANCE.isActionEnabled()
                            && SecurityExtensionInvoker.INSTANCE.isActionDefault();
                    actionEntry.setEnabled(actionEnabled);
                    actionEntry.setSelection(new FailCode(null));
                    continue;
                }
                if (entry instanceof FormField.InfoEntry) {
                    ((FormField.InfoEntry) entry).setText("");
                    continue;
                }
                if (entry instanceof FormField.OwnerEntry) {
                    FormField.OwnerEntry ownerEntry = (FormField.OwnerEntry) entry;
                    // Selects the first owner entry, or null when the entry list is empty.
                    ownerEntry.setSelected(CollectionsKt.firstOrNull(ownerEntry.getEntries()));
                }
            }
        }
        // After the fields are reset, the records source is handed on and the session and state
        // are cleared. pendingValue is dropped last so the next actionList does not carry it over.
        DefaultRemoteController.read(getRecordsSource());
        resetSession();
        clearState();
        this.pendingValue = null;
    }

    @Override
    public final String getRecipientMsisdn() {
        // Reads the mutable records source and returns the number of the first AmountEntry's
        // reason.
        List<FormField> list = (List) getRecordsSource().getValue();
        if (list != null) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                FormField entry = (FormField) iterator.next();
                if (entry instanceof FormField.AmountEntry) {
                    return ((FormField.AmountEntry) entry).getReason().getNumber();
                }
            }
        }
        // No form fields, or no AmountEntry among them, ends in a RuntimeException whose message
        // is decoded here.
        int length = TextUtils.getTrimmedLength("") + 23;
        int offset = 93 - View.combineMeasuredStates(0, 0);
        char key = (char) (64767 - (ViewConfiguration.getTouchSlop() >> 8));
        Object[] result = new Object[1];
        decodeString(length, offset, key, result);
        String message = ((String) result[0]).intern();
        throw new RuntimeException(message);
    }

    @Override
    public final boolean isValid(String str) {
        // A valid state always makes this false, before the action flag is even looked at.
        if (isStateValid()) {
            return false;
        }
        // With actions disabled, every input is accepted.
        if (!SecurityExtensionInvoker.INSTANCE.isActionEnabled()) {
            return true;
        }
        // Unlike isNotListed, this checks every ExtensionInvokerFactory entry, not the invokers
        // resolved from settings. An empty set gives false.
        Iterable<ExtensionInvokerFactory> invokers = (Iterable) ExtensionInvokerFactory.getEntries();
        if ((invokers instanceof Collection) && ((Collection) invokers).isEmpty()) {
            return false;
        }
        for (ExtensionInvokerFactory invoker : invokers) {
            String description = invoker.getDescription();
            // A null str is compared against lastKey instead, so the current selection is
            // validated against invoker descriptions.
            if (Objects.equals(description, str != null ? str : this.lastKey)) {
                return true;
            }
        }
        return false;
    }

    public final boolean isStateValid() {
        // Decodes a toggle name on every call and asks isToggleOn about it. The result is not
        // cached, so each caller sees the toggle's current state.
        int length = 64 - AndroidCharacter.getMirror('0');
        int offset = (ViewConfiguration.getTouchSlop() >> 8) + 116;
        char key = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] result = new Object[1];
        decodeString(length, offset, key, result);
        return isToggleOn(((String) result[0]).intern());
    }

    public static void applyUpdate$default(Accessor$InquiryCallback callback, Reason reason, BigDecimal bigDecimal, String str, int mask) {
        // Each bit replaces one argument with a default: 1 gives a fresh Reason, 2 an amount of
        // zero and 4 a null reference. For example, mask 5 keeps the given amount but resets the
        // reason and reference.
        if ((mask & 1) != 0) {
            reason = new Reason();
        }
        if ((mask & 2) != 0) {
            bigDecimal = new BigDecimal(0);
        }
        if ((mask & 4) != 0) {
            str = null;
        }
        callback.applyUpdate(reason, bigDecimal, str);
    }

    private void applyUpdate(Reason reason, BigDecimal bigDecimal, String str) {
        // A non-null reference sets the index name and recomputes the category. A null one leaves
        // both as they are.
        if (str != null) {
            setIndexName(str);
            setCategory(CurrencyCode.Companion.fromCode(getCurrency()).name());
        }
        List<ExtensionInvokerFactory> invokers = resolveInvokers(getControllerSettings());
        // The action entry starts unselected, with an empty FailCode and the invokers resolved
        // from the controller settings.
        FormField.ActionEntry actionEntry = new FormField.ActionEntry("", false, 0, 0, invokers, new FailCode(), false, false, false);
        List logEntries = getLogEntries(this);
        FormField.OwnerEntry ownerEntry;
        // The owner entry exists only when log entries are available, and it preselects the first
        // one.
        if (!((Collection) logEntries).isEmpty()) {
            LogEntry selected = (LogEntry) CollectionsKt.firstOrNull(logEntries);
            ownerEntry = new FormField.OwnerEntry("", false, 0, 0, selected, logEntries);
        } else {
            ownerEntry = null;
        }
        MutableLiveData<List<FormField>> sink = getRecordsSource();
        // Seven fixed slots set the field order. buildSummary walks the fields in this order, so
        // the recipient and action entries set lastKey before the amount field checks the extra
        // fee.
        FormField[] entries = new FormField[7];
        entries[0] = (FormField) buildAccountSelection();
        entries[1] = (FormField) ownerEntry;
        int maxContactLength = settings.getMaxContactLength();
        String hint = null;
        if (ownerEntry != null) {
            LogEntry selected = ownerEntry.getSelected();
            if (selected != null) {
                hint = selected.getLabel();
            }
        }
        // Without a selected owner label, the amount entry's hint comes from decodeChars.
        if (hint == null) {
            char[] input = {};
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char key = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            char[] table = {};
            char[] mask = {};
            int seed = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1948870609;
            Object[] result = new Object[1];
            decodeChars(input, key, table, mask, seed, result);
            hint = ((String) result[0]).intern();
        }
        // The recipient field uses the configured maximum contact length and the Reason passed in.
        entries[2] = (FormField) new FormField.AmountEntry("", false, false, 0, maxContactLength, reason, hint);
        // A null slot here is dropped by the filter below, so the action entry appears only when
        // actions are enabled.
        entries[3] = (FormField) (!SecurityExtensionInvoker.INSTANCE.isActionEnabled() ? null : actionEntry);
        int maxAmountLength = settings.getMaxAmountLength();
        List amountList = amountOptions();
        BigDecimal minAmount = findDecimal();
        BigDecimal maxAmount = balance();
        // The amount field gets the preset quick amounts, the given starting amount and the min
        // and max limits from findDecimal and balance. Configured limits therefore apply whenever
        // the superclass has none.
        entries[4] = (FormField) new FormField.AmountField("", false, false, 0, maxAmountLength,
                amountList, bigDecimal, null, false, false, minAmount, maxAmount, false, false);
        FormField.SearchEntry searchEntry;
        // The search entry appears only when search is enabled. Its title is decoded, and it
        // carries both the source and target currencies.
        if (SecurityExtensionInvoker.INSTANCE.isSearchEnabled()) {
            String currency = getCurrency();
            String targetCurrency = getTargetCurrency();
            int length = Color.alpha(0) + 16;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int offset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 116;
            char key = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
            Object[] result = new Object[1];
            decodeString(length, offset, key, result);
            String title = ((String) result[0]).intern();
            searchEntry = new FormField.SearchEntry(title, false, 0, 0, "", false, currency, targetCurrency);
        } else {
            searchEntry = null;
        }
        entries[5] = (FormField) searchEntry;
        FormField.InfoEntry infoEntry;
        // The info entry appears only when info is enabled. Its key is decoded here, and
        // buildRequest later finds the entry again by comparing keys.
        if (SecurityExtensionInvoker.INSTANCE.isInfoEnabled()) {
            int layout = EntryLayout.COMPANION.defaultLayout();
            int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 22;
            int offset = 71 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            char key = (char) (ViewConfiguration.getTapTimeout() >> 16);
            Object[] result = new Object[1];
            decodeString(length, offset, key, result);
            String infoKey = ((String) result[0]).intern();
            infoEntry = new FormField.InfoEntry(infoKey, true, 0, layout, "", null);
        } else {
            infoEntry = null;
        }
        entries[6] = (FormField) infoEntry;
        // Null slots are removed before publishing. For example, with actions, search and info off
        // and no log entries, only the account selection, recipient entry and amount field remain.
        sink.setValue((List) ArraysKt.filterNotNullTo(entries, (Collection) new ArrayList()));
        updateState(false);
    }

    @Override
    public final ArrayList<Flow<Resource<TransferRecord>>> additionalFlows() {
        // Pending flows are cleared first, so each call starts from an empty set.
        getPendingFlows().clear();
        ArrayList<Flow<Resource<TransferRecord>>> list = new ArrayList<>();
        // The request uses the current key and the amount of the first record. A null request
        // yields an empty list, so the result holds zero or one flow.
        RequestParams priority = buildRequest(currentKey(), firstRecordAmount());
        read(priority);
        if (priority != null) {
            list.add(MetaMapper.current().requestFlow(priority));
        }
        return list;
    }

    @Override
    public final RequestParams buildRequest(String str, String str2) {
        RequestParams priority = super.buildRequest(str, str2);
        String ownerValue = null;
        // Nothing is added when the superclass builds no request.
        if (priority == null) {
            return null;
        }
        // As a side effect, lastKey is reset to currentKey(). A description is set only when that
        // key is not blank.
        this.lastKey = currentKey();
        if (!StringsKt.isBlank((CharSequence) this.lastKey)) {
            priority.setDescription(ExtensionInvokerFactory.Companion.descriptionFor(this.lastKey));
        }
        List<FormField> list = (List) getRecordsSource().getValue();
        FormField.InfoEntry infoEntry = null;
        if (list != null) {
            List<FormField.InfoEntry> infoEntries = new ArrayList<>();
            for (Object entry : list) {
                if (entry instanceof FormField.InfoEntry) {
                    infoEntries.add((FormField.InfoEntry) entry);
                }
            }
            // Picks the first InfoEntry whose key matches a decoded key. Its text is copied into
            // the request only when it is not empty.
            for (FormField.InfoEntry candidate : infoEntries) {
                String key = candidate.getKey();
                float length = PointF.length(0.0F, 0.0F);
                int decodeLength = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 22;
                int offset = 71 - TextUtils.indexOf("", "");
                char decodeKeyChar = (char) KeyEvent.getDeadChar(0, 0);
                Object[] result = new Object[1];
                decodeString(decodeLength, offset, decodeKeyChar, result);
                if (Objects.equals(key, ((String) result[0]).intern())) {
                    infoEntry = candidate;
                    break;
                }
            }
        }
        if (StringUtils2.isNotEmpty(infoEntry == null ? null : infoEntry.getText())) {
            priority.setInfo(infoEntry == null ? null : infoEntry.getText());
        }
        LiveData<List<FormField>> data = getRecordsLiveData();
        String currentKey = StringUtils2.currentKey();
        List<FormField> entries = data.getValue();
        FormField found = null;
        if (entries != null) {
            // Picks the first OwnerEntry whose id matches StringUtils2.currentKey(). If that key
            // is blank, the first OwnerEntry of any id is taken.
            for (FormField entry : entries) {
                if (entry instanceof FormField.OwnerEntry
                        && (Objects.equals(entry.getId(), currentKey)
                        || StringsKt.isBlank((CharSequence) currentKey))) {
                    found = entry;
                    break;
                }
            }
        }
        if (!(found instanceof FormField.OwnerEntry)) {
            found = null;
        }
        FormField.OwnerEntry ownerEntry = (FormField.OwnerEntry) found;
        if (ownerEntry != null) {
            LogEntry selected = ownerEntry.getSelected();
            if (selected != null) {
                ownerValue = selected.getValue();
            }
        }
        // A null or blank selected value leaves the request name untouched.
        if (ownerValue != null && !StringsKt.isBlank((CharSequence) ownerValue)) {
            priority.setName(ownerValue);
        }
        // Whether the fee is shown follows channel permission alone, via isKeyAllowed.
        priority.setFeeShown(Boolean.valueOf(checkKeyAllowed()));
        return priority;
    }

    @Override
    public final List<Flow<Resource<SimpleSorter>>> write(List<ActionMeta> list) {
        Iterable<ActionMeta> iterable = (Iterable) list;
        // Collections give an exact capacity, while other iterables start at 10. One flow is
        // produced per ActionMeta, in input order.
        int size = iterable instanceof Collection ? ((Collection) iterable).size() : 10;
        ArrayList result = new ArrayList<>(size);
        for (ActionMeta meta : iterable) {
            result.add(MetaMapper.current().toFlow(meta));
        }
        return (List) result;
    }

    @Override
    public final List<ActionMeta> actionList() {
        // Builds exactly one ActionMeta. A fresh random request id is drawn on every call, so
        // repeated calls never share an id.
        ActionMeta meta = new ActionMeta(checkPendingState());
        String requestId = ListUtils.randomUuid();
        meta.setRequestId(requestId);
        meta.setCategoryCode(Byte.valueOf(controllerType().getCode()));
        String pending = this.pendingValue;
        if (pending != null) {
            meta.setPendingValue(pending);
        }
        Resource<ResultItem> recordHolder = (Resource) getResultsLiveData().getValue();
        if (recordHolder != null) {
            ResultItem key = recordHolder.getData();
            List<Item> items = (List) (key != null ? key.getItems() : null);
            if (items != null) {
                for (Item item : items) {
                    // The title item supplies the formatted amount. The currency is added only
                    // when presets are enabled, and the target currency and exchange rate only
                    // when isStateValid is true.
                    if (item instanceof Item.TitleItem) {
                        Item.TitleItem titleItem = (Item.TitleItem) item;
                        meta.setAmount(formatAmount(titleItem.getAmount()));
                        if (SecurityExtensionInvoker.getMetaConfig().isPresetEnabled()) {
                            meta.setCurrency(titleItem.getCurrency());
                        }
                        if (isStateValid()) {
                            meta.setTargetCurrency(getTargetCurrency());
                            meta.setExchangeRate(String.valueOf(getExchangeRate()));
                        }
                        continue;
                    }
                    if (item instanceof Item.TokenItem) {
                        meta.setRecipient(((Item.TokenItem) item).getNumber());
                        continue;
                    }
                    // Any report item makes the invoker description follow lastKey as it stands at
                    // submission time.
                    if (item instanceof Item.ReportItem) {
                        meta.setInvokerDescription(ExtensionInvokerFactory.Companion.descriptionFor(this.lastKey));
                        continue;
                    }
                    if (item instanceof Item.AmountItem) {
                        // The suppressed choice is sent only in strict mode, and only when read
                        // accepts the current record wrapped as a Success for lastKey.
                        if (this.strictFlag
                                && read((Resource) new Resource.Success(currentRecord()), this.lastKey)) {
                            meta.setSuppressed(Boolean.valueOf(((Item.AmountItem) item).isSuppressed()));
                        }
                        continue;
                    }
                    if (item instanceof Item.NoteItem) {
                        Item.NoteItem noteItem = (Item.NoteItem) item;
                        // A blank note is not sent.
                        if (!StringsKt.isBlank((CharSequence) noteItem.getText())) {
                            meta.setNote(noteItem.getText());
                        }
                        continue;
                    }
                    if (item instanceof Item.NameItem) {
                        meta.setName(((Item.NameItem) item).getName());
                    }
                }
            }
        }
        // Retry, channel id, reference, fee and fee-text flag are gathered after the item loop.
        // The reference, fee and flag are each read from a fresh look at the results LiveData.
        if (isRetry()) {
            meta.markRetry();
        }
        String channelId = SecurityExtensionInvoker.getMetaConfig().getChannelId();
        if (channelId != null) {
            meta.setChannelId(channelId);
        }
        Resource<ResultItem> referenceHolder = (Resource) getResultsLiveData().getValue();
        String reference;
        if (referenceHolder != null) {
            ResultItem key = referenceHolder.getData();
            reference = key == null ? null : key.getReference();
        } else {
            reference = null;
        }
        Resource<ResultItem> feeHolder = (Resource) getResultsLiveData().getValue();
        BigDecimal fee = null;
        if (feeHolder != null) {
            ResultItem key = feeHolder.getData();
            if (key != null) {
                EventAttr attr = key.getEventAttr();
                if (attr != null) {
                    fee = attr.getAmount();
                }
            }
        }
        Resource<ResultItem> flagHolder = (Resource) getResultsLiveData().getValue();
        ResultItem flagKey;
        EventAttr flagAttr;
        boolean feeTextEnabled;
        if (flagHolder != null && (flagKey = flagHolder.getData()) != null
                && (flagAttr = flagKey.getEventAttr()) != null) {
            feeTextEnabled = flagAttr.isEnabled();
        } else {
            feeTextEnabled = false;
        }
        // When the feature is pending, a non-empty reference and a known total take an early exit.
        // The fee is added only if the channel is allowed, and fee text is never set on this path.
        if (checkPendingState()) {
            boolean referenceEmpty = reference == null || reference.length() == 0;
            if (!referenceEmpty && getTotalAmount() != null) {
                if (isKeyAllowed() && fee != null) {
                    meta.setFee(formatAmount(fee));
                }
                meta.setReference(reference);
                meta.setTotal(formatAmount(getTotalAmount()));
                return Collections.singletonList(meta);
            }
        }
        // Otherwise fee text is attached only when the event flag is on, the channel is allowed, a
        // fee exists and the eligibility build flag is enabled.
        if (feeTextEnabled && isKeyAllowed()) {
            if (fee != null && BuildFlags.isEligibilityEnabled()) {
                String feeText = null;
                Resource<ResultItem> textHolder = (Resource) getResultsLiveData().getValue();
                if (textHolder != null) {
                    ResultItem key = textHolder.getData();
                    if (key != null) {
                        EventAttr attr = key.getEventAttr();
                        if (attr != null) {
                            feeText = attr.getText();
                        }
                    }
                }
                meta.setFeeText(feeText);
            }
        }
        return Collections.singletonList(meta);
    }

    @Override
    public final AttrState resolveAttr(Resource<TransferRecord> recordHolder) {
        // With eligibility checks off, the superclass state is returned unchanged.
        AttrState state = super.resolveAttr(recordHolder);
        if (!BuildFlags.isEligibilityEnabled()) {
            return state;
        }
        touch();
        ImageFormat.getBitsPerPixel(0);
        ExpandableListView.getPackedPositionChild(0L);
        ViewConfiguration.getFadingEdgeLength();
        // An ACTIVE state that is not suppressed becomes NONE when the record reports eligible as
        // TRUE. Objects.equals means a null eligible value does not count.
        if (state == AttrState.ACTIVE && !this.suppressed) {
            TransferRecord record = recordHolder.getData();
            boolean eligible = false;
            if (record != null) {
                EligibilityInfo info = record.getEligibility();
                if (info != null) {
                    eligible = Objects.equals(info.getEligible(), Boolean.TRUE);
                }
            }
            if (eligible) {
                return AttrState.NONE;
            }
        }
        // An ACTIVE state that is suppressed becomes INELIGIBLE when the record reports available
        // as FALSE. A null available value leaves the state ACTIVE.
        if (state == AttrState.ACTIVE) {
            if (this.suppressed) {
                TransferRecord record = recordHolder.getData();
                boolean unavailable = false;
                if (record != null) {
                    EligibilityInfo info = record.getEligibility();
                    if (info != null) {
                        unavailable = Objects.equals(info.getAvailable(), Boolean.FALSE);
                    }
                }
                if (unavailable) {
                    return AttrState.INELIGIBLE;
                }
            }
            if (this.suppressed) {
                boolean eligible = false;
                TransferRecord record = recordHolder.getData();
                if (record != null) {
                    EligibilityInfo info = record.getEligibility();
                    if (info != null) {
                        eligible = Objects.equals(info.getEligible(), Boolean.TRUE);
                    }
                }
                if (eligible) {
                    state = AttrState.ACTIVE;
                }
            }
        }
        return state;
    }

    @Override
    public final boolean hasFallback() {
        // A fallback exists when either the superclass reports one or the current channel is
        // allowed.
        if (!super.hasFallback() && !checkKeyAllowed()) {
            return false;
        }
        return true;
    }

    private final boolean checkKeyAllowed() {
        return isKeyAllowed();
    }

    private static List getLogEntries(Accessor$InquiryCallback callback) {
        // Builds the log entries from the same controller settings that getControllerSettings
        // returns.
        return callback.toLogList(callback.getControllerSettings());
    }

    private final List<LogEntry> toLogList(SettingsSource recordSource) {
        touch();
        ExpandableListView.getPackedPositionForGroup(0);
        ExpandableListView.getPackedPositionGroup(0L);
        ViewConfiguration.getScrollDefaultDelay();
        // A null source gives an empty list, so callers can safely check isEmpty or take
        // firstOrNull.
        if (recordSource == null) {
            touch();
            MotionEvent.axisFromString("");
            View.combineMeasuredStates(0, 0);
            return (List) CollectionsKt.emptyList();
        }
        Iterable<DeepRecoverARiverProxy> proxies = (Iterable) recordSource.getProxies();
        // Produces one LogEntry per proxy, keeping the proxy's label and value in order.
        int size = proxies instanceof Collection ? ((Collection) proxies).size() : 10;
        Collection<LogEntry> collection = (Collection) new ArrayList<>(size);
        for (DeepRecoverARiverProxy proxy : proxies) {
            String label = proxy.getLabel();
            String value = proxy.getValue();
            collection.add(new LogEntry(label, value));
        }
        return (List) collection;
    }

    // Decodes a string from the shared character table into result[0].
    private static void decodeString(int length, int offset, char key, Object[] result) {
        // Any failure, including the reflective ones, is rethrown unchecked by rethrow at the end,
        // so callers do not declare it.
        try {
            DecodeState state = new DecodeState();
            long[] values = new long[length];
            state.index = 0;
            while (state.index < length) {
                int index = state.index;
                // Character i comes from decodeTable[offset + i]. offset plus length must stay
                // within the table.
                char encoded = decodeTable[offset + state.index];
                long mapped;
                try {
                    Object[] args = {(int) encoded};
                    // Each reflective method is looked up once and cached in ReflectionCache.cache
                    // under a fixed integer id. Later characters reuse the cached Method.
                    Object method = ReflectionCache.cache.get(45042844);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(3 - KeyEvent.normalizeMetaState(0),
                                (char) (-1 - TextUtils.lastIndexOf("", '0')),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1571);
                        byte b = (byte) (DECODE_BASE - 5);
                        Object[] name = new Object[1];
                        decodeName((byte) 52, b, (byte) b, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.cache.put(45042844, method);
                    }
                    // The first step maps the table character to a long.
                    mapped = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps the target's exception. Rethrowing the cause surfaces
                    // the real error, while a failure with no cause is rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long position = state.index;
                long secret = decodeKey;
                long decoded;
                try {
                    // The second step combines the mapped value with the position, decodeKey and
                    // the caller's key to produce the output value for that position.
                    Object[] args = {mapped, position, secret, (int) key};
                    Object method = ReflectionCache.cache.get(1271561666);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getJumpTapTimeout() >> 16) + 3,
                                (char) (Color.alpha(0) + 10171), TextUtils.getCapsMode("", 0, 0) + 1272);
                        byte b = (byte) (DECODE_BASE - 5);
                        Object[] name = new Object[1];
                        decodeName((byte) 54, b, (byte) b, name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.cache.put(1271561666, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                values[index] = decoded;
                try {
                    // state.index is changed only by this call, so the loop depends on it to
                    // advance to the next position.
                    Object[] args = {state, state};
                    Object method = ReflectionCache.cache.get(-214946341);
                    if (method == null) {
                        int classId = Color.alpha(0) + 26;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionCache.loadClass(classId,
                                (char) (26879
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                1812 - View.combineMeasuredStates(0, 0))).getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-214946341, method);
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
            state.index = 0;
            while (state.index < length) {
                // Each long is narrowed to a char, keeping only its low 16 bits, and the same
                // reflective call advances the index.
                chars[state.index] = (char) (int) values[state.index];
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.cache.get(-214946341);
                    if (method == null) {
                        int classId = 26 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass(classId,
                                (char) (26878 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)),
                                KeyEvent.keyCodeFromString("") + 1812))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-214946341, method);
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
            result[0] = new String(chars);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes the given characters with the stream cipher into result[0].
    private static void decodeChars(char[] input, char key, char[] table, char[] mask, int seed, Object[] result) {
        try {
            // Working copies are made so the caller's mask and table arrays are never modified.
            CipherState state = new CipherState();
            int maskLength = mask.length;
            char[] maskCopy = new char[maskLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(mask, 0, maskCopy, 0, maskLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // The caller's key is XORed into the first mask slot and the seed is added to the
            // third table slot before the loop starts.
            maskCopy[0] ^= key;
            tableCopy[2] += (char) seed;
            int inputLength = input.length;
            char[] output = new char[inputLength];
            state.index = 0;
            while (state.index < inputLength) {
                int first;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.cache.get(-1863018288);
                    if (method == null) {
                        int classId = 3 - KeyEvent.normalizeMetaState(0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class type = (Class) ReflectionCache.loadClass(classId,
                                (char) (10171 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                                1272 - TextUtils.getTrimmedLength(""));
                        byte b = (byte) (DECODE_BASE | 0x30);
                        byte b1 = (byte) (DECODE_BASE - 5);
                        Object[] name = new Object[1];
                        decodeName(b, b1, (byte) b1, name);
                        method = type.getMethod((String) name[0], Object.class);
                        ReflectionCache.cache.put(-1863018288, method);
                    }
                    // Two reflective calls on the cipher state yield the indexes first and second
                    // used for this character.
                    first = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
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
                        float pointLength = PointF.length(0.0F, 0.0F);
                        int classId = 87 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                        char classKey = (char) (6549 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class type = (Class) ReflectionCache.loadClass(classId, classKey,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 451);
                        byte b = (byte) (DECODE_BASE | 0x32);
                        byte b1 = (byte) (DECODE_BASE - 5);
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
                // Mask slots are used cyclically through index % 4, so only the first four mask
                // entries feed this product.
                int product = maskCopy[state.index % 4] * 32718;
                char tableChar = tableCopy[first];
                try {
                    Object[] args = {state, product, (int) tableChar};
                    Object method = ReflectionCache.cache.get(1039328721);
                    if (method == null) {
                        int classId = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 3;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class type = (Class) ReflectionCache.loadClass(classId,
                                (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                1600 - TextUtils.indexOf("", "", 0, 0));
                        byte b = (byte) (DECODE_BASE - 4);
                        byte b1 = (byte) (b - 1);
                        Object[] name = new Object[1];
                        decodeName(b, b1, (byte) b1, name);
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
                int secondProduct = maskCopy[second] * 32718;
                char secondTableChar = tableCopy[first];
                char mixed;
                try {
                    Object[] args = {secondProduct, (int) secondTableChar};
                    Object method = ReflectionCache.cache.get(447078612);
                    if (method == null) {
                        int classId = 3 - Color.blue(0);
                        char classKey = (char) (40748 - Color.red(0));
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class type = (Class) ReflectionCache.loadClass(classId, classKey,
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1565);
                        byte b = (byte) (DECODE_BASE - 5);
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        decodeName(b, b1, (byte) b1, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.cache.put(447078612, method);
                    }
                    // The mixed character replaces the table slot at second, and state.value
                    // replaces the mask slot there. This state carries forward to later
                    // characters.
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                tableCopy[second] = mixed;
                maskCopy[second] = state.value;
                int position = state.index;
                char inputChar = input[state.index];
                // The output character is the updated mask slot XORed with the input character and
                // with the three static cipher values. Each of those is first XORed with the same
                // constant, and the result is truncated to a char.
                output[position] = (char) (int) (maskCopy[second] ^ inputChar
                        ^ (cipherMask ^ 0xfcd88c9fe389ca9cL)
                        ^ (int) (cipherSeed ^ 0xfcd88c9fe389ca9cL)
                        ^ (char) (int) (cipherChar ^ 0xfcd88c9fe389ca9cL));
                // Unlike decodeString, this loop advances its index directly.
                state.index++;
            }
            result[0] = new String(output);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a reflective method name from DECODE_BYTES into result[0].
    private static void decodeName(byte b, short s, short s1, Object[] result) {
        // The output has s1 * 4 + 1 bytes, reading starts at index s * 4 + 4, and the first byte
        // is b + 67. For example, s1 = 1 gives a five-byte name.
        int length = s1 * 4 + 1;
        int value = b + 67;
        int index = s * 4 + 4;
        byte[] source = DECODE_BYTES;
        byte[] bytes = new byte[length];
        int position;
        if (source == null) {
            value = -value + length;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            // Each written byte is the previous value. The next value is that value minus the
            // current source byte, so every byte depends on all earlier ones.
            bytes[position] = (byte) value;
            if (next == length) {
                // The high-byte constructor with zero turns each byte into the char of its
                // unsigned value.
                result[0] = new String(bytes, 0);
                return;
            }
            value = -source[index] + value;
            index++;
            position = next;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is unchecked, so a checked throwable passes through without being
        // declared. Returning RuntimeException lets callers write the call as a throw statement.
        throw (T) thrown;
    }
}
