/*
 * Drives the buy-or-send money bundle flow. It holds a contact addressee, a session and that
 * session's reference. From them it builds the confirmation items, a single action entry with a
 * JSON payload, and one flow per action. bindSession must run before buildSummary, actionList or
 * getSession, because the session and reference getters throw while either is unset. Fixed texts
 * such as the header and the date label are rebuilt at construction by static decoders; these read
 * class-level arrays and reach helper methods through reflection, caching each Method under an
 * integer key. Nearly every method also advances two shared static counters, storing one counter
 * plus a constant, modulo 128, into the other, and uses the sum's parity to choose a branch.
 */
package o;

import app.Resource;
import app.ConfirmationItem;
import com.ixvoza.mpesa.R;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.Gson;
import com.ixvoza.mpesa.repository.movemoney.models.Addressee;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

public final class ExtNativeDefaultAccessController extends DefaultAccessController {
    /**
     * Read by decodeText in place of encodedBytes when that array is null, both for the length
     * entry and for the chars, which it reads with a downward-moving index.
     */
    private static short[] encodedShorts;
    /**
     * Delta table for decodeName: each entry is added to the previous byte to form the next. It
     * holds no entries, so decodeName reads none of it when lengthKey is 0, which is the value
     * every call in this class passes.
     */
    public static final byte[] nameKeyBytes = {};
    /**
     * Masked with 0xb in decodeText to form decodeName's base argument: 198 is binary 11000110,
     * and 11000110 & 1011 gives 0010, which is 2.
     */
    public static final int keyBase;
    /**
     * Step counters used only by decodeText and decodeChars. They advance like the branch
     * counters, start at 0 and 1, and stay in 0..127 because every store is taken modulo 128.
     */
    private static int decodeCounterA;
    private static int decodeCounterB;
    // Counters mixed into the opaque branch conditions below
    private static int branchCounterA;
    /**
     * Partner of branchCounterA. Methods read one counter, add a constant and store the sum modulo
     * 128 in the other. Both are static, so the branch a call takes depends on every earlier call
     * made on any instance.
     */
    private static int branchCounterB;
    /**
     * Passed with lengthKey to the cached two-int helper that yields the decoded string's length.
     * When that length has to be rebuilt from the arrays, this value is XORed with the long
     * constant and added to the stored entry.
     */
    private static int textKey;
    /**
     * Passed with the offset to the same two-int helper to locate the stored length byte. When
     * reading from encodedShorts, it is XORed with the long constant and added to the offset.
     */
    private static int textOffsetKey;
    /**
     * When non-null, decodeText prefers it to encodedShorts. Each entry is XORed with a long
     * constant, and the narrowing casts that follow keep only that constant's low bits.
     */
    private static byte[] encodedBytes;
    /**
     * Passed to the four-argument helper that produces the first char of a decodeText result.
     */
    private static int textSeed;
    /**
     * Source array for decodeChars. Each entry first passes through a cached one-int helper before
     * the slicing and mixing stages.
     */
    private static char[] encodedChars;
    /**
     * Set only through bindSession and null until then. While it is null, getSession throws an
     * uninitialized-property exception and hasValidSession returns false.
     */
    private Session session;
    /**
     * Set only through bindSession. While it is null, getSessionReference throws an
     * uninitialized-property exception.
     */
    private String sessionReference;
    /**
     * Settings source taken from the constructor. It is also handed to the superclass and is what
     * getControllerSettings returns.
     */
    private SettingsSource Device;
    /**
     * Built once with null first and second arguments and RegistrationStatus.Unknown. read() and
     * buildSummary both read it, and buildSummary takes its name and status from it.
     */
    private final Addressee.ContactAddressee contactAddressee;
    /**
     * Fixed to ChargeMode.NONE at construction and returned by currentMode.
     */
    private final ChargeMode trackIndexDict;
    /**
     * Decoded once per instance in the constructor, interned, and returned by the no-argument
     * write().
     */
    private final String headerText;
    /**
     * Fixed to ControllerType.DEFAULT and returned by controllerType().
     */
    private final ControllerType jsApiList;
    /**
     * Holds the enum constant name of ExtensionKind.BuySendMoneyBundle, the same text as
     * imageName. primaryText returns it.
     */
    private final String extensionName;
    private final String imageName;
    /**
     * Fixed at 1 and returned by getCount.
     */
    private final int mode;
    /**
     * Decoded once per instance in the constructor. buildSummary attaches it to both the statement
     * start date item and the end date item.
     */
    private final String dateLabel;

    static {
        // The counters start at 0 and 1, so the first sums have a known parity. For example, if
        // read() is the first call it computes 0 + 33 = 33, which is odd, and stores 33 in
        // branchCounterB.
        keyBase = 198;
        decodeCounterA = 0;
        decodeCounterB = 1;
        branchCounterA = 0;
        branchCounterB = 1;
        textKey = 221318374;
        textOffsetKey = -776604508;
        // Both encoded arrays start out empty rather than null, so the decoders take their
        // array-reading paths instead of the null fallbacks.
        encodedBytes = new byte[]{};
        textSeed = -1651861440;
        encodedChars = new char[]{};
    }

    /**
     * Returns the stored contact addressee, widened to Addressee. Which branch runs depends on
     * whether branchCounterA + 33 is odd, and each branch takes its value from
     * getContactAddressee.
     */
    @Override
    public final Addressee read() {
        int i = branchCounterA + 33;
        branchCounterB = i % 128;
        Addressee addressee;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            addressee = (Addressee) getContactAddressee();
        } else {
            addressee = (Addressee) getContactAddressee();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return addressee;
    }

    /**
     * Registers with the superclass under Interruptor.BUY_SEND_MONEY_BUNDLE with a null second
     * argument, keeps the settings source, and fixes every other field. The session and its
     * reference stay null until bindSession runs.
     */
    public ExtNativeDefaultAccessController(SettingsSource ws) {
        super(Interruptor.BUY_SEND_MONEY_BUNDLE, null, ws);
        Device = ws;
        contactAddressee = new Addressee.ContactAddressee(null, null, Addressee.RegistrationStatus.Unknown);
        trackIndexDict = ChargeMode.NONE;
        // The decodeText arguments are fixed constants adjusted by platform calls that return
        // fixed results for these inputs. A positive maximum volume subtracts 1 from the seed.
        // getPackedPositionType(0L) is 0, which leaves the offset unchanged.
        // getPackedPositionChild(0L) is -1, so lengthKey is -58. Both MeasureSpec calls yield 0,
        // so mask and shift are 0.
        float maxVolume = AudioTrack.getMaxVolume();
        int seed = 1866754920 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        int offset = 595265534 + ExpandableListView.getPackedPositionType(0L);
        byte mask = (byte) View.MeasureSpec.getSize(0);
        int lengthKey = ExpandableListView.getPackedPositionChild(0L) - 57;
        short shift = (short) View.MeasureSpec.makeMeasureSpec(0, 0);
        // decodeText returns nothing; it writes its string into out[0], so this one-element array
        // serves as an out parameter.
        Object[] out = new Object[1];
        decodeText(seed, offset, mask, lengthKey, shift, out);
        // Interning lets every instance share one String for the header instead of each keeping
        // its own copy.
        headerText = ((String) out[0]).intern();
        jsApiList = ControllerType.DEFAULT;
        extensionName = ExtensionKind.BuySendMoneyBundle.name();
        imageName = ExtensionKind.BuySendMoneyBundle.name();
        mode = 1;
        byte[] flags = {};
        int[] params = {};
        Object[] out2 = new Object[1];
        // decodeChars writes the date label into out2[0], read back in the same way as the header.
        decodeChars(true, flags, params, out2);
        dateLabel = ((String) out2[0]).intern();
    }

    /**
     * Returns the settings source kept by the constructor. It advances the counters twice, and the
     * second sum's parity picks the exit path.
     */
    @Override
    protected final SettingsSource getControllerSettings() {
        int i = branchCounterB + 67;
        branchCounterA = i % 128;
        int parity = i % 2;
        SettingsSource ws = Device;
        int j = branchCounterA + 103;
        branchCounterB = j % 128;
        if ((j % 2 == 0 ? 66 : 94) != 66) {
            return ws;
        }
        try {
            ((ExtNativeDefaultAccessController) null).superHashCode();
            return ws;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Private accessor for the final contact field. read() and buildSummary use it, and the
     * counter step runs on each call.
     */
    private Addressee.ContactAddressee getContactAddressee() {
        int i = branchCounterB + 13;
        branchCounterA = i % 128;
        Addressee.ContactAddressee contact;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            contact = contactAddressee;
        } else {
            try {
                contact = contactAddressee;
            } catch (Exception e) {
                throw e;
            }
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return contact;
    }

    /**
     * Returns trackIndexDict, which is final and set to ChargeMode.NONE. The counters advance
     * before and after the read.
     */
    @Override
    public final ChargeMode currentMode() {
        int i = branchCounterB + 23;
        branchCounterA = i % 128;
        ChargeMode dict;
        if ((i % 2 != 0 ? 4 : 9) != 9) {
            dict = trackIndexDict;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            try {
                dict = trackIndexDict;
            } catch (Exception e) {
                throw e;
            }
        }
        int j = branchCounterB + 91;
        branchCounterA = j % 128;
        int parity = j % 2;
        return dict;
    }

    /**
     * Returns the header string decoded in the constructor. The branch depends on the parity of
     * branchCounterA + 73.
     */
    @Override
    public final String write() {
        int i = branchCounterA + 73;
        branchCounterB = i % 128;
        String text;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            text = this.headerText;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            text = this.headerText;
        }
        return text;
    }

    /**
     * Returns jsApiList, which is ControllerType.DEFAULT for every instance because the
     * constructor sets it unconditionally.
     */
    @Override
    public final ControllerType controllerType() {
        int i = branchCounterA + 15;
        branchCounterB = i % 128;
        ControllerType list;
        if ((i % 2 == 0 ? 46 : 74) != 46) {
            list = jsApiList;
        } else {
            list = jsApiList;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return list;
    }

    /**
     * Returns extensionName, the BuySendMoneyBundle enum name. Two counter steps run first, and
     * the second picks the return path.
     */
    @Override
    public final String primaryText() {
        int i;
        try {
            i = branchCounterB;
        } catch (Exception e) {
            throw e;
        }
        int sum = i + 67;
        int next = sum % 128;
        try {
            branchCounterA = next;
            int parity = sum % 2;
        } catch (Exception e) {
            throw e;
        }
        String s = extensionName;
        int j = branchCounterB + 59;
        branchCounterA = j % 128;
        if ((j % 2 != 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return s;
            } catch (Throwable e) {
                throw e;
            }
        }
        return s;
    }

    /**
     * Returns imageName, which holds the same enum name as primaryText.
     */
    @Override
    public final String actionText() {
        int i = branchCounterA + 111;
        branchCounterB = i % 128;
        String s;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            s = imageName;
            try {
                int quotient = 77 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            s = imageName;
        }
        return s;
    }

    /**
     * Returns mode, set to 1 in the constructor. Two counter steps decide which path leads to the
     * return.
     */
    @Override
    public final int getCount() {
        int i = branchCounterA + 113;
        branchCounterB = i % 128;
        int value;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            value = mode;
        } else {
            value = mode;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int j = branchCounterA + 41;
        branchCounterB = j % 128;
        if ((j % 2 == 0 ? 88 : 25) != 25) {
            try {
                int quotient = 71 / 0;
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    /**
     * Rejects a null session through checkNotNullParameter before assigning, so the session field
     * is never set to null by this method.
     */
    private void storeSession(Session value) {
        try {
            int i;
            Exception e;
            try {
                i = branchCounterA;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int sum = i + 69;
            int next = sum % 128;
            int check;
            try {
                branchCounterB = next;
                check = sum % 2 == 0 ? 64 : 15;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            if (check != 15) {
                Intrinsics.checkNotNullParameter(value, "");
                session = value;
                try {
                    int quotient = 94 / 0;
                } catch (Throwable e1) {
                    throw e1;
                }
            } else {
                try {
                    Intrinsics.checkNotNullParameter(value, "");
                    session = value;
                } catch (Exception e1) {
                    throw e1;
                }
            }
            int j = branchCounterA + 101;
            branchCounterB = j % 128;
            int parity = j % 2;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns the bound session. If none is bound, throwUninitializedPropertyAccessException
     * throws, so the null returns that follow it are never reached.
     */
    public final Session getSession() {
        int i = branchCounterB + 19;
        branchCounterA = i % 128;
        int parity = i % 2;
        Session current = session;
        int zero = 0;
        if ((current != null ? 1 : 0) != 1) {
            try {
                Intrinsics.throwUninitializedPropertyAccessException("");
            } catch (Exception e) {
                throw e;
            }
            int j = branchCounterB + 31;
            branchCounterA = j % 128;
            if ((j % 2 != 0 ? 1 : zero) != 1) {
                return null;
            }
            try {
                ((ExtNativeDefaultAccessController) null).superHashCode();
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return current;
    }

    /**
     * Returns the bound reference under the same rule as getSession: when it is null, Kotlin's
     * uninitialized-property exception is thrown instead of returning.
     */
    private String getSessionReference() {
        int i = branchCounterB + 125;
        branchCounterA = i % 128;
        int parity = i % 2;
        String s;
        try {
            s = sessionReference;
        } catch (Exception e) {
            throw e;
        }
        if (s != null) {
            int j = branchCounterB + 23;
            branchCounterA = j % 128;
            int parity2 = j % 2;
            int zero = 0;
            if ((parity2 != 0 ? 0 : 1) != 1) {
                try {
                    ((ExtNativeDefaultAccessController) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            int k = branchCounterB + 75;
            branchCounterA = k % 128;
            if ((k % 2 == 0 ? 1 : zero) != 1) {
                try {
                    ((ExtNativeDefaultAccessController) null).superHashCode();
                    return s;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return s;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    /**
     * Rejects a null reference before assigning it. bindSession calls this right after
     * storeSession.
     */
    private void storeSessionReference(String s) {
        int i = branchCounterB + 99;
        branchCounterA = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            Intrinsics.checkNotNullParameter((Object) s, "");
            sessionReference = s;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            try {
                Intrinsics.checkNotNullParameter((Object) s, "");
            } catch (Exception e) {
                throw e;
            }
            try {
                sessionReference = s;
            } catch (Exception e) {
                throw e;
            }
        }
        int j = branchCounterB + 21;
        branchCounterA = j % 128;
        int parity = j % 2;
    }

    /**
     * Returns StringUtils2.emptyString() on both branches; it does not return the session
     * reference held by this class.
     */
    @Override
    public final String referenceText() {
        int i = branchCounterB + 73;
        branchCounterA = i % 128;
        String s;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            s = StringUtils2.emptyString();
            try {
                int quotient = 34 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            try {
                s = StringUtils2.emptyString();
            } catch (Exception e) {
                throw e;
            }
        }
        return s;
    }

    /**
     * Builds the confirmation list in a fixed order: contact, transaction type, two bundle items,
     * up to two dates, and an optional amount. It then hands the list and the resource to the
     * inherited publishSummary.
     */
    @Override
    public final void buildSummary(Resource<TransferRecord> full) {
        try {
            // full is the resource the summary is published into, and null is rejected before any
            // item is built.
            Intrinsics.checkNotNullParameter(full, "");
            List list = (List) new ArrayList<>();
            // The contact item pairs the addressee's name and registration status with the session
            // reference and a label resource. getSessionReference throws here if bindSession has
            // not run.
            String label = getContactAddressee().getName();
            String reference = getSessionReference();
            Addressee.RegistrationStatus summary = getContactAddressee().getStatus();
            list.add(new ConfirmationItem.Contact(label, reference, summary, R.string.confirmation_label_contact));
            // getSession throws when no session is bound, so every later step assumes a bound
            // session.
            list.add(new ConfirmationItem.BundleTransactionType(getSession().getStatus()));
            Exception e;
            // The session's amount decides which pair of bundle items is added. With an amount: a
            // transaction count from the balance and a time period from the limit. Without one:
            // used transactions from the fee and balance, and days left from the limit.
            if (hasValidSession()) {
                try {
                    list.add(new ConfirmationItem.BundleTransactionCount(getSession().getBalance()));
                    list.add(new ConfirmationItem.BundleTimePeriod(getSession().getLimit()));
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
            } else {
                list.add(new ConfirmationItem.BundleUsedTransactions(getSession().getFee(), getSession().getBalance()));
                list.add(new ConfirmationItem.BundleDaysLeft(getSession().getLimit()));
            }
            // Each date item is added only when its Date is non-null. It carries the epoch
            // milliseconds from getTime() together with dateLabel, so either date, or both, may be
            // absent.
            Date dueDate = getSession().getDueDate();
            if (dueDate != null) {
                list.add(new ConfirmationItem.StatementStartDate(dueDate.getTime(), dateLabel));
            }
            Date expiryDate = getSession().getExpiryDate();
            if (expiryDate != null) {
                list.add(new ConfirmationItem.StatementEndDate(expiryDate.getTime(), dateLabel));
            }
            // The amount item requires a session with an amount and non-null extra text. For
            // example, an amount with null extra text leaves it out of the list.
            if ((hasValidSession() ? 0 : 1) == 0) {
                int i = branchCounterB + 113;
                branchCounterA = i % 128;
                int parity = i % 2;
                String extraText = getSession().getExtraText();
                if (extraText != null) {
                    list.add(new ConfirmationItem.Amount(getSession().getAmount(), extraText, null, null));
                    try {
                        int j = branchCounterA + 87;
                        branchCounterB = j % 128;
                        int parity2 = j % 2;
                    } catch (Exception e1) {
                        e = e1;
                        throw e;
                    }
                }
            }
            // The list goes out in the order it was built, so the order of items above is the
            // order the consumer receives.
            publishSummary(full, list);
            int i = branchCounterA + 41;
            branchCounterB = i % 128;
            if ((i % 2 == 0 ? 45 : 7) != 7) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Reports the same result as hasValidSession: true only when a bound session has a non-null
     * amount.
     */
    @Override
    public final boolean isResultReady() {
        int i;
        try {
            i = branchCounterA;
        } catch (Exception e) {
            throw e;
        }
        int sum = i + 105;
        int next = sum % 128;
        boolean valid;
        int check;
        try {
            branchCounterB = next;
            int parity = sum % 2;
            valid = hasValidSession();
            int j = branchCounterB + 85;
            branchCounterA = j % 128;
            check = j % 2 != 0 ? 82 : 50;
        } catch (Exception e) {
            throw e;
        }
        if (check != 82) {
            return valid;
        }
        try {
            ((ExtNativeDefaultAccessController) null).superHashCode();
            return valid;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Delegates to the inherited resetSession. This method does not assign this class's own
     * session or reference fields.
     */
    @Override
    public final void initialize() {
        int i = branchCounterA + 63;
        branchCounterB = i % 128;
        int parity = i % 2;
        try {
            resetSession();
        } catch (Exception e) {
            throw e;
        }
        int j = branchCounterA + 9;
        branchCounterB = j % 128;
        int parity2 = j % 2;
    }

    /**
     * Maps each ActionMeta to one Flow through MetaMapper.current().toFlow, keeping input order,
     * and returns a new ArrayList. A null list is rejected.
     */
    @Override
    public final List<Flow<Resource<SimpleSorter>>> write(List<ActionMeta> list) {
        Iterable<ActionMeta> iterable;
        int defaultCapacity;
        boolean isCollection;
        try {
            Intrinsics.checkNotNullParameter(list, "");
            iterable = (Iterable) list;
            defaultCapacity = 10;
            Intrinsics.checkNotNullParameter(iterable, "");
            isCollection = iterable instanceof Collection;
        } catch (Exception e) {
            throw e;
        }
        // Presizes the list to the input's size. The fallback of 10 applies only to an Iterable
        // that is not a Collection, which a List never is.
        int capacity = isCollection ? ((Collection) iterable).size() : defaultCapacity;
        Collection<Flow<Resource<SimpleSorter>>> collection = (Collection) new ArrayList<>(capacity);
        Iterator<ActionMeta> iterator = iterable.iterator();
        while (true) {
            // The loop ends when the iterator is exhausted, so an empty input gives an empty list.
            if ((iterator.hasNext() ? 60 : 65) != 60) {
                return (List) collection;
            }
            int i = branchCounterB + 79;
            branchCounterA = i % 128;
            if ((i % 2 != 0 ? 0 : 1) != 1) {
                ActionMeta meta = iterator.next();
                MetaMapper mapper = MetaMapper.INSTANCE;
                collection.add(MetaMapper.current().toFlow(meta));
                try {
                    int length = ((Object[]) null).length;
                    continue;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // MetaMapper.current() is fetched again for each element rather than once for the
            // whole loop.
            ActionMeta meta = iterator.next();
            MetaMapper mapper = MetaMapper.INSTANCE;
            collection.add(MetaMapper.current().toFlow(meta));
        }
    }

    /**
     * Builds one action entry from the inherited buildActionMeta. It gets a random key and, when a
     * session is bound, a JSON payload describing that session.
     */
    @Override
    public final List<ActionMeta> actionList() {
        ActionMeta meta = buildActionMeta();
        // A fresh random UUID is drawn on each call, so two calls produce entries with different
        // keys.
        String key = ListUtils.randomUuid();
        Intrinsics.checkNotNullExpressionValue(key, "");
        meta.setKey(key);
        // getSession throws if nothing is bound, so code, category and reference always come from
        // a bound session.
        String code = getSession().getCode();
        String category = getSession().getCategory();
        byte[] flags = {1};
        int[] params = {};
        Object[] out = new Object[1];
        // The third ExecutorBinder field is a string rebuilt by decodeChars with reverse set and a
        // single flag of 1.
        decodeChars(true, flags, params, out);
        String decoded = ((String) out[0]).intern();
        String reference = getSession().getReference();
        ExecutorBinder binder = new ExecutorBinder(code, category, decoded, reference);
        if (session != null) {
            // The binder is serialized by a new Gson instance, and the JSON becomes the payload.
            String json = new Gson().toJson(binder);
            Intrinsics.checkNotNullExpressionValue(json, "");
            meta.setPayload(json);
        }
        // Collections.singletonList gives an immutable one-element list, so callers cannot add to
        // the result.
        List list = Collections.singletonList(meta);
        Intrinsics.checkNotNullExpressionValue(list, "");
        int i = branchCounterA + 45;
        branchCounterB = i % 128;
        int parity = i % 2;
        return list;
    }

    /**
     * Both arguments are checked before either field changes, so a null argument leaves the
     * earlier session and reference as they were. The session is stored before the reference.
     */
    public final void bindSession(String reference, Session newSession) {
        int i = branchCounterB + 51;
        branchCounterA = i % 128;
        int parity = i % 2;
        Intrinsics.checkNotNullParameter((Object) reference, "");
        Intrinsics.checkNotNullParameter(newSession, "");
        storeSession(newSession);
        storeSessionReference(reference);
        int j = branchCounterB + 45;
        branchCounterA = j % 128;
        if ((j % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            ((ExtNativeDefaultAccessController) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns true only when a session is bound and its getAmount() is non-null. For example, a
     * bound session with a null amount gives false. The counter parity decides which test path
     * runs.
     */
    public final boolean hasValidSession() {
        Session current = session;
        boolean valid = false;
        int step;
        if ((current != null ? 0 : 1) == 0) {
            int i = branchCounterB + 101;
            branchCounterA = i % 128;
            if (i % 2 != 0) {
                BigDecimal decimal = getSession().getAmount();
                int check;
                try {
                    ((ExtNativeDefaultAccessController) null).superHashCode();
                    check = decimal != null ? 38 : 31;
                } catch (Throwable e) {
                    throw e;
                }
                if (check == 31) {
                    step = branchCounterA + 65;
                    branchCounterB = step % 128;
                    int parity = step % 2;
                } else {
                    valid = true;
                }
            } else if (getSession().getAmount() == null) {
                step = branchCounterA + 65;
                branchCounterB = step % 128;
                int parity = step % 2;
            } else {
                valid = true;
            }
        } else {
            // With no session bound, valid stays false and only the counters move.
            step = branchCounterA + 65;
            branchCounterB = step % 128;
            int parity = step % 2;
        }
        int j = branchCounterA + 105;
        branchCounterB = j % 128;
        if (j % 2 == 0) {
            try {
                ((ExtNativeDefaultAccessController) null).superHashCode();
                return valid;
            } catch (Throwable e) {
                throw e;
            }
        }
        return valid;
    }

    // Decodes an obfuscated string into out[0]
    private static void decodeText(int seed, int offset, byte mask, int lengthKey, short shift, Object[] out) {
        // The outer catch rethrows any throwable through sneakyThrow, so checked exceptions from
        // reflection escape without a throws clause.
        try {
            // state carries the read index, the counter, and the current and previous chars. This
            // method and the reflective seed helper both use it.
            DecodeState4 state = new DecodeState4();
            StringBuilder builder = new StringBuilder();
            int key = textKey;
            int length;
            int check;
            try {
                // The string length comes from a two-int helper called with lengthKey and textKey.
                // The Method is looked up once, cached in ReflectionCache.cache under a fixed key,
                // and reused on later calls.
                Object[] args = new Object[2];
                args[1] = key;
                args[0] = lengthKey;
                Object method = ReflectionCache.cache.get(2054213153);
                if (method == null) {
                    // The class is resolved by ReflectionCache.loadClass from three values. Each
                    // ViewConfiguration term is a small constant, so shifting it right by 16
                    // yields 0 and leaves the fixed numbers.
                    Class cls = (Class) ReflectionCache.loadClass((ViewConfiguration.getDoubleTapTimeout()
                            >> 16) + 41, (char) (56658 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                            (ViewConfiguration.getEdgeSlop() >> 16) + 1371);
                    byte first = (byte) 3;
                    byte second = (byte) (first - 3);
                    Object[] nameOut = new Object[1];
                    // decodeName builds the method name into nameOut[0]. With lengthKey 0 the name
                    // is one character long and nameKeyBytes is not read.
                    decodeName(first, second, (byte) second, nameOut);
                    method = cls.getMethod((String) nameOut[0], int.class, int.class);
                    ReflectionCache.cache.put(2054213153, method);
                }
                // A result of -1 marks that the length must be rebuilt from the stored arrays; any
                // other value is used as the length directly.
                length = (Integer) ((Method) method).invoke(null, args);
                check = length == -1 ? 20 : 45;
            } catch (Throwable e) {
                // Method.invoke wraps the helper's own exception in InvocationTargetException.
                // Rethrowing the cause surfaces the original error, and a throwable without a
                // cause is rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int flag;
            if (check != 20) {
                flag = 0;
            } else {
                flag = 1;
            }
            // flag is 1 only when the helper returned -1. In that case encodedBytes, if non-null,
            // is first passed byte by byte through a one-int helper, and the length is rebuilt
            // from a single stored entry plus textKey.
            if ((flag != 0 ? 72 : 70) == 72) {
                byte[] bytes = encodedBytes;
                if ((bytes != null ? 85 : 48) != 48) {
                    int count = bytes.length;
                    byte[] decoded = new byte[count];
                    int index = 0;
                    // Builds a transformed copy of encodedBytes of the same size, writing one
                    // helper result per index.
                    while ((index < count ? 61 : 24) != 24) {
                        int step = decodeCounterB + 93;
                        decodeCounterA = step % 128;
                        if (step % 2 != 0) {
                            byte value = bytes[index];
                            byte byteValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.cache.get(284324604);
                                if (method == null) {
                                    Class cls = (Class) ReflectionCache.loadClass(TextUtils.indexOf("",
                                            "", 0, 0) + 43, (char) (50483 - TextUtils.indexOf("", '0')),
                                            320 - View.MeasureSpec.makeMeasureSpec(0, 0));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] nameOut = new Object[1];
                                    decodeName(first, second, (byte) second, nameOut);
                                    method = cls.getMethod((String) nameOut[0], int.class);
                                    ReflectionCache.cache.put(284324604, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decoded[index] = byteValue;
                            index >>= 0;
                            continue;
                        }
                        byte value = bytes[index];
                        byte byteValue;
                        try {
                            Object[] args = {(int) value};
                            Object method = ReflectionCache.cache.get(284324604);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int classId = 43 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                char classKey = (char) (50484 - TextUtils.getTrimmedLength(""));
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class cls = (Class) ReflectionCache.loadClass(classId, classKey,
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 319);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] nameOut = new Object[1];
                                decodeName(first, second, (byte) second, nameOut);
                                method = cls.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.cache.put(284324604, method);
                            }
                            byteValue = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[index] = byteValue;
                        index++;
                    }
                    bytes = decoded;
                }
                // With bytes present, a second call to the two-int helper, on offset and
                // textOffsetKey, gives the position of the stored length byte. Otherwise the
                // length is read from encodedShorts at offset plus the XORed textOffsetKey.
                if (bytes != null) {
                    byte[] source = encodedBytes;
                    int offsetKey = textOffsetKey;
                    int position;
                    try {
                        Object[] args = new Object[2];
                        args[1] = offsetKey;
                        args[0] = offset;
                        Object method = ReflectionCache.cache.get(2054213153);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class cls = (Class) ReflectionCache.loadClass(42
                                    - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                    (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 56658),
                                    1371 - ExpandableListView.getPackedPositionGroup(0L));
                            byte first = (byte) 3;
                            byte second = (byte) (first - 3);
                            Object[] nameOut = new Object[1];
                            decodeName(first, second, (byte) second, nameOut);
                            method = cls.getMethod((String) nameOut[0], int.class, int.class);
                            ReflectionCache.cache.put(2054213153, method);
                        }
                        position = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // After the XOR with the long constant, the int and byte casts keep only the
                    // low 8 bits, so the rebuilt length lies in byte range.
                    length = (byte) ((byte) (int) (source[position] ^ 0x73dbdd700d310ca6L)
                            + (int) (textKey ^ 0x73dbdd700d310ca6L));
                } else {
                    length = (short) ((short) (int) (encodedShorts[offset
                            + (int) (textOffsetKey ^ 0x73dbdd700d310ca6L)] ^ 0x73dbdd700d310ca6L)
                            + (int) (textKey ^ 0x73dbdd700d310ca6L));
                }
            }
            // Nothing is appended when the length is zero or less, and out[0] then receives an
            // empty string.
            if ((length > 0 ? 70 : 42) != 42) {
                int step = decodeCounterB + 45;
                decodeCounterA = step % 128;
                int start;
                int extra;
                // The start index formula depends on the step parity, and flag adds 1 when the
                // length was rebuilt from the arrays.
                if (step % 2 != 0) {
                    start = (offset - length << 4) * (int) (textOffsetKey % 8348509807588740262L);
                    if (flag == 0) {
                        extra = 0;
                    } else {
                        extra = 1;
                    }
                } else {
                    start = offset + length - 2 + (int) (textOffsetKey ^ 0x73dbdd700d310ca6L);
                    if (flag == 0) {
                        extra = 0;
                    } else {
                        extra = 1;
                    }
                }
                // state.index is where the backward read of the encoded entries begins.
                state.index = start + extra;
                int seedKey = textSeed;
                Object result;
                try {
                    // The four-argument helper receives state, seed, textSeed and the builder and
                    // returns a StringBuilder. Its state.current is appended as the first
                    // character.
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = seedKey;
                    args[1] = seed;
                    args[0] = state;
                    Object method = ReflectionCache.cache.get(564501388);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass(70
                                - ExpandableListView.getPackedPositionGroup(0L), (char) (Color.alpha(0) + 17357),
                                ImageFormat.getBitsPerPixel(0) + 540);
                        byte first = (byte) (keyBase & 0xb);
                        byte second = (byte) (first - 2);
                        Object[] nameOut = new Object[1];
                        decodeName(first, second, (byte) second, nameOut);
                        method = cls.getMethod((String) nameOut[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.cache.put(564501388, method);
                    }
                    result = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) result).append(state.current);
                // previous is the base for the next delta-coded char, so it must be set before the
                // loop starts.
                state.previous = state.current;
                byte[] bytes = encodedBytes;
                if ((bytes != null ? 18 : 83) == 18) {
                    int step2 = decodeCounterB + 17;
                    decodeCounterA = step2 % 128;
                    int count;
                    byte[] decoded;
                    int index;
                    if ((step2 % 2 != 0 ? 6 : 67) != 6) {
                        count = bytes.length;
                        decoded = new byte[count];
                        index = 0;
                    } else {
                        count = bytes.length;
                        decoded = new byte[count];
                        index = 1;
                    }
                    for (; (index < count ? 51 : 0) == 51; index++) {
                        decoded[index] = (byte) (int) (bytes[index] ^ 0x73dbdd700d310ca6L);
                    }
                    bytes = decoded;
                }
                int useBytes;
                // Only whether bytes is null matters from here on: useBytes chooses between
                // encodedBytes and encodedShorts for the loop.
                if (bytes != null) {
                    int step3 = decodeCounterA + 89;
                    decodeCounterB = step3 % 128;
                    int parity = step3 % 2;
                    useBytes = 1;
                } else {
                    useBytes = 0;
                }
                // Characters after the first are delta-coded: each one is the previous character
                // plus ((entry + shift) ^ mask), with state.index moving down by one per
                // character. For example, previous 100, entry 3, shift 0 and mask 0 give 103.
                state.counter = 1;
                // counter starts at 1 because the helper already supplied the first character, so
                // the loop adds length - 1 more.
                while (state.counter < length) {
                    if (useBytes != 0) {
                        byte value = (byte) (int) (encodedBytes[state.index--]
                                ^ 0x73dbdd700d310ca6L);
                        state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
                    } else {
                        short value = (short) (int) (encodedShorts[state.index--]
                                ^ 0x73dbdd700d310ca6L);
                        state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
                    }
                    char current;
                    try {
                        current = state.current;
                    } catch (Exception e) {
                        throw e;
                    }
                    try {
                        builder.append(current);
                        state.previous = state.current;
                        state.counter++;
                    } catch (Exception e) {
                        throw e;
                    }
                }
            }
            // The builder holds the first character plus the delta-coded ones, or nothing when the
            // length was not positive.
            out[0] = builder.toString();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes an obfuscated character sequence into out[0]
    private static void decodeChars(boolean reverse, byte[] flags, int[] params, Object[] out) {
        // As in decodeText, every throwable leaves through sneakyThrow unchanged.
        try {
            DecodeState2 state = new DecodeState2();
            // params holds start, count, shift amount and rotation in its first four entries.
            // params[2] is also the value subtracted in the last stage.
            int start = params[0];
            int count = params[1];
            int shiftAmount = params[2];
            int rotation = params[3];
            // Stage one copies encodedChars through a cached one-int helper, one character at a
            // time. A null array skips this stage and is used as it is.
            char[] chars = encodedChars;
            if (chars != null) {
                int length = chars.length;
                char[] decoded = new char[length];
                int index = 0;
                while (index < length) {
                    int step = decodeCounterA + 81;
                    decodeCounterB = step % 128;
                    if ((step % 2 == 0 ? 83 : 28) != 83) {
                        char value = chars[index];
                        char charValue;
                        try {
                            Object[] args = {(int) value};
                            Object method = ReflectionCache.cache.get(-147554735);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0)
                                        + 41, (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                        1707 - TextUtils.indexOf("", "", 0))).getMethod("", int.class);
                                ReflectionCache.cache.put(-147554735, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[index] = charValue;
                        index++;
                        continue;
                    }
                    char value = chars[index];
                    char charValue;
                    try {
                        Object[] args = {(int) value};
                        Object method = ReflectionCache.cache.get(-147554735);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class) ReflectionCache.loadClass(42
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                    + 1), 1708 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                    .getMethod("", int.class);
                            ReflectionCache.cache.put(-147554735, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[index] = charValue;
                    index += 0;
                }
                chars = decoded;
            }
            // Stage two takes count characters from start. System.arraycopy throws
            // IndexOutOfBoundsException when start + count runs past the array.
            char[] result = new char[count];
            System.arraycopy(chars, start, result, 0, count);
            // Stage three, when flags is non-null, rebuilds each character from itself and the
            // previous output character, which is 0 for the first. One of two cached helpers does
            // this, chosen by whether flags holds 1 at that position, so flags needs at least
            // count entries.
            if ((flags != null ? 1 : 0) == 1) {
                char[] mixed = new char[count];
                state.counter = 0;
                char last = '\0';
                while (true) {
                    if ((state.counter < count ? 1 : 0) != 1) {
                        result = mixed;
                        break;
                    }
                    if (flags[state.counter] == 1) {
                        int position = state.counter;
                        char value = result[state.counter];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) last;
                            args[0] = (int) value;
                            Object method = ReflectionCache.cache.get(-95519441);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.loadClass(AndroidCharacter.getMirror('0')
                                        - 45, (char) Drawable.resolveOpacity(0, 0), Color.blue(0) + 865);
                                byte zero = (byte) 0;
                                Object[] nameOut = new Object[1];
                                decodeName((byte) 15, zero, (byte) zero, nameOut);
                                method = cls.getMethod((String) nameOut[0], int.class, int.class);
                                ReflectionCache.cache.put(-95519441, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mixed[position] = charValue;
                    } else {
                        int position = state.counter;
                        char value = result[state.counter];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) last;
                            args[0] = (int) value;
                            Object method = ReflectionCache.cache.get(1704763257);
                            if (method == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                int classId = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 4;
                                char classKey = (char) (10171 - View.resolveSize(0, 0));
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class cls = (Class) ReflectionCache.loadClass(classId, classKey,
                                        1272 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                                byte zero = (byte) 0;
                                Object[] nameOut = new Object[1];
                                decodeName((byte) 16, zero, (byte) zero, nameOut);
                                method = cls.getMethod((String) nameOut[0], int.class, int.class);
                                ReflectionCache.cache.put(1704763257, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mixed[position] = charValue;
                    }
                    // The output character just produced becomes the partner for the next
                    // position, and a cached helper is then invoked with state as both arguments.
                    last = mixed[state.counter];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.cache.get(-599858753);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass((ViewConfiguration.getMaximumDrawingCacheSize()
                                    >> 24) + 3, (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 17998),
                                    KeyEvent.keyCodeFromString("") + 1415);
                            byte zero = (byte) 0;
                            Object[] nameOut = new Object[1];
                            decodeName((byte) 20, zero, (byte) zero, nameOut);
                            method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectionCache.cache.put(-599858753, method);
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
            }
            Exception e;
            // Stage four rotates left by rotation. For example, count 5 and rotation 2 turn ABCDE
            // into CDEAB: copy[2..4] goes to the front and copy[0..1] to the end.
            if (rotation > 0) {
                char[] copy = new char[count];
                try {
                    System.arraycopy(result, 0, copy, 0, count);
                    int split = count - rotation;
                    System.arraycopy(copy, 0, result, split, rotation);
                    System.arraycopy(copy, rotation, result, 0, split);
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
            }
            int marker = 18;
            // Stage five runs when reverse is true: position i takes result[count - i - 1], so
            // CDEAB becomes BAEDC.
            if ((reverse ? 38 : 83) == 38) {
                char[] reversed = new char[count];
                state.counter = 0;
                int step = decodeCounterA + 121;
                decodeCounterB = step % 128;
                int parity = step % 2;
                while (true) {
                    int check;
                    try {
                        check = state.counter < count ? 18 : 37;
                    } catch (Exception e1) {
                        e = e1;
                        throw e;
                    }
                    if (check == 37) {
                        result = reversed;
                        break;
                    }
                    reversed[state.counter] = result[count
                            - state.counter - 1];
                    state.counter++;
                }
            }
            // Stage six runs only for a positive shift amount. On the odd-step branch it subtracts
            // params[2] from the current character and moves on to the next.
            if ((shiftAmount <= 0 ? 80 : marker) != 80) {
                try {
                    int step = decodeCounterB + 107;
                    decodeCounterA = step % 128;
                    int parity = step % 2;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                state.counter = 0;
                while (state.counter < count) {
                    int step = decodeCounterA + 37;
                    decodeCounterB = step % 128;
                    int next;
                    if (step % 2 == 0) {
                        result[state.counter] = (char) (result[state.counter]
                                << params[5]);
                        next = state.counter - 0;
                    } else {
                        result[state.counter] = (char) (result[state.counter]
                                - params[2]);
                        next = state.counter + 1;
                    }
                    state.counter = next;
                }
            }
            // The string is built from the final array after every stage that ran.
            out[0] = new String(result);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a reflective method name from nameKeyBytes into out[0]
    private static void decodeName(short base, short offsetKey, int lengthKey, Object[] out) {
        // offsetKey sets where the key read starts and lengthKey sets the output length. offsetKey
        // 0 starts at index 4, lengthKey 0 gives length 1, and each unit of lengthKey lowers the
        // length by 3.
        int keyIndex = 4 - offsetKey * 4;
        int length = 1 - lengthKey * 3;
        byte[] key = nameKeyBytes;
        // The first byte is base + 97, and each later byte adds the next key entry to the previous
        // value, so the name is a running sum.
        int value = base + 97;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        // A null key changes the starting value to keyIndex + last and moves keyIndex forward by
        // one.
        if (key == null) {
            value = keyIndex + last;
            keyIndex++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            int nextPosition = position + 1;
            // The check comes after the write, so a length of 1 stores one byte and returns
            // without reading the key.
            if (position == last) {
                // new String(bytes, 0) is the deprecated hibyte constructor. Each char is the
                // byte's unsigned value with a zero high byte, so values 0 to 255 map straight to
                // chars.
                out[0] = new String(result, 0);
                return;
            }
            byte b = key[keyIndex];
            keyIndex++;
            position = nextPosition;
            value = b + value;
        }
    }

    /**
     * Does nothing except advance the counters; no field of this instance changes.
     */
    @Override
    public final void refresh() {
        int i = branchCounterA + 3;
        branchCounterB = i % 128;
        int parity = i % 2;
    }

    /**
     * Returns true when branchCounterB + 111 is odd, that is, when branchCounterB is even, so the
     * answer depends on earlier calls. For example, with branchCounterB at 1 the sum 112 is even
     * and it returns false.
     */
    @Override
    public final boolean isFeatureActive() {
        int i = branchCounterB + 111;
        branchCounterA = i % 128;
        return !(i % 2 == 0);
    }

    /**
     * The unchecked cast to T lets any throwable, checked or not, leave without a throws clause.
     * The method never returns, and its return type lets callers write throw sneakyThrow(e) so the
     * compiler treats that line as ending the method.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the superclass hashCode, reached through super so that it skips any override in this
     * class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
