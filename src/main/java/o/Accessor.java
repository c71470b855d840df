/*
 * Runs a pay-merchant form. dispatch fills the records LiveData with account, merchant, optional
 * reference and bounded amount fields. buildSummary turns those fields plus a TransferRecord
 * response into a sorted list of confirmation items, and actionList and write(List) turn the
 * published summary into one ActionMeta request and its flows. initialize and refresh reset the
 * form, and onInitialPaymentData prefills it. All instances share the static counters stateIndex
 * and sessionName, which many methods advance modulo 128, so their values depend on the order of
 * calls across instances.
 */
package o;

import app.Resource;
import androidx.lifecycle.MutableLiveData;

import app.FormField;
import kotlin.jvm.internal.Intrinsics;
import common.TransactionType;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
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
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;
import app.ConfirmationItem;
import com.obsarix.qrcode.enums.QRPayloadID;

/**
 * Registers with the base DefaultAccessController under Interruptor.PAY_MERCHANT, passing the
 * settings source both to the base and to its own field.
 */
public final class Accessor extends DefaultAccessController {
    /**
     * Byte table that decodeName walks from a computed start index, adding one signed byte per
     * output character to a running total.
     */
    public static final byte[] NAME_DATA = {};
    /**
     * Assigned once in the static initializer; the decoders mask its low bits with &1, &5, &6 or
     * &8 to form the first argument of decodeName, so only those bits affect the name that is
     * rebuilt.
     */
    public static final int NAME_SEED;
    /**
     * Counter pair advanced only inside decodeTea and decodeGrid; each update sets one to the
     * other plus a step modulo 128, so both stay within 0 to 127.
     */
    private static int decodeCounterLow;
    private static int decodeCounterHigh;
    /**
     * Shared with stateIndex by every instance. Each update sets one of the two to the other plus
     * a fixed step modulo 128, so both stay within 0 to 127, and their parity picks between
     * branches in many methods.
     */
    private static int sessionName;
    private static int stateIndex;
    /**
     * Key words for decodeTea: teaKey0 and teaKey2 are XORed with a 64-bit constant and narrowed
     * back to char inside each round, while teaKey1 and teaKey3 go unchanged as the last argument
     * of the reflective round call.
     */
    private static char teaKey0;
    private static char teaKey2;
    private static char teaKey3;
    private static char teaKey1;
    /**
     * Passed through the same reflective character mapping as the alphabet in decodeGrid; the
     * mapped value becomes the grid width used in every row-and-column index calculation.
     */
    private static char gridWidthSeed;
    /**
     * Laid out row by row in decodeGrid, so the character at row r and column c sits at index r *
     * width + c; a null value skips the per-character mapping step.
     */
    private static char[] gridAlphabet;
    /**
     * Supplies the maximum input lengths for the contact, amount and reference fields that
     * dispatch and referenceField build.
     */
    private final ConfigSettings configSettings;
    /**
     * Assigned in the constructor from the same source handed to the base class, and returned by
     * getControllerSettings.
     */
    private SettingsSource requestSettings;
    /**
     * One addressee per controller, created with null name and number. buildSummary overwrites its
     * number and name in place and read returns this same object, so callers see the merchant set
     * by the latest summary.
     */
    private final Addressee.MerchantAddressee merchantAddressee;
    /**
     * Fixed at ChargeMode.BOTH; returned by currentMode and stamped into the summary posted when
     * the form is reset.
     */
    private final ChargeMode trackMode;
    /**
     * Decoded once in the constructor and interned; write() returns it without decoding again.
     */
    private final String internedName;
    /**
     * Declared names of the two enum constants, returned by primaryText and actionText
     * respectively.
     */
    private final String baseName;
    private final String searchName;
    /**
     * Chosen once at construction from isFullyDrawn, so later changes to that flag do not reach
     * it; controllerType returns it and actionList sends its code as the category code.
     */
    private final ControllerType listMode;
    /**
     * Snapshot of isFlagB at construction, returned by isEnabled; buildSummary reads the flag
     * afresh for each ExtraInput field instead of using this copy.
     */
    private final boolean enabled;

    static {
        // Starting values for the decoder counters and the shared counters; the decoders' keys,
        // width seed and alphabet are also fixed here, before any instance exists.
        NAME_SEED = 191;
        decodeCounterLow = 0;
        decodeCounterHigh = 1;
        sessionName = 0;
        stateIndex = 1;
        teaKey0 = '\u0ab2';
        teaKey2 = '\ud18e';
        teaKey3 = '\ub525';
        teaKey1 = '\u637a';
        gridWidthSeed = '\ub739';
        gridAlphabet = new char[]{};
    }

    /**
     * Returns the controller's single merchant addressee as its Addressee supertype. Any Throwable
     * raised on the way is rethrown unchanged through sneakyThrow, so checked exceptions pass out
     * without a throws clause.
     */
    @Override
    public final Addressee read() {
        try {
            int i;
            Exception e;
            try {
                i = stateIndex;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i1 = i + 5;
            int i2 = i1 % 128;
            try {
                sessionName = i2;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i3 = i1 % 2;
            Addressee addressee = (Addressee) getMerchantAddressee();
            int i4 = stateIndex + 57;
            sessionName = i4 % 128;
            int i5 = i4 % 2;
            return addressee;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Requires a non-null configSettings, since the Kotlin intrinsic throws otherwise, but accepts
     * ws unchecked. isFullyDrawn and isFlagB are read here, so the controller type and enabled
     * flag reflect the settings at construction time.
     */
    public Accessor(ConfigSettings configSettings, SettingsSource ws) {
        super(Interruptor.PAY_MERCHANT, null, ws);
        Intrinsics.checkNotNullParameter(configSettings, "");
        this.configSettings = configSettings;
        requestSettings = ws;
        merchantAddressee = new Addressee.MerchantAddressee(null, null);
        trackMode = ChargeMode.BOTH;
        int i = 0;
        // getAbsoluteGravity(0, 0) returns 0 because gravity 0 carries no relative-direction bits,
        // so the decoder is asked for 11 characters.
        int length = Gravity.getAbsoluteGravity(0, 0) + 11;
        char[] data = {};
        Object[] result = new Object[1];
        // decodeTea reports its result through the one-element array rather than a return value;
        // the cast assumes it stored a String there.
        decodeTea(length, data, result);
        internedName = ((String) result[0]).intern();
        baseName = TransferFlow.PayMerchant.name();
        searchName = TransactionType.PayMerchant.name();
        ControllerType mode;
        int i2;
        // isFullyDrawn itself advances the shared counters before this branch updates them again,
        // so the counter values after construction depend on both.
        if (isFullyDrawn()) {
            mode = ControllerType.ALTERNATE;
            i2 = stateIndex + 45;
            sessionName = i2 % 128;
        } else {
            mode = ControllerType.STANDARD;
            i2 = sessionName + 119;
            stateIndex = i2 % 128;
        }
        int i3 = i2 % 2;
        listMode = mode;
        enabled = SecurityExtensionInvoker.INSTANCE.isFlagB();
        int i4 = stateIndex + 3;
        sessionName = i4 % 128;
        if ((i4 % 2 != 0 ? 1 : i) != 0) {
            try {
                int nullLength = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns the settings captured in the constructor; apart from that, only the shared counters
     * change.
     */
    @Override
    protected final SettingsSource getControllerSettings() {
        int i = sessionName + 83;
        stateIndex = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        SettingsSource settings;
        if ((i1 == 0 ? 0 : 1) != 0) {
            try {
                settings = requestSettings;
            } catch (Exception e) {
                throw e;
            }
        } else {
            settings = requestSettings;
            try {
                int i3 = 18 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i3 = sessionName + 125;
        stateIndex = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : i2) != 1) {
            try {
                ((Accessor) null).superHashCode();
                return settings;
            } catch (Throwable e) {
                throw e;
            }
        }
        return settings;
    }

    /**
     * Returns the field itself rather than a copy, which is why buildSummary can set number and
     * name through successive calls and have both land on the same object.
     */
    private Addressee.MerchantAddressee getMerchantAddressee() {
        int i = sessionName + 27;
        stateIndex = i % 128;
        int i1 = i % 2;
        Addressee.MerchantAddressee addressee = merchantAddressee;
        int i2 = sessionName + 27;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        return addressee;
    }

    /**
     * Yields trackMode, fixed at ChargeMode.BOTH; the surrounding arithmetic only moves the shared
     * counters.
     */
    @Override
    public final ChargeMode currentMode() {
        int i = stateIndex + 79;
        sessionName = i % 128;
        ChargeMode mode;
        if ((i % 2 != 0 ? 85 : 60) != 85) {
            mode = trackMode;
        } else {
            mode = trackMode;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i1 = sessionName + 49;
        stateIndex = i1 % 128;
        if ((i1 % 2 == 0 ? 36 : 90) != 36) {
            return mode;
        }
        try {
            ((Accessor) null).superHashCode();
            return mode;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the string decoded and interned by the constructor; because it is interned, equal
     * strings compare identical with ==.
     */
    @Override
    public final String write() {
        int i = stateIndex + 5;
        sessionName = i % 128;
        int i1 = i % 2;
        String s;
        try {
            s = internedName;
        } catch (Exception e) {
            throw e;
        }
        int i2 = stateIndex + 41;
        sessionName = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 0) {
            try {
                int i3 = 91 / 0;
                return s;
            } catch (Throwable e) {
                throw e;
            }
        }
        return s;
    }

    /**
     * Returns baseName, the declared name of TransferFlow.PayMerchant, which Enum.name() gives as
     * PayMerchant.
     */
    @Override
    public final String primaryText() {
        try {
            int i = stateIndex + 97;
            sessionName = i % 128;
            int i1 = i % 2;
            String s;
            Exception e;
            try {
                s = baseName;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i2;
            try {
                i2 = stateIndex;
            } catch (Exception e1) {
                throw e1;
            }
            int i3 = i2 + 1;
            int i4 = i3 % 128;
            try {
                sessionName = i4;
                if ((i3 % 2 != 0 ? 73 : 14) == 14) {
                    return s;
                }
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            try {
                ((Accessor) null).superHashCode();
                return s;
            } catch (Throwable e1) {
                throw e1;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the declared name of TransactionType.PayMerchant, captured in the constructor.
     */
    @Override
    public final String actionText() {
        int i = sessionName + 117;
        stateIndex = i % 128;
        int i1 = i % 2;
        int i2 = 1;
        String s;
        if ((i1 == 0 ? 0 : 1) != 1) {
            s = searchName;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            try {
                s = searchName;
            } catch (Exception e) {
                throw e;
            }
        }
        int i3;
        try {
            int i4 = sessionName + 51;
            stateIndex = i4 % 128;
            i3 = i4 % 2 == 0 ? 0 : i2;
        } catch (Exception e) {
            throw e;
        }
        if (i3 != 0) {
            return s;
        }
        try {
            int i4 = 91 / 0;
            return s;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the controller type fixed at construction; actionList also calls this to fill the
     * category code, so each such call moves the shared counters too.
     */
    @Override
    public final ControllerType controllerType() {
        int i;
        try {
            i = stateIndex;
        } catch (Exception e) {
            throw e;
        }
        int i1 = i + 7;
        int i2 = i1 % 128;
        ControllerType mode;
        int i3;
        try {
            sessionName = i2;
            int i4 = i1 % 2;
            mode = listMode;
            int i5 = sessionName + 3;
            stateIndex = i5 % 128;
            i3 = i5 % 2 == 0 ? 66 : 43;
        } catch (Exception e) {
            throw e;
        }
        if (i3 != 66) {
            return mode;
        }
        try {
            int i4 = 40 / 0;
            return mode;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reports the isFlagB value captured at construction, not the current flag.
     */
    @Override
    public final boolean isEnabled() {
        int i = stateIndex + 11;
        sessionName = i % 128;
        int i1 = i % 2;
        boolean value;
        try {
            value = this.enabled;
        } catch (Exception e) {
            throw e;
        }
        int i2 = sessionName + 119;
        stateIndex = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 0) {
            try {
                int i3 = 77 / 0;
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    /**
     * Resets the form by calling sendRequest with mask 15, which is 1 | 2 | 4 | 8. The merchant
     * becomes an empty MerchantReference, the amount zero, the description
     * StringUtils2.emptyString() and the region null, so dispatch rebuilds all fields and skips
     * setIndexName.
     */
    @Override
    public final void refresh() {
        int i = sessionName + 93;
        stateIndex = i % 128;
        int i1 = i % 2;
        sendRequest(this, null, null, null, null, 15);
        int i2 = sessionName + 103;
        stateIndex = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Upper bound for the amount field: the base class value when there is one, otherwise
     * amountLimits().maxAmount for the current currency. dispatch passes the result as the
     * AmountField maximum.
     */
    @Override
    public final BigDecimal balance() {
        int i = stateIndex + 5;
        sessionName = i % 128;
        int i1 = i % 2;
        BigDecimal decimal = super.balance();
        if ((decimal == null ? 0 : 1) != 1) {
            try {
                decimal = SecurityExtensionInvoker.amountLimits().maxAmount(getCurrency());
            } catch (Exception e) {
                throw e;
            }
        }
        int i2 = stateIndex + 75;
        sessionName = i2 % 128;
        if ((i2 % 2 != 0 ? 8 : 4) != 8) {
            return decimal;
        }
        try {
            int length = ((Object[]) null).length;
            return decimal;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Lower-bound counterpart of balance: keeps the base value unless it is null, in which case
     * amountLimits().minAmount for the current currency is used.
     */
    @Override
    public final BigDecimal findDecimal() {
        BigDecimal decimal = super.findDecimal();
        if ((decimal == null ? 8 : 94) == 8) {
            int i = sessionName + 11;
            stateIndex = i % 128;
            if (i % 2 == 0) {
                decimal = SecurityExtensionInvoker.amountLimits().minAmount(getCurrency());
                try {
                    ((Accessor) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                decimal = SecurityExtensionInvoker.amountLimits().minAmount(getCurrency());
            }
            int i1 = sessionName + 25;
            stateIndex = i1 % 128;
            int i2 = i1 % 2;
        }
        return decimal;
    }

    /**
     * Asks the texts provider for a summary text keyed on isFullyDrawn, so the result follows the
     * current flag rather than the listMode snapshot.
     */
    @Override
    public final String referenceText() {
        int i = stateIndex + 23;
        sessionName = i % 128;
        String s;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            s = SecurityExtensionInvoker.texts().summaryText(isFullyDrawn());
        } else {
            s = SecurityExtensionInvoker.texts().summaryText(isFullyDrawn());
            try {
                int i1 = 76 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return s;
    }

    /**
     * Returns the merchant name from the first MerchantField in the records list, ignoring later
     * merchant fields. If the list is null or holds no MerchantField, it throws a RuntimeException
     * whose message is decoded at that moment.
     */
    @Override
    public final String queueLabel() {
        int i = stateIndex + 41;
        sessionName = i % 128;
        lookup: {
            List<FormField> list;
            if ((i % 2 != 0 ? 98 : 1) != 98) {
                list = (List) getRecordsSource().getValue();
                if (list == null) {
                    break lookup;
                }
            } else {
                list = (List) getRecordsSource().getValue();
                try {
                    ((Accessor) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
                if (list == null) {
                    break lookup;
                }
            }
            // The loop returns from inside on the first merchant match; running off its end leads
            // to the exception below.
            Iterator iterator = ((Iterable) list).iterator();
            while ((iterator.hasNext() ? 35 : 16) == 35) {
                FormField field = (FormField) iterator.next();
                if (field instanceof FormField.MerchantField) {
                    String s = ((FormField.MerchantField) field).getMerchant().getName();
                    int i1 = stateIndex + 117;
                    sessionName = i1 % 128;
                    if ((i1 % 2 != 0 ? 91 : 17) != 91) {
                        return s;
                    }
                    try {
                        int length = ((Object[]) null).length;
                        return s;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }
        // The shift discards any velocity below 65536, so the requested message length is 23.
        int length = 23 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        char[] data = {};
        Object[] result = new Object[1];
        decodeTea(length, data, result);
        String message = ((String) result[0]).intern();
        throw new RuntimeException(message);
    }

    /**
     * Turns the current form fields and a TransferRecord response into confirmation items and
     * publishes them with the input. The merchant field must come before the amount field, as
     * dispatch arranges, because the amount branch writes into the QR data that the merchant
     * branch stores.
     */
    @Override
    public final void buildSummary(Resource<TransferRecord> input) {
        try {
            Intrinsics.checkNotNullParameter(input, "");
            // Raw list so that Contact, Amount, Fee, Message and Reference items can share it
            // before sorting.
            List list = (List) new ArrayList<>();
            List<FormField> entries = (List) getRecordsSource().getValue();
            if ((entries != null ? 1 : 0) == 1) {
                int i = stateIndex + 119;
                sessionName = i % 128;
                int i1 = i % 2;
                for (FormField field : entries) {
                    if (field instanceof FormField.MerchantField) {
                        Addressee.MerchantAddressee addressee = getMerchantAddressee();
                        TransferRecord result = input.getData();
                        // With no response data the prefix is null, so ValueFormatter.join
                        // receives a null prefix alongside the merchant number.
                        String prefix = (result != null ? 0 : 1) != 0 ? null : result.getName();
                        FormField.MerchantField merchant = (FormField.MerchantField) field;
                        // Mutates the shared addressee rather than creating one, so read()
                        // afterwards returns the number and name set here.
                        addressee.setNumber(ValueFormatter.join(prefix, merchant.getMerchant().getNumber()));
                        getMerchantAddressee().setName(merchant.getMerchant().getName());
                        list.add(new ConfirmationItem.Contact(getMerchantAddressee().getName(),
                                getMerchantAddressee().getNumber(), Addressee.RegistrationStatus.Unknown,
                                com.ixvoza.mpesa.R.string.confirmation_label_contact));
                        // Keeps the QR data carried by the merchant field; the amount branch below
                        // fills in its amount, and actionList may later serialise it.
                        setQrCodeData(merchant.getQrCodeData());
                        int i2 = stateIndex + 105;
                        sessionName = i2 % 128;
                        int i3 = i2 % 2;
                        continue;
                    }
                    Exception e;
                    if ((field instanceof FormField.AmountField ? 96 : 24) != 24) {
                        // Present only if QR data was stored earlier, for example by a merchant
                        // field ahead in this pass; its AMOUNT entry is then overwritten with the
                        // formatted amount, so the payload matches the entered value.
                        QrCodeData data = getQrCodeData();
                        if ((data != null ? 73 : 21) != 21) {
                            int i2 = stateIndex + 115;
                            sessionName = i2 % 128;
                            int i3 = i2 % 2;
                            data.setValue(QRPayloadID.AMOUNT,
                                    formatAmount(((FormField.AmountField) field).getAmount()));
                        }
                        TransferRecord result = input.getData();
                        String fee;
                        if (result != null) {
                            fee = result.getFee();
                            int i2 = sessionName + 83;
                            stateIndex = i2 % 128;
                            int i3 = i2 % 2;
                        } else {
                            fee = null;
                        }
                        // A fee in the response adds two rows, the entered amount and the fee,
                        // ahead of the total; without a fee only the total row is added.
                        if (StringUtils2.isNotEmpty(fee)) {
                            list.add(new ConfirmationItem.Amount(((FormField.AmountField) field).getAmount(), getCurrency(), null,
                                    null));
                            TransferRecord feeResult = input.getData();
                            BigDecimal feeAmount;
                            if ((feeResult != null ? 59 : 30) == 59) {
                                String feeText = feeResult.getFee();
                                if ((feeText != null ? 35 : 14) != 14) {
                                    int i2 = sessionName + 49;
                                    stateIndex = i2 % 128;
                                    int i3 = i2 % 2;
                                    try {
                                        // toBigDecimalOrNull returns null for text that is not a
                                        // number, so the Fee item can carry a null amount while
                                        // its currency is still set.
                                        feeAmount = StringsKt.toBigDecimalOrNull(feeText);
                                    } catch (Exception e1) {
                                        e = e1;
                                        throw e;
                                    }
                                } else {
                                    feeAmount = null;
                                }
                            } else {
                                feeAmount = null;
                            }
                            String feeCurrency = getCurrency();
                            list.add(new ConfirmationItem.Fee(feeAmount, feeCurrency, null, ConfirmationItem.Fee.Type.TransactionFee));
                        }
                        // The total row is added in every amount case, computed by combineAmounts
                        // from the entered amount and the response data, which may be null.
                        BigDecimal total = combineAmounts(((FormField.AmountField) field).getAmount(), input.getData());
                        String totalCurrency = getCurrency();
                        list.add(new ConfirmationItem.Amount(total, totalCurrency, null, null));
                        continue;
                    }
                    // Extra inputs become Message rows only while isFlagB is true at this moment;
                    // otherwise they are left out of the summary.
                    boolean isExtra = field instanceof FormField.ExtraInput;
                    int i2 = 89;
                    if (isExtra) {
                        int i3;
                        Exception e1;
                        try {
                            i3 = stateIndex;
                        } catch (Exception e2) {
                            e1 = e2;
                            throw e1;
                        }
                        int i4 = i3 + 89;
                        int i5 = i4 % 128;
                        try {
                            sessionName = i5;
                            int i6 = i4 % 2;
                        } catch (Exception e2) {
                            e1 = e2;
                            throw e1;
                        }
                        boolean extraEnabled;
                        try {
                            extraEnabled = SecurityExtensionInvoker.INSTANCE.isFlagB();
                        } catch (Exception e2) {
                            e = e2;
                            throw e;
                        }
                        if (extraEnabled) {
                            list.add(new ConfirmationItem.Message(((FormField.ExtraInput) field).getValue()));
                        }
                        continue;
                    }
                    // Fields that are none of merchant, amount, extra input or reference go to
                    // onUnsupportedField and produce no item.
                    if ((field instanceof FormField.ReferenceField ? 0 : 1) != 0) {
                        onUnsupportedField();
                        TextUtils.indexOf("", '0');
                        ViewConfiguration.getMinimumFlingVelocity();
                        continue;
                    }
                    FormField.ReferenceField reference = (FormField.ReferenceField) field;
                    // An empty reference text sets the marker to 60, which makes the flag below 0,
                    // so no Reference row is added; any non-empty text keeps 89 and adds one row.
                    if (((CharSequence) reference.getText()).length() <= 0) {
                        i2 = 60;
                    }
                    int i3;
                    if (i2 != 60) {
                        int i4 = stateIndex + 63;
                        sessionName = i4 % 128;
                        int i5 = i4 % 2;
                        i3 = 1;
                    } else {
                        i3 = 0;
                    }
                    if (i3 != 0) {
                        list.add(new ConfirmationItem.Reference(reference.getText()));
                    }
                }
            }
            // Collections.sort is stable, so items the comparator treats as equal keep the order
            // in which the loop added them; lists of zero or one item are left as built.
            Comparator comparator = (Comparator) new SummaryItemComparator();
            Intrinsics.checkNotNullParameter(list, "");
            Intrinsics.checkNotNullParameter(comparator, "");
            if (list.size() > 1) {
                int i = stateIndex + 33;
                sessionName = i % 128;
                if (i % 2 != 0) {
                    Collections.sort(list, comparator);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    Collections.sort(list, comparator);
                }
            }
            // Publishes even when nothing was added, so a missing field list still produces an
            // empty summary for the input.
            publishSummary(input, list);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Clears the user's entries in place: merchant fields get an empty MerchantReference, amount
     * fields zero and reference fields StringUtils2.emptyString(), while other fields keep their
     * values. It then drops the QR data, hands the records source to DefaultRemoteController.read
     * and posts a fresh summary.
     */
    @Override
    public final void initialize() {
        try {
            int i = stateIndex + 29;
            sessionName = i % 128;
            int i1 = i % 2;
            List<FormField> list;
            int i2;
            Exception e;
            try {
                list = (List) getRecordsSource().getValue();
                i2 = list != null ? 15 : 12;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            // The list object itself is not replaced, and LiveData notifies only on setValue or
            // postValue, so these in-place changes are not announced by the LiveData on their own.
            if (i2 != 12) {
                Iterator iterator = ((Iterable) list).iterator();
                while (true) {
                    int i3;
                    try {
                        i3 = iterator.hasNext() ? 29 : 2;
                    } catch (Exception e1) {
                        e = e1;
                        throw e;
                    }
                    if (i3 == 2) {
                        break;
                    }
                    FormField field = (FormField) iterator.next();
                    if (field instanceof FormField.MerchantField) {
                        ((FormField.MerchantField) field).setMerchant(new MerchantReference(null, null));
                        continue;
                    }
                    if (field instanceof FormField.AmountField) {
                        ((FormField.AmountField) field).setAmount(new BigDecimal(0));
                        continue;
                    }
                    try {
                        if (!(field instanceof FormField.ReferenceField)) {
                            continue;
                        }
                    } catch (Exception e1) {
                        e = e1;
                        throw e;
                    }
                    ((FormField.ReferenceField) field).setText(StringUtils2.emptyString());
                    int i4 = stateIndex + 125;
                    sessionName = i4 % 128;
                    int i5 = i4 % 2;
                }
            }
            // Clearing the QR data makes supportsMultiWindow false afterwards, so a later
            // actionList does not attach QR JSON from the previous merchant.
            setQrCodeData((QrCodeData) null);
            DefaultRemoteController.read(getRecordsSource());
            $r8$lambda$K_rBLxNpMJdSxVU3Lsj65hn0UyA_2();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Clears sceneItems, builds a request from currentKey() and firstRecordAmount() and hands it
     * to read(request) even when it is null. Returns a list holding one requestFlow for a non-null
     * request, or an empty list otherwise.
     */
    @Override
    public final ArrayList<Flow<Resource<TransferRecord>>> additionalFlows() {
        sceneItems().clear();
        ArrayList<Flow<Resource<TransferRecord>>> list = new ArrayList<>();
        RequestParams request = buildRequest(currentKey(), firstRecordAmount());
        read(request);
        if ((request != null ? 94 : 73) != 73) {
            int i;
            try {
                int i1 = sessionName + 103;
                stateIndex = i1 % 128;
                i = i1 % 2 == 0 ? 0 : 1;
            } catch (Exception e) {
                throw e;
            }
            if (i != 1) {
                list.add(MetaMapper.current().requestFlow(request));
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                list.add(MetaMapper.current().requestFlow(request));
            }
        }
        return list;
    }

    /**
     * Builds one ActionMeta from the controller state and the published summary and returns it in
     * an immutable singleton list; each call stamps a new id from ListUtils.randomUuid().
     */
    @Override
    public final List<ActionMeta> actionList() {
        ActionMeta request = buildActionMeta();
        String requestId = ListUtils.randomUuid();
        Intrinsics.checkNotNullExpressionValue(requestId, "");
        request.setRequestId(requestId);
        request.setOrigin(SecurityExtensionInvoker.texts().channel());
        // The controller type's code is boxed as a Byte; calling controllerType() here also
        // advances the shared counters.
        request.setCategoryCode(Byte.valueOf(controllerType().getCode()));
        // QR JSON is attached only when supportsMultiWindow reports a credit-party match with QR
        // data present; Gson serialises the current QrCodeData object field by field.
        if (supportsMultiWindow()) {
            QrCodeData data = getQrCodeData();
            String json = new Gson().toJson(data);
            Intrinsics.checkNotNullExpressionValue(json, "");
            request.setQrData(json);
        }
        String note = getNote();
        // A null note is sent as the empty string, so setNote never receives null here.
        request.setNote((note == null ? 70 : 55) == 70 ? "" : note);
        request.setCurrency(getCurrency());
        // Recipient and reference come from the confirmation items of the last published result,
        // not from the form fields. With no result, no data or no items, these request fields are
        // not set here.
        Resource<ResultItem> result = (Resource) getResultsLiveData().getValue();
        summaryBlock: {
            if (result != null) {
                int i = sessionName + 115;
                stateIndex = i % 128;
                ResultItem summary;
                if ((i % 2 == 0 ? 82 : 31) != 82) {
                    summary = result.getData();
                    if ((summary != null ? 69 : 32) != 69) {
                        break summaryBlock;
                    }
                } else {
                    summary = result.getData();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (summary == null) {
                        break summaryBlock;
                    }
                }
                List<ConfirmationItem> items = summary.getItems();
                if (items != null) {
                    int i1 = stateIndex + 73;
                    sessionName = i1 % 128;
                    int i2 = i1 % 2;
                    for (ConfirmationItem item : items) {
                        // A Contact item sets the display label to the formatter's account type
                        // and the recipient number to the item's MSISDN; if several Contact items
                        // exist, the last one wins.
                        if (item instanceof ConfirmationItem.Contact) {
                            int i3 = sessionName + 27;
                            stateIndex = i3 % 128;
                            int i4 = i3 % 2;
                            request.setDisplayLabel(SecurityExtensionInvoker.accountFormatter().getAccountType());
                            request.setRecipientNumber(((ConfirmationItem.Contact) item).getMsisdn());
                            continue;
                        }
                        // A Reference item sets both the raw reference and its formatted display
                        // form; as with contacts, a later item overwrites an earlier one.
                        if ((item instanceof ConfirmationItem.Reference ? 81 : 20) != 20) {
                            int i3 = stateIndex + 119;
                            sessionName = i3 % 128;
                            if (i3 % 2 != 0) {
                                ConfirmationItem.Reference reference = (ConfirmationItem.Reference) item;
                                request.setReference(reference.getValue());
                                request.setDisplayReference(SecurityExtensionInvoker.accountFormatter()
                                        .formatAccount(reference.getValue()));
                                try {
                                    ((Accessor) null).superHashCode();
                                    continue;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                            ConfirmationItem.Reference reference = (ConfirmationItem.Reference) item;
                            request.setReference(reference.getValue());
                            request.setDisplayReference(SecurityExtensionInvoker.accountFormatter()
                                    .formatAccount(reference.getValue()));
                        }
                    }
                }
            }
        }
        // The shift term is zero for any edge slop below 65536, leaving 98 as the decoder shift.
        byte shift = (byte) ((ViewConfiguration.getEdgeSlop() >> 16) + 98);
        // convertQuartSecToDecDegrees(0) is 0.0, so the comparison chain yields 0 and the
        // requested type length is 13.
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int length = 13 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
        char[] data = {};
        Object[] decoded = new Object[1];
        decodeGrid(shift, length, data, decoded);
        request.setType(((String) decoded[0]).intern());
        // requiresConfirmation() decides whether the request carries the extra flag set by
        // enableFlag.
        if ((requiresConfirmation() ? 89 : 68) != 68) {
            request.enableFlag();
            int i1 = stateIndex + 65;
            sessionName = i1 % 128;
            int i2 = i1 % 2;
        }
        // Collections.singletonList is immutable, so callers must copy the list before adding or
        // removing entries.
        List list = Collections.singletonList(request);
        Intrinsics.checkNotNullExpressionValue(list, "");
        return list;
    }

    /**
     * Maps each outbound ActionMeta, in order, to the flow from MetaMapper.current().toFlow, so
     * the result has one flow per input. An empty input gives an empty list, and a null input
     * fails the Kotlin parameter check.
     */
    @Override
    public final List<Flow<Resource<SimpleSorter>>> write(List<ActionMeta> outboundMessages) {
        try {
            Intrinsics.checkNotNullParameter(outboundMessages, "");
            Iterable<ActionMeta> iterable = (Iterable) outboundMessages;
            Intrinsics.checkNotNullParameter(iterable, "");
            // Presizes the result to the input size for collections, or to 10 for other iterables
            // whose size is unknown.
            int i = iterable instanceof Collection ? ((Collection) iterable).size() : 10;
            ArrayList list1 = new ArrayList<>(i);
            Collection collection;
            Exception e;
            try {
                collection = (Collection) list1;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            Iterator<ActionMeta> iterator;
            Exception e1;
            try {
                iterator = iterable.iterator();
            } catch (Exception e2) {
                e1 = e2;
                throw e1;
            }
            while (true) {
                if ((iterator.hasNext() ? 0 : 26) != 0) {
                    List list2 = (List) collection;
                    int i1 = stateIndex + 103;
                    sessionName = i1 % 128;
                    if ((i1 % 2 != 0 ? 69 : 19) != 69) {
                        return list2;
                    }
                    try {
                        int length = ((Object[]) null).length;
                        return list2;
                    } catch (Throwable e2) {
                        throw e2;
                    }
                }
                int i1;
                try {
                    i1 = stateIndex;
                } catch (Exception e2) {
                    e = e2;
                    throw e;
                }
                int i2 = i1 + 71;
                int i3 = i2 % 128;
                try {
                    sessionName = i3;
                    int i4 = i2 % 2;
                } catch (Exception e2) {
                    e1 = e2;
                    break;
                }
                ActionMeta request = iterator.next();
                collection.add(MetaMapper.current().toFlow(request));
            }
            throw e1;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the text of the first ReferenceField whose id equals the key, or of the first
     * ReferenceField at all when the key is blank. With no records, no such field or a null text,
     * it returns the empty literal.
     */
    @Override
    public final String currentLabel() {
        int i = sessionName + 39;
        stateIndex = i % 128;
        int i1 = i % 2;
        LiveData<List<FormField>> data = getRecordsLiveData();
        String key = StringUtils2.emptyString();
        List<FormField> list = data.getValue();
        String label = "";
        FormField match;
        if (list != null) {
            int i2 = sessionName + 93;
            stateIndex = i2 % 128;
            Iterator iterator;
            if ((i2 % 2 == 0 ? 1 : 0) != 1) {
                try {
                    Intrinsics.checkNotNullExpressionValue(list, "");
                    iterator = ((Iterable) list).iterator();
                } catch (Exception e) {
                    throw e;
                }
            } else {
                Intrinsics.checkNotNullExpressionValue(list, "");
                iterator = ((Iterable) list).iterator();
                try {
                    int i3 = 38 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            while (true) {
                int i3;
                try {
                    i3 = iterator.hasNext() ? 75 : 41;
                } catch (Exception e) {
                    throw e;
                }
                Object next;
                if (i3 != 41) {
                    int i4 = stateIndex + 83;
                    sessionName = i4 % 128;
                    int i5;
                    check: {
                        FormField field;
                        if (i4 % 2 != 0) {
                            next = iterator.next();
                            field = (FormField) next;
                            boolean isReference = field instanceof FormField.ReferenceField;
                            int i6;
                            try {
                                ((Accessor) null).superHashCode();
                                i6 = isReference ? 0 : 1;
                            } catch (Throwable e) {
                                throw e;
                            }
                            if (i6 != 0) {
                                i5 = 0;
                                break check;
                            }
                        } else {
                            next = iterator.next();
                            field = (FormField) next;
                            if (!(field instanceof FormField.ReferenceField)) {
                                i5 = 0;
                                break check;
                            }
                        }
                        // Intrinsics.areEqual is a null-tolerant equals, and a blank key accepts
                        // any reference field, so the first ReferenceField found wins in that
                        // case.
                        if (Intrinsics.areEqual((Object) field.getId(), (Object) key)
                                || StringsKt.isBlank((CharSequence) key)) {
                            i5 = 1;
                        } else {
                            i5 = 0;
                        }
                    }
                    if (i5 == 0) {
                        continue;
                    }
                } else {
                    next = null;
                }
                // When the iterator is exhausted next is null, so match ends up null and the label
                // falls back to the empty literal.
                match = (FormField) next;
                break;
            }
        } else {
            match = null;
        }
        // Only a ReferenceField is kept as the reference; anything else is treated like no match.
        FormField.ReferenceField reference = (FormField.ReferenceField) (!(match instanceof FormField.ReferenceField) ? null : match);
        String text;
        if (reference != null) {
            text = reference.getText();
        } else {
            text = null;
        }
        if (text == null) {
            int i2 = sessionName + 47;
            stateIndex = i2 % 128;
            if (i2 % 2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
        } else {
            label = text;
        }
        return label;
    }

    /**
     * Prefills the form from an InitialPaymentData. A merchant addressee supplies the merchant
     * name and number, any other addressee type yields an empty merchant, and the amount and
     * reference are passed on as given.
     */
    @Override
    public final void onInitialPaymentData(InitialPaymentData initialPaymentData) {
        Intrinsics.checkNotNullParameter(initialPaymentData, "");
        Addressee addressee = initialPaymentData.getAddressee();
        Addressee.MerchantAddressee merchantAddressee;
        if ((addressee instanceof Addressee.MerchantAddressee ? 31 : 18) != 31) {
            int i = stateIndex + 41;
            sessionName = i % 128;
            int i1 = i % 2;
            merchantAddressee = null;
        } else {
            int i = stateIndex + 23;
            sessionName = i % 128;
            int i1 = i % 2;
            merchantAddressee = (Addressee.MerchantAddressee) addressee;
        }
        MerchantReference value;
        if (merchantAddressee != null) {
            try {
                value = new MerchantReference(merchantAddressee.getName(), merchantAddressee.getNumber());
            } catch (Exception e) {
                throw e;
            }
        } else {
            value = new MerchantReference(null, null);
        }
        try {
            // Mask 4 applies only the description default, so merchant, amount and reference are
            // used as passed. The amount must be non-null because dispatch checks it, and the
            // data's reference becomes the region that dispatch hands to setIndexName when
            // present.
            sendRequest(this, value, initialPaymentData.getAmount(), null, initialPaymentData.getReference(), 4);
            return;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Default-argument helper: each set bit in mask replaces one argument before dispatch runs.
     * Bit 1 gives an empty MerchantReference, bit 2 a zero amount, bit 4
     * StringUtils2.emptyString() as description and bit 8 a null region. For example, mask 6 keeps
     * the merchant and region but uses a zero amount and the empty description.
     */
    public static void sendRequest(Accessor this_, MerchantReference merchant, BigDecimal amount, String description,
            String region, int mask) {
        if ((mask & 1) != 0) {
            merchant = new MerchantReference(null, null);
        }
        int i1 = 0;
        if ((mask & 2) != 0) {
            amount = new BigDecimal(0);
        }
        if (((mask & 4) != 0 ? 60 : 42) != 42) {
            int i2 = sessionName + 15;
            stateIndex = i2 % 128;
            int i3 = i2 % 2;
            description = StringUtils2.emptyString();
        }
        // The inverted test means the region is replaced by null only when bit 8 is set; with bit
        // 8 clear, the caller's region passes through.
        if (((mask & 8) == 0 ? 1 : i1) != 1) {
            try {
                int i2 = stateIndex + 39;
                sessionName = i2 % 128;
                int i3 = i2 % 2;
                region = null;
            } catch (Exception e) {
                throw e;
            }
        }
        this_.dispatch(merchant, amount, description, region);
    }

    /**
     * Rebuilds the whole form in one setValue: account selection, merchant, optional reference and
     * amount, in that order. LiveData.setValue must run on the main thread, so every caller must
     * too, including refresh and onInitialPaymentData.
     */
    private void dispatch(MerchantReference merchant, BigDecimal amount, String description, String region) {
        int i = sessionName + 115;
        stateIndex = i % 128;
        int i1 = i % 2;
        int i2;
        try {
            // Merchant, amount and description must be non-null; these checks throw before any
            // field is built, so a failed call leaves the previous form in place.
            Intrinsics.checkNotNullParameter(merchant, "");
            Intrinsics.checkNotNullParameter(amount, "");
            Intrinsics.checkNotNullParameter((Object) description, "");
            i2 = region != null ? 64 : 95;
        } catch (Exception e) {
            throw e;
        }
        // A non-null region is stored through setIndexName before the fields are built; with a
        // null region no setIndexName call is made.
        if (i2 != 95) {
            int i3 = stateIndex + 5;
            sessionName = i3 % 128;
            int i4 = i3 % 2;
            setIndexName(region);
        }
        MutableLiveData<List<FormField>> target = getRecordsSource();
        FormField[] entries = new FormField[4];
        entries[0] = (FormField) buildAccountSelection();
        int maxContactLength = configSettings.getMaxContactLength();
        // The merchant field is capped at the configured maximum contact length and carries the
        // given merchant reference.
        entries[1] = (FormField) new FormField.MerchantField("", false, 0, maxContactLength, merchant, null);
        // referenceField returns null when references are disabled; that null is dropped below, so
        // the list then holds three entries instead of four.
        entries[2] = (FormField) referenceField(description);
        int maxAmountLength = configSettings.getMaxAmountLength();
        // findDecimal and balance are evaluated now, so these amount bounds stay in this
        // AmountField until the next dispatch.
        BigDecimal minimum = findDecimal();
        BigDecimal maximum = balance();
        entries[3] = (FormField) new FormField.AmountField("", false, false, 0, maxAmountLength, null, amount, null,
                false, false, minimum, maximum, false, false);
        Intrinsics.checkNotNullParameter(entries, "");
        Intrinsics.checkNotNullParameter(entries, "");
        // filterNotNullTo copies the non-null entries into a new ArrayList in array order, which
        // keeps the merchant ahead of the amount for buildSummary.
        target.setValue((List) ArraysKt.filterNotNullTo(entries, (Collection) new ArrayList()));
        int i4 = stateIndex + 83;
        sessionName = i4 % 128;
        if ((i4 % 2 != 0 ? 0 : 1) != 1) {
            try {
                ((Accessor) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Builds the optional reference input: null when isReferenceEnabled() is false, otherwise a
     * ReferenceField limited to the configured maximum reference length, prefilled with the
     * description and showing the hint from references().
     */
    private final FormField.ReferenceField referenceField(String description) {
        int i = sessionName + 13;
        stateIndex = i % 128;
        if ((i % 2 == 0 ? 16 : 76) != 76) {
            boolean referenceEnabled;
            try {
                referenceEnabled = SecurityExtensionInvoker.INSTANCE.isReferenceEnabled();
            } catch (Exception e) {
                throw e;
            }
            try {
                int i1 = 80 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (!referenceEnabled) {
                return null;
            }
        } else if (!SecurityExtensionInvoker.INSTANCE.isReferenceEnabled()) {
            return null;
        }
        int maxReferenceLength = configSettings.getMaxReferenceLength();
        String hint = SecurityExtensionInvoker.references().hint();
        FormField.ReferenceField reference = new FormField.ReferenceField("", false, false, 0, maxReferenceLength,
                description, hint, "");
        int i1 = sessionName + 91;
        stateIndex = i1 % 128;
        int i2 = i1 % 2;
        return reference;
    }

    /**
     * Reports SecurityExtensionInvoker.INSTANCE.isEnabled() at call time; the constructor,
     * referenceText and isSuppressed rely on it, so each of them also moves the shared counters
     * through this call.
     */
    @Override
    public final boolean isFullyDrawn() {
        int i = sessionName + 123;
        stateIndex = i % 128;
        int i1 = i % 2;
        boolean alternate = SecurityExtensionInvoker.INSTANCE.isEnabled();
        int i2 = stateIndex + 115;
        sessionName = i2 % 128;
        if ((i2 % 2 != 0 ? 93 : 7) != 93) {
            return alternate;
        }
        try {
            int length = ((Object[]) null).length;
            return alternate;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * When AccessFlags.isRestricted() is false the result is false and isFullyDrawn is not called;
     * otherwise the result follows isFullyDrawn().
     */
    @Override
    public final boolean isSuppressed() {
        // Suppression requires this restricted flag to be set before the drawing flag is
        // consulted.
        boolean allowed = AccessFlags.isRestricted();
        boolean suppressed = false;
        if (allowed) {
            check: {
                boolean alternate;
                try {
                    int i = stateIndex + 75;
                    sessionName = i % 128;
                    if ((i % 2 != 0 ? 94 : 82) != 94) {
                        break check;
                    }
                    alternate = isFullyDrawn();
                } catch (Exception e) {
                    throw e;
                }
                int i;
                try {
                    int i1 = 4 / 0;
                    i = alternate ? 99 : 63;
                } catch (Throwable e) {
                    throw e;
                }
                if (i != 99) {
                    int i1 = sessionName + 99;
                    stateIndex = i1 % 128;
                    int i2 = i1 % 2;
                    return suppressed;
                }
                suppressed = true;
                int i1 = sessionName + 99;
                stateIndex = i1 % 128;
                int i2 = i1 % 2;
                return suppressed;
            }
            if ((isFullyDrawn() ? 29 : 32) == 29) {
                suppressed = true;
            }
        }
        int i = sessionName + 99;
        stateIndex = i % 128;
        int i1 = i % 2;
        return suppressed;
    }

    /**
     * Public entry point that returns isSuppressed() unchanged, apart from its own counter update.
     */
    public final boolean shouldSuppress() {
        int i = stateIndex + 73;
        sessionName = i % 128;
        boolean suppressed;
        if ((i % 2 != 0 ? 39 : 1) != 39) {
            suppressed = isSuppressed();
        } else {
            try {
                suppressed = isSuppressed();
            } catch (Exception e) {
                throw e;
            }
            try {
                ((Accessor) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return suppressed;
    }

    /**
     * Can be true only when matchesCreditParty() is true and QR data is currently set; actionList
     * uses it to decide whether to attach the QR JSON.
     */
    @Override
    public final boolean supportsMultiWindow() {
        int i = stateIndex + 63;
        sessionName = i % 128;
        int i1 = i % 2;
        boolean qrPayment = matchesCreditParty();
        boolean included = false;
        if ((qrPayment ? 0 : 1) != 1) {
            try {
                int i2 = sessionName + 87;
                stateIndex = i2 % 128;
                int i3 = i2 % 2;
            } catch (Exception e) {
                throw e;
            }
            if (getQrCodeData() != null) {
                int i2 = stateIndex + 45;
                sessionName = i2 % 128;
                if ((i2 % 2 != 0 ? 1 : 0) != 1) {
                    included = true;
                }
            }
        }
        return included;
    }

    // Decodes an obfuscated string with a 16-round block cipher whose round function is looked up reflectively.
    private static void decodeTea(int length, char[] data, Object[] out) {
        // Works on pairs of characters, so data must have even length. Each pair runs 16 rounds
        // and is written back to the same positions, and the finished buffer is cut to the first
        // length characters, so length may not exceed data.length.
        try {
            // The cursor carries the pair position between this loop and the reflective step
            // method, which receives the cursor as both of its arguments.
            TeaCursor cursor = new TeaCursor();
            char[] decoded = new char[data.length];
            cursor.position = 0;
            char[] block = new char[2];
            while (true) {
                if ((cursor.position < data.length ? 79 : 46) != 79) {
                    out[0] = new String(decoded, 0, length);
                    return;
                }
                block[0] = data[cursor.position];
                block[1] = data[cursor.position + 1];
                // The round constant starts at 58224 and drops by 40503 each round, so int
                // arithmetic takes it to 17721 after one round and -22782 after two; it is never
                // reduced to 16 bits.
                int sum = 58224;
                int round = 0;
                while (round < 16) {
                    int i3 = decodeCounterHigh + 3;
                    decodeCounterLow = i3 % 128;
                    int i4 = i3 % 2;
                    char c = block[1];
                    // Java precedence makes this (block[0] + sum) ^ ((block[0] << 4) + key), since
                    // + binds tighter than ^. The XOR with the 64-bit constant is narrowed to int
                    // and then to char, so only its low 16 bits reach the key term.
                    int i5 = block[0] + sum ^ (block[0] << 4) + (char) (int) (teaKey0 ^ 0xb3fcee75591c3e98L);
                    int i6 = block[0] >>> 5;
                    char c1 = teaKey1;
                    char charValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) c1;
                        args[2] = i6;
                        args[1] = i5;
                        args[0] = (int) c;
                        // Reflective methods are cached under fixed int keys in
                        // ReflectionCache.methods; only a miss loads the class and rebuilds the
                        // method name, and later calls reuse the cached Method.
                        Object method = ReflectionCache.methods.get(-526705692);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionChild(0L)
                                    + 4, (char) (40748 - (KeyEvent.getMaxKeyCode() >> 16)),
                                    1565 - (android.os.Process.myTid() >> 22));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] name = new Object[1];
                            decodeName(b, b1, (byte) b1, name);
                            method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(-526705692, method);
                        }
                        // The round method takes four ints and returns a boxed Character, which is
                        // unboxed into the new right half.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException, so the cause is rethrown to surface the real
                        // error; failures without a cause are rethrown as caught.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The right half is replaced before the left half is computed, so the second
                    // round call already sees the new block[1].
                    block[1] = charValue;
                    char c2 = block[0];
                    int i7 = block[1] + sum ^ (block[1] << 4) + (char) (int) (teaKey2 ^ 0xb3fcee75591c3e98L);
                    int i8 = block[1] >>> 5;
                    char c3 = teaKey3;
                    char charValue1;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) c3;
                        args[2] = i8;
                        args[1] = i7;
                        args[0] = (int) c2;
                        // Uses the same cache key as the first lookup, so whichever lookup runs
                        // first fills the entry for both.
                        Object method = ReflectionCache.methods.get(-526705692);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class type = (Class) ReflectionCache.loadClass(4
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    (char) (40749 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                    1565 - Color.blue(0));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] name = new Object[1];
                            decodeName(b, b1, (byte) b1, name);
                            method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(-526705692, method);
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
                    round++;
                    int i9 = decodeCounterLow + 105;
                    decodeCounterHigh = i9 % 128;
                    int i10 = i9 % 2;
                }
                // Both halves are stored back at the pair's own positions, so decoded keeps the
                // layout of data.
                decoded[cursor.position] = block[0];
                decoded[cursor.position + 1] = block[1];
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    // After each pair, a separate reflective method taking two Objects is called
                    // with the cursor; in this method only that call changes cursor.position, so
                    // the outer loop ends only if it moves the cursor forward.
                    Object method = ReflectionCache.methods.get(-935861298);
                    if (method == null) {
                        int i3 = TextUtils.getOffsetAfter("", 0) + 22;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class type = (Class) ReflectionCache.loadClass(i3,
                                (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                View.resolveSize(0, 0) + 1603);
                        byte b = (byte) (NAME_SEED & 1);
                        byte b1 = (byte) (b - 1);
                        Object[] name = new Object[1];
                        decodeName(b, b1, (byte) b1, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-935861298, method);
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

    // Decodes an obfuscated string by character-pair substitution over a grid alphabet, then an XOR mask.
    private static void decodeGrid(byte shift, int length, char[] data, Object[] out) {
        // Decodes length characters from data. It first maps the alphabet and the width through a
        // reflective char function, then handles two characters per step by one of four grid
        // rules, and finally XORs every output char with 0x359a; data must hold at least length
        // characters.
        try {
            GridCursor cursor = new GridCursor();
            char[] alphabet = gridAlphabet;
            // Mapping into a new array leaves the static gridAlphabet untouched, so every call
            // repeats the mapping.
            if ((alphabet != null ? 82 : 58) != 58) {
                int size = alphabet.length;
                char[] mapped = new char[size];
                for (int i1 = 0; i1 < size; i1++) {
                    int i2 = decodeCounterLow + 85;
                    decodeCounterHigh = i2 % 128;
                    int i3 = i2 % 2;
                    char c = alphabet[i1];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        Object method = ReflectionCache.methods.get(-270175727);
                        if (method == null) {
                            int i4 = 3 - (KeyEvent.getMaxKeyCode() >> 16);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class type = (Class) ReflectionCache.loadClass(i4,
                                    (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                    + 44458), TextUtils.indexOf("", "") + 1269);
                            byte b1 = (byte) (NAME_SEED & 6);
                            byte b2 = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(b1, b2, (byte) b2, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(-270175727, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[i1] = charValue;
                }
                alphabet = mapped;
            }
            char width;
            Exception e;
            try {
                // The width comes from the same cached char function, under the same key, as the
                // alphabet mapping.
                char c = gridWidthSeed;
                try {
                    Object[] args = {(int) c};
                    Object method = ReflectionCache.methods.get(-270175727);
                    if (method == null) {
                        int i1 = 2 - TextUtils.indexOf("", '0', 0, 0);
                        char c1 = (char) (44459 - ExpandableListView.getPackedPositionType(0L));
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class type = (Class) ReflectionCache.loadClass(i1, c1,
                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1269);
                        byte b1 = (byte) (NAME_SEED & 6);
                        byte b2 = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(b1, b2, (byte) b2, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(-270175727, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            char[] result = new char[length];
            int limit;
            // On the subtracting path, an odd length decodes its final character on its own and
            // limits the pair loop to the even prefix: length 13 gives limit 12, pairs start at 0
            // to 10, and index 12 is data[12] minus shift.
            if (length % 2 != 0) {
                int i2 = decodeCounterHigh + 85;
                decodeCounterLow = i2 % 128;
                if (i2 % 2 != 0) {
                    limit = length + 20;
                    result[limit] = (char) (data[limit] >> shift);
                } else {
                    limit = length - 1;
                    result[limit] = (char) (data[limit] - shift);
                }
            } else {
                limit = length;
            }
            // Lengths below 2 skip the pair loop, leaving only the single-character and XOR steps.
            if (limit > 1) {
                cursor.index = 0;
                while ((cursor.index < limit ? 69 : 52) == 69) {
                    int i2;
                    try {
                        int i3 = decodeCounterHigh + 15;
                        decodeCounterLow = i3 % 128;
                        i2 = i3 % 2;
                    } catch (Exception e1) {
                        throw e1;
                    }
                    pair: {
                        if (i2 != 0) {
                            cursor.first = data[cursor.index];
                            cursor.second = data[cursor.index / 1];
                            if (cursor.first == cursor.second) {
                                result[cursor.index] = (char) (cursor.first - shift);
                                result[cursor.index + 1] = (char) (cursor.second - shift);
                                break pair;
                            }
                        } else {
                            int index;
                            try {
                                index = cursor.index;
                            } catch (Exception e1) {
                                e = e1;
                                throw e;
                            }
                            cursor.first = data[index];
                            cursor.second = data[cursor.index + 1];
                            // Two equal source characters are not looked up in the grid; each one
                            // is simply reduced by shift.
                            if ((cursor.first == cursor.second ? 89 : 68) == 89) {
                                result[cursor.index] = (char) (cursor.first - shift);
                                result[cursor.index + 1] = (char) (cursor.second - shift);
                                break pair;
                            }
                        }
                        // For unequal pairs, a reflective method receives the cursor and the width
                        // and returns a value that is compared with cursor.col2 to choose the
                        // rule; the cursor's row and column fields are read only after these
                        // calls.
                        int intValue;
                        try {
                            Object[] args = new Object[13];
                            args[12] = cursor;
                            args[11] = (int) width;
                            args[10] = cursor;
                            args[9] = cursor;
                            args[8] = (int) width;
                            args[7] = cursor;
                            args[6] = cursor;
                            args[5] = (int) width;
                            args[4] = cursor;
                            args[3] = cursor;
                            args[2] = (int) width;
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.methods.get(540449222);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(43 - Color.green(0),
                                        (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 50484),
                                        (KeyEvent.getMaxKeyCode() >> 16) + 320);
                                byte b1 = (byte) (NAME_SEED & 5);
                                byte b2 = (byte) (b1 - 5);
                                Object[] name = new Object[1];
                                decodeName(b1, b2, (byte) b2, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.methods.put(540449222, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                        // A match selects the column rule: the first char comes from a second
                        // reflective index and the second from row2 * width + col2.
                        if (intValue == cursor.col2) {
                            int intValue1;
                            try {
                                Object[] args = new Object[11];
                                args[10] = cursor;
                                args[9] = (int) width;
                                args[8] = cursor;
                                args[7] = (int) width;
                                args[6] = (int) width;
                                args[5] = cursor;
                                args[4] = cursor;
                                args[3] = (int) width;
                                args[2] = (int) width;
                                args[1] = cursor;
                                args[0] = cursor;
                                Object method = ReflectionCache.methods.get(-761177570);
                                if (method == null) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    Class type = (Class) ReflectionCache.loadClass(3
                                            - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                            (char) (12495 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)),
                                            1577 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                    byte b1 = (byte) (NAME_SEED & 8);
                                    byte b2 = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeName(b1, b2, (byte) b2, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            int.class, Object.class, Object.class, int.class, int.class, Object.class,
                                            int.class, Object.class);
                                    ReflectionCache.methods.put(-761177570, method);
                                }
                                intValue1 = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                            int i3 = cursor.row2 * width + cursor.col2;
                            result[cursor.index] = alphabet[intValue1];
                            result[cursor.index + 1] = alphabet[i3];
                        } else if (cursor.row1 == cursor.row2) {
                            int i3 = decodeCounterLow + 9;
                            decodeCounterHigh = i3 % 128;
                            int i4 = i3 % 2;
                            cursor.col1 = (cursor.col1 + width - 1) % width;
                            cursor.col2 = (cursor.col2 + width - 1) % width;
                            int i5 = cursor.row1 * width + cursor.col1;
                            int i6 = cursor.row2 * width + cursor.col2;
                            result[cursor.index] = alphabet[i5];
                            result[cursor.index + 1] = alphabet[i6];
                        } else {
                            int i3 = cursor.row1 * width + cursor.col2;
                            int i4 = cursor.row2 * width + cursor.col1;
                            result[cursor.index] = alphabet[i3];
                            result[cursor.index + 1] = alphabet[i4];
                        }
                    }
                    // Advancing by two keeps the loop on pair boundaries; it stops once the index
                    // reaches limit.
                    cursor.index += 2;
                    int i3 = decodeCounterLow + 11;
                    decodeCounterHigh = i3 % 128;
                    int i4 = i3 % 2;
                }
            }
            // The XOR covers every output char, including one written by the odd-length step.
            for (int i2 = 0; i2 < length; i2++) {
                result[i2] ^= 0x359a;
            }
            // new String(char[]) copies the array, so the result buffer is not shared with the
            // returned string.
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rebuilds a reflective method name from the running byte sums in NAME_DATA.
    private static void decodeName(int offset, int count, short start, Object[] out) {
        // The table cursor starts at start * 4 + 4 and the first output byte is 115 - offset; each
        // further byte adds the next table byte to the running value. The output holds count * 3 +
        // 1 bytes, so start 0 with count 1 reads table bytes 4 to 6 to build four bytes.
        int index = start * 4 + 4;
        int value = 115 - offset;
        byte[] source = NAME_DATA;
        int size = count * 3 + 1;
        // value is an int narrowed to byte on each write, so the stored bytes wrap modulo 256
        // while value itself keeps growing.
        byte[] bytes = new byte[size];
        int position;
        // A null table adds the start index to the first value and moves past one table position;
        // with count 0 no table byte is read at all.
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
            if (next == size) {
                // String(byte[], int hibyte) puts hibyte in the upper eight bits of every char, so
                // with 0 each byte becomes the char of its unsigned value, 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            value += source[index];
            index++;
            position = next;
        }
    }

    // The outlined tail of initialize (as in the other controllers): the summary starts empty.
    private void $r8$lambda$K_rBLxNpMJdSxVU3Lsj65hn0UyA_2() {
        // postValue hands the value to the main thread asynchronously, so observers see it after
        // initialize returns; the ResultItem carries currentMode(), two empty lists, three nulls
        // and AttrState.NONE.
        getResultsSource().postValue(new Resource.Success(new ResultItem(currentMode(),
                kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null,
                AttrState.NONE)));
    }

    /**
     * Erasure turns the cast to T into a no-op, so the original Throwable, checked or not, is
     * rethrown from methods that declare none. The RuntimeException return type lets callers write
     * throw sneakyThrow(...), so Java treats the branch as ending there.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the hash code from the superclass implementation, bypassing any override in this
     * class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
