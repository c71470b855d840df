/*
 * Describes a MINI_APP_SERVICE_MANAGER request that carries an msisdn and a language. Callers get
 * instances only through Builder, because both constructors are private. Like the stub request,
 * its JSON body is its toString text: msisdn, language and super.toString() filled into a pattern
 * built at run time by decodeChars. decodeChars copies its key and seed arrays and then loops once
 * per data character. In each pass, four helpers resolved by reflection and cached in
 * ReflectionCache.PlaybackStateCompat$CustomAction compute indices and mix values into a shared
 * state object, and the data character is then XORed with the key material. isEnabled always
 * reports true.
 */
package o;

import app.BaseRequest;

import app.EventCatalog;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Method;

public class IIpcChannel extends BaseRequest {
   public static final byte[] NAME_BYTES = {};
   public static final int NAME_SEED = 148;
   private static int decodeSeed = 0;
   private static int decodeState = 1;
   private static int branchSeed = 0;
   private static int branchState = 1;
   /**
    * decodeMask, decodeChar and decodeKey are each XORed with the same 64-bit constant where they
    * are used in the output step.
    */
   private static int decodeMask = -477508964;
   private static char decodeChar = '\udcf6';
   private static long decodeKey = -227277162837063012L;
   @SerializedName("msisdn")
   private String msisdn;
   @SerializedName("language")
   private String language;

   private IIpcChannel() {
   }

   /**
    * Copies the inherited base fields and this class's two strings, so later msisdn() calls on a
    * Builder do not change an instance it has already built.
    */
   private IIpcChannel(IIpcChannel source) {
      super(source.requestId, source.sessionId, source.channel, source.timestamp, source.extras);
      this.msisdn = source.msisdn;
      this.language = source.language;
   }

   @Override
   public final EventCatalog.Type getRequestType() {
      int counter = branchSeed + 33;
      branchState = counter % 128;
      int parity = counter % 2;
      EventCatalog.Type type = EventCatalog.Type.MINI_APP_SERVICE_MANAGER;
      counter = branchSeed + 125;
      branchState = counter % 128;
      if ((counter % 2 == 0 ? 99 : 28) != 99) {
         return type;
      }

      ((IIpcChannel) null).superHashCode();
      return type;
   }

   @Override
   public String toString() {
      int counter = branchState + 13;
      branchSeed = counter % 128;
      int parity = counter % 2;
      Object[] args = new Object[]{this.msisdn, this.language, super.toString()};
      char[] seed = {};
      char[] data = {};
      int offset = TextUtils.getTrimmedLength("");
      char[] key = {};
      // mask is 38744 minus the scroll-bar size shifted right by 8, so any size below 256 leaves
      // it at 38744.
      char mask = (char) (38744 - (ViewConfiguration.getScrollBarSize() >> 8));
      Object[] result = new Object[1];
      decodeChars(seed, data, offset, key, mask, result);
      String text = String.format(((String) result[0]).intern(), args);
      counter = branchSeed + 85;
      branchState = counter % 128;
      if ((counter % 2 == 0 ? 51 : 52) != 51) {
         return text;
      }

      int crash = 0 / 0;
      return text;
   }

   @Override
   public final String toJson() {
      int counter = branchSeed + 123;
      branchState = counter % 128;
      int parity = counter % 2;
      String text = this.toString();
      counter = branchSeed + 89;
      branchState = counter % 128;
      if (counter % 2 != 0) {
      } else {
         int length = ((Object[]) null).length;
      }

      return text;
   }

   // Decodes an obfuscated char sequence into out[0].
   private static void decodeChars(char[] seed, char[] data, int offset, char[] key, char mask, Object[] out) {
      try {
         // The state object carries the write cursor and a key value between the helpers and the
         // output step.
         com_alibaba_ariver_engine_ExtOpt$2$1 state = new com_alibaba_ariver_engine_ExtOpt$2$1();
         int keyLength = key.length;
         char[] keyCopy = new char[keyLength];
         int seedLength = seed.length;
         char[] seedCopy = new char[seedLength];
         // Working on copies leaves the caller's key and seed arrays unchanged while the loop
         // rewrites entries.
         System.arraycopy(key, 0, keyCopy, 0, keyLength);
         System.arraycopy(seed, 0, seedCopy, 0, seedLength);
         // Before the loop, only the first key char is XORed with mask and only the third seed
         // char is shifted by offset.
         keyCopy[0] ^= mask;
         seedCopy[2] += (char) offset;
         int dataLength = data.length;
         char[] decoded = new char[dataLength];
         state.write = 0;
         while (true) {
            // The loop ends once state.write reaches the data length, so the output always has
            // exactly one char per data char.
            if ((state.write < dataLength ? 0 : 1) != 0) {
               String text = new String(decoded);
               int finishCounter = decodeState + 111;
               decodeSeed = finishCounter % 128;
               if ((finishCounter % 2 != 0 ? 0 : 1) != 1) {
                  int crash = 39 / 0;
               }

               out[0] = text;
               return;
            }

            int stepCounter = decodeSeed + 33;
            decodeState = stepCounter % 128;
            int stepParity = stepCounter % 2;
            int seedIndex;
            try {
               Object[] args = {state};
               Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-1863018288);
               if (method == null) {
                  long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                  long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                  Class type = (Class) ReflectionCache.read(4 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 10172), View.MeasureSpec.getSize(0) + 1272);
                  byte zero = (byte) 0;
                  Object[] name = new Object[1];
                  // Each of the four helper names here is built with lengthSeed 0, which gives a
                  // one-byte name, so NAME_BYTES is never read.
                  decodeName(zero, (byte) (zero | 0x35), zero, name);
                  method = type.getMethod((String) name[0], Object.class);
                  ReflectionCache.PlaybackStateCompat$CustomAction.put(-1863018288, method);
               }

               // The first two helpers read the state object and return the seed and key indices
               // used in this pass.
               seedIndex = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }

               throw e;
            }

            int keyIndex;
            try {
               Object[] args = {state};
               Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(1841754705);
               if (method == null) {
                  Class type = (Class) ReflectionCache.read((ViewConfiguration.getTouchSlop() >> 8) + 87, (char) (6549 - View.resolveSizeAndState(0, 0, 0)), ExpandableListView.getPackedPositionGroup(0L) + 452);
                  byte zero = (byte) 0;
                  Object[] name = new Object[1];
                  decodeName(zero, (byte) (zero | 0x37), zero, name);
                  method = type.getMethod((String) name[0], Object.class);
                  ReflectionCache.PlaybackStateCompat$CustomAction.put(1841754705, method);
               }

               keyIndex = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }

               throw e;
            }

            // Only the first four key chars feed this product, chosen by write % 4; at write 5
            // that is keyCopy[1].
            int scrambled = keyCopy[state.write % 4] * 32718;
            char seedChar = seedCopy[seedIndex];
            // The third helper receives the state, the scaled key char and the current seed char,
            // and it sets the state value that is read back into the key below.
            try {
               Object[] args = new Object[3];
               args[2] = (int) seedChar;
               args[1] = scrambled;
               args[0] = state;
               Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(1039328721);
               if (method == null) {
                  Class type = (Class) ReflectionCache.read(TextUtils.lastIndexOf("", '0', 0) + 4, (char) View.MeasureSpec.getMode(0), TextUtils.lastIndexOf("", '0', 0) + 1601);
                  byte zero = (byte) 0;
                  byte one = (byte) (zero + 1);
                  Object[] name = new Object[1];
                  decodeName(zero, one, (byte) (one - 1), name);
                  method = type.getMethod((String) name[0], Object.class, int.class, int.class);
                  ReflectionCache.PlaybackStateCompat$CustomAction.put(1039328721, method);
               }

               ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }

               throw e;
            }

            int keyProduct = keyCopy[keyIndex] * 32718;
            char nextSeedChar = seedCopy[seedIndex];
            char mixed;
            try {
               Object[] args = new Object[2];
               args[1] = (int) nextSeedChar;
               args[0] = keyProduct;
               Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(447078612);
               if (method == null) {
                  int classIndex = Color.rgb(0, 0, 0) + 16777219;
                  long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                  Class type = (Class) ReflectionCache.read(classIndex, (char) (40747 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)), Color.argb(0, 0, 0, 0) + 1565);
                  byte zero = (byte) 0;
                  byte same = zero;
                  Object[] name = new Object[1];
                  decodeName(zero, same, same, name);
                  method = type.getMethod((String) name[0], int.class, int.class);
                  ReflectionCache.PlaybackStateCompat$CustomAction.put(447078612, method);
               }

               mixed = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }

               throw e;
            }

            // The mixed char replaces the seed entry at keyIndex, and the state value replaces the
            // key entry, so each pass changes the inputs of the next.
            seedCopy[keyIndex] = mixed;
            keyCopy[keyIndex] = state.RemoteActionCompatParcelizer;
            int position = state.write;
            char dataChar = data[state.write];
            // The output char is the updated key char XORed with the data char and three derived
            // constants; only the low 16 bits survive the cast to char.
            long combined = keyCopy[keyIndex] ^ dataChar ^ (decodeKey ^ 0xfcd88c9fe389ca9cL);
            decoded[position] = (char) (int) ((int) (decodeMask ^ 0xfcd88c9fe389ca9cL) ^ combined ^ (char) (int) (decodeChar ^ 0xfcd88c9fe389ca9cL));
            // Advancing the cursor here is what moves the loop to the next data character.
            state.write++;
         }
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   // Builds a reflective member name from NAME_BYTES into out[0].
   private static void decodeName(short lengthSeed, int valueSeed, short offsetSeed, Object[] out) {
      int value = valueSeed + 67;
      byte[] source = NAME_BYTES;
      // position starts at 3 - offsetSeed * 4, so an offsetSeed of 0 starts at 3, and length is
      // lengthSeed * 2 + 1.
      int position = 3 - offsetSeed * 4;
      int length = lengthSeed * 2 + 1;
      byte[] bytes = new byte[length];
      int written;
      if (source == null) {
         value = length + -position;
         written = 0;
      } else {
         written = 0;
      }

      while (true) {
         int next = written + 1;
         bytes[written] = (byte) value;
         position++;
         if (next == length) {
            out[0] = new String(bytes, 0);
            return;
         }

         // Each following byte equals the previous one minus the next source byte; this is only
         // reached when length exceeds 1.
         byte delta = source[position];
         written = next;
         value += -delta;
      }
   }

   @Override
   public final boolean isEnabled() {
      int counter = branchSeed + 41;
      branchState = counter % 128;
      int parity = counter % 2;
      return true;
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   private int superHashCode() {
      return super.hashCode();
   }

   /**
    * Holds a single IIpcChannel that each setter mutates. build() copies it, so one Builder can
    * produce several instances. language is never set here and keeps its default.
    */
   public static final class Builder {
      private static int builderState = 1;
      private static int builderSeed = 0;
      private final IIpcChannel channel = new IIpcChannel();

      /**
       * Sets the msisdn on the shared instance and returns this, so calls can be chained.
       */
      public final Builder msisdn(String msisdn) {
         int counter = builderSeed + 123;
         builderState = counter % 128;
         if ((counter % 2 == 0 ? 66 : 27) != 66) {
            this.channel.msisdn = msisdn;
         } else {
            this.channel.msisdn = msisdn;
            ((Builder) null).superHashCode();
         }

         counter = builderState + 17;
         builderSeed = counter % 128;
         int parity = counter % 2;
         return this;
      }

      public final IIpcChannel build() {
         // The copy constructor takes a snapshot of the fields, so the result does not track later
         // changes to the builder.
         IIpcChannel result = new IIpcChannel(this.channel);
         int counter = builderState + 31;
         builderSeed = counter % 128;
         int parity = counter % 2;
         return result;
      }

      private int superHashCode() {
         return super.hashCode();
      }
   }
}
