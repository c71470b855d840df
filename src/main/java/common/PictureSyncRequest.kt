package common

/**
 * A request to sync a picture: com/ixvoza/mpesa/core/logic/sync/SyncPictureCoroutineWorker.kt reads
 * its [Type] from the work's input by constant name. The tree names no constant of it.
 */
class PictureSyncRequest {

    enum class Type
}
