/*
 * Defines an abstract fragment base whose view binding comes from a FragmentViewBindingDelegate,
 * which is looked up by a KProperty. The companion init builds that KProperty when the class
 * loads: write fills one-slot output arrays with a property name and a signature, and these become
 * a property reference. The getter then reads the binding through the array entry that the parity
 * of a shared counter selects. The two counters live in the companion, so all instances step them.
 */
package o

import base.BaseFragment
import core.viewBinding
import core.FragmentViewBindingDelegate
import android.graphics.drawable.Drawable
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty
abstract class setPageSource : BaseFragment() {

    private var ratingCompat: String? = null
    private var drawable: Drawable? = null
    /**
     * The property passed to getValue comes from customActionResultReceiverArray, which the
     * companion init fills before any instance exists.
     */
    private val iconCompatParcelizer: FragmentViewBindingDelegate<*> = viewBinding(setPageSourceInitializer.INSTANCE
    )

    // Index 1 is out of range for the one-element array; kept as the shipped code has it.
    private fun mediaSessionResultReceiverWrapperGetter(): getErrorMessage {
        // Stores (parcelableVolumeIndex + 65) mod 128 in resultReceiverIndex; for example, the
        // initial 1 + 65 = 66 is even, so slot 0 is read.
        val i = parcelableVolumeIndex + 65
        resultReceiverIndex = i % 128
        return (if (i % 2 != 0) {
            iconCompatParcelizer.getValue(this, customActionResultReceiverArray[1])
        } else {
            iconCompatParcelizer.getValue(this, customActionResultReceiverArray[0])
        }) as getErrorMessage
    }

    /**
     * Reading any of these lateinit fields before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mediaSessionResultReceiverWrapper: Lazy<*>
    private lateinit var mediaBrowserSearchResultReceiver: Lazy<*>
    private lateinit var write: Lazy<*>
    private lateinit var remoteActionCompatParcelizer: Lazy<*>
    private lateinit var mediaMetadataCompat: Lazy<*>
    private lateinit var mediaBrowserMediaItem: Lazy<*>
    private lateinit var mediaDescription: Lazy<*>

    class read private constructor() {
        // The argument is ignored; this only reaches the private no-argument constructor.
        constructor(array: checkPrimitiveArray?) : this()
    }

    companion object {
        private var firstKeyChar: Char = '\u0000'
        private var secondKeyChar: Char = '\u0000'
        private var thirdKeyChar: Char = '\u0000'
        private lateinit var keyTable: CharArray
        private var fourthKeyChar: Char = '\u0000'
        @JvmField
        val scrambledBytes: ByteArray = byteArrayOf()
        const val shiftSeed: Int = 10
        private var cursorA = 0
        private var cursorB = 1
        private var resultReceiverIndex = 0
        private var parcelableVolumeIndex = 1
        private lateinit var customActionResultReceiverArray: Array<KProperty<Any>>
        @JvmField
        val marker: read

        init {
            // Runs before any decoding below.
            initStaticState()
            ViewConfiguration.getZoomControlsTimeout()
            ExpandableListView.getPackedPositionForChild(0, 0)
            val nameKeys = intArrayOf()
            val nameData = byteArrayOf(1, 1, 1, 1, 0, 1, 1)
            val nameOut = arrayOfNulls<Any>(1)
            // write returns its result through nameOut[0], which is then cast to String and
            // interned.
            write(nameKeys, nameData, false, nameOut)
            val name = (nameOut[0] as String).intern()
            val signatureKeys = intArrayOf()
            val signatureData = byteArrayOf()
            val signatureOut = arrayOfNulls<Any>(1)
            write(signatureKeys, signatureData, false, signatureOut)
            val owner: Class<*> = setPageSource::class.java
            val signature = (signatureOut[0] as String).intern()
            // The reference is built from the owner class, the decoded name and the decoded
            // signature.
            customActionResultReceiverArray = arrayOf(
                Reflection.property1(PropertyReference1Impl(owner, name, signature, 0)) as KProperty<Any>
            )
            marker = read(null)
            // Mirrors the getter's step with offset 103, writing the counter pair in the opposite
            // direction.
            val i = resultReceiverIndex + 103
            parcelableVolumeIndex = i % 128
            i % 2
        }
    }
}
