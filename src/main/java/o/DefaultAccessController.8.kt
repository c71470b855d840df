package o

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.ViewConfiguration
import androidx.lifecycle.LiveData
import com.ixvoza.mpesa.repository.movemoney.models.Addressee

abstract class DefaultAccessController {
    private var currentKey: String? = null
    private var itemsEnabled = false
    private lateinit var mapping: ArrayMapping
    private lateinit var itemsSource: RetryingSource<List<GroupRecord>>
    private lateinit var itemsLiveData: LiveData<List<GroupRecord>>
    private var itemCount = 0
    private var keys: List<String>? = null
    private lateinit var name: String
    private lateinit var groupsByKey: HashMap<String, GroupInfo>
    private var selectedKey: String? = null

    open fun read(
        request: Request<TransferRecord?>,
        operatorName: String,
    ): Boolean {
        // Every check below runs only when not blocked; a blocked controller always answers false.
        if (!isBlocked()) {
            if (this is InquiryCallbackAccessor) {
                // The lookup key is kept encoded and decoded on demand.
                val decoded = arrayOfNulls<Any>(1)
                decode(
                    TextUtils.getOffsetAfter("", 0) + 532,
                    (17337 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                    16 - Drawable.resolveOpacity(0, 0),
                    decoded
                )
                // Only an InquiryCallbackAccessor is gated by this toggle; other subclasses skip
                // straight to the cache check.
                if (!isToggleOn((decoded[0] as String).intern())) {
                    return false
                }
            }
            // A request carrying a cache enabled flag is refused unless the cache check feature is
            // on; requests without the flag pass through.
            if (request.value()?.cacheInfo()?.enabledFlag() != null) {
                if (!FeatureFlags.isCacheCheckEnabled()) {
                    return false
                }
            }
            val isPrimary = request is Request.Primary
            // With the primary check on, a primary request needs a true payload and a VODAFONE or
            // UNREGISTERED operator; the registration state is not consulted.
            if (isPrimary && FeatureFlags.isPrimaryCheckEnabled()) {
                return if (request.value()?.payload()?.data() == true) {
                    operatorName == ExtensionInvokerFactory.VODAFONE.description || operatorName == ExtensionInvokerFactory.UNREGISTERED.description
                } else {
                    false
                }
            }
            if (isPrimary) {
                val state = Addressee.RegistrationStatus.fromValue(request.value()?.read())
                // A true payload accepts on its own; otherwise the operator must be VODACOM and
                // the addressee must not be Unregistered.
                return (request.value()?.payload()?.data() == true) ||
                    operatorName == ExtensionInvokerFactory.VODACOM.description && state != Addressee.RegistrationStatus.Unregistered
            }
            // Reached only for non-primary requests: secondary ones are always refused, any other
            // kind needs VODACOM.
            return request !is Request.Secondary && operatorName == ExtensionInvokerFactory.VODACOM.description
        }
        return false
    }

    /**
     * Short-circuits, so the description is parsed only when text is pending and the request is
     * primary.
     */
    fun checkAndApply(request: Request<TransferRecord?>): Boolean = hasPendingText() && request is Request.Primary && AmountValidator.isValid(
        request.value()?.description()?.let { GriverAuthGuideContentExtension.read(it) }
    )

    fun clearState() {
        itemsEnabled = false
        write(true)
        groupsByKey.clear()
    }

    open fun isSecureSession(): Boolean = SecurityExtensionInvoker.isSecureSession

    fun isBlankText(text: String?): Boolean {
        return isEnabled() && text.isNullOrEmpty()
    }

    fun checkPendingText(text: String?): Boolean =
        isEnabled() && matchesText(text)

    fun write(perform: CommonBackPerform, requiresParent: Boolean): Boolean {
        if (!checkPending()) return false
        // Without pending state this is false, even if requiresParent is true.
        return perform == CommonBackPerform.MSISDN_VALIDATION_ERROR || requiresParent
    }

    open fun currentPriority(): Priority {
        return Priority.NONE
    }

    fun refresh(forceRefresh: Boolean) {
        val isInvalid = forceRefresh || SecurityExtensionInvoker.isOverrideActive()
        // A source with no value yet is treated as empty, so nothing is refreshed.
        val items = itemsSource.value() ?: emptyList()
        for (item in items) {
            if (item !is GroupRecord.Editable) continue
            item.read(isInvalid)
        }
    }

    /**
     * Update the all items.
     */
    fun updateState(forceRefresh: Boolean = false) {
        val isInvalid = (forceRefresh || SecurityExtensionInvoker.isOverrideActive())
        prepareRefresh()
        var restored = true
        // State is resolved only on a forced refresh when nothing is loaded and no override is
        // active; otherwise write receives true.
        if (forceRefresh && !isStateLoaded() && !SecurityExtensionInvoker.isOverrideActive()) restored =
            resolveState()
        write(restored)
        itemsEnabled = isInvalid
        val items = itemsSource.value()
        if (items != null) {
            for (item in items) {
                if (item !is GroupRecord.Actionable) continue
                item.write(isInvalid)
                item.updateEnabled(isInvalid)
                item.updateActive(isInvalid)
                // Runs once per actionable item, not once after the loop.
                DefaultRemoteController.read(itemsSource)
            }
        }
    }
}
