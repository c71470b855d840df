package o

import androidx.lifecycle.LiveData
import java.math.BigDecimal
import kotlinx.coroutines.Job

class TinyAppLogUtil : NetworkUtilNetwork() {

    private val mRetrySender = retrySendingI<RemoteActionCompatParcelizer>()

    val generateCodeState: LiveData<RemoteActionCompatParcelizer> = mRetrySender

    private val mExtraInfo: appendExtraInfo = appendExtraInfo()

    private val mBasicLogInfo: buildBasicLogInfo = buildBasicLogInfo()

    private val mMsgIsValid: checkMsgIsValid = checkMsgIsValid()

    private var job: Job? = null

    override fun RemoteActionCompatParcelizer() {
        super.RemoteActionCompatParcelizer()
        getBuiltInZoomControls.`MediaBrowserCompat$CustomActionResultReceiver`().`MediaBrowserCompat$ItemReceiver`(this)
    }

    override fun RemoteActionCompatParcelizer(result: String, error: getReason) {
        super.RemoteActionCompatParcelizer(result, error)
        val retrySender = MediaMetadataCompat()
        // Records match by id, or all of them when the check on the id passes
        retrySender.`MediaBrowserCompat$CustomActionResultReceiver`()?.filterIsInstance<sendSimpleRpc.MediaMetadataCompat>()
            ?.filter { it.`MediaBrowserCompat$CustomActionResultReceiver`() == result || result.isBlank() }
            ?.forEach {
                it.`MediaBrowserCompat$CustomActionResultReceiver`(error)
                // The list is passed to DefaultRemoteController.read again after each matching
                // record changes, so it runs once per match and never when nothing matches.
                DefaultRemoteController.read(retrySender)
            }
        // The completion block reports failure through read(true) and then passes mRetrySender,
        // the source behind generateCodeState, to DefaultRemoteController.read.
        mExtraInfo.IconCompatParcelizer(error.write(), MediaMetadataCompat()) {
            read(true)
            DefaultRemoteController.read(mRetrySender)
        }
    }

    override fun IconCompatParcelizer(result: String, error: BigDecimal) {
        super.IconCompatParcelizer(result, error)
        val retrySender = MediaMetadataCompat()
        // Same id rule as above, but only for sendSimpleRpc.CustomActionResultReceiver records,
        // which take the BigDecimal value.
        retrySender.`MediaBrowserCompat$CustomActionResultReceiver`()?.filterIsInstance<sendSimpleRpc.CustomActionResultReceiver>()
            ?.filter { it.`MediaBrowserCompat$CustomActionResultReceiver`() == result || result.isBlank() }
            ?.forEach {
                it.read(error)
                DefaultRemoteController.read(retrySender)
            }
    }

    override fun IconCompatParcelizer(result: String, totalDuration: Long?, succ: Boolean) {
        super.IconCompatParcelizer(result, totalDuration, succ)
        // read(succ) runs before the records are touched, so it happens even when no record
        // matches.
        read(succ)
        val retrySender = MediaMetadataCompat()
        // Only records of type sendSimpleRpc.QueueItem are updated here. A record qualifies when
        // its id equals result, or when
        // result.isBlank() holds, which
        // applies the update to every such record.
        retrySender.`MediaBrowserCompat$CustomActionResultReceiver`()?.filterIsInstance<sendSimpleRpc.QueueItem>()?.filter { it.`MediaBrowserCompat$CustomActionResultReceiver`() == result || result.isBlank() }
            ?.forEach {
                it.`MediaBrowserCompat$CustomActionResultReceiver`(totalDuration)
                DefaultRemoteController.read(retrySender)
            }
    }
}
