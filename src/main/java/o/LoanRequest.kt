/*
 * Builds a loan request whose seven string fields are serialised to JSON and rendered as text, on
 * top of the shared parameters from BaseRequest. toJson and toString hold none of their keys or
 * labels as literals: each one is produced at call time by decodeField or decodeChars, which write
 * into a one-element array that the caller reads back, casts and interns. Both decoders reach
 * helper methods by reflection and keep each Method in ReflectionCache.methods under a fixed
 * integer id, so the lookup is skipped while an entry stays cached. Companion counters are read
 * and rewritten on every call, and their parity decides whether a method returns or throws.
 */
package o

import app.BaseRequest

import app.EventCatalog

import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import org.json.JSONObject
import java.lang.reflect.Method
import java.util.Collections

/**
 * Each constructor parameter is a public mutable JVM field whose Gson serialized name equals the
 * property name, so Gson and Java callers see the same seven strings.
 */
class LoanRequest(@JvmField @SerializedName("amount") var amount: String, @JvmField @SerializedName("currency") var currency: String, @JvmField @SerializedName("lenderMsisdn") var lenderMsisdn: String, @JvmField @SerializedName("repaymentType") var repaymentType: String, @JvmField @SerializedName("repaymentDate") var repaymentDate: String, @JvmField @SerializedName("lenderName") var lenderName: String, @JvmField @SerializedName("loanFee") var loanFee: String) : BaseRequest() {

   /**
    * Both branches pick LOAN_REQUEST; only the parity of callTick + 115 decides whether the call
    * returns or fails first. callTick is private and assigned nowhere in this class, so from its
    * initial 0 the tick is 115, which is odd, and the first branch runs; callTickMod receives 115
    * % 128 = 115.
    */
   override fun getRequestType(): EventCatalog.Type {
      val tick: Int = callTick + 115
      callTickMod = tick % 128
      val type: EventCatalog.Type
      if (tick % 2 != 0) {
         type = EventCatalog.Type.LOAN_REQUEST
      } else {
         type = EventCatalog.Type.LOAN_REQUEST
         // Throws when the counter is even.
         val trap: Int = 70 / 0
      }
      return type
   }

   /**
    * Builds the map in three layers: a copy of baseParams(), so the base map itself is not
    * changed, then extraParams(), which replaces any base entry with the same key, and last the
    * seven own fields, which replace either layer.
    */
   override fun toJson(): String {
      val map: HashMap<String, Any?> = HashMap(baseParams())
      map.putAll(extraParams())
      // Each key comes back through a one-element out array. The cast to String relies on the
      // decoder having filled slot 0, and intern() makes equal keys share one String instance.
      val amountKey: Array<Any?> = arrayOfNulls(1)
      // The numeric arguments are arithmetic on Android calls with empty or zero inputs. For
      // example, TextUtils.indexOf("", '0') returns -1, so the offset here is 260 - (-1) = 261.
      decodeField(true, charArrayOf(), 2 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), 260 - TextUtils.indexOf("", '0'), ExpandableListView.getPackedPositionType(0L) + 6, amountKey)
      map.put((amountKey[0] as String).intern(), amount)
      val currencyKey: Array<Any?> = arrayOfNulls(1)
      decodeField(false, charArrayOf(), 53 - AndroidCharacter.getMirror('0').code, 260 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), KeyEvent.getDeadChar(0, 0) + 8, currencyKey)
      map.put((currencyKey[0] as String).intern(), currency)
      // The sign of elapsedRealtimeNanos, which is 1 once the clock is running, is shifted down by
      // one, so a running clock gives a seed char of 0.
      val elapsedRealtimeNanos: Long = SystemClock.elapsedRealtimeNanos()
      val lenderMsisdnKey: Array<Any?> = arrayOfNulls(1)
      decodeChars(charArrayOf(), ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1).toChar(), charArrayOf(), charArrayOf(), ViewConfiguration.getPressedStateDuration() shr 16, lenderMsisdnKey)
      map.put((lenderMsisdnKey[0] as String).intern(), lenderMsisdn)
      val repaymentTypeKey: Array<Any?> = arrayOfNulls(1)
      decodeChars(charArrayOf(), (KeyEvent.getDeadChar(0, 0) + 38848).toChar(), charArrayOf(), charArrayOf(), 959810927 - (ViewConfiguration.getDoubleTapTimeout() shr 16), repaymentTypeKey)
      map.put((repaymentTypeKey[0] as String).intern(), repaymentType)
      val repaymentDateKey: Array<Any?> = arrayOfNulls(1)
      decodeField(true, charArrayOf(), 12 - TextUtils.indexOf("", ""), 255 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), MotionEvent.axisFromString("") + 14, repaymentDateKey)
      map.put((repaymentDateKey[0] as String).intern(), repaymentDate)
      val zoomControlsTimeout: Long = ViewConfiguration.getZoomControlsTimeout()
      val lenderNameKey: Array<Any?> = arrayOfNulls(1)
      // TextUtils.indexOf("", '0', 0) is -1, so the seed char is 0. The shift is the sign of the
      // zoom timeout minus one.
      decodeChars(charArrayOf(), (TextUtils.indexOf("", '0', 0) + 1).toChar(), charArrayOf(), charArrayOf(), (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1, lenderNameKey)
      map.put((lenderNameKey[0] as String).intern(), lenderName)
      // convertQuartSecToDecDegrees(0) yields 0.0, so the sign expression below turns into char 0.
      val degrees: Double = CdmaCellLocation.convertQuartSecToDecDegrees(0)
      val loanFeeKey: Array<Any?> = arrayOfNulls(1)
      decodeChars(charArrayOf(), (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(), charArrayOf(), charArrayOf(), TextUtils.indexOf("", '0') - 1700546608, loanFeeKey)
      map.put((loanFeeKey[0] as String).intern(), loanFee)
      // Drop entries whose value is null.
      val values: MutableCollection<Any?> = map.values
      // Removing through the values view deletes the matching entries from the map itself.
      // removeAll with a singleton drops every null value, not only the first one.
      values.removeAll(Collections.singleton(null))
      // JSONObject serialises what is left. HashMap keeps no insertion order, so the key order in
      // the output string is not the order of the put calls.
      val json: String = JSONObject(map).toString()
      // This is the same parity gate as getRequestType with a step of 17: from callTick 0 the tick
      // is 17, which is odd, so json is returned.
      val tick: Int = callTick + 17
      callTickMod = tick % 128
      if (tick % 2 != 0) {
         return json
      }
      // Throws when the counter is even.
      throw NullPointerException()
   }

   /**
    * Appends a decoded label before each field, in constructor order, then one more label,
    * BaseRequest's own toString and a closing brace. Only the labels pass through the decoders;
    * the field values are appended as they are.
    */
   override fun toString(): String {
      val builder: StringBuilder = StringBuilder()
      val amountLabel: Array<Any?> = arrayOfNulls(1)
      decodeField(true, charArrayOf(), 9 - TextUtils.lastIndexOf("", '0'), 240 - (Process.myPid() shr 22), 26 - TextUtils.getTrimmedLength(""), amountLabel)
      builder.append((amountLabel[0] as String).intern()).append(amount)
      val currencyLabel: Array<Any?> = arrayOfNulls(1)
      decodeChars(charArrayOf(), (25957 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(), charArrayOf(), charArrayOf(), View.MeasureSpec.getMode(0), currencyLabel)
      builder.append((currencyLabel[0] as String).intern()).append(currency)
      // complexToFraction with complex value 0 evaluates to 0.0f, so the sign used as the shift
      // below is 0.
      val fraction: Float = TypedValue.complexToFraction(0, 0.0f, 0.0f)
      val lenderMsisdnLabel: Array<Any?> = arrayOfNulls(1)
      decodeChars(charArrayOf(), (Process.getGidForName("") + 25033).toChar(), charArrayOf(), charArrayOf(), if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1, lenderMsisdnLabel)
      builder.append((lenderMsisdnLabel[0] as String).intern()).append(lenderMsisdn)
      // AudioTrack.getMinVolume returns 0.0f, so the sign term adds 0 to the constant in the
      // shift.
      val minVolume: Float = AudioTrack.getMinVolume()
      val repaymentTypeLabel: Array<Any?> = arrayOfNulls(1)
      decodeChars(charArrayOf(), ((ViewConfiguration.getPressedStateDuration() shr 16) + 46746).toChar(), charArrayOf(), charArrayOf(), (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) - 1672015115, repaymentTypeLabel)
      builder.append((repaymentTypeLabel[0] as String).intern()).append(repaymentType)
      val uptimeMillis: Long = SystemClock.uptimeMillis()
      val repaymentDateLabel: Array<Any?> = arrayOfNulls(1)
      decodeChars(charArrayOf(), ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 42519).toChar(), charArrayOf(), charArrayOf(), (ViewConfiguration.getPressedStateDuration() shr 16) - 622115376, repaymentDateLabel)
      builder.append((repaymentDateLabel[0] as String).intern()).append(repaymentDate)
      val lenderNameLabel: Array<Any?> = arrayOfNulls(1)
      decodeField(false, charArrayOf(), 5 - TextUtils.getCapsMode("", 0, 0), 229 - (ViewConfiguration.getPressedStateDuration() shr 16), 16 - KeyEvent.getDeadChar(0, 0), lenderNameLabel)
      builder.append((lenderNameLabel[0] as String).intern()).append(lenderName)
      val degrees: Double = CdmaCellLocation.convertQuartSecToDecDegrees(0)
      val loanFeeLabel: Array<Any?> = arrayOfNulls(1)
      decodeField(false, charArrayOf(), 12 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1), 223 - TextUtils.indexOf("", "", 0), 12 - ExpandableListView.getPackedPositionChild(0L), loanFeeLabel)
      builder.append((loanFeeLabel[0] as String).intern()).append(loanFee)
      val packedPosition: Long = ExpandableListView.getPackedPositionForGroup(0)
      val baseLabel: Array<Any?> = arrayOfNulls(1)
      decodeField(false, charArrayOf(), 1 - (ViewConfiguration.getLongPressTimeout() shr 16), 204 - KeyEvent.keyCodeFromString(""), 5 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1), baseLabel)
      // super.toString() supplies the base request's text, and the closing brace ends the whole
      // string.
      val text: String = builder.append((baseLabel[0] as String).intern()).append(super.toString()).append('}').toString()
      // From callTick 0 the tick is 79, which is odd, so the built text is returned.
      val tick: Int = callTick + 79
      callTickMod = tick % 128
      if (tick % 2 != 0) {
         return text
      }
      // Throws when the counter is even.
      throw NullPointerException()
   }

   /**
    * State shared by every instance. The counters are plain vars rewritten on each call, and the
    * key fields feed the two decoders.
    */
   companion object {
      @JvmField
      val EMPTY_BYTES: ByteArray = byteArrayOf()
      const val KEY_SEED: Int = 209
      /**
       * decodeTick and decodeTickMod are rewritten from each other's values inside the decoders,
       * and their parity chooses branches in decodeField.
       */
      private var decodeTick: Int = 0
      private var decodeTickMod: Int = 1
      /**
       * callTick is read by each public method, and each resulting tick % 128 is stored in
       * callTickMod.
       */
      private var callTick: Int = 0
      private var callTickMod: Int = 1
      /**
       * keyInt is the second argument of the per-char mixing call in decodeField. keyMix, keyChar
       * and keyLong are folded into every output char of decodeChars.
       */
      private var keyInt: Int = 1972953023
      private var keyMix: Int = -477508964
      private var keyChar: Char = '\u4b59'
      private var keyLong: Long = -227277162837063012L

      // Shifts each char, mixes it through a reflectively loaded method, then optionally rotates and reverses the result.
      private fun decodeField(reverse: Boolean, source: CharArray, rotation: Int, offset: Int, length: Int, out: Array<Any?>) {
         // DecodeState carries index, the current char and the rotation. The loop below never
         // increments index itself: progress depends on the reflected advance call at the end of
         // each step, which receives the state as both arguments.
         val state: DecodeState = DecodeState()
         var chars: CharArray = CharArray(length)
         state.index = 0
         while (state.index < length) {
            val tick: Int = decodeTick + 15
            decodeTickMod = tick % 128
            state.current = source[state.index]
            // Adds offset to the char code before mixing. toChar keeps the low 16 bits, so a sum
            // above 0xFFFF wraps; for example, offset 3 on 'a' (97) gives 100.
            chars[state.index] = (offset + state.current.code).toChar()
            val position: Int = state.index
            val shifted: Char = chars[position]
            val key: Int = keyInt
            // The mixing method takes the shifted code and keyInt as two ints and returns a Char.
            // It is looked up only when id 1275234762 has no cache entry, and after that the
            // cached Method is reused.
            val mixed: Char = try {
               val args: Array<Any?> = arrayOfNulls(2)
               args[1] = key
               args[0] = shifted.code
               var method = ReflectionCache.methods.get(1275234762)
               if (method == null) {
                  val fraction: Float = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                  method = (ReflectionCache.loadClass(15 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1), TextUtils.getOffsetBefore("", 0).toChar(), Process.getGidForName("") + 1839) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                  ReflectionCache.methods.put(1275234762, method)
               }
               (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
               val cause: Throwable? = e.cause
               if (cause != null) {
                  throw cause
               }
               throw e
            }
            chars[position] = mixed
            // Advances the state to the next index.
            try {
               val args: Array<Any?> = arrayOfNulls(2)
               args[1] = state
               args[0] = state
               // The advance calls in the reverse loop use the same cache id, so whichever path
               // runs first stores the method for the others.
               var method = ReflectionCache.methods.get(-682232408)
               if (method == null) {
                  val type: Class<*> = ReflectionCache.loadClass(View.MeasureSpec.getSize(0) + 3, (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(), AndroidCharacter.getMirror('0').code + 1200) as Class<*>
                  val name: Array<Any?> = arrayOfNulls(1)
                  decodeString(24, 0, 0, name)
                  method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                  ReflectionCache.methods.put(-682232408, method)
               }
               (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
               val cause: Throwable? = e.cause
               if (cause != null) {
                  throw cause
               }
               throw e
            }
         }
         // Rotates left by rotation places, so the first rotation chars move to the end; "abcde"
         // with rotation 2 becomes "cdeab". Zero or a negative rotation leaves the array
         // unchanged. rotation must not exceed length, or the copy lengths turn negative and
         // arraycopy throws.
         if (rotation > 0) {
            val tick: Int = decodeTick + 17
            decodeTickMod = tick % 128
            state.rotation = rotation
            // A snapshot is needed because both arraycopy calls write into chars while reading the
            // original order.
            val copy: CharArray = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
            System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            val tickAfter: Int = decodeTick + 101
            decodeTickMod = tickAfter % 128
         }
         // Reverses into a new array. For each index, the branch is chosen by the parity of
         // decodeTickMod + 13, and that sum, taken mod 128, is written to decodeTick.
         if (reverse) {
            val reversed: CharArray = CharArray(length)
            state.index = 0
            while (state.index < length) {
               val tick: Int = decodeTickMod + 13
               decodeTick = tick % 128
               if (tick % 2 != 0) {
                  reversed[state.index] = chars[length shl state.index shl 1]
                  try {
                     val args: Array<Any?> = arrayOfNulls(2)
                     args[1] = state
                     args[0] = state
                     var method = ReflectionCache.methods.get(-682232408)
                     if (method == null) {
                        val uptimeMillis: Long = SystemClock.uptimeMillis()
                        val type: Class<*> = ReflectionCache.loadClass((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 2, TextUtils.indexOf("", "", 0).toChar(), 1248 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)) as Class<*>
                        val name: Array<Any?> = arrayOfNulls(1)
                        decodeString(24, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-682232408, method)
                     }
                     (method as Method).invoke(null, *args)
                  } catch (e: Throwable) {
                     val cause: Throwable? = e.cause
                     if (cause != null) {
                        throw cause
                     }
                     throw e
                  }
                  continue
               }
               // The mirror index sends the char at position i to slot length - 1 - i; with length
               // 5, index 0 reads chars[4], so "cdeab" becomes "baedc".
               reversed[state.index] = chars[length - state.index - 1]
               try {
                  val args: Array<Any?> = arrayOfNulls(2)
                  args[1] = state
                  args[0] = state
                  var method = ReflectionCache.methods.get(-682232408)
                  if (method == null) {
                     val complexToFloat: Float = TypedValue.complexToFloat(0)
                     val type: Class<*> = ReflectionCache.loadClass((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 3, (-1 - MotionEvent.axisFromString("")).toChar(), 1248 - TextUtils.getTrimmedLength("")) as Class<*>
                     val name: Array<Any?> = arrayOfNulls(1)
                     decodeString(24, 0, 0, name)
                     method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                     ReflectionCache.methods.put(-682232408, method)
                  }
                  (method as Method).invoke(null, *args)
               } catch (e: Throwable) {
                  val cause: Throwable? = e.cause
                  if (cause != null) {
                     throw cause
                  }
                  throw e
               }
            }
            // From here on, chars refers to the reversed copy.
            chars = reversed
         }
         val text: String = String(chars)
         // out[0] is the only result channel. It is stored only when decodeTick + 105 is odd;
         // callers cast out[0] straight to String.
         val tick: Int = decodeTick + 105
         decodeTickMod = tick % 128
         if (tick % 2 == 0) {
            // Throws when the counter is even.
            val trap: Int = 42 / 0
            out[0] = text
            return
         }
         out[0] = text
      }

      // Stream decoder whose key schedule runs through reflectively loaded methods.
      private fun decodeChars(source: CharArray, seed: Char, keyChars: CharArray, mixChars: CharArray, shift: Int, out: Array<Any?>) {
         // CipherState holds the index and an output char. The reflected helpers read and update
         // it, and after each step its output becomes the new mix entry.
         val state: CipherState = CipherState()
         val mixLength: Int = mixChars.size
         val mix: CharArray = CharArray(mixLength)
         val keyLength: Int = keyChars.size
         val keys: CharArray = CharArray(keyLength)
         // Both tables are copied first, so the caller's arrays keep their contents when mix[0]
         // and keys[2] change below.
         System.arraycopy(mixChars, 0, mix, 0, mixLength)
         System.arraycopy(keyChars, 0, keys, 0, keyLength)
         // mix[0] is XORed with seed and keys[2] is raised by the low 16 bits of shift, so the
         // same tables give different streams for different seeds and shifts.
         mix[0] = (mix[0].code xor seed.code).toChar()
         keys[2] = (keys[2].code + shift.toChar().code).toChar()
         val sourceLength: Int = source.size
         val result: CharArray = CharArray(sourceLength)
         state.index = 0
         // Unlike decodeField, this loop increments index itself at the end of each step.
         while (state.index < sourceLength) {
            val tick: Int = decodeTick + 87
            decodeTickMod = tick % 128
            // Two reflected calls read the state and return indices: first selects from keys, and
            // second selects from both mix and keys.
            val first: Int = try {
               val args: Array<Any?> = arrayOf(state)
               var method = ReflectionCache.methods.get(-1863018288)
               if (method == null) {
                  val size: Int = 3 - View.combineMeasuredStates(0, 0)
                  val complexToFloat: Float = TypedValue.complexToFloat(0)
                  val type: Class<*> = ReflectionCache.loadClass(size, (10171 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar(), 1272 - (ViewConfiguration.getJumpTapTimeout() shr 16)) as Class<*>
                  val name: Array<Any?> = arrayOfNulls(1)
                  decodeString(2, 0, 0, name)
                  method = type.getMethod(name[0] as String, Any::class.java)
                  ReflectionCache.methods.put(-1863018288, method)
               }
               (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
               val cause: Throwable? = e.cause
               if (cause != null) {
                  throw cause
               }
               throw e
            }
            val second: Int = try {
               val args: Array<Any?> = arrayOf(state)
               var method = ReflectionCache.methods.get(1841754705)
               if (method == null) {
                  val type: Class<*> = ReflectionCache.loadClass(View.resolveSize(0, 0) + 87, (TextUtils.indexOf("", "", 0) + 6549).toChar(), 451 - ExpandableListView.getPackedPositionChild(0L)) as Class<*>
                  val name: Array<Any?> = arrayOfNulls(1)
                  decodeString(0, 0, 0, name)
                  method = type.getMethod(name[0] as String, Any::class.java)
                  ReflectionCache.methods.put(1841754705, method)
               }
               (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
               val cause: Throwable? = e.cause
               if (cause != null) {
                  throw cause
               }
               throw e
            }
            // Takes the mix char at index % 4, so index 5 uses mix[1], and multiplies it by 32718.
            // The helper receives the full Int product, which can exceed 16 bits.
            val product: Int = mix[state.index % 4].code * 32718
            val keyAtFirst: Char = keys[first]
            // The return value of this call is not used. Its effect on state is what matters,
            // because state.output is read after the next call.
            try {
               val args: Array<Any?> = arrayOfNulls(3)
               args[2] = keyAtFirst.code
               args[1] = product
               args[0] = state
               var method = ReflectionCache.methods.get(1039328721)
               if (method == null) {
                  val size: Int = TextUtils.indexOf("", '0', 0) + 4
                  val threadTime: Long = SystemClock.currentThreadTimeMillis()
                  val type: Class<*> = ReflectionCache.loadClass(size, ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1).toChar(), 1600 - View.MeasureSpec.makeMeasureSpec(0, 0)) as Class<*>
                  val name: Array<Any?> = arrayOfNulls(1)
                  decodeString(54, 0, 0, name)
                  method = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                  ReflectionCache.methods.put(1039328721, method)
               }
               (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
               val cause: Throwable? = e.cause
               if (cause != null) {
                  throw cause
               }
               throw e
            }
            // The next helper combines mix[second] times 32718 with keys[first] and returns the
            // char that is stored back at keys[second].
            val nextProduct: Int = mix[second].code * 32718
            val nextKey: Char = keys[first]
            val swapped: Char = try {
               val args: Array<Any?> = arrayOfNulls(2)
               args[1] = nextKey.code
               args[0] = nextProduct
               var method = ReflectionCache.methods.get(447078612)
               if (method == null) {
                  val size: Int = 3 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                  val fraction: Float = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                  val type: Class<*> = ReflectionCache.loadClass(size, (40748 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar(), 1565 - View.MeasureSpec.getSize(0)) as Class<*>
                  val name: Array<Any?> = arrayOfNulls(1)
                  decodeString(55, 0, 0, name)
                  method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                  ReflectionCache.methods.put(447078612, method)
               }
               (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
               val cause: Throwable? = e.cause
               if (cause != null) {
                  throw cause
               }
               throw e
            }
            // keys[second] and mix[second] are overwritten at every step, so each step depends on
            // all earlier ones and the chars must be decoded in order from index 0.
            keys[second] = swapped
            mix[second] = state.output
            val position: Int = state.index
            val sourceChar: Char = source[state.index]
            // The three key fields are each XORed with this same 64-bit mask. keyMix is then
            // narrowed to Int and keyChar to a 16-bit char before they are combined.
            val mask: Long = 0xfcd88c9fe389ca9cUL.toLong()
            // The final toChar keeps only the low 16 bits of the combined long, so each key
            // contributes just its low 16 bits to the output char.
            result[position] = ((mix[second].code xor sourceChar.code).toLong()
                  xor (keyLong xor mask)
                  xor (keyMix.toLong() xor mask).toInt().toLong()
                  xor (keyChar.code.toLong() xor mask).toInt().toChar().code.toLong()).toInt().toChar()
            state.index++
            val tickAfter: Int = decodeTick + 59
            decodeTickMod = tickAfter % 128
         }
         // result has the same length as source, so an empty source yields an empty String.
         out[0] = String(result)
      }

      // Builds a method name from the byte table.
      private fun decodeString(offset: Int, start: Short, size: Int, out: Array<Any?>) {
         val table: ByteArray = EMPTY_BYTES
         // length is 1 - size * 3, so size 0, which every call in this class passes, gives a
         // one-byte result. The loop then writes value once and returns at position 0, before it
         // reads the table.
         val length: Int = 1 - size * 3
         var index: Int = 3 - start * 3
         var value: Int = 122 - offset
         val bytes: ByteArray = ByteArray(length)
         val last: Int = length - 1
         var position: Int
         if (table == null) {
            value += index
            position = 0
         } else {
            position = 0
         }
         while (true) {
            index++
            bytes[position] = value.toByte()
            if (position == last) {
               // ISO_8859_1 maps each byte to the char with the same unsigned value from 0 to 255,
               // so bytes become chars one to one.
               out[0] = String(bytes, Charsets.ISO_8859_1)
               return
            }
            // On longer outputs, value becomes a running sum of table bytes, and toByte keeps only
            // its low 8 bits at each store.
            position++
            value = table[index] + value
         }
      }
   }
}
