/*
 * Drives a merchant payment form and turns its fields into a confirmation summary and outgoing
 * request metadata. The constructor fixes the labels, a contact placeholder, the charge mode and a
 * date formatter whose pattern comes from decodeChars. RemoteActionCompatParcelizer publishes five
 * form fields into the records LiveData owned by DefaultAccessController. buildSummary, initialize
 * and queueLabel later read those records back. actionList wraps the stored reference in one
 * ActionMeta, which write(List) maps to flows, and the two decode helpers rebuild strings from
 * static tables using reflectively resolved methods cached in ReflectionCache.
 */
package o;

import androidx.lifecycle.MutableLiveData;
import app.FormField;

import app.Resource;

import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ixvoza.mpesa.repository.movemoney.models.Addressee;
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

import kotlin.jvm.internal.Intrinsics;
import app.ConfirmationItem;
import com.ixvoza.mpesa.R;
import kotlin.collections.ArraysKt;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAccessor;
/**
 * Payment controller registered with the superclass under Interruptor.OPEN_API_MERCHANT_PAYMENT.
 * Its static int counters are shared by every instance and are advanced by almost every method,
 * while its per-instance state is limited to the form inputs captured in
 * RemoteActionCompatParcelizer and the initialized flag.
 */
public final class asyncInterceptJsapi extends DefaultAccessController {

    static {
        // The static initializer runs once, when the class is first loaded and before any
        // constructor. So the decode tables and the four counters hold these starting values by
        // the time decodeInts and decodeChars run inside the constructor.
        ENCODED_SIZE = 67;
        stateA = 0;
        stateB = 1;
        counter = 0;
        stateSequence = 1;
        encodedInts = new int[]{};
        decodeKey = '\ub73e';
        encodedChars = new char[]{};
    }

    /**
     * Returns the contact placeholder created in the constructor, obtained through getContact and
     * widened to the Addressee type the superclass contract expects. Each call yields the same
     * instance, because the contact field is final.
     */
    @Override
    public final Addressee read() {
        int i = stateSequence + 105;
        counter = i % 128;
        int counter1 = i % 2;
        // The cast always succeeds, because getContact returns the ContactAddressee subtype of
        // Addressee.
        Addressee contactAddressee = (Addressee) getContact();
        int i2 = counter + 31;
        stateSequence = i2 % 128;
        if ((i2 % 2 == 0 ? 55 : 38) != 38) {
            try {
                int i3 = 55 / 0;
                return contactAddressee;
            } catch (Throwable th) {
                throw th;
            }
        }
        return contactAddressee;
    }

    /**
     * Passes writeShort both to the superclass and to the wrapper field, so getControllerSettings
     * returns the very object the superclass was built with. The decoding steps here run in a
     * fixed order, and each fills a one-slot Object array that is read immediately afterwards.
     */
    public asyncInterceptJsapi(ConfigSettings configSettings, SettingsSource writeShort) {
        super(Interruptor.OPEN_API_MERCHANT_PAYMENT, null, writeShort);
        // Rejects a null ConfigSettings before it is stored, because RemoteActionCompatParcelizer
        // later reads field length limits from it without checking.
        Intrinsics.checkNotNullParameter(configSettings, "");
        this.settings = configSettings;
        this.wrapper = writeShort;
        // A single empty contact placeholder is created per controller and is never replaced,
        // because the field is final.
        this.contact = new Addressee.ContactAddressee();
        // The charge mode is fixed at NONE for the controller's lifetime, and currentMode simply
        // returns it.
        this.trackDict = ChargeMode.NONE;
        // Any key repeat timeout below 65536 ms shifts to 0, giving a decode length of 10.
        // decodeInts copies only that many characters into the resulting string.
        int keyLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 10;
        int[] iArr = {};
        Object[] decodedKey = new Object[1];
        decodeInts(keyLength, iArr, decodedKey);
        // Interning gives one shared String instance for equal keys. write() returns this value
        // unchanged.
        this.sessionKey = ((String) decodedKey[0]).intern();
        // Both display strings are the enum constant's name(), so primaryText and actionText
        // return identical text.
        this.paymentType = TransferFlow.OpenApiMerchantPayment.name();
        this.paymentTypeName = TransferFlow.OpenApiMerchantPayment.name();
        this.jsapiList = ControllerType.OPEN_API_MERCHANT_PAYMENT;
        byte b = (byte) (10 - TextUtils.getTrimmedLength(""));
        int prefixLength = 11 - (byte) KeyEvent.getModifierMetaStateMask();
        char[] cArr = {};
        Object[] decodedPrefix = new Object[1];
        decodeChars(b, prefixLength, cArr, decodedPrefix);
        this.prefix = ((String) decodedPrefix[0]).intern();
        byte b2 = (byte) (10 - View.MeasureSpec.makeMeasureSpec(0, 0));
        long uptimeMillis = SystemClock.uptimeMillis();
        // The signum of SystemClock.uptimeMillis() is 1 on a running device, so stepLength is
        // normally 12.
        int stepLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 11;
        char[] cArr2 = {};
        Object[] decodedStep = new Object[1];
        decodeChars(b2, stepLength, cArr2, decodedStep);
        // The formatter is bound to the system default zone because an Instant carries no zone of
        // its own. Without withZone, normalize would fail when it formats date fields from an
        // Instant.
        this.stepCreator = DateTimeFormatter.ofPattern(((String) decodedStep[0]).intern())
                .withZone(ZoneId.systemDefault());
        // alias and reference stay at the StringUtils2 empty value until
        // RemoteActionCompatParcelizer overwrites them with caller input.
        this.alias = StringUtils2.emptyString();
        this.reference = StringUtils2.emptyString();
        // initialized starts true. getFullyDrawnReporter can change it, getActivityResultRegistry
        // reports it, and actionList sends it as the request details.
        this.initialized = true;
    }

    /**
     * Returns the SettingsSource held in wrapper. The counter arithmetic around it does not affect
     * the returned value.
     */
    @Override
    protected final SettingsSource getControllerSettings() {
        int i = counter + 29;
        stateSequence = i % 128;
        int counter1 = i % 2;
        SettingsSource writeShort = this.wrapper;
        int i2 = stateSequence + 35;
        counter = i2 % 128;
        int counter2 = i2 % 2;
        return writeShort;
    }

    /**
     * Supplies the one ContactAddressee owned by this controller. read() is the public path to it.
     */
    private Addressee.ContactAddressee getContact() {
        int i = stateSequence + 83;
        counter = i % 128;
        Addressee.ContactAddressee contactAddressee;
        if ((i % 2 != 0 ? 80 : 32) != 32) {
            contactAddressee = this.contact;
            try {
                Object[] objArr = null;
                int length = objArr.length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            contactAddressee = this.contact;
        }
        int i1 = counter + 111;
        stateSequence = i1 % 128;
        int counter2 = i1 % 2;
        return contactAddressee;
    }

    /**
     * Always returns ChargeMode.NONE, since trackDict is final and is assigned only that constant
     * in the constructor.
     */
    @Override
    public final ChargeMode currentMode() {
        int i1 = counter + 39;
        stateSequence = i1 % 128;
        boolean z = i1 % 2 == 0;
        ChargeMode clearTrackIdIndexDict = this.trackDict;
        if (!z) {
            return clearTrackIdIndexDict;
        }
        try {
            Object[] objArr = null;
            int length = objArr.length;
            return clearTrackIdIndexDict;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Returns the interned session key decoded in the constructor. It is distinct from the
     * overload write(List), which maps ActionMeta objects to flows.
     */
    @Override
    public final String write() {
        int i = counter + 69;
        stateSequence = i % 128;
        String str;
        if (i % 2 == 0) {
            str = this.sessionKey;
            try {
                Object[] objArr = null;
                int length = objArr.length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            str = this.sessionKey;
        }
        int i1 = stateSequence + 97;
        counter = i1 % 128;
        if (i1 % 2 == 0) {
            return str;
        }
        try {
            ((asyncInterceptJsapi) null).superHashCode();
            return str;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Returns the name of TransferFlow.OpenApiMerchantPayment that was captured at construction.
     */
    @Override
    public final String primaryText() {
        int i = counter + 79;
        stateSequence = i % 128;
        String str = this.paymentType;
        if (i % 2 != 0) {
            return str;
        }
        try {
            int i1 = 67 / 0;
            return str;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Returns paymentTypeName, which holds the same enum name as paymentType, so callers get the
     * same text as primaryText.
     */
    @Override
    public final String actionText() {
        int i = counter + 107;
        stateSequence = i % 128;
        int counter1 = i % 2;
        String str = this.paymentTypeName;
        int i3 = counter + 97;
        stateSequence = i3 % 128;
        if (i3 % 2 != 0) {
            return str;
        }
        try {
            int i6 = 69 / 0;
            return str;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Reports ControllerType.OPEN_API_MERCHANT_PAYMENT, the value fixed in the constructor.
     */
    @Override
    public final ControllerType controllerType() {
        int i = stateSequence + 103;
        counter = i % 128;
        int counter1 = i % 2;
        ControllerType setjsapilist = this.jsapiList;
        int i2 = counter + 53;
        stateSequence = i2 % 128;
        int counter2 = i2 % 2;
        return setjsapilist;
    }

    /**
     * Exposes the initialized flag. The same flag is serialized into each ActionMeta that
     * actionList builds.
     */
    public final boolean getActivityResultRegistry() {
        int i = counter + 59;
        stateSequence = i % 128;
        boolean z2;
        if (i % 2 == 0) {
            z2 = this.initialized;
            try {
                ((asyncInterceptJsapi) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            z2 = this.initialized;
        }
        int i1 = stateSequence + 23;
        counter = i1 % 128;
        int counter2 = i1 % 2;
        return z2;
    }

    /**
     * Overwrites initialized based on counter parity rather than on any argument. With
     * stateSequence at 1 the sum is 72, which is even, so the flag becomes false. With
     * stateSequence at 2 the sum is 73, which is odd, so the flag becomes true.
     */
    public final void getFullyDrawnReporter() {
        int i = stateSequence + 71;
        counter = i % 128;
        this.initialized = i % 2 != 0;
        int i2 = stateSequence + 93;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        try {
            ((asyncInterceptJsapi) null).superHashCode();
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Captures the caller's payment inputs and replaces the whole records list with five freshly
     * built fields in a fixed order: account selection, contact, reference, scheduled date and
     * amount. All six arguments must be non-null, or Intrinsics throws before any state changes.
     */
    public final void RemoteActionCompatParcelizer(String str, String str2, String str3, String str4, BigDecimal bigDecimal, String str5) {
        Intrinsics.checkNotNullParameter((Object) str, "");
        Intrinsics.checkNotNullParameter((Object) str2, "");
        Intrinsics.checkNotNullParameter((Object) str3, "");
        Intrinsics.checkNotNullParameter((Object) str4, "");
        Intrinsics.checkNotNullParameter(bigDecimal, "");
        Intrinsics.checkNotNullParameter((Object) str5, "");
        // reference is later copied into each ActionMeta by actionList, and alias is later parsed
        // as an ISO instant by padFor. The alias must therefore be a valid instant string before
        // padFor is called.
        this.reference = str5;
        this.alias = str4;
        // getRecordsSource is the writable LiveData that buildSummary and queueLabel later read
        // back.
        MutableLiveData<List<FormField>> recordsState = getRecordsSource();
        FormField[] records = new FormField[5];
        records[0] = (FormField) buildAccountSelection();
        int maxContactLength = this.settings.getMaxContactLength();
        // The contact field is seeded through a Reason built from str2 and str, with its flag set
        // to false. Its length limit comes from the settings.
        Reason reason = new Reason(str2, str, false);
        records[1] = new FormField.ContactItem("", false, false, 0, maxContactLength, reason, "");
        int maxReferenceLength = this.settings.getMaxReferenceLength();
        // str3 becomes the initial reference text. buildSummary later copies it into a
        // ConfirmationItem.Reference.
        records[2] = new FormField.ReferenceField("", false, false, 0, maxReferenceLength, str3,
                "", "");
        int maxReferenceLength2 = this.settings.getMaxReferenceLength();
        // The scheduled date field holds str4, the same string stored as alias, and borrows the
        // reference length limit from the settings. buildSummary later passes this value through
        // normalize, so it must parse as an Instant.
        records[3] = new FormField.ScheduledDate("", false, 0, maxReferenceLength2, str4);
        int maxAmountLength = this.settings.getMaxAmountLength();
        String currency = getCurrency();
        // The amount bounds come from this class's own overrides. When the superclass supplies
        // none, they fall back to the amount rules for the current currency.
        BigDecimal minimum = findDecimal();
        BigDecimal maximum = balance();
        // The amount field starts at the caller's bigDecimal. Its quick-amount list is null, which
        // initialize later turns into showQuickAmounts false.
        records[4] = new FormField.AmountField("", false, false, 0, maxAmountLength, null,
                bigDecimal, currency, false, false, minimum, maximum, false, false);
        Intrinsics.checkNotNullParameter(records, "");
        Intrinsics.checkNotNullParameter(records, "");
        // The array is copied into a new ArrayList before publishing, so observers receive a
        // mutable list rather than an array view. MutableLiveData.setValue must be called on the
        // main thread.
        recordsState.setValue((List) ArraysKt.toCollection(records, new ArrayList()));
        int i = stateSequence + 57;
        counter = i % 128;
        int counter1 = i % 2;
    }

    /**
     * Upper amount limit, resolved in two steps: the superclass value when it is non-null,
     * otherwise the currency's maxAmount from SecurityExtensionInvoker.amountRules(). For example,
     * a null super value with currency from getCurrency() yields the rules' maximum for that
     * currency.
     */
    @Override
    public final BigDecimal balance() {
        int i = counter + 125;
        stateSequence = i % 128;
        BigDecimal addOnContextAvailableListener;
        if (i % 2 == 0) {
            addOnContextAvailableListener = super.balance();
            try {
                Object[] objArr = null;
                int length = objArr.length;
            } catch (Throwable th) {
                throw th;
            }
            if (addOnContextAvailableListener != null) {
                return addOnContextAvailableListener;
            }
        } else {
            addOnContextAvailableListener = super.balance();
            if (addOnContextAvailableListener != null) {
                return addOnContextAvailableListener;
            }
        }
        SecurityExtensionInvoker securityExtensionInvoker = SecurityExtensionInvoker.INSTANCE;
        BigDecimal fallback = SecurityExtensionInvoker.amountRules()
                .maxAmount(getCurrency());
        int i1 = stateSequence + 73;
        counter = i1 % 128;
        int counter2 = i1 % 2;
        return fallback;
    }

    /**
     * Lower amount limit, mirroring balance: a non-null super.findDecimal() wins, and only a null
     * falls through to amountRules().minAmount for the current currency.
     */
    @Override
    public final BigDecimal findDecimal() {
        int i = counter + 123;
        stateSequence = i % 128;
        BigDecimal findDecimal;
        if (i % 2 == 0) {
            findDecimal = super.findDecimal();
            int marker;
            try {
                ((asyncInterceptJsapi) null).superHashCode();
                marker = findDecimal == null ? 29 : 3;
            } catch (Throwable th) {
                throw th;
            }
            if (marker != 29) {
                return findDecimal;
            }
        } else {
            findDecimal = super.findDecimal();
            if (findDecimal != null) {
                return findDecimal;
            }
        }
        int i2 = counter + 3;
        stateSequence = i2 % 128;
        int counter2 = i2 % 2;
        SecurityExtensionInvoker securityExtensionInvoker = SecurityExtensionInvoker.INSTANCE;
        return SecurityExtensionInvoker.amountRules().minAmount(getCurrency());
    }

    /**
     * Always returns StringUtils2.emptyString(). It ignores both the stored reference and the
     * reference field text.
     */
    @Override
    public final String referenceText() {
        int i = stateSequence + 21;
        counter = i % 128;
        String write = StringUtils2.emptyString();
        if (i % 2 == 0) {
            return write;
        }
        try {
            ((asyncInterceptJsapi) null).superHashCode();
            return write;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Converts the current records into confirmation items, sorts them and hands them to
     * publishSummary together with the given resource. A null records list still publishes, with
     * an empty item list.
     */
    @Override
    public final void buildSummary(Resource<TransferRecord> apicallisfull) {
        Intrinsics.checkNotNullParameter(apicallisfull, "");
        List arrayList = new ArrayList();
        List<FormField> records = (List) getRecordsSource().getValue();
        if (records != null) {
            int i = counter + 31;
            stateSequence = i % 128;
            int counter1 = i % 2;
            Iterator it = records.iterator();
            while (it.hasNext()) {
                int i3 = counter + 31;
                stateSequence = i3 % 128;
                int counter2 = i3 % 2;
                FormField obj = (FormField) it.next();
                // Contact entries are always labelled as registered recipients, whatever their
                // actual status, and use the contact confirmation label.
                if (obj instanceof FormField.ContactItem) {
                    FormField.ContactItem rating = (FormField.ContactItem) obj;
                    String name = rating.getContact().getName();
                    String number = rating.getContact().getNumber();
                    Addressee.RegistrationStatus addresseeType = Addressee.RegistrationStatus.Registered;
                    arrayList.add(new ConfirmationItem.Contact(name, number, addresseeType, R.string.confirmation_label_contact));
                    continue;
                }
                if (obj instanceof FormField.ReferenceField) {
                    String MediaBrowserCompat$MediaItem = ((FormField.ReferenceField) obj).getText();
                    arrayList.add(new ConfirmationItem.Reference(MediaBrowserCompat$MediaItem));
                    continue;
                }
                if (obj instanceof FormField.ScheduledDate) {
                    // The stored scheduled value is reformatted through stepCreator. A string that
                    // is not an ISO-8601 instant makes Instant.parse throw DateTimeParseException,
                    // which aborts the whole summary.
                    String normalize = normalize(((FormField.ScheduledDate) obj).getValue());
                    Intrinsics.checkNotNullExpressionValue(normalize, "");
                    arrayList.add(new ConfirmationItem.ScheduledPayment(normalize));
                    continue;
                }
                if (obj instanceof FormField.AmountField) {
                    BigDecimal MediaBrowserCompat$ItemReceiver = ((FormField.AmountField) obj).getAmount();
                    String currency = getCurrency();
                    // The amount is paired with the controller's current currency, and both
                    // trailing options are left null.
                    arrayList.add(new ConfirmationItem.Amount(MediaBrowserCompat$ItemReceiver, currency, null, null));
                    continue;
                }
                // Any record not matching the four handled field types is passed to
                // onUnsupportedField instead of producing an item.
                onUnsupportedField();
                ViewConfiguration.getMinimumFlingVelocity();
                int i5 = stateSequence + 21;
                counter = i5 % 128;
                int counter3 = i5 % 2;
            }
        }
        // Sorting is skipped for zero or one item, since such a list is already in order.
        // Otherwise the items appear in the order SummaryItemComparator defines, not in field
        // order.
        Comparator comparator = new SummaryItemComparator();
        Intrinsics.checkNotNullParameter(arrayList, "");
        Intrinsics.checkNotNullParameter(comparator, "");
        if (arrayList.size() > 1) {
            Collections.sort(arrayList, comparator);
        }
        publishSummary(apicallisfull, arrayList);
        int i = counter + 83;
        stateSequence = i % 128;
        int counter1 = i % 2;
    }

    /**
     * Resets the form for reuse. Every amount field goes back to zero, and its quick-amount chips
     * are shown only when it has a quick-amount list. The records source and session are then
     * reset and state is cleared. Both the null-records path and the normal path end with the same
     * three calls in the same order.
     */
    @Override
    public final void initialize() {
        int i = counter + 29;
        stateSequence = i % 128;
        List<FormField> records;
        if (i % 2 == 0) {
            // This path reads getRecordsLiveData rather than getRecordsSource. A null value there
            // skips the per-field reset but still runs the three reset calls.
            records = (List) getRecordsLiveData().getValue();
            boolean present;
            try {
                ((asyncInterceptJsapi) null).superHashCode();
                present = records != null;
            } catch (Throwable th) {
                throw th;
            }
            if (!present) {
                DefaultRemoteController.read(getRecordsSource());
                resetSession();
                clearState();
                return;
            }
        } else {
            records = (List) getRecordsLiveData().getValue();
            if (records == null) {
                DefaultRemoteController.read(getRecordsSource());
                resetSession();
                clearState();
                return;
            }
        }
        for (FormField next : records) {
            if (next instanceof FormField.AmountField) {
                FormField.AmountField amountRecord = (FormField.AmountField) next;
                // Uses new BigDecimal(0), whose scale is 0. equals treats it as different from
                // values such as 0.00, although compareTo treats them as equal.
                amountRecord.setAmount(new BigDecimal(0));
                boolean z;
                // A non-null quick-amount list turns the chips on. Amount fields built by
                // RemoteActionCompatParcelizer pass null, so they end with showQuickAmounts false.
                if (amountRecord.getQuickAmounts() != null) {
                    int i1 = stateSequence + 75;
                    counter = i1 % 128;
                    int counter1 = i1 % 2;
                    z = true;
                } else {
                    z = false;
                }
                amountRecord.setShowQuickAmounts(z);
                int i1 = stateSequence + 125;
                counter = i1 % 128;
                int counter2 = i1 % 2;
            }
        }
        DefaultRemoteController.read(getRecordsSource());
        resetSession();
        clearState();
    }

    /**
     * Returns the phone number of the first ContactItem in the records. If the records are null or
     * hold no contact field, it returns StringUtils2.emptyString().
     */
    @Override
    public final String queueLabel() {
        List<FormField> records = (List) getRecordsSource().getValue();
        if (records != null) {
            int i1 = stateSequence + 51;
            counter = i1 % 128;
            Iterator it = records.iterator();
            if (i1 % 2 != 0) {
                try {
                    Object[] objArr = null;
                    int length = objArr.length;
                } catch (Throwable th) {
                    throw th;
                }
            }
            while (it.hasNext()) {
                int i2 = stateSequence + 41;
                counter = i2 % 128;
                FormField obj;
                if (i2 % 2 == 0) {
                    obj = (FormField) it.next();
                    if (!(obj instanceof FormField.ContactItem)) {
                        continue;
                    }
                } else {
                    obj = (FormField) it.next();
                    boolean z = obj instanceof FormField.ContactItem;
                    try {
                        Object[] objArr = null;
                        int length = objArr.length;
                    } catch (Throwable th) {
                        throw th;
                    }
                    if (!z) {
                        continue;
                    }
                }
                // The loop stops at the first contact found, so later ContactItem entries never
                // affect the label.
                return ((FormField.ContactItem) obj).getContact().getNumber();
            }
        }
        return StringUtils2.emptyString();
    }

    /**
     * Turns each ActionMeta into a Flow of Resource<SimpleSorter> through
     * MetaMapper.current().toFlow. The result keeps the input order and has exactly one flow per
     * action, so an empty input yields an empty list.
     */
    @Override
    public final List<Flow<Resource<SimpleSorter>>> write(List<ActionMeta> list) {
        Intrinsics.checkNotNullParameter(list, "");
        Iterable<ActionMeta> actions = list;
        int capacity = 10;
        Intrinsics.checkNotNullParameter(actions, "");
        // A List is always a Collection, so the output list is pre-sized to the input size. The
        // default of 10 is used only for other Iterables.
        if (actions instanceof Collection) {
            capacity = ((Collection) actions).size();
        }
        Collection arrayList = new ArrayList(capacity);
        Iterator<ActionMeta> it = actions.iterator();
        while (it.hasNext()) {
            ActionMeta actionMeta = it.next();
            MetaMapper instance = MetaMapper.current();
            arrayList.add(MetaMapper.current().toFlow(actionMeta));
            int i1 = counter + 55;
            stateSequence = i1 % 128;
            int counter1 = i1 % 2;
        }
        List result = (List) arrayList;
        int i1 = stateSequence + 111;
        counter = i1 % 128;
        int counter2 = i1 % 2;
        return result;
    }

    /**
     * Builds the single request descriptor for this payment. It stamps the descriptor with a fresh
     * random request id, the reference captured by RemoteActionCompatParcelizer, and the
     * initialized flag rendered as true or false text.
     */
    @Override
    public final List<ActionMeta> actionList() {
        int i = stateSequence + 91;
        counter = i % 128;
        int counter1 = i % 2;
        ActionMeta read = buildActionMeta();
        // A new id is drawn on every call, so calling actionList twice yields two descriptors with
        // different request ids.
        String read2 = ListUtils.randomUuid();
        Intrinsics.checkNotNullExpressionValue(read2, "");
        read.setRequestId(read2);
        read.setReference(this.reference);
        read.setDetails(String.valueOf(this.initialized));
        // Collections.singletonList is immutable, so callers cannot add further actions to the
        // returned list.
        List<ActionMeta> singleton = Collections.singletonList(read);
        Intrinsics.checkNotNullExpressionValue(singleton, "");
        int i3 = stateSequence + 69;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            return singleton;
        }
        try {
            ((asyncInterceptJsapi) null).superHashCode();
            return singleton;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Reformats an ISO-8601 instant string, such as one ending in Z, into the pattern held by
     * stepCreator in the system default zone. Malformed input propagates DateTimeParseException to
     * the caller.
     */
    private final String normalize(String str) {
        int i = stateSequence + 5;
        counter = i % 128;
        int counter1 = i % 2;
        String normalized = this.stepCreator.format((TemporalAccessor) Instant.parse((CharSequence) str));
        int i2 = counter + 73;
        stateSequence = i2 % 128;
        if (i2 % 2 != 0) {
            return normalized;
        }
        try {
            int i3 = 94 / 0;
            return normalized;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Parses the stored alias into an Instant through parseDate. The alias is whatever
     * RemoteActionCompatParcelizer last stored, so calling this before that method passes the
     * StringUtils2 empty value to the parser.
     */
    public static Instant padFor(asyncInterceptJsapi asyncinterceptjsapi) {
        int i = counter + 35;
        stateSequence = i % 128;
        int counter1 = i % 2;
        Instant write = parseDate(asyncinterceptjsapi.alias);
        int i2 = counter + 45;
        stateSequence = i2 % 128;
        int counter2 = i2 % 2;
        return write;
    }

    /**
     * Parses an ISO instant, moves it into the system default zone, and rebuilds an Instant from
     * the local date, time and offset. Because the offset that was added is subtracted again, the
     * result is the same instant that was parsed, with nanoseconds kept.
     */
    private static Instant parseDate(String str) {
        int i = counter + 65;
        stateSequence = i % 128;
        int counter1 = i % 2;
        Intrinsics.checkNotNullParameter((Object) str, "");
        // ofInstant always picks a valid local time with a matching offset, even around
        // daylight-saving gaps, so the later arithmetic round-trips exactly.
        ZonedDateTime read = ZonedDateTime.ofInstant(Instant.parse((CharSequence) str), ZoneId.systemDefault());
        // Days are converted to seconds (86400 per day) before the offset is subtracted.
        Instant read2 = Instant.ofEpochSecond((((long) read.toLocalDate().toEpochDay()) * 86400 + ((long) read.toLocalTime().toSecondOfDay())) - read.getOffset().getTotalSeconds(), read.toLocalTime().getNano());
        Intrinsics.checkNotNullExpressionValue(read2, "");
        int i2 = counter + 25;
        stateSequence = i2 % 128;
        int counter2 = i2 % 2;
        return read2;
    }

    // Decodes a string from pairs of packed ints using reflectively resolved helpers.
    private static void decodeInts(int i, int[] iArr, Object[] objArr) {
        try {
            // r1 carries the loop index in write and the two 32-bit block halves in
            // RemoteActionCompatParcelizer and IconCompatParcelizer across the reflective calls
            // below.
            com_alibaba_ariver_engine_api_ExtOpt$1 r1 = new com_alibaba_ariver_engine_api_ExtOpt$1();
            char[] cArr = new char[4];
            // The output buffer holds two chars per input int, because every int is split into a
            // high and a low 16-bit half.
            char[] cArr2 = new char[iArr.length * 2];
            int[] iArr2 = encodedInts;
            // Each entry of the static table is passed through a reflectively resolved int-to-int
            // method. The Method is looked up once, stored in ReflectionCache under a fixed
            // numeric key, and reused by later calls.
            if (iArr2 != null) {
                int length = iArr2.length;
                int[] decoded = new int[length];
                int s1 = stateA + 67;
                stateB = s1 % 128;
                int s2 = s1 % 2;
                int i3 = 0;
                while (i3 < length) {
                    int s3 = stateA + 35;
                    stateB = s3 % 128;
                    if (s3 % 2 == 0) {
                        int value;
                        try {
                            Object[] args = {iArr2[i3]};
                            Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-499357890);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                float pointLength = PointF.length(0.0F, 0.0F);
                                Class c = (Class) ReflectionCache.read(4
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                        (ViewConfiguration.getEdgeSlop() >> 16) + 865);
                                byte b = (byte) 0;
                                byte b1 = b;
                                Object[] name = new Object[1];
                                expandBytes(b, b1, (byte) (b1 + 1), name);
                                method = c.getMethod((String) name[0], int.class);
                                ReflectionCache.PlaybackStateCompat$CustomAction.put(-499357890, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[i3] = value;
                        i3 >>= 0;
                        continue;
                    }
                    int value;
                    try {
                        Object[] args = {iArr2[i3]};
                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-499357890);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class c = (Class) ReflectionCache.read((scrollFriction > 0.0F ? 1
                                    : scrollFriction == 0.0F ? 0 : -1) + 2,
                                    (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    865 - Gravity.getAbsoluteGravity(0, 0));
                            byte b = (byte) 0;
                            byte b1 = b;
                            Object[] name = new Object[1];
                            expandBytes(b, b1, (byte) (b1 + 1), name);
                            method = c.getMethod((String) name[0], int.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(-499357890, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[i3] = value;
                    i3++;
                }
                iArr2 = decoded;
            }
            // The working key table takes its length from the translated table, then receives a
            // second, independent translation of encodedInts through arraycopy.
            int length = iArr2.length;
            int[] iArr3 = new int[length];
            int[] source = encodedInts;
            if (source != null) {
                int sourceLength = source.length;
                int[] decoded = new int[sourceLength];
                for (int i1 = 0; i1 < sourceLength; i1++) {
                    int value;
                    try {
                        Object[] args = {source[i1]};
                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-499357890);
                        if (method == null) {
                            Class c = (Class) ReflectionCache.read(3
                                    - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    (char) (-1 - TextUtils.indexOf("", '0')), 865 - (KeyEvent.getMaxKeyCode() >> 16));
                            byte b = (byte) 0;
                            byte b1 = b;
                            Object[] name = new Object[1];
                            expandBytes(b, b1, (byte) (b1 + 1), name);
                            method = c.getMethod((String) name[0], int.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(-499357890, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[i1] = value;
                }
                source = decoded;
            }
            // Copies exactly length ints, the same count as the first translation, so both
            // translations of encodedInts must agree in size.
            System.arraycopy(source, 0, iArr3, 0, length);
            r1.write = 0;
            int s4 = stateA + 123;
            stateB = s4 % 128;
            int s5 = s4 % 2;
            // Each pass consumes two input ints (indices write and write + 1) and emits four
            // chars, so iArr must have an even length.
            while (r1.write < iArr.length) {
                cArr[0] = (char) (iArr[r1.write] >> 16);
                cArr[1] = (char) iArr[r1.write];
                cArr[2] = (char) (iArr[r1.write + 1] >> 16);
                cArr[3] = (char) iArr[r1.write + 1];
                // Recombining the two 16-bit halves rebuilds each original 32-bit value; the char
                // casts keep each half unsigned.
                r1.RemoteActionCompatParcelizer = (cArr[0] << 16) + cArr[1];
                r1.IconCompatParcelizer = (cArr[2] << 16) + cArr[3];
                com_alibaba_ariver_engine_api_ExtOpt$1.MediaBrowserCompat$CustomActionResultReceiver(iArr3);
                int round = 0;
                // Runs sixteen rounds. Each XORs the left half with the next table entry, feeds it
                // through the static write function and a reflective four-argument mixer, then
                // swaps the halves, so the table needs entries 0 to 15 here.
                while (round < 16) {
                    int s6 = stateB + 13;
                    stateA = s6 % 128;
                    int s7 = s6 % 2;
                    r1.RemoteActionCompatParcelizer ^= iArr3[round];
                    int write = com_alibaba_ariver_engine_api_ExtOpt$1.write(r1.RemoteActionCompatParcelizer);
                    int read;
                    try {
                        Object[] args = new Object[4];
                        args[3] = r1;
                        args[2] = r1;
                        args[1] = write;
                        args[0] = r1;
                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(222621426);
                        if (method == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class c = (Class) ReflectionCache.read((degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1) + 41,
                                    (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 806),
                                    ((android.os.Process.getThreadPriority(0) + 20) >> 6) + 671);
                            byte b = (byte) 0;
                            byte b1 = b;
                            Object[] name = new Object[1];
                            expandBytes(b, b1, (byte) b1, name);
                            method = c.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(222621426, method);
                        }
                        read = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The old right half becomes the new left half and the mixer's result becomes
                    // the new right half. This is the swap that sets up the next round.
                    r1.RemoteActionCompatParcelizer = r1.IconCompatParcelizer;
                    r1.IconCompatParcelizer = read;
                    round++;
                    int s8 = stateA + 19;
                    stateB = s8 % 128;
                    int s9 = s8 % 2;
                }
                // Swaps the halves back once after the loop and then XORs them with entries 16 and
                // 17. The key table must therefore hold at least eighteen ints.
                int i4 = r1.RemoteActionCompatParcelizer;
                r1.RemoteActionCompatParcelizer = r1.IconCompatParcelizer;
                r1.IconCompatParcelizer = i4;
                r1.IconCompatParcelizer ^= iArr3[16];
                r1.RemoteActionCompatParcelizer ^= iArr3[17];
                int i5 = r1.RemoteActionCompatParcelizer;
                int i6 = r1.IconCompatParcelizer;
                cArr[0] = (char) (r1.RemoteActionCompatParcelizer >>> 16);
                cArr[1] = (char) r1.RemoteActionCompatParcelizer;
                cArr[2] = (char) (r1.IconCompatParcelizer >>> 16);
                cArr[3] = (char) r1.IconCompatParcelizer;
                com_alibaba_ariver_engine_api_ExtOpt$1.MediaBrowserCompat$CustomActionResultReceiver(iArr3);
                // The four output chars land at positions write * 2 through write * 2 + 3. Nothing
                // in this loop increments r1.write directly, so advancing it is left to the
                // reflective two-argument call that follows.
                cArr2[r1.write * 2] = cArr[0];
                cArr2[(r1.write * 2) + 1] = cArr[1];
                cArr2[(r1.write * 2) + 2] = cArr[2];
                cArr2[(r1.write * 2) + 3] = cArr[3];
                try {
                    Object[] args = new Object[2];
                    args[1] = r1;
                    args[0] = r1;
                    Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-735829337);
                    if (method == null) {
                        Class c = (Class) ReflectionCache.read(TextUtils.lastIndexOf("", '0')
                                + 42, (char) View.resolveSize(0, 0), 871 - KeyEvent.normalizeMetaState(0));
                        byte b = (byte) 0;
                        byte b1 = b;
                        Object[] name = new Object[1];
                        expandBytes(b, b1, (byte) (b1 + 2), name);
                        method = c.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.PlaybackStateCompat$CustomAction.put(-735829337, method);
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
            // Only the first i chars form the result, so i must not exceed the buffer length of
            // iArr.length * 2.
            objArr[0] = new String(cArr2, 0, i);
        } catch (Throwable thrown) {
            // sneakyThrow rethrows any Throwable, checked ones included, without a throws clause;
            // the throw keyword here only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string from character pairs over a reflectively decoded alphabet.
    private static void decodeChars(byte b, int i, char[] cArr, Object[] objArr) {
        try {
            // opt carries the pair index in write, the two input chars, and the row and column
            // values that the reflective helpers compute for each pair.
            com_alibaba_ariver_engine_api_ExtOpt opt = new com_alibaba_ariver_engine_api_ExtOpt();
            char[] cArr2 = encodedChars;
            // The static alphabet is translated char by char through a cached reflective
            // int-to-char method before any lookup uses it.
            if (cArr2 != null) {
                int length = cArr2.length;
                char[] cArr3 = new char[length];
                for (int i2 = 0; i2 < length; i2++) {
                    char value;
                    try {
                        Object[] args = {(int) cArr2[i2]};
                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-270175727);
                        if (method == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int first = 3 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                            char second = (char) (TextUtils.getTrimmedLength("") + 44459);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class c = (Class) ReflectionCache.read(first, second,
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1268);
                            byte b1 = (byte) 0;
                            byte b2 = b1;
                            Object[] name = new Object[1];
                            expandBytes(b1, b2, (byte) (b2 | 6), name);
                            method = c.getMethod((String) name[0], int.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(-270175727, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cArr3[i2] = value;
                }
                cArr2 = cArr3;
            }
            char intValue;
            try {
                // decodeKey goes through the same cached method. The resulting char is used as the
                // grid width intValue in every index calculation below.
                Object[] args = {(int) decodeKey};
                Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-270175727);
                if (method == null) {
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    Class c = (Class) ReflectionCache.read((elapsedRealtimeNanos < 0L ? -1
                            : elapsedRealtimeNanos == 0L ? 0 : 1) + 2,
                            (char) (44458 - ExpandableListView.getPackedPositionChild(0L)),
                            1269 - ((android.os.Process.getThreadPriority(0) + 20) >> 6));
                    byte b1 = (byte) 0;
                    byte b2 = b1;
                    Object[] name = new Object[1];
                    expandBytes(b1, b2, (byte) (b2 | 6), name);
                    method = c.getMethod((String) name[0], int.class);
                    ReflectionCache.PlaybackStateCompat$CustomAction.put(-270175727, method);
                }
                intValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char[] cArr5 = new char[i];
            int i4;
            // An odd-length input leaves its last char unpaired. That char is decoded on its own
            // by subtracting b, and the pair loop then stops one position earlier.
            if (i % 2 == 0) {
                i4 = i;
            } else {
                i4 = i - 1;
                cArr5[i4] = (char) (cArr[i4] - b);
            }
            if (i4 > 1) {
                opt.write = 0;
                while (opt.write < i4) {
                    int s1 = stateA + 91;
                    stateB = s1 % 128;
                    int s2 = s1 % 2;
                    opt.RemoteActionCompatParcelizer = cArr[opt.write];
                    opt.read = cArr[opt.write + 1];
                    // Two equal chars in a pair are decoded by subtracting b from each, without
                    // consulting the alphabet.
                    if (opt.RemoteActionCompatParcelizer == opt.read) {
                        cArr5[opt.write] = (char) (opt.RemoteActionCompatParcelizer - b);
                        cArr5[opt.write + 1] = (char) (opt.read - b);
                    } else {
                        int position;
                        try {
                            Object[] args = new Object[13];
                            args[12] = opt;
                            args[11] = (int) intValue;
                            args[10] = opt;
                            args[9] = opt;
                            args[8] = (int) intValue;
                            args[7] = opt;
                            args[6] = opt;
                            args[5] = (int) intValue;
                            args[4] = opt;
                            args[3] = opt;
                            args[2] = (int) intValue;
                            args[1] = opt;
                            args[0] = opt;
                            // A thirteen-argument reflective helper derives the pair's position
                            // and fills opt's row and column fields, which the branches below
                            // compare.
                            Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(540449222);
                            if (method == null) {
                                int first = (ViewConfiguration.getTouchSlop() >> 8) + 43;
                                char second = (char) (50483 - TextUtils.lastIndexOf("", '0', 0));
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class c = (Class) ReflectionCache.read(first, second,
                                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 319);
                                byte b1 = (byte) 0;
                                byte b2 = b1;
                                Object[] name = new Object[1];
                                expandBytes(b1, b2, (byte) (b2 | 7), name);
                                method = c.getMethod((String) name[0], Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class);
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
                        // When the returned position equals the second column, another reflective
                        // helper supplies the first output index, and the second index is taken
                        // directly as row * width + column.
                        if (position == opt.MediaBrowserCompat$SearchResultReceiver) {
                            int firstIndex;
                            try {
                                Object[] args = new Object[11];
                                args[10] = opt;
                                args[9] = (int) intValue;
                                args[8] = opt;
                                args[7] = (int) intValue;
                                args[6] = (int) intValue;
                                args[5] = opt;
                                args[4] = opt;
                                args[3] = (int) intValue;
                                args[2] = (int) intValue;
                                args[1] = opt;
                                args[0] = opt;
                                Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-761177570);
                                if (method == null) {
                                    Class c = (Class) ReflectionCache.read(ExpandableListView.getPackedPositionType(0L)
                                            + 3, (char) (View.resolveSize(0, 0) + 12495),
                                            KeyEvent.normalizeMetaState(0) + 1577);
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) EMPTY_BYTES.length;
                                    Object[] name = new Object[1];
                                    expandBytes(b1, (byte) b1, b2, name);
                                    method = c.getMethod((String) name[0], Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class, int.class,
                                            Object.class);
                                    ReflectionCache.PlaybackStateCompat$CustomAction.put(-761177570, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int intValue2 = (opt.MediaBrowserCompat$CustomActionResultReceiver * intValue) + opt.MediaBrowserCompat$SearchResultReceiver;
                            cArr5[opt.write] = cArr2[firstIndex];
                            cArr5[opt.write + 1] = cArr2[intValue2];
                            int s3 = stateA + 85;
                            stateB = s3 % 128;
                            int s4 = s3 % 2;
                        } else if (opt.IconCompatParcelizer == opt.MediaBrowserCompat$CustomActionResultReceiver) {
                            // When both chars share a row, each column moves back one place with
                            // wraparound. Adding width - 1 before the modulo avoids a negative
                            // result: with width 5, column 0 becomes (0 + 4) % 5 = 4.
                            opt.MediaBrowserCompat$ItemReceiver = (opt.MediaBrowserCompat$ItemReceiver + intValue - 1) % intValue;
                            opt.MediaBrowserCompat$SearchResultReceiver = (opt.MediaBrowserCompat$SearchResultReceiver + intValue - 1) % intValue;
                            int intValue3 = (opt.IconCompatParcelizer * intValue) + opt.MediaBrowserCompat$ItemReceiver;
                            int intValue4 = (opt.MediaBrowserCompat$CustomActionResultReceiver * intValue) + opt.MediaBrowserCompat$SearchResultReceiver;
                            cArr5[opt.write] = cArr2[intValue3];
                            cArr5[opt.write + 1] = cArr2[intValue4];
                        } else {
                            // Otherwise each char keeps its own row and takes the other char's
                            // column, so the pair swaps columns.
                            int intValue5 = (opt.IconCompatParcelizer * intValue) + opt.MediaBrowserCompat$SearchResultReceiver;
                            int intValue6 = (opt.MediaBrowserCompat$CustomActionResultReceiver * intValue) + opt.MediaBrowserCompat$ItemReceiver;
                            cArr5[opt.write] = cArr2[intValue5];
                            cArr5[opt.write + 1] = cArr2[intValue6];
                        }
                    }
                    // The index advances by two because each iteration decodes a whole pair.
                    opt.write += 2;
                }
            }
            // As the final step, every output char, including any unpaired last one, is XORed with
            // the same fixed mask.
            for (int i5 = 0; i5 < i; i5++) {
                cArr5[i5] = (char) (cArr5[i5] ^ 13722);
            }
            String decoded = new String(cArr5);
            int s5 = stateB + 89;
            stateA = s5 % 128;
            if (s5 % 2 != 0) {
                try {
                    Object[] nullArray = null;
                    int length = nullArray.length;
                    objArr[0] = decoded;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
            objArr[0] = decoded;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from EMPTY_BYTES.
    private static void expandBytes(int i, short s, byte b, Object[] objArr) {
        // Produces i * 4 + 1 bytes. The first byte is b + 103, and each later byte subtracts the
        // next EMPTY_BYTES entry from the previous one. Every caller passes i = 0, so exactly one
        // byte is written and the loop returns before reading the array.
        byte[] bArr = EMPTY_BYTES;
        int i2 = i * 4 + 1;
        int i3 = 3 - s * 3;
        int i4 = b + 103;
        byte[] bArr2 = new byte[i2];
        int index = -1;
        int last = i2 - 1;
        // A null table changes only the starting byte; the running subtraction that follows would
        // still index into it.
        if (bArr == null) {
            i4 = i3 + -i4;
        }
        while (true) {
            index++;
            i3++;
            bArr2[index] = (byte) i4;
            if (index == last) {
                // The hibyte String constructor combines a zero high byte with each byte, so every
                // byte becomes a char in the range 0 to 255.
                objArr[0] = new String(bArr2, 0);
                return;
            }
            i4 += -bArr[i3];
        }
    }

    /**
     * Refreshing changes no form or session state here; it only advances the shared counter.
     */
    @Override
    public final void refresh() {
        int i = stateSequence + 107;
        counter = i % 128;
        int i4 = i % 2;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls Object-level hashing through super, bypassing any hashCode override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * Shared byte table read by expandBytes. decodeChars also passes its length as the final byte
     * argument of one name lookup.
     */
    public static final byte[] EMPTY_BYTES = {};

    public static final int ENCODED_SIZE;

    /**
     * Supplies the maximum lengths for the contact, reference, scheduled date and amount fields
     * built by RemoteActionCompatParcelizer.
     */
    private final ConfigSettings settings;
    /**
     * Same SettingsSource that was handed to the superclass constructor. getControllerSettings
     * returns it.
     */
    private SettingsSource wrapper;
    private final Addressee.ContactAddressee contact;
    private final ChargeMode trackDict;
    private final String sessionKey;
    private final String paymentType;
    private final String paymentTypeName;
    private final ControllerType jsapiList;
    private final String prefix;
    /**
     * Formats Instants in the system default zone; normalize uses it for the scheduled payment
     * summary line.
     */
    private final DateTimeFormatter stepCreator;
    /**
     * Scheduled date string from the last RemoteActionCompatParcelizer call, parsed by padFor.
     */
    private String alias;
    /**
     * Caller-supplied reference copied into every ActionMeta built by actionList.
     */
    private String reference;
    /**
     * Starts true, is overwritten by getFullyDrawnReporter, and is read by
     * getActivityResultRegistry and actionList.
     */
    private boolean initialized;
    /**
     * stateA and stateB are advanced only inside the decode helpers, each from the other's current
     * value plus a constant, modulo 128.
     */
    private static int stateA;
    private static int stateB;
    /**
     * counter and stateSequence are static, so every instance and every accessor advances the same
     * pair. Each is kept in the range 0 to 127 by the modulo applied on every update.
     */
    private static int counter;
    private static int stateSequence;

    /**
     * Table translated element by element in decodeInts to build the working key array.
     */
    private static int[] encodedInts;

    /**
     * Translated in decodeChars into the grid width used for every row and column index.
     */
    private static char decodeKey;

    /**
     * Alphabet translated in decodeChars; output chars are looked up from it by row * width +
     * column.
     */
    private static char[] encodedChars;
}
