package payments;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import o.DecoderState;
import o.ExtHubContextBinder;
import o.ReflectionCache;

public final class ActionMappers {

    public static final byte[] EMPTY_BYTES = {};

    public static final int BASE_LENGTH;
    private static int nextIndex;
    private static int currentIndex;
    private static int stateA;
    private static int stateB;
    private static int keyInt;
    private static char keyChar;
    private static long keyLong;

    static {
        BASE_LENGTH = 96;
        nextIndex = 0;
        currentIndex = 1;
        stateA = 0;
        stateB = 1;
        keyInt = -477508964;
        keyChar = '\u2848';
        keyLong = -227277162837063012L;
    }

    public static final ExtensionPoint buildExtensionPoint(ActionsResponse.Result target) {
        char[] scopeChars = {};
        char[] variantChars = {};
        int scopeOffset = ViewConfiguration.getJumpTapTimeout() >> 16;
        char[] scopeCode = {};
        char scopeKey = (char) Color.argb(0, 0, 0, 0);
        Object[] scopeResult = new Object[1];
        decodeChars(scopeChars, variantChars, scopeOffset, scopeCode, scopeKey, scopeResult);
        String scriptKey = ((String) scopeResult[0]).intern();
        Map<String, List<ActionStep>> creationOrderMap = new LinkedHashMap<>();
        creationOrderMap.put(scriptKey, new ArrayList<ActionStep>());
        char[] extChars = {};
        char[] midExtChars = {};
        int extOffset = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
        char[] extCode = {};
        char extKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] extResult = new Object[1];
        decodeChars(extChars, midExtChars, extOffset, extCode, extKey, extResult);
        creationOrderMap.put(((String) extResult[0]).intern(), new ArrayList<ActionStep>());
        Gson gson = new Gson();
        List integerList = null;
        ActionsResponse.Data jsonObject;
        List<JsonObject> test;
        List<ActionModel> model;
        if (target != null && (jsonObject = target.getData()) != null && (test = jsonObject.getItems()) != null) {
            Collection<ActionModel> destination$iv$iv = new ArrayList<>();
            Iterator<JsonObject> items = test.iterator();
            while (items.hasNext()) {
                stateA = (stateB + 11) % 128;
                JsonObject item$iv$iv = items.next();
                ActionModel it;
                try {
                    it = gson.fromJson((JsonElement) item$iv$iv, ActionModel.class);
                } catch (Exception e) {
                    ImageFormat.getBitsPerPixel(0);
                    AudioTrack.getMinVolume();
                    PointF.length(0.0F, 0.0F);
                    Color.argb(0, 0, 0, 0);
                    it = null;
                }
                if (it != null) {
                    destination$iv$iv.add(it);
                    stateB = (stateA + 111) % 128;
                }
            }
            model = (List<ActionModel>) destination$iv$iv;
        } else {
            model = null;
        }

        if (model != null) {
            Iterator<ActionModel> models = model.iterator();
            while (models.hasNext()) {
                int counter = stateB + 33;
                stateA = counter % 128;
                ActionModel pluginModel = models.next();
                String typeName = pluginModel.getType();
                Enum[] values = TransactionType.class.getEnumConstants();
                if (counter % 2 != 0) {
                    // always throws NullPointerException
                    int length = ((Object[]) null).length;
                }
                TransactionType type = null;
                if (values != null) {
                    stateA = (stateB + 75) % 128;
                    for (Enum constant : values) {
                        if (Intrinsics.areEqual(constant.name(), typeName)) {
                            type = (TransactionType) constant;
                            break;
                        }
                    }
                }
                switch (type != null ? WhenMappings.TRANSACTION_TYPE_MAPPING[type.ordinal()] : -1) {
                    case 1: {
                        char[] sendChars = {};
                        char[] sendVariantChars = {};
                        int sendOffset = ExpandableListView.getPackedPositionGroup(0L);
                        char[] sendCode = {};
                        char sendKey = (char) TextUtils.indexOf("", "", 0);
                        Object[] sendResult = new Object[1];
                        decodeChars(sendChars, sendVariantChars, sendOffset, sendCode, sendKey, sendResult);
                        List<ActionStep> $this$forEach$iv$iv$iv = creationOrderMap.get(((String) sendResult[0]).intern());
                        if ($this$forEach$iv$iv$iv != null) {
                            $this$forEach$iv$iv$iv.add(new ActionStep(pluginModel.getId(), pluginModel.getName(), pluginModel.getAccount(), null, null, null, null));
                            stateB = (stateA + 49) % 128;
                        }
                        break;
                    }
                    case 2: {
                        List<ActionStep> $this$forEach$iv$iv = creationOrderMap.get(scriptKey);
                        if ($this$forEach$iv$iv != null) {
                            $this$forEach$iv$iv.add(new ActionStep(pluginModel.getId(), pluginModel.getName(), null, pluginModel.getAccount(), pluginModel.getReference(), null, ExtHubContextBinder.RecipientType.Business));
                            stateA = (stateB + 39) % 128;
                        }
                        break;
                    }
                    case 3: {
                        List<ActionStep> $this$forEach$iv$iv = creationOrderMap.get(scriptKey);
                        if ($this$forEach$iv$iv != null) {
                            $this$forEach$iv$iv.add(new ActionStep(pluginModel.getId(), pluginModel.getName(), null, null, null, pluginModel.getAccount(), ExtHubContextBinder.RecipientType.Merchant));
                        }
                        break;
                    }
                    case 4: {
                        List<ActionStep> $this$forEach$iv$iv = creationOrderMap.get(scriptKey);
                        if ($this$forEach$iv$iv != null) {
                            $this$forEach$iv$iv.add(new ActionStep(pluginModel.getId(), pluginModel.getName(), null, pluginModel.getAccount(), null, null, ExtHubContextBinder.RecipientType.Bank));
                        }
                        break;
                    }
                    case 5: {
                        List<ActionStep> $this$block$iv = creationOrderMap.get(scriptKey);
                        if ($this$block$iv != null) {
                            $this$block$iv.add(new ActionStep(pluginModel.getId(), pluginModel.getName(), null, pluginModel.getAccount(), null, null, ExtHubContextBinder.RecipientType.Agent));
                        }
                        break;
                    }
                    case 6: {
                        List<ActionStep> $this$forEach$iv$iv = creationOrderMap.get(scriptKey);
                        if ($this$forEach$iv$iv != null) {
                            $this$forEach$iv$iv.add(new ActionStep(pluginModel.getId(), pluginModel.getName(), null, pluginModel.getAccount(), pluginModel.getReference(), null, ExtHubContextBinder.RecipientType.Betting));
                        }
                        break;
                    }
                    case 7: {
                        List<ActionStep> $this$forEach$iv$iv = creationOrderMap.get(scriptKey);
                        if ($this$forEach$iv$iv != null) {
                            $this$forEach$iv$iv.add(new ActionStep(pluginModel.getId(), pluginModel.getName(), null, pluginModel.getAccount(), pluginModel.getReference(), null, ExtHubContextBinder.RecipientType.SchoolFee));
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        }
        Integer reference = target != null ? target.getVersion() : null;
        if (target != null) {
            ActionsResponse.Data value = target.getData();
            if (value != null) {
                int counter = stateA + 117;
                stateB = counter % 128;
                if (counter % 2 != 0) {
                    integerList = value.getExtras();
                } else {
                    integerList = value.getExtras();
                    // always throws ArithmeticException
                    int crash = 59 / 0;
                }
            }
        }
        if (integerList == null) {
            stateA = (stateB + 39) % 128;
            integerList = kotlin.collections.CollectionsKt.emptyList();
        }
        return new ExtensionPoint(reference, creationOrderMap, integerList);
    }

    public static final ExtensionPoint toExtensionPoint(ActionsSnapshot target) {
        Intrinsics.checkNotNullParameter(target, "");
        Map<String, List<ActionStep>> steps = target.getSteps();
        ExtensionPoint point = new ExtensionPoint(null, steps, null);
        stateB = (stateA + 57) % 128;
        return point;
    }

    public static final List<ActionModel> toPluginModels(List<SimpleSortable> target) {
        int counter = stateA + 105;
        stateB = counter % 128;
        if (counter % 2 != 0) {
            if (target == null) {
                return null;
            }
        } else {
            // always throws ArithmeticException
            int crash = 8 / 0;
            if (target == null) {
                return null;
            }
        }
        Collection<SimpleSortable> destination$iv$iv = new ArrayList<>();
        for (SimpleSortable it : target) {
            if (it.getContactType() != ContactType.UNKNOWN) {
                stateB = (stateA + 83) % 128;
                destination$iv$iv.add(it);
            }
        }
        Collection<ActionModel> detectable = new ArrayList<>();
        Iterator<SimpleSortable> jsonData = destination$iv$iv.iterator();
        stateA = (stateB + 119) % 128;
        while (jsonData.hasNext()) {
            ActionModel it3 = toPluginModel(jsonData.next());
            if (it3 != null) {
                detectable.add(it3);
            }
        }
        return (List<ActionModel>) detectable;
    }

    private static ActionModel toPluginModel(SimpleSortable target) {
        Intrinsics.checkNotNullParameter(target, "");
        ContactType executionId = target.getContactType();
        int mapping = WhenMappings.CONTACT_TYPE_MAPPING[executionId.ordinal()];
        ActionModel pluginModels = null;
        switch (mapping) {
            case 1: {
                String startTime2 = target.getId();
                String str4 = target.getTitle();
                String str5 = target.getPhoneNumber();
                String methodIndex = str5 != null ? str5 : "";
                char[] packageNameCharList = {};
                char[] classNameCharList = {};
                int delta = -1 - TextUtils.indexOf("", '0', 0, 0);
                char[] charList = {};
                double lat = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                char key = (char) (lat > 0.0 ? 1 : lat == 0.0 ? 0 : -1);
                Object[] result = new Object[1];
                decodeChars(packageNameCharList, classNameCharList, delta, charList, key, result);
                String methodName = ((String) result[0]).intern();
                pluginModels = new ActionModel(str4, methodIndex, null, null, methodName, null, startTime2);
                break;
            }
            case 2: {
                TransactionType.Companion companion = TransactionType.Companion;
                String authorization = target.getTransactionType();
                TransactionType journeyName = companion.fromName(authorization == null ? "" : authorization);
                String startTime = target.getId();
                String message = target.getTitle();
                String str;
                if ((journeyName != null ? WhenMappings.TRANSACTION_TYPE_MAPPING[journeyName.ordinal()] : -1) == 3) {
                    str = target.getGoodsAccount();
                    if (str == null) {
                        stateB = (stateA + 99) % 128;
                    }
                } else {
                    str = target.getAccountNumber();
                }
                if (str == null) {
                    stateA = (stateB + 23) % 128;
                    str = "";
                }
                String str2 = target.getReference();
                String str3 = journeyName != null ? journeyName.name() : null;
                pluginModels = new ActionModel(message, str, str2, null, str3, null, startTime);
                break;
            }
            default:
                break;
        }
        stateB = (stateA + 5) % 128;
        return pluginModels;
    }

    public static final List<String> extractNames(List<SimpleSortable> target) {
        stateB = (stateA + 39) % 128;
        if (target == null) {
            return null;
        }
        Collection<SimpleSortable> destination$iv$iv$iv = new ArrayList<>();
        Iterator<SimpleSortable> addresses = target.iterator();
        while (addresses.hasNext()) {
            stateB = (stateA + 23) % 128;
            SimpleSortable it = addresses.next();
            if (it.getContactType() == ContactType.UNKNOWN) {
                continue;
            }
            int counter = stateB + 121;
            stateA = counter % 128;
            destination$iv$iv$iv.add(it);
            if (counter % 2 != 0) {
                // always throws ArithmeticException
                int crash = 35 / 0;
            }
        }
        stateB = (stateA + 87) % 128;
        Collection<String> destination$iv$iv = new ArrayList<>();
        for (SimpleSortable connectionType : destination$iv$iv$iv) {
            String dns = connectionType.getName();
            if (dns != null) {
                stateB = (stateA + 15) % 128;
                destination$iv$iv.add(dns);
            }
        }
        return (List<String>) destination$iv$iv;
    }

    private static void decodeChars(char[] lookupTable, char[] input, int charAction, char[] vCode, char vKey,
            Object[] prm) {
        try {
            DecoderState state = new DecoderState();
            int codeLength = vCode.length;
            char[] arrayOfChar1 = new char[codeLength];
            int tableLength = lookupTable.length;
            char[] arrayOfChar2 = new char[tableLength];
            System.arraycopy(vCode, 0, arrayOfChar1, 0, codeLength);
            System.arraycopy(lookupTable, 0, arrayOfChar2, 0, tableLength);
            arrayOfChar1[0] ^= vKey;
            arrayOfChar2[2] += (char) charAction;
            int inputLength = input.length;
            char[] arrayOfChar3 = new char[inputLength];
            state.index = 0;
            nextIndex = (currentIndex + 17) % 128;
            while (state.index < inputLength) {
                nextIndex = (currentIndex + 101) % 128;
                int first;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.METHODS.get(-1863018288);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarFadeDuration()
                                >> 16) + 3, (char) ((android.os.Process.myPid() >> 22) + 10171),
                                View.resolveSize(0, 0) + 1272);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(zero, (byte) (zero | 0x35), (byte) -1, name);
                        method = owner.getMethod((String) name[0], Object.class);
                        ReflectionCache.METHODS.put(-1863018288, method);
                    }
                    first = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int second;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.METHODS.get(1841754705);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatTimeout()
                                >> 16) + 87, (char) (ImageFormat.getBitsPerPixel(0) + 6550), Color.red(0) + 452);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(zero, (byte) (zero | 0x37), (byte) -1, name);
                        method = owner.getMethod((String) name[0], Object.class);
                        ReflectionCache.METHODS.put(1841754705, method);
                    }
                    second = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int scaled = arrayOfChar1[state.index % 4] * 32718;
                char tableChar = arrayOfChar2[first];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = scaled;
                    args[0] = state;
                    Object method = ReflectionCache.METHODS.get(1039328721);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int classIndex = 2 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                        char classKey = (char) (-1 - TextUtils.indexOf("", '0'));
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class owner = (Class) ReflectionCache.loadClass(classIndex, classKey,
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1599);
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        Object[] name = new Object[1];
                        decodeName(zero, one, (byte) -one, name);
                        method = owner.getMethod((String) name[0], Object.class, int.class, int.class);
                        ReflectionCache.METHODS.put(1039328721, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int scaledSecond = arrayOfChar1[second] * 32718;
                char firstChar = arrayOfChar2[first];
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) firstChar;
                    args[0] = scaledSecond;
                    Object method = ReflectionCache.METHODS.get(447078612);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass((ViewConfiguration.getTapTimeout()
                                >> 16) + 3, (char) (-16736468 - Color.rgb(0, 0, 0)),
                                TextUtils.lastIndexOf("", '0') + 1566);
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] name = new Object[1];
                        decodeName(zero, same, (byte) (same - 1), name);
                        method = owner.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.METHODS.put(447078612, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                arrayOfChar2[second] = charValue;
                arrayOfChar1[second] = state.value;
                int position = state.index;
                char inputChar = input[state.index];
                arrayOfChar3[position] = (char) (int) (arrayOfChar1[second] ^ inputChar
                        ^ (keyLong ^ 0xfcd88c9fe389ca9cL)
                        ^ (int) (keyInt ^ 0xfcd88c9fe389ca9cL)
                        ^ (char) (int) (keyChar ^ 0xfcd88c9fe389ca9cL));
                state.index++;
            }
            prm[0] = new String(arrayOfChar3);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a method name from EMPTY_BYTES for the reflective lookups in decodeChars.
    private static void decodeName(short count, short start, int offset, Object[] out) {
        int index = offset + 4;
        int value = start + 67;
        int length = count * 4 + 1;
        byte[] table = EMPTY_BYTES;
        byte[] bytes = new byte[length];
        int position = -1;
        int last = length - 1;
        if (table == null) {
            value = last + -index;
            position = -1;
        }
        while (true) {
            position++;
            index++;
            bytes[position] = (byte) value;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            value += -table[index];
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class WhenMappings {
        private static int mappingStep;
        public static final int[] TRANSACTION_TYPE_MAPPING;
        private static int mappingState;
        public static final int[] CONTACT_TYPE_MAPPING;

        static {
            mappingState = 1;
            int[] transactionTypes = new int[TransactionType.values().length];
            try {
                transactionTypes[TransactionType.SEND_MONEY.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                transactionTypes[TransactionType.PAY_BILL.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                transactionTypes[TransactionType.BUY_GOODS.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            l1: {
                try {
                    transactionTypes[TransactionType.SEND_TO_BANK.ordinal()] = 4;
                } catch (NoSuchFieldError e) {
                    break l1;
                }
                mappingStep = (mappingState + 33) % 128;
            }
            l2: {
                try {
                    transactionTypes[TransactionType.WITHDRAW_AT_AGENT.ordinal()] = 5;
                } catch (NoSuchFieldError e) {
                    break l2;
                }
                mappingStep = (mappingState + 115) % 128;
            }
            try {
                transactionTypes[TransactionType.BETTING.ordinal()] = 6;
            } catch (NoSuchFieldError e) {}
            try {
                transactionTypes[TransactionType.SCHOOL_FEES.ordinal()] = 7;
            } catch (NoSuchFieldError e) {}
            TRANSACTION_TYPE_MAPPING = transactionTypes;
            int[] contactTypes = new int[ContactType.values().length];
            try {
                contactTypes[ContactType.CONTACT.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            l3: {
                try {
                    contactTypes[ContactType.COMPANY.ordinal()] = 2;
                } catch (NoSuchFieldError e) {
                    break l3;
                }
                mappingState = (mappingStep + 27) % 128;
            }
            CONTACT_TYPE_MAPPING = contactTypes;
        }
    }
}
