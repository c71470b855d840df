package o

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.dortatra.mpesa.commons.ErrorType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import org.koin.java.KoinJavaComponent

/*
 * The picture store behind com/ixvoza/mpesa/core/logic/sync/SyncPictureCoroutineWorker.kt, written
 * from its calls: the stored pictures (PictureRepository, one PictureRecord a key), the picture
 * calls to the server (PictureApi) and the sync's own bookkeeping (PictureSyncStore).
 */

/** A stored picture: its local file and, once uploaded, the server's id and version of it. */
data class PictureRecord(
    val path: String,
    val name: String,
    val size: Int,
    val remoteId: Long?,
    val version: Long?
) {
    /** Which picture a record is (one a sync type). */
    data class Key(val name: String)
}

/** A picture as the server describes it. */
data class PictureInfo(
    val path: String,
    val name: String?,
    val size: Long,
    val remoteId: Long?,
    val version: Long?
)

/** The upload of a picture. */
class PictureUpload {

    /** A request to upload a stored picture again. */
    class Request(val key: PictureRecord.Key)
}

/** A dependency made on first use. */
class DependencyHolder(provider: () -> Any) {
    val value: Any by lazy(provider)
}

/** The stored pictures, kept in their own preferences file, one record a key. */
class PictureRepository(context: Context) {

    private val prefs: SharedPreferences =
        context.getSharedPreferences("PictureRepository", Context.MODE_PRIVATE)

    suspend fun saveLocalPicture(key: PictureRecord.Key, path: String, name: String, size: Int) {
        // A new local picture has no server copy yet.
        write(key, PictureRecord(path, name, size, null, null))
    }

    suspend fun saveSyncedPicture(
        key: PictureRecord.Key, path: String, name: String, size: Int, remoteId: Long, version: Long
    ) {
        write(key, PictureRecord(path, name, size, remoteId, version))
    }

    suspend fun updateRemoteIds(key: PictureRecord.Key, remoteId: Long, version: Long) {
        read(key)?.let { write(key, it.copy(remoteId = remoteId, version = version)) }
    }

    /** The record under [key] now and after each change. */
    fun observePicture(key: PictureRecord.Key): Flow<PictureRecord?> = changes.map { read(key) }

    private fun read(key: PictureRecord.Key): PictureRecord? {
        val path = prefs.getString("${key.name}.path", null) ?: return null
        return PictureRecord(
            path,
            prefs.getString("${key.name}.name", "")!!,
            prefs.getInt("${key.name}.size", 0),
            if (prefs.contains("${key.name}.remoteId")) prefs.getLong("${key.name}.remoteId", 0L) else null,
            if (prefs.contains("${key.name}.version")) prefs.getLong("${key.name}.version", 0L) else null
        )
    }

    private fun write(key: PictureRecord.Key, record: PictureRecord) {
        val editor = prefs.edit()
            .putString("${key.name}.path", record.path)
            .putString("${key.name}.name", record.name)
            .putInt("${key.name}.size", record.size)
        if (record.remoteId != null) editor.putLong("${key.name}.remoteId", record.remoteId) else editor.remove("${key.name}.remoteId")
        if (record.version != null) editor.putLong("${key.name}.version", record.version) else editor.remove("${key.name}.version")
        editor.commit()
        changes.value = changes.value + 1
    }

    private companion object {
        val changes = MutableStateFlow(0)
    }
}

/**
 * The picture calls to the server: upload a picture, ask for a stored picture's state, send an
 * upload request, fetch the pictures changed since a time. The server and the app's request sender
 * are not in the tree, so each call answers with a failed connection.
 */
class PictureApi(private val context: Context) {

    companion object {
        /** The context that its bridge requests go out from (o/PictureDeleteProducer.kt's `PictureBridge`). */
        @JvmStatic
        fun getBridgeTarget(api: PictureApi): Context = api.context

        /** The same context under the name the upload's block reads it by (app/PictureUploadFlowBlock.kt's `AppBridge`). */
        @JvmStatic
        fun contextOf(api: PictureApi): Context = api.context
    }

    /** The answer to an upload: the server's id and version of the picture. */
    class UploadResponse(
        val isSkipped: Boolean,
        val isError: Boolean,
        val errorCode: String?,
        val data: Pair<Long, Long>?
    )

    /** The answer to a state call: whether the picture is up to date, else the server's picture. */
    class StatusResponse(private val error: ErrorType?, private val data: Pair<Boolean, PictureInfo?>?) {
        fun isLoading(): Boolean = false
        fun isError(): Boolean = error != null
        fun errorCode(): String? = (error as? ErrorType.Network.Generic)?.code?.toString()
        fun data(): Pair<Boolean, PictureInfo?>? = data
    }

    fun uploadPicture(remoteId: Long?, path: String, name: String, size: Int): Flow<UploadResponse> =
        flowOf(UploadResponse(isSkipped = false, isError = true, errorCode = null, data = null))

    fun observe(id: Long?): Flow<StatusResponse> = flowOf(StatusResponse(ErrorType.Network.NoConnection, null))

    suspend fun send(request: PictureUpload.Request): Boolean = false

    /** The pictures changed since [since] (all when null): the server's answer is not to be had. */
    suspend fun changesSince(since: Long?): List<PictureInfo>? = null
}

/**
 * The picture sync's bookkeeping, in its own preferences file: the last pass's time and picture,
 * a pass that is running, and a pass that failed and is to run again.
 */
class PictureSyncStore {

    private val prefs: SharedPreferences =
        KoinJavaComponent.get<Application>(Application::class.java)
            .getSharedPreferences("PictureSyncStore", Context.MODE_PRIVATE)

    /** The sync's state; none before its first pass. */
    inner class Status {
        fun isActive(): Boolean = prefs.getBoolean("active", false)
        fun shouldReschedule(): Boolean = prefs.getBoolean("reschedule", false)
        fun clearReschedule() {
            prefs.edit().putBoolean("reschedule", false).apply()
        }
    }

    /** The last pass: when it ran, a time saved for a pass still to confirm, and its picture. */
    class SyncState(
        val timestamp: Long,
        val savedTimestamp: Long?,
        val pictureId: Long?,
        val pictureUrl: String?,
        val pictureVersion: Long?
    )

    fun statusFlow(): Flow<Status?> = flowOf(if (prefs.contains("timestamp")) Status() else null)

    fun setActive(active: Boolean) {
        prefs.edit().putBoolean("active", active).apply()
    }

    fun requestReschedule() {
        prefs.edit().putBoolean("reschedule", true).apply()
    }

    fun loadState(): SyncState? {
        if (!prefs.contains("timestamp")) return null
        return SyncState(
            prefs.getLong("timestamp", 0L),
            if (prefs.contains("savedTimestamp")) prefs.getLong("savedTimestamp", 0L) else null,
            if (prefs.contains("pictureId")) prefs.getLong("pictureId", 0L) else null,
            prefs.getString("pictureUrl", null),
            if (prefs.contains("pictureVersion")) prefs.getLong("pictureVersion", 0L) else null
        )
    }

    /** Records a finished pass at [timestamp] with its picture; a saved time is confirmed by it. */
    fun saveState(timestamp: Long, pictureId: Long?, pictureUrl: String?, pictureVersion: Long?) {
        val editor = prefs.edit().putLong("timestamp", timestamp).remove("savedTimestamp")
        if (pictureId != null) editor.putLong("pictureId", pictureId) else editor.remove("pictureId")
        editor.putString("pictureUrl", pictureUrl)
        if (pictureVersion != null) editor.putLong("pictureVersion", pictureVersion) else editor.remove("pictureVersion")
        editor.apply()
    }

    fun clearSavedTimestamp() {
        prefs.edit().remove("savedTimestamp").apply()
    }
}

/** The picture calls under the name of o/PictureDeleteProducer.kt (the picture delete's flow). */
typealias PictureBridge = PictureApi
