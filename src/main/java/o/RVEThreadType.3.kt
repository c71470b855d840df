package o

import android.content.Context
import com.ixvoza.mpesa.network.logic.entities.MiniAppLocalInfo
import com.calmetra.configurationmanager.entities.modules.ConfigDynamicListModule
import com.calmetra.configurationmanager.entities.modules.PickableEntity
import kotlinx.coroutines.flow.Flow

class RVEThreadType(
    private val context: Context,
    private val stringCache: MutableMap<String, String>,
    private val itemsByType: Map<ConfigDynamicListModule.ListItemType, List<PickableEntity>>,
    private val names: List<String>,
    private val infoByKey: MutableMap<String, MiniAppLocalInfo>,
    private val delegate: ThreadTypeDelegate,
    private val binder: RVECallbackBinder
) : ThreadTypeBase(), Binder {

    override fun versionsFlow(): Flow<List<AppxVersion>> {
        return delegate.sequenceFlow()
    }

    override suspend fun loadString(): String {
        return delegate.blockingRead()
    }

    override suspend fun saveVersion(p0: AppxVersion.Write) {
        delegate.write(p0)
    }

    override suspend fun write(p0: AppxVersion.Write): List<String> {
        return delegate.read(p0)
    }

    override suspend fun updateValues(p0: List<String>, p1: String) {
        delegate.updateValues(p0, p1)
    }

    override suspend fun read(p0: String) {
        delegate.storeValue(p0)
    }

    override suspend fun query(p0: OnAlipayJSBridgeReady): BridgeResult {
        return delegate.read(p0)
    }

    override suspend fun sendRequest(p0: Backpack.Request, p1: String, p2: String, p3: Int) {
        binder.read(p0, p1, p2, p3)
    }

    override suspend fun sendTimedRequest(
        p0: Backpack.Request,
        p1: String,
        p2: String,
        p3: Int,
        p4: Long,
        p5: Long
    ) {
        binder.read(p0, p1, p2, p3, p4, p5)
    }

    override suspend fun write(p0: Backpack.Request, p1: Long, p2: Long) {
        binder.read(p0, p1, p2)
    }

    override fun write(p0: Backpack.Request): Flow<Backpack> {
        return binder.write(p0)
    }

    override suspend fun handleRequest(p0: Backpack.Request) {
        binder.handleRequest(p0)
    }

    // Cached values win; otherwise keys owned by SendEvent go to the binder, the rest to the delegate
    private fun getCachedValue(p0: String): String? {
        val cached = stringCache[p0]
        if (cached != null) {
            return cached
        }
        return if (SendEvent.binderKeys().contains(p0)) {
            binder.read(p0)
        } else {
            delegate.loadValue(context, p0)
        }
    }

    private fun putValue(
        p0: String,
        p1: String
    ): Boolean {
        return if (!SendEvent.binderKeys().contains(p0)) {
            stringCache[p0] = p1
            delegate.read(context, p0, p1)
        } else {
            binder.store(p0, p1)
        }
    }

    override fun read(p0: PickableEntity) {
        delegate.write(p0)
        val items = itemsByType[ConfigDynamicListModule.ListItemType.MINI_APP] as MutableList<PickableEntity>?
        if (items != null) {
            val indexOf = items.indexOf(p0)
            // Replace the listed mini app with the updated entity
            if (indexOf != -1) {
                items[indexOf] = p0 as MiniAppEntity
            }
        }
    }

    override fun updateParams(p0: ParamBinder) {
        delegate.read(p0)
    }

    override fun getMiniAppInfo(p0: String): MiniAppLocalInfo {
        var miniAppLocalInfo = infoByKey[p0]
        if (miniAppLocalInfo == null) {
            miniAppLocalInfo = delegate.write(p0)
            infoByKey[p0] = miniAppLocalInfo
        }
        return miniAppLocalInfo
    }

    override fun write(p0: MiniAppLocalInfo) {
        delegate.read(p0)
        infoByKey[p0.appId] = p0
    }
}
