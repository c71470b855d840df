/*
 * Reads one stroke shape object from a Lottie JSON stream and builds a ShapeStroke from it. The
 * static initializer sets xorKey through initXorKey, then builds the stroke key table NAMES, whose
 * last entry is produced at run time by decodeString, and the two-key table for dash entries.
 * parse walks the object's keys by their index in NAMES, hands colour, width and opacity to
 * AnimatableValueParser, and gathers dash entries into a list and an offset. decodeString turns a
 * char array into a String through helper methods looked up by reflection and cached in
 * ReflectionCache.methodCache, masking each value with xorKey, so initXorKey must run before the
 * first decode.
 */
package com.alibaba.griver.lottie.parser;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;

import com.alibaba.griver.lottie.LottieComposition;
import com.alibaba.griver.lottie.model.animatable.AnimatableColorValue;
import com.alibaba.griver.lottie.model.animatable.AnimatableFloatValue;
import com.alibaba.griver.lottie.model.animatable.AnimatableIntegerValue;
import com.alibaba.griver.lottie.model.content.ShapeStroke;
import com.alibaba.griver.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import o.DecoderState;
import o.ReflectionCache;

class ShapeStrokeParser {
   /**
    * Set only by initXorKey; XOR-ed with a fixed constant to form the mask applied to every value
    * decodeString gets back from its first helper.
    */
   private static long xorKey;
   /**
    * Byte source for buildKeyString; decodeString reads its entry at index 3 to seed the helper
    * method name.
    */
   public static final byte[] encodedBytes = {};
   public static final int keyIndex;
   // Control-flow counters updated alongside the decoding and parsing steps.
   private static int decodeFlow;
   private static int decodeFlowStep;
   private static int parseFlow;
   private static int parseFlowStep;
   /**
    * Key table for the stroke object; the index selectName returns picks the case in parse, and
    * index 8 is the dash array key.
    */
   private static JsonReader.Options NAMES;
   /**
    * Key table for each dash array element: index 0 is the entry's name, index 1 its animated
    * value.
    */
   private static final JsonReader.Options DASH_PATTERN_NAMES;

   static {
      keyIndex = 239;
      decodeFlow = 0;
      decodeFlowStep = 1;
      parseFlow = 0;
      parseFlowStep = 1;
      // Must precede the decodeString call below, which reads xorKey.
      initXorKey();
      String[] names = new String[9];
      names[0] = "";
      names[1] = "";
      names[2] = "";
      names[3] = "";
      names[4] = "";
      names[5] = "";
      names[6] = "";
      names[7] = "";
      // Entry 8 is the only key built at run time; the seed comes from a platform call and goes to
      // decodeString with a single encoded char.
      int seed = 32561 - Gravity.getAbsoluteGravity(0, 0);
      char[] encoded = {'\u3545'};
      Object[] decoded = new Object[1];
      decodeString(seed, encoded, decoded);
      // Interned so the key is the pooled String instance.
      names[8] = ((String) decoded[0]).intern();
      NAMES = JsonReader.Options.of(names);
      DASH_PATTERN_NAMES = JsonReader.Options.of("", "");
      int flow = parseFlowStep + 75;
      parseFlow = flow % 128;
      int flowParity = flow % 2;
   }

   private ShapeStrokeParser() {
   }

   /**
    * Reads keys until the current object has no more; it never opens or closes the object, so the
    * caller must have entered it and closes it afterwards. Keys that are absent leave their value
    * null, 0 or false, and unknown keys are skipped with their values.
    */
   static ShapeStroke parse(JsonReader reader, LottieComposition composition) throws IOException {
      ArrayList lineDashPattern = new ArrayList();
      String name = null;
      AnimatableFloatValue offset = null;
      AnimatableColorValue color = null;
      AnimatableIntegerValue opacity = null;
      AnimatableFloatValue width = null;
      ShapeStroke.LineCapType capType = null;
      ShapeStroke.LineJoinType joinType = null;
      float miterLimit = 0.0F;
      boolean hidden = false;

      while(reader.hasNext()) {
         switch(reader.selectName(NAMES)) {
         case 0:
            name = reader.nextString();
            break;
         case 1:
            color = AnimatableValueParser.parseColor(reader, composition);
            break;
         case 2:
            width = AnimatableValueParser.parseFloat(reader, composition);
            break;
         case 3:
            opacity = AnimatableValueParser.parseInteger(reader, composition);
            break;
         case 4:
            // JSON gives cap types counting from 1, so 1 maps to the first constant; 0 or a number
            // past the last constant throws ArrayIndexOutOfBoundsException.
            capType = ShapeStroke.LineCapType.values()[reader.nextInt() - 1];
            break;
         case 5:
            // Join types are also numbered from 1 and fail the same way on 0 or an out-of-range
            // number.
            joinType = ShapeStroke.LineJoinType.values()[reader.nextInt() - 1];
            break;
         case 6:
            // The double is narrowed to float, so very precise values lose digits.
            miterLimit = (float)reader.nextDouble();
            break;
         case 7:
            hidden = reader.nextBoolean();
            break;
         case 8:
            // Each array element is an object holding a name and a value; the name decides whether
            // the value is a dash length, a gap or the offset.
            reader.beginArray();

            while(reader.hasNext()) {
               int flow = parseFlow + 23;
               parseFlowStep = flow % 128;
               int flowParity = flow % 2;
               reader.beginObject();
               String dashName = null;
               // Starts from the offset seen so far, so an element that is not an offset leaves it
               // unchanged.
               AnimatableFloatValue currentOffset = offset;
               AnimatableFloatValue dashValue = null;

               // Same test as reader.hasNext().
               while((reader.hasNext() ^ true) != true) {
                  int dashKey = reader.selectName(DASH_PATTERN_NAMES);
                  // True for any key other than 0: key 1 parses the value, and any other key has
                  // its name and value skipped; key 0 falls to the else branch and stores the
                  // name.
                  if ((dashKey != 0 ? 3 : ' ') != ' ') {
                     if ((dashKey != 1 ? 0 : 1) == 1) {
                        dashValue = AnimatableValueParser.parseFloat(reader, composition);
                     } else {
                        reader.skipName();
                        reader.skipValue();
                        int skipFlow = parseFlow + 61;
                        parseFlowStep = skipFlow % 128;
                        int skipParity = skipFlow % 2;
                     }
                  } else {
                     dashName = reader.nextString();
                  }
               }

               reader.endObject();
               // An element without a name key is consumed and then ignored.
               if (dashName != null) {
                  dashName.hashCode();
                  // The hash only chooses which equals check runs; kind gets a value of 0 or more
                  // only when that check also passes, so a name that merely shares a hash gets -1.
                  int hash = dashName.hashCode();
                  short kind;
                  if (hash != 100) {
                     if (hash != 103) {
                        if (hash != 111 || dashName.equals("") ^ true) {
                           kind = -1;
                        } else {
                           int matchFlow = parseFlow + 11;
                           parseFlowStep = matchFlow % 128;
                           int matchParity = matchFlow % 2;
                           kind = 2;
                        }
                     } else if (dashName.equals("") ^ true) {
                        kind = -1;
                     } else {
                        int matchFlow = parseFlow + 39;
                        parseFlowStep = matchFlow % 128;
                        // The parity here picks kind 0 or 1, and the switch below treats both the
                        // same way.
                        if (matchFlow % 2 == 0) {
                           kind = 0;
                        } else {
                           kind = 1;
                        }
                     }
                  } else {
                     // For hash 100 the name to compare against is produced at run time by
                     // decodeString.
                     int seed = AndroidCharacter.getMirror('0') + 32513;
                     char[] encoded = {'\u3545'};
                     Object[] decoded = new Object[1];
                     decodeString(seed, encoded, decoded);
                     if ((dashName.equals(((String) decoded[0]).intern()) ^ true) != true) {
                        kind = 0;
                     } else {
                        kind = -1;
                     }
                  }

                  // Kinds 0 and 1 mark the composition as dashed and append the value, which stays
                  // null when the element had no value key; kind 2 replaces the offset; -1 drops
                  // the element.
                  switch(kind) {
                  case 0:
                  case 1:
                     composition.setHasDashPattern(true);
                     lineDashPattern.add(dashValue);
                     break;
                  case 2:
                     currentOffset = dashValue;
                     break;
                  default:
                     break;
                  }
               }

               // Carries the latest offset element forward; after the array, offset holds the last
               // one found.
               offset = currentOffset;
            }

            reader.endArray();
            // A single entry is repeated so the pattern has a matching dash and gap, e.g. [d]
            // becomes [d, d]; an empty list stays empty.
            if (lineDashPattern.size() == 1) {
               lineDashPattern.add(lineDashPattern.get(0));
            }
            break;
         default:
            reader.skipValue();
         }
      }

      return new ShapeStroke(name, offset, lineDashPattern, color, opacity, width, capType, joinType, miterLimit, hidden);
   }

   // Decodes an encrypted string through helper methods that are resolved reflectively and cached by id.
   private static void decodeString(int seed, char[] encoded, Object[] result) {
      // Any Throwable thrown inside, checked or not, leaves through rethrow without being wrapped;
      // on success the String lands in result[0].
      try {
         DecoderState state = new DecoderState();
         state.seed = seed;
         int length = encoded.length;
         long[] decoded = new long[length];
         // state.index is reset here and not changed again by this method, so each loop ends only
         // because the second helper call advances it.
         state.index = 0;

         while(state.index < encoded.length) {
            int flow = decodeFlowStep + 55;
            decodeFlow = flow % 128;
            int flowParity = flow % 2;

            try {
               int index = state.index;
               char encodedChar = encoded[state.index];
               long value;

               try {
                  Object[] args = new Object[3];
                  args[2] = state;
                  args[1] = state;
                  args[0] = (int) encodedChar;
                  // Cached by id, so the reflective class and method lookup runs only once and
                  // later calls reuse the stored Method.
                  Object method = ReflectionCache.methodCache.get(-551805195);
                  if (method == null) {
                     Class helperClass = (Class) ReflectionCache.loadClass(3 - (ViewConfiguration.getTapTimeout() >> 16),
                           (char) (TextUtils.indexOf("", "", 0, 0) + 39134),
                           ImageFormat.getBitsPerPixel(0) + 234);
                     // The helper's method name is rebuilt by buildKeyString from bytes in
                     // encodedBytes.
                     byte nameLength = (byte) (encodedBytes[3] + 1);
                     byte nameStart = (byte) encodedBytes[3];
                     Object[] methodName = new Object[1];
                     buildKeyString(nameLength, (byte) nameLength, nameStart, methodName);
                     method = helperClass.getMethod((String) methodName[0], int.class, Object.class, Object.class);
                     ReflectionCache.methodCache.put(-551805195, method);
                  }

                  value = (Long) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  // Reflection wraps the helper's exception, so the cause is rethrown so callers
                  // see the helper's own exception rather than the wrapper.
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }

                  throw e;
               }

               // Unmasks the helper's value for this position; the second pass keeps only its low
               // 16 bits.
               decoded[index] = value ^ (xorKey ^ 0xf5bf9adbd83219c1L);

               try {
                  Object[] args = new Object[2];
                  args[1] = state;
                  args[0] = state;
                  Object method = ReflectionCache.methodCache.get(1149731116);
                  if (method == null) {
                     float maxVolume = AudioTrack.getMaxVolume();
                     // Class id is 40 plus the sign of the maximum volume, e.g. 41 when that
                     // volume is positive.
                     int classId = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 40;
                     char classKey = (char) (48 - AndroidCharacter.getMirror('0'));
                     float minVolume = AudioTrack.getMinVolume();
                     method = ((Class) ReflectionCache.loadClass(classId, classKey,
                           1707 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                           .getMethod("", Object.class, Object.class);
                     ReflectionCache.methodCache.put(1149731116, method);
                  }

                  ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }

                  throw e;
               }
            } catch (Exception e) {
               throw e;
            }
         }

         char[] chars = new char[length];
         state.index = 0;

         // Second pass narrows each unmasked value to a char; both branches store the same char
         // and use the same cached helper to advance state.index.
         while(state.index < encoded.length) {
            int flow = decodeFlowStep + 93;
            decodeFlow = flow % 128;
            if (flow % 2 != 0) {
               chars[state.index] = (char) (int) decoded[state.index];

               try {
                  Object[] args = new Object[2];
                  args[1] = state;
                  args[0] = state;
                  Object method = ReflectionCache.methodCache.get(1149731116);
                  if (method == null) {
                     long nanos = SystemClock.elapsedRealtimeNanos();
                     // Class id is 42 minus the sign of the elapsed time, so 41 for any positive
                     // reading.
                     int classId = 42 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1);
                     char classKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                     long laterNanos = SystemClock.elapsedRealtimeNanos();
                     method = ((Class) ReflectionCache.loadClass(classId, classKey,
                           (laterNanos < 0L ? -1 : laterNanos == 0L ? 0 : 1) + 1706))
                           .getMethod("", Object.class, Object.class);
                     ReflectionCache.methodCache.put(1149731116, method);
                  }

                  ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }

                  throw e;
               }

               try {
                  int trap = 44 / 0;
                  continue;
               } catch (Throwable e) {
                  throw e;
               }
            }

            chars[state.index] = (char) (int) decoded[state.index];

            try {
               Object[] args = new Object[2];
               args[1] = state;
               args[0] = state;
               Object method = ReflectionCache.methodCache.get(1149731116);
               if (method == null) {
                  // Only used when the helper is not cached yet; any of the three lookups stores
                  // the method under the same id.
                  int classId = 41 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                  char classKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                  long cpuTime = android.os.Process.getElapsedCpuTime();
                  method = ((Class) ReflectionCache.loadClass(classId, classKey,
                        (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 1706))
                        .getMethod("", Object.class, Object.class);
                  ReflectionCache.methodCache.put(1149731116, method);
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

         // The chars are copied into a new String, which is the only output.
         result[0] = new String(chars);
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   // Rebuilds a helper method name from encodedBytes.
   private static void buildKeyString(int lengthSeed, int valueSeed, short start, Object[] result) {
      // Output holds lengthSeed*3+1 bytes: the first is 111 - valueSeed*4, and each later byte
      // subtracts source[position] from the previous one, with position starting at start+5. With
      // lengthSeed 0 the result has one byte and source is never indexed.
      byte[] source = encodedBytes;
      int value = 111 - valueSeed * 4;
      int position = start + 4;
      int length = lengthSeed * 3 + 1;
      byte[] output = new byte[length];
      int outputIndex;
      if (source == null) {
         value = -length + position;
         outputIndex = 0;
      } else {
         outputIndex = 0;
      }

      while(true) {
         ++position;
         int nextIndex = outputIndex + 1;
         output[outputIndex] = (byte) value;
         if (nextIndex == length) {
            // This String constructor uses 0 as the high byte, so each output byte becomes one
            // char from 0 to 255.
            result[0] = new String(output, 0);
            return;
         }

         byte delta = source[position];
         outputIndex = nextIndex;
         value = -delta + value;
      }
   }

   static void initXorKey() {
      // Runs from the static initializer before the first decodeString call, which depends on this
      // value.
      xorKey = -7919988179788026656L;
   }

   /**
    * Erasure turns the cast into a no-op, so a checked Throwable escapes without a throws clause;
    * it never returns, and the RuntimeException return type lets callers write throw rethrow(e).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
