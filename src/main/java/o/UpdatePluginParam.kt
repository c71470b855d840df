package o

import android.graphics.Color
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

abstract class UpdatePluginParam private constructor(private val apiContexts: List<ParamEntry>) {

    companion object CustomActionResultReceiver {

        @JvmField
        val BUFFER_SIZE: Int
        @JvmField
        val EMPTY_BYTES = ByteArray(0)

        private var seedCounter: Int = 0
        private var seedOffset: Int = 1
        private var flowCounter: Int = 0
        private var flowState: Int = 1

        private var charTable: kotlin.CharArray? = null
        private var tableSeed: kotlin.Long = 0

        init {
            BUFFER_SIZE = 8
            seedCounter = 0
            seedOffset = 1
            flowCounter = 0
            flowState = 1
            initStatics()
            ViewConfiguration.getScrollDefaultDelay()
            KeyEvent.keyCodeFromString("")
            ExpandableListView.getPackedPositionForGroup(0)
            Gravity.getAbsoluteGravity(0, 0)
            KeyEvent.getModifierMetaStateMask()
            ViewConfiguration.getEdgeSlop()
            AndroidCharacter.getMirror('0')
            Color.rgb(0, 0, 0)
            ViewConfiguration.getScrollBarSize()
            AudioTrack.getMinVolume()
            android.os.Process.myPid()
            ViewConfiguration.getDoubleTapTimeout()
            ViewConfiguration.getTapTimeout()
            ExpandableListView.getPackedPositionForGroup(0)
            ViewConfiguration.getTapTimeout()
            android.os.Process.myTid()
            CdmaCellLocation.convertQuartSecToDecDegrees(0)
            TextUtils.getOffsetAfter("", 0)
            android.os.Process.myPid()
            ViewConfiguration.getFadingEdgeLength()
            ViewConfiguration.getMinimumFlingVelocity()
            View.MeasureSpec.getSize(0)
            View.MeasureSpec.getMode(0)
            ExpandableListView.getPackedPositionForGroup(0)
            TextUtils.lastIndexOf("", '0', 0, 0)
            Color.red(0)
            ViewConfiguration.getKeyRepeatDelay()
            android.os.Process.getGidForName("")
            KeyEvent.getModifierMetaStateMask()
            android.os.Process.getGidForName("")
            Color.alpha(0)
            View.resolveSize(0, 0)
            View.combineMeasuredStates(0, 0)
            TextUtils.indexOf("", '0', 0, 0)
            ExpandableListView.getPackedPositionForChild(0, 0)
            ViewConfiguration.getGlobalActionKeyTimeout()
            TextUtils.indexOf("", "")
            TextUtils.indexOf("", '0', 0)
            Color.red(0)
            ViewConfiguration.getJumpTapTimeout()
            AudioTrack.getMinVolume()
            TextUtils.lastIndexOf("", '0', 0)

            // advance the flow state from the counter
            val next = flowCounter + 91
            flowState = next % 128
            val parity = next % 2
        }

        /** Sets up the cipher table and its seed (their values are hidden, as in the tree's other decoders). */
        private fun initStatics() {
            charTable = charArrayOf()
            tableSeed = 0L
        }
    }
}
