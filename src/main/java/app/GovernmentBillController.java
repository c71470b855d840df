/*
 * Builds and reads back the payment form for paying a government bill, and turns it into a
 * confirmation summary and one outgoing action record. buildRecords publishes three fields (an
 * account selection, a reference and an amount) to the records live data, either blank through
 * refresh or prefilled through onInitialPaymentData. buildSummary walks those same fields together
 * with a transfer result to produce the confirmation items. actionList then reads the first
 * reference field and the published results to fill one ActionMeta. So fields should be built
 * before a summary or action is requested. The static counters are shared by every instance and
 * move in nearly every call, and transformChars rebuilds the channel string from static tables
 * through reflectively loaded methods that are cached under fixed integer keys.
 */
package app;

import o.ActionMeta;
import o.ChargeMode;
import o.SimpleSorter;
import o.Interruptor;
import payments.BusinessPaymentController;
import o.SettingsSource;
import o.StringUtils2;
import kotlin.jvm.internal.Intrinsics;
import com.ixvoza.mpesa.v2.ui.dashboard.movemoney.fragment.MoveMoneyFormType;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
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
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.flow.Flow;
import o.DecodeState2;
import o.ReflectionCache;
import o.TransferRecord;
import o.TransferFlow;
import o.SecurityExtensionInvoker;
import o.ComponentActivityDelegate;
import o.ScheduleFlags;
import o.ResultItem;
import o.RequestParams;
import o.MetaMapper;
import o.ListUtils;
import androidx.lifecycle.MutableLiveData;
import kotlin.collections.ArraysKt;
import com.obsarix.qrcode.enums.QRPayloadID;
import com.ixvoza.mpesa.R;

public final class GovernmentBillController extends BusinessPaymentController {

    /**
     * Key table read by decodeText; it is non-null, so decodeText's null-key branch never runs.
     */
    public static final byte[] EMPTY_BYTES = {};
    public static final int DECODE_SEED = 89;
    // Counters stepped by the control-flow padding; on some parities a branch deliberately throws.
    private static int offsetB = 0;
    private static int offsetA = 1;
    /**
     * slotIndex and slotNext are written in turn, each taken from the other plus a constant modulo
     * 128, so both stay within 0..127.
     */
    private static int slotIndex = 0;
    private static int slotNext = 1;
    /**
     * Static source table that transformChars maps char by char and then slices using its params;
     * being static, it is shared across every call.
     */
    private static char[] charTable = {};
    /**
     * Also handed to the superclass; buildRecords reads the maximum contact and amount lengths
     * from it through getSettings.
     */
    private final ConfigSettings settings;
    /**
     * Not null-checked in the constructor, so getControllerSettings may return null.
     */
    private SettingsSource writer;

    /**
     * Fixed to ChargeMode.BOTH in the constructor and returned unchanged by currentMode.
     */
    private final ChargeMode scope;
    /**
     * Both names hold the same enum constant name, so primaryText and actionText return equal
     * strings.
     */
    private final String primaryName;
    private final String secondaryName;

    public GovernmentBillController(ConfigSettings settings, SettingsSource writer) {
        super(Interruptor.GOVERNMENT_BILL, settings, writer);
        // Runs after super has already received settings, so a null value reaches the superclass
        // constructor before this check throws.
        Intrinsics.checkNotNullParameter(settings, "");
        this.settings = settings;
        this.writer = writer;
        this.scope = ChargeMode.BOTH;
        this.primaryName = TransferFlow.PayGovernment.name();
        this.secondaryName = TransferFlow.PayGovernment.name();
    }

    /**
     * Returns the settings passed to the constructor; the field lengths in buildRecords depend on
     * it.
     */
    @Override
    public final ConfigSettings getSettings() {
        int i = slotNext + 7;
        slotIndex = i % 128;
        ConfigSettings settings = this.settings;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return settings;
    }

    /**
     * Returns the writer exactly as it was given, which may be null.
     */
    @Override
    protected final SettingsSource getControllerSettings() {
        slotIndex = (slotNext + 107) % 128;
        SettingsSource writer = this.writer;
        slotIndex = (slotNext + 61) % 128;
        return writer;
    }

    /**
     * Always yields ChargeMode.BOTH, because scope is final and set only in the constructor.
     */
    @Override
    public final ChargeMode currentMode() {
        slotIndex = (slotNext + 81) % 128;
        ChargeMode scope2 = this.scope;
        int i = slotNext + 53;
        slotIndex = i % 128;
        if (i % 2 != 0) {
            int zero = 96 / 0;
        }
        return scope2;
    }

    /**
     * Yields TransferFlow.PayGovernment.name(), which for an enum constant is its declared name.
     */
    @Override
    public final String primaryText() {
        slotIndex = (slotNext + 15) % 128;
        String primaryName = this.primaryName;
        slotNext = (slotIndex + 21) % 128;
        return primaryName;
    }

    @Override
    public final String actionText() {
        slotNext = (slotIndex + 107) % 128;
        String secondaryName = this.secondaryName;
        int i = slotIndex + 17;
        slotNext = i % 128;
        if (i % 2 == 0) {
            int zero = 62 / 0;
        }
        return secondaryName;
    }

    /**
     * Resets the form: clearAmount rebuilds all three fields with no reference and a zero amount,
     * so any values the user entered are replaced.
     */
    @Override
    public final void refresh() {
        int i = slotIndex + 101;
        slotNext = i % 128;
        clearAmount(this);
        if (i % 2 == 0) {
            ((GovernmentBillController) null).superHashCode();
        }
        slotNext = (slotIndex + 75) % 128;
    }

    /**
     * True only when checkState() holds and the default schedule flag is enabled; because of
     * short-circuiting, the flag is not queried when checkState() is false.
     */
    @Override
    public final boolean isSuppressed() {
        slotNext = (slotIndex + 61) % 128;
        boolean suppressed = false;
        if (checkState()
                && ScheduleFlags.Defaults.isEnabled((ComponentActivityDelegate) SecurityExtensionInvoker.INSTANCE, null)) {
            suppressed = true;
        }
        int i = slotNext + 21;
        slotIndex = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return suppressed;
    }

    @Override
    public final void buildSummary(Resource<TransferRecord> transferState) {
        // Throws for a null state object; the transfer data inside it may still be null, and every
        // use below allows for that.
        Intrinsics.checkNotNullParameter(transferState, "");
        ArrayList arrayList = new ArrayList();
        List<FormField> fields = getRecordsSource().getValue();
        // When no fields have been published, the loop is skipped and publishSummary still
        // receives an empty item list.
        if (fields != null) {
            for (FormField records : fields) {
                // Each reference field adds a Contact item and then a Reference item. Each amount
                // field adds the entered amount, the fee and then the total. Any other field type
                // goes to onUnsupportedField.
                if (records instanceof FormField.ReferenceField) {
                    slotIndex = (slotNext + 125) % 128;
                    TransferRecord transfer = transferState.getData();
                    String name = null;
                    if (transfer != null) {
                        int i = slotNext + 121;
                        slotIndex = i % 128;
                        name = transfer.getName();
                        if (i % 2 != 0) {
                            int zero = 90 / 0;
                        }
                    }
                    // Falls back to an empty name when there is no transfer data or it has no
                    // name, so the addressee and the Contact item never receive null.
                    if (name == null) {
                        slotIndex = (slotNext + 15) % 128;
                        name = "";
                    }
                    // The addressee is updated in place with the name, the default title and the
                    // reference text before the Contact item reads its display name.
                    Addressee.BusinessAddressee businessAddressee = getAddressee();
                    businessAddressee.setName(name);
                    businessAddressee.setTitle(getDefaultTitle());
                    FormField.ReferenceField referenceField = (FormField.ReferenceField) records;
                    businessAddressee.setReference(referenceField.getText());
                    arrayList.add(new ConfirmationItem.Contact(name, getAddressee().getDisplayName(), Addressee.RegistrationStatus.Unknown, R.string.confirmation_label_contact));
                    arrayList.add(new ConfirmationItem.Reference(referenceField.getText()));
                    // Passes the reference text to the superclass; buildRecords does the same with
                    // an initial payment reference when one is given.
                    applyReference(referenceField.getText());
                    slotIndex = (slotNext + 65) % 128;
                } else if (records instanceof FormField.AmountField) {
                    slotNext = (slotIndex + 35) % 128;
                    QrCodeData qrCodeData = getQrCodeData();
                    // The QR amount is updated only when QR data is present; the formatted amount
                    // is stored under the AMOUNT payload key.
                    if (qrCodeData != null) {
                        qrCodeData.setValue(QRPayloadID.AMOUNT, formatAmount(((FormField.AmountField) records).getAmount()));
                    }
                    FormField.AmountField amountField = (FormField.AmountField) records;
                    arrayList.add(new ConfirmationItem.Amount(amountField.getAmount(), getCurrency(), null, null));
                    TransferRecord transfer = transferState.getData();
                    // The fee stays null when either the transfer data or its fee text is missing;
                    // a Fee item is added in either case.
                    BigDecimal fee = null;
                    if (transfer != null) {
                        slotNext = (slotIndex + 27) % 128;
                        String amountText = transfer.getFee();
                        if (amountText != null) {
                            slotNext = (slotIndex + 91) % 128;
                            fee = StringUtils2.toBigDecimalOrDefault(amountText);
                        }
                    }
                    arrayList.add(new ConfirmationItem.Fee(fee, getCurrency(), null, ConfirmationItem.Fee.Type.TransactionFee));
                    // The total is derived by combineAmounts from the entered amount and the
                    // transfer data, which may be null, and is added as a second Amount item after
                    // the fee.
                    BigDecimal total = combineAmounts(amountField.getAmount(), transferState.getData());
                    arrayList.add(new ConfirmationItem.Amount(total, getCurrency(), null, null));
                } else {
                    onUnsupportedField();
                }
            }
        }
        publishSummary(transferState, arrayList);
    }

    /**
     * Static helper that rebuilds the given controller's fields with a null title, BigDecimal.ZERO
     * and a null reference; because the reference is null, buildRecords skips applyReference.
     */
    private static void clearAmount(GovernmentBillController controller) {
        int i = slotNext + 45;
        slotIndex = i % 128;
        BigDecimal bigDecimal = BigDecimal.ZERO;
        Intrinsics.checkNotNullExpressionValue(bigDecimal, "");
        controller.buildRecords(null, bigDecimal, null);
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i1 = slotIndex + 23;
        slotNext = i1 % 128;
        if (i1 % 2 != 0) {
            return;
        }
        ((GovernmentBillController) null).superHashCode();
    }

    /**
     * Parameters are the text to prefill into the reference field, the starting amount, and a
     * payment reference that is passed to applyReference only when it is non-null.
     */
    private final void buildRecords(String string, BigDecimal bigDecimal, String string2) {
        if (string2 != null) {
            slotNext = (slotIndex + 91) % 128;
            applyReference(string2);
        }
        // Each call publishes a complete new list of three fields and replaces any earlier one;
        // MutableLiveData.setValue has to be called on the main thread.
        MutableLiveData<List<FormField>> fieldsState = getRecordsSource();
        FormField[] records = new FormField[3];
        // Index 0 is the account selection; buildSummary and currentLabel find the other fields by
        // type, not by position.
        records[0] = (FormField) buildAccountSelection();
        String title;
        // A null title becomes StringUtils2.emptyString() instead of null.
        if (string == null) {
            title = StringUtils2.emptyString();
        } else {
            title = string;
        }
        // The reference field's length limit comes from getMaxContactLength, and its hint comes
        // from the references provider.
        records[1] = new FormField.ReferenceField("", false, false, 0, getSettings().getMaxContactLength(), "", SecurityExtensionInvoker.references().hint(), title);
        // The amount field carries the given amount, the length limit from getMaxAmountLength, and
        // the decimal and balance values taken from the superclass.
        records[2] = new FormField.AmountField("", false, false, 0, getSettings().getMaxAmountLength(), null, bigDecimal, null, false, false, findDecimal(), balance(), false, false);
        Intrinsics.checkNotNullParameter(records, "");
        Intrinsics.checkNotNullParameter(records, "");
        // ArraysKt.toCollection copies the array into a new ArrayList, so the published list is
        // separate from the records array.
        fieldsState.setValue((List) ArraysKt.toCollection(records, (Collection) new ArrayList()));
        slotNext = (slotIndex + 77) % 128;
    }

    /**
     * Label from the shared formatter, used both as the addressee title in buildSummary and as the
     * display name in actionList.
     */
    public final String getDefaultTitle() {
        slotIndex = (slotNext + 29) % 128;
        String title = SecurityExtensionInvoker.formatter().label();
        int i = slotIndex + 87;
        slotNext = i % 128;
        if (i % 2 == 0) {
            int zero = 53 / 0;
        }
        return title;
    }

    /**
     * Returns the text of the first reference field in the current records, or an empty string.
     * For example, records of [account, reference "12345", amount] give "12345", while null
     * records or no reference field give "".
     */
    @Override
    public final String currentLabel() {
        List<FormField> fields = getRecordsSource().getValue();
        String empty = "";
        String label = null;
        if (fields != null) {
            // Keeps only reference fields, in order; only the first one found is used below.
            Collection collection = new ArrayList<>();
            Iterator<FormField> iterator = fields.iterator();
            while (iterator.hasNext()) {
                int i = slotNext + 97;
                slotIndex = i % 128;
                Object field = iterator.next();
                if (i % 2 != 0) {
                    boolean isReference = field instanceof FormField.ReferenceField;
                    int length = ((Object[]) null).length;
                    if (!isReference) {
                        continue;
                    }
                } else if (!(field instanceof FormField.ReferenceField)) {
                    continue;
                }
                int i1 = slotNext + 97;
                slotIndex = i1 % 128;
                collection.add(field);
                if (i1 % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            }
            List referenceFields = (List) collection;
            Intrinsics.checkNotNullParameter(referenceFields, "");
            FormField.ReferenceField referenceField = (FormField.ReferenceField) (referenceFields.isEmpty() ? null : referenceFields.get(0));
            if (referenceField != null) {
                label = referenceField.getText();
            }
        }
        // A null label, from missing records or a field whose text is null, becomes the empty
        // string.
        String result = label != null ? label : empty;
        slotIndex = (slotNext + 93) % 128;
        return result;
    }

    /**
     * True only when the credit party matches and the amount is unchanged. Because of
     * short-circuiting, isAmountUnchanged is not called when the credit party does not match.
     * actionList uses this result to decide whether to attach the QR payload.
     */
    @Override
    public final boolean supportsMultiWindow() {
        slotIndex = (slotNext + 31) % 128;
        boolean save = false;
        if (!matchesCreditParty() || !isAmountUnchanged()) {
            slotNext = (slotIndex + 13) % 128;
        } else {
            slotIndex = (slotNext + 9) % 128;
            save = true;
        }
        return save;
    }

    /**
     * Returns the same value as isSuppressed; only the shared counters differ afterwards.
     */
    public final boolean isReady() {
        slotNext = (slotIndex + 69) % 128;
        boolean isSuppressed = isSuppressed();
        slotIndex = (slotNext + 1) % 128;
        return isSuppressed;
    }

    /**
     * Only a business addressee supplies a reference text. For any other addressee type, str stays
     * null and the reference field is prefilled with the empty default.
     */
    @Override
    public final void onInitialPaymentData(InitialPaymentData initialPaymentData) {
        slotIndex = (slotNext + 61) % 128;
        Intrinsics.checkNotNullParameter(initialPaymentData, "");
        Addressee addressee = initialPaymentData.getAddressee();
        Addressee.BusinessAddressee businessAddressee = addressee instanceof Addressee.BusinessAddressee ? (Addressee.BusinessAddressee) addressee : null;
        String str = null;
        if (businessAddressee != null) {
            str = businessAddressee.getReference();
            slotIndex = (slotNext + 29) % 128;
        }
        // The initial amount and the payment reference go through unchanged; buildRecords applies
        // the reference before it publishes the fields.
        buildRecords(str, initialPaymentData.getAmount(), initialPaymentData.getReference());
    }

    /**
     * Returns zero or one flow: sceneItems is cleared first, then one request flow is added only
     * when buildRequest gives a non-null request.
     */
    @Override
    public final ArrayList<Flow<Resource<TransferRecord>>> additionalFlows() {
        sceneItems().clear();
        ArrayList<Flow<Resource<TransferRecord>>> arrayList = new ArrayList<>();
        RequestParams request = buildRequest(currentKey(), firstRecordAmount());
        // read is called before the null check, so it also receives a null request.
        read(request);
        if (request != null) {
            int i = slotIndex + 111;
            slotNext = i % 128;
            arrayList.add(MetaMapper.current().requestFlow(request));
            if (i % 2 == 0) {
                int zero = 10 / 0;
            }
        }
        slotIndex = (slotNext + 77) % 128;
        return arrayList;
    }

    /**
     * Maps each action record to one flow, keeping input order. Because a List is always a
     * Collection, the result is sized to list.size().
     */
    @Override
    public final List<Flow<Resource<SimpleSorter>>> write(List<ActionMeta> list) {
        Intrinsics.checkNotNullParameter(list, "");
        Iterable<ActionMeta> iterable = list;
        Intrinsics.checkNotNullParameter(iterable, "");
        Collection arrayList = new ArrayList(iterable instanceof Collection ? ((Collection) iterable).size() : 10);
        for (ActionMeta event : iterable) {
            int i = slotNext + 51;
            slotIndex = i % 128;
            arrayList.add(MetaMapper.current().toFlow(event));
            if (i % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }
        List<Flow<Resource<SimpleSorter>>> list2 = (List) arrayList;
        int i = slotIndex + 75;
        slotNext = i % 128;
        if (i % 2 != 0) {
            return list2;
        }
        int zero = 15 / 0;
        return list2;
    }

    /**
     * Builds exactly one action record and returns it in an immutable singleton list. It gets a
     * fresh random request id, the current session id, the controller type code and the current
     * reference label.
     */
    @Override
    public final List<ActionMeta> actionList() {
        ActionMeta event = buildActionMeta();
        String category = ListUtils.randomUuid();
        Intrinsics.checkNotNullExpressionValue(category, "");
        event.setRequestId(category);
        event.setSessionId(SecurityExtensionInvoker.session().getSessionId());
        event.setCategoryCode(Byte.valueOf(controllerType().getCode()));
        event.setLabel(currentLabel());
        byte[] bArr = {};
        int[] iArr = {};
        Object[] objArr = new Object[1];
        // Fills objArr[0] with the channel string built by transformChars from the static tables;
        // the empty mask and params arrays are passed in as they are.
        transformChars(false, bArr, iArr, objArr);
        // interned, so equal channel strings share one instance.
        event.setChannel(((String) objArr[0]).intern());
        if (supportsMultiWindow()) {
            QrCodeData qrCodeData = getQrCodeData();
            // The QR data is serialised with Gson only when supportsMultiWindow is true; Gson
            // turns a null object into the text "null".
            String json = new Gson().toJson(qrCodeData);
            Intrinsics.checkNotNullExpressionValue(json, "");
            event.setPayload(json);
        }
        // If there is no published result, or no items in it, the event keeps no amount, currency
        // or reference.
        Resource<ResultItem> summaryState = (Resource) getResultsLiveData().getValue();
        if (summaryState != null) {
            ResultItem summary = summaryState.getData();
            if (summary != null) {
                List<ConfirmationItem> items = summary.getItems();
                if (items != null) {
                    int i = slotIndex + 23;
                    slotNext = i % 128;
                    Iterator<ConfirmationItem> iterator = items.iterator();
                    if (i % 2 == 0) {
                        ((GovernmentBillController) null).superHashCode();
                    }
                    while (iterator.hasNext()) {
                        slotIndex = (slotNext + 125) % 128;
                        ConfirmationItem item = iterator.next();
                        // After buildSummary there are two Amount items, the entered amount and
                        // then the total. If the summary keeps that order, setAmount runs twice
                        // and the event keeps the total.
                        if (item instanceof ConfirmationItem.Amount) {
                            event.setAmount(formatAmount(((ConfirmationItem.Amount) item).getAmount()));
                            event.setCurrency(getCurrency());
                        } else if (item instanceof ConfirmationItem.Reference) {
                            // A Reference item sets the account type as source, the default title
                            // as display name, and the reference text run through the account
                            // formatter.
                            event.setSource(SecurityExtensionInvoker.accountFormatter().getAccountType());
                            event.setDisplayName(getDefaultTitle());
                            event.setReference(SecurityExtensionInvoker.accountFormatter().formatAccount(((ConfirmationItem.Reference) item).getValue()));
                        }
                    }
                }
            }
        }
        List<ActionMeta> singletonList = Collections.singletonList(event);
        Intrinsics.checkNotNullExpressionValue(singletonList, "");
        return singletonList;
    }

    // Builds a string from the packed byte table; used to resolve reflective method names.
    private static void decodeText(byte inv, short cls, short param, Object[] result) {
        // The output length is 1 - 2 * param. With param 0, as in every call here, the buffer
        // holds one byte, so the loop returns on its first pass and never indexes key.
        int len = 1 - (param * 2);
        byte[] key = EMPTY_BYTES;
        int val = cls + 112;
        // idx is pre-incremented before each step, so the first key byte read is key[inv + 5].
        int idx = inv + 4;
        byte[] buf = new byte[len];
        int i = len - 1;
        int cur = 0;
        if (key == null) {
            val = -val + i;
            cur = 0;
        }
        while (true) {
            idx++;
            int next = cur + 1;
            buf[cur] = (byte) val;
            if (cur == i) {
                // This deprecated String constructor uses 0 as the high byte, so each char equals
                // its byte's unsigned value.
                result[0] = new String(buf, 0);
                return;
            } else {
                // Each later byte is the previous one minus the next key byte; bytes wrap on
                // narrowing.
                val = val + (-key[idx]);
                cur = next;
            }
        }
    }

    // Decodes an obfuscated string from the char table: reflective per-char transforms, rotation, reversal and shift.
    private static void transformChars(boolean reverse, byte[] mask, int[] params, Object[] result) {
        try {
            DecodeState2 state = new DecodeState2();
            // params layout is start offset into the table, length, a shift subtracted from every
            // char, and a left rotation count; the code reads all four before it touches
            // charTable.
            int start = params[0];
            int len = params[1];
            int offset = params[2];
            int keyIdx = params[3];
            char[] src = charTable;
            // Every table char is passed through a reflective one-int method. The Method is cached
            // under a fixed key, so the class is loaded and looked up only on the first call.
            if (src != null) {
                offsetA = (offsetB + 95) % 128;
                int length = src.length;
                char[] out2 = new char[length];
                for (int a = 0; a < length; a++) {
                    char c = src[a];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        Object invoke = ReflectionCache.cache.get(-147554735);
                        if (invoke == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // The loadClass arguments fold in platform calls that normally return
                            // fixed values, for example MeasureSpec.getSize(0) is 0, so the class
                            // id, key and offset act as constants.
                            invoke = ((Class) ReflectionCache.loadClass((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 40,
                                    (char) View.MeasureSpec.getSize(0),
                                    1707 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                    .getMethod("", int.class);
                            ReflectionCache.cache.put(-147554735, invoke);
                        }
                        charValue = (Character) ((Method) invoke).invoke(null, args);
                    } catch (Throwable e) {
                        // Unwraps the reflective invocation wrapper, so the caller sees the
                        // exception the target method actually threw.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    out2[a] = charValue;
                }
                src = out2;
            }
            char[] out = new char[len];
            // Throws unless start + len fits inside the mapped table.
            System.arraycopy(src, start, out, 0, len);
            // Where a mask byte is 1, the char goes through one two-int method, and otherwise
            // through another. Both receive the current char and the previous output char, so each
            // result depends on the one before it. The mask needs at least len entries.
            if (mask != null) {
                offsetA = (offsetB + 41) % 128;
                char[] out3 = new char[len];
                state.index = 0;
                char prev = '\0';
                while (state.index < len) {
                    if (mask[state.index] == 1) {
                        int pos = state.index;
                        char c = out[state.index];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) prev;
                            args[0] = (int) c;
                            Object invoke2 = ReflectionCache.cache.get(-95519441);
                            if (invoke2 == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                int classId = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 2;
                                char classKey = (char) Color.blue(0);
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class _clz2 = (Class) ReflectionCache.loadClass(classId, classKey,
                                        865 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
                                byte _b2 = (byte) -1;
                                byte _len2 = (byte) (_b2 + 1);
                                Object[] _result2 = new Object[1];
                                decodeText(_b2, _len2, (byte) _len2, _result2);
                                invoke2 = _clz2.getMethod((String) _result2[0], int.class, int.class);
                                ReflectionCache.cache.put(-95519441, invoke2);
                            }
                            charValue = (Character) ((Method) invoke2).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        out3[pos] = charValue;
                    } else {
                        int pos = state.index;
                        char c2 = out[state.index];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) prev;
                            args[0] = (int) c2;
                            Object invoke3 = ReflectionCache.cache.get(1704763257);
                            if (invoke3 == null) {
                                Class _clz3 = (Class) ReflectionCache.loadClass(Color.alpha(0) + 3,
                                        (char) (10171 - TextUtils.getTrimmedLength("")),
                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1272);
                                byte _b3 = (byte) -1;
                                byte _len3 = (byte) -_b3;
                                Object[] _result3 = new Object[1];
                                decodeText(_b3, _len3, (byte) (_len3 - 1), _result3);
                                invoke3 = _clz3.getMethod((String) _result3[0], int.class, int.class);
                                ReflectionCache.cache.put(1704763257, invoke3);
                            }
                            charValue = (Character) ((Method) invoke3).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        out3[pos] = charValue;
                    }
                    // The loop body has no increment of its own, so it depends on the state method
                    // called next to move state.index forward.
                    prev = out3[state.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object invoke4 = ReflectionCache.cache.get(-599858753);
                        if (invoke4 == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            Class _clz4 = (Class) ReflectionCache.loadClass(3 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    (char) (TextUtils.lastIndexOf("", '0') + 17999),
                                    1415 - Gravity.getAbsoluteGravity(0, 0));
                            byte _b4 = (byte) -1;
                            byte _inv = (byte) (_b4 & 5);
                            Object[] _result4 = new Object[1];
                            decodeText(_b4, _inv, (byte) (_inv - 5), _result4);
                            invoke4 = _clz4.getMethod((String) _result4[0], Object.class, Object.class);
                            ReflectionCache.cache.put(-599858753, invoke4);
                        }
                        ((Method) invoke4).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                out = out3;
            }
            // Rotates left by keyIdx. For example, "abcde" with keyIdx 2 puts "ab" at positions
            // 3..4 and "cde" at 0..2, giving "cdeab".
            if (keyIdx > 0) {
                char[] arr2 = new char[len];
                System.arraycopy(out, 0, arr2, 0, len);
                int split = len - keyIdx;
                System.arraycopy(arr2, 0, out, split, keyIdx);
                System.arraycopy(arr2, keyIdx, out, 0, split);
            }
            // Reverses the chars, so "cdeab" becomes "baedc".
            if (reverse) {
                offsetA = (offsetB + 77) % 128;
                char[] out4 = new char[len];
                state.index = 0;
                while (state.index < len) {
                    out4[state.index] = out[len - state.index - 1];
                    state.index++;
                }
                out = out4;
            }
            // Subtracts the shift from every char; with a shift of 3, 'd' (100) becomes 'a' (97).
            if (offset > 0) {
                offsetB = (offsetA + 65) % 128;
                state.index = 0;
                while (state.index < len) {
                    out[state.index] = (char) (out[state.index] - params[2]);
                    state.index++;
                }
            }
            result[0] = new String(out);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The cast to T is erased at runtime, so a checked throwable escapes without being declared;
     * the RuntimeException return type lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the identity-style hash from the superclass chain, skipping any hashCode override in
     * this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
