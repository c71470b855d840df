/*
 * Supplies the reverse-transaction controller. The constructor fixes its contact, charge mode,
 * tag, action type and controller type, and the overridden getters hand those fields back. refresh
 * posts the form records into the records LiveData: an optional Request/Approve choice and a text
 * input. initialize resets their values and passes the source on to DefaultRemoteController.read,
 * and the two flow methods read the input text and the selected request type to call the transfer
 * repository. Most methods also step the static branchState and branchCounter pair, and strings
 * such as the label come from decodeString, which resolves its helper methods reflectively and
 * caches them.
 */
package o;

import androidx.lifecycle.MutableLiveData;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import app.FormField;
import app.Resource;
import common.TransactionType;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ixvoza.mpesa.repository.movemoney.models.Addressee;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

public final class DefaultGroup extends DefaultAccessController {
    /**
     * Difference table walked by decodeName; it is indexed only once that method's result is
     * longer than one byte.
     */
    public static final byte[] emptyBytes = {};
    public static final int SEED;
    // Counters stepped by the string decoder.
    private static int decodeCursor;
    private static int decodeToggle;
    // Counters that only feed opaque branch predicates.
    private static int branchState;
    private static int branchCounter;
    /**
     * Chooses decodeString's byte-array path. It is set true in the static block and never
     * reassigned in this class, so that path is the one taken.
     */
    private static boolean useByteIndices;
    /**
     * Passed through a reflectively resolved int-to-int method to get the key that each decoded
     * character is combined with.
     */
    private static int decodeKey;
    /**
     * Consulted only when useByteIndices is false: true selects the chars path and false the ints
     * path.
     */
    private static boolean useCharIndices;
    /**
     * Source table that decodeString maps through a cached reflective char method and then indexes
     * with each input value.
     */
    private static char[] charTable;
    /**
     * Settings handler given to the constructor. It is kept here as well as passed to the
     * superclass, and it is what getControllerSettings returns.
     */
    private SettingsSource jscClientPool;
    /**
     * Contact with null fields and Unknown registration status; read() returns it as an Addressee.
     */
    private final Addressee.ContactAddressee contact;
    /**
     * Fixed at ChargeMode.NONE and returned by currentMode.
     */
    private final ChargeMode mode;
    /**
     * Decoded once per instance and interned; write() returns it.
     */
    private final String label;
    /**
     * Returned by primaryText.
     */
    private final String tag;
    /**
     * Returned by actionText; it holds the same enum name as tag.
     */
    private final String type;
    /**
     * Fixed at ControllerType.DEFAULT and returned by controllerType.
     */
    private final ControllerType policy;

    static {
        // Starts the counters at 0 and 1, so the first stepped values are known. For example, the
        // first read() computes branchState + 73 = 73 and stores 73 into branchCounter.
        SEED = 110;
        decodeCursor = 0;
        decodeToggle = 1;
        branchState = 0;
        branchCounter = 1;
        useByteIndices = true;
        decodeKey = 1750093988;
        useCharIndices = true;
        charTable = new char[]{};
    }

    @Override // app.DefaultAccessController
    public final Addressee read() {
        // Each step adds a constant to one counter and stores the sum mod 128 in the other, which
        // keeps both counters in 0..127. The parity local is discarded here.
        int i = branchState + 73;
        branchCounter = i % 128;
        int i1 = i % 2;
        // Widens the private ContactAddressee to the declared Addressee return type. getContact
        // steps the counters again before returning.
        Addressee addressee = (Addressee) getContact();
        int i2 = branchCounter + 89;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        return addressee;
    }

    public DefaultGroup(SettingsSource subscribeHandler) {
        // Registers the reverse-transaction kind and the handler with DefaultAccessController; the
        // second argument is passed as null.
        super(Interruptor.REVERSE_TRANSACTION, null, subscribeHandler);
        this.jscClientPool = subscribeHandler;
        this.contact = new Addressee.ContactAddressee(null, null, Addressee.RegistrationStatus.Unknown);
        this.mode = ChargeMode.NONE;
        byte[] bytes = {};
        // The offset handed to decodeString comes from a framework call rather than a literal.
        // decodeString uses it to adjust each input value before indexing its table.
        int i = 127 - View.resolveSize(0, 0);
        Object[] out = new Object[1];
        // The label is decoded at runtime.
        decodeString(null, bytes, i, null, out);
        // intern() makes the labels built by separate instances share one String object.
        this.label = ((String) out[0]).intern();
        // tag and type both take the enum constant's name, so primaryText and actionText return
        // equal strings.
        this.tag = TransactionType.ReverseTransaction.name();
        this.type = TransactionType.ReverseTransaction.name();
        this.policy = ControllerType.DEFAULT;
    }

    @Override // app.DefaultAccessController
    protected final SettingsSource getControllerSettings() {
        try {
            int i = branchState + 117;
            branchCounter = i % 128;
            int i1 = i % 2;
        } catch (Exception e) {
            throw e;
        }
        // Returns the handler stored by the constructor, not a value read back from the
        // superclass.
        SettingsSource handler = this.jscClientPool;
        int i = branchState + 63;
        branchCounter = i % 128;
        int i1 = i % 2;
        return handler;
    }

    /**
     * Returns the contact field after stepping both counters. i5 is 1 when branchState + 21 is
     * even, and that selects the second return path.
     */
    private Addressee.ContactAddressee getContact() {
        int i = branchCounter + 35;
        branchState = i % 128;
        int i1 = i % 2;
        Addressee.ContactAddressee contactAddressee = this.contact;
        int i2;
        try {
            i2 = branchState;
        } catch (Exception e) {
            throw e;
        }
        int i3 = i2 + 21;
        int i4 = i3 % 128;
        int i5;
        try {
            branchCounter = i4;
            i5 = i3 % 2 == 0 ? 1 : 0;
        } catch (Exception e) {
            throw e;
        }
        if (i5 != 1) {
            return contactAddressee;
        }
        try {
            ((DefaultGroup) null).superHashCode();
            return contactAddressee;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the ChargeMode.NONE set in the constructor. Any Throwable raised inside is rethrown
     * through sneakyThrow, so the method needs no throws clause.
     */
    @Override // app.DefaultAccessController
    public final ChargeMode currentMode() {
        try {
            int i;
            Exception e;
            try {
                i = branchCounter;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i1 = i + 57;
            int i2 = i1 % 128;
            int i3;
            try {
                branchState = i2;
                i3 = i1 % 2 != 0 ? 0 : 1;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            ChargeMode accessMode;
            if (i3 != 0) {
                accessMode = this.mode;
            } else {
                try {
                    accessMode = this.mode;
                } catch (Exception e1) {
                    throw e1;
                }
                try {
                    int i4 = 55 / 0;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            return accessMode;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override // app.DefaultAccessController
    public final String write() {
        int i = branchCounter + 59;
        branchState = i % 128;
        String str;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            str = this.label;
            try {
                ((DefaultGroup) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            try {
                str = this.label;
            } catch (Exception e) {
                throw e;
            }
        }
        return str;
    }

    /**
     * Returns the tag field, which holds the ReverseTransaction enum name; the counters move by 49
     * and then 21.
     */
    @Override // app.DefaultAccessController
    public final String primaryText() {
        int i;
        try {
            i = branchCounter;
        } catch (Exception e) {
            throw e;
        }
        int i1 = i + 49;
        int i2 = i1 % 128;
        try {
            branchState = i2;
        } catch (Exception e) {
            throw e;
        }
        int i3 = i1 % 2;
        String str = this.tag;
        int i4 = branchState + 21;
        branchCounter = i4 % 128;
        if ((i4 % 2 == 0 ? 1 : 0) != 1) {
            return str;
        }
        try {
            ((DefaultGroup) null).superHashCode();
            return str;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the type field, equal to primaryText's result; the counters move by 121 and then
     * 105.
     */
    @Override // app.DefaultAccessController
    public final String actionText() {
        int i = branchState + 121;
        branchCounter = i % 128;
        int i1 = i % 2;
        String str = this.type;
        int i2 = branchCounter + 105;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        return str;
    }

    /**
     * Returns the ControllerType.DEFAULT fixed in the constructor.
     */
    @Override // app.DefaultAccessController
    public final ControllerType controllerType() {
        int i = branchCounter + 17;
        branchState = i % 128;
        int i1 = i % 2;
        ControllerType accessPolicy = this.policy;
        int i2 = branchState + 69;
        branchCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 0) {
            return accessPolicy;
        }
        try {
            int i3 = 47 / 0;
            return accessPolicy;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Rebuilds the form as up to two records and posts them with MutableLiveData.setValue, which
     * must be called on the main thread.
     */
    @Override // app.DefaultAccessController
    public final void refresh() {
        try {
            MutableLiveData<List<FormField>> holder = getRecordsSource();
            // Slot 0 holds the optional choice record and slot 1 the input record; a null in slot
            // 0 is dropped before posting.
            FormField[] records = new FormField[2];
            FormField.ChoiceRecord choiceRecord;
            // The ternary maps the flag to 13 or 24, so the choice branch runs only when
            // getFullyDrawnReporter() is true. getLifecycle tests the same flag before it looks
            // for a choice record.
            if ((SecurityExtensionInvoker.INSTANCE.getFullyDrawnReporter() ? 13 : 24) != 24) {
                int i1 = branchState + 3;
                branchCounter = i1 % 128;
                int i2 = i1 % 2;
                RequestType[] requestTypes;
                Exception e;
                try {
                    // Options in order Request then Approve. getLifecycle falls back to Request
                    // when no option is selected.
                    requestTypes = new RequestType[2];
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                RequestType request;
                try {
                    request = RequestType.Request;
                } catch (Exception e1) {
                    throw e1;
                }
                requestTypes[0] = request;
                RequestType approve;
                try {
                    approve = RequestType.Approve;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                requestTypes[1] = approve;
                try {
                    // Kotlin's parameter check throws NullPointerException on null; the array was
                    // just created, so the check passes.
                    Intrinsics.checkNotNullParameter(requestTypes, "");
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                Intrinsics.checkNotNullParameter(requestTypes, "");
                // Arrays.asList returns a fixed-size list backed by the array, so entries can't be
                // added to or removed from the choice record's options list.
                List list = Arrays.asList(requestTypes);
                Intrinsics.checkNotNullParameter(list, "");
                int i3 = branchCounter + 57;
                branchState = i3 % 128;
                int i4 = i3 % 2;
                choiceRecord = new FormField.ChoiceRecord("", false, 0, 0, list, null);
            } else {
                choiceRecord = null;
            }
            records[0] = (FormField) choiceRecord;
            InputValue inputValue = new InputValue("");
            // The input record is created on every refresh, so getViewModelStore can find one once
            // refresh has run.
            records[1] = (FormField) new FormField.InputRecord("", false, 1, 15,
                    inputValue);
            Intrinsics.checkNotNullParameter(records, "");
            Intrinsics.checkNotNullParameter(records, "");
            // filterNotNullTo copies the non-null entries into a new ArrayList. With the flag
            // false the posted list has one element; with it true, two.
            holder.setValue((List) ArraysKt.filterNotNullTo(records, (Collection) new ArrayList()));
            int i1 = branchState + 5;
            branchCounter = i1 % 128;
            int i2 = i1 % 2;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Resets the current values in place, then hands the same LiveData to
     * DefaultRemoteController.read. If no list has been posted yet, only the hand-off happens.
     */
    @Override // app.DefaultAccessController
    public final void initialize() {
        try {
            int i = branchCounter + 69;
            branchState = i % 128;
            int i1 = i % 2;
            // getValue stays null until refresh or another caller has posted a list.
            List<FormField> list = (List) getRecordsSource().getValue();
            Exception e;
            if ((list != null ? 1 : 0) != 0) {
                Iterator iterator = ((Iterable) list).iterator();
                int i2 = branchCounter + 117;
                branchState = i2 % 128;
                int i3 = i2 % 2;
                while (true) {
                    try {
                        if (!iterator.hasNext()) {
                            break;
                        }
                    } catch (Exception e1) {
                        e = e1;
                        throw e;
                    }
                    FormField record = (FormField) iterator.next();
                    // 37 marks a ChoiceRecord. Other records go on to the InputRecord check, and
                    // records of any other kind are skipped.
                    if ((record instanceof FormField.ChoiceRecord ? 37 : 63) != 37) {
                        if (record instanceof FormField.InputRecord) {
                            FormField.InputRecord inputRecord;
                            try {
                                inputRecord = (FormField.InputRecord) record;
                            } catch (Exception e1) {
                                e = e1;
                                throw e;
                            }
                            // Each input record gets its own new InputValue, not one shared
                            // instance.
                            InputValue inputValue = new InputValue("");
                            try {
                                inputRecord.read(inputValue);
                            } catch (Exception e1) {
                                throw e1;
                            }
                        }
                        continue;
                    }
                    // Choice records are given null through write before the hand-off below.
                    int i4 = branchCounter + 73;
                    branchState = i4 % 128;
                    int i5 = i4 % 2;
                    ((FormField.ChoiceRecord) record).write(null);
                }
            }
            try {
                // Runs after the loop, so the remote controller receives the records after their
                // values were reset. An Exception from this call is rethrown after the try.
                DefaultRemoteController.read(getRecordsSource());
                return;
            } catch (Exception e1) {
                e = e1;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Confirms the transfer with the input record's text and a flag. The flag is true only when
     * getLifecycle returns Approve, so a null or Request selection sends false.
     */
    public final Flow<Resource<ExtensionType>> getSavedStateRegistry() {
        int i = branchState + 29;
        branchCounter = i % 128;
        int i1 = i % 2;
        boolean z = false;
        TransferRepository repository;
        String viewModelStore;
        if (i1 == 0) {
            RepositoryProvider provider = RepositoryProvider.INSTANCE;
            repository = RepositoryProvider.getRepository();
            // getViewModelStore throws RuntimeException when no input record is present, so
            // refresh must have posted records before this call.
            viewModelStore = getViewModelStore();
            RequestType lifecycle = getLifecycle();
            RequestType approve = RequestType.Approve;
            int i2;
            try {
                ((DefaultGroup) null).superHashCode();
                i2 = lifecycle == approve ? 0 : 1;
            } catch (Throwable e) {
                throw e;
            }
            if (i2 != 1) {
                z = true;
                return repository.confirm(viewModelStore, Boolean.valueOf(z));
            }
        } else {
            RepositoryProvider provider = RepositoryProvider.INSTANCE;
            repository = RepositoryProvider.getRepository();
            viewModelStore = getViewModelStore();
            // 85 means the selection is Approve. 77 falls through to the shared return below with
            // z still false.
            if ((getLifecycle() == RequestType.Approve ? 85 : 77) != 77) {
                z = true;
                return repository.confirm(viewModelStore, Boolean.valueOf(z));
            }
        }
        int i2;
        try {
            i2 = branchState;
        } catch (Exception e) {
            throw e;
        }
        int i3 = i2 + 7;
        int i4 = i3 % 128;
        try {
            branchCounter = i4;
        } catch (Exception e) {
            throw e;
        }
        int i5 = i3 % 2;
        // Reached only when the selection isn't Approve, so confirm receives Boolean.FALSE.
        return repository.confirm(viewModelStore, Boolean.valueOf(z));
    }

    /**
     * Empties the superclass's sceneItems collection, then asks the repository's write for a flow
     * keyed by the input text. The collection is cleared before getViewModelStore runs, so it ends
     * up empty even if that call throws.
     */
    public final Flow<Resource<ExtensionProxyGenerator>> flowForProxies() {
        int i = branchCounter + 19;
        branchState = i % 128;
        Flow<Resource<ExtensionProxyGenerator>> flow;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            sceneItems().clear();
            RepositoryProvider provider = RepositoryProvider.INSTANCE;
            flow = RepositoryProvider.getRepository().write(getViewModelStore());
        } else {
            sceneItems().clear();
            RepositoryProvider provider = RepositoryProvider.INSTANCE;
            flow = RepositoryProvider.getRepository().write(getViewModelStore());
            try {
                ((DefaultGroup) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int i1 = branchCounter + 75;
        branchState = i1 % 128;
        if ((i1 % 2 != 0 ? 1 : 0) != 1) {
            return flow;
        }
        try {
            int i2 = 71 / 0;
            return flow;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the text of the first InputRecord in the posted list. If the list is null or holds
     * no input record, it throws a RuntimeException whose message comes from decodeString.
     */
    public final String getViewModelStore() {
        List<FormField> list = (List) getRecordsSource().getValue();
        if ((list != null ? 82 : 85) == 82) {
            Iterator iterator = ((Iterable) list).iterator();
            int i = branchState + 17;
            branchCounter = i % 128;
            int i1 = i % 2;
            // The loop returns at the first input record, so any later one is never read.
            while ((iterator.hasNext() ? 0 : 1) == 0) {
                FormField record = (FormField) iterator.next();
                if ((record instanceof FormField.InputRecord ? 1 : 0) == 1) {
                    int i2 = branchState + 93;
                    branchCounter = i2 % 128;
                    int i3 = i2 % 2;
                    return ((FormField.InputRecord) record).getInput()
                            .getText();
                }
            }
        }
        byte[] bytes = {};
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // The three-way comparison gives -1, 0 or 1 from the sign of the packed position; 128 plus
        // that value is the decode offset.
        int i = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 128;
        Object[] out = new Object[1];
        decodeString(null, bytes, i, null, out);
        String message = ((String) out[0]).intern();
        // The exception is unchecked, and getSavedStateRegistry and flowForProxies don't catch it,
        // so it passes on to their callers.
        throw new RuntimeException(message);
    }

    /**
     * Returns null when getFullyDrawnReporter() is false, the same flag that made refresh leave
     * out the choice record. Otherwise it returns the first ChoiceRecord's selection. It returns
     * RequestType.Request when the list is null, holds no choice record, or that record has no
     * selection.
     */
    public final RequestType getLifecycle() {
        try {
            int i = branchState + 101;
            branchCounter = i % 128;
            // 17 or 16 only records the parity of branchState + 101; both branches then test the
            // same flag.
            int i1 = i % 2 == 0 ? 17 : 16;
            RequestType requestType = null;
            Object found = null;
            int i2 = 0;
            if (i1 != 17) {
                if (!SecurityExtensionInvoker.INSTANCE.getFullyDrawnReporter()) {
                    int i3 = branchCounter + 99;
                    branchState = i3 % 128;
                    int i4 = i3 % 2;
                    return requestType;
                }
            } else {
                boolean fullyDrawnReporter = SecurityExtensionInvoker.INSTANCE.getFullyDrawnReporter();
                try {
                    int i3 = 90 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (!fullyDrawnReporter) {
                    int i3 = branchCounter + 99;
                    branchState = i3 % 128;
                    int i4 = i3 % 2;
                    return requestType;
                }
            }
            List<FormField> list = (List) getRecordsSource().getValue();
            if (list != null) {
                Iterable<FormField> iterable = (Iterable) list;
                // Collects the ChoiceRecords in list order; only the first one is used.
                Collection collection = (Collection) new ArrayList<>();
                Iterator<FormField> iterator = iterable.iterator();
                while (true) {
                    int i3;
                    Exception e;
                    try {
                        i3 = iterator.hasNext() ? 48 : 49;
                    } catch (Exception e1) {
                        e = e1;
                        throw e;
                    }
                    if (i3 != 49) {
                        Object next = iterator.next();
                        // The ternary gives 0 for a ChoiceRecord, so only choice records are
                        // added.
                        if ((next instanceof FormField.ChoiceRecord ? 0 : 1) != 1) {
                            int i4 = branchState + 103;
                            branchCounter = i4 % 128;
                            if (i4 % 2 == 0) {
                                collection.add(next);
                                try {
                                    int i5 = 32 / 0;
                                    continue;
                                } catch (Throwable e1) {
                                    throw e1;
                                }
                            }
                            collection.add(next);
                        }
                        continue;
                    }
                    List choices = (List) collection;
                    Intrinsics.checkNotNullParameter(choices, "");
                    // The guard makes an empty collection leave found null instead of calling
                    // get(0) on an empty list.
                    if (!choices.isEmpty()) {
                        try {
                            found = choices.get(0);
                        } catch (Exception e1) {
                            e = e1;
                            throw e;
                        }
                    }
                    FormField.ChoiceRecord choiceRecord = (FormField.ChoiceRecord) found;
                    if ((choiceRecord != null ? 0 : 1) != 1) {
                        requestType = choiceRecord.getSelected();
                        found = requestType;
                        // i2 is 0, so this breaks out only when the selection is null, and control
                        // reaches the Request fallback.
                        if ((found == null ? 1 : i2) != 0) {
                            break;
                        }
                        int i4 = branchCounter + 99;
                        branchState = i4 % 128;
                        int i5 = i4 % 2;
                        return requestType;
                    }
                    break;
                }
            }
            // Default when nothing usable is selected. With records posted but no selection,
            // getSavedStateRegistry therefore sends false to confirm.
            requestType = RequestType.Request;
            found = requestType;
            int i3 = branchCounter + 99;
            branchState = i3 % 128;
            int i4 = i3 % 2;
            return requestType;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeString(int[] ints, byte[] bytes, int offset, char[] chars, Object[] out) {
        // Works in three stages: map charTable through a cached reflective char method, derive the
        // key from decodeKey through another, then build one char per input element from the
        // table. Any Throwable leaves through sneakyThrow.
        try {
            DecodeState state = new DecodeState();
            // When charTable is null, the table is used without mapping.
            char[] table = charTable;
            if (table != null) {
                int i1 = decodeCursor + 31;
                decodeToggle = i1 % 128;
                int length;
                char[] result;
                int i2;
                // The parity of decodeCursor + 31 decides whether mapping starts at index 0 or 1.
                // Starting at 1 leaves result[0] as the zero char.
                if (i1 % 2 == 0) {
                    length = table.length;
                    result = new char[length];
                    i2 = 1;
                } else {
                    length = table.length;
                    result = new char[length];
                    i2 = 0;
                }
                for (; i2 < length; i2++) {
                    int i3 = decodeToggle + 81;
                    decodeCursor = i3 % 128;
                    if (i3 % 2 != 0) {
                        char c = table[i2];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // The Method is looked up once and stored in ReflectionCache.methods
                            // under a fixed int key; later calls reuse it without another class
                            // load.
                            Object method = ReflectionCache.methods.get(898008510);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getEdgeSlop()
                                        >> 16) + 20, (char) (-16777216 - Color.rgb(0, 0, 0)),
                                        1686 - (byte) KeyEvent.getModifierMetaStateMask())).getMethod("", int.class);
                                ReflectionCache.methods.put(898008510,
                                        method);
                            }
                            // Method.invoke returns a boxed value, so this cast unboxes a
                            // Character; a null return would throw NullPointerException on
                            // unboxing.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Exceptions thrown by the invoked method arrive wrapped in
                            // InvocationTargetException. The cause is rethrown so callers see the
                            // original exception.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        result[i2] = charValue;
                    } else {
                        char c = table[i2];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.methods.get(898008510);
                            if (method == null) {
                                int i4 = (KeyEvent.getMaxKeyCode() >> 16) + 20;
                                char c1 = (char) View.MeasureSpec.getMode(0);
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = ((Class) ReflectionCache.loadClass(i4, c1,
                                        1687 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1))).getMethod("", int.class);
                                ReflectionCache.methods.put(898008510,
                                        method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        result[i2] = charValue;
                    }
                }
                // From here on, table is the mapped copy; charTable itself is left unchanged.
                table = result;
            }
            // The key is computed again on every call from decodeKey; only the Method lookup is
            // cached.
            int i1 = decodeKey;
            int key;
            try {
                Object[] args = {i1};
                Object method = ReflectionCache.methods.get(-13824172);
                if (method == null) {
                    int i2 = 3 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    char c = (char) (53771 - View.MeasureSpec.makeMeasureSpec(0, 0));
                    float length = PointF.length(0.0F, 0.0F);
                    Class c1 = (Class) ReflectionCache.loadClass(i2, c,
                            1562 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                    byte b = (byte) 0;
                    byte b1 = (byte) b;
                    Object[] nameOut = new Object[1];
                    // decodeName produces the method name used in the lookup.
                    decodeName(b, b1, (byte) b1, nameOut);
                    method = c1.getMethod((String) nameOut[0], int.class);
                    ReflectionCache.methods.put(-13824172, method);
                }
                key = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // In this class this branch is always taken because useByteIndices stays true, so the
            // ints and chars arrays are not read.
            if (useByteIndices) {
                int i2 = decodeToggle + 49;
                decodeCursor = i2 % 128;
                char[] result;
                if ((i2 % 2 != 0 ? 0 : 1) != 0) {
                    // state.length is the input size and result gets one char per input byte;
                    // state.read serves as the write index.
                    state.length = bytes.length;
                    result = new char[state.length];
                    state.read = 0;
                } else {
                    state.length = bytes.length;
                    result = new char[state.length];
                    state.read = 1;
                }
                // Nothing in this loop adds to state.read itself. It advances only through the
                // method invoked with the state object as both arguments.
                while (state.read < state.length) {
                    int i3 = decodeToggle + 35;
                    decodeCursor = i3 % 128;
                    if ((i3 % 2 != 0 ? 0 : 1) != 1) {
                        // This branch indexes bytes by (length >>> 1) * read, takes that byte
                        // modulo offset as the table index, and multiplies the entry by key. For
                        // example, length 4 and read 1 read bytes[2].
                        result[state.read] = (char) (table[bytes[(state.length >>> 1) * state.read] % offset] * key);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(15937872);
                            if (method == null) {
                                Class c = (Class) ReflectionCache.loadClass((android.os.Process.getThreadPriority(0)
                                        + 20 >> 6) + 3, (char) (44459 - Color.blue(0)), Color.alpha(0) + 1269);
                                byte b = (byte) 0;
                                byte b1 = (byte) (b + 1);
                                Object[] nameOut = new Object[1];
                                decodeName(b, b1, (byte) (b1 - 1), nameOut);
                                method = c.getMethod((String) nameOut[0], Object.class, Object.class);
                                ReflectionCache.methods.put(15937872,
                                        method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // This branch reads bytes from the end at index length - 1 - read, adds offset
                    // for the table index, and subtracts key. For example, length 4 and read 0
                    // read bytes[3]. The char cast keeps the low 16 bits.
                    result[state.read] = (char) (table[bytes[state.length - 1 - state.read] + offset] - key);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(15937872);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class c = (Class) ReflectionCache.loadClass((elapsedRealtimeNanos < 0L
                                    ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 2,
                                    (char) (44459 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                    1268 - TextUtils.indexOf("", '0', 0, 0));
                            byte b = (byte) 0;
                            byte b1 = (byte) (b + 1);
                            Object[] nameOut = new Object[1];
                            decodeName(b, b1, (byte) (b1 - 1), nameOut);
                            method = c.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectionCache.methods.put(15937872, method);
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
                // The String constructor copies result, so the array isn't shared with the
                // returned string.
                out[0] = new String(result);
                return;
            }
            Exception e;
            // 41 means useCharIndices is true, which skips the ints path and goes on to the chars
            // path below.
            if ((useCharIndices ? 41 : 74) != 41) {
                int length = ints.length;
                char[] result;
                try {
                    state.length = length;
                    result = new char[state.length];
                    state.read = 0;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                while (state.read < state.length) {
                    // Here read is advanced directly. Characters come from ints in reverse order,
                    // each value minus offset giving the table index, and the entry then has key
                    // subtracted.
                    result[state.read] = (char) (table[ints[state.length - 1 - state.read] - offset] - key);
                    state.read++;
                }
                out[0] = new String(result);
                return;
            }
            int i2 = decodeCursor + 19;
            decodeToggle = i2 % 128;
            int i3 = i2 % 2;
            state.length = chars.length;
            char[] result = new char[state.length];
            state.read = 0;
            int i4 = decodeCursor + 89;
            decodeToggle = i4 % 128;
            int i5 = i4 % 2;
            while (true) {
                if ((state.read < state.length ? 69 : 56) != 69) {
                    out[0] = new String(result);
                    return;
                }
                int i6 = decodeCursor + 95;
                decodeToggle = i6 % 128;
                if (i6 % 2 == 0) {
                    // Shifts left by key; Java uses only the low five bits of an int shift count,
                    // so key is taken modulo 32.
                    result[state.read] = (char) (table[chars[(state.length << 0) * state.read] + offset] << key);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(15937872);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            Class c = (Class) ReflectionCache.loadClass((minVolume > 0.0F ? 1
                                    : minVolume == 0.0F ? 0 : -1) + 3, (char) (Color.blue(0) + 44459),
                                    TextUtils.indexOf("", "", 0) + 1269);
                            byte b = (byte) 0;
                            byte b1 = (byte) (b + 1);
                            Object[] nameOut = new Object[1];
                            decodeName(b, b1, (byte) (b1 - 1), nameOut);
                            method = c.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectionCache.methods.put(15937872, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e1) {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                }
                try {
                    // Reverse order again: index chars[length - 1 - read] - offset, then subtract
                    // key, as in the ints path.
                    result[state.read] = (char) (table[chars[state.length - 1 - state.read] - offset] - key);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(15937872);
                        if (method == null) {
                            Class c = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarFadeDuration()
                                    >> 16) + 3, (char) (44459 - KeyEvent.getDeadChar(0, 0)),
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1269);
                            byte b = (byte) 0;
                            byte b1 = (byte) (b + 1);
                            Object[] nameOut = new Object[1];
                            decodeName(b, b1, (byte) (b1 - 1), nameOut);
                            method = c.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectionCache.methods.put(15937872, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                } catch (Exception e1) {
                    // An Exception from this step ends the loop, and the exception is rethrown
                    // right after it.
                    e = e1;
                    break;
                }
            }
            throw e;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes a reflective method name from emptyBytes into out[0].
    private static void decodeName(int i, byte b, byte b1, Object[] out) {
        // Output length is the third argument times 3 plus 1. Every call in this class passes 0,
        // so one byte is written and the loop returns before it reads the table.
        int i1 = b1 * 3 + 1;
        byte[] bytes = emptyBytes;
        // i2 is the start index into the table; for i = 0 it is 4. i3 is the first output byte,
        // taken from the second argument.
        int i2 = 4 - i * 4;
        int i3 = b * 8 + 65;
        byte[] result = new byte[i1];
        int i4 = i1 - 1;
        int i5;
        // emptyBytes is assigned once and is non-null, so only the else branch runs.
        if (bytes == null) {
            int i6 = i2;
            i6++;
            i5 = 0;
            i3 = -i2 + i3;
            i2 = i6;
        } else {
            i5 = 0;
        }
        while (true) {
            // Each later byte is the previous byte minus the next table entry, a running
            // difference along the table.
            result[i5] = (byte) i3;
            if (i5 == i4) {
                // The String(byte[], int) constructor gives each char the high byte 0 and the
                // array byte as its low byte.
                out[0] = new String(result, 0);
                return;
            }
            i5++;
            byte b2 = bytes[i2];
            i2++;
            i3 = -b2 + i3;
        }
    }

    /**
     * Returns a constant string without reading any field; the counters move by 95 and then 51.
     */
    @Override // app.DefaultAccessController
    public final String referenceText() {
        int i = branchCounter + 95;
        branchState = i % 128;
        int i1 = i % 2;
        int i2 = branchState + 51;
        branchCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 1) {
            try {
                int i3 = 61 / 0;
                return "";
            } catch (Throwable e) {
                throw e;
            }
        }
        return "";
    }

    /**
     * Only checks that outcome is non-null, since Intrinsics throws NullPointerException
     * otherwise. The resource isn't read any further.
     */
    @Override // app.DefaultAccessController
    public final void buildSummary(Resource<TransferRecord> outcome) {
        int i = branchState + 85;
        branchCounter = i % 128;
        int i1 = i % 2 == 0 ? 0 : 1;
        Intrinsics.checkNotNullParameter(outcome, "");
        if (i1 == 0) {
            try {
                ((DefaultGroup) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * The cast to T is erased, so any Throwable, checked or not, is thrown without the caller
     * declaring it. The RuntimeException return type only lets callers write throw sneakyThrow(e);
     * the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Exposes the superclass's hashCode as a private instance call.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
