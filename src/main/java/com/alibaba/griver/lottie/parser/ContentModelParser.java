/*
 * Parses one shape-content object from a Lottie JSON stream and hands it to the parser for its
 * type. parse opens the object and scans names through NAMES until it reads the type string,
 * recording an optional int on the way. It maps the type to an index by hash code and then by
 * equality, and calls the matching parser, which reads further fields. It then skips whatever that
 * parser left and closes the object. The static initializer builds NAMES, taking one entry from
 * decodeString, while the counter fields are static state that both parse and decodeString update.
 */
package com.alibaba.griver.lottie.parser;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import com.alibaba.griver.lottie.LottieComposition;
import com.alibaba.griver.lottie.model.content.ContentModel;
import com.alibaba.griver.lottie.parser.moshi.JsonReader;
import com.alibaba.griver.lottie.utils.Logger;

import java.io.IOException;
import java.lang.reflect.Method;

import o.DecodeState2;
import o.ReflectionCache;

class ContentModelParser {
  /**
   * Lookup table for selectName, built once in the static initializer: index 0 is the type name,
   * index 1 the int passed as hidden to CircleShapeParser.
   */
  private static JsonReader.Options NAMES;

  /**
   * Source bytes that buildKey reads; the shown code never changes them.
   */
  public static final byte[] emptyBytes;
  /**
   * Its low bits give decodeString's key offsets: 125 & 3 is 1 and 125 & 7 is 5.
   */
  public static final int seedMask;
  /**
   * Shared counters; every update takes % 128, so each stays in 0..127.
   */
  private static int counterA;
  private static int counterB;
  private static int flagA;
  private static int flagB;
  /**
   * Character table that decodeString maps and slices; initEncodedChars fills it and must run
   * first.
   */
  private static char[] encodedChars;

  private ContentModelParser() {
  }

  /**
   * Expects the reader to be at the start of an object; returns null when no type name turns up,
   * otherwise the model built for that type (null for unknown types).
   */
  static ContentModel parse(JsonReader reader, LottieComposition composition) throws IOException {
    String type = null;
    // Default used when no index-1 field comes before the type; only the circle parser receives
    // it.
    int hidden = 2;
    reader.beginObject();

    // Reads names until the type is found; the type ends the scan.
    typeLoop:
    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          type = reader.nextString();
          // Leaving the loop at the type hands every later field to the type parser, so an index-1
          // field placed after the type is not read here and hidden stays 2.
          break typeLoop;
        case 1:
          flagB = (flagA + 59) % 128;
          hidden = reader.nextInt();
          break;
        default:
          flagB = (flagA + 59) % 128;
          // A name not in NAMES gives a default index, and the whole name/value pair is discarded.
          reader.skipName();
          reader.skipValue();
      }
    }

    // Reached when the object ended without a type field.
    if (type == null) {
      return null;
    }

    // Type names are matched by hash first, then by value.
    int kind;
    // The hash picks a case and equals confirms it, so a different string with the same hash falls
    // to -1 instead of a wrong parser.
    switch (type.hashCode()) {
      case 3239:
        if (type.equals("")) {
          int next = flagB + 75;
          flagA = next % 128;
          kind = next % 2 != 0 ? 1 : 0;
        } else {
          kind = -1;
        }
        break;
      case 3270:
        kind = type.equals("") ? 1 : -1;
        break;
      case 3295:
        kind = type.equals("") ? 2 : -1;
        break;
      case 3307:
        kind = type.equals("") ? 3 : -1;
        break;
      case 3308:
        kind = type.equals("") ? 4 : -1;
        break;
      case 3488:
        // The type "mm" selects the merge-paths parser, index 5.
        kind = type.equals("mm") ? 5 : -1;
        break;
      case 3633:
        if (type.equals("")) {
          int next = flagB + 17;
          flagA = next % 128;
          kind = next % 2 != 0 ? 13 : 6;
        } else {
          kind = -1;
        }
        break;
      case 3646:
        if (type.equals("")) {
          int next = flagB + 67;
          flagA = next % 128;
          kind = 7;
        } else {
          kind = -1;
        }
        break;
      case 3669:
        if (type.equals("")) {
          int next = flagB + 37;
          flagA = next % 128;
          kind = next % 2 != 0 ? 27 : 8;
        } else {
          kind = -1;
        }
        break;
      case 3679:
        kind = type.equals("") ? 9 : -1;
        break;
      case 3681:
        kind = type.equals("") ? 10 : -1;
        break;
      case 3705:
        kind = type.equals("") ? 11 : -1;
        break;
      case 3710:
        kind = type.equals("") ? 12 : -1;
        break;
      default:
        kind = -1;
    }

    // Stays null for index -1; the warning below is logged and null is returned after the rest of
    // the object is skipped.
    ContentModel model = null;
    switch (kind) {
      case 0:
        model = CircleShapeParser.parse(reader, composition, hidden);
        break;
      case 1:
        model = ShapeFillParser.parse(reader, composition);
        break;
      case 2:
        model = GradientFillParser.parse(reader, composition);
        break;
      case 3:
        model = ShapeGroupParser.parse(reader, composition);
        break;
      case 4:
        model = GradientStrokeParser.parse(reader, composition);
        break;
      case 5:
        model = MergePathsParser.parse(reader);
        // The warning is stored on the composition rather than thrown, so parsing continues.
        composition.addWarning("Animation contains merge paths. Merge paths are only supported on KitKat+ and must be manually enabled by calling enableMergePathsForKitKatAndAbove().");
        break;
      case 6:
        model = RectangleShapeParser.parse(reader, composition);
        break;
      case 7:
        model = RepeaterParser.parse(reader, composition);
        break;
      case 8:
        try {
          model = ShapePathParser.parse(reader, composition);
        } catch (Exception e) {
          throw e;
        }
        break;
      case 9:
        model = PolystarShapeParser.parse(reader, composition);
        break;
      case 10:
        model = ShapeStrokeParser.parse(reader, composition);
        break;
      case 11:
        model = ShapeTrimPathParser.parse(reader, composition);
        break;
      case 12:
        model = AnimatableTransformParser.parse(reader, composition);
        break;
      default:
        Logger.warning("Unknown shape type " + type);
    }

    // Drains fields the type parser did not consume, so endObject below finds the reader at the
    // object's end.
    while (reader.hasNext()) {
      int next = flagB + 9;
      flagA = next % 128;
      if (next % 2 != 0) {
        reader.skipValue();
        try {
          int i = 42 / 0;
        } catch (Throwable th) {
          throw th;
        }
      } else {
        reader.skipValue();
      }
    }
    reader.endObject();

    return model;
  }

  static {
    emptyBytes = new byte[]{};
    seedMask = 125;

    counterA = 0;
    counterB = 1;
    flagA = 0;
    flagB = 1;

    // Must run before decodeString, which reads encodedChars.
    initEncodedChars();
    String[] names = new String[2];
    names[0] = "";

    int[] params = {};
    byte[] mask = {0};
    Object[] result = new Object[1];
    decodeString(true, params, mask, result);
    // Interning gives the shared instance of the decoded name.
    names[1] = ((String) result[0]).intern();
    // The order of names fixes the indexes that parse switches on.
    NAMES = JsonReader.Options.of(names);
    int next = flagA + 77;
    flagB = next % 128;
    if (next % 2 == 0) {
      try {
        int length = ((Object[]) (null)).length;
      } catch (Throwable th) {
        throw th;
      }
    }
  }

  // Decodes a string from the encoded character table; params holds offset, length, shift and rotation.
  private static void decodeString(boolean reverse, int[] params, byte[] mask, Object[] result) {
    try {
      DecodeState2 decodeState = new DecodeState2();
      int offset = params[0];
      int length = params[1];
      int shift = params[2];
      int pad = params[3];
      char[] data;
      char[] tmp;
      try {
        data = encodedChars;
      } catch (Exception e) {
        throw e;
      }
      // The whole table is mapped one character at a time before any slicing, so offset and length
      // index into the mapped copy.
      if (data != null) {
        int dataLength = data.length;
        tmp = new char[dataLength];

        for (int i = 0; i < dataLength; ++i) {
          int next = counterB + 37;
          counterA = next % 128;
          char current = data[i];
          char decoded;
          try {
            // The reflective method is looked up once per cache key and reused on later calls and
            // iterations.
            Object method = ReflectionCache.methodCache.get(-147554735);
            if (method == null) {
              float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
              int classId = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 41;
              char classKey = (char) TextUtils.getTrimmedLength("");
              float otherFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
              method = ((Class) ReflectionCache.loadClass(classId, classKey,
                      (otherFraction > 0.0F ? 1 : otherFraction == 0.0F ? 0 : -1) + 1707))
                      .getMethod("", int.class);
              ReflectionCache.methodCache.put(-147554735, method);
            }
            decoded = (Character) ((Method) method).invoke(null, (int) current);
          } catch (Throwable e) {
            // Unwraps the exception thrown inside the invoked method so the caller sees that
            // exception rather than the reflection wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          tmp[i] = decoded;
        }
        data = tmp;
      }

      tmp = new char[length];
      // Keeps only the slice offset..offset+length; arraycopy throws if the slice runs past the
      // table.
      System.arraycopy(data, offset, tmp, 0, length);
      data = tmp;

      // Chained pass: each character is combined with the previously decoded one, and a mask value
      // of 1 selects the second mapping method for that position.
      if (mask != null) {
        char[] decodedChars = new char[length];
        decodeState.index = 0;
        char previous = '\0';

        while (decodeState.index < length) {
          int position = decodeState.index;
          char current = data[decodeState.index];
          char decoded;
          if (mask[decodeState.index] != 1) {
            try {
              Object method = ReflectionCache.methodCache.get(1704763257);
              if (method == null) {
                Class owner = (Class) ReflectionCache.loadClass(3 - (ViewConfiguration.getScrollBarSize() >> 8),
                        (char) (TextUtils.getOffsetAfter("", 0) + 10171),
                        1272 - TextUtils.getOffsetAfter("", 0));
                byte keyOffset = (byte) (seedMask & 3);
                byte keyStep = (byte) -keyOffset;
                Object[] name = new Object[1];
                buildKey(keyOffset, keyStep, (byte) (keyStep + 1), name);
                method = owner.getMethod((String) name[0], int.class, int.class);
                ReflectionCache.methodCache.put(1704763257, method);
              }
              decoded = (Character) ((Method) method).invoke(null, (int) current, (int) previous);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
          } else {
            try {
              Object method = ReflectionCache.methodCache.get(-95519441);
              if (method == null) {
                int classId = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 3;
                char classKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                float maxVolume = AudioTrack.getMaxVolume();
                Class owner = (Class) ReflectionCache.loadClass(classId, classKey,
                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 864);
                byte keyOffset = (byte) 0;
                byte keyStep = (byte) (keyOffset - 1);
                Object[] name = new Object[1];
                buildKey(keyOffset, keyStep, (byte) (keyStep + 1), name);
                method = owner.getMethod((String) name[0], int.class, int.class);
                ReflectionCache.methodCache.put(-95519441, method);
              }
              decoded = (Character) ((Method) method).invoke(null, (int) current, (int) previous);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
          }
          decodedChars[position] = decoded;
          // Feeding the output back as previous makes each character depend on all earlier ones,
          // so the pass must run in index order.
          previous = decodedChars[decodeState.index];
          // Advances the decode state.
          try {
            Object method = ReflectionCache.methodCache.get(-599858753);
            if (method == null) {
              int classId = 3 - (ViewConfiguration.getLongPressTimeout() >> 16);
              char classKey = (char) (17998 - (android.os.Process.myPid() >> 22));
              float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
              Class owner = (Class) ReflectionCache.loadClass(classId, classKey,
                      (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 1415);
              byte keyOffset = (byte) (seedMask & 7);
              byte keyStep = (byte) -1;
              Object[] name = new Object[1];
              buildKey(keyOffset, keyStep, (byte) (keyStep + 1), name);
              method = owner.getMethod((String) name[0], Object.class, Object.class);
              ReflectionCache.methodCache.put(-599858753, method);
            }
            ((Method) method).invoke(null, decodeState, decodeState);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }
        data = decodedChars;
      }
      // Moves the first pad characters to the end: for "abcde" with pad 2, split is 3 and the
      // result is "cdeab".
      if (pad > 0) {
        int next = counterA + 121;
        counterB = next % 128;
        tmp = new char[length];
        System.arraycopy(data, 0, tmp, 0, length);
        int split = length - pad;
        System.arraycopy(tmp, 0, data, split, pad);
        System.arraycopy(tmp, pad, data, 0, split);
      }

      // Reverses the buffer in place of data, mirroring index i to length - i - 1.
      if (reverse) {
        int next = counterA + 93;
        counterB = next % 128;
        if (next % 2 == 0) {
          tmp = new char[length];
          decodeState.index = 1;
        } else {
          tmp = new char[length];
          decodeState.index = 0;
        }
        while (decodeState.index < length) {
          tmp[decodeState.index] = data[(length - decodeState.index) - 1];
          decodeState.index++;
        }

        data = tmp;
      }
      // Subtracts shift from each character: 'd' with shift 3 becomes 'a'.
      if (shift > 0) {
        decodeState.index = 0;
        while (decodeState.index < length) {
          data[decodeState.index] = (char) (data[decodeState.index] - params[2]);
          decodeState.index++;
        }
      }

      result[0] = new String(data);
    } catch (Throwable thrown) {
      // Rethrows whatever was caught unchanged, including checked exceptions, without a throws
      // clause.
      throw rethrow(thrown);
    }
  }

  // Builds a short name from the seed bytes.
  private static void buildKey(int offset, byte step, int length, Object[] result) {
    byte[] bytes = emptyBytes;
    // The length is 1 - 2 * length; every call in decodeString passes keyStep + 1 with keyStep -1,
    // so length is 0 and the output is a single byte.
    byte[] output = new byte[1 - (2 * length)];

    int cursor = step + 4;
    offset += 112;

    int position = -1;
    if (bytes == null) {
      offset += cursor;
      position = -1;
    }
    while (true) {
      position += 1;
      output[position] = (byte) offset;
      cursor += 1;
      // With a one-byte output this breaks on the first pass, so bytes is never read.
      if (position == (output.length - 1)) {
        break;
      }
      offset += bytes[cursor];
    }

    // The high-byte constructor makes each byte one char, with 0 as its upper eight bits.
    result[0] = new String(output, 0);
  }

  static void initEncodedChars() {
    // Single-entry table, replaced each time this runs.
    encodedChars = new char[]{12553};
  }

  /**
   * The unchecked cast to T lets any Throwable escape a method that declares none; the
   * RuntimeException return type only lets callers write throw rethrow(...) so the compiler sees
   * the branch end.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
