/*
 * Runs the bundle-purchase step of a money-transfer screen. It keeps the chosen bundle and the
 * recipient, rebuilds the form records, turns a quote into confirmation items and turns those
 * items into request metadata. setSelectedBundle must be called before any member that reaches
 * getSelectedBundle, which throws while no bundle is set. Records go from loadRecordsFor or
 * initialize into getRecordsSource. buildSummary reads them, fills the shared contact addressee
 * and publishes a summary; actionList reads that summary back into one ActionMeta, and write(List)
 * turns each ActionMeta into a request flow. Most members also advance two static counters, whose
 * parity picks between branches.
 */
package o;
import kotlin.collections.CollectionsKt;
import app.ConfirmationItem;
import app.ContactValue;
import app.FormField;
import com.ixvoza.mpesa.R;
import kotlin.collections.ArraysKt;

import androidx.lifecycle.MutableLiveData;
import kotlin.text.StringsKt;

import kotlin.Unit;
import common.TransactionType;
import common.TrackId;
import kotlin.jvm.internal.Intrinsics;
import app.Resource;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.lifecycle.LiveData;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.ixvoza.mpesa.repository.movemoney.models.Addressee;
import com.ixvoza.mpesa.repository.movemoney.models.BundlePlan;
import com.ixvoza.mpesa.repository.movemoney.models.InitialPaymentData;
import com.ixvoza.mpesa.repository.movemoney.models.SelectedBundle;
import com.calmetra.configurationmanager.entities.ConfigSettings;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Bundle-purchase controller. The base class is built with the BUNDLE interruptor, a null second
 * argument and the settings source that the constructor also keeps in delegate.
 */
public final class Schedulable extends DefaultAccessController {
    /**
     * Byte table that decodeName reads from. decodeName looks past its first byte only when it is
     * asked for a name longer than one byte.
     */
    public static final byte[] NAME_BYTES = {};
    public static final int NAME_SEED;
    // Counters mixed into the branch conditions of the string decoder.
    private static int cipherStep;
    private static int cipherIndex;
    // Counters mixed into the branch conditions of the other members.
    private static int stepIndex;
    private static int stepSeed;
    /**
     * Key table for decodeString. Each entry first goes through a reflected int-to-int method. The
     * cipher then reads round keys 0 to 15 plus entries 16 and 17, so a usable table needs at
     * least 18 entries.
     */
    private static int[] cipherKeys;
    private static int cipherSeed;
    /**
     * The bundle the user picked. It stays null until setSelectedBundle is called, and
     * getSelectedBundle throws while it is null.
     */
    private SelectedBundle selectedBundle;
    /**
     * Supplies the maximum contact length that loadRecordsFor gives to the phone field it builds.
     */
    private final ConfigSettings configSettings;
    /**
     * The settings source, also passed to the base constructor. getControllerSettings returns
     * exactly this reference.
     */
    private SettingsSource delegate;
    /**
     * Number used to prefill the recipient, to build the default phone record and as the first
     * msisdn in actionList. The constructor replaces it with the session account when useOwnNumber
     * is true.
     */
    private String phoneNumber;
    /**
     * Marks the own-number flow. isOwnNumberFlow and hasValidOwnNumber read it, and the
     * constructor uses it to choose the source of phoneNumber.
     */
    private final boolean useOwnNumber;
    /**
     * One addressee instance kept for the controller's whole life. buildSummary overwrites its
     * msisdn, name and status on every run, and read, isLabelMatch and the summary items all see
     * those writes.
     */
    private final Addressee.ContactAddressee contactAddressee;
    /**
     * Fixed to BOTH. currentMode returns it, and buildSummary puts it into the published
     * ResultItem.
     */
    private final ChargeMode targetScope;
    /**
     * Text decoded once in the constructor and returned by write().
     */
    private final String label;
    /**
     * Enum name captured at construction and returned unchanged by primaryText.
     */
    private final String serviceTypeName;
    /**
     * Enum name captured at construction and returned unchanged by actionText.
     */
    private final String productTypeName;
    /**
     * Fixed to DEFAULT. actionList turns its code into the category code byte.
     */
    private final ControllerType channel;
    /**
     * Snapshot of the primary flag taken in the constructor, so later changes to that flag are not
     * seen here. The secondary flag, by contrast, is queried on every call.
     */
    private final boolean primaryFlagEnabled;
    /**
     * Seeded in the constructor from the base class and written by setActionEnabled.
     */
    private boolean actionEnabled;
    /**
     * Fixed at 7 and exposed by getStepCount.
     */
    private final int stepCount;

    static {
        NAME_SEED = 166;
        // The counters start at 0 and 1. Every update adds a positive constant and then takes %
        // 128, so each counter stays within 0 to 127 and its parity decides the branches.
        cipherStep = 0;
        cipherIndex = 1;
        stepIndex = 0;
        stepSeed = 1;
        // Empty key table. Both key passes in decodeString loop zero times over it.
        cipherKeys = new int[]{};
        cipherSeed = 1972952885;
    }

    /**
     * Returns the shared contact addressee, typed as its Addressee supertype, after advancing the
     * counters. Each call returns the same instance, with whatever buildSummary last wrote into
     * it.
     */
    @Override
    public final Addressee read() {
        int step = stepSeed + 103;
        stepIndex = step % 128;
        int parity = step % 2;
        Addressee addressee = (Addressee) getContactAddressee();
        int next = stepIndex + 77;
        stepSeed = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            return addressee;
        }
        try {
            ((Schedulable) null).superHashCode();
            return addressee;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Checks configSettings and phoneNumber for null first, so a null argument fails with an NPE
     * before any field is assigned. The shown code does not check delegate.
     */
    public Schedulable(ConfigSettings configSettings, SettingsSource delegate, String phoneNumber, boolean useOwnNumber) {
        super(Interruptor.BUNDLE, null, delegate);
        Intrinsics.checkNotNullParameter(configSettings, "");
        Intrinsics.checkNotNullParameter((Object) phoneNumber, "");
        this.configSettings = configSettings;
        this.delegate = delegate;
        this.phoneNumber = phoneNumber;
        this.useOwnNumber = useOwnNumber;
        this.contactAddressee = new Addressee.ContactAddressee();
        this.targetScope = ChargeMode.BOTH;
        // decodeString keeps only the first labelLength characters of its output, so this count
        // sets the label's length.
        int labelLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 6;
        int[] encoded = {};
        Object[] result = new Object[1];
        // The decoded text comes back through result[0], because decodeString returns nothing.
        decodeString(labelLength, encoded, result);
        // intern() swaps the new String for the canonical pooled instance with the same text.
        this.label = ((String) result[0]).intern();
        this.serviceTypeName = TransactionType.BuyBundles.name();
        this.productTypeName = ProductType.AirtimeBundle.name();
        this.channel = ControllerType.DEFAULT;
        this.primaryFlagEnabled = SecurityExtensionInvoker.INSTANCE.isPrimaryFlagEnabled();
        // Calls the base implementation directly, not this class's override, which would first
        // look at the selected bundle.
        this.actionEnabled = super.isActionEnabled();
        this.stepCount = 7;
        // In the own-number flow the passed number is dropped and the logged-in account number is
        // used instead. Every later use of phoneNumber then refers to the account, including the
        // prefill, the default record and actionList's msisdn.
        if (useOwnNumber) {
            this.phoneNumber = InvokerSession.getAccount();
            int step = stepSeed + 123;
            stepIndex = step % 128;
            int parity = step % 2;
        }
        int step = stepIndex + 73;
        stepSeed = step % 128;
        int parity = step % 2;
    }

    /**
     * Returns the settings source passed to the constructor. Both branches read the same field, so
     * parity does not change the result.
     */
    @Override
    protected final SettingsSource getControllerSettings() {
        int step = stepIndex + 33;
        stepSeed = step % 128;
        SettingsSource current;
        if ((step % 2 == 0 ? 70 : 64) != 64) {
            current = this.delegate;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            current = this.delegate;
        }
        int next = stepSeed + 37;
        stepIndex = next % 128;
        int parity = next % 2;
        return current;
    }

    /**
     * Returns the single ContactAddressee made in the constructor, never a fresh one. Callers
     * share it with buildSummary's writes and see them.
     */
    private Addressee.ContactAddressee getContactAddressee() {
        int step = stepSeed + 67;
        stepIndex = step % 128;
        Addressee.ContactAddressee addressee;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            addressee = this.contactAddressee;
        } else {
            addressee = this.contactAddressee;
            try {
                int value = 28 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return addressee;
    }

    /**
     * Returns the fixed scope BOTH chosen in the constructor. Both parity branches read the same
     * field.
     */
    @Override
    public final ChargeMode currentMode() {
        int step = stepSeed + 109;
        stepIndex = step % 128;
        ChargeMode scope;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            try {
                scope = this.targetScope;
            } catch (Exception e) {
                throw e;
            }
            try {
                ((Schedulable) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            try {
                scope = this.targetScope;
            } catch (Exception e) {
                throw e;
            }
        }
        int next = stepSeed + 89;
        stepIndex = next % 128;
        if ((next % 2 != 0 ? 33 : 39) != 39) {
            try {
                int length = ((Object[]) null).length;
                return scope;
            } catch (Throwable e) {
                throw e;
            }
        }
        return scope;
    }

    /**
     * Returns the label decoded during construction. The counter updates around it do not affect
     * the value.
     */
    @Override
    public final String write() {
        int step = stepSeed + 77;
        stepIndex = step % 128;
        int parity = step % 2;
        String label = this.label;
        try {
            int next = stepIndex + 1;
            stepSeed = next % 128;
            int nextParity = next % 2;
            return label;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Returns the name of TransactionType.BuyBundles captured in the constructor. Both branches
     * assign the same field.
     */
    @Override
    public final String primaryText() {
        try {
            int step = stepSeed + 97;
            stepIndex = step % 128;
            int branch = step % 2 != 0 ? 57 : 3;
            int zero = 0;
            String type;
            if (branch != 3) {
                type = this.serviceTypeName;
                try {
                    int value = 2 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                type = this.serviceTypeName;
            }
            int seed;
            Exception error;
            try {
                seed = stepSeed;
            } catch (Exception e) {
                error = e;
                throw error;
            }
            int next = seed + 103;
            int index = next % 128;
            try {
                stepIndex = index;
                if ((next % 2 == 0 ? 1 : zero) != 0) {
                    return type;
                }
            } catch (Exception e) {
                error = e;
                throw error;
            }
            try {
                int length = ((Object[]) null).length;
                return type;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the AirtimeBundle product type name captured at construction. Both branches read the
     * same field.
     */
    @Override
    public final String actionText() {
        try {
            int seed;
            Exception error;
            try {
                seed = stepIndex;
            } catch (Exception e) {
                error = e;
                throw error;
            }
            int step = seed + 33;
            int index = step % 128;
            try {
                stepSeed = index;
            } catch (Exception e) {
                error = e;
                throw error;
            }
            int parity = step % 2;
            int zero = 0;
            String type;
            if ((parity == 0 ? 1 : 0) != 1) {
                type = this.productTypeName;
            } else {
                type = this.productTypeName;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int next = stepSeed + 41;
            stepIndex = next % 128;
            if ((next % 2 == 0 ? 1 : zero) != 1) {
                try {
                    ((Schedulable) null).superHashCode();
                    return type;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return type;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns ControllerType.DEFAULT. actionList later boxes its code as the category code byte.
     */
    @Override
    public final ControllerType controllerType() {
        int step = stepSeed + 9;
        stepIndex = step % 128;
        ControllerType current;
        if ((step % 2 != 0 ? 48 : 36) != 48) {
            try {
                current = this.channel;
            } catch (Exception e) {
                throw e;
            }
        } else {
            current = this.channel;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return current;
    }

    /**
     * Returns the cached primary flag. buildRequest uses it to skip number checks, and
     * getRecipientName uses it to keep a name that equals the number.
     */
    public final boolean isPrimaryFlagEnabled() {
        int step = stepSeed + 73;
        stepIndex = step % 128;
        int parity = step % 2;
        boolean enabled = this.primaryFlagEnabled;
        int next = stepIndex + 103;
        stepSeed = next % 128;
        if ((next % 2 == 0 ? 51 : 64) != 64) {
            try {
                int length = ((Object[]) null).length;
                return enabled;
            } catch (Throwable e) {
                throw e;
            }
        }
        return enabled;
    }

    /**
     * Asks SecurityExtensionInvoker on every call rather than caching, so a flag change takes
     * effect on the next buildRequest.
     */
    public final boolean isSecondaryFlagEnabled() {
        int step = stepSeed + 45;
        stepIndex = step % 128;
        int parity = step % 2;
        boolean enabled = SecurityExtensionInvoker.INSTANCE.isSecondaryFlagEnabled();
        int next = stepIndex + 61;
        stepSeed = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            return enabled;
        }
        try {
            ((Schedulable) null).superHashCode();
            return enabled;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Gives the same answer as isSecondaryFlagEnabled and only adds counter updates around the
     * call.
     */
    public final boolean isSecondaryFlagActive() {
        int step = stepIndex + 111;
        stepSeed = step % 128;
        int parity = step % 2;
        boolean enabled;
        try {
            enabled = isSecondaryFlagEnabled();
        } catch (Exception e) {
            throw e;
        }
        int next = stepIndex + 75;
        stepSeed = next % 128;
        int nextParity = next % 2;
        return enabled;
    }

    /**
     * Records the requested state in actionEnabled. The counters are advanced before and after the
     * store.
     */
    @Override
    public final void setActionEnabled(boolean enabled) {
        int step = stepSeed + 89;
        stepIndex = step % 128;
        int parity = step % 2;
        try {
            this.actionEnabled = enabled;
        } catch (Exception e) {
            throw e;
        }
        int next = stepSeed + 43;
        stepIndex = next % 128;
        int nextParity = next % 2;
    }

    /**
     * While no bundle is selected, the base rule decides. Once a bundle is set, a renewable bundle
     * always gives false, and only a non-renewable bundle can give true.
     */
    @Override
    public final boolean isActionEnabled() {
        int step = stepSeed + 91;
        stepIndex = step % 128;
        int parity = step % 2;
        boolean result = false;
        if (parity != 0) {
            // Reads the field directly instead of calling getSelectedBundle, which would throw
            // while no bundle is set.
            SelectedBundle bundle = this.selectedBundle;
            int present;
            try {
                int length = ((Object[]) null).length;
                present = bundle != null ? 1 : 0;
            } catch (Throwable e) {
                throw e;
            }
            if (present == 0) {
                return super.isActionEnabled();
            }
        } else if ((this.selectedBundle != null ? 1 : 0) != 1) {
            return super.isActionEnabled();
        }
        int checkStep = stepSeed + 11;
        stepIndex = checkStep % 128;
        int checkParity = checkStep % 2;
        // A renewable bundle skips this block, leaving result at its initial false.
        if (!getSelectedBundle().isRenewable()) {
            int flagStep = stepSeed + 7;
            stepIndex = flagStep % 128;
            if ((flagStep % 2 != 0 ? 0 : 1) == 1) {
                result = true;
            }
            try {
                int endStep = stepSeed + 89;
                stepIndex = endStep % 128;
                int endParity = endStep % 2;
            } catch (Exception e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Returns the fixed step count of 7. Both branches read the same field.
     */
    public final int getStepCount() {
        int step = stepIndex + 115;
        stepSeed = step % 128;
        int count;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            count = this.stepCount;
            try {
                int value = 40 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            count = this.stepCount;
        }
        return count;
    }

    /**
     * Returns the chosen bundle. If none is set, it throws Kotlin's
     * UninitializedPropertyAccessException; that call always throws, so the null return after it
     * is never reached.
     */
    public final SelectedBundle getSelectedBundle() {
        int step = stepSeed + 57;
        stepIndex = step % 128;
        int parity = step % 2;
        SelectedBundle bundle = this.selectedBundle;
        // A null bundle takes the throwing path, and counters are advanced only on the success
        // path.
        if ((bundle != null ? 0 : 1) != 0) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            return null;
        }
        int next = stepIndex + 19;
        stepSeed = next % 128;
        int nextParity = next % 2;
        int last = stepSeed + 7;
        stepIndex = last % 128;
        int lastParity = last % 2;
        return bundle;
    }

    /**
     * Rejects null with an NPE from the Kotlin parameter check, then stores the bundle. After
     * this, getSelectedBundle and every member that depends on it stop throwing.
     */
    public final void setSelectedBundle(SelectedBundle selectedBundle) {
        int step = stepSeed + 53;
        stepIndex = step % 128;
        if ((step % 2 != 0 ? 57 : 31) != 31) {
            try {
                Intrinsics.checkNotNullParameter(selectedBundle, "");
                this.selectedBundle = selectedBundle;
            } catch (Exception e) {
                throw e;
            }
            try {
                ((Schedulable) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            Intrinsics.checkNotNullParameter(selectedBundle, "");
            this.selectedBundle = selectedBundle;
        }
        int next = stepIndex + 63;
        stepSeed = next % 128;
        int parity = next % 2;
    }

    /**
     * Resets the form records to the default recipient built from phoneNumber, dropping any
     * contact chosen earlier.
     */
    @Override
    public final void refresh() {
        int step = stepIndex + 75;
        stepSeed = step % 128;
        int branch = step % 2 == 0 ? 34 : 8;
        clearRecipient(this);
        if (branch != 8) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns the code from the security resolver, called with false each time. Nothing is cached,
     * so each call asks again.
     */
    @Override
    public final String referenceText() {
        int step = stepIndex + 69;
        stepSeed = step % 128;
        int parity = step % 2;
        SecurityExtensionInvoker invoker = SecurityExtensionInvoker.INSTANCE;
        String code = SecurityExtensionInvoker.INSTANCE.resolver().resolve(false);
        int next = stepSeed + 21;
        stepIndex = next % 128;
        int nextParity = next % 2;
        return code;
    }

    /**
     * Builds the confirmation list for a quote and publishes it. Contact items come first, then
     * the price amount, fee and total when a quote exists, then the final amount, then the bundle
     * items. The summary is set on getResultsSource before the bundle items are added to the same
     * list, and publishSummary receives that finished list. A selected bundle is required.
     * resource must be non-null, though its data may be null.
     */
    @Override
    public final void buildSummary(Resource<TransferRecord> resource) {
        Intrinsics.checkNotNullParameter(resource, "");
        List items = (List) new ArrayList<>();
        // Reads the current form records. With no list yet, the loop is skipped and no Contact
        // item is added.
        List<FormField> records = (List) getRecordsSource().getValue();
        if (records != null) {
            for (FormField record : records) {
                // Only phone fields make a Contact item, one per phone field. Each pass overwrites
                // the shared addressee, so after the loop it holds the last field's values.
                if (record instanceof FormField.PhoneField) {
                    int step = stepIndex + 107;
                    stepSeed = step % 128;
                    Addressee.ContactAddressee addressee;
                    TransferRecord quote;
                    String foundName;
                    if (step % 2 == 0) {
                        addressee = getContactAddressee();
                        quote = resource.getData();
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (quote != null) {
                            foundName = quote.getName();
                        } else {
                            foundName = null;
                        }
                    } else {
                        addressee = getContactAddressee();
                        quote = resource.getData();
                        if ((quote != null ? 14 : 38) == 14) {
                            foundName = quote.getName();
                        } else {
                            foundName = null;
                        }
                    }
                    // A missing quote or a missing quote name becomes an empty name, not null.
                    if (foundName == null) {
                        foundName = "";
                    }
                    // The msisdn comes from the phone field's current value, not from the quote.
                    addressee.setMsisdn(((FormField.PhoneField) record).getValue()
                            .getPhoneNumber());
                    addressee.setName(foundName);
                    Addressee.RegistrationStatus.Companion kindCompanion = Addressee.RegistrationStatus.Companion;
                    TransferRecord kindQuote = resource.getData();
                    String kindValue;
                    // The status lookup receives the quote's getName value, or null when the
                    // resource has no data. fromValue maps that value to a RegistrationStatus.
                    if ((kindQuote != null ? 70 : 90) != 70) {
                        kindValue = null;
                    } else {
                        int kindStep = stepIndex + 115;
                        stepSeed = kindStep % 128;
                        int kindParity = kindStep % 2;
                        kindValue = kindQuote.getName();
                    }
                    addressee.setStatus(kindCompanion.fromValue(kindValue));
                    // Reads the values back from the shared addressee just written, so the item
                    // mirrors the three setters above.
                    String name = getContactAddressee().getName();
                    String number = getContactAddressee().getMsisdn();
                    Addressee.RegistrationStatus kind = getContactAddressee().getStatus();
                    items.add(new ConfirmationItem.Contact(name, number, kind, R.string.confirmation_label_contact));
                }
            }
        }
        // Converts the plan price through its string form into an exact BigDecimal. new BigDecimal
        // throws NumberFormatException if that text is not numeric.
        String price = String.valueOf(getSelectedBundle().getPlan().getPrice());
        BigDecimal amount = new BigDecimal(price);
        BigDecimal total;
        // hasQuote decides whether the price, fee and combined total are shown. Without a quote,
        // total stays null and only the final amount line appears.
        if (hasQuote(resource)) {
            String currency = getCurrency();
            items.add(new ConfirmationItem.Amount(amount, currency, null, null));
            TransferRecord quote = resource.getData();
            String feeText;
            BigDecimal fee;
            // Fee text that is null or not a number gives a null fee; for example, "abc" gives
            // null and "2.50" gives 2.50. The Fee item is added either way, as a government fee.
            if (quote != null && (feeText = quote.getFee()) != null) {
                int step = stepIndex + 111;
                stepSeed = step % 128;
                int parity = step % 2;
                fee = StringsKt.toBigDecimalOrNull(feeText);
            } else {
                fee = null;
            }
            String feeCurrency = getCurrency();
            ConfirmationItem.Fee.Type feeType = ConfirmationItem.Fee.Type.GovernmentFee;
            items.add(new ConfirmationItem.Fee(fee, feeCurrency, null, feeType));
            // combineAmounts merges the price with the quote data. A null result leaves the plain
            // price for the final amount line.
            total = combineAmounts(amount, resource.getData());
        } else {
            total = null;
        }
        // When no total exists, amount keeps the plan price. Otherwise the final Amount item shows
        // the total.
        if (total == null) {
            int step = stepIndex + 61;
            stepSeed = step % 128;
            if ((step % 2 == 0 ? 1 : 0) != 0) {
                try {
                    int value = 6 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
        } else {
            amount = total;
        }
        TrackId bundleType;
        TrackId externalType;
        try {
            // The final Amount uses the plan's currency, while the earlier Amount and the Fee use
            // getCurrency().
            String planCurrency = getSelectedBundle().getPlan().getCurrency();
            items.add(new ConfirmationItem.Amount(amount, planCurrency, null, null));
            MutableLiveData summaryData = getResultsSource();
            ChargeMode scope = currentMode();
            // The ResultItem holds mode BOTH, the items list, an empty second list, three nulls
            // and AttrState.NONE. It is wrapped as Resource.Success before being set.
            ResultItem state = new ResultItem(scope, items, CollectionsKt.emptyList(), null, null, null, AttrState.NONE);
            summaryData.setValue(new Resource.Success(state));
            bundleType = getSelectedBundle().getTrackId();
            externalType = TrackId.EXTERNAL_BUNDLE;
        } catch (Exception e) {
            throw e;
        }
        // External bundles get one BundleInfo built from plan name, validity and plan id. Other
        // tracks get a BundleDetails carrying the plan description, followed by a BundleInfo built
        // from title, plan name and validity.
        if (bundleType == externalType) {
            String planId = getSelectedBundle().getPlan().getId();
            String planName = getSelectedBundle().getPlan().getName();
            String validity = getSelectedBundle().getPlan().getValidity();
            items.add((ConfirmationItem) new ConfirmationItem.BundleInfo(planName, validity, planId));
            int step = stepSeed + 103;
            stepIndex = step % 128;
            int parity = step % 2;
        } else {
            String bundleId = getSelectedBundle().getId();
            String title = getSelectedBundle().getTitle();
            String category = getSelectedBundle().getCategory();
            String planName = getSelectedBundle().getPlan().getName();
            String validity = getSelectedBundle().getPlan().getValidity();
            ConfirmationItem bundleItem = (ConfirmationItem) new ConfirmationItem.BundleDetails(getSelectedBundle().getPlanDescription());
            BundlePlan plan = getSelectedBundle().getPlan();
            ConfirmationItem.BundleInfo planItem = new ConfirmationItem.BundleInfo(title, planName, validity);
            items.add(bundleItem);
            items.add(planItem);
        }
        // publishSummary receives the list with the bundle items already added.
        publishSummary(resource, items);
    }

    /**
     * Prefills the contact phone record with phoneNumber and an empty name. It then passes the
     * records to DefaultRemoteController.read and calls onRecordsInitialized. When there is no
     * contact record, only those last two steps run.
     */
    @Override
    public final void initialize() {
        try {
            int step = stepIndex + 25;
            stepSeed = step % 128;
            Exception error;
            update: {
                FormField.PhoneField contact;
                if ((step % 2 == 0 ? 0 : 1) != 1) {
                    contact = getContactRecord();
                    try {
                        ((Schedulable) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (contact == null) {
                        break update;
                    }
                } else {
                    try {
                        contact = getContactRecord();
                    } catch (Exception e) {
                        error = e;
                        throw error;
                    }
                    if (contact == null) {
                        break update;
                    }
                }
                try {
                    // Runs before the read below, so the records handed on already hold the
                    // prefilled number.
                    contact.setValue(new ContactValue(this.phoneNumber, "", false));
                } catch (Exception e) {
                    error = e;
                    throw error;
                }
                int updateStep = stepIndex + 123;
                stepSeed = updateStep % 128;
                int updateParity = updateStep % 2;
            }
            // Both calls run whether or not a contact record was found, because the labelled block
            // exits only the prefill.
            DefaultRemoteController.read(getRecordsSource());
            onRecordsInitialized();
            int seed;
            try {
                seed = stepSeed;
            } catch (Exception e) {
                throw e;
            }
            int next = seed + 63;
            int index = next % 128;
            try {
                stepIndex = index;
                int parity = next % 2;
                return;
            } catch (Exception e) {
                error = e;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns null when the primary flag is off, the number passes NumberUtils.isValid and the
     * secondary flag is off. In all other cases it builds the base request and, if that is
     * non-null, adds the plan's validity and name. For example: primary on gives the base request;
     * primary off with an invalid number gives the base request; primary off, valid number and
     * secondary on gives the base request. number must be non-null.
     */
    @Override
    public final RequestParams buildRequest(String number, String extra) {
        int zero;
        int branch;
        try {
            int step = stepSeed + 21;
            stepIndex = step % 128;
            int parity = step % 2;
            zero = 0;
            branch = parity != 0 ? 1 : 0;
        } catch (Exception e) {
            throw e;
        }
        RequestParams request = null;
        check: {
            if (branch != 1) {
                Intrinsics.checkNotNullParameter((Object) number, "");
                if (isPrimaryFlagEnabled()) {
                    break check;
                }
            } else {
                Intrinsics.checkNotNullParameter((Object) number, "");
                boolean enabled = isPrimaryFlagEnabled();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
                if (enabled) {
                    break check;
                }
            }
            // Because && short-circuits, isSecondaryFlagEnabled is only called once the number is
            // valid.
            if (NumberUtils.isValid(number) && (isSecondaryFlagEnabled() ? 1 : zero) != 1) {
                return request;
            }
        }
        RequestParams created = super.buildRequest(number, extra);
        // A null base request is returned as null without touching the bundle. A non-null one
        // needs a selected bundle for the two setters.
        if ((created != null ? 56 : 81) != 81) {
            created.setValidity(getSelectedBundle().getPlan()
                    .getValidity());
            created.setName(getSelectedBundle().getPlan().getName());
            int step = stepIndex + 91;
            stepSeed = step % 128;
            int parity = step % 2;
            request = created;
        }
        return request;
    }

    /**
     * Rebuilds the pending request from the current key and the first record amount. The returned
     * list holds that request's one flow, or nothing when buildRequest returns null.
     */
    @Override
    public final ArrayList<Flow<Resource<TransferRecord>>> additionalFlows() {
        // Drops pending flows from an earlier call first, so they do not mix with the new request.
        getPendingFlows().clear();
        ArrayList<Flow<Resource<TransferRecord>>> flows = new ArrayList<>();
        RequestParams request = buildRequest(currentKey(), firstRecordAmount());
        // Stored even when null, which replaces any earlier request with no request.
        setCurrentRequest(request);
        if ((request != null ? 0 : 1) != 1) {
            int step = stepIndex + 25;
            stepSeed = step % 128;
            int parity = step % 2;
            RequestFlows flowsHolder = RequestFlows.INSTANCE;
            flows.add(RequestFlows.getFactory().create(request));
            int next = stepSeed + 49;
            stepIndex = next % 128;
            int nextParity = next % 2;
        }
        return flows;
    }

    /**
     * Turns the published summary into one ActionMeta. The values set first (service id, category
     * code, msisdn) can be overwritten by summary items. Items are visited in list order, so when
     * both a price line and a total line exist, the later total wins.
     */
    @Override
    public final List<ActionMeta> actionList() {
        ActionMeta meta;
        Resource<ResultItem> summary;
        try {
            meta = buildActionMeta();
            // The service id is the name of the interruptor enum, checked for null before it is
            // stored.
            String serviceId = getInterruptor().name();
            Intrinsics.checkNotNullExpressionValue(serviceId, "");
            meta.setServiceId(serviceId);
            // The controller type's code is boxed as a Byte for the category code.
            meta.setCategoryCode(Byte.valueOf(controllerType().getCode()));
            meta.setMsisdn(this.phoneNumber);
            // With no published summary, or one lacking data or items, meta keeps only these first
            // values plus the parent id set below.
            summary = (Resource) getResultsLiveData().getValue();
        } catch (Exception e) {
            throw e;
        }
        if (summary != null) {
            int step = stepSeed + 119;
            stepIndex = step % 128;
            int parity = step % 2;
            ResultItem state = summary.getData();
            if (state != null) {
                int step2 = stepIndex + 91;
                stepSeed = step2 % 128;
                int parity2 = step2 % 2;
                List<ConfirmationItem> items = state.getItems();
                if ((items != null ? 0 : 1) == 0) {
                    int step3 = stepSeed + 85;
                    stepIndex = step3 % 128;
                    int parity3 = step3 % 2;
                    // Worked order for a buildSummary run with a quote: Contact sets msisdn; the
                    // price Amount sets amount and currency; Fee is skipped; the final Amount
                    // replaces both with the total and the plan currency; the bundle items then
                    // set details and validity.
                    for (ConfirmationItem item : items) {
                        if ((item instanceof ConfirmationItem.Amount ? 4 : 41) != 4) {
                            boolean isDetails = item instanceof ConfirmationItem.BundleDetails;
                            Unit done = null;
                            if (isDetails) {
                                ConfirmationItem.BundleDetails detailsItem = (ConfirmationItem.BundleDetails) item;
                                // Details are stored as raw text first and then parsed, so meta
                                // keeps them even when parsing fails.
                                meta.setDetails(detailsItem.getDetails());
                                getTracker().reset();
                                String json = detailsItem.getDetails();
                                Object parsed;
                                try {
                                    // Parses the details text as JSON into EventTrackerUtils. A
                                    // JsonParseException leaves parsed null, so no code is set.
                                    parsed = new Gson().fromJson(json, EventTrackerUtils.class);
                                } catch (JsonParseException e) {
                                    KeyEvent.getDeadChar(0, 0);
                                    android.os.Process.getElapsedCpuTime();
                                    KeyEvent.getMaxKeyCode();
                                    View.MeasureSpec.makeMeasureSpec(0, 0);
                                    EventTrackerUtils.class.getName();
                                    Throwable cause = (Throwable) e;
                                    parsed = null;
                                }
                                EventTrackerUtils details = (EventTrackerUtils) parsed;
                                if (details != null) {
                                    // Sets the code only when the JSON has a non-null code field.
                                    // done records that it was set.
                                    String code = details.getCode();
                                    if (code != null) {
                                        meta.setCode(code);
                                        done = Unit.INSTANCE;
                                    }
                                }
                                if ((done == null ? 70 : 28) == 70) {
                                    int step4 = stepSeed + 19;
                                    stepIndex = step4 % 128;
                                    int parity4 = step4 % 2;
                                    getTracker();
                                    ViewConfiguration.getScrollBarFadeDuration();
                                    TextUtils.indexOf("", '0');
                                    TextUtils.indexOf("", "");
                                }
                                // For BundleDetails items, validity always comes from the selected
                                // plan, after details and code.
                                meta.setValidity(getSelectedBundle().getPlan().getValidity());
                                continue;
                            }
                            // BundleInfo sets details and validity only for external bundles. For
                            // other tracks it falls through, and since it is not a Contact it is
                            // skipped.
                            if (item instanceof ConfirmationItem.BundleInfo && getSelectedBundle().getTrackId() == TrackId.EXTERNAL_BUNDLE) {
                                int step4 = stepSeed + 73;
                                stepIndex = step4 % 128;
                                if (step4 % 2 != 0) {
                                    ConfirmationItem.BundleInfo external = (ConfirmationItem.BundleInfo) item;
                                    meta.setDetails(external.getAdditionalInfo());
                                    meta.setValidity(external.getSecondaryInfo());
                                    try {
                                        int length = ((Object[]) null).length;
                                        continue;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                }
                                ConfirmationItem.BundleInfo external = (ConfirmationItem.BundleInfo) item;
                                meta.setDetails(external.getAdditionalInfo());
                                meta.setValidity(external.getSecondaryInfo());
                                continue;
                            }
                            // Fee items and any other item types end here without changing meta.
                            if ((item instanceof ConfirmationItem.Contact ? 68 : 14) != 68) {
                                continue;
                            }
                            // The recipient number from the summary replaces the phoneNumber set
                            // earlier.
                            meta.setMsisdn(((ConfirmationItem.Contact) item).getMsisdn());
                            continue;
                        }
                        ConfirmationItem.Amount total = (ConfirmationItem.Amount) item;
                        // The amount goes through formatAmount before it is stored, and the
                        // currency is taken from the same item.
                        meta.setAmount(formatAmount(total.getAmount()));
                        meta.setCurrency(total.getCurrency());
                    }
                }
            }
        }
        // A sub-bundle also records its parent's bundle id. This check runs even without a
        // summary, so it too needs a selected bundle.
        if ((getSelectedBundle().getTrackId() == TrackId.SUB_BUNDLE ? 46 : 42) == 46) {
            meta.setParentId(getSelectedBundle().getBundleId());
        }
        // The returned list holds exactly this one meta.
        List actions = Collections.singletonList(meta);
        Intrinsics.checkNotNullExpressionValue(actions, "");
        int step = stepIndex + 33;
        stepSeed = step % 128;
        int parity = step % 2;
        return actions;
    }

    /**
     * Maps each ActionMeta, in input order, to one request flow created with the selected bundle's
     * renewable flag. An empty input gives an empty list without touching the bundle.
     */
    @Override
    public final List<Flow<Resource<SimpleSorter>>> write(List<ActionMeta> actions) {
        Iterable<ActionMeta> iterable;
        int defaultSize;
        boolean isCollection;
        try {
            Intrinsics.checkNotNullParameter(actions, "");
            iterable = (Iterable) actions;
            defaultSize = 10;
            Intrinsics.checkNotNullParameter(iterable, "");
            isCollection = iterable instanceof Collection;
        } catch (Exception e) {
            throw e;
        }
        // Presizes the output to the input size when the input is a Collection, otherwise to 10;
        // for example, a one-element list gives capacity 1.
        int capacity = isCollection ? ((Collection) iterable).size() : defaultSize;
        Collection flows = (Collection) new ArrayList<>(capacity);
        Iterator<ActionMeta> iterator = iterable.iterator();
        while ((iterator.hasNext() ? 1 : 0) == 1) {
            int step = stepIndex + 1;
            stepSeed = step % 128;
            int parity = step % 2;
            ActionMeta meta = iterator.next();
            RequestFlows flowsHolder = RequestFlows.INSTANCE;
            // getSelectedBundle is called once per element, so a missing bundle throws on the
            // first element.
            flows.add(RequestFlows.getFactory()
                    .create(meta, getSelectedBundle().isRenewable()));
        }
        List result = (List) flows;
        int step = stepSeed + 119;
        stepIndex = step % 128;
        int parity = step % 2;
        return result;
    }

    /**
     * Returns the plan price as text through String.valueOf. A selected bundle is required.
     */
    public final String getAmount() {
        int step = stepSeed + 71;
        stepIndex = step % 128;
        int parity = step % 2;
        String amount = String.valueOf(getSelectedBundle().getPlan().getPrice());
        int seed;
        try {
            seed = stepSeed;
        } catch (Exception e) {
            throw e;
        }
        int next = seed + 67;
        int index = next % 128;
        try {
            stepIndex = index;
        } catch (Exception e) {
            throw e;
        }
        int nextParity = next % 2;
        return amount;
    }

    /**
     * Returns the name stored in the contact phone record, or empty text when there is no record,
     * no value or no name.
     */
    public final String getRecipientName() {
        try {
            int parity;
            Exception error;
            try {
                int step = stepSeed + 79;
                stepIndex = step % 128;
                parity = step % 2;
            } catch (Exception e) {
                error = e;
                throw error;
            }
            String name;
            lookup: {
                FormField.PhoneField contact;
                // Both branches read the contact record the same way. A missing record sets name
                // to null and leaves the block.
                if (parity != 0) {
                    contact = getContactRecord();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (contact == null) {
                        name = null;
                        break lookup;
                    }
                } else {
                    contact = getContactRecord();
                    if (contact == null) {
                        name = null;
                        break lookup;
                    }
                }
                ContactValue recipient;
                try {
                    recipient = contact.getValue();
                } catch (Exception e) {
                    throw e;
                }
                // A record with no value gives a null name, which becomes empty text at the end.
                if (recipient != null) {
                    try {
                        name = recipient.getName();
                    } catch (Exception e) {
                        error = e;
                        throw error;
                    }
                } else {
                    name = null;
                }
            }
            // A name equal to the entered number is shown as blank unless the primary flag is on.
            if ((Intrinsics.areEqual((Object) name, (Object) this.phoneNumber) ? 42 : 14) != 14
                    && (!isPrimaryFlagEnabled() ? 1 : 0) == 1) {
                int step = stepSeed + 125;
                stepIndex = step % 128;
                if (step % 2 != 0) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return "";
            }
            // A null name becomes empty text, so callers never receive null.
            return name == null ? "" : name;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * True only when useOwnNumber is set and getSelfNumber passes NumberUtils.isValid. With
     * useOwnNumber false it returns false without checking the number.
     */
    public final boolean isOwnNumberFlow() {
        try {
            int branch = this.useOwnNumber ? 23 : 15;
            boolean result = false;
            if (branch != 15) {
                int seed;
                Exception error;
                try {
                    seed = stepIndex;
                } catch (Exception e) {
                    error = e;
                    throw error;
                }
                int step = seed + 71;
                int index = step % 128;
                int parity;
                try {
                    stepSeed = index;
                    parity = step % 2;
                } catch (Exception e) {
                    error = e;
                    throw error;
                }
                if (parity == 0) {
                    // Both parity branches check the self number with the same validity test, so
                    // parity does not change the answer.
                    boolean valid = NumberUtils.isValid(getSelfNumber());
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (!valid) {
                        int next = stepSeed + 65;
                        stepIndex = next % 128;
                        int nextParity = next % 2;
                        return result;
                    }
                } else if ((NumberUtils.isValid(getSelfNumber())
                        ? 1 : 0) != 1) {
                    int next = stepSeed + 65;
                    stepIndex = next % 128;
                    int nextParity = next % 2;
                    return result;
                }
                // Reached only when useOwnNumber is set and the self number is valid.
                return true;
            }
            int next = stepSeed + 65;
            stepIndex = next % 128;
            int nextParity = next % 2;
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns false whenever the restriction-check feature is off. With it on, returns true only
     * if getSelfNumber is not restricted. The entered recipient number is not consulted.
     */
    public final boolean isRecipientAllowed() {
        int step = stepSeed + 87;
        stepIndex = step % 128;
        int parity = step % 2;
        boolean allowed = false;
        if ((parity != 0 ? 0 : 1) != 0) {
            int disabled;
            try {
                disabled = FeatureFlags.isRestrictionCheckEnabled() ? 0 : 1;
            } catch (Exception e) {
                throw e;
            }
            if (disabled == 1) {
                int next = stepIndex + 107;
                stepSeed = next % 128;
                int nextParity = next % 2;
                return allowed;
            }
        } else {
            boolean enabled = FeatureFlags.isRestrictionCheckEnabled();
            try {
                ((Schedulable) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
            if (!enabled) {
                int next = stepIndex + 107;
                stepSeed = next % 128;
                int nextParity = next % 2;
                return allowed;
            }
        }
        // Reached only when the restriction check is enabled.
        if (!NumberUtils.isRestricted(getSelfNumber())) {
            allowed = true;
        }
        int next = stepIndex + 107;
        stepSeed = next % 128;
        int nextParity = next % 2;
        return allowed;
    }

    /**
     * Gives the same answer as isOwnNumberFlow: true exactly when useOwnNumber is set and the self
     * number is valid.
     */
    public final boolean hasValidOwnNumber() {
        try {
            int step = stepSeed + 5;
            stepIndex = step % 128;
            int parity = step % 2;
            boolean ownNumber;
            Exception error;
            try {
                ownNumber = this.useOwnNumber;
            } catch (Exception e) {
                error = e;
                throw error;
            }
            int zero = 0;
            boolean valid;
            if (ownNumber) {
                int checkStep = stepSeed + 97;
                stepIndex = checkStep % 128;
                if ((checkStep % 2 != 0 ? 26 : 48) != 48) {
                    boolean numberValid = NumberUtils.isValid(getSelfNumber());
                    int marker;
                    try {
                        int length = ((Object[]) null).length;
                        marker = numberValid ? 79 : 6;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (marker == 6) {
                        valid = false;
                    } else {
                        valid = true;
                    }
                } else {
                    int marker;
                    try {
                        marker = NumberUtils.isValid(getSelfNumber())
                                ? 0 : 1;
                    } catch (Exception e) {
                        error = e;
                        throw error;
                    }
                    if (marker != 0) {
                        valid = false;
                    } else {
                        valid = true;
                    }
                }
            } else {
                // Without the own-number flow, the self number is not looked at.
                valid = false;
            }
            int endStep = stepIndex + 39;
            stepSeed = endStep % 128;
            if ((endStep % 2 != 0 ? 1 : zero) != 1) {
                try {
                    int length = ((Object[]) null).length;
                    return valid;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return valid;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rebuilds the form records from the initial payment data. A contact addressee becomes the
     * prefilled recipient. Any other addressee type, or null, falls back to the default recipient
     * built from phoneNumber. data must be non-null.
     */
    @Override
    public final void onInitialPaymentData(InitialPaymentData data) {
        int notContact;
        int branch;
        try {
            int step = stepSeed + 45;
            stepIndex = step % 128;
            int parity = step % 2;
            notContact = 1;
            branch = parity != 0 ? 1 : 0;
        } catch (Exception e) {
            throw e;
        }
        ContactValue none = null;
        Addressee addressee;
        Addressee.ContactAddressee contact;
        if (branch != 1) {
            Intrinsics.checkNotNullParameter(data, "");
            addressee = data.getAddressee();
            // Only a ContactAddressee supplies a recipient. Other addressee types leave contact
            // null.
            if ((addressee instanceof Addressee.ContactAddressee ? 38 : 7) == 38) {
                contact = (Addressee.ContactAddressee) addressee;
            } else {
                contact = null;
            }
        } else {
            boolean isContact;
            try {
                Intrinsics.checkNotNullParameter(data, "");
                addressee = data.getAddressee();
                isContact = addressee instanceof Addressee.ContactAddressee;
            } catch (Exception e) {
                throw e;
            }
            int flag;
            try {
                int value = 30 / 0;
                flag = isContact ? 0 : notContact;
            } catch (Throwable e) {
                throw e;
            }
            if (flag == 0) {
                contact = (Addressee.ContactAddressee) addressee;
            } else {
                contact = null;
            }
        }
        // A null msisdn or name becomes empty text; for example, msisdn "123" with a null name
        // gives ContactValue("123", "", false).
        loadRecordsFor(contact != null
                ? new ContactValue(contact.getMsisdn() == null ? "" : contact.getMsisdn(), contact.getName() == null ? "" : contact.getName(), false) : none);
        int next = stepIndex + 33;
        stepSeed = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Joins bundle fields with no separators. External bundles use plan name, bundle code, price
     * and currency. Other tracks use type, duration, name, price and currency. A selected bundle
     * is required.
     */
    public final String buildLabel() {
        int step = stepIndex + 27;
        stepSeed = step % 128;
        int parity = step % 2;
        String text;
        if (getSelectedBundle().getTrackId() == TrackId.EXTERNAL_BUNDLE) {
            text = new StringBuilder().append(getSelectedBundle().getPlan().getName())
                    .append(getSelectedBundle().getCode())
                    .append(getSelectedBundle().getPlan().getPrice())
                    .append(getSelectedBundle().getPlan().getCurrency()).toString();
        } else {
            StringBuilder builder = new StringBuilder();
            SelectedBundle bundle;
            try {
                bundle = getSelectedBundle();
            } catch (Exception e) {
                throw e;
            }
            try {
                text = builder.append(bundle.getType())
                        .append(getSelectedBundle().getDuration())
                        .append(getSelectedBundle().getName())
                        .append(getSelectedBundle().getPlan().getPrice())
                        .append(getSelectedBundle().getPlan().getCurrency()).toString();
            } catch (Exception e) {
                throw e;
            }
        }
        int next = stepSeed + 7;
        stepIndex = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            try {
                ((Schedulable) null).superHashCode();
                return text;
            } catch (Throwable e) {
                throw e;
            }
        }
        return text;
    }

    /**
     * Compares phoneNumber with the shared addressee's msisdn using NumberUtils.isSame. The result
     * follows whatever buildSummary last wrote into the addressee.
     */
    public final boolean isLabelMatch() {
        int step = stepIndex + 117;
        stepSeed = step % 128;
        int parity = step % 2;
        boolean match = NumberUtils.isSame(this.phoneNumber,
                getContactAddressee().getMsisdn());
        int next = stepSeed + 13;
        stepIndex = next % 128;
        int nextParity = next % 2;
        return match;
    }

    /**
     * Passes null so that loadRecordsFor falls back to the default recipient built from
     * phoneNumber.
     */
    private static void clearRecipient(Schedulable schedulable) {
        int step = stepSeed + 89;
        stepIndex = step % 128;
        int branch = step % 2 != 0 ? 0 : 1;
        schedulable.loadRecordsFor((ContactValue) null);
        if (branch != 1) {
            try {
                ((Schedulable) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Publishes a fresh record list made of the header record, then a phone field limited to the
     * configured maximum contact length. The phone field holds the recipient, or phoneNumber with
     * an empty name when the recipient is null. The array may have spare null slots, which
     * filterNotNullTo drops together with a null header, so the list has one or two entries.
     */
    private final void loadRecordsFor(ContactValue recipient) {
        int step = stepSeed + 29;
        stepIndex = step % 128;
        MutableLiveData<List<FormField>> holder;
        FormField[] records;
        ContactValue target;
        int maxContactLength;
        build: {
            if ((step % 2 != 0 ? 1 : 0) != 1) {
                holder = getRecordsSource();
                records = new FormField[2];
                records[0] = (FormField) getHeaderRecord();
                // The length limit is read from the config on every rebuild, so config changes
                // apply to the next record list.
                maxContactLength = this.configSettings.getMaxContactLength();
                if (recipient != null) {
                    target = recipient;
                    break build;
                }
            } else {
                holder = getRecordsSource();
                records = new FormField[4];
                records[0] = (FormField) getHeaderRecord();
                maxContactLength = this.configSettings.getMaxContactLength();
                if (recipient != null) {
                    target = recipient;
                    break build;
                }
            }
            String number = this.phoneNumber;
            target = new ContactValue(number, "", false);
            int next = stepIndex + 57;
            stepSeed = next % 128;
            int parity = next % 2;
        }
        Object nameBytes = NAME_BYTES;
        int labelLength = 25 - Color.blue(0);
        int[] encoded = {};
        Object[] result = new Object[1];
        // The phone field's label is decoded again on every rebuild rather than cached.
        decodeString(labelLength, encoded, result);
        String label = ((String) result[0]).intern();
        records[1] = (FormField) new FormField.PhoneField("", false, 0, maxContactLength, target, label, "");
        Intrinsics.checkNotNullParameter(records, "");
        Intrinsics.checkNotNullParameter(records, "");
        // setValue replaces the whole list with a new one on every call.
        holder.setValue((List) ArraysKt.filterNotNullTo(records, (Collection) new ArrayList()));
    }

    // Decodes an obfuscated string: a 16-round block cipher over pairs of ints, with round
    // helpers looked up by reflection. The first charCount chars go to result[0].
    private static void decodeString(int charCount, int[] encoded, Object[] result) {
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each int becomes two chars, so each pair of ints yields one four-char block. encoded
            // must have even length, because each block reads entries index and index+1.
            char[] output = new char[encoded.length * 2];
            int[] keys = cipherKeys;
            // First key pass: each key goes through a reflected static int-to-int method, and the
            // decoded copy replaces keys, which fixes keyCount.
            if (keys != null) {
                int step = cipherStep + 31;
                cipherIndex = step % 128;
                int count;
                int[] decodedKeys;
                int k;
                if (step % 2 == 0) {
                    count = keys.length;
                    decodedKeys = new int[count];
                    k = 1;
                } else {
                    count = keys.length;
                    decodedKeys = new int[count];
                    k = 0;
                }
                for (; (k < count ? 0 : 1) != 1; k++) {
                    int loopStep = cipherStep + 5;
                    cipherIndex = loopStep % 128;
                    int loopParity = loopStep % 2;
                    int key = keys[k];
                    int value;
                    try {
                        Object[] args = {key};
                        // Reflected methods are cached in ReflectionCache.METHODS under an int id.
                        // Class loading and name building happen only on the first lookup miss.
                        Object method = ReflectionCache.METHODS.get(-499357890);
                        if (method == null) {
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class type = (Class) ReflectionCache.loadClass((fraction > 0.0F ? 1
                                    : fraction == 0.0F ? 0 : -1) + 3,
                                    (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 865);
                            byte first = (byte) -1;
                            byte second = (byte) -first;
                            Object[] nameHolder = new Object[1];
                            decodeName(first, second, (byte) (second - 1), nameHolder);
                            method = type.getMethod((String) nameHolder[0], int.class);
                            ReflectionCache.METHODS.put(-499357890, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedKeys[k] = value;
                }
                keys = decodedKeys;
            }
            // roundKeys is sized from the first pass, but it is filled from the second pass over
            // cipherKeys below.
            int keyCount = keys.length;
            int[] roundKeys = new int[keyCount];
            int[] source;
            int branch;
            Exception error;
            try {
                source = cipherKeys;
                branch = source != null ? 22 : 9;
            } catch (Exception e) {
                error = e;
                throw error;
            }
            // Second pass over the same table, decoding each entry through the same cached method
            // as the first pass.
            if (branch != 9) {
                int step = cipherStep + 57;
                cipherIndex = step % 128;
                int parity = step % 2;
                int sourceCount = source.length;
                int[] copy = new int[sourceCount];
                int k = 0;
                while (k < sourceCount) {
                    int loopStep = cipherStep + 111;
                    cipherIndex = loopStep % 128;
                    if ((loopStep % 2 == 0 ? 89 : 77) != 77) {
                        int key = source[k];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.METHODS.get(-499357890);
                            if (method == null) {
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class type = (Class) ReflectionCache.loadClass((fraction > 0.0F
                                        ? 1 : fraction == 0.0F ? 0 : -1) + 3,
                                        (char) (MotionEvent.axisFromString("") + 1),
                                        865 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                byte first = (byte) -1;
                                byte second = (byte) -first;
                                Object[] nameHolder = new Object[1];
                                decodeName(first, second, (byte) (second - 1), nameHolder);
                                method = type.getMethod((String) nameHolder[0], int.class);
                                ReflectionCache.METHODS.put(-499357890,
                                        method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        copy[k] = value;
                        k *= 0;
                    } else {
                        int key = source[k];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.METHODS.get(-499357890);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(3
                                        - (ViewConfiguration.getTouchSlop() >> 8),
                                        (char) (48 - AndroidCharacter.getMirror('0')), TextUtils.indexOf("", "") + 865);
                                byte first = (byte) -1;
                                byte second = (byte) -first;
                                Object[] nameHolder = new Object[1];
                                decodeName(first, second, (byte) (second - 1), nameHolder);
                                method = type.getMethod((String) nameHolder[0], int.class);
                                ReflectionCache.METHODS.put(-499357890,
                                        method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        copy[k] = value;
                        k++;
                    }
                }
                source = copy;
            }
            // Copies keyCount entries into roundKeys. Both passes read cipherKeys, so they cover
            // the same count.
            System.arraycopy(source, 0, roundKeys, 0, keyCount);
            state.index = 0;
            while (state.index < encoded.length) {
                // Splits each int into high and low 16-bit chars, then rejoins them into the left
                // and right 32-bit halves.
                block[0] = (char) (encoded[state.index] >> 16);
                block[1] = (char) encoded[state.index];
                block[2] = (char) (encoded[state.index + 1] >> 16);
                block[3] = (char) encoded[state.index + 1];
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // rotateKeys runs on the round keys before each block and again after it.
                CipherState.rotateKeys(roundKeys);
                int round = 0;
                while (true) {
                    // Rounds 0 to 15 combine left with roundKeys[round], mix it, pass it with the
                    // state to a reflected function, and swap the halves.
                    int more = round < 16 ? 57 : 56;
                    int saved;
                    rounds: {
                        int roundParity;
                        try {
                            if (more != 57) {
                                saved = state.left;
                                break rounds;
                            }
                            int roundStep = cipherStep + 121;
                            cipherIndex = roundStep % 128;
                            roundParity = roundStep % 2;
                        } catch (Exception e) {
                            throw e;
                        }
                        if (roundParity == 0) {
                            state.left &= roundKeys[round];
                            int mixed = CipherState.mix(state.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                // The four-argument round function is cached under its own id,
                                // separate from the key-decoding method.
                                Object method = ReflectionCache.METHODS.get(222621426);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass(41
                                            - TextUtils.indexOf("", "", 0),
                                            (char) (TextUtils.getCapsMode("", 0, 0) + 806),
                                            TextUtils.getOffsetBefore("", 0) + 671);
                                    byte first = (byte) -1;
                                    byte second = (byte) (first + 1);
                                    Object[] nameHolder = new Object[1];
                                    decodeName(first, second, (byte) second, nameHolder);
                                    method = type.getMethod((String) nameHolder[0], Object.class, int.class,
                                            Object.class, Object.class);
                                    ReflectionCache.METHODS.put(222621426,
                                            method);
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
                            round += 49;
                            continue;
                        }
                        state.left ^= roundKeys[round];
                        int mixed = CipherState.mix(state.left);
                        int value;
                        try {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = mixed;
                            args[0] = state;
                            Object method = ReflectionCache.METHODS.get(222621426);
                            if (method == null) {
                                int classId = 41 - KeyEvent.keyCodeFromString("");
                                char marker = (char) (TextUtils.getOffsetBefore("", 0) + 806);
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                Class type = (Class) ReflectionCache.loadClass(classId, marker,
                                        672
                                        - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                                byte first = (byte) -1;
                                byte second = (byte) (first + 1);
                                Object[] nameHolder = new Object[1];
                                decodeName(first, second, (byte) second, nameHolder);
                                method = type.getMethod((String) nameHolder[0], Object.class, int.class, Object.class,
                                        Object.class);
                                ReflectionCache.METHODS.put(222621426,
                                        method);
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
                        round++;
                        continue;
                    }
                    // After the last round the final swap is undone and entries 16 and 17 are
                    // XORed in, which is why the table needs at least 18 entries.
                    int right;
                    try {
                        right = state.right;
                    } catch (Exception e) {
                        error = e;
                        throw error;
                    }
                    state.left = right;
                    state.right = saved;
                    state.right ^= roundKeys[16];
                    state.left ^= roundKeys[17];
                    int finalLeft = state.left;
                    int finalRight = state.right;
                    // Splits the halves back into four chars with unsigned shifts and writes them
                    // at positions index*2 to index*2+3.
                    block[0] = (char) (state.left >>> 16);
                    block[1] = (char) state.left;
                    block[2] = (char) (state.right >>> 16);
                    block[3] = (char) state.right;
                    CipherState.rotateKeys(roundKeys);
                    output[state.index * 2] = block[0];
                    output[state.index * 2 + 1] = block[1];
                    output[state.index * 2 + 2] = block[2];
                    output[state.index * 2 + 3] = block[3];
                    // The two-argument reflected call receives the state. Nothing else in this
                    // loop changes state.index, so moving to the next block depends on this call.
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.METHODS.get(-735829337);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(41
                                    - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    (char) View.MeasureSpec.makeMeasureSpec(0, 0), 871 - Color.green(0));
                            byte first = (byte) -1;
                            byte second = (byte) (first + 3);
                            Object[] nameHolder = new Object[1];
                            decodeName(first, second, (byte) (second - 2), nameHolder);
                            method = type.getMethod((String) nameHolder[0], Object.class, Object.class);
                            ReflectionCache.METHODS.put(-735829337, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int endStep = cipherStep + 117;
                    cipherIndex = endStep % 128;
                    int endParity = endStep % 2;
                    break;
                }
            }
            // Keeps only the first charCount chars. charCount must not exceed the output length of
            // 2 × encoded.length.
            result[0] = new String(output, 0, charCount);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflection member name from NAME_BYTES into result[0].
    private static void decodeName(int offset, int seed, int count, Object[] result) {
        // The name length is 1 - 2*count. Every call in this class passes count 0, so the names
        // built here are one byte long.
        int size = 1 - count * 2;
        int position = offset + 4;
        byte[] source = NAME_BYTES;
        // The first byte is seed + 103, truncated to a byte.
        int current = seed + 103;
        byte[] bytes = new byte[size];
        int index;
        if (source == null) {
            index = 0;
            current = position + size;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            bytes[index] = (byte) current;
            // With size 1, the method returns right after writing the first byte, before reading
            // NAME_BYTES.
            if (next == size) {
                // This String constructor takes a high byte of 0, so each byte becomes the char
                // with the same unsigned value.
                result[0] = new String(bytes, 0);
                return;
            }
            position++;
            // Each later byte adds the next table entry to a running total, so the bytes are
            // running sums over the table.
            byte value = source[position];
            index = next;
            current = value + current;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the hash code inherited from the base class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
