/*
 * Builds and runs the merchant-payment form for one payment category. The constructor maps the
 * given Interruptor to a PaymentCategory, and that category then fixes the transaction type name,
 * whether the reason field is required, and the reason type sent with requests and action
 * metadata. sendRecords publishes a four-field form into the records LiveData; refresh and
 * onInitialPaymentData both reach it, while initialize resets those same field objects in place.
 * buildSummary turns the filled fields into confirmation items, and actionList, write and
 * additionalFlows turn the confirmed state into request metadata and flows. Display strings and
 * reflected method names are produced at run time by private decoders built on static key fields
 * and reflectively resolved helpers.
 */
package o;
import app.ConfirmationItem;

import androidx.lifecycle.MutableLiveData;
import app.FormField;
import kotlin.text.StringsKt;

import app.Resource;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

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

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import com.ixvoza.mpesa.R;
public final class DefaultInterruptor extends DefaultAccessController {
    /**
     * Byte table that decodeName steps through, subtracting each entry from a running value to
     * build a method name.
     */
    public static final byte[] NAME_BYTES = {};
    /**
     * Seed from which the block and stream decoders derive decodeName seeds by shifting or
     * masking.
     */
    public static final int NAME_SEED;
    // Counters stepped by the string decoders.
    private static int decodeCounter;
    private static int decodeCounterNext;
    // Counters stepped by the members; their parity picks branches, some of which fail on purpose.
    private static int guardCounter;
    private static int guardCounterNext;
    /**
     * Round keys for decodeBlockString; every entry is passed through a reflected int-to-int
     * method before use.
     */
    private static int[] cipherKeys;
    private static int cipherIntMask;
    private static char cipherCharMask;
    private static long cipherLongMask;
    /**
     * Supplies the maximum lengths for the reason and amount fields that sendRecords builds.
     */
    private final ConfigSettings configSettings;
    /**
     * Settings source handed to the superclass and returned by getControllerSettings.
     */
    private SettingsSource dataSource;
    /**
     * Derived once from the Interruptor in the constructor; it decides the transaction type name,
     * whether the reason field is required, and the reason type set on requests and action
     * metadata.
     */
    private PaymentCategory category;
    /**
     * One merchant addressee instance kept for the controller's lifetime; buildSummary overwrites
     * its name and number and read returns it, so callers see the values from the latest summary.
     */
    private final Addressee.MerchantAddressee merchantAddressee;
    private final ChargeMode trackMode;
    /**
     * Decoded once in the constructor and returned by write().
     */
    private final String titleText;
    private final String operationName;
    /**
     * BuyGoods flow name chosen from the category and returned by actionText.
     */
    private final String transactionTypeName;
    /**
     * Its code becomes the category code on the metadata built by actionList.
     */
    private final ControllerType jsapiList;

    static {
        NAME_SEED = 75;
        decodeCounter = 0;
        decodeCounterNext = 1;
        guardCounter = 0;
        guardCounterNext = 1;
        cipherKeys = new int[]{};
        // These three masks are XORed together into every output char of decodeStreamString, each
        // first XORed with the same long constant.
        cipherIntMask = -477508964;
        cipherCharMask = '\u9015';
        cipherLongMask = -227277162837063012L;
    }

    /**
     * Hands back the shared merchant addressee through invalidateMenu, so callers get the same
     * object that buildSummary fills; the cast only widens it to Addressee.
     */
    @Override
    public final Addressee read() {
        guardCounter = (guardCounterNext + 81) % 128;
        Addressee addressee = (Addressee) invalidateMenu();
        guardCounterNext = (guardCounter + 41) % 128;
        return addressee;
    }

    /**
     * settings and interruptor must be non-null, as checked below; source is passed to the
     * superclass together with a null second argument. The assignments run in this order because
     * resolveTransactionTypeName reads category, so category must be set before it is called.
     */
    public DefaultInterruptor(ConfigSettings settings, SettingsSource source, Interruptor interruptor) {
        super(interruptor, null, source);
        Intrinsics.checkNotNullParameter(settings, "");
        Intrinsics.checkNotNullParameter(interruptor, "");
        this.configSettings = settings;
        this.dataSource = source;
        this.category = cost(interruptor);
        this.merchantAddressee = new Addressee.MerchantAddressee();
        this.trackMode = ChargeMode.BOTH;
        // Shifting the pressed-state duration right by 16 yields zero for any duration below
        // 65536, so the decoded title is 11 chars unless the platform reports a larger value.
        int length = 11 - (ViewConfiguration.getPressedStateDuration() >> 16);
        int[] encoded = {};
        Object[] result = new Object[1];
        decodeBlockString(length, encoded, result);
        this.titleText = ((String) result[0]).intern();
        this.operationName = TransferFlow.PayMerchant.name();
        // A category with no entry in the mapping table makes this throw
        // NoWhenBranchMatchedException, and construction fails.
        this.transactionTypeName = resolveTransactionTypeName();
        this.jsapiList = ControllerType.BUSINESS;
    }

    /**
     * Returns the source passed at construction; it is the same object given to the superclass.
     */
    @Override
    protected final SettingsSource getControllerSettings() {
        int i = guardCounter + 9;
        guardCounterNext = i % 128;
        SettingsSource source = this.dataSource;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        guardCounterNext = (guardCounter + 33) % 128;
        return source;
    }

    /**
     * Private accessor for the shared merchant addressee; buildSummary calls it both to fill the
     * object and to read back its name and number.
     */
    private Addressee.MerchantAddressee invalidateMenu() {
        guardCounterNext = (guardCounter + 53) % 128;
        Addressee.MerchantAddressee addressee = this.merchantAddressee;
        int i = guardCounter + 85;
        guardCounterNext = i % 128;
        if (i % 2 == 0) {
            ((DefaultInterruptor) null).superHashCode();
        }
        return addressee;
    }

    /**
     * Always reports BOTH, the mode fixed in the constructor.
     */
    @Override
    public final ChargeMode currentMode() {
        int i = guardCounterNext + 101;
        guardCounter = i % 128;
        ChargeMode mode = this.trackMode;
        if (i % 2 != 0) {
            int quotient = 77 / 0;
        }
        int j = guardCounter + 1;
        guardCounterNext = j % 128;
        if (j % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return mode;
    }

    @Override
    public final String write() {
        guardCounter = (guardCounterNext + 13) % 128;
        String text = this.titleText;
        int i = guardCounterNext + 27;
        guardCounter = i % 128;
        if (i % 2 != 0) {
            ((DefaultInterruptor) null).superHashCode();
        }
        return text;
    }

    /**
     * Always returns the PayMerchant flow name whatever the category, whereas actionText varies
     * with the category.
     */
    @Override
    public final String primaryText() {
        int i = guardCounter + 115;
        guardCounterNext = i % 128;
        String name = this.operationName;
        if (i % 2 == 0) {
            int quotient = 5 / 0;
        }
        int j = guardCounterNext + 91;
        guardCounter = j % 128;
        if (j % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return name;
    }

    @Override
    public final String actionText() {
        int i = guardCounter + 119;
        guardCounterNext = i % 128;
        String name = this.transactionTypeName;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return name;
    }

    @Override
    public final ControllerType controllerType() {
        int i = guardCounter + 53;
        guardCounterNext = i % 128;
        ControllerType list = this.jsapiList;
        if (i % 2 == 0) {
            ((DefaultInterruptor) null).superHashCode();
        }
        return list;
    }

    /**
     * Rebuilds the form with no merchant, a zero amount and no reference through resetInterruptor
     * and sendRecords, replacing the records list rather than editing it as initialize does.
     */
    @Override
    public final void refresh() {
        guardCounter = (guardCounterNext + 73) % 128;
        resetInterruptor(this);
        guardCounter = (guardCounterNext + 101) % 128;
    }

    /**
     * Upper amount limit: the superclass value when there is one, otherwise the amount rules'
     * maximum for the current currency. sendRecords uses it as the amount field's maximum.
     */
    @Override
    public final BigDecimal balance() {
        BigDecimal amount = super.balance();
        if (amount == null) {
            guardCounterNext = (guardCounter + 91) % 128;
            amount = SecurityExtensionInvoker.amountRules().maxAmount(getCurrency());
        }
        int i = guardCounter + 57;
        guardCounterNext = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return amount;
    }

    /**
     * Lower amount limit, resolved the same way as balance: the superclass value first, then the
     * amount rules' minimum for the current currency.
     */
    @Override
    public final BigDecimal findDecimal() {
        guardCounterNext = (guardCounter + 17) % 128;
        BigDecimal amount = super.findDecimal();
        if (amount == null) {
            amount = SecurityExtensionInvoker.amountRules().minAmount(getCurrency());
            guardCounterNext = (guardCounter + 99) % 128;
        }
        return amount;
    }

    /**
     * Reads a reference from the session, passing the isFullyDrawn flag, so the result follows
     * whatever that flag reports at call time.
     */
    @Override
    public final String referenceText() {
        int i = guardCounterNext + 49;
        guardCounter = i % 128;
        String text = SecurityExtensionInvoker.session().read(isFullyDrawn());
        if (i % 2 != 0) {
            int quotient = 47 / 0;
        }
        return text;
    }

    /**
     * Preset amounts for the current currency from the amount rules; sendRecords places them in
     * the amount field.
     */
    @Override
    public final List<BigDecimal> amountOptions() {
        int i = guardCounterNext + 41;
        guardCounter = i % 128;
        List<BigDecimal> amounts = SecurityExtensionInvoker.amountRules().amountOptions(getCurrency());
        if (i % 2 != 0) {
            ((DefaultInterruptor) null).superHashCode();
        }
        int j = guardCounter + 65;
        guardCounterNext = j % 128;
        if (j % 2 == 0) {
            ((DefaultInterruptor) null).superHashCode();
        }
        return amounts;
    }

    /**
     * Returns the merchant number from the first MerchantField in the records list and ignores any
     * later ones. When the list is null or holds no merchant field, it throws a RuntimeException
     * with a decoded message instead of returning null, so it should only be called once
     * sendRecords has published the form.
     */
    @Override
    public final String queueLabel() {
        int i = guardCounterNext + 15;
        guardCounter = i % 128;
        List<FormField> records = (List) getRecordsSource().getValue();
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (records != null) {
            Iterator iterator = ((Iterable) records).iterator();
            while (iterator.hasNext()) {
                int j = guardCounterNext + 117;
                guardCounter = j % 128;
                FormField record = (FormField) iterator.next();
                boolean isMerchant = record instanceof FormField.MerchantField;
                if (j % 2 != 0) {
                    int quotient = 48 / 0;
                }
                if (!isMerchant) {
                    continue;
                }
                String number = ((FormField.MerchantField) record).getMerchant().getNumber();
                int k = guardCounter + 15;
                guardCounterNext = k % 128;
                if (k % 2 == 0) {
                    ((DefaultInterruptor) null).superHashCode();
                }
                return number;
            }
        }
        // Reached only when no merchant field was found; the message length comes from a platform
        // lookup on an empty name.
        int length = MotionEvent.axisFromString("") + 24;
        int[] encoded = {};
        Object[] result = new Object[1];
        decodeBlockString(length, encoded, result);
        String message = ((String) result[0]).intern();
        throw new RuntimeException(message);
    }

    /**
     * Unlike the other readers, this one reads getRecordsLiveData rather than getRecordsSource. It
     * returns the text of the first matching ReferenceField, or an empty string when the list is
     * null, nothing matches, or the matching field's text is null; it never returns null.
     */
    @Override
    public final String currentLabel() {
        List<FormField> records = (List) getRecordsLiveData().getValue();
        String text = null;
        String label = "";
        FormField found;
        if (records != null) {
            Intrinsics.checkNotNullExpressionValue(records, "");
            Iterator iterator = ((Iterable) records).iterator();
            found = null;
            while (iterator.hasNext()) {
                FormField record = (FormField) iterator.next();
                boolean matches = true;
                // A ReferenceField matches when its id equals the first decoded string. When the
                // id differs, it still matches if a second decoded string is blank, so only a
                // non-blank fallback rejects it. Fields of any other type never match.
                if (record instanceof FormField.ReferenceField) {
                    String value = record.getId();
                    Object[] expected = new Object[1];
                    decodeStreamString(new char[]{}, (char) (TextUtils.indexOf("", '0', 0) + 1), new char[]{},
                            new char[]{}, View.resolveSizeAndState(0, 0, 0), expected);
                    if (!Intrinsics.areEqual((Object) value, (Object) ((String) expected[0]).intern())) {
                        int i = guardCounter + 63;
                        guardCounterNext = i % 128;
                        Object[] fallback = new Object[1];
                        // The counter parity only changes the key mask passed to the decoder for
                        // the fallback string.
                        if (i % 2 == 0) {
                            decodeStreamString(new char[]{}, (char) TextUtils.getOffsetAfter("", 1), new char[]{},
                                    new char[]{}, View.MeasureSpec.getSize(0), fallback);
                        } else {
                            decodeStreamString(new char[]{}, (char) TextUtils.getOffsetAfter("", 0), new char[]{},
                                    new char[]{}, View.MeasureSpec.getSize(0), fallback);
                        }
                        if (!StringsKt.isBlank((CharSequence) ((String) fallback[0]).intern())) {
                            matches = false;
                        }
                    }
                } else {
                    matches = false;
                }
                if (matches) {
                    found = record;
                    break;
                }
            }
        } else {
            found = null;
        }
        FormField.ReferenceField field = found instanceof FormField.ReferenceField
                ? (FormField.ReferenceField) found : null;
        if (field != null) {
            text = field.getText();
        }
        // A null text leaves the label at its empty default.
        if (text == null) {
            guardCounter = (guardCounterNext + 97) % 128;
        } else {
            label = text;
        }
        return label;
    }

    /**
     * full must be non-null; its data, when present, supplies the display name and the fee. Items
     * follow the order of the records list, and records of other types add nothing. The finished
     * list is passed to publishSummary even when it is empty or the records list is null.
     */
    @Override
    public final void buildSummary(Resource<TransferRecord> full) {
        Intrinsics.checkNotNullParameter(full, "");
        List items = (List) new ArrayList<>();
        List<FormField> records = (List) getRecordsSource().getValue();
        if (records != null) {
            Iterator iterator = ((Iterable) records).iterator();
            while (iterator.hasNext()) {
                FormField record = (FormField) iterator.next();
                BigDecimal amount = null;
                String transferValue = null;
                // The shared addressee is written first, choosing between the transfer's name and
                // the merchant's own name through defaultIfBlank. It is then read back to build
                // the contact item, whose registration status is always Unknown.
                if (record instanceof FormField.MerchantField) {
                    guardCounterNext = (guardCounter + 39) % 128;
                    Addressee.MerchantAddressee addressee = invalidateMenu();
                    TransferRecord transfer = full.getData();
                    if (transfer != null) {
                        int i = guardCounter + 5;
                        guardCounterNext = i % 128;
                        transferValue = transfer.getName();
                        if (i % 2 == 0) {
                            int quotient = 45 / 0;
                        }
                    }
                    FormField.MerchantField field = (FormField.MerchantField) record;
                    addressee.setName(StringUtils2.defaultIfBlank(transferValue, field.getMerchant().getName()));
                    addressee.setNumber(field.getMerchant().getNumber());
                    items.add(new ConfirmationItem.Contact(invalidateMenu().getName(), invalidateMenu().getNumber(),
                            Addressee.RegistrationStatus.Unknown, R.string.confirmation_label_contact));
                    // Keeps the field's QR data so that actionList can serialise it when
                    // supportsMultiWindow allows.
                    setQrCodeData(field.getQrCodeData());
                    continue;
                }
                // An amount field yields three items in this order: the entered amount, the
                // transaction fee, and the total from combineAmounts. The fee stays null when the
                // transfer data or its fee text is missing or does not parse; for example, a fee
                // text of "12.50" becomes 12.50, while "abc" gives null.
                if (record instanceof FormField.AmountField) {
                    FormField.AmountField field = (FormField.AmountField) record;
                    items.add(new ConfirmationItem.Amount(field.getAmount(), getCurrency(), null, null));
                    TransferRecord transfer = full.getData();
                    if (transfer != null) {
                        String amountText = transfer.getFee();
                        if (amountText != null) {
                            amount = StringsKt.toBigDecimalOrNull(amountText);
                        }
                    }
                    String currency = getCurrency();
                    items.add(new ConfirmationItem.Fee(amount, currency, null, ConfirmationItem.Fee.Type.TransactionFee));
                    BigDecimal total = combineAmounts(field.getAmount(), full.getData());
                    items.add(new ConfirmationItem.Amount(total, getCurrency(), null, null));
                    continue;
                }
                // Blank references are left out of the summary.
                if (record instanceof FormField.ReferenceField) {
                    FormField.ReferenceField field = (FormField.ReferenceField) record;
                    if (!StringsKt.isBlank((CharSequence) field.getText())) {
                        items.add(new ConfirmationItem.MerchantReference(field.getText()));
                    }
                }
            }
        }
        publishSummary(full, items);
        guardCounterNext = (guardCounter + 97) % 128;
    }

    /**
     * Unlike sendRecords, this edits the existing field objects in place: the merchant gets an
     * empty MerchantReference, the amount becomes zero, and the reference text is reset from
     * StringUtils2.write. It then clears the stored QR data, passes the records source to
     * DefaultRemoteController.read, and resets the session.
     */
    @Override
    public final void initialize() {
        guardCounterNext = (guardCounter + 75) % 128;
        List<FormField> records = (List) getRecordsSource().getValue();
        if (records != null) {
            Iterator iterator = ((Iterable) records).iterator();
            int step = guardCounter + 47;
            guardCounterNext = step % 128;
            while (iterator.hasNext()) {
                FormField record = (FormField) iterator.next();
                if (record instanceof FormField.MerchantField) {
                    ((FormField.MerchantField) record).setMerchant(new MerchantReference());
                    step = guardCounter + 43;
                    guardCounterNext = step % 128;
                } else if (record instanceof FormField.AmountField) {
                    ((FormField.AmountField) record).setAmount(new BigDecimal(0));
                } else if (record instanceof FormField.ReferenceField) {
                    guardCounterNext = (guardCounter + 5) % 128;
                    ((FormField.ReferenceField) record).setText(StringUtils2.write());
                    guardCounterNext = (guardCounter + 7) % 128;
                }
            }
        }
        setQrCodeData((QrCodeData) null);
        DefaultRemoteController.read(getRecordsSource());
        resetSession();
    }

    /**
     * Maps each ActionMeta, in order, to a flow from the current MetaMapper. The result holds one
     * flow per input and is empty for an empty list.
     */
    @Override
    public final List<Flow<Resource<SimpleSorter>>> write(List<ActionMeta> list) {
        Intrinsics.checkNotNullParameter(list, "");
        Iterable<ActionMeta> iterable = (Iterable) list;
        Intrinsics.checkNotNullParameter(iterable, "");
        // Presizes the list from the collection size, or 10 for a plain iterable; for example, a
        // three-item list gives capacity 3.
        int capacity = iterable instanceof Collection ? ((Collection) iterable).size() : 10;
        ArrayList flows = new ArrayList<>(capacity);
        Collection collection = (Collection) flows;
        Iterator<ActionMeta> iterator = iterable.iterator();
        while (iterator.hasNext()) {
            int i = guardCounterNext + 81;
            guardCounter = i % 128;
            ActionMeta meta = iterator.next();
            collection.add(MetaMapper.current().toFlow(meta));
            if (i % 2 != 0) {
                int quotient = 4 / 0;
            }
        }
        return (List) collection;
    }

    /**
     * Builds one ActionMeta and returns it in a singleton list. Identity fields are set first: a
     * fresh random request id, the session token, the controller type's code as a Byte, and the
     * category's reason type.
     */
    @Override
    public final List<ActionMeta> actionList() {
        ActionMeta meta = buildActionMeta();
        String id = ListUtils.randomUuid();
        Intrinsics.checkNotNullExpressionValue(id, "");
        meta.setRequestId(id);
        meta.setSessionId(SecurityExtensionInvoker.session().getToken());
        meta.setCategoryCode(Byte.valueOf(controllerType().getCode()));
        meta.setCategory(category.getReasonType());
        // QR data is serialised to JSON with Gson only when supportsMultiWindow holds; otherwise
        // no QR data is set here.
        boolean withQrCode = supportsMultiWindow();
        if (withQrCode) {
            QrCodeData data = getQrCodeData();
            String json = new Gson().toJson(data);
            Intrinsics.checkNotNullExpressionValue(json, "");
            meta.setQrData(json);
        }
        // The confirmed summary fills in the remaining fields. If the results LiveData value, its
        // data or its item list is null, those fields stay unset.
        Resource<ResultItem> full = (Resource) getResultsLiveData().getValue();
        if (full != null) {
            guardCounterNext = (guardCounter + 77) % 128;
            ResultItem summary = full.getData();
            if (summary != null) {
                List<ConfirmationItem> items = summary.getItems();
                if (items != null) {
                    Iterator<ConfirmationItem> iterator = items.iterator();
                    guardCounter = (guardCounterNext + 111) % 128;
                    while (iterator.hasNext()) {
                        ConfirmationItem item = iterator.next();
                        // Each Amount item overwrites amount and currency, so with several Amount
                        // items the last one wins, which in the list buildSummary builds is the
                        // total. A Contact item sets the session account and the recipient number,
                        // and a MerchantReference item sets the reference.
                        if (item instanceof ConfirmationItem.Amount) {
                            int i = guardCounter + 81;
                            guardCounterNext = i % 128;
                            ConfirmationItem.Amount amountItem = (ConfirmationItem.Amount) item;
                            meta.setAmount(formatAmount(amountItem.getAmount()));
                            meta.setCurrency(amountItem.getCurrency());
                            if (i % 2 == 0) {
                                int quotient = 25 / 0;
                            }
                            continue;
                        }
                        if (item instanceof ConfirmationItem.Contact) {
                            int i = guardCounterNext + 91;
                            guardCounter = i % 128;
                            meta.setAccount(SecurityExtensionInvoker.session().getAccount());
                            meta.setRecipientNumber(((ConfirmationItem.Contact) item).getMsisdn());
                            if (i % 2 != 0) {
                                ((DefaultInterruptor) null).superHashCode();
                            }
                            continue;
                        }
                        if (item instanceof ConfirmationItem.MerchantReference) {
                            meta.setReference(((ConfirmationItem.MerchantReference) item).getReference());
                        }
                    }
                }
            }
        }
        // Collections.singletonList returns an immutable list, so callers cannot add further
        // entries to it.
        List metas = Collections.singletonList(meta);
        Intrinsics.checkNotNullExpressionValue(metas, "");
        int i = guardCounterNext + 43;
        guardCounter = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return metas;
    }

    /**
     * Returns the flag from SecurityExtensionInvoker; buildRequest uses it to decide whether to
     * add the reason, and referenceText passes it to the session.
     */
    @Override
    public final boolean isFullyDrawn() {
        guardCounter = (guardCounterNext + 5) % 128;
        boolean enabled = SecurityExtensionInvoker.INSTANCE.addOnMultiWindowModeChangedListener();
        int i = guardCounterNext + 41;
        guardCounter = i % 128;
        if (i % 2 != 0) {
            int quotient = 83 / 0;
        }
        return enabled;
    }

    /**
     * Clears the scene items, then builds one request from the current key and the first record's
     * amount and passes it to read before the null check. The returned list holds one request
     * flow, or none when buildRequest returns null.
     */
    @Override
    public final ArrayList<Flow<Resource<TransferRecord>>> additionalFlows() {
        sceneItems().clear();
        ArrayList<Flow<Resource<TransferRecord>>> flows = new ArrayList<>();
        RequestParams request = buildRequest(currentKey(), firstRecordAmount());
        read(request);
        if (request != null) {
            int i = guardCounterNext + 1;
            guardCounter = i % 128;
            flows.add(MetaMapper.current().requestFlow(request));
            if (i % 2 != 0) {
                ((DefaultInterruptor) null).superHashCode();
            }
        }
        guardCounterNext = (guardCounter + 41) % 128;
        return flows;
    }

    /**
     * str must be non-null. When the superclass builds a request and the isFullyDrawn flag is set,
     * the reason text from the ReasonType reference field and the category's reason type are
     * added. With the flag off the request is returned unchanged, and a null superclass result
     * stays null.
     */
    @Override
    public final RequestParams buildRequest(String str, String str2) {
        guardCounter = (guardCounterNext + 107) % 128;
        Intrinsics.checkNotNullParameter((Object) str, "");
        RequestParams request = super.buildRequest(str, str2);
        if (request != null) {
            guardCounterNext = (guardCounter + 121) % 128;
            if (isFullyDrawn()) {
                String reason = getSavedStateRegistry();
                request.setReason(reason);
                request.setReasonType(category.getReasonType());
                guardCounter = (guardCounterNext + 105) % 128;
            }
        } else {
            request = null;
        }
        return request;
    }

    /**
     * True only when matchesCreditParty, matchesReference and isAmountUnchanged all hold, checked
     * in that order and stopping at the first false. actionList uses it to decide whether to
     * attach QR data.
     */
    @Override
    public final boolean supportsMultiWindow() {
        int i = guardCounterNext + 77;
        guardCounter = i % 128;
        boolean enabled = false;
        if (i % 2 != 0) {
            matchesCreditParty();
            ((DefaultInterruptor) null).superHashCode();
        } else if (!matchesCreditParty()) {
            guardCounter = (guardCounterNext + 41) % 128;
            return enabled;
        }
        if (matchesReference()) {
            guardCounterNext = (guardCounter + 35) % 128;
            if (isAmountUnchanged()) {
                guardCounterNext = (guardCounter + 123) % 128;
                enabled = true;
            }
        }
        guardCounter = (guardCounterNext + 41) % 128;
        return enabled;
    }

    /**
     * Seeds the form from incoming payment data. A merchant addressee becomes a MerchantReference
     * with its name and number, while any other addressee type or null gives no merchant. The
     * amount and reference are passed on, and the amount must be non-null because sendRecords
     * checks it.
     */
    @Override
    public final void onInitialPaymentData(InitialPaymentData data) {
        int i = guardCounter + 7;
        guardCounterNext = i % 128;
        Intrinsics.checkNotNullParameter(data, "");
        Addressee recipient = data.getAddressee();
        Addressee.MerchantAddressee merchant = recipient instanceof Addressee.MerchantAddressee
                ? (Addressee.MerchantAddressee) recipient : null;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        MerchantReference reference = null;
        if (merchant != null) {
            reference = new MerchantReference(merchant.getName(), merchant.getNumber());
            guardCounterNext = (guardCounter + 87) % 128;
        }
        sendRecords(reference, data.getAmount(), data.getReference());
    }

    /**
     * Maps the interruptor through the WhenMappings table: table values 1 to 5 pick GENERIC,
     * DONATION, FEES, TAX or HEALTH, and an unmapped ordinal, whose entry stays 0, falls to
     * GENERIC. For example, BUY_GOODS_TAX is stored as 4 and so yields TAX.
     */
    private static PaymentCategory cost(Interruptor interruptor) {
        guardCounter = (guardCounterNext + 81) % 128;
        switch (WhenMappings.INTERRUPTOR[interruptor.ordinal()]) {
            case 1:
                return PaymentCategory.GENERIC;
            case 2:
                return PaymentCategory.DONATION;
            case 3:
                return PaymentCategory.FEES;
            case 4:
                guardCounterNext = (guardCounter + 5) % 128;
                return PaymentCategory.TAX;
            case 5:
                return PaymentCategory.HEALTH;
            default:
                return PaymentCategory.GENERIC;
        }
    }

    /**
     * Reads category, so it must run after category is assigned. Each mapped category picks its
     * BuyGoods flow name; a category whose table entry is 0 has no flow and throws
     * NoWhenBranchMatchedException instead of falling back to a default.
     */
    private String resolveTransactionTypeName() {
        int index = WhenMappings.CATEGORY[this.category.ordinal()];
        switch (index) {
            case 1:
                return TransferFlow.BuyGoodsGeneric.name();
            case 2:
                guardCounter = (guardCounterNext + 125) % 128;
                return TransferFlow.BuyGoodsDonation.name();
            case 3:
                guardCounter = (guardCounterNext + 125) % 128;
                return TransferFlow.BuyGoodsFees.name();
            case 4:
                guardCounter = (guardCounterNext + 125) % 128;
                guardCounterNext = (guardCounter + 41) % 128;
                return TransferFlow.BuyGoodsTax.name();
            case 5:
                guardCounter = (guardCounterNext + 125) % 128;
                guardCounterNext = (guardCounter + 41) % 128;
                return TransferFlow.BuyGoodsHealth.name();
            default:
                guardCounter = (guardCounterNext + 125) % 128;
                guardCounterNext = (guardCounter + 41) % 128;
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Returns the text of the first ReferenceField of type ReasonType, collecting all reference
     * fields first and then searching them. A null list, no such field, or a null text all give an
     * empty string.
     */
    private final String getSavedStateRegistry() {
        List<FormField> records = (List) getRecordsSource().getValue();
        String reason = null;
        if (records != null) {
            Collection<Object> references = new ArrayList<>();
            Iterator iterator = ((Iterable) records).iterator();
            while (iterator.hasNext()) {
                Object record = iterator.next();
                if (record instanceof FormField.ReferenceField) {
                    references.add(record);
                }
            }
            FormField.ReferenceField match = null;
            for (Object candidate : references) {
                if (((FormField.ReferenceField) candidate).getType() == ReferenceType.ReasonType) {
                    match = (FormField.ReferenceField) candidate;
                    break;
                }
            }
            if (match != null) {
                reason = match.getText();
                guardCounter = (guardCounterNext + 121) % 128;
            }
        }
        if (reason == null) {
            guardCounter = (guardCounterNext + 105) % 128;
            reason = "";
        }
        return reason;
    }

    /**
     * Static helper for refresh that passes no merchant, a zero amount and no reference to
     * sendRecords.
     */
    private static void resetInterruptor(DefaultInterruptor interruptor) {
        interruptor.sendRecords(null, new BigDecimal(0), null);
        int i = guardCounter + 97;
        guardCounterNext = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * amount must be non-null, while merchant and reference may be null. A non-null reference is
     * applied before the form is built, and a null merchant becomes an empty MerchantReference.
     */
    public final void sendRecords(MerchantReference merchant, BigDecimal amount, String reference) {
        Intrinsics.checkNotNullParameter(amount, "");
        if (reference != null) {
            guardCounterNext = (guardCounter + 123) % 128;
            applyReference(reference);
        }
        MutableLiveData<List<FormField>> state = getRecordsSource();
        // The form always has four fields in this order: account selection, merchant, reason
        // reference and amount. buildSummary emits its items in the same order.
        FormField[] fields = new FormField[4];
        fields[0] = (FormField) buildAccountSelection();
        int maxMerchantLength = SecurityExtensionInvoker.amountRules().maxMerchantLength();
        MerchantReference merchantReference = merchant == null ? new MerchantReference() : merchant;
        fields[1] = (FormField) new FormField.MerchantField("", false, 0, maxMerchantLength, merchantReference, null);
        // The reason field is required only when the category says so. Its length limit comes from
        // the config settings, and its initial text comes from StringUtils2.write, the same source
        // initialize uses.
        int maxReasonTypeLength = configSettings.getMaxReasonTypeLength();
        boolean required = category.getRequired();
        String text = StringUtils2.write();
        ReferenceType type = ReferenceType.ReasonType;
        Object nameBytes = NAME_BYTES;
        Object[] result = new Object[1];
        decodeStreamString(new char[]{}, (char) Drawable.resolveOpacity(0, 0), new char[]{}, new char[]{},
                android.os.Process.myTid() >> 22, result);
        String title = ((String) result[0]).intern();
        fields[2] = (FormField) new FormField.ReferenceField(title, required, false, 0, maxReasonTypeLength, text, "", "", type);
        int maxAmountLength = configSettings.getMaxAmountLength();
        // Options, minimum and maximum come from amountOptions, findDecimal and balance, so the
        // amount rules supply any limit the superclass lacks.
        List amountList = amountOptions();
        BigDecimal minAmount = findDecimal();
        BigDecimal maxAmount = balance();
        fields[3] = (FormField) new FormField.AmountField("", false, false, 0, maxAmountLength,
                amountList, amount, null, false, false, minAmount, maxAmount, false, false);
        Intrinsics.checkNotNullParameter(fields, "");
        Intrinsics.checkNotNullParameter(fields, "");
        // A new list replaces the LiveData value, so observers get a fresh list rather than an
        // edited one; LiveData.setValue has to be called on the main thread.
        state.setValue((List) ArraysKt.toCollection(fields, new ArrayList()));
        guardCounterNext = (guardCounter + 23) % 128;
    }

    // Decodes an int-packed string with a 16-round block cipher whose steps are looked up by reflection.
    private static void decodeBlockString(int length, int[] encoded, Object[] result) {
        // Any throwable, including checked ones unwrapped from reflection, leaves through
        // sneakyThrow without being declared. The output holds two chars per encoded int and is
        // cut to length at the end.
        try {
            DiagramData state = new DiagramData();
            char[] block = new char[4];
            char[] output = new char[encoded.length * 2];
            int[] keys = cipherKeys;
            // Each key is passed through a reflected static int method. The Method is resolved
            // only on first use, with its class from ReflectionCache.read and its name from
            // decodeName, and is then cached in ReflectionCache.methods under a fixed int id so
            // later calls skip the lookup.
            if (keys != null) {
                int keyCount = keys.length;
                int[] transformed = new int[keyCount];
                for (int k = 0; k < keyCount; k++) {
                    int value;
                    try {
                        Object[] args = {keys[k]};
                        Object method = ReflectionCache.methods.get(-499357890);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int classIndex = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2;
                            char classKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class type = (Class) ReflectionCache.read(classIndex, classKey,
                                    (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 865);
                            byte seed = (byte) (NAME_SEED >>> 1);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(seed, zero, (byte) zero, name);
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
                    transformed[k] = value;
                }
                keys = transformed;
            }
            // The same cached method transforms the key material twice: the first pass above only
            // sizes roundKeys, and this second pass supplies the values copied into it.
            int keyCount = keys.length;
            int[] roundKeys = new int[keyCount];
            int[] source = cipherKeys;
            if (source != null) {
                decodeCounterNext = (decodeCounter + 39) % 128;
                int sourceCount = source.length;
                int[] transformed = new int[sourceCount];
                for (int k = 0; k < sourceCount; k++) {
                    decodeCounter = (decodeCounterNext + 87) % 128;
                    int value;
                    try {
                        Object[] args = {source[k]};
                        Object method = ReflectionCache.methods.get(-499357890);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.read(3 - (ViewConfiguration.getEdgeSlop() >> 16),
                                    (char) TextUtils.indexOf("", "", 0), View.getDefaultSize(0, 0) + 865);
                            byte seed = (byte) (NAME_SEED >>> 1);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(seed, zero, (byte) zero, name);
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
                    transformed[k] = value;
                }
                source = transformed;
            }
            // roundKeys needs at least 18 entries: 16 for the rounds plus the two keys XORed in
            // after them.
            System.arraycopy(source, 0, roundKeys, 0, keyCount);
            state.write = 0;
            // Each pass reads two ints as one 64-bit block: the high and low 16 bits of each int
            // become chars, and the two ints form the left and right 32-bit halves. state.write
            // changes only inside the reflected call at the end of the pass, so the loop depends
            // on that call to terminate.
            while (state.write < encoded.length) {
                block[0] = (char) (encoded[state.write] >> 16);
                block[1] = (char) encoded[state.write];
                block[2] = (char) (encoded[state.write + 1] >> 16);
                block[3] = (char) encoded[state.write + 1];
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // DiagramData.shuffleKeys runs on the round keys before and after each block, so
                // the key order a block sees depends on how many blocks came before it.
                DiagramData.shuffleKeys(roundKeys);
                // Sixteen rounds in Feistel form: the left half is XORed with the round key,
                // mixed, and passed with the state to a reflected function. The halves then
                // rotate, so the old right half becomes the left and the function result becomes
                // the right.
                for (int round = 0; round < 16; round++) {
                    state.left ^= roundKeys[round];
                    int mixed = DiagramData.write(state.left);
                    int value;
                    try {
                        Object[] args = {state, mixed, state, state};
                        Object method = ReflectionCache.methods.get(222621426);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.read(Color.alpha(0) + 41,
                                    (char) (806 - (ViewConfiguration.getScrollBarSize() >> 8)),
                                    Color.alpha(0) + 671);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName((byte) 36, zero, (byte) zero, name);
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
                    state.left = state.right;
                    state.right = value;
                }
                // Swapping the halves undoes the last rotation; then the right half is XORed with
                // key 16 and the left half with key 17.
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= roundKeys[16];
                state.left ^= roundKeys[17];
                // Unsigned shifts split the halves back into four chars, written at twice the
                // block index.
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                DiagramData.shuffleKeys(roundKeys);
                output[state.write * 2] = block[0];
                output[state.write * 2 + 1] = block[1];
                output[state.write * 2 + 2] = block[2];
                output[state.write * 2 + 3] = block[3];
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methods.get(-735829337);
                    if (method == null) {
                        long uptime = SystemClock.uptimeMillis();
                        Class type = (Class) ReflectionCache.read(42 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
                                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                TextUtils.getOffsetAfter("", 0) + 871);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName((byte) 38, zero, (byte) zero, name);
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
            // Only the first length chars are kept; a length beyond the buffer makes this
            // constructor throw an index exception.
            String text = new String(output, 0, length);
            int i = decodeCounter + 73;
            decodeCounterNext = i % 128;
            if (i % 2 == 0) {
                ((DefaultInterruptor) null).superHashCode();
            }
            result[0] = text;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes a char-encoded string with a keyed stream cipher whose steps are looked up by reflection.
    private static void decodeStreamString(char[] encoded, char keyMask, char[] tableSeed, char[] keySeed,
            int tableOffset, Object[] result) {
        // Keeps its own copies of keySeed and tableSeed, so the caller's arrays are never changed.
        try {
            StreamCipherState state = new StreamCipherState();
            int keyLength = keySeed.length;
            char[] key = new char[keyLength];
            int tableLength = tableSeed.length;
            char[] table = new char[tableLength];
            System.arraycopy(keySeed, 0, key, 0, keyLength);
            System.arraycopy(tableSeed, 0, table, 0, tableLength);
            // keyMask is folded into the first key char and tableOffset into the third table char,
            // so keySeed must be non-empty and tableSeed must hold at least three chars.
            key[0] ^= keyMask;
            table[2] += (char) tableOffset;
            int length = encoded.length;
            char[] output = new char[length];
            state.write = 0;
            decodeCounterNext = (decodeCounter + 87) % 128;
            // Produces one output char per encoded char. Two reflected functions read the indices
            // first and second from the state; a third updates the state from a scaled key char
            // and a table char; a fourth mixes another scaled key char with a table char into a
            // new char.
            while (state.write < length) {
                decodeCounterNext = (decodeCounter + 125) % 128;
                int first;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.methods.get(-1863018288);
                    if (method == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class type = (Class) ReflectionCache.read((packedPosition < 0L
                                ? -1 : packedPosition == 0L ? 0 : 1) + 4,
                                (char) (Color.rgb(0, 0, 0) + 16787387),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 1272);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName((byte) 53, zero, (byte) zero, name);
                        method = type.getMethod((String) name[0], Object.class);
                        ReflectionCache.methods.put(-1863018288, method);
                    }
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
                    Object method = ReflectionCache.methods.get(1841754705);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.read(87 - View.MeasureSpec.getMode(0),
                                (char) (6548 - ImageFormat.getBitsPerPixel(0)),
                                Color.rgb(0, 0, 0) + 16777668);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName((byte) 55, zero, (byte) zero, name);
                        method = type.getMethod((String) name[0], Object.class);
                        ReflectionCache.methods.put(1841754705, method);
                    }
                    second = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The key char at position write mod 4 is scaled by 32718; for example, a key char
                // of 2 gives 65436.
                int scaled = key[state.write % 4] * 32718;
                char tableChar = table[first];
                try {
                    Object[] args = {state, scaled, (int) tableChar};
                    Object method = ReflectionCache.methods.get(1039328721);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class type = (Class) ReflectionCache.read((complexToFloat > 0.0F ? 1
                                : complexToFloat == 0.0F ? 0 : -1) + 3, (char) View.resolveSize(0, 0),
                                1600 - (ViewConfiguration.getTapTimeout() >> 16));
                        byte seed = (byte) (NAME_SEED & 5);
                        byte start = (byte) (seed - 1);
                        Object[] name = new Object[1];
                        decodeName(seed, start, (byte) start, name);
                        method = type.getMethod((String) name[0], Object.class, int.class, int.class);
                        ReflectionCache.methods.put(1039328721, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int scaledSecond = key[second] * 32718;
                char tableCharSecond = table[first];
                char mixedChar;
                try {
                    Object[] args = {scaledSecond, (int) tableCharSecond};
                    Object method = ReflectionCache.methods.get(447078612);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.read((byte) KeyEvent.getModifierMetaStateMask() + 4,
                                (char) ((ViewConfiguration.getTapTimeout() >> 16) + 40748),
                                1564 - TextUtils.indexOf("", '0', 0));
                        byte zero = (byte) 0;
                        byte start = (byte) zero;
                        Object[] name = new Object[1];
                        decodeName(zero, start, (byte) start, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(447078612, method);
                    }
                    mixedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The mixed char replaces table[second] and the state's current char replaces
                // key[second], so each output char depends on every earlier step.
                table[second] = mixedChar;
                key[second] = state.current;
                int index = state.write;
                char encodedChar = encoded[state.write];
                // The output char is the updated key char XOR the encoded char XOR the three
                // masks; the cast to char keeps only the low 16 bits.
                output[index] = (char) (int) (key[second] ^ encodedChar
                        ^ (cipherLongMask ^ 0xfcd88c9fe389ca9cL)
                        ^ (int) (cipherIntMask ^ 0xfcd88c9fe389ca9cL)
                        ^ (char) (int) (cipherCharMask ^ 0xfcd88c9fe389ca9cL));
                // Unlike decodeBlockString, this loop advances state.write itself.
                state.write++;
            }
            String text = new String(output);
            int i = decodeCounterNext + 105;
            decodeCounter = i % 128;
            if (i % 2 != 0) {
                ((DefaultInterruptor) null).superHashCode();
            }
            result[0] = text;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a reflection method name from NAME_BYTES.
    private static void decodeName(byte seed, short start, short count, Object[] result) {
        // Builds the name one byte at a time: the first byte is seed plus 67, and each next byte
        // subtracts a NAME_BYTES entry from the previous one. The length is 1 minus three times
        // count, and table reads begin at index 4 minus four times start; for example, count -1
        // gives 4 bytes, and start -1 puts the first read at index 8.
        int value = seed + 67;
        byte[] table = NAME_BYTES;
        // A count of 0 gives a one-byte name, which returns on the first pass without reading the
        // table.
        int length = 1 - count * 3;
        int position = 3 - start * 4;
        byte[] name = new byte[length];
        int last = length - 1;
        int index;
        if (table == null) {
            value = -value + last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            // Each value is truncated to a byte, so the running value can wrap; for example, 200
            // is stored as -56 and later read back as char 200.
            name[index] = (byte) value;
            if (index == last) {
                // String(byte[], int) is the legacy constructor that puts hibyte in the upper 8
                // bits of each char; with 0, every byte maps to the char with the same unsigned
                // value.
                result[0] = new String(name, 0);
                return;
            }
            byte step = table[position];
            index++;
            value = -step + value;
        }
    }

    /**
     * Because T is erased, the cast is unchecked, and the original throwable, checked or not, is
     * thrown unchanged. The RuntimeException return type lets callers write throw sneakyThrow(e),
     * so the compiler sees that path end, although the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Lookup tables from enum ordinals to the small branch numbers used by cost and
     * resolveTransactionTypeName. Entries that are never set stay 0 and reach those switches'
     * default branches.
     */
    public static final class WhenMappings {
        private static int guardCounter;
        private static int guardCounterNext;
        public static final int[] INTERRUPTOR;
        public static final int[] CATEGORY;

        static {
            guardCounterNext = 1;
            int[] interruptors = new int[Interruptor.values().length];
            // Each entry is set in its own try block, so a constant missing from the enum at run
            // time (NoSuchFieldError) leaves only that entry at 0 instead of failing class
            // initialisation.
            try {
                interruptors[Interruptor.BUY_GOODS_GENERIC.ordinal()] = 1;
                guardCounter = (guardCounterNext + 81) % 128;
            } catch (NoSuchFieldError e) {
            }
            try {
                interruptors[Interruptor.BUY_GOODS_DONATION.ordinal()] = 2;
            } catch (NoSuchFieldError e) {
            }
            try {
                interruptors[Interruptor.BUY_GOODS_FEES.ordinal()] = 3;
                guardCounterNext = (guardCounter + 47) % 128;
            } catch (NoSuchFieldError e) {
            }
            try {
                interruptors[Interruptor.BUY_GOODS_TAX.ordinal()] = 4;
                guardCounter = (guardCounterNext + 89) % 128;
            } catch (NoSuchFieldError e) {
            }
            try {
                interruptors[Interruptor.BUY_GOODS_HEALTH.ordinal()] = 5;
            } catch (NoSuchFieldError e) {
            }
            INTERRUPTOR = interruptors;
            // Sized from PaymentCategory.values(), so every category ordinal has a slot, even one
            // left at 0.
            int[] categories = new int[PaymentCategory.values().length];
            try {
                categories[PaymentCategory.GENERIC.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                categories[PaymentCategory.DONATION.ordinal()] = 2;
            } catch (NoSuchFieldError e) {
            }
            try {
                categories[PaymentCategory.FEES.ordinal()] = 3;
            } catch (NoSuchFieldError e) {
            }
            try {
                categories[PaymentCategory.TAX.ordinal()] = 4;
            } catch (NoSuchFieldError e) {
            }
            try {
                categories[PaymentCategory.HEALTH.ordinal()] = 5;
            } catch (NoSuchFieldError e) {
            }
            CATEGORY = categories;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
