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
public final class ApiPermissionCheckResult extends asyncPermissionCheck {
    public static final byte[] ENCODED_BYTES = {};
    public static final int ENCODED_SEED;
    // State of the string decoders
    private static int cipherCounter;
    private static int cipherState;
    // Control-flow counters updated by almost every member
    private static int flowCounter;
    private static int flowState;
    private static long longKey;
    private static char charKey;
    private static char[] alphabet;

    private final ConfigSettings settings;
    private SettingsSource shortHolder;
    private final String sendName;
    private final String payName;
    private final boolean flag;
    private Event$Behavior currentBehavior;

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

    public ApiPermissionCheckResult(ConfigSettings configSettings, SettingsSource holder) {
        super(Interruptor.PAY_INTO_BANK, configSettings, holder);
        Intrinsics.checkNotNullParameter(configSettings, "");
        this.settings = configSettings;
        this.shortHolder = holder;
        this.sendName = onImageFinish.SendToBank.name();
        this.payName = invokeWithTargetExtensions.PayIntoBank.name();
        this.flag = SecurityExtensionInvoker.INSTANCE.PlaybackStateCompat$CustomAction();
    }

    @Override
    public final ConfigSettings getActivityResultRegistry() {
        int next = flowState + 59;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 85 / 0;
        }
        return this.settings;
    }

    @Override
    protected final SettingsSource MediaDescriptionCompat() {
        int next = flowState + 113;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        next = flowCounter + 75;
        flowState = next % 128;
        return this.shortHolder;
    }

    @Override
    public final String RemoteActionCompatParcelizer() {
        int next = flowState + 43;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        next = flowCounter + 75;
        flowState = next % 128;
        return this.sendName;
    }

    @Override
    public final String MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() {
        int next = flowState + 45;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 81 / 0;
        }
        next = flowCounter + 59;
        flowState = next % 128;
        return this.payName;
    }

    @Override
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
    public final BigDecimal addOnContextAvailableListener() {
        int next = flowState + 119;
        flowCounter = next % 128;
        BigDecimal addOnContextAvailableListener = super.addOnContextAvailableListener();
        if (addOnContextAvailableListener == null) {
            SecurityExtensionInvoker securityExtensionInvoker = SecurityExtensionInvoker.INSTANCE;
            addOnContextAvailableListener = SecurityExtensionInvoker.IconCompatParcelizer().write(removeOnContextAvailableListener());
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
            findDecimal = SecurityExtensionInvoker.IconCompatParcelizer().IconCompatParcelizer(removeOnContextAvailableListener());
            int next = flowCounter + 87;
            flowState = next % 128;
        }
        int next = flowState + 119;
        flowCounter = next % 128;
        return findDecimal;
    }

    @Override
    public final List<BigDecimal> getAmountList() {
        int next = flowCounter + 55;
        flowState = next % 128;
        SecurityExtensionInvoker securityExtensionInvoker = SecurityExtensionInvoker.INSTANCE;
        List<BigDecimal> amounts = SecurityExtensionInvoker.IconCompatParcelizer().MediaBrowserCompat$CustomActionResultReceiver(removeOnContextAvailableListener());
        next = flowState + 5;
        flowCounter = next % 128;
        return amounts;
    }

    @Override
    public final String MediaSessionCompat$QueueItem() {
        int next = flowState + 37;
        flowCounter = next % 128;
        String label = ensureViewModelStore().write();
        next = flowCounter + 55;
        flowState = next % 128;
        if (next % 2 == 0) {
            ((ApiPermissionCheckResult) null).superHashCode();
        }
        return label;
    }

    @Override
    public final void IconCompatParcelizer(InitialPaymentData data) {
        int next = flowState + 97;
        flowCounter = next % 128;
        Intrinsics.checkNotNullParameter(data, "");
        Addressee addressee = data.read();
        if (next % 2 != 0) {
            ((ApiPermissionCheckResult) null).superHashCode();
        }
        Addressee.BusinessAddressee businessAddressee = addressee instanceof Addressee.BusinessAddressee ? (Addressee.BusinessAddressee) addressee : null;
        String name = null;
        if (businessAddressee != null) {
            this.currentBehavior = new Event$Behavior(businessAddressee.IconCompatParcelizer(), businessAddressee.read(), businessAddressee.MediaBrowserCompat$CustomActionResultReceiver());
            name = businessAddressee.RemoteActionCompatParcelizer();
            next = flowCounter + 45;
            flowState = next % 128;
        }
        RemoteActionCompatParcelizer(this.currentBehavior, name, data.IconCompatParcelizer());
    }

    @Override
    public final void RemoteActionCompatParcelizer(Resource<TransferRecord> call) {
        Intrinsics.checkNotNullParameter(call, "");
        ArrayList arrayList = new ArrayList();
        Addressee.BusinessAddressee fullyDrawnReporter = getFullyDrawnReporter();
        fullyDrawnReporter.IconCompatParcelizer(ensureViewModelStore().read());
        fullyDrawnReporter.write(ensureViewModelStore().write());
        TransferRecord record = call.getData();
        String read = record != null ? record.getName() : null;
        if (read == null) {
            read = ensureViewModelStore().read();
        }
        arrayList.add(new stub.MediaDescriptionCompat(read, ensureViewModelStore().write()));
        List<FormField> list = setContentView().MediaBrowserCompat$CustomActionResultReceiver();
        if (list != null) {
            for (FormField getrecords : list) {
                int next = flowCounter + 101;
                flowState = next % 128;
                if (getrecords instanceof FormField.RemoteActionCompatParcelizer) {
                    String str = null;
                    if (ensureViewModelStore().MediaBrowserCompat$CustomActionResultReceiver()) {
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
                    FormField.RemoteActionCompatParcelizer remoteActionCompatParcelizer = (FormField.RemoteActionCompatParcelizer) getrecords;
                    arrayList.add(new stub.read(str, remoteActionCompatParcelizer.MediaBrowserCompat$MediaItem()));
                    getFullyDrawnReporter().RemoteActionCompatParcelizer(remoteActionCompatParcelizer.MediaBrowserCompat$MediaItem());
                } else if (getrecords instanceof FormField.AmountField) {
                    FormField.AmountField customActionResultReceiver = (FormField.AmountField) getrecords;
                    arrayList.add(new stub.getDefaultViewModelProviderFactory(customActionResultReceiver.getAmount(), removeOnContextAvailableListener(), null, null, 12, null));
                    TransferRecord amountRecord = call.getData();
                    String amountText;
                    BigDecimal amount;
                    if (amountRecord != null && (amountText = amountRecord.getFee()) != null) {
                        amount = StringsKt.toBigDecimalOrNull(amountText);
                    } else {
                        amount = null;
                    }
                    arrayList.add(new stub.addContentView(amount, removeOnContextAvailableListener(), null, null, 12, null));
                    if (MediaBrowserCompat$CustomActionResultReceiver(call)) {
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
                        String removeOnContextAvailableListener = removeOnContextAvailableListener();
                        stub.addContentView.IconCompatParcelizer iconCompatParcelizer = stub.addContentView.IconCompatParcelizer.GovernmentFee;
                        arrayList.add(new stub.addContentView(fee, removeOnContextAvailableListener, null, iconCompatParcelizer, 4, null));
                    }
                    arrayList.add(new stub.onCreatePanelMenu(combineAmounts(customActionResultReceiver.getAmount(), call.getData()), removeOnContextAvailableListener(), null, 4, null));
                }
            }
        }
        MediaBrowserCompat$CustomActionResultReceiver(call, arrayList);
    }

    @Override
    public final List<Flow<Resource<SimpleSorter>>> write(List<ActionMeta> list) {
        Intrinsics.checkNotNullParameter(list, "");
        Iterable<ActionMeta> iterable = (Iterable) list;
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
            putDouble pd = putDouble.INSTANCE;
            arrayList.add(putDouble.RemoteActionCompatParcelizer().MediaSessionCompat$ResultReceiverWrapper(actionMeta));
            if (next % 2 == 0) {
                int trap = ((Object[]) null).length;
            }
        }
        return (List) arrayList;
    }

    @Override
    public final List<ActionMeta> PlaybackStateCompat() {
        ActionMeta meta = onPanelClosed();
        String savedState = ListUtils.read();
        Intrinsics.checkNotNullExpressionValue(savedState, "");
        meta.getSavedStateRegistry(savedState);
        SecurityExtensionInvoker securityExtensionInvoker = SecurityExtensionInvoker.INSTANCE;
        meta.read(SecurityExtensionInvoker.RemoteActionCompatParcelizer().MediaMetadataCompat());
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        Object[] extras = new Object[1];
        read(7394 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), new char[]{}, extras);
        meta.getDefaultViewModelCreationExtras(((String) extras[0]).intern());
        meta.read(Byte.valueOf(MediaBrowserCompat$MediaItem().RemoteActionCompatParcelizer()));
        meta.IconCompatParcelizer(currentLabel());
        Resource<recordTimeStampByKey> full = (Resource) onPreparePanel().MediaBrowserCompat$CustomActionResultReceiver();
        if (full != null) {
            int next = flowState + 51;
            flowCounter = next % 128;
            recordTimeStampByKey key = full.MediaBrowserCompat$CustomActionResultReceiver();
            if (key != null) {
                next = flowState + 59;
                flowCounter = next % 128;
                List<stub> entries = key.write();
                if (next % 2 != 0) {
                    int trap = ((Object[]) null).length;
                }
                if (entries == null) {
                    List<ActionMeta> singletonList = Collections.singletonList(meta);
                    Intrinsics.checkNotNullExpressionValue(singletonList, "");
                    return singletonList;
                }
                for (stub entry : entries) {
                    next = flowState + 13;
                    flowCounter = next % 128;
                    if (entry instanceof stub.getDefaultViewModelProviderFactory) {
                        meta.write(MediaBrowserCompat$CustomActionResultReceiver(((stub.getDefaultViewModelProviderFactory) entry).RemoteActionCompatParcelizer()));
                        meta.MediaBrowserCompat$MediaItem(removeOnContextAvailableListener());
                    } else if (entry instanceof stub.read) {
                        if (createFullyDrawnExecutor()) {
                            next = flowCounter + 117;
                            flowState = next % 128;
                            meta.IconCompatParcelizer(((stub.read) entry).RemoteActionCompatParcelizer());
                            if (next % 2 == 0) {
                                int trap = ((Object[]) null).length;
                            }
                        }
                        String label;
                        if (SecurityExtensionInvoker.INSTANCE.ResultReceiver()) {
                            meta._access$001(removeOnContextAvailableListener());
                            Object[] prefix = new Object[1];
                            read(17359 - (ViewConfiguration.getDoubleTapTimeout() >> 16), new char[]{}, prefix);
                            StringBuilder builder = new StringBuilder().append(((String) prefix[0]).intern()).append(((stub.read) entry).RemoteActionCompatParcelizer());
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            Object[] separator = new Object[1];
                            read(22 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1), new char[]{}, (byte) (109 - Color.argb(0, 0, 0, 0)), separator);
                            builder.append(((String) separator[0]).intern()).append(removeOnContextAvailableListener());
                            Object[] suffix = new Object[1];
                            read((byte) KeyEvent.getModifierMetaStateMask() + 58238, new char[]{'\u8db0', '\u6e92'}, suffix);
                            label = builder.append(((String) suffix[0]).intern()).toString();
                        } else {
                            Object[] prefix = new Object[1];
                            read((ViewConfiguration.getFadingEdgeLength() >> 16) + 22, new char[]{}, (byte) (93 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), prefix);
                            StringBuilder builder = new StringBuilder().append(((String) prefix[0]).intern()).append(((stub.read) entry).RemoteActionCompatParcelizer());
                            Object[] suffix = new Object[1];
                            read(58237 - (ViewConfiguration.getWindowTouchSlop() >> 8), new char[]{'\u8db0', '\u6e92'}, suffix);
                            label = builder.append(((String) suffix[0]).intern()).toString();
                        }
                        meta.onActivityResult(label);
                    } else if (entry instanceof stub.MediaDescriptionCompat) {
                        next = flowState + 115;
                        flowCounter = next % 128;
                        meta.getDefaultViewModelProviderFactory(SecurityExtensionInvoker.INSTANCE.MediaDescriptionCompat().RemoteActionCompatParcelizer());
                        meta.ensureViewModelStore(((stub.MediaDescriptionCompat) entry).RemoteActionCompatParcelizer());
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
    public final ArrayList<Flow<Resource<TransferRecord>>> MediaBrowserCompat$ItemReceiver() {
        peekAvailableContext().clear();
        ArrayList<Flow<Resource<TransferRecord>>> arrayList = new ArrayList<>();
        DefaultAccessController defaultAccessController = this;
        RequestParams priority = buildRequest(currentKey(), firstRecordAmount());
        read(priority);
        if (priority != null) {
            int next = flowState + 111;
            flowCounter = next % 128;
            putDouble pd = putDouble.INSTANCE;
            arrayList.add(putDouble.RemoteActionCompatParcelizer().MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver(priority));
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
            priority.read(currentLabel());
            priority.write(ensureViewModelStore().MediaBrowserCompat$CustomActionResultReceiver());
            if (next % 2 != 0) {
                int trap = 29 / 0;
            }
        }
        return priority;
    }

    @Override
    public final void initViewTreeOwners() {
        int next = flowCounter + 49;
        flowState = next % 128;
        this.currentBehavior = null;
        super.initViewTreeOwners();
        next = flowCounter + 111;
        flowState = next % 128;
        if (next % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
    }

    @Override
    public final boolean createFullyDrawnExecutor() {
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
        List<FormField> list = setContentView().MediaBrowserCompat$CustomActionResultReceiver();
        FormField.RemoteActionCompatParcelizer remoteActionCompatParcelizer = null;
        if (list != null) {
            List<FormField> list2 = list;
            ArrayList arrayList = new ArrayList();
            int next = flowCounter + 71;
            flowState = next % 128;
            for (Object obj : list2) {
                next = flowCounter + 79;
                flowState = next % 128;
                if (obj instanceof FormField.RemoteActionCompatParcelizer) {
                    arrayList.add(obj);
                }
            }
            List list3 = arrayList;
            Intrinsics.checkNotNullParameter(list3, "");
            remoteActionCompatParcelizer = list3.isEmpty() ? null : (FormField.RemoteActionCompatParcelizer) list3.get(0);
        }
        return (remoteActionCompatParcelizer == null || (read = remoteActionCompatParcelizer.MediaBrowserCompat$MediaItem()) == null) ? "" : read;
    }

    public final Event$Behavior ensureViewModelStore() {
        int next = flowCounter + 7;
        flowState = next % 128;
        Event$Behavior behavior = this.currentBehavior;
        if (next % 2 == 0) {
            ((ApiPermissionCheckResult) null).superHashCode();
        }
        if (behavior == null) {
            behavior = new Event$Behavior(null, null, false, 7, null);
        }
        next = flowCounter + 5;
        flowState = next % 128;
        return behavior;
    }

    public final void IconCompatParcelizer(boolean enabled) {
        int next = flowState + 61;
        flowCounter = next % 128;
        Event$Behavior behavior = this.currentBehavior;
        if (behavior != null) {
            behavior.MediaBrowserCompat$CustomActionResultReceiver(enabled);
        }
        next = flowState + 39;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 30 / 0;
        }
    }

    public static void write(ApiPermissionCheckResult apiPermissionCheckResult, Event$Behavior event$Behavior, String str) {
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

    private void RemoteActionCompatParcelizer(Event$Behavior event$Behavior, String str, BigDecimal bigDecimal) {
        int next = flowState + 105;
        flowCounter = next % 128;
        Intrinsics.checkNotNullParameter(bigDecimal, "");
        this.currentBehavior = event$Behavior;
        retrySendingI<List<FormField>> records = setContentView();
        FormField[] entries;
        if (next % 2 == 0) {
            entries = new FormField[3];
            entries[0] = (FormField) removeOnTrimMemoryListener();
        } else {
            entries = new FormField[5];
            entries[1] = (FormField) removeOnTrimMemoryListener();
        }
        int maxReferenceLength = getActivityResultRegistry().getMaxReferenceLength();
        String reference = str;
        if (reference == null) {
            next = flowCounter + 69;
            flowState = next % 128;
            reference = "";
        }
        entries[1] = new FormField.RemoteActionCompatParcelizer(null, false, 0, maxReferenceLength, reference, 7, null);
        int maxAmountLength = getActivityResultRegistry().getMaxAmountLength();
        List amounts = getAmountList();
        BigDecimal decimal = findDecimal();
        BigDecimal contextDecimal = addOnContextAvailableListener();
        entries[2] = new FormField.AmountField("", false, false, 0, maxAmountLength, amounts, bigDecimal, null, false, false, decimal, contextDecimal, false, false);
        Intrinsics.checkNotNullParameter(entries, "");
        Intrinsics.checkNotNullParameter(entries, "");
        records.RemoteActionCompatParcelizer((List) ExtraProcessable.write(entries, (Collection) new ArrayList()));
    }

    // Decodes an encoded string through the reflectively resolved helpers
    private static void read(int seed, char[] value, Object[] result) {
        try {
            removeMonitor monitor = new removeMonitor();
            monitor.RemoteActionCompatParcelizer = seed;
            int length = value.length;
            long[] tempStore = new long[length];
            monitor.write = 0;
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
            result[0] = new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an encoded string with the character table and the given key
    private static void read(int count, char[] value, byte key, Object[] result) {
        try {
            DecodeState state = new DecodeState();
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
            if (count % 2 != 0) {
                limit = count - 1;
                out[limit] = (char) (value[limit] - key);
            } else {
                limit = count;
            }
            if (limit > 1) {
                int next = cipherCounter + 125;
                cipherState = next % 128;
                state.write = 0;
                while (state.write < limit) {
                    next = cipherState + 33;
                    cipherCounter = next % 128;
                    state.RemoteActionCompatParcelizer = value[state.write];
                    state.read = value[state.write + 1];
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
                            int first = state.IconCompatParcelizer * charValue + state.MediaBrowserCompat$SearchResultReceiver;
                            int second = state.MediaBrowserCompat$CustomActionResultReceiver * charValue + state.MediaBrowserCompat$ItemReceiver;
                            out[state.write] = table[first];
                            out[state.write + 1] = table[second];
                        }
                    }
                    state.write += 2;
                    next = cipherState + 69;
                    cipherCounter = next % 128;
                }
            }
            int next = cipherState + 19;
            cipherCounter = next % 128;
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
        if (data == null) {
            value = index + -length;
        }
        while (true) {
            int nextPosition = position + 1;
            index++;
            out[position] = (byte) value;
            if (nextPosition == length) {
                result[0] = new String(out, 0);
                return;
            }
            value += -data[index];
            position = nextPosition;
        }
    }

    @Override
    public final void ParcelableVolumeInfo() {
        int next = flowCounter + 87;
        flowState = next % 128;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
