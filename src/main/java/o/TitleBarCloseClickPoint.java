package o;

import android.graphics.Color;
import android.graphics.Path;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Collections;

final class TitleBarCloseClickPoint {
    private static int decodeIndexA;
    private static int decodeIndexB;
    public static final int DECODE_MASK = 73;
    public static final byte[] EMPTY_BYTES;
    private static final ValueReader.Options readTag;
    private static int seed;
    private static int stateA;
    private static int stateB;
    private static final ValueReader.Options writeTag;

    static {
        EMPTY_BYTES = new byte[0];
        decodeIndexA = 0;
        decodeIndexB = 1;
        stateA = 0;
        stateB = 1;
        write();
        String[] strs = new String[8];
        strs[0] = "";
        strs[1] = "";
        strs[2] = "";
        char[] encoded = new char[]{'\u0000'};
        int rotation = 16777217 + Color.rgb(0, 0, 0);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int delta = 154 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        int length = 1 - Color.blue(0);
        Object[] decoded = new Object[1];
        TitleBarCloseClickPoint.decodeChars(false, encoded, rotation, delta, length, decoded);
        strs[3] = ((String) decoded[0]).intern();
        strs[4] = "";
        strs[5] = "";
        strs[6] = "";
        strs[7] = "";
        readTag = ValueReader.Options.of(strs);
        String[] strs2 = new String[2];
        strs2[0] = "";
        encoded = new char[]{'\u0000'};
        int rotation2 = KeyEvent.getDeadChar(0, 0) + 1;
        int delta2 = ((int) ((byte) KeyEvent.getModifierMetaStateMask())) + 145;
        long uptimeMillis = SystemClock.uptimeMillis();
        int length2 = uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1;
        Object[] decoded2 = new Object[1];
        TitleBarCloseClickPoint.decodeChars(false, encoded, rotation2, delta2, length2, decoded2);
        strs2[1] = ((String) decoded2[0]).intern();
        writeTag = ValueReader.Options.of(strs2);
        int next = TitleBarCloseClickPoint.stateA + 41;
        TitleBarCloseClickPoint.stateB = next % 128;
        int parity = next % 2;
    }

    // Reads the fields of one object from the reader and builds the result.
    static PageCreateRenderPoint read(ValueReader reader, ActivityHelperOnCreateFinishedPoint point) throws IOException {
        Path.FillType fillType = Path.FillType.WINDING;
        int entry = TitleBarCloseClickPoint.stateA + 13;
        TitleBarCloseClickPoint.stateB = entry % 128;
        int entryParity = entry % 2;
        ChoiceList chipDeepLinkPoints = null;
        String id = null;
        GradientType animationStyle = null;
        CountedList iconNameResolvePoint = null;
        ActionList engineActionLinkFinishPoint = null;
        ActionList engineActionLinkCancelPoint = null;
        boolean animationPlayingOnOpen = false;
        ChoiceList chipCloseClickPoints;
        PageCreateRenderPoint pageCreateRenderPoint;

        while (reader.hasNext()) {
            switch (reader.read(TitleBarCloseClickPoint.readTag)) {
                case 0: {
                    id = reader.nextString();
                    continue;
                }
                case 1: {
                    int count = -1;
                    reader.beginObject();
                    while (reader.hasNext()) {
                        int next = TitleBarCloseClickPoint.stateA + 31;
                        TitleBarCloseClickPoint.stateB = next % 128;
                        int field = reader.read(TitleBarCloseClickPoint.writeTag);
                        if (next % 2 == 0) {
                            // Always throws ArithmeticException.
                            int ignored = 29 / 0;
                        }
                        if (field == 0) {
                            count = reader.nextInt();
                        } else if (field == 1) {
                            iconNameResolvePoint = new CountedList(TitleBarOptionClickPoint.parse(reader, point, 1.0F, new CountedConverter(count), false));
                        } else {
                            reader.skipName();
                            reader.skipValue();
                        }
                    }

                    reader.endObject();
                    continue;
                }
                case 2: {
                    chipDeepLinkPoints = new ChoiceList(TitleBarOptionClickPoint.parse(reader, point, 1.0F, OptionConverter.INSTANCE, false));
                    continue;
                }
                case 3: {
                    if (reader.nextInt() == 1) {
                        animationStyle = GradientType.LINEAR;
                    }
                    else {
                        animationStyle = GradientType.RADIAL;
                    }

                    continue;
                }
                case 4: {
                    engineActionLinkFinishPoint = new ActionList(TitleBarOptionClickPoint.parse(reader, point, DialogService.scaleFactor(), TitleBarTitleClickPoint.INSTANCE, true));
                    int next = TitleBarCloseClickPoint.stateB + 63;
                    TitleBarCloseClickPoint.stateA = next % 128;
                    int parity = next % 2;
                    continue;
                }
                case 5: {
                    engineActionLinkCancelPoint = new ActionList(TitleBarOptionClickPoint.parse(reader, point, DialogService.scaleFactor(), TitleBarTitleClickPoint.INSTANCE, true));
                    continue;
                }
                case 6: {
                    if (reader.nextInt() == 1) {
                        int next = TitleBarCloseClickPoint.stateB + 101;
                        TitleBarCloseClickPoint.stateA = next % 128;
                        int parity = next % 2;
                        fillType = Path.FillType.WINDING;
                        continue;
                    }

                    fillType = Path.FillType.EVEN_ODD;
                    continue;
                }
                case 7: {
                    animationPlayingOnOpen = reader.nextBoolean();
                    continue;
                }
                default: {
                    reader.skipName();
                    reader.skipValue();
                }
            }
        }

        if (chipDeepLinkPoints == null) {
            chipCloseClickPoints = new ChoiceList(Collections.singletonList(new FixedValue<>(Integer.valueOf(100))));
        }
        else {
            chipCloseClickPoints = chipDeepLinkPoints;
        }

        pageCreateRenderPoint = new PageCreateRenderPoint(id, animationStyle, fillType, iconNameResolvePoint, chipCloseClickPoints, engineActionLinkFinishPoint, engineActionLinkCancelPoint, null, null, animationPlayingOnOpen);
        return pageCreateRenderPoint;
    }

    // Decodes the given characters into a string stored in dest[0]; the per-character
    // transform and the position step are looked up reflectively and cached.
    private static void decodeChars(boolean reverse, char[] input, int offset, int delta, int size, Object[] dest) {
        DecodeState3 state = new DecodeState3();
        char[] array = new char[size];
        state.position = 0;
        while (state.position < size) {
            int next = TitleBarCloseClickPoint.decodeIndexA + 87;
            TitleBarCloseClickPoint.decodeIndexB = next % 128;
            int parity = next % 2;
            state.value = input[state.position];
            array[state.position] = (char) (delta + state.value);
            int index = state.position;
            char mixed;
            try {
                Object[] args = new Object[]{(int) array[index], TitleBarCloseClickPoint.seed};
                Object method = ReflectionCache.methods.get(1275234762);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getTouchSlop() >> 8) + 15,
                            (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            1838 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                            .getMethod("", int.class, int.class);
                    ReflectionCache.methods.put(1275234762, method);
                }
                mixed = (Character) ((Method) method).invoke(null, args);
            }
            catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
            array[index] = mixed;
            try {
                Object[] args = new Object[]{state, state};
                Object method = ReflectionCache.methods.get(-682232408);
                if (method == null) {
                    int classId = (android.os.Process.myPid() >> 22) + 3;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    Class type = (Class) ReflectionCache.loadClass(classId,
                            (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1247);
                    byte zero = 0;
                    Object[] name = new Object[1];
                    TitleBarCloseClickPoint.decodeBytes(zero, zero, zero, name);
                    method = type.getMethod((String) name[0], Object.class, Object.class);
                    ReflectionCache.methods.put(-682232408, method);
                }
                ((Method) method).invoke(null, args);
            }
            catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
        }

        if (offset > 0) {
            int next = TitleBarCloseClickPoint.decodeIndexA + 31;
            TitleBarCloseClickPoint.decodeIndexB = next % 128;
            int parity = next % 2;
            state.shift = offset;
            char[] v2 = new char[size];
            System.arraycopy(array, 0, v2, 0, size);
            System.arraycopy(v2, 0, array, size - state.shift, state.shift);
            System.arraycopy(v2, state.shift, array, 0, size - state.shift);
            int after = TitleBarCloseClickPoint.decodeIndexB + 65;
            TitleBarCloseClickPoint.decodeIndexA = after % 128;
            int afterParity = after % 2;
        }

        if (reverse) {
            int next = TitleBarCloseClickPoint.decodeIndexB + 105;
            TitleBarCloseClickPoint.decodeIndexA = next % 128;
            char[] reversed;
            if (next % 2 != 0) {
                reversed = new char[size];
                state.position = 1;
            }
            else {
                reversed = new char[size];
                state.position = 0;
            }

            while (state.position < size) {
                reversed[state.position] = array[size - state.position - 1];
                try {
                    Object[] args = new Object[]{state, state};
                    Object method = ReflectionCache.methods.get(-682232408);
                    if (method == null) {
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class type = (Class) ReflectionCache.loadClass(3
                                - (convertQuartSecToDecDegrees > 0.0 ? 1
                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), (char) Color.green(0),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1248);
                        byte zero = 0;
                        Object[] name = new Object[1];
                        TitleBarCloseClickPoint.decodeBytes(zero, zero, zero, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-682232408, method);
                    }
                    ((Method) method).invoke(null, args);
                }
                catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
            }

            array = reversed;
        }

        dest[0] = new String(array);
    }

    // Builds a string from the byte table into dest[0].
    private static void decodeBytes(short first, byte second, int third, Object[] dest) {
        int length = 1 - second * 3;
        byte[] table = TitleBarCloseClickPoint.EMPTY_BYTES;
        int value = 98 - third * 4;
        int tableIndex = 4 - first * 4;
        byte[] array = new byte[length];
        int position = -1;
        int index = length - 1;
        if (table == null) {
            tableIndex++;
            position = -1;
            value = -index + value;
        }

        while (true) {
            position++;
            array[position] = (byte) value;
            if (position == index) {
                dest[0] = new String(array, 0);
                return;
            }

            byte step = table[tableIndex];
            tableIndex++;
            value = -step + value;
        }
    }

    static void write() {
        seed = 1972952845;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
