/*
 * Drives a multi-step loan request form: it builds form fields, reads what the user entered,
 * checks that entry, and turns it into a confirmation summary and outgoing request metadata.
 * refresh chooses the page to show. It builds the contact-and-amount page until checkRecords
 * accepts that entry, and then builds the date-and-reason page. checkRecords and
 * getSavedStateRegistry copy the entered values into the pending fields and the shared contact
 * object. buildSummary, actionList and additionalFlows read those values back later. initialize
 * clears every field and pending value, and getViewModelStore rebuilds a page from the pending
 * values. A reflective character decoder supplies the strings the class needs: a key name, a date
 * pattern, a page marker and a contact hint.
 */
package o;
import app.ConfirmationItem;

import androidx.lifecycle.MutableLiveData;
import app.FormField;
import app.DateInput;
import kotlin.collections.ArraysKt;
import com.ixvoza.mpesa.R;
import kotlin.text.StringsKt;

import app.Resource;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ixvoza.mpesa.repository.movemoney.models.Addressee;
import com.ixvoza.mpesa.repository.movemoney.models.InitialPaymentData;
import com.calmetra.configurationmanager.entities.ConfigSettings;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.internal.Intrinsics;
/**
 * Loan-request controller. It keeps the entered values in instance fields between form pages. It
 * also keeps two pairs of static counters, which select between alternative branches and are
 * shared by every instance.
 */
public final class hasSignature extends DefaultAccessController {
    /**
     * Byte table read by decodeName. Starting from a seed, each later output byte is the previous
     * one minus the next byte of this table.
     */
    public static final byte[] NAME_BYTES = {};
    public static final int NAME_SEED;
    // Counters driving the branches of the string decoder.
    private static int decodeState;
    private static int decodeStateNext;
    // Counters driving the alternative branches of the instance methods.
    private static int stateIndex;
    private static int stateIndexNext;
    /**
     * Passed unchanged to the second reflective step of decryptString, together with each
     * character's position and the caller's cipher character.
     */
    private static long cipherKey;
    /**
     * Character table that decryptString reads. Each decoded string takes a window of it, starting
     * at an offset and running for a length given by the caller.
     */
    private static char[] encodedChars;
    /**
     * Date taken from the form's date field by getSavedStateRegistry. It is later used to rebuild
     * the date page and is cleared by initialize and getViewModelStore.
     */
    private Long pendingId;
    /**
     * Loan reason selected in the form. hasPendingStamp needs it and pendingId to be non-null
     * before it can report true.
     */
    private LendingRequest.Reason pendingStamp;
    /**
     * Amount copied from the amount field by checkRecords. getLifecycle needs it to be above zero,
     * and firstRecordAmount and buildSummary read it.
     */
    private BigDecimal pendingAmount;
    /**
     * Source of the maximum contact and amount lengths and of the minimum date used when the form
     * fields are built.
     */
    private final ConfigSettings settings;
    private SettingsSource source;
    /**
     * The single contact object for this controller. checkRecords and buildSummary write its name,
     * number and status, and most readers reach it through currentContact.
     */
    private final Addressee.ContactAddressee contact;
    private final ChargeMode dict;
    private final String keyName;
    private final String nameA;
    private final String nameB;
    private final ControllerType listType;
    /**
     * Fixed at 4 and returned by getCount.
     */
    private final int limit;
    /**
     * Every LendingRequest.Reason value, in declaration order, offered as the choices of the
     * reason field.
     */
    private final List<LendingRequest.Reason> stamps;
    /**
     * Formats the loan payment date for actionList. It uses the decoded pattern and the default
     * locale that was current when the constructor ran.
     */
    private final SimpleDateFormat dateFormat;
    /**
     * Marker passed to addSearchResult when the date page is built and to removeSearchResult when
     * the contact page is built.
     */
    private final String patternKey;

    static {
        NAME_SEED = 83;
        decodeState = 0;
        decodeStateNext = 1;
        stateIndex = 0;
        stateIndexNext = 1;
        cipherKey = 1978761404378357842L;
        encodedChars = new char[]{};
    }

    @Override
    public final Addressee read() {
        // Every counter update adds a constant and keeps the remainder modulo 128, so both fields
        // stay in 0..127. The parity of the sum picks a branch. For example, 0 + 115 = 115 gives
        // an odd parity and stores 115 in stateIndexNext.
        int state = stateIndex + 115;
        stateIndexNext = state % 128;
        Addressee addressee;
        if (state % 2 != 0) {
            // The address returned here is the shared contact object, widened to Addressee.
            addressee = (Addressee) currentContact();
        } else {
            addressee = (Addressee) currentContact();
            ((hasSignature) null).superHashCode();
        }
        int nextState = stateIndexNext + 51;
        stateIndex = nextState % 128;
        int parity = nextState % 2;
        return addressee;
    }

    /**
     * Registers the controller under REQUEST_LOAN, fixes its type and charge mode, and decodes
     * three strings. Each string comes from a length, an offset and a key character, all computed
     * from platform calls.
     */
    public hasSignature(ConfigSettings settings, SettingsSource source) {
        super(Interruptor.REQUEST_LOAN, null, source);
        // A null settings argument throws here. source is handed to the superclass and stored
        // without a check.
        Intrinsics.checkNotNullParameter(settings, "");
        this.settings = settings;
        this.source = source;
        contact = new Addressee.ContactAddressee();
        dict = ChargeMode.CNS_ONS;
        // The key name's length, offset and cipher character each come from a platform call
        // combined with a constant.
        int keyNameLength = 6 - (android.os.Process.myTid() >> 22);
        float complexToFloat = TypedValue.complexToFloat(0);
        int keyNameOffset = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
        char keyNameCipher = (char) (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] keyNameResult = new Object[1];
        decryptString(keyNameLength, keyNameOffset, keyNameCipher, keyNameResult);
        // intern returns the canonical instance of the decoded text, so equal strings from
        // different instances share one object.
        keyName = ((String) keyNameResult[0]).intern();
        // Stores enum constant names rather than the constants, so callers compare text.
        nameA = TransferFlow.RequestLoan.name();
        nameB = common.TransactionType.LoanRequest.name();
        listType = ControllerType.REQUEST_LOAN;
        limit = 4;
        stamps = ArraysKt.asList(LendingRequest.Reason.values());
        int formatLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 8;
        int formatOffset = ExpandableListView.getPackedPositionGroup(0L) + 6;
        char formatCipher = (char) TextUtils.indexOf("", "", 0);
        Object[] formatResult = new Object[1];
        decryptString(formatLength, formatOffset, formatCipher, formatResult);
        // The decoded pattern becomes the SimpleDateFormat pattern. A pattern that
        // SimpleDateFormat rejects makes the constructor throw here.
        String format = ((String) formatResult[0]).intern();
        Locale locale = Locale.getDefault();
        dateFormat = new SimpleDateFormat(format, locale);
        int patternKeyLength = 17 - MotionEvent.axisFromString("");
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int patternKeyOffset = 15 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        char patternKeyCipher = (char) View.combineMeasuredStates(0, 0);
        Object[] patternKeyResult = new Object[1];
        decryptString(patternKeyLength, patternKeyOffset, patternKeyCipher, patternKeyResult);
        // Page marker used by buildRecordList and buildRecords to toggle the search result entry.
        patternKey = ((String) patternKeyResult[0]).intern();
    }

    @Override
    protected final SettingsSource getControllerSettings() {
        int state = stateIndex + 21;
        stateIndexNext = state % 128;
        int parity = state % 2;
        // Returns the source given to the constructor, which may be null because the constructor
        // does not check it.
        SettingsSource writeshort = this.source;
        int nextState = stateIndexNext + 61;
        stateIndex = nextState % 128;
        if (nextState % 2 == 0) {
            return writeshort;
        }
        int length = ((Object[]) null).length;
        return writeshort;
    }

    /**
     * Gives access to the contact object created in the constructor. Writes through the returned
     * reference change the controller's own state.
     */
    private Addressee.ContactAddressee currentContact() {
        int state = stateIndexNext + 63;
        stateIndex = state % 128;
        Addressee.ContactAddressee contactAddressee;
        if (state % 2 == 0) {
            contactAddressee = this.contact;
        } else {
            contactAddressee = this.contact;
            int length = ((Object[]) null).length;
        }
        int nextState = stateIndexNext + 35;
        stateIndex = nextState % 128;
        int parity = nextState % 2;
        return contactAddressee;
    }

    @Override
    public final ChargeMode currentMode() {
        int state = stateIndexNext + 79;
        stateIndex = state % 128;
        ChargeMode trackDict;
        if (state % 2 != 0) {
            trackDict = this.dict;
            int length = ((Object[]) null).length;
        } else {
            trackDict = this.dict;
        }
        int nextState = stateIndexNext + 43;
        stateIndex = nextState % 128;
        if (nextState % 2 == 0) {
            return trackDict;
        }
        int quotient = 23 / 0;
        return trackDict;
    }

    @Override
    public final String write() {
        int state = stateIndex + 71;
        stateIndexNext = state % 128;
        String name;
        if (state % 2 != 0) {
            name = this.keyName;
        } else {
            name = this.keyName;
            int quotient = 44 / 0;
        }
        int nextState = stateIndex + 65;
        stateIndexNext = nextState % 128;
        int parity = nextState % 2;
        return name;
    }

    @Override
    public final String primaryText() {
        int state = stateIndexNext + 25;
        stateIndex = state % 128;
        String name;
        if (state % 2 == 0) {
            name = this.nameA;
        } else {
            name = this.nameA;
            int quotient = 75 / 0;
        }
        int nextState = stateIndexNext + 13;
        stateIndex = nextState % 128;
        int parity = nextState % 2;
        return name;
    }

    @Override
    public final String actionText() {
        int state = stateIndexNext + 91;
        stateIndex = state % 128;
        String str;
        if (state % 2 != 0) {
            str = this.nameB;
            int quotient = 56 / 0;
        } else {
            str = this.nameB;
        }
        int nextState = stateIndexNext + 71;
        stateIndex = nextState % 128;
        if (nextState % 2 == 0) {
            return str;
        }
        ((hasSignature) null).superHashCode();
        return str;
    }

    @Override
    public final ControllerType controllerType() {
        int state = stateIndex + 69;
        stateIndexNext = state % 128;
        ControllerType type;
        if (state % 2 == 0) {
            type = this.listType;
            int quotient = 3 / 0;
        } else {
            type = this.listType;
        }
        return type;
    }

    @Override
    public final int getCount() {
        int state = stateIndex + 43;
        stateIndexNext = state % 128;
        int parity = state % 2;
        int value = this.limit;
        int nextState = stateIndex + 95;
        stateIndexNext = nextState % 128;
        int nextParity = nextState % 2;
        return value;
    }

    @Override
    public final void refresh() {
        int state = stateIndex + 67;
        stateIndexNext = state % 128;
        int parity = state % 2;
        MutableLiveData<List<FormField>> contentView = getRecordsSource();
        List<FormField> records;
        // checkRecords also copies the current field values into the contact and pendingAmount
        // before this choice, so the order matters.
        if (!checkRecords()) {
            records = collectRecords(this);
        } else {
            int nextState = stateIndexNext + 87;
            stateIndex = nextState % 128;
            if (nextState % 2 == 0) {
                records = fetchRecords(this);
            } else {
                records = fetchRecords(this);
                int length = ((Object[]) null).length;
            }
        }
        // The new page replaces the whole field list in the LiveData. The following read call is
        // then handed the same source.
        contentView.setValue(records);
        DefaultRemoteController.read(getRecordsSource());
    }

    @Override
    public final BigDecimal balance() {
        BigDecimal addOnContextAvailableListener = super.balance();
        if (addOnContextAvailableListener == null) {
            int state = stateIndex + 91;
            stateIndexNext = state % 128;
            int parity = state % 2;
            SecurityExtensionInvoker securityExtensionInvoker = SecurityExtensionInvoker.INSTANCE;
            addOnContextAvailableListener = SecurityExtensionInvoker.amountRules()
                    .maxAmount(getCurrency());
            int nextState = stateIndex + 79;
            stateIndexNext = nextState % 128;
            int nextParity = nextState % 2;
        }
        return addOnContextAvailableListener;
    }

    @Override
    public final BigDecimal findDecimal() {
        int state = stateIndex + 73;
        stateIndexNext = state % 128;
        int parity = state % 2;
        BigDecimal findDecimal = super.findDecimal();
        if (findDecimal == null) {
            SecurityExtensionInvoker securityExtensionInvoker = SecurityExtensionInvoker.INSTANCE;
            findDecimal = SecurityExtensionInvoker.amountRules()
                    .minAmount(getCurrency());
        }
        int nextState = stateIndexNext + 45;
        stateIndex = nextState % 128;
        if (nextState % 2 == 0) {
            return findDecimal;
        }
        ((hasSignature) null).superHashCode();
        return findDecimal;
    }

    @Override
    public final String referenceText() {
        int state = stateIndex + 35;
        stateIndexNext = state % 128;
        int parity = state % 2;
        SecurityExtensionInvoker securityExtensionInvoker = SecurityExtensionInvoker.INSTANCE;
        String token = SecurityExtensionInvoker.RemoteActionCompatParcelizer().RatingCompat();
        int nextState = stateIndex + 21;
        stateIndexNext = nextState % 128;
        if (nextState % 2 == 0) {
            ((hasSignature) null).superHashCode();
            return token;
        }
        return token;
    }

    @Override
    public final List<BigDecimal> amountOptions() {
        int state = stateIndex + 93;
        stateIndexNext = state % 128;
        int parity = state % 2;
        SecurityExtensionInvoker securityExtensionInvoker = SecurityExtensionInvoker.INSTANCE;
        List<BigDecimal> amounts = SecurityExtensionInvoker.amountRules()
                .quickAmounts(getCurrency());
        int nextState = stateIndexNext + 113;
        stateIndex = nextState % 128;
        if (nextState % 2 == 0) {
            return amounts;
        }
        ((hasSignature) null).superHashCode();
        return amounts;
    }

    @Override
    public final void buildSummary(Resource<TransferRecord> request) {
        // Default contact name used when the response has no data or no name.
        String contactValue = "";
        Intrinsics.checkNotNullParameter(request, "");
        List list = new ArrayList<>();
        Addressee.ContactAddressee contactAddressee = currentContact();
        // getData is read three times rather than once. Each read is null-checked separately.
        TransferRecord record = request.getData();
        BigDecimal fee = null;
        String recordValue;
        if (record != null) {
            int state = stateIndex + 107;
            stateIndexNext = state % 128;
            int parity = state % 2;
            recordValue = record.getName();
            int nextState = stateIndex + 9;
            stateIndexNext = nextState % 128;
            int nextParity = nextState % 2;
        } else {
            recordValue = null;
        }
        if (recordValue == null) {
            int state = stateIndexNext + 107;
            stateIndex = state % 128;
            if (state % 2 != 0) {
                int quotient = 79 / 0;
            }
        } else {
            contactValue = recordValue;
        }
        // The name is written into the shared contact, so later currentContact callers see it.
        contactAddressee.setName(contactValue);
        Addressee.RegistrationStatus.Companion parcelizer = Addressee.RegistrationStatus.Companion;
        TransferRecord secondRecord = request.getData();
        String secondValue;
        if (secondRecord != null) {
            secondValue = secondRecord.getName();
            int state = stateIndexNext + 89;
            stateIndex = state % 128;
            int parity = state % 2;
        } else {
            int state = stateIndexNext + 51;
            stateIndex = state % 128;
            int parity = state % 2;
            secondValue = null;
        }
        // The registration status is parsed from the same getName value used for the name. It is
        // null when there is no data.
        contactAddressee.setStatus(parcelizer.fromValue(secondValue));
        // The contact item reads the contact's current name, number and status, including the
        // values set just above.
        list.add(new ConfirmationItem.Contact(currentContact().getName(), currentContact().getMsisdn(),
                currentContact().getStatus(), R.string.confirmation_label_contact));
        // The amount is pendingAmount from the last checkRecords call, and may be null if none has
        // been stored.
        list.add(new ConfirmationItem.Amount(this.pendingAmount,
                getCurrency(), null, null));
        // The current field list supplies the date and reason. If no list is set, the summary
        // simply has no date or reason items.
        List<FormField> contentView = getRecordsSource().getValue();
        if (contentView != null) {
            Iterator iterator = contentView.iterator();
            while (iterator.hasNext()) {
                int state = stateIndexNext + 25;
                stateIndex = state % 128;
                FormField item;
                boolean isDateRecord;
                if (state % 2 == 0) {
                    item = (FormField) iterator.next();
                    isDateRecord = item instanceof FormField.DateField;
                } else {
                    item = (FormField) iterator.next();
                    isDateRecord = item instanceof FormField.DateField;
                    ((hasSignature) null).superHashCode();
                }
                // A date field adds a payment date only when a date has been picked. Each date
                // field with a date adds its own item.
                if (isDateRecord) {
                    Long time = ((FormField.DateField) item).getDate();
                    if (time != null) {
                        list.add(new ConfirmationItem.LoanPaymentDate(((Number) time).longValue()));
                    }
                    continue;
                }
                // A reason field adds a Reason item only when a reason is selected.
                if (item instanceof FormField.ReasonChoice) {
                    LendingRequest.Reason stamp = ((FormField.ReasonChoice) item).getSelected();
                    if (stamp != null) {
                        list.add(new ConfirmationItem.Reason(stamp));
                    }
                }
            }
        }
        TransferRecord thirdRecord = request.getData();
        if (thirdRecord != null) {
            // The fee text is parsed with toBigDecimalOrNull. Text that is missing or not a number
            // leaves the fee null, and the Fee item is still added.
            String feeText = thirdRecord.getFee();
            if (feeText != null) {
                int state = stateIndexNext + 31;
                stateIndex = state % 128;
                int parity = state % 2;
                fee = StringsKt.toBigDecimalOrNull(feeText);
            }
        }
        String amountText = getCurrency();
        ConfirmationItem.Fee.Type iconCompatParcelizer = ConfirmationItem.Fee.Type.LoanFee;
        // The fee item is always the last entry, tagged as a LoanFee in the current currency.
        list.add(new ConfirmationItem.Fee(fee, amountText, null, iconCompatParcelizer));
        publishSummary(request, list);
    }

    @Override
    public final void initialize() {
        Object value = getRecordsLiveData().getValue();
        Intrinsics.checkNotNull(value);
        Iterator iterator = ((List) value).iterator();
        while (iterator.hasNext()) {
            int state = stateIndex + 91;
            stateIndexNext = state % 128;
            FormField item;
            boolean isContactRecord;
            if (state % 2 == 0) {
                item = (FormField) iterator.next();
                isContactRecord = item instanceof FormField.ContactItem;
                int length = ((Object[]) null).length;
            } else {
                item = (FormField) iterator.next();
                isContactRecord = item instanceof FormField.ContactItem;
            }
            // The contact field is given a fresh empty Reason, which clears its name and number.
            if (isContactRecord) {
                ((FormField.ContactItem) item)
                        .setContact(new Reason("", "", false));
                continue;
            }
            if (item instanceof FormField.AmountField) {
                FormField.AmountField customActionResultReceiver = (FormField.AmountField) item;
                // The amount is reset to zero. Quick amounts are shown again only if the field has
                // a quick amount list.
                customActionResultReceiver.setAmount(new BigDecimal(0));
                customActionResultReceiver.setShowQuickAmounts(customActionResultReceiver.getQuickAmounts() != null);
                continue;
            }
            if (item instanceof FormField.ReasonChoice) {
                ((FormField.ReasonChoice) item).setSelected(null);
                continue;
            }
            // Both page layouts are handled, because the loop resets date and reason fields as
            // well as contact and amount fields.
            if (item instanceof FormField.DateField) {
                ((FormField.DateField) item).setDate(null);
                int nextState = stateIndex + 73;
                stateIndexNext = nextState % 128;
                int parity = nextState % 2;
            }
        }
        // Pending values are cleared after the fields, so getViewModelStore has nothing left to
        // restore.
        this.pendingId = null;
        this.pendingStamp = null;
        this.pendingAmount = null;
        DefaultRemoteController.read(getRecordsSource());
        resetSession();
        clearState();
    }

    @Override
    public final List<Flow<Resource<SimpleSorter>>> write(List<ActionMeta> list) {
        Intrinsics.checkNotNullParameter(list, "");
        Iterable<ActionMeta> iterable = list;
        Intrinsics.checkNotNullParameter(iterable, "");
        // Presizes the result for a Collection. Any other Iterable starts with a capacity of 10.
        int capacity = iterable instanceof Collection ? ((Collection) iterable).size() : 10;
        Collection<Flow<Resource<SimpleSorter>>> collection = new ArrayList<>(capacity);
        Iterator<ActionMeta> iterator = iterable.iterator();
        while (iterator.hasNext()) {
            int state = stateIndex + 67;
            stateIndexNext = state % 128;
            ActionMeta actionMeta = iterator.next();
            collection.add(MetaMapper.current().toFlow(actionMeta));
            if (state % 2 == 0) {
                int quotient = 43 / 0;
            }
        }
        return (List<Flow<Resource<SimpleSorter>>>) collection;
    }

    @Override
    public final List<ActionMeta> actionList() {
        int state = stateIndexNext + 89;
        stateIndex = state % 128;
        int parity = state % 2;
        ActionMeta actionMeta = buildActionMeta();
        actionMeta.setCurrency(getCurrency());
        Resource<ResultItem> response = (Resource) getResultsLiveData()
                .getValue();
        if (response != null) {
            ResultItem timeStamps = response.getData();
            if (timeStamps != null) {
                List<ConfirmationItem> stubs = timeStamps.getItems();
                if (stubs != null) {
                    int listState = stateIndex + 13;
                    stateIndexNext = listState % 128;
                    Iterator<ConfirmationItem> iterator;
                    if (listState % 2 == 0) {
                        iterator = stubs.iterator();
                        int quotient = 93 / 0;
                    } else {
                        iterator = stubs.iterator();
                    }
                    while (iterator.hasNext()) {
                        ConfirmationItem stubVar = iterator.next();
                        if (stubVar instanceof ConfirmationItem.Amount) {
                            int itemState = stateIndexNext + 23;
                            stateIndex = itemState % 128;
                            // A null amount is formatted as zero. If several Amount items appear,
                            // the last one wins.
                            actionMeta.setAmount(formatAmount(orZero(
                                    ((ConfirmationItem.Amount) stubVar).getAmount())));
                            if (itemState % 2 != 0) {
                                ((hasSignature) null).superHashCode();
                            }
                            continue;
                        }
                        if (stubVar instanceof ConfirmationItem.LoanPaymentDate) {
                            // SimpleDateFormat.format(Object) accepts a Number as epoch
                            // milliseconds, so the boxed date formats directly.
                            actionMeta.setValidity(this.dateFormat.format(
                                    Long.valueOf(((ConfirmationItem.LoanPaymentDate) stubVar).getDate())));
                            continue;
                        }
                        if (stubVar instanceof ConfirmationItem.Fee) {
                            actionMeta.setFee(formatAmount(orZero(
                                    ((ConfirmationItem.Fee) stubVar).getAmount())));
                            continue;
                        }
                        if (stubVar instanceof ConfirmationItem.Contact) {
                            ConfirmationItem.Contact token = (ConfirmationItem.Contact) stubVar;
                            // Recipient name and number come from the contact item, not from the
                            // shared contact object.
                            actionMeta.setRecipient(token.getName());
                            actionMeta.setRecipientNumber(token.getMsisdn());
                            int tokenState = stateIndex + 55;
                            stateIndexNext = tokenState % 128;
                            int tokenParity = tokenState % 2;
                            continue;
                        }
                        // The reason item becomes the description. Items of other types are
                        // ignored.
                        if (stubVar instanceof ConfirmationItem.Reason) {
                            actionMeta.setDescription(((ConfirmationItem.Reason) stubVar)
                                    .getReason());
                        }
                    }
                }
            }
        }
        // The result is a single-element list and cannot be changed by the caller.
        List<ActionMeta> singletonList = Collections.singletonList(actionMeta);
        Intrinsics.checkNotNullExpressionValue(singletonList, "");
        return singletonList;
    }

    @Override
    public final String firstRecordAmount() {
        int state = stateIndex + 67;
        stateIndexNext = state % 128;
        int parity = state % 2;
        String text = formatAmount(this.pendingAmount);
        int nextState = stateIndexNext + 89;
        stateIndex = nextState % 128;
        int nextParity = nextState % 2;
        return text;
    }

    @Override
    public final String queueLabel() {
        int state = stateIndex + 85;
        stateIndexNext = state % 128;
        int parity = state % 2;
        String read = currentContact().getMsisdn();
        int nextState = stateIndex + 45;
        stateIndexNext = nextState % 128;
        int nextParity = nextState % 2;
        return read;
    }

    @Override
    public final ArrayList<Flow<Resource<TransferRecord>>> additionalFlows() {
        sceneItems().clear();
        ArrayList<Flow<Resource<TransferRecord>>> arrayList = new ArrayList<>();
        RequestParams priority = buildRequest(currentKey(), firstRecordAmount());
        // The parameters are passed to read before the null check, so read also receives null when
        // buildRequest yields none.
        read(priority);
        if (priority != null) {
            int state = stateIndex + 59;
            stateIndexNext = state % 128;
            int parity = state % 2;
            arrayList.add(MetaMapper.current().requestFlow(priority));
            int nextState = stateIndexNext + 43;
            stateIndex = nextState % 128;
            int nextParity = nextState % 2;
        }
        return arrayList;
    }

    @Override
    public final void onInitialPaymentData(InitialPaymentData initialPaymentData) {
        int state = stateIndex + 99;
        stateIndexNext = state % 128;
        Addressee.ContactAddressee selected = null;
        Addressee addressee;
        Addressee.ContactAddressee contactAddressee;
        if (state % 2 == 0) {
            Intrinsics.checkNotNullParameter(initialPaymentData, "");
            addressee = initialPaymentData.getAddressee();
            boolean isContact = addressee instanceof Addressee.ContactAddressee;
            int length = ((Object[]) null).length;
            contactAddressee = isContact ? (Addressee.ContactAddressee) addressee : null;
        } else {
            Intrinsics.checkNotNullParameter(initialPaymentData, "");
            addressee = initialPaymentData.getAddressee();
            if (!(addressee instanceof Addressee.ContactAddressee)) {
                contactAddressee = null;
            } else {
                contactAddressee = (Addressee.ContactAddressee) addressee;
            }
        }
        // The incoming addressee is only tested for its type. When it is a contact, the prefill
        // uses this controller's own contact object, not the incoming one.
        if (contactAddressee != null) {
            int nextState = stateIndexNext + 71;
            stateIndex = nextState % 128;
            if (nextState % 2 != 0) {
                selected = currentContact();
                ((hasSignature) null).superHashCode();
            } else {
                selected = currentContact();
            }
        }
        // The initial amount becomes the amount field's value; a null amount shows as zero.
        getRecordsSource().setValue(buildRecordList(initialPaymentData.getAmount(), selected));
    }

    /**
     * True only when pendingAmount is above zero and the contact has a non-empty phone number. For
     * example, an amount of 0 or a null number gives false.
     */
    public final boolean getLifecycle() {
        boolean ready = false;
        if (isPositive(this.pendingAmount)) {
            int state = stateIndexNext + 17;
            stateIndex = state % 128;
            int parity = state % 2;
            boolean hasValue;
            // orEmpty turns a null number into "", so a missing number counts as length 0.
            if (((CharSequence) orEmpty(currentContact().getMsisdn())).length() > 0) {
                int nextState = stateIndex + 99;
                stateIndexNext = nextState % 128;
                int nextParity = nextState % 2;
                int lastState = stateIndexNext + 27;
                stateIndex = lastState % 128;
                int lastParity = lastState % 2;
                hasValue = true;
            } else {
                hasValue = false;
            }
            if (hasValue) {
                ready = true;
            }
        }
        return ready;
    }

    /**
     * Returns false when either the pending date or the pending reason is null, so both must be
     * set for a true result.
     */
    private final boolean hasPendingStamp() {
        int state = stateIndex + 43;
        stateIndexNext = state % 128;
        boolean pending = false;
        if (state % 2 != 0) {
            if (this.pendingId == null) {
                return pending;
            }
        } else {
            Long id = this.pendingId;
            int length = ((Object[]) null).length;
            if (id == null) {
                return pending;
            }
        }
        if (this.pendingStamp != null) {
            int nextState = stateIndex + 119;
            stateIndexNext = nextState % 128;
            if (nextState % 2 != 0) {
                pending = true;
            }
        }
        return pending;
    }

    /**
     * Rebuilds a page from the pending values. With both a date and a reason pending, it rebuilds
     * the date page. Otherwise, if the contact page is complete, it rebuilds that page and drops
     * the pending amount.
     */
    public final void getViewModelStore() {
        if (hasPendingStamp()) {
            int state = stateIndexNext + 19;
            stateIndex = state % 128;
            int parity = state % 2;
            getRecordsSource().setValue(buildRecords(this.pendingId, this.pendingStamp));
        } else if (getLifecycle()) {
            getRecordsSource().setValue(buildRecordList(this.pendingAmount, currentContact()));
            // The amount is cleared only on this branch, and only after it has been copied into
            // the new fields.
            this.pendingAmount = null;
            int state = stateIndexNext + 111;
            stateIndex = state % 128;
            int parity = state % 2;
        }
        // The pending date and reason are cleared on every path, after any rebuild has read them.
        this.pendingId = null;
        this.pendingStamp = null;
        DefaultRemoteController.read(getRecordsSource());
    }

    /**
     * Builds an empty contact-and-amount page for the given instance, with no amount and no
     * contact.
     */
    private static List<FormField> collectRecords(hasSignature signature) {
        int state = stateIndex + 57;
        stateIndexNext = state % 128;
        int parity = state % 2;
        List<FormField> list = signature.buildRecordList((BigDecimal) null, (Addressee.ContactAddressee) null);
        int nextState = stateIndexNext + 43;
        stateIndex = nextState % 128;
        if (nextState % 2 == 0) {
            return list;
        }
        ((hasSignature) null).superHashCode();
        return list;
    }

    /**
     * Builds the three-field contact-and-amount page: account selection, contact and amount. It
     * also removes the page marker so the date page is no longer flagged.
     */
    private final List<FormField> buildRecordList(BigDecimal bigDecimal, Addressee.ContactAddressee contactAddressee) {
        int state = stateIndexNext + 81;
        stateIndex = state % 128;
        int parity = state % 2;
        removeSearchResult(this.patternKey);
        FormField[] records = new FormField[3];
        records[0] = (FormField) buildAccountSelection();
        int maxContactLength = this.settings.getMaxContactLength();
        String secondaryValue = null;
        String primaryValue;
        // The phone number and name come from the given contact. A null contact or a null value
        // becomes "".
        if (contactAddressee != null) {
            int readState = stateIndexNext + 101;
            stateIndex = readState % 128;
            if (readState % 2 != 0) {
                primaryValue = contactAddressee.getMsisdn();
                ((hasSignature) null).superHashCode();
            } else {
                primaryValue = contactAddressee.getMsisdn();
            }
            int afterState = stateIndexNext + 3;
            stateIndex = afterState % 128;
            int afterParity = afterState % 2;
        } else {
            primaryValue = null;
        }
        if (primaryValue == null) {
            int emptyState = stateIndexNext + 53;
            stateIndex = emptyState % 128;
            if (emptyState % 2 != 0) {
                ((hasSignature) null).superHashCode();
            }
            primaryValue = "";
        }
        if (contactAddressee != null) {
            secondaryValue = contactAddressee.getName();
        }
        if (secondaryValue == null) {
            int emptyState = stateIndex + 115;
            stateIndexNext = emptyState % 128;
            int emptyParity = emptyState % 2;
            secondaryValue = "";
        } else {
            int valueState = stateIndexNext + 65;
            stateIndex = valueState % 128;
            int valueParity = valueState % 2;
        }
        // The Reason is built with the name first and the number second, which matches
        // checkRecords reading getName and getNumber back from it.
        Reason reason = new Reason(secondaryValue, primaryValue, false);
                int hintLength = 25 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        int hintOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 32;
        char hintCipher = (char) (60167 - View.MeasureSpec.makeMeasureSpec(0, 0));
        Object[] hintResult = new Object[1];
        // Decodes the contact field's hint, using the same decoder as the constructor's strings.
        decryptString(hintLength, hintOffset, hintCipher, hintResult);
        String hint = ((String) hintResult[0]).intern();
        // The contact field's length limit comes from the settings.
        records[1] = new FormField.ContactItem("", false, false, 0, maxContactLength, reason, hint);
        int maxAmountLength = this.settings.getMaxAmountLength();
        List amounts = amountOptions();
        String amountText = getCurrency();
        // A null amount is shown as zero. The minimum and maximum amounts come from findDecimal
        // and balance and may be null.
        BigDecimal amount = orZero(bigDecimal);
        BigDecimal foundDecimal = findDecimal();
        BigDecimal availableDecimal = balance();
        records[2] = new FormField.AmountField("", false, false, 0, maxAmountLength, amounts,
                amount, amountText, false, false, foundDecimal, availableDecimal, false, false);
        Intrinsics.checkNotNullParameter(records, "");
        Intrinsics.checkNotNullParameter(records, "");
        // Copies the array into a new modifiable ArrayList in field order.
        return (List<FormField>) ArraysKt.toCollection(records, new ArrayList());
    }

    /**
     * Builds the date-and-reason page with no date and no reason selected.
     */
    private static List<FormField> fetchRecords(hasSignature signature) {
        int state = stateIndexNext + 123;
        stateIndex = state % 128;
        int parity = state % 2;
        List<FormField> list = signature.buildRecords((Long) null, (LendingRequest.Reason) null);
        int nextState = stateIndexNext + 27;
        stateIndex = nextState % 128;
        int nextParity = nextState % 2;
        return list;
    }

    /**
     * Builds the two-field date page and marks it with addSearchResult. The date field starts at
     * the given date, with the settings' minimum date as its lower limit, and the reason field
     * preselects the given reason.
     */
    private final List<FormField> buildRecords(Long id, LendingRequest.Reason stamp) {
        addSearchResult(this.patternKey);
        FormField[] records = new FormField[2];
        records[0] = new FormField.DateField("", false, false, id, DateInput.Config.Mode.DynamicForward, "", "",
                null, this.settings.getMinimumDate(), null);
        records[1] = new FormField.ReasonChoice("", false, 0, 0, this.stamps, stamp);
        Intrinsics.checkNotNullParameter(records, "");
        Intrinsics.checkNotNullParameter(records, "");
        List<FormField> list = (List<FormField>) ArraysKt.toCollection(records, new ArrayList());
        int state = stateIndexNext + 35;
        stateIndex = state % 128;
        int parity = state % 2;
        return list;
    }

    /**
     * Copies the contact and amount fields into the shared contact and pendingAmount. It returns
     * true only when that entry is complete (getLifecycle) and getSavedStateRegistry does not
     * report the date page as complete.
     */
    public final boolean checkRecords() {
        List<FormField> contentView = getRecordsSource().getValue();
        boolean valid = true;
        if (contentView != null) {
            int state = stateIndex + 59;
            stateIndexNext = state % 128;
            Iterator iterator;
            if (state % 2 == 0) {
                iterator = contentView.iterator();
                int quotient = 93 / 0;
            } else {
                iterator = contentView.iterator();
            }
            while (iterator.hasNext()) {
                FormField item = (FormField) iterator.next();
                // The contact field's Reason holds the name and number entered by the user, which
                // are written into the shared contact.
                if (item instanceof FormField.ContactItem) {
                    Addressee.ContactAddressee currentContact = currentContact();
                    FormField.ContactItem contactRecord = (FormField.ContactItem) item;
                    currentContact.setName(contactRecord.getContact().getName());
                    currentContact.setMsisdn(contactRecord.getContact().getNumber());
                    continue;
                }
                // Each amount field overwrites pendingAmount, so the last amount field in the list
                // wins.
                if (item instanceof FormField.AmountField) {
                    this.pendingAmount = ((FormField.AmountField) item).getAmount();
                }
            }
        }
        // getSavedStateRegistry also stores the date and reason fields into the pending values as
        // a side effect.
        if (getLifecycle() && !getSavedStateRegistry()) {
            int state = stateIndexNext + 85;
            stateIndex = state % 128;
            int parity = state % 2;
            int nextState = stateIndexNext + 107;
            stateIndex = nextState % 128;
            int nextParity = nextState % 2;
        } else {
            int state = stateIndex + 65;
            stateIndexNext = state % 128;
            int parity = state % 2;
            valid = false;
        }
        return valid;
    }

    /**
     * Copies the reason and date fields into pendingStamp and pendingId. It returns true only when
     * the contact page is complete and hasPendingStamp reports both values set.
     */
    public final boolean getSavedStateRegistry() {
        int state = stateIndexNext + 53;
        stateIndex = state % 128;
        int parity = state % 2;
        List<FormField> contentView = getRecordsSource().getValue();
        boolean complete = false;
        if (contentView != null) {
            Iterator iterator = contentView.iterator();
            while (iterator.hasNext()) {
                int itemState = stateIndex + 85;
                stateIndexNext = itemState % 128;
                int itemParity = itemState % 2;
                FormField item = (FormField) iterator.next();
                // A reason field with nothing selected stores null, which clears any earlier
                // pending reason.
                if (item instanceof FormField.ReasonChoice) {
                    this.pendingStamp = ((FormField.ReasonChoice) item).getSelected();
                    continue;
                }
                if (item instanceof FormField.DateField) {
                    int dateState = stateIndex + 101;
                    stateIndexNext = dateState % 128;
                    this.pendingId = ((FormField.DateField) item).getDate();
                    if (dateState % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                }
            }
        }
        boolean lifecycle = getLifecycle();
        // The result is false whenever getLifecycle fails, even if a date and a reason are
        // present.
        return lifecycle && hasPendingStamp() ? true : complete;
    }

    // Decodes length characters of encodedChars starting at offset and stores the string in result[0].
    private static void decryptString(int length, int offset, char cipher, Object[] result) {
        // Any failure inside, including one unwrapped from a reflective call, reaches the outer
        // catch and is rethrown unchecked.
        try {
            // The cursor's read field is the loop index for both passes. Other code changes it
            // through the reflective step.
            com_alibaba_ariver_engine_api_ExtOpt$12 cursor = new com_alibaba_ariver_engine_api_ExtOpt$12();
            // Holds one long per character between the two passes. A negative length throws here.
            long[] decoded = new long[length];
            cursor.read = 0;
            // First pass: each character goes through two reflective transforms, then the third
            // reflective step advances the cursor.
            while (cursor.read < length) {
                int state = decodeState + 105;
                decodeStateNext = state % 128;
                int parity = state % 2;
                int index = cursor.read;
                // Reads from the shifted window, so offset + length must not exceed the table
                // size.
                char encoded = encodedChars[offset + cursor.read];
                long mixed;
                try {
                    Object[] args = {(int) encoded};
                    // Methods are looked up once and kept in a cache under a fixed integer key.
                    // Later calls skip the class and name lookup.
                    Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(45042844);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.read(TextUtils.indexOf("", "", 0, 0)
                                + 3, (char) Color.red(0), (android.os.Process.myTid() >> 22) + 1571);
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.PlaybackStateCompat$CustomAction.put(45042844, method);
                    }
                    // The method is static, so invoke gets a null receiver. Its boxed Long result
                    // is unboxed.
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    // InvocationTargetException wraps the method's own exception. The cause is
                    // rethrown so callers see the original failure.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // The second transform gets the first result, the character position, cipherKey
                // and the caller's cipher character, in that argument order.
                long position = cursor.read;
                long key = cipherKey;
                long value;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) cipher;
                    args[2] = key;
                    args[1] = position;
                    args[0] = mixed;
                    Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(1271561666);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.read(3 - View.resolveSize(0, 0),
                                (char) (10171 - View.getDefaultSize(0, 0)),
                                1272 - (ViewConfiguration.getScrollBarSize() >> 8));
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) (second + 1), name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.PlaybackStateCompat$CustomAction.put(1271561666, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // Stored by the index captured before the calls, not by the cursor's current
                // value.
                decoded[index] = value;
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    // Receives the cursor as both arguments. Nothing else in the loop changes
                    // cursor.read, so the loop ends only through this call.
                    Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-214946341);
                    if (method == null) {
                        int classKey = 26 - KeyEvent.normalizeMetaState(0);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionCache.read(classKey,
                                (char) (26879
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1812))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.PlaybackStateCompat$CustomAction.put(-214946341, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            // Second pass: narrows each long to a char, keeping its low 16 bits, and again relies
            // on the reflective step to advance the cursor.
            char[] chars = new char[length];
            cursor.read = 0;
            while (cursor.read < length) {
                chars[cursor.read] = (char) (int) decoded[cursor.read];
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-214946341);
                    if (method == null) {
                        // Uses the same cache key as the first pass. After at least one first-pass
                        // step the entry is already present, so this lookup runs only when it is
                        // missing.
                        method = ((Class) ReflectionCache.read(26 - TextUtils.indexOf("", ""),
                                (char) (26878 - TextUtils.getOffsetAfter("", 0)),
                                1812 - KeyEvent.normalizeMetaState(0))).getMethod("", Object.class, Object.class);
                        ReflectionCache.PlaybackStateCompat$CustomAction.put(-214946341, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            // Even a zero length stores a string here, because both loops are skipped and the
            // result is an empty string.
            String text = new String(chars);
            int state = decodeStateNext + 115;
            decodeState = state % 128;
            int parity = state % 2;
            result[0] = text;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original throwable. The throw keyword only satisfies the
            // compiler and is never reached with a value.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from NAME_BYTES and stores it in result[0].
    private static void decodeName(short position, byte count, byte base, Object[] result) {
        // The read position starts 4 past the given position. Each byte after the first moves it
        // forward one and subtracts that table byte.
        int index = position + 4;
        // Seed for the first byte. For example, base 1 gives 1 * 2 + 119 = 121.
        int value = base * 2 + 119;
        // Output size is count * 4 + 1. For example, count 2 gives 9 bytes.
        int size = count * 4 + 1;
        byte[] source = NAME_BYTES;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int written;
        // A missing table changes only the seed. An empty table leaves the seed unchanged.
        if (source == null) {
            value = index + -last;
            written = 0;
        } else {
            written = 0;
        }
        // Writes the current value, stops after writing the byte at index last, and otherwise
        // steps forward. A single-byte result never reads the table.
        while (true) {
            bytes[written] = (byte) value;
            if (written == last) {
                // This String constructor uses 0 as the high byte, so each byte becomes a char
                // with value 0..255.
                result[0] = new String(bytes, 0);
                return;
            }
            written++;
            index++;
            value += -source[index];
        }
    }

    /**
     * Always reports true.
     */
    @Override
    public final boolean showsContent() {
        int state = stateIndexNext + 49;
        stateIndex = state % 128;
        int parity = state % 2;
        int nextState = stateIndexNext + 117;
        stateIndex = nextState % 128;
        int nextParity = nextState % 2;
        return true;
    }

    // The amount as entered, zero when none is.
    private static BigDecimal orZero(BigDecimal amount) {
        return amount == null ? BigDecimal.ZERO : amount;
    }

    // Whether an amount has been entered that is above zero.
    private static boolean isPositive(BigDecimal amount) {
        return amount != null && amount.signum() > 0;
    }

    /**
     * Turns a null string into "", so length checks never see null.
     */
    private static String orEmpty(String text) {
        return text == null ? "" : text;
    }

    /**
     * Because the type parameter is erased, the cast does not check anything, and any Throwable,
     * including a checked one, is rethrown without being declared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls Object's hash code through the superclass chain, skipping any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
