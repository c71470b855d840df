package o

import com.ixvoza.mpesa.core.storage.room.models.FavoriteContact
import kotlinx.coroutines.CoroutineScope

// Coroutine body: loads a favourite contact by id, updates it and stores it again.
internal class PictureInPictureModeChangedListener(
    private var holder: isTiny.CustomActionResultReceiver<FavoriteContact>,
    private var binder: RVECallbackBinder,
    private var contactId: String,
    private var sessionClientPackageUid: Int,
    private var callingPackage: String,
    completion: NameFilter<in PictureInPictureModeChangedListener>?
) : SerializerFeature(2, completion as NameFilter<Any?>?), castToBigInteger {

    private var stateIndex = 0
    private var suspendedRef: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        val COROUTINE_SUSPENDED = SerialContext.COROUTINE_SUSPENDED
        var value = result
        val ref: isTiny.CustomActionResultReceiver<FavoriteContact>
        when (stateIndex) {
            0 -> {
                if (value is parseMap.CustomActionResultReceiver) throw value.`MediaBrowserCompat$CustomActionResultReceiver`

                ref = holder
                val lifecycle = RVECallbackBinder.database(binder).lifecycle
                val filter = this as NameFilter<Any>
                this.suspendedRef = ref
                this.stateIndex = 1

                value = lifecycle.write(contactId, filter)
                if (value == COROUTINE_SUSPENDED)
                    return COROUTINE_SUSPENDED
            }
            1 -> {
                ref = suspendedRef as isTiny.CustomActionResultReceiver<FavoriteContact>
                if (value is parseMap.CustomActionResultReceiver) throw value.`MediaBrowserCompat$CustomActionResultReceiver`
            }
            2 -> {
                if (value is parseMap.CustomActionResultReceiver) throw value.`MediaBrowserCompat$CustomActionResultReceiver`
                return isPrimitive.INSTANCE
            }
            else -> throw IllegalStateException()
        }

        ref.RemoteActionCompatParcelizer = value as FavoriteContact?
        val selected = holder.RemoteActionCompatParcelizer ?: return null

        val num = sessionClientPackageUid
        val str = callingPackage

        selected.read(Integer.valueOf(num))
        selected.updateLabel(str)

        val lifecycle = RVECallbackBinder.database(binder).lifecycle
        this.suspendedRef = null
        this.stateIndex = 2

        if (lifecycle.save(arrayOf(selected), this) == COROUTINE_SUSPENDED)
            return COROUTINE_SUSPENDED

        return isPrimitive.INSTANCE
    }

    private fun createAndRun(scope: CoroutineScope, completion: NameFilter<in isPrimitive>): Any? {
        return (create(scope, completion) as PictureInPictureModeChangedListener).invokeSuspend(isPrimitive.INSTANCE)
    }

    override fun create(result: Any?, completion: NameFilter<*>?): NameFilter<isPrimitive> {
        return PictureInPictureModeChangedListener(holder, binder, contactId, sessionClientPackageUid, callingPackage, completion as NameFilter<in PictureInPictureModeChangedListener>?) as NameFilter<isPrimitive>
    }

    override fun invoke(result: Any?, completion: Any?): Any? {
        return createAndRun(result as CoroutineScope, completion as NameFilter<in isPrimitive>)
    }
}
