package o

import com.calmetra.configurationmanager.entities.modules.ConfigDynamicListModule
import com.calmetra.configurationmanager.entities.modules.PickableEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent

/**
 * The configuration's pick lists (banks, businesses, countries, networks, ...) that a pick list's
 * view model (o/WorkerLogHolder.kt, o/WorkerLogFactory.kt's definition) loads: a [Source] names the
 * list, and the [Loader] reads its entities from the Koin-held [Binder] (`getPickableItems`, the
 * tree's store of them). Written from the view model's calls.
 */
object PickableEntityCatalog {

    /** The list to pick from. */
    class Source(val type: ConfigDynamicListModule.ListItemType)

    object Loader {
        suspend fun load(source: Source): MutableList<PickableEntity> = withContext(Dispatchers.IO) {
            val binder = KoinJavaComponent.get<Binder>(Binder::class.java)
            binder.getPickableItems(source.type).toMutableList()
        }
    }
}

/** A pick list's entity that carries a score (the view model lists the highest first). */
interface ScoredEntity {
    fun score(): String?
}

/** Told when the user picks an item of a pick list. */
interface PickableItemListener {
    fun onItemPicked(log: PickableItem)
}

/** The pick list's rows: each entity under its code. */
object PickableItems {
    fun from(entities: List<PickableEntity>): List<PickableItem> = entities.map { entity ->
        object : PickableItem {
            override fun identifier(): String? = entity.code

            override fun content(): Any? = entity
        }
    }
}
