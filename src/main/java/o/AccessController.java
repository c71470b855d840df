/*
 * Drives a DStv bill payment form on top of BusinessPaymentController. refresh publishes four
 * input fields, and buildSummary turns their values, plus the fee from a transfer record, into
 * confirmation rows. actionList then turns the result rows into one ActionMeta. additionalFlows
 * and write turn requests and metas into flows through MetaMapper.current(). The records LiveData
 * from getRecordsSource() is the shared state: refresh must fill it before buildSummary or
 * queueLabel find any fields, and without it both give empty results. Every method also steps the
 * static counters shared by all instances, so parity branches depend on call order.
 */
package o;

import payments.BusinessPaymentController;
import app.FormField;
import app.ConfirmationItem;
import app.Resource;

import androidx.lifecycle.MutableLiveData;
import kotlin.text.StringsKt;
import kotlin.collections.ArraysKt;
import com.ixvoza.mpesa.R;

import android.view.ViewConfiguration;

import androidx.lifecycle.LiveData;

import com.google.gson.Gson;
import com.ixvoza.mpesa.network.logic.entities.QrCodeData;
import com.ixvoza.mpesa.repository.movemoney.models.Addressee;
import com.calmetra.configurationmanager.entities.ConfigSettings;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

public final class AccessController extends BusinessPaymentController {

    private final String dstvTypeName;
    private final String targetName;
    private ConfigSettings config;
    private SettingsSource handle;
    /**
     * Fixed to CHARGES at construction; currentMode returns it.
     */
    private final ChargeMode dictionary;
    // Rolling counters mixed on every call; the wrong parity sends a method into a faulting branch.
    private static int itemSeed = 1;
    private static int mediaSeed = 1972952866;
    private static int descriptionSeed = 0;

    public AccessController(ConfigSettings config, SettingsSource handle) {
        super(Interruptor.DSTV, config, handle);
        this.config = config;
        this.handle = handle;
        this.dictionary = ChargeMode.CHARGES;
        this.dstvTypeName = TransferFlow.PayDstv.name();
        this.targetName = TransferFlow.PayDstv.name();
    }

    @Override
    public final ConfigSettings getSettings() {
        int i = itemSeed + 123;
        descriptionSeed = i % 128;
        ConfigSettings config = this.config;
        // From itemSeed 1, i is 124, which is even, so the config is returned; an odd i throws
        // NullPointerException.
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return config;
    }

    @Override
    protected final SettingsSource getControllerSettings() {
        int i = itemSeed + 115;
        descriptionSeed = i % 128;
        SettingsSource handle = this.handle;
        // Here an odd i throws ArithmeticException; with itemSeed 1 it is 116, and the handle is
        // returned.
        if (i % 2 != 0) {
            int zero = 85 / 0;
        }
        int i2 = itemSeed + 47;
        descriptionSeed = i2 % 128;
        return handle;
    }

    @Override
    public final ChargeMode currentMode() {
        int i = descriptionSeed + 23;
        itemSeed = i % 128;
        ChargeMode dictionary = this.dictionary;
        // This check is reversed: an even i throws. From descriptionSeed 0, i is 23, so CHARGES is
        // returned.
        if (i % 2 == 0) {
            int zero = 19 / 0;
        }
        int i2 = itemSeed + 7;
        descriptionSeed = i2 % 128;
        return dictionary;
    }

    @Override
    public final String primaryText() {
        int i = descriptionSeed + 101;
        itemSeed = i % 128;
        String typeName = this.dstvTypeName;
        int i2 = itemSeed + 83;
        descriptionSeed = i2 % 128;
        return typeName;
    }

    @Override
    public final String actionText() {
        int i = descriptionSeed + 111;
        itemSeed = i % 128;
        String targetName = this.targetName;
        int i2 = itemSeed + 125;
        descriptionSeed = i2 % 128;
        // The check uses i2 after it is stored, so the counter moves forward even when the access
        // throws.
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return targetName;
    }

    @Override
    public final void refresh() {
        MutableLiveData<List<FormField>> records = getRecordsSource();
        // Field order sets the order in which buildSummary and queueLabel meet them: account
        // selection, merchant contact, reference, then amount. Each length cap is read from the
        // current settings.
        FormField[] entries = new FormField[4];
        entries[0] = (FormField) buildAccountSelection();
        int maxContactLength = getSettings().getMaxContactLength();
        MerchantReference contact = new MerchantReference(null, null);
        entries[1] = new FormField.MerchantField("", false, 0, maxContactLength, contact, null);
        int maxReferenceLength = getSettings().getMaxReferenceLength();
        entries[2] = new FormField.ReferenceField("", false, false, 0, maxReferenceLength, "", "", "");
        int maxAmountLength = getSettings().getMaxAmountLength();
        // Both values are read only when refresh runs, so a later change is not seen until refresh
        // is called again.
        BigDecimal firstDecimal = findDecimal();
        BigDecimal secondDecimal = balance();
        entries[3] = new FormField.AmountField("", false, false, 0, maxAmountLength, null, BigDecimal.ZERO, null, false, false,
                firstDecimal, secondDecimal, false, false);
        // The whole list is replaced, so text typed into the old fields is lost on each refresh.
        records.setValue((List) ArraysKt.toCollection(entries, (Collection) new ArrayList()));
        int i = descriptionSeed + 39;
        itemSeed = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public final boolean isSuppressed() {
        int i = itemSeed + 125;
        descriptionSeed = i % 128;
        boolean z = false;
        // z is true only when checkState() holds and the schedule flag check passes; a false
        // checkState() skips the flag lookup.
        if (!checkState()
                || !ScheduleFlags.Defaults.isEnabled((ScheduleFlags) SecurityExtensionInvoker.INSTANCE, null)) {
            int i2 = itemSeed + 19;
            descriptionSeed = i2 % 128;
        } else {
            z = true;
        }
        int i3 = itemSeed + 49;
        descriptionSeed = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return z;
    }

    @Override
    public final void buildSummary(Resource<TransferRecord> wrapper) {
        List arrayList = new ArrayList<>();
        List<FormField> entries = (List) getRecordsSource().getValue();
        // If refresh has not filled the records, entries is null and an empty summary is still
        // published.
        if (entries != null) {
            Iterator iterator = ((Iterable) entries).iterator();
            while (iterator.hasNext()) {
                int i = itemSeed + 69;
                descriptionSeed = i % 128;
                FormField entry = (FormField) iterator.next();
                // A merchant field sets the addressee name and adds a contact row built from the
                // merchant's name and number.
                if (entry instanceof FormField.MerchantField) {
                    Addressee.BusinessAddressee addressee = getAddressee();
                    FormField.MerchantField contactEntry = (FormField.MerchantField) entry;
                    addressee.setName(contactEntry.getMerchant().getName());
                    arrayList.add(new ConfirmationItem.Contact(contactEntry.getMerchant().getName(), contactEntry.getMerchant().getNumber(), Addressee.RegistrationStatus.Unknown, R.string.confirmation_label_contact));
                    continue;
                }
                if (entry instanceof FormField.ReferenceField) {
                    Addressee.BusinessAddressee addressee = getAddressee();
                    FormField.ReferenceField referenceEntry = (FormField.ReferenceField) entry;
                    addressee.setReference(referenceEntry.getText());
                    arrayList.add(new ConfirmationItem.Reference(referenceEntry.getText()));
                    // The reference text goes to the addressee, to its own row and to
                    // applyReference, in that order.
                    applyReference(referenceEntry.getText());
                    continue;
                }
                if (entry instanceof FormField.AmountField) {
                    FormField.AmountField amountEntry = (FormField.AmountField) entry;
                    arrayList.add(new ConfirmationItem.Amount(amountEntry.getAmount(), getCurrency(), null, null));
                    // The fee is parsed from the record's fee text: "15.00" gives 15.00, while a
                    // missing record, a missing fee or text such as "abc" leaves it null. The Fee
                    // row is added either way.
                    TransferRecord record = wrapper.getData();
                    BigDecimal decimal = null;
                    if (record != null) {
                        String amountText = record.getFee();
                        if (amountText != null) {
                            int i2 = descriptionSeed + 121;
                            itemSeed = i2 % 128;
                            decimal = StringsKt.toBigDecimalOrNull(amountText);
                            if (i2 % 2 == 0) {
                                int length = ((Object[]) null).length;
                            }
                        }
                    }
                    arrayList.add(new ConfirmationItem.Fee(decimal, getCurrency(), null, ConfirmationItem.Fee.Type.TransactionFee));
                    // Each amount field thus yields three rows: the entered Amount, the Fee, and a
                    // second Amount from combineAmounts with the record.
                    arrayList.add(new ConfirmationItem.Amount(combineAmounts(amountEntry.getAmount(), wrapper.getData()), getCurrency(),
                            null, null));
                    continue;
                }
                // Any other field type goes to onUnsupportedField; the ViewConfiguration results
                // that follow are discarded.
                onUnsupportedField();
                ViewConfiguration.getTapTimeout();
                ViewConfiguration.getKeyRepeatDelay();
                ViewConfiguration.getKeyRepeatTimeout();
            }
        }
        publishSummary(wrapper, arrayList);
    }

    @Override
    public final ArrayList<Flow<Resource<TransferRecord>>> additionalFlows() {
        // Scene items are cleared before each rebuild, so items from the earlier request do not
        // carry over.
        sceneItems().clear();
        ArrayList<Flow<Resource<TransferRecord>>> arrayList = new ArrayList<>();
        // The request is built from the current key and the first record amount and is handed to
        // read even when null. Only a non-null request adds a flow, so the list holds zero or one
        // entry.
        RequestParams transfer = buildRequest(currentKey(), firstRecordAmount());
        read(transfer);
        if (transfer != null) {
            int i = itemSeed + 123;
            descriptionSeed = i % 128;
            MetaMapper repository = MetaMapper.INSTANCE;
            arrayList.add(MetaMapper.current().requestFlow(transfer));
            int i2 = descriptionSeed + 21;
            itemSeed = i2 % 128;
        }
        return arrayList;
    }

    @Override
    public final List<Flow<Resource<SimpleSorter>>> write(List<ActionMeta> list) {
        Iterable<ActionMeta> iterable = list;
        // The size is taken from the list when it is a Collection, with 10 used otherwise; it only
        // presizes the result.
        int size = iterable instanceof Collection ? ((Collection) iterable).size() : 10;
        Collection<Flow<Resource<SimpleSorter>>> arrayList = new ArrayList<>(size);
        Iterator<ActionMeta> iterator = iterable.iterator();
        while (iterator.hasNext()) {
            int i = itemSeed + 117;
            descriptionSeed = i % 128;
            ActionMeta meta = iterator.next();
            MetaMapper repository = MetaMapper.INSTANCE;
            // One flow per meta, in input order; an empty list gives an empty result.
            arrayList.add(MetaMapper.current().toFlow(meta));
        }
        return (List) arrayList;
    }

    @Override
    public final List<ActionMeta> actionList() {
        // Every path returns exactly this one meta in a singleton list. The header fields are set
        // first, and the fields from the result rows are added only when those rows exist.
        ActionMeta newMeta = buildActionMeta();
        String description = primaryText();
        newMeta.setDescription(description);
        SecurityExtensionInvoker invoker = SecurityExtensionInvoker.INSTANCE;
        newMeta.setSource(SecurityExtensionInvoker.getSession().getAccount());
        newMeta.setCategoryCode(Byte.valueOf(controllerType().getCode()));
        newMeta.setLabel(currentLabel());
        // The QR data is serialised to JSON with Gson only when supportsMultiWindow() is true.
        if (supportsMultiWindow()) {
            QrCodeData qrData = getQrCodeData();
            String json = new Gson().toJson(qrData);
            newMeta.setQrData(json);
        }
        LiveData<Resource<ResultItem>> result = getResultsLiveData();
        Resource<ResultItem> wrapper = result.getValue();
        // With no result, no data or no items, the meta keeps only its header fields.
        if (wrapper != null) {
            int i = itemSeed + 17;
            descriptionSeed = i % 128;
            ResultItem body = wrapper.getData();
            if (body != null) {
                int i2 = descriptionSeed + 23;
                itemSeed = i2 % 128;
                List<ConfirmationItem> rows = body.getItems();
                if (i2 % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                if (rows == null) {
                    return Collections.singletonList(newMeta);
                }
                int i3 = itemSeed + 79;
                descriptionSeed = i3 % 128;
                for (ConfirmationItem row : rows) {
                    // Each Amount row overwrites the amount set before it, so the last Amount row
                    // in the list decides the meta's amount and currency label.
                    if (row instanceof ConfirmationItem.Amount) {
                        int i4 = itemSeed + 123;
                        descriptionSeed = i4 % 128;
                        ConfirmationItem.Amount amountRow = (ConfirmationItem.Amount) row;
                        newMeta.setAmount(formatAmount(amountRow.getAmount()));
                        newMeta.setAmountLabel(amountRow.getCurrency());
                        if (i4 % 2 != 0) {
                            int zero = 92 / 0;
                        }
                        continue;
                    }
                    if (row instanceof ConfirmationItem.Contact) {
                        SecurityExtensionInvoker contactInvoker = SecurityExtensionInvoker.INSTANCE;
                        // The contact id comes from the account formatter, and the label from
                        // queueLabel(), which gives the merchant number from the form.
                        newMeta.setContactId(SecurityExtensionInvoker.accountFormatter().getAccountType());
                        newMeta.setContactLabel(queueLabel());
                        continue;
                    }
                    if (row instanceof ConfirmationItem.Reference) {
                        int i5 = descriptionSeed + 121;
                        itemSeed = i5 % 128;
                        SecurityExtensionInvoker referenceInvoker = SecurityExtensionInvoker.INSTANCE;
                        // The reference value is passed through formatAccount before it is stored
                        // on the meta.
                        newMeta.setReference(SecurityExtensionInvoker.accountFormatter()
                                .formatAccount(((ConfirmationItem.Reference) row).getValue()));
                        if (i5 % 2 == 0) {
                            int length = ((Object[]) null).length;
                        }
                    }
                }
                return Collections.singletonList(newMeta);
            }
            return Collections.singletonList(newMeta);
        }
        return Collections.singletonList(newMeta);
    }

    @Override
    public final String queueLabel() {
        int i = itemSeed + 9;
        descriptionSeed = i % 128;
        String label = null;
        // This returns the number of the first merchant field's merchant. For example, the fields
        // built by refresh start with an empty MerchantReference, whose number is presumably null,
        // so the result would be "".
        List<FormField> entries = (List) getRecordsSource().getValue();
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (entries == null) {
            return "";
        }
        Collection<Object> contactEntries = new ArrayList<>();
        Iterator<FormField> iterator = entries.iterator();
        int i2 = descriptionSeed + 39;
        itemSeed = i2 % 128;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (!(item instanceof FormField.MerchantField)) {
                continue;
            }
            int i3 = itemSeed + 23;
            descriptionSeed = i3 % 128;
            contactEntries.add(item);
            if (i3 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }
        List<Object> filtered = (List<Object>) contactEntries;
        Object first;
        // Only the first merchant field is used; if there is none, first is null and the label
        // stays null.
        if (filtered.isEmpty()) {
            int i4 = itemSeed + 123;
            descriptionSeed = i4 % 128;
            if (i4 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            first = null;
        } else {
            first = filtered.get(0);
            int i4 = descriptionSeed + 19;
            itemSeed = i4 % 128;
        }
        FormField.MerchantField contactEntry = (FormField.MerchantField) first;
        if (contactEntry != null) {
            int i5 = itemSeed + 61;
            descriptionSeed = i5 % 128;
            MerchantReference contact = contactEntry.getMerchant();
            if (i5 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            if (contact != null) {
                int i6 = descriptionSeed + 35;
                itemSeed = i6 % 128;
                label = contact.getNumber();
                if (i6 % 2 == 0) {
                    int zero = 75 / 0;
                }
            }
        }
        // Any null along the way (no records, no merchant field, no merchant, no number) falls
        // back to an empty string.
        return label != null ? label : "";
    }

    @Override
    public final boolean supportsMultiWindow() {
        int i = descriptionSeed + 19;
        itemSeed = i % 128;
        boolean z = false;
        // z becomes true only when both matchesCreditParty() and isAmountUnchanged() hold; the
        // second is not called when the first is false.
        boolean ready = matchesCreditParty();
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (ready) {
            int i2 = itemSeed + 31;
            descriptionSeed = i2 % 128;
            boolean qrEnabled = isAmountUnchanged();
            if (i2 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            if (qrEnabled) {
                z = true;
            }
        }
        int i3 = itemSeed + 87;
        descriptionSeed = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return z;
    }

    public final boolean shouldShow() {
        int i = itemSeed + 49;
        descriptionSeed = i % 128;
        // The result is isSuppressed() unchanged, so shouldShow is true in exactly the cases where
        // isSuppressed is true.
        boolean suppressed = isSuppressed();
        int i2 = itemSeed + 43;
        descriptionSeed = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return suppressed;
    }
}
