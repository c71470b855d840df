package o

import core.LocalizedStrings
import app.BaseErrorFragment
import android.content.Context
import android.os.Build
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import com.ixvoza.mpesa.R
import java.lang.reflect.Method
import o.PremiumSmsSettings as getBufferedData

class RemoteDebugStateManager :
    BaseErrorFragment(
        read(TextUtils.getCapsMode("", 0, 0) + 20, intArrayOf(), arrayOfNulls<Any>(1)).intern()
    ) {
    override fun description(): CharSequence {
        val i = stateB + 85
        stateA = i % 128
        val closureRemove = descriptionText()
        val i2 = stateA + 33
        stateB = i2 % 128
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
        return closureRemove
    }

    override fun iconRes(): Int {
        val i = stateA + 77
        stateB = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        return R.drawable.hi_warning
    }

    override fun title(): String {
        val i = stateA + 113
        stateB = i % 128
        return if (i % 2 != 0) {
            LocalizedStrings.get(
                this, R.string.premium_sms_permission_title, *arrayOfNulls<Any>(1)
            )
        } else {
            LocalizedStrings.get(
                this, R.string.premium_sms_permission_title
            )
        }
    }


    private fun descriptionText(): String {
        val i = stateB + 33
        stateA = i % 128
        val hashSet = LocalizedStrings.get(
            this, R.string.premium_sms_permission_description
        )

        val i2 = stateA + 1
        stateB = i2 % 128
        return hashSet
    }


    override fun primaryButton(): BaseErrorFragment.ButtonConfig {
        val remoteActionCompatParcelizer = BaseErrorFragment.ButtonConfig(
            BaseErrorFragment.ButtonType.CONFIRMATION, LocalizedStrings.get(
                this, R.string.error_screen_button_allow
            ), getDataStatusChangedListener(this)
        )
        val i = stateB + 107
        stateA = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        return remoteActionCompatParcelizer
    }


    override fun secondaryButton(): BaseErrorFragment.ButtonConfig {
        val remoteActionCompatParcelizer = BaseErrorFragment.ButtonConfig(
            BaseErrorFragment.ButtonType.NEUTRAL, LocalizedStrings.get(
                this, R.string.error_screen_button_not_now
            ), connect(this)
        )
        val i = stateB + 121
        stateA = i % 128
        return remoteActionCompatParcelizer
    }

    override fun isDismissible(): Boolean {
        val i = stateB + 109
        stateA = i % 128
        val i2 = stateA + 93
        stateB = i2 % 128
        return true
    }

    companion object CustomActionResultReceiver {
        @JvmField
        val encodedData: ByteArray = ByteArray(0)
        const val encodedSeed = 108

        // Counters advanced on each call; their parity selects the branch taken
        private var cursorA = 0
        private var cursorB = 1
        private var stateA = 1
        private var stateB = 0
        private var factoryStateA = 0
        private var factoryStateB = 1

        private var encodedInts: IntArray? = null

        init {
            initEncodedInts()
            val i = stateA + 47
            stateB = i % 128
        }

        fun RemoteActionCompatParcelizer(): RemoteDebugStateManager {
            val manager = RemoteDebugStateManager()
            val i = factoryStateB + 123
            factoryStateA = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
            return manager
        }

        @JvmStatic
        fun IconCompatParcelizer(assetManager: RemoteDebugStateManager) {
            val i = stateB + 95
            stateA = i % 128
            write(assetManager)
            val i2 = stateA + 93
            stateB = i2 % 128
        }

        @JvmStatic
        fun `MediaBrowserCompat$CustomActionResultReceiver`(assetManager: RemoteDebugStateManager) {
            val i = stateB + 85
            stateA = i % 128
            read(assetManager)
            if (i % 2 == 0) {
                throw NullPointerException()
            }
            val i1 = stateB + 105
            stateA = i1 % 128
        }

        private fun initEncodedInts() {
            encodedInts = intArrayOf()
        }

        private fun write(remoteDebugStateManager: RemoteDebugStateManager) {
            val i = stateA + 109
            stateB = i % 128
            val requireContext: Context = remoteDebugStateManager.requireActivity()
            remoteDebugStateManager.`MediaBrowserCompat$ItemReceiver`()
            ViewConfiguration.getScrollFriction()
            if (Build.VERSION.SDK_INT == 23) {
                val i3 = stateA + 17
                stateB = i3 % 128
                remoteDebugStateManager.`MediaBrowserCompat$ItemReceiver`()
                SystemClock.uptimeMillis()
                val requireContext2 = requireContext
                val message = if (i3 % 2 != 0) {
                    LocalizedStrings.get(
                        requireContext2, R.string.premium_sms_permission_error_unallowed, *arrayOfNulls<Any>(1)
                    )
                } else {
                    LocalizedStrings.get(
                        requireContext2, R.string.premium_sms_permission_error_unallowed
                    )
                }
                Toast.makeText(requireContext2, message, 0).show()
                return
            } else if (Build.VERSION.SDK_INT < 29 && !writeInt.write(requireContext.packageName)) {
                remoteDebugStateManager.`MediaBrowserCompat$ItemReceiver`()
                ViewConfiguration.getMaximumFlingVelocity()
                if (requireContext is setNegativeListener) {
                    val i2 = stateA + 91
                    stateB = i2 % 128
                    requireContext.`MediaSessionCompat$ResultReceiverWrapper`()
                    if (i2 % 2 == 0) {
                        return
                    }
                    throw ArithmeticException()
                }
            } else {
                remoteDebugStateManager.`MediaBrowserCompat$ItemReceiver`()
                ExpandableListView.getPackedPositionChild(0L)
                requireContext.startActivity(getBufferedData.read())
            }
            val i2 = stateA + 115
            stateB = i2 % 128
        }

        private fun read(remoteDebugStateManager: RemoteDebugStateManager) {
            val i = stateB + 7
            stateA = i % 128
            val activity = remoteDebugStateManager.getActivity()
            if (i % 2 == 0) {
                throw ArithmeticException()
            }
            activity?.finishAffinity()
            val i1 = stateA + 65
            stateB = i1 % 128
            if (i1 % 2 != 0) {
                throw ArithmeticException()
            }
        }

        // Decodes the packed ints in `is` with the key table derived from encodedInts; the text is stored in os[0]
        private fun read(i: Int, `is`: IntArray, os: Array<Any?>): String {
            val write = CipherState()
            val cs = CharArray(4)
            val cs1 = CharArray(`is`.size * 2)
            var decoded = encodedInts
            if (decoded != null) {
                val i1 = cursorA + 71
                cursorB = i1 % 128
                val result7 = IntArray(decoded.size)
                var index5 = 0
                for (i3 in decoded) {
                    val i4 = cursorA + 23
                    cursorB = i4 % 128
                    result7[index5++] = invokeDecoder(i3)
                }
                decoded = result7
            }
            val size = decoded!!.size
            val dest = IntArray(size)
            var decoded2 = encodedInts
            if (decoded2 != null) {
                val length = decoded2.size
                val result = IntArray(length)
                var i1 = 0
                while (i1 < length) {
                    val i2 = cursorB + 103
                    cursorA = i2 % 128
                    result[i1] = invokeDecoder(decoded2[i1])
                    if (i2 % 2 == 0) {
                        i1++
                    } else {
                        i1 %= 1
                    }
                }
                decoded2 = result
            }
            System.arraycopy(decoded2, 0, dest, 0, size)
            write.write = 0
            while (write.write < `is`.size) {
                val i1 = cursorA + 21
                cursorB = i1 % 128
                cs[0] = (`is`[write.write] shr 16).toChar()
                cs[1] = `is`[write.write].toChar()
                cs[2] = (`is`[write.write + 1] shr 16).toChar()
                cs[3] = `is`[write.write + 1].toChar()
                val chars = cs
                write.RemoteActionCompatParcelizer = chars[0].code shl 16 or chars[1].code
                write.IconCompatParcelizer = chars[2].code shl 16 or chars[3].code
                CipherState.`MediaBrowserCompat$CustomActionResultReceiver`(dest)
                var i3 = 0
                while (i3 < 16) {
                    write.RemoteActionCompatParcelizer = write.RemoteActionCompatParcelizer xor dest[i3]
                    val write1 = CipherState.write(write.RemoteActionCompatParcelizer)
                    val intValue = try {
                        val args = arrayOf<Any?>(write, write1, write, write)
                        var method = ReflectionCache.`PlaybackStateCompat$CustomAction`[222621426]
                        if (method == null) {
                            val clazz = ReflectionCache.read(41, 806.toChar(), 671) as Class<*>
                            val pars = arrayOfNulls<Any>(1)
                            buildStringFromBytes((-1).toByte(), 0.toByte(), 0, pars)
                            method = clazz.getMethod(
                                pars[0] as String,
                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                            )
                            ReflectionCache.`PlaybackStateCompat$CustomAction`[222621426] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    write.RemoteActionCompatParcelizer = write.IconCompatParcelizer
                    write.IconCompatParcelizer = intValue
                    i3++
                }
                val i4 = write.RemoteActionCompatParcelizer
                write.RemoteActionCompatParcelizer = write.IconCompatParcelizer
                write.IconCompatParcelizer = i4
                write.IconCompatParcelizer = write.IconCompatParcelizer xor dest[16]
                write.RemoteActionCompatParcelizer = write.RemoteActionCompatParcelizer xor dest[17]
                cs[0] = (write.RemoteActionCompatParcelizer ushr 16).toChar()
                cs[1] = write.RemoteActionCompatParcelizer.toChar()
                cs[2] = (write.IconCompatParcelizer ushr 16).toChar()
                cs[3] = write.IconCompatParcelizer.toChar()
                CipherState.`MediaBrowserCompat$CustomActionResultReceiver`(dest)
                cs1[write.write * 2] = cs[0]
                cs1[write.write * 2 + 1] = cs[1]
                cs1[write.write * 2 + 2] = cs[2]
                cs1[write.write * 2 + 3] = cs[3]
                try {
                    val args = arrayOf<Any?>(write, write)
                    var method = ReflectionCache.`PlaybackStateCompat$CustomAction`[-735829337]
                    if (method == null) {
                        val clazz = ReflectionCache.read(41, 0.toChar(), 871) as Class<*>
                        val pars = arrayOfNulls<Any>(1)
                        buildStringFromBytes((-1).toByte(), 2.toByte(), 0, pars)
                        method = clazz.getMethod(pars[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.`PlaybackStateCompat$CustomAction`[-735829337] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            os[0] = String(cs1, 0, i)
            return os[0] as String
        }


        private fun invokeDecoder(value: Int): Int {
            try {
                val args = arrayOf<Any?>(value)
                var method = ReflectionCache.`PlaybackStateCompat$CustomAction`[-499357890]
                if (method == null) {
                    val clazz = ReflectionCache.read(3, 0.toChar(), 865) as Class<*>
                    val pars = arrayOfNulls<Any>(1)
                    buildStringFromBytes((-1).toByte(), 1.toByte(), 0, pars)
                    method = clazz.getMethod(pars[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.`PlaybackStateCompat$CustomAction`[-499357890] = method
                }
                return (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun buildStringFromBytes(b: Byte, b1: Byte, i: Int, os: Array<Any?>) {
            var value = b1 + 103
            val bs = encodedData
            val size = 1 - i * 2
            var index2 = b + 4
            val bArr = ByteArray(size)
            var index3 = -1
            val limit2 = size - 1
            if (bs == null) {
                value = index2 + limit2
                index3 = -1
            }
            while (true) {
                index3++
                bArr[index3] = value.toByte()
                if (index3 == limit2) {
                    os[0] = java.lang.String(bArr, 0).toString()
                    return
                }
                index2++
                value += bs[index2]
            }
        }

    }
}
