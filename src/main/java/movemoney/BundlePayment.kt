/*
 * Models a bundle payment flow as nested step types, where a BundleSelection step holds the
 * service access info, chosen bundle, a selection flag, the initial payment data and an
 * Interruptor. Its toString builds a label through five segments in fixed order, each produced by
 * decode from a key and a character array, appends one field after each segment and then a closing
 * parenthesis.
 */
package movemoney

import android.os.SystemClock
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.ixvoza.mpesa.repository.movemoney.models.InitialPaymentData
import com.ixvoza.mpesa.repository.movemoney.models.SelectedBundle
import o.Interruptor

interface BundlePayment {

    abstract class Step {
        private var onRemoteMessage = false

        companion object {
            private var baseCounter = 1
            private var baseCounterMod = 0
        }

        /**
         * Only bundleName and selected are mutable, and the other three arguments have no
         * defaults, so callers must pass them, possibly as null.
         */
        class BundleSelection(
            private val serviceAccessInfo: ServiceAccessInfo?,
            private var bundleName: SelectedBundle? = null,
            private var selected: Boolean = false,
            private val paymentItem: InitialPaymentData?,
            private val onAbnormalExit: Interruptor?
        ) : Step() {

            fun isSelected(): Boolean = selected

            companion object {
                private var counter = 0
                private var counterMod = 0
            }

            // Each label segment is decoded at runtime from a key and a character table.
            override fun toString(): String {
                // One builder carries all five appends, so the fields come out in constructor
                // order.
                val builder = StringBuilder()
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                // Maps the thread's CPU time to a sign: below -1 gives -1, exactly -1 gives 0,
                // anything else gives 1, so 250 ms yields key 1.
                val firstKey = if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1
                val firstChars = charArrayOf()
                val firstOut = arrayOfNulls<Any>(1)
                decode(firstKey, firstChars, firstOut)
                val withServiceInfo = builder.append((firstOut[0] as String).intern())
                    .append(serviceAccessInfo)
                // Shifting right by 16 leaves 0 for any slop below 65536, so the key is then 1.
                val secondKey = 1 - (ViewConfiguration.getEdgeSlop() shr 16)
                val secondChars = charArrayOf()
                val secondOut = arrayOfNulls<Any>(1)
                decode(secondKey, secondChars, secondOut)
                val withBundle = withServiceInfo.append((secondOut[0] as String).intern()).append(bundleName)
                // The shift gives 0 for any timeout below 65536, making this key 1.
                val thirdKey = (ViewConfiguration.getJumpTapTimeout() shr 16) + 1
                val thirdChars = charArrayOf()
                val thirdOut = arrayOfNulls<Any>(1)
                decode(thirdKey, thirdChars, thirdOut)
                val withSelected = withBundle.append((thirdOut[0] as String).intern()).append(isSelected())
                val fourthKey = 1 - (ViewConfiguration.getPressedStateDuration() shr 16)
                val fourthChars = charArrayOf()
                val fourthOut = arrayOfNulls<Any>(1)
                decode(fourthKey, fourthChars, fourthOut)
                val withPayment = withSelected.append((fourthOut[0] as String).intern()).append(paymentItem)
                // A packed position of 0 has group 0, so this key is 1.
                val fifthKey = 1 - ExpandableListView.getPackedPositionGroup(0L)
                val fifthChars = charArrayOf()
                val fifthOut = arrayOfNulls<Any>(1)
                decode(fifthKey, fifthChars, fifthOut)
                // The closing parenthesis follows the interruptor.
                val result = withPayment.append((fifthOut[0] as String).intern()).append(onAbnormalExit).append(')')
                    .toString()
                // With counter at 0, counterMod becomes 67, and counter itself is left unchanged.
                val next = counter + 67
                counterMod = next % 128
                val parity = next % 2
                return result
            }

            /** The labels' hidden look-up: its table is not in this tree, so nothing is decoded. */
            private fun decode(key: Int, chars: CharArray, result: Array<Any?>): Unit =
                throw IllegalStateException("hidden text $key/${chars.size}: its table is not in this tree")
        }
    }
}
