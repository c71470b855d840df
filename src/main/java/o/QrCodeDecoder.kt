/*
 * Handles the result callback of a dialog. On each result it checks a permission: if the
 * permission is granted it launches the ScannerController intent through the dialog's launcher,
 * and otherwise it finishes the dialog's activity. The permission name is not held as a literal.
 * decodeChars rebuilds it from the decodedChars table by passing characters through reflected
 * static helpers, then slicing, rotating, reversing and shifting them. Reflected Method objects
 * are cached in ReflectionCache.methods under fixed integer keys, so each lookup runs only on the
 * first miss. The companion counters and cursors are static, so every instance shares and updates
 * them.
 */
package o

import android.content.Context

import androidx.activity.result.ActivityResultCallback

import android.app.Activity
import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

internal class QrCodeDecoder(
    private val dialog: QrCodeDialog
) : ActivityResultCallback<Boolean> {  
    
    companion object {  
        /**
         * Byte source for buildMethodName. With the arguments its callers pass, that loop returns
         * before any element is read.
         */
        val EMPTY_BYTES = ByteArray(0x0)
        val MASK = 81
        private var cursorA = 0
        private var cursorB = 1
        private var counterA = 0x0;
        private var counterB = 0x1;
        /**
         * Source character table for decodeChars. Each call maps it into a new array and leaves
         * the table itself unchanged.
         */
        private var decodedChars = CharArray(0x0)
    }  
        
    /**
     * The outcome is decided by checkPermissionAndLaunch's own permission query, not by the
     * Boolean value passed in.
     */
    override fun onActivityResult(o: Boolean) {
        val i = counterB + 45;  
        counterA = i % 128;  
        val unused = i % 2;  
        val result = o as Boolean?
        checkPermissionAndLaunch()  
        val i2 = counterA + 37;  
        counterB = i2 % 128;  
        if (i2 % 2 == 0x0) {  
            // always throws NullPointerException
            (null as Array<Any>?)!!.size;  
        }  
    }  
      
    private
        /**
         * Decodes a permission name, interns it and asks PermissionChecker whether the dialog's
         * activity holds it. If it does, the method builds the scanner intent from the dialog's
         * context and launches it with a null options argument. If it does not, the method
         * finishes the host activity.
         */
        fun checkPermissionAndLaunch() {  
            
            val i = counterA + 51;  
            counterB = i % 128;  
            val v1 = i % 2;  
            val activity = dialog.requireActivity() as Activity
            val bArr = IntArray(0x0)  
            val bArr2 = ByteArray(0x0)
            // One-slot out-parameter that decodeChars fills with the decoded String.
            val objArr = arrayOfNulls<Any>(0x1)
            var igDontCare = false  
            decodeChars(igDontCare, bArr, bArr2, objArr)  
            if (PermissionChecker.isPermissionGranted(activity as Context, (objArr[0x0] as String).intern())) {  
                val factory = ScannerController.IntentFactory  
                val requireContext = dialog.requireContext()  
                val intent = ScannerController.newIntent(requireContext)  
                // getScanLauncher is a static accessor that takes the dialog, so the launch goes
                // through that dialog's own launcher.
                QrCodeDialog.getScanLauncher(dialog).launch(intent, null)  
                val i3 = counterB + 97;  
                counterA = i3 % 128;  
                if (i3 % 2 != 0) {  
                    // always throws NullPointerException
                    (null as QrCodeDecoder?)!!.hashCode();  
                }  
                return  
            } else {  
                // getActivity can return null here, and in that case nothing is finished.
                val toOuterv1 = dialog.getActivity()  
                if (toOuterv1 != null) {  
                    val i2 = counterB + 33;  
                    counterA = i2 % 128;  
                    val i2m = if (i2 % 2 != 0) 0x1 else 0x0;  
                    if (i2m != 0x1) {  
                        toOuterv1.finish()  
                    } else {  
                        toOuterv1.finish()  
                        // always throws NullPointerException
                        (null as Array<Any>?)!!.size;  
                    }  
                }  
            }  
        }  
          

        // Decodes an obfuscated string into objArr[0]
        private
        /**
         * iArr supplies four values: iArr[0] is the start offset into the mapped table, iArr[1]
         * the length, iArr[2] the amount subtracted from each char when positive, and iArr[3] the
         * left-rotation count. z turns on reversal, and bArr chooses the helper for each position,
         * with null skipping that stage. The stages run in a fixed order (map, slice, chain,
         * rotate, reverse, subtract), and reordering them changes the output.
         */
        fun decodeChars(  
            z: Boolean,  
            iArr: IntArray,  
            bArr: ByteArray?,  
            objArr: Array<Any?>  
        )  {  

            // DecodeState2 holds the position counter shared with the reflected step helper, so
            // the chained loop and that helper must agree on it.
            val decodeState = DecodeState2()  
            val i = iArr[0x0];  
            val i1 = iArr[0x1];  
            val c10 = iArr[0x2];  
            val i3 = iArr[0x3];  
            var cStringBuilder = decodedChars;  
            // Every character of decodedChars goes through a reflected static method that takes
            // its int code and returns a Char, building a copy of the same length. An empty table
            // yields an empty copy.
            if (cStringBuilder != null) {  
                val length = cStringBuilder.size;  
                val cStringBuilder2 = CharArray(length);  
                var i4 = 0
                while (true) {  
                    if (i4 >= length) {
                        cStringBuilder = cStringBuilder2;
                        break;
                    }
                    val i6 = cursorA + 117;  
                    cursorB = i6 % 128;  
                    if (i6 % 2 == 0x0) {  
                        val c = cStringBuilder[i4]
                        val charValue = try {
                            val os1 = arrayOf<Any?>(c.code)
                            // On a cache miss, the class is resolved through ReflectionCache.read
                            // and its one-int method is looked up, then stored under the same key
                            // so later characters reuse it.
                            var o2: Any? = ReflectionCache.methods.get(-147554735)
                            if (o2 == null) {
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val maxVolume = AudioTrack.getMaxVolume()
                                o2 = (ReflectionCache.read((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 40,
                                        ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar(),
                                        1707 - KeyEvent.getDeadChar(0, 0)) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-147554735, o2)
                            }
                            (o2 as Method).invoke(null, *os1) as Char
                        } catch (e1: Throwable) {
                            // Reflective invocation wraps an error thrown by the target in an
                            // exception whose cause is that error. Rethrowing the cause surfaces
                            // the real error, and an exception with no cause is rethrown as is.
                            val cause = e1.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e1
                        }
                        cStringBuilder2[i4] = charValue
                        i4--
                        continue
                    }
                    val c = cStringBuilder[i4]
                    val charValue = try {
                        val os1 = arrayOf<Any?>(c.code)
                        var o2: Any? = ReflectionCache.methods.get(-147554735)
                        if (o2 == null) {
                            o2 = (ReflectionCache.read(View.MeasureSpec.getMode(0) + 41,
                                    TextUtils.indexOf("", "").toChar(),
                                    1707 - (ViewConfiguration.getScrollDefaultDelay() shr 16)) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-147554735, o2)
                        }
                        (o2 as Method).invoke(null, *os1) as Char
                    } catch (e1: Throwable) {
                        val cause = e1.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e1
                    }
                    cStringBuilder2[i4] = charValue
                    i4++
                }  
            }  
            
            var cStringBuilder2 = CharArray(i1)  

            // Takes the slice of i1 characters starting at offset i, so i + i1 must fit within the
            // mapped array's length.
            cStringBuilder.copyInto(cStringBuilder2, 0x0, i, i1 + i)  

            // Chained stage: each output char comes from a two-int helper applied to the input
            // char and the previous output char c, which starts as char 0. A flag of 1 in bArr at
            // that position picks one helper, and any other value picks the other. Because c feeds
            // forward, each output depends on all earlier ones.
            if (bArr != null) {
                val cStringBuilder3 = CharArray(i1)  

                decodeState.position = 0x0  
                
                var c = 0x0.toChar()  
                while (decodeState.position < i1) {  
                    if (bArr[decodeState.position].toInt() == 0x1) {  
                        val i4 = cursorB + 53;
                        cursorA = i4 % 128;  
                        val i5 = i4 % 2
                        val i6 = decodeState.position
                        val c1 = cStringBuilder2[decodeState.position]
                        val charValue = try {
                            val os1 = arrayOf<Any?>(c1.code, c.code)
                            var o2: Any? = ReflectionCache.methods.get(-95519441)
                            if (o2 == null) {
                                val c2 = ReflectionCache.read(3 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                        TextUtils.indexOf("", "", 0).toChar(),
                                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 865) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = b
                                val os2 = arrayOfNulls<Any>(1)
                                buildMethodName(b.toInt(), b1.toShort(), b1.toInt(), os2)
                                // The name comes from buildMethodName, and the two int parameters
                                // match the (char code, previous char code) arguments.
                                o2 = c2.getMethod(os2[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-95519441, o2)
                            }
                            (o2 as Method).invoke(null, *os1) as Char
                        } catch (e1: Throwable) {
                            val cause = e1.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e1
                        }
                        cStringBuilder3[i6] = charValue
                    } else {  
                        val i4 = decodeState.position;
                        val c1 = cStringBuilder2[decodeState.position]
                        val charValue = try {
                            val os1 = arrayOf<Any?>(c1.code, c.code)
                            var o2: Any? = ReflectionCache.methods.get(1704763257)
                            if (o2 == null) {
                                val uptimeMillis = SystemClock.uptimeMillis()
                                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                val c2 = ReflectionCache.read(4 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                                        (10172 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar(),
                                        View.MeasureSpec.getSize(0) + 1272) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = b
                                val os2 = arrayOfNulls<Any>(1)
                                buildMethodName(b.toInt(), b1.toShort(), (b1 + 1).toByte().toInt(), os2)
                                o2 = c2.getMethod(os2[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1704763257, o2)
                            }
                            (o2 as Method).invoke(null, *os1) as Char
                        } catch (e1: Throwable) {
                            val cause = e1.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e1
                        }
                        cStringBuilder3[i4] = charValue
                    }  
                    // Keeps this output so the helper at the next position receives it as the
                    // previous character.
                    c = cStringBuilder3[decodeState.position]  

                    // the reflected helper advances decodeState.position
                    try {
                        // The loop ends only once this helper leaves position at i1 or beyond, and
                        // bArr needs at least i1 entries.
                        val os1 = arrayOf<Any?>(decodeState, decodeState)
                        var o2: Any? = ReflectionCache.methods.get(-599858753)
                        if (o2 == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val c1 = ReflectionCache.read(4 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                                    (17998 - Color.red(0)).toChar(),
                                    1415 - (ViewConfiguration.getScrollDefaultDelay() shr 16)) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val os2 = arrayOfNulls<Any>(1)
                            buildMethodName(b.toInt(), b1.toShort(), (b1 + 5).toByte().toInt(), os2)
                            o2 = c1.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-599858753, o2)
                        }
                        (o2 as Method).invoke(null, *os1)
                    } catch (e1: Throwable) {
                        val cause = e1.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e1
                    }
                }  
                
                // From here on, the chained output replaces the sliced text.
                cStringBuilder2 = cStringBuilder3;  
            }  
                  
            // Left rotation by i3: the chars at i3 to i1 - 1 move to the front and the first i3
            // move to the end. For example, i1 = 5 and i3 = 2 turn "abcde" into "cdeab".
            if (i3 > 0x0) {  
                var bucket1 = CharArray(i1);  
                
                cStringBuilder2.copyInto(bucket1, 0x0, 0x0, i1)  
                
                val intExact = i1 - i3;  
                
                bucket1.copyInto(cStringBuilder2, intExact, 0x0, i3);  
                bucket1.copyInto(cStringBuilder2, 0x0, i3, i3 + intExact);  
            }  
  
       
            // When z is set the text is reversed, with position p taking the char at i1 - 1 - p,
            // so "abc" becomes "cba".
            if (z) {  
                var i4 = CharArray(i1);  
                
                decodeState.position = 0x0;  
                
                while (decodeState.position < i1) {  
                    i4[decodeState.position] = cStringBuilder2[(i1 - decodeState.position) - 0x1];  
                    decodeState.position += 0x1;  
                }  
                
                val i4mod2 = (cursorA + 0xd) % 0x80;
                cursorB = i4mod2
                
                cStringBuilder2 = i4;  
            
            }  
  
            // Each char is lowered by iArr[2], the same value as c10, so 'd' (100) with a value of
            // 3 becomes 'a' (97). A zero or negative value skips this stage.
            if (c10 > 0x0) {  
                decodeState.position = 0x0  
                
                while (decodeState.position < i1) {  
                    cStringBuilder2[decodeState.position] = cStringBuilder2[decodeState.position] - iArr[2];  
                    val i5mod2 = (cursorA + 0x79) % 0x80;
                    cursorB = i5mod2; 
                    decodeState.position += 0x1
                }  
            }  
            // The result is stored in objArr[0] rather than returned, so callers read that single
            // slot.
            objArr[0x0] = String(cStringBuilder2);  
            
          }  

        // Builds a reflected method name from EMPTY_BYTES
        private
        /**
         * Builds a name of i2 = 1 - 2 * i bytes. The first byte is i1 + 112, and each later byte
         * subtracts the next EMPTY_BYTES element from the running value. Every caller passes 0 for
         * i and s, so i2 is 1 and the loop stores just the byte i1 + 112 and returns at once.
         * Callers vary only i1, passing 0, 1 and 5, to get different names.
         */
        fun buildMethodName(i: Int, s: Short, i1: Int, objArr: Array<Any?>) {
            val bytes = EMPTY_BYTES
            val i2 = 1 - i * 2
            var i3 = 4 - s * 4
            var i4 = i1 + 112
            val result = ByteArray(i2)
            val i5 = i2 - 1
            var i6: Int
            if (bytes == null) {
                i6 = 0
                i4 = i3++ + -i4
            } else {
                i6 = 0
            }
            while (true) {
                result[i6] = i4.toByte()
                if (i6 == i5) {
                    // The java.lang.String(byte[], int) constructor places the given high byte
                    // above each byte, so with 0 each char equals the byte read as an unsigned
                    // value.
                    objArr[0] = java.lang.String(result, 0).toString()
                    return
                }
                i6++
                val b = bytes[i3]
                i3++
                i4 += -b
            }
        }
}
