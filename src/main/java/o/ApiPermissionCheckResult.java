/*
 * Drives the pay-into-bank form and the confirmation for a business payee on top of
 * BusinessPaymentController. It keeps the current payee as an Event.Behavior (name, account
 * number, editable flag). onInitialPaymentData and RemoteActionCompatParcelizer set it, initialize
 * clears it, and ensureViewModelStore reads it with an empty fallback.
 * RemoteActionCompatParcelizer publishes the input fields into the getRecordsSource LiveData.
 * buildSummary turns those fields plus the returned TransferRecord into ConfirmationItem rows, and
 * actionList turns the result items into one ActionMeta for write to map into flows. The private
 * static read overloads rebuild strings through methods found by reflection and cached in
 * ReflectionCache.
 */
package o;

import kotlin.text.StringsKt;

import app.Resource;
import app.FormField;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ixvoza.mpesa.repository.movemoney.models.Addressee;
import com.ixvoza.mpesa.repository.movemoney.models.InitialPaymentData;
import com.calmetra.configurationmanager.entities.ConfigSettings;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.internal.Intrinsics;
import payments.BusinessPaymentController;
import app.ConfirmationItem;
import androidx.lifecycle.MutableLiveData;
import kotlin.collections.ArraysKt;
import com.ixvoza.mpesa.R;
/**
 * Registers itself with the PAY_INTO_BANK type and overrides the hooks the base controller calls
 * for limits, labels, summary rows, requests and actions.
 */
public final class ApiPermissionCheckResult extends BusinessPaymentController {
    /**
     * Byte table that decodeBytes reads after its first byte; its length is also passed as a seed
     * in one decodeBytes call.
     */
    public static final byte[] ENCODED_BYTES = {};
    public static final int ENCODED_SEED;
    // State of the string decoders
    private static int cipherCounter;
    private static int cipherState;
    // Control-flow counters updated by almost every member
    private static int flowCounter;
    private static int flowState;
    /**
     * XORed with a fixed mask in the first read overload to unmix each value returned by the
     * reflective step.
     */
    private static long longKey;
    /**
     * Passed through the reflective char mapping in the second read overload; the mapped value is
     * the row width used to index the character table.
     */
    private static char charKey;
    /**
     * Character table for the second read overload; each entry is mapped through the reflective
     * call before lookups, and a null table is used unmapped.
     */
    private static char[] alphabet;

    /**
     * Returned by getSettings; RemoteActionCompatParcelizer reads the maximum reference and amount
     * lengths from it.
     */
    private final ConfigSettings settings;
    /**
     * Not final, unlike the other constructor values; getControllerSettings returns whatever it
     * holds.
     */
    private SettingsSource shortHolder;
    /**
     * Name of the SendToBank flow, returned by primaryText.
     */
    private final String sendName;
    /**
     * Name of the PayIntoBank flow, returned by actionText.
     */
    private final String payName;
    /**
     * Read once in the constructor, so later changes to the source flag are not seen through
     * PlaybackStateCompat$CustomAction.
     */
    private final boolean flag;
    /**
     * Current payee, or null before any payee is set and after initialize. It is never read
     * directly by callers; ensureViewModelStore substitutes an empty behavior for null.
     */
    private Event.Behavior currentBehavior;

    static {
        ENCODED_SEED = 56;
        cipherCounter = 0;
        cipherState = 1;
        flowCounter = 0;
        flowState = 1;
        longKey = -5079243440301960109L;
        charKey = '\ub739';
        alphabet = new char[]{};
    }

    /**
     * The type constant goes to the superclass. Only configSettings is null-checked, and
     * Intrinsics throws if it is null; holder is stored as given.
     */
    public ApiPermissionCheckResult(ConfigSettings configSettings, SettingsSource holder) {
        super(Interruptor.PAY_INTO_BANK, configSettings, holder);
        Intrinsics.checkNotNullParameter(configSettings, "");
        this.settings = configSettings;
        this.shortHolder = holder;
        this.sendName = TransferFlow.SendToBank.name();
        this.payName = TransferFlow.PayIntoBank.name();
        // Evaluated once here, so the flag is fixed for the life of this controller.
        this.flag = SecurityExtensionInvoker.INSTANCE.PlaybackStateCompat$CustomAction();
    }

    /**
     * Returns the configuration passed to the constructor, which supplies the field length limits
     * used when the form is rebuilt.
     */
    @Override
    public final ConfigSettings getSettings() {
        int next = flowState + 59;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 85 / 0;
        }
        return this.settings;
    }

    /**
     * Returns the holder given at construction for the base class to use.
     */
    @Override
    protected final SettingsSource getControllerSettings() {
        int next = flowState + 113;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        next = flowCounter + 75;
        flowState = next % 128;
        return this.shortHolder;
    }

    /**
     * Returns the SendToBank flow name captured in the constructor.
     */
    @Override
    public final String primaryText() {
        int next = flowState + 43;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        next = flowCounter + 75;
        flowState = next % 128;
        return this.sendName;
    }

    /**
     * Returns the PayIntoBank flow name captured in the constructor.
     */
    @Override
    public final String actionText() {
        int next = flowState + 45;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 81 / 0;
        }
        next = flowCounter + 59;
        flowState = next % 128;
        return this.payName;
    }

    /**
     * Returns the flag captured at construction, not a fresh value.
     */
    public final boolean PlaybackStateCompat$CustomAction() {
        int next = flowCounter + 29;
        flowState = next % 128;
        if (next % 2 == 0) {
            ((ApiPermissionCheckResult) null).superHashCode();
        }
        next = flowState + 59;
        flowCounter = next % 128;
        return this.flag;
    }

    @Override
    public final BigDecimal balance() {
        int next = flowState + 119;
        flowCounter = next % 128;
        // A non-null inherited limit always wins; the rules are consulted only when it is null.
        BigDecimal addOnContextAvailableListener = super.balance();
        if (addOnContextAvailableListener == null) {
            SecurityExtensionInvoker securityExtensionInvoker = SecurityExtensionInvoker.INSTANCE;
            addOnContextAvailableListener = SecurityExtensionInvoker.amountRules().maxAmount(getCurrency());
            next = flowState + 121;
            flowCounter = next % 128;
        }
        return addOnContextAvailableListener;
    }

    @Override
    public final BigDecimal findDecimal() {
        BigDecimal findDecimal = super.findDecimal();
        if (findDecimal == null) {
            SecurityExtensionInvoker securityExtensionInvoker = SecurityExtensionInvoker.INSTANCE;
            findDecimal = SecurityExtensionInvoker.amountRules().minAmount(getCurrency());
            int next = flowCounter + 87;
            flowState = next % 128;
        }
        int next = flowState + 119;
        flowCounter = next % 128;
        return findDecimal;
    }

    @Override
    public final List<BigDecimal> amountOptions() {
        int next = flowCounter + 55;
        flowState = next % 128;
        SecurityExtensionInvoker securityExtensionInvoker = SecurityExtensionInvoker.INSTANCE;
        List<BigDecimal> amounts = SecurityExtensionInvoker.amountRules().quickAmounts(getCurrency());
        next = flowState + 5;
        flowCounter = next % 128;
        return amounts;
    }

    @Override
    public final String queueLabel() {
        int next = flowState + 37;
        flowCounter = next % 128;
        String label = ensureViewModelStore().getNumber();
        next = flowCounter + 55;
        flowState = next % 128;
        if (next % 2 == 0) {
            ((ApiPermissionCheckResult) null).superHashCode();
        }
        return label;
    }

    @Override
    public final void onInitialPaymentData(InitialPaymentData data) {
        int next = flowState + 97;
        flowCounter = next % 128;
        Intrinsics.checkNotNullParameter(data, "");
        Addressee addressee = data.getAddressee();
        if (next % 2 != 0) {
            ((ApiPermissionCheckResult) null).superHashCode();
        }
        // Casting to null instead of throwing lets non-business addressees fall through to the
        // rebuild with the old payee.
        Addressee.BusinessAddressee businessAddressee = addressee instanceof Addressee.BusinessAddressee ? (Addressee.BusinessAddressee) addressee : null;
        String name = null;
        if (businessAddressee != null) {
            this.currentBehavior = new Event.Behavior(businessAddressee.getName(), businessAddressee.getAccountNumber(), businessAddressee.isEditable());
            name = businessAddressee.getReference();
            next = flowCounter + 45;
            flowState = next % 128;
        }
        RemoteActionCompatParcelizer(this.currentBehavior, name, data.getAmount());
    }

    @Override
    public final void buildSummary(Resource<TransferRecord> call) {
        Intrinsics.checkNotNullParameter(call, "");
        ArrayList arrayList = new ArrayList();
        // Name and account number are copied from the current payee before any rows are added, so
        // the addressee object matches the behavior even when the response carries another name.
        Addressee.BusinessAddressee fullyDrawnReporter = getAddressee();
        fullyDrawnReporter.setName(ensureViewModelStore().getName());
        fullyDrawnReporter.setAccountNumber(ensureViewModelStore().getNumber());
        TransferRecord record = call.getData();
        // Prefers the name in the response data and falls back to the stored payee name when the
        // data or its name is null.
        String read = record != null ? record.getName() : null;
        if (read == null) {
            read = ensureViewModelStore().getName();
        }
        arrayList.add(new ConfirmationItem.Contact(read, ensureViewModelStore().getNumber(), Addressee.RegistrationStatus.Unknown, R.string.confirmation_label_contact));
        // With no published fields, only the Contact row is added before publishing.
        List<FormField> list = getRecordsSource().getValue();
        if (list != null) {
            for (FormField getrecords : list) {
                int next = flowCounter + 101;
                flowState = next % 128;
                if (getrecords instanceof FormField.PlainRecord) {
                    String str = null;
                    if (ensureViewModelStore().isEditable()) {
                        TransferRecord reference = call.getData();
                        if (reference != null) {
                            str = reference.getReference();
                        }
                        if (str == null) {
                            next = flowState + 97;
                            flowCounter = next % 128;
                            str = "";
                        }
                    }
                    FormField.PlainRecord remoteActionCompatParcelizer = (FormField.PlainRecord) getrecords;
                    // The reference row and the addressee reference both take the field's own
                    // value.
                    arrayList.add(new ConfirmationItem.Reference(remoteActionCompatParcelizer.getValue()));
                    getAddressee().setReference(remoteActionCompatParcelizer.getValue());
                } else if (getrecords instanceof FormField.AmountField) {
                    FormField.AmountField customActionResultReceiver = (FormField.AmountField) getrecords;
                    arrayList.add(new ConfirmationItem.Amount(customActionResultReceiver.getAmount(), getCurrency(), null, null));
                    TransferRecord amountRecord = call.getData();
                    String amountText;
                    BigDecimal amount;
                    // toBigDecimalOrNull yields null for text that is not a number, so a fee of
                    // "12.50" gives 12.50 while "n/a" or a missing fee gives a Fee row with a null
                    // amount rather than an exception.
                    if (amountRecord != null && (amountText = amountRecord.getFee()) != null) {
                        amount = StringsKt.toBigDecimalOrNull(amountText);
                    } else {
                        amount = null;
                    }
                    arrayList.add(new ConfirmationItem.Fee(amount, getCurrency(), null, ConfirmationItem.Fee.Type.TransactionFee));
                    // The government fee row is added only when checkAndApply accepts the
                    // response; the total row follows either way.
                    if (checkAndApply(call)) {
                        BigDecimal fee = null;
                        TransferRecord feeRecord = call.getData();
                        if (feeRecord != null) {
                            next = flowCounter + 53;
                            flowState = next % 128;
                            String feeText = feeRecord.getGovernmentFee();
                            if (next % 2 == 0) {
                                int trap = ((Object[]) null).length;
                            }
                            if (feeText != null) {
                                fee = StringsKt.toBigDecimalOrNull(feeText);
                            }
                        }
                        String removeOnContextAvailableListener = getCurrency();
                        ConfirmationItem.Fee.Type iconCompatParcelizer = ConfirmationItem.Fee.Type.GovernmentFee;
                        arrayList.add(new ConfirmationItem.Fee(fee, removeOnContextAvailableListener, null, iconCompatParcelizer));
                    }
                    // The last Amount row is the entered amount combined with the response data by
                    // combineAmounts, so each amount field contributes two Amount rows.
                    arrayList.add(new ConfirmationItem.Amount(combineAmounts(customActionResultReceiver.getAmount(), call.getData()), getCurrency(), null, null));
                }
            }
        }
        publishSummary(call, arrayList);
    }

    @Override
    public final List<Flow<Resource<SimpleSorter>>> write(List<ActionMeta> list) {
        Intrinsics.checkNotNullParameter(list, "");
        Iterable<ActionMeta> iterable = (Iterable) list;
        // Ten is only the capacity for a non-collection iterable; a List is a Collection, so the
        // list size is used here.
        int capacity = 10;
        Intrinsics.checkNotNullParameter(iterable, "");
        if (iterable instanceof Collection) {
            capacity = ((Collection) iterable).size();
            int next = flowState + 77;
            flowCounter = next % 128;
        }
        Collection arrayList = new ArrayList(capacity);
        for (ActionMeta actionMeta : iterable) {
            int next = flowCounter + 117;
            flowState = next % 128;
            MetaMapper pd = MetaMapper.INSTANCE;
            arrayList.add(MetaMapper.current().toFlow(actionMeta));
            if (next % 2 == 0) {
                int trap = ((Object[]) null).length;
            }
        }
        return (List) arrayList;
    }

    @Override
    public final List<ActionMeta> actionList() {
        ActionMeta meta = buildActionMeta();
        String savedState = ListUtils.randomUuid();
        Intrinsics.checkNotNullExpressionValue(savedState, "");
        meta.setRequestId(savedState);
        SecurityExtensionInvoker securityExtensionInvoker = SecurityExtensionInvoker.INSTANCE;
        meta.setSessionId(SecurityExtensionInvoker.RemoteActionCompatParcelizer().MediaMetadataCompat());
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        Object[] extras = new Object[1];
        // The decoded text is returned in extras[0] and interned before use as the reference.
        read(7394 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), new char[]{}, extras);
        meta.setReference(((String) extras[0]).intern());
        meta.setCategoryCode(Byte.valueOf(controllerType().getCode()));
        meta.setLabel(currentLabel());
        // Null results or null data skip the item loop and fall through to the final
        // single-element list.
        Resource<ResultItem> full = (Resource) getResultsLiveData().getValue();
        if (full != null) {
            int next = flowState + 51;
            flowCounter = next % 128;
            ResultItem key = full.getData();
            if (key != null) {
                next = flowState + 59;
                flowCounter = next % 128;
                List<ConfirmationItem> entries = key.getItems();
                if (next % 2 != 0) {
                    int trap = ((Object[]) null).length;
                }
                if (entries == null) {
                    List<ActionMeta> singletonList = Collections.singletonList(meta);
                    Intrinsics.checkNotNullExpressionValue(singletonList, "");
                    return singletonList;
                }
                for (ConfirmationItem entry : entries) {
                    next = flowState + 13;
                    flowCounter = next % 128;
                    // Each Amount row overwrites amount and currency. If the rows follow
                    // buildSummary's order, the total Amount comes after the entered one and is
                    // the value kept.
                    if (entry instanceof ConfirmationItem.Amount) {
                        meta.setAmount(formatAmount(((ConfirmationItem.Amount) entry).getAmount()));
                        meta.setCurrency(getCurrency());
                    } else if (entry instanceof ConfirmationItem.Reference) {
                        // When the flag from isFullyDrawn is set, the reference text replaces the
                        // label taken from currentLabel earlier.
                        if (isFullyDrawn()) {
                            next = flowCounter + 117;
                            flowState = next % 128;
                            meta.setLabel(((ConfirmationItem.Reference) entry).getValue());
                            if (next % 2 == 0) {
                                int trap = ((Object[]) null).length;
                            }
                        }
                        String label;
                        // Two description layouts. With the ResultReceiver flag set, the target
                        // currency is also stored and the description is prefix + reference +
                        // separator + currency + suffix. Otherwise it is prefix + reference +
                        // suffix. Every fixed piece is decoded by a read call and interned.
                        if (SecurityExtensionInvoker.INSTANCE.ResultReceiver()) {
                            meta.setTargetCurrency(getCurrency());
                            Object[] prefix = new Object[1];
                            read(17359 - (ViewConfiguration.getDoubleTapTimeout() >> 16), new char[]{}, prefix);
                            StringBuilder builder = new StringBuilder().append(((String) prefix[0]).intern()).append(((ConfirmationItem.Reference) entry).getValue());
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            Object[] separator = new Object[1];
                            read(22 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1), new char[]{}, (byte) (109 - Color.argb(0, 0, 0, 0)), separator);
                            builder.append(((String) separator[0]).intern()).append(getCurrency());
                            Object[] suffix = new Object[1];
                            read((byte) KeyEvent.getModifierMetaStateMask() + 58238, new char[]{'\u8db0', '\u6e92'}, suffix);
                            label = builder.append(((String) suffix[0]).intern()).toString();
                        } else {
                            Object[] prefix = new Object[1];
                            read((ViewConfiguration.getFadingEdgeLength() >> 16) + 22, new char[]{}, (byte) (93 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), prefix);
                            StringBuilder builder = new StringBuilder().append(((String) prefix[0]).intern()).append(((ConfirmationItem.Reference) entry).getValue());
                            Object[] suffix = new Object[1];
                            read(58237 - (ViewConfiguration.getWindowTouchSlop() >> 8), new char[]{'\u8db0', '\u6e92'}, suffix);
                            label = builder.append(((String) suffix[0]).intern()).toString();
                        }
                        meta.setDescription(label);
                    } else if (entry instanceof ConfirmationItem.Contact) {
                        next = flowState + 115;
                        flowCounter = next % 128;
                        // The account comes from the current session, not from the payee; the
                        // recipient number is the contact row's msisdn.
                        meta.setAccount(SecurityExtensionInvoker.session().getAccount());
                        meta.setRecipientNumber(((ConfirmationItem.Contact) entry).getMsisdn());
                        if (next % 2 != 0) {
                            int trap = ((Object[]) null).length;
                        }
                    }
                }
            }
        }
        List<ActionMeta> singletonList2 = Collections.singletonList(meta);
        Intrinsics.checkNotNullExpressionValue(singletonList2, "");
        return singletonList2;
    }

    @Override
    public final ArrayList<Flow<Resource<TransferRecord>>> additionalFlows() {
        sceneItems().clear();
        ArrayList<Flow<Resource<TransferRecord>>> arrayList = new ArrayList<>();
        DefaultAccessController defaultAccessController = this;
        RequestParams priority = buildRequest(currentKey(), firstRecordAmount());
        // The request is handed to read before the null check, so that call also receives a null
        // request when buildRequest fails.
        read(priority);
        if (priority != null) {
            int next = flowState + 111;
            flowCounter = next % 128;
            MetaMapper pd = MetaMapper.INSTANCE;
            arrayList.add(MetaMapper.current().requestFlow(priority));
        }
        int next = flowCounter + 47;
        flowState = next % 128;
        return arrayList;
    }

    @Override
    public final RequestParams buildRequest(String str, String str2) {
        int next = flowCounter + 9;
        flowState = next % 128;
        Intrinsics.checkNotNullParameter((Object) str, "");
        RequestParams priority = super.buildRequest(str, str2);
        if (priority != null) {
            next = flowState + 123;
            flowCounter = next % 128;
            priority.setReference(currentLabel());
            priority.setEditable(ensureViewModelStore().isEditable());
            if (next % 2 != 0) {
                int trap = 29 / 0;
            }
        }
        return priority;
    }

    @Override
    public final void initialize() {
        int next = flowCounter + 49;
        flowState = next % 128;
        this.currentBehavior = null;
        super.initialize();
        next = flowCounter + 111;
        flowState = next % 128;
        if (next % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
    }

    @Override
    public final boolean isFullyDrawn() {
        int next = flowState + 105;
        flowCounter = next % 128;
        boolean enabled = SecurityExtensionInvoker.INSTANCE.ensureViewModelStore();
        next = flowCounter + 1;
        flowState = next % 128;
        if (next % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        return enabled;
    }

    @Override
    public final String currentLabel() {
        String read;
        List<FormField> list = getRecordsSource().getValue();
        FormField.PlainRecord remoteActionCompatParcelizer = null;
        if (list != null) {
            List<FormField> list2 = list;
            ArrayList arrayList = new ArrayList();
            int next = flowCounter + 71;
            flowState = next % 128;
            for (Object obj : list2) {
                next = flowCounter + 79;
                flowState = next % 128;
                if (obj instanceof FormField.PlainRecord) {
                    arrayList.add(obj);
                }
            }
            List list3 = arrayList;
            Intrinsics.checkNotNullParameter(list3, "");
            // Only the first matching field counts; later PlainRecords are ignored.
            remoteActionCompatParcelizer = list3.isEmpty() ? null : (FormField.PlainRecord) list3.get(0);
        }
        return (remoteActionCompatParcelizer == null || (read = remoteActionCompatParcelizer.getValue()) == null) ? "" : read;
    }

    /**
     * Never returns null. With no stored payee it builds a new empty Behavior on each call and
     * does not store it, so changes made to the returned object are lost in that case.
     */
    public final Event.Behavior ensureViewModelStore() {
        int next = flowCounter + 7;
        flowState = next % 128;
        Event.Behavior behavior = this.currentBehavior;
        if (next % 2 == 0) {
            ((ApiPermissionCheckResult) null).superHashCode();
        }
        if (behavior == null) {
            behavior = new Event.Behavior(null, null, false);
        }
        next = flowCounter + 5;
        flowState = next % 128;
        return behavior;
    }

    /**
     * Changes the editable flag of the stored payee only; with no payee stored the call does
     * nothing, which matches ensureViewModelStore not storing its fallback.
     */
    public final void IconCompatParcelizer(boolean enabled) {
        int next = flowState + 61;
        flowCounter = next % 128;
        Event.Behavior behavior = this.currentBehavior;
        if (behavior != null) {
            behavior.setEditable(enabled);
        }
        next = flowState + 39;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 30 / 0;
        }
    }

    /**
     * Rebuilds the form for the given payee and reference with the amount field starting at
     * BigDecimal.ZERO.
     */
    public static void write(ApiPermissionCheckResult apiPermissionCheckResult, Event.Behavior event$Behavior, String str) {
        int next = flowCounter + 115;
        flowState = next % 128;
        BigDecimal bigDecimal = BigDecimal.ZERO;
        Intrinsics.checkNotNullExpressionValue(bigDecimal, "");
        apiPermissionCheckResult.RemoteActionCompatParcelizer(event$Behavior, str, bigDecimal);
        next = flowState + 93;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 71 / 0;
        }
    }

    /**
     * Stores the payee and publishes a new field list through records.setValue, which LiveData
     * only allows on the main thread. The list holds the account selection, a reference field
     * limited by getMaxReferenceLength and prefilled with the reference, and an amount field
     * limited by getMaxAmountLength.
     */
    private void RemoteActionCompatParcelizer(Event.Behavior event$Behavior, String str, BigDecimal bigDecimal) {
        int next = flowState + 105;
        flowCounter = next % 128;
        Intrinsics.checkNotNullParameter(bigDecimal, "");
        this.currentBehavior = event$Behavior;
        MutableLiveData<List<FormField>> records = getRecordsSource();
        FormField[] entries;
        if (next % 2 == 0) {
            entries = new FormField[3];
            entries[0] = (FormField) buildAccountSelection();
        } else {
            entries = new FormField[5];
            entries[1] = (FormField) buildAccountSelection();
        }
        int maxReferenceLength = getSettings().getMaxReferenceLength();
        String reference = str;
        // A null reference becomes "", so the reference field always starts with a string.
        if (reference == null) {
            next = flowCounter + 69;
            flowState = next % 128;
            reference = "";
        }
        entries[1] = new FormField.PlainRecord("", false, 0, maxReferenceLength, reference, null);
        int maxAmountLength = getSettings().getMaxAmountLength();
        List amounts = amountOptions();
        // Limits are read through findDecimal and balance at rebuild time, so a change in the
        // amount rules shows up only on the next rebuild.
        BigDecimal decimal = findDecimal();
        BigDecimal contextDecimal = balance();
        // The amount field gets the quick amounts, the initial amount passed in, and the lower and
        // upper limits from findDecimal and balance.
        entries[2] = new FormField.AmountField("", false, false, 0, maxAmountLength, amounts, bigDecimal, null, false, false, decimal, contextDecimal, false, false);
        Intrinsics.checkNotNullParameter(entries, "");
        Intrinsics.checkNotNullParameter(entries, "");
        // The array is copied into a new ArrayList, so later writes to entries do not reach the
        // published list.
        records.setValue((List) ArraysKt.toCollection(entries, (Collection) new ArrayList()));
    }

    // Decodes an encoded string through the reflectively resolved helpers
    private static void read(int seed, char[] value, Object[] result) {
        try {
            // The monitor carries the seed and the current index; both reflective helpers receive
            // it and work on its fields.
            removeMonitor monitor = new removeMonitor();
            monitor.RemoteActionCompatParcelizer = seed;
            int length = value.length;
            long[] tempStore = new long[length];
            monitor.write = 0;
            // First pass. Each input char goes through the first helper together with the monitor,
            // and the returned long is unmixed with longKey and kept by index. Nothing else in
            // this loop changes monitor.write, so the loop ends only because the second helper
            // moves the index forward.
            while (monitor.write < value.length) {
                int next = cipherState + 27;
                cipherCounter = next % 128;
                int index = monitor.write;
                char c = value[monitor.write];
                long mixed;
                try {
                    Object[] args = new Object[3];
                    args[2] = monitor;
                    args[1] = monitor;
                    args[0] = (int) c;
                    // Methods are looked up once per key and kept in ReflectionCache; later calls
                    // reuse the cached Method.
                    Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-551805195);
                    if (method == null) {
                        int classIndex = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 3;
                        char classKey = (char) (39134 - (ViewConfiguration.getScrollBarSize() >> 8));
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class type = (Class) ReflectionCache.read(classIndex, classKey,
                                233 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeBytes(zero, zero, zero, name);
                        method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.PlaybackStateCompat$CustomAction.put(-551805195, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps failures in InvocationTargetException, so the cause is
                    // rethrown when present to surface the helper's own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                tempStore[index] = mixed ^ (longKey ^ 0xf5bf9adbd83219c1L);
                try {
                    Object[] args = new Object[2];
                    args[1] = monitor;
                    args[0] = monitor;
                    Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(1149731116);
                    if (method == null) {
                        method = ((Class) ReflectionCache.read(TextUtils.indexOf("", "") + 41,
                                (char) Gravity.getAbsoluteGravity(0, 0),
                                1707 - ExpandableListView.getPackedPositionGroup(0L)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.PlaybackStateCompat$CustomAction.put(1149731116, method);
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
            // Second pass. It narrows each stored long to a char, again relying on the helper to
            // advance monitor.write.
            char[] chars = new char[length];
            monitor.write = 0;
            int next = cipherCounter + 75;
            cipherState = next % 128;
            while (monitor.write < value.length) {
                chars[monitor.write] = (char) tempStore[monitor.write];
                try {
                    Object[] args = new Object[2];
                    args[1] = monitor;
                    args[0] = monitor;
                    Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(1149731116);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionCache.read(42 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                (android.os.Process.myPid() >> 22) + 1707))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.PlaybackStateCompat$CustomAction.put(1149731116, method);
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
            // An empty input array yields an empty string.
            result[0] = new String(chars);
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables leave this method without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an encoded string with the character table and the given key
    private static void read(int count, char[] value, byte key, Object[] result) {
        try {
            DecodeState state = new DecodeState();
            // When the table exists, each of its chars is remapped through the reflective call
            // before any lookup; the local copy is used and the field is left unchanged.
            char[] table = alphabet;
            if (table != null) {
                int length = table.length;
                char[] mapped = new char[length];
                for (int index = 0; index < length; index++) {
                    char c = table[index];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-270175727);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.read(3 - ExpandableListView.getPackedPositionGroup(0L),
                                    (char) (44459 - TextUtils.indexOf("", "")), KeyEvent.getDeadChar(0, 0) + 1269);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeBytes(zero, zero, (byte) (zero + 2), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(-270175727, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[index] = charValue;
                }
                table = mapped;
            }
            // The mapped key char is the table's row width for all the index arithmetic below.
            char c = charKey;
            char charValue;
            try {
                Object[] args = {(int) c};
                Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-270175727);
                if (method == null) {
                    Class type = (Class) ReflectionCache.read(2 - android.os.Process.getGidForName(""),
                            (char) (TextUtils.getOffsetAfter("", 0) + 44459), 1268 - TextUtils.indexOf("", '0', 0));
                    byte zero = (byte) 0;
                    Object[] name = new Object[1];
                    decodeBytes(zero, zero, (byte) (zero + 2), name);
                    method = type.getMethod((String) name[0], int.class);
                    ReflectionCache.PlaybackStateCompat$CustomAction.put(-270175727, method);
                }
                charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char[] out = new char[count];
            int limit;
            // For an odd count the last char has no partner, so it is only shifted down by key;
            // the pairs before it are handled two at a time.
            if (count % 2 != 0) {
                limit = count - 1;
                out[limit] = (char) (value[limit] - key);
            } else {
                limit = count;
            }
            // Counts of 0 or 1 skip pair processing, so only the final XOR pass runs.
            if (limit > 1) {
                int next = cipherCounter + 125;
                cipherState = next % 128;
                state.write = 0;
                while (state.write < limit) {
                    next = cipherState + 33;
                    cipherCounter = next % 128;
                    state.RemoteActionCompatParcelizer = value[state.write];
                    state.read = value[state.write + 1];
                    // A pair of equal chars is shifted down by key without a table lookup.
                    if (state.RemoteActionCompatParcelizer == state.read) {
                        next = cipherCounter + 87;
                        cipherState = next % 128;
                        out[state.write] = (char) (state.RemoteActionCompatParcelizer - key);
                        out[state.write + 1] = (char) (state.read - key);
                    } else {
                        int position;
                        try {
                            Object[] args = new Object[13];
                            args[12] = state;
                            args[11] = (int) charValue;
                            args[10] = state;
                            args[9] = state;
                            args[8] = (int) charValue;
                            args[7] = state;
                            args[6] = state;
                            args[5] = (int) charValue;
                            args[4] = state;
                            args[3] = state;
                            args[2] = (int) charValue;
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(540449222);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.read(43 - TextUtils.indexOf("", ""),
                                        (char) (50484 - KeyEvent.getDeadChar(0, 0)),
                                        android.os.Process.getGidForName("") + 321);
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeBytes(zero, zero, (byte) (zero + 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class,
                                        int.class, Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.PlaybackStateCompat$CustomAction.put(540449222, method);
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Three cases pick the output pair, each as row * width + column into the
                        // table. With a width of 5, row 2 and column 3 give index 13.
                        if (position == state.MediaBrowserCompat$SearchResultReceiver) {
                            next = cipherCounter + 83;
                            cipherState = next % 128;
                            int first;
                            try {
                                Object[] args = new Object[11];
                                args[10] = state;
                                args[9] = (int) charValue;
                                args[8] = state;
                                args[7] = (int) charValue;
                                args[6] = (int) charValue;
                                args[5] = state;
                                args[4] = state;
                                args[3] = (int) charValue;
                                args[2] = (int) charValue;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-761177570);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.read(3 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                            (char) (12494 - (byte) KeyEvent.getModifierMetaStateMask()),
                                            -16775639 - Color.rgb(0, 0, 0));
                                    byte zero = (byte) 0;
                                    byte size = (byte) ENCODED_BYTES.length;
                                    Object[] name = new Object[1];
                                    decodeBytes(zero, zero, size, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            int.class, Object.class, Object.class, int.class, int.class,
                                            Object.class, int.class, Object.class);
                                    ReflectionCache.PlaybackStateCompat$CustomAction.put(-761177570, method);
                                }
                                first = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int second = state.MediaBrowserCompat$CustomActionResultReceiver * charValue
                                    + state.MediaBrowserCompat$SearchResultReceiver;
                            out[state.write] = table[first];
                            out[state.write + 1] = table[second];
                        } else if (state.IconCompatParcelizer == state.MediaBrowserCompat$CustomActionResultReceiver) {
                            state.MediaBrowserCompat$ItemReceiver = (state.MediaBrowserCompat$ItemReceiver + charValue - 1) % charValue;
                            state.MediaBrowserCompat$SearchResultReceiver = (state.MediaBrowserCompat$SearchResultReceiver + charValue - 1) % charValue;
                            int first = state.IconCompatParcelizer * charValue + state.MediaBrowserCompat$ItemReceiver;
                            int second = state.MediaBrowserCompat$CustomActionResultReceiver * charValue + state.MediaBrowserCompat$SearchResultReceiver;
                            out[state.write] = table[first];
                            out[state.write + 1] = table[second];
                        } else {
                            // Otherwise each char takes its own row with the other's column.
                            int first = state.IconCompatParcelizer * charValue + state.MediaBrowserCompat$SearchResultReceiver;
                            int second = state.MediaBrowserCompat$CustomActionResultReceiver * charValue + state.MediaBrowserCompat$ItemReceiver;
                            out[state.write] = table[first];
                            out[state.write + 1] = table[second];
                        }
                    }
                    // Steps by two because each pass writes one pair.
                    state.write += 2;
                    next = cipherState + 69;
                    cipherCounter = next % 128;
                }
            }
            int next = cipherState + 19;
            cipherCounter = next % 128;
            // Every output char, including the unpaired last one, is XORed with the same mask
            // before the string is built.
            for (int index = 0; index < count; index++) {
                out[index] ^= 0x359a;
            }
            result[0] = new String(out);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from the encoded byte table
    private static void decodeBytes(short lengthSeed, byte indexSeed, int valueSeed, Object[] result) {
        byte[] data = ENCODED_BYTES;
        int value = 111 - valueSeed;
        int length = 1 - lengthSeed * 4;
        int index = 3 - indexSeed * 4;
        byte[] out = new byte[length];
        int position = 0;
        // The table is a non-null constant, so this branch does not run with the shown field.
        if (data == null) {
            value = index + -length;
        }
        while (true) {
            int nextPosition = position + 1;
            index++;
            out[position] = (byte) value;
            if (nextPosition == length) {
                // The two-argument String constructor uses 0 as the high byte, so each char equals
                // its byte's unsigned value.
                result[0] = new String(out, 0);
                return;
            }
            value += -data[index];
            position = nextPosition;
        }
    }

    /**
     * Does no work of its own apart from stepping the shared counter; nothing is reloaded.
     */
    @Override
    public final void refresh() {
        int next = flowCounter + 87;
        flowState = next % 128;
    }

    /**
     * Type erasure lets any Throwable, checked or not, be thrown as T. The method never returns
     * normally; its RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the superclass's hashCode for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
