package com.alibaba.griver.lottie.parser;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.alibaba.griver.lottie.LottieComposition;
import com.alibaba.griver.lottie.model.animatable.AnimatableFloatValue;
import com.alibaba.griver.lottie.model.animatable.AnimatableValue;
import com.alibaba.griver.lottie.model.content.PolystarShape;
import com.alibaba.griver.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.lang.reflect.Method;

import o.DecodeState3;
import o.ReflectionCache;

class PolystarShapeParser {
  private static int readSeed;
  public static final byte[] encodedBytes = {};
  public static final int encodedKey = 217;
  private static int counterA;
  private static int counterB;
  private static int iconIndex;
  private static int remoteActionIndex;
  private static final JsonReader.Options NAMES;

  static {
    counterA = 0;
    counterB = 1;
    iconIndex = 0;
    remoteActionIndex = 1;
    initRead();
    String[] strings = new String[10];
    strings[0] = "";
    strings[1] = "";
    strings[2] = "";
    strings[3] = "";
    strings[4] = "";
    strings[5] = "";
    char[] encoded = {'\ufffe', '\u0002'};
    Object[] decoded = new Object[1];
    decodeString(false, encoded, (ViewConfiguration.getScrollBarSize() >> 8) + 2, android.os.Process.getGidForName("") + 286, Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 1, decoded);
    strings[6] = ((String) decoded[0]).intern();
    strings[7] = "";
    strings[8] = "";
    strings[9] = "";
    NAMES = JsonReader.Options.of(strings);
    remoteActionIndex = (iconIndex + 77) % 128;
  }

  private PolystarShapeParser() {
  }

  static PolystarShape parse(JsonReader json, LottieComposition composition)

       throws IOException {

    String name = null;
    PolystarShape.Type type = null;
    AnimatableFloatValue points = null;
    AnimatableValue<PointF, PointF> position = null;
    AnimatableFloatValue rotation = null;
    AnimatableFloatValue innerRadius = null;
    AnimatableFloatValue outerRadius = null;
    AnimatableFloatValue innerRoundedness = null;
    AnimatableFloatValue outerRoundedness = null;
    boolean hidden = false;

    while (json.hasNext()) {
      switch (json.selectName(NAMES)) {
        case 0:
          name = json.nextString();
          
          break;
        case 1:
          type = PolystarShape.Type.forValue(json.nextInt());
          iconIndex = (remoteActionIndex + 21) % 128;
          break;
        case 2:
          points = AnimatableValueParser.parseFloat(json, composition, false);
          break;
        case 3:
          position = AnimatablePathValueParser.parseSplitPath(json, composition);
          break;
        case 4:
          rotation = AnimatableValueParser.parseFloat(json, composition, false);
          break;
        case 5:
          outerRadius = AnimatableValueParser.parseFloat(json, composition);
          remoteActionIndex = (iconIndex + 61) % 128;
          break;
        case 6:
          outerRoundedness = AnimatableValueParser.parseFloat(json, composition, false);
          break;
        case 7:
          innerRadius = AnimatableValueParser.parseFloat(json, composition);
          break;
        case 8:
          innerRoundedness = AnimatableValueParser.parseFloat(json, composition, false);
          break;
        case 9:
          hidden = json.nextBoolean();
          break;
        default:
          json.skipName();
          json.skipValue();
      }
    }

    PolystarShape shape = new PolystarShape(name, type, points, position, rotation, innerRadius, outerRadius, innerRoundedness, outerRoundedness, hidden);
    remoteActionIndex = (iconIndex + 111) % 128;
    return shape;
  }

  // Decodes the encoded chars into result[0], optionally rotated and reversed.
  private static void decodeString(boolean reverse, char[] encoded, int rotation, int offset, int length, Object[] result) {
    DecodeState3 state = new DecodeState3();
    char[] chars = new char[length];
    state.index = 0;
    while (state.index < length) {
      counterA = (counterB + 3) % 128;
      state.current = encoded[state.index];
      chars[state.index] = (char) (offset + state.current);
      int position = state.index;
      char current = chars[position];
      char decodedChar;
      try {
        Object method = ReflectionCache.cache.get(1275234762);
        if (method == null) {
          float distance = PointF.length(0.0F, 0.0F);
          method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarSize() >> 8) + 15,
              (char) (android.os.Process.myTid() >> 22),
              1838 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1)))
              .getMethod("", int.class, int.class);
          ReflectionCache.cache.put(1275234762, method);
        }
        decodedChar = (Character) ((Method) method).invoke(null, (int) current, readSeed);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw rethrow(cause);
        }
        throw rethrow(e);
      }
      chars[position] = decodedChar;
      try {
        Object method = ReflectionCache.cache.get(-682232408);
        if (method == null) {
          Class helperClass = (Class) ReflectionCache.loadClass(3 - Color.argb(0, 0, 0, 0),
              (char) Gravity.getAbsoluteGravity(0, 0),
              1248 - (ViewConfiguration.getJumpTapTimeout() >> 16));
          Object[] methodName = new Object[1];
          decodeBytes(0, (short) 0, (short) 0, methodName);
          method = helperClass.getMethod((String) methodName[0], Object.class, Object.class);
          ReflectionCache.cache.put(-682232408, method);
        }
        ((Method) method).invoke(null, state, state);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw rethrow(cause);
        }
        throw rethrow(e);
      }
    }
    if (rotation > 0) {
      state.rotation = rotation;
      char[] copy = new char[length];
      System.arraycopy(chars, 0, copy, 0, length);
      System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation);
      System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation);
    }
    if (reverse) {
      char[] reversed = new char[length];
      state.index = 0;
      while (state.index < length) {
        counterA = (counterB + 79) % 128;
        reversed[state.index] = chars[length - state.index - 1];
        try {
          Object method = ReflectionCache.cache.get(-682232408);
          if (method == null) {
            Class helperClass = (Class) ReflectionCache.loadClass(2 - Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L),
                (char) Gravity.getAbsoluteGravity(0, 0),
                1248 - View.resolveSizeAndState(0, 0, 0));
            Object[] methodName = new Object[1];
            decodeBytes(0, (short) 0, (short) 0, methodName);
            method = helperClass.getMethod((String) methodName[0], Object.class, Object.class);
            ReflectionCache.cache.put(-682232408, method);
          }
          ((Method) method).invoke(null, state, state);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw rethrow(cause);
          }
          throw rethrow(e);
        }
        counterB = (counterA + 45) % 128;
      }
      chars = reversed;
    }
    result[0] = new String(chars);
  }

  private static void decodeBytes(int seed, short start, short count, Object[] result) {
    int index = 3 - start * 4;
    int value = 98 - seed * 2;
    int size = count * 3 + 1;
    byte[] source = encodedBytes;
    byte[] bytes = new byte[size];
    int last = size - 1;
    int position = 0;
    if (source == null) {
      value += -index;
    }
    while (true) {
      bytes[position] = (byte) value;
      if (position == last) break;

      index++;
      value += -source[index];
      position++;
    }
    result[0] = new String(bytes, 0);
  }

  static void initRead() {
    readSeed = 1972952964;
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
