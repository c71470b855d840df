package shared

/*
 * The services com/ixvoza/mpesa/core/logic/sync/SyncPictureCoroutineWorker.kt asks Koin for (lazily;
 * it reads none of their members) and the sync reply's entry it keeps: written member-less from it.
 */

interface StorageManager

interface NetworkApi

interface PreferencesHelper

class SyncResponse {
    class Entry
}
