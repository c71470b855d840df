package o

import com.ixvoza.mpesa.core.storage.room.AppDatabase
import org.koin.java.KoinJavaComponent

/**
 * Where an owner's saved customer profile is kept (o/PlaybackStateLoader.kt: `value.stateOwnerOf(owner)`): the app
 * database, whose profile DAO ([getConfig], o/getCurrentSource.java) is the registry the loader reads the profile of
 * a name from, or the stored one.
 */
class ProfileStateOwner(private val database: AppDatabase) {
    val savedStateRegistry: getConfig
        get() = database.getConfig()

    companion object {
        @JvmStatic
        fun of(owner: value): ProfileStateOwner =
            ProfileStateOwner(KoinJavaComponent.get(AppDatabase::class.java))
    }
}

/** The stored profile, when no name is given (o/PlaybackStateLoader.kt): the DAO's `load`. */
fun getConfig.readDefault(continuation: kotlin.coroutines.Continuation<in BaseRenderImpl>): Any? = load(continuation)
