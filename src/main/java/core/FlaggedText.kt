/*
 * Holds an optional flag and optional text with value equality, and renders them in toString with
 * two strings produced at run time by decodeText. decodeText first remaps the companion's keyChars
 * alphabet and its keyChar width through a method found by reflection, then decodes its input two
 * chars at a time against that grid, and finally XORs every char with a fixed constant. Each
 * reflected method is looked up once through ReflectionCache.methodCache under an integer key, and
 * decodeKey builds its name from keyTable. The companion counters are shared mutable state that
 * every call rewrites.
 */
package core

import android.graphics.Color
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.ReflectionCache
import o.DigraphState

/**
 * Both properties default to null, so FlaggedText() equals any other instance whose flag and text
 * are both null.
 */
data class FlaggedText(val flag: Boolean? = null, val text: String? = null) {
   companion object {
      // Counters whose parity selects between equivalent code paths
      private var counterA = 0
      private var counterB = 1
      private var seqA = 0
      private var seqB = 1
      /**
       * Seed char passed through the reflected char mapping in decodeText; the code of the mapped
       * char is the grid width used in every row and column calculation.
       */
      private var keyChar = '\ub73a'

      /**
       * Alphabet that decodeText remaps char by char and then indexes as a grid whose rows are as
       * wide as the mapped keyChar.
       */
      private var keyChars: CharArray? = charArrayOf()

      /**
       * Read by decodeKey as successive amounts subtracted from a running byte value; entries are
       * read only when the requested name is longer than one byte.
       */
      val keyTable: ByteArray = byteArrayOf()

      const val keySeed: Int = 208

   }

   override fun equals(other: Any?): Boolean {
      if (this === other) {
         return true
      }
      if (other !is FlaggedText) {
         return false
      }
      // For nullable types, != treats two nulls as equal and otherwise uses equals.
      if (this.flag != other.flag) {
         return false
      }
      if (this.text != other.text) {
         return false
      }
      return true
   }

   override fun hashCode(): Int {
      val i3 = flag?.hashCode() ?: 0
      // Standard 31-multiplier combination: flag true (Boolean hash 1231) with null text gives
      // 1231 * 31 = 38161, and both null give 0.
      val i4 = i3 * 31 + (text?.hashCode() ?: 0)
      return i4
   }

   override fun toString(): String {
      val builder = StringBuilder()
      // Each decodeText call takes a shift byte, an input char array, an output length and a
      // one-slot array that receives the string.
      val b = (54 - android.os.Process.getGidForName("")).toByte()
      val cs = charArrayOf()
      val i = 39 - TextUtils.getOffsetAfter("", 0)
      val os = arrayOfNulls<Any?>(1)
      decodeText(b, cs, i, os)
      // intern() returns the pooled canonical instance, so repeated toString calls share one copy
      // of the decoded string.
      val builder1 = builder.append((os[0] as String).intern()).append(flag)
      val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
      // The timeout is reduced to its sign, -1, 0 or 1, so b1 is 73, 74 or 75.
      val b1 = ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 74).toByte()
      val cs1 = charArrayOf()
      // Color.rgb(0, 0, 0) is the opaque-black int -16777216, so i1 is 12, the length of the
      // second decoded string.
      val i1 = Color.rgb(0, 0, 0) + 16777228
      val os1 = arrayOfNulls<Any?>(1)
      decodeText(b1, cs1, i1, os1)
      val s = builder1.append((os1[0] as String).intern()).append(text).append(')').toString()
      // Only the companion counter seqA changes here; the returned string does not depend on it.
      val i2 = seqB + 31
      seqA = i2 % 128
      return s
   }

   // Decodes an encrypted char sequence with a digraph table and stores the result in os[0]
   private fun decodeText(b:Byte, cs:CharArray, i:Int, os:Array<Any?>) {
      try {
         val opt = DigraphState()
         var cs1 = keyChars
         // Stage one: each char of keyChars goes through the reflected char mapping into a fresh
         // array, which then replaces cs1 as the grid alphabet for the pair step.
         if (cs1 != null) {
            val i1 = counterA + 87
            counterB = i1 % 128
            var length : Int
            var cs2 : CharArray
            var i2 : Int
            if (i1 % 2 == 0) {
               length = cs1.size
               cs2 = CharArray(length)
               i2 = 1
            } else {
               length = cs1.size
               cs2 = CharArray(length)
               i2 = 0
            }
            while (i2 < length) {
               val i3 = counterB + 23
               counterA = i3 % 128
               val c = cs1[i2]
               val charValue: Char
               try {
                  val os1 = arrayOf<Any?>(c.code)
                  // The Method is cached under this key, so resolving the class and building its
                  // name run only on the first miss; later calls, including the keyChar lookup
                  // below, reuse it.
                  var o1 : Any? = ReflectionCache.methodCache.get(-270175727)
                  if (o1 == null) {
                     val c1= ReflectionCache.resolveClass((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 3, (44458 - TextUtils.indexOf("", '0')).toChar(), 1269 - View.getDefaultSize(0, 0)) as Class<*>
                     val b1:Byte = 1
                     val b2:Byte = (b1- 1).toByte()
                     var os2 = kotlin.arrayOfNulls<Any?>(1)
                     decodeKey(b1, b2.toInt(), b2, os2)
                     o1 = c1.getMethod(os2[0] as String, Integer.TYPE)
                     ReflectionCache.methodCache.put(-270175727, o1)
                  }
                  charValue = (o1 as java.lang.reflect.Method).invoke(null, *os1) as Char
               } catch (e1: Throwable) {
                  // Reflection wraps exceptions thrown by the target in an
                  // InvocationTargetException; rethrowing its cause gives the caller the original
                  // exception.
                  val cause = e1.cause
                  if (cause != null) throw cause
                  else throw e1
               }
               cs2[i2] = charValue
               i2++
               val i5 = counterB
               val i6 = i5 + 71
               counterA = i6 % 128
            }
            cs1 = cs2
         }
         // Stage two: keyChar goes through the same mapping, and charValue.code becomes the grid
         // width w used in every row * w + column index below.
         val c = keyChar
         val charValue: Char
         try {
            val os1 = arrayOf<Any?>(c.code)
            var o1 : Any? = ReflectionCache.methodCache.get(-270175727)
            if (o1 == null) {
               val c1= ReflectionCache.resolveClass(3 - KeyEvent.keyCodeFromString(""), (44507 - AndroidCharacter.getMirror('0').code).toChar(), (ViewConfiguration.getEdgeSlop() shr 16) + 1269) as Class<*>
               val b1:Byte = 1
               val b2:Byte = (b1- 1).toByte()
               var os2 = kotlin.arrayOfNulls<Any?>(1)
               decodeKey(b1, b2.toInt(), b2, os2)
               o1 = c1.getMethod(os2[0] as String, Integer.TYPE)
               ReflectionCache.methodCache.put(-270175727, o1)
            }
            charValue = (o1 as java.lang.reflect.Method).invoke(null, *os1) as Char
         } catch (e1: Throwable) {
            val cause = e1.cause
            if (cause != null) throw cause
            else throw e1
         }
         var cs2: CharArray = CharArray(i)
         var i1 : Int
         // An odd length leaves one unpaired final char, decoded by subtracting b alone; for i =
         // 5, index 4 is handled here and the pair loop covers 0 to 3.
         if (i % 2 != 0) {
            i1 = i - 1
            cs2[i1] = (cs[i1].code - b).toChar()
         } else i1 = i
         // Stage three walks the input in steps of two; a length of 0 or 1 skips the loop.
         if (i1 > 1) {
            opt.index = 0
            val i2 = counterB + 41
            counterA = i2 % 128
            while (opt.index < i1) {
               val i2 = counterB + 11
               counterA = i2 % 128
               run label@{
                  if (i2 % 2 != 0) {
                     opt.firstChar = cs.get(opt.index)
                     opt.secondChar = cs.get(opt.index / 1)
                     if (opt.firstChar == opt.secondChar) {
                        cs2[opt.index] = (opt.firstChar.code - b).toChar()
                        cs2[opt.index + 1] = (opt.secondChar.code - b).toChar()
                        return@label
                     }
                  } else {
                     opt.firstChar = cs.get(opt.index)
                     opt.secondChar = cs.get(opt.index + 1)
                     // A pair of identical chars is not looked up in the grid; each char is only
                     // shifted down by b.
                     if (opt.firstChar == opt.secondChar) {
                        cs2[opt.index] = (opt.firstChar.code - b).toChar()
                        cs2[opt.index + 1] = (opt.secondChar.code - b).toChar()
                        return@label
                     }
                  }
                  val intValue: Int
                  try {
                     // The reflected call receives the DigraphState and the width, and its result,
                     // compared with secondColumn, chooses between the branch below and the row
                     // and rectangle cases.
                     val os1 = arrayOf<Any?>(opt, opt, charValue.code, opt, opt, charValue.code, opt, opt, charValue.code, opt, opt, charValue.code, opt)
                     var o1 : Any? = ReflectionCache.methodCache.get(540449222)
                     if (o1 == null) {
                        val c1 = ReflectionCache.resolveClass(ExpandableListView.getPackedPositionGroup(0L).toInt() + 43, (50483 - TextUtils.lastIndexOf("", '0', 0)).toChar(), (android.os.Process.myPid() shr 22) + 320) as Class<*>
                        val b1:Byte = 0
                        val b2 = b1
                        var os2 = kotlin.arrayOfNulls<Any?>(1)
                        decodeKey(b1, b2.toInt(), b2, os2)
                        o1 = c1.getMethod(os2[0] as String, java.lang.Object::class.java, java.lang.Object::class.java, Integer.TYPE, java.lang.Object::class.java, java.lang.Object::class.java, Integer.TYPE, java.lang.Object::class.java, java.lang.Object::class.java, Integer.TYPE, java.lang.Object::class.java, java.lang.Object::class.java, Integer.TYPE, java.lang.Object::class.java)
                        ReflectionCache.methodCache.put(540449222, o1)
                     }
                     intValue = (o1 as java.lang.reflect.Method).invoke(null, *os1) as Int
                  } catch (e1: Throwable) {
                     val cause = e1.cause
                     if (cause != null) throw cause
                     else throw e1
                  }
                  if (intValue == opt.secondColumn) {
                     val intValue1: Int
                     try {
                        val os1 = arrayOf<Any?>(opt, opt, charValue.code, charValue.code, opt, opt, charValue.code, charValue.code, opt, charValue.code, opt)
                        var o1 : Any? = ReflectionCache.methodCache.get(-761177570)
                        if (o1 == null) {
                           val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                           val c1 = ReflectionCache.resolveClass(3 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1), (android.os.Process.getGidForName("") + 12496).toChar(), 1577 - (ViewConfiguration.getJumpTapTimeout() shr 16)) as Class<*>
                           val b1:Byte = 3
                           val b2:Byte = (b1- 3).toByte()
                           var os2 = kotlin.arrayOfNulls<Any?>(1)
                           decodeKey(b1, b2.toInt(), b2, os2)
                           o1 = c1.getMethod(os2[0] as String, java.lang.Object::class.java, java.lang.Object::class.java, Integer.TYPE, Integer.TYPE, java.lang.Object::class.java, java.lang.Object::class.java, Integer.TYPE, Integer.TYPE, java.lang.Object::class.java, Integer.TYPE, java.lang.Object::class.java)
                           ReflectionCache.methodCache.put(-761177570, o1)
                        }
                        intValue1 = (o1 as java.lang.reflect.Method).invoke(null, *os1) as Int
                     } catch (e1: Throwable) {
                        val cause = e1.cause
                        if (cause != null) throw cause
                        else throw e1
                     }
                     // The second output char comes from the cell at secondRow and secondColumn
                     // (row 2, column 3, width 5 gives index 13); the first comes from the index
                     // the second reflected call returns.
                     val i3 = opt.secondRow * charValue.code + opt.secondColumn
                     cs2[opt.index] = cs1!!.get(intValue1)
                     cs2[opt.index + 1] = cs1!!.get(i3)
                  } else {
                     val i3 = opt.firstRow
                     val i4 = opt.secondRow
                     // Same row: both columns move one to the left with wraparound, and adding w -
                     // 1 before the modulo keeps the result non-negative, so with w = 5 column 0
                     // becomes 4 and column 3 becomes 2.
                     if (i3 == i4) {
                        opt.firstColumn = (opt.firstColumn + charValue.code - 1) % charValue.code
                        opt.secondColumn = (opt.secondColumn + charValue.code - 1) % charValue.code
                        val i5 = opt.firstRow * charValue.code + opt.firstColumn
                        val i6 = opt.secondRow * charValue.code + opt.secondColumn
                        cs2[opt.index] = cs1!!.get(i5)
                        cs2[opt.index + 1] = cs1!!.get(i6)
                     } else {
                        // Different rows: the pair swaps columns, so each char keeps its row and
                        // takes the other's column; firstRow 1, secondColumn 3 and w 5 give index
                        // 8.
                        val i5 = opt.firstRow * charValue.code + opt.secondColumn
                        val i6 = opt.secondRow * charValue.code + opt.firstColumn
                        cs2[opt.index] = cs1!!.get(i5)
                        cs2[opt.index + 1] = cs1!!.get(i6)
                     }
                  }
               }
               // The step of two runs after every case, including the identical-pair early exit,
               // which keeps index on pair boundaries.
               opt.index += 2
            }
         }
         // The XOR covers all i output chars, including an odd trailing one, as the last step
         // before the String is built.
         for (i2 in 0..<i) {
            cs2[i2] = (cs2[i2].code xor 13722).toChar()
         }
         os[0] = String(cs2)
      } catch (undeclared: Throwable) {
         throw undeclared
      }
   }

   // Builds a method name from keyTable and stores it in os[0]
   private fun decodeKey(b:Byte, i:Int, b1:Byte, os:Array<Any?>) {
      // The name is built from a running value: i3 starts at 110 - b, and each step stores it as a
      // byte, then subtracts the next keyTable entry, reading from index i * 2 + 4 (index 4 for i
      // = 0).
      var i1 = i * 2 + 4
      val bs = keyTable
      // The output length is 1 - 2 * b1: b1 = 0 gives one byte and returns before keyTable is
      // read, while b1 = -2 would give five bytes.
      val i2 = 1 - b1 * 2
      var i3 = 110 - b
      val bs1 = ByteArray(i2)
      val i4 = i2 - 1
      var i5 : Int
      if (bs == null) {
         i1++
         i3 += -i4
         i5 = 0
      } else i5 = 0
      while (true) {
         bs1[i5] = i3.toByte()
         if (i5 == i4) {
            // ISO-8859-1 maps each byte to the char with the same unsigned code, 0 to 255, with no
            // multi-byte decoding.
            os[0] = String(bs1, Charsets.ISO_8859_1)
            return
         }
         else {
            val b2 = bs[i1]
            i5++
            i1++
            i3 += -b2
         }
      }
   }
}
