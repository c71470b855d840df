/*
 * Starts three repository fetches in the given scope, plus a fourth when contact access is
 * granted, and appends each Deferred to the shared list passed in.
 */
package o

import android.Manifest
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

internal class CompanyLoader(
    private val list: MutableList<Deferred<Collection<ProfileEntry>>>,
    private val context: Context,
    private val repository: ProfileRepository
) {

    suspend fun load(scope: CoroutineScope) {

        list.add(scope.async { repository.getLabels() })
        list.add(scope.async { repository.getDevices() })
        list.add(scope.async { ProfileRepository.getDataSource(repository).recentContacts(ExtHubContextBinder.Type.COMPANY) })

        // The contacts job is added only when READ_CONTACTS is granted, so the list grows by four
        // entries then and by three otherwise, and in that case dueInMs is called instead.
        if (PermissionChecker.isPermissionGranted(context, Manifest.permission.READ_CONTACTS)) {

            list.add(scope.async { repository.getContacts() })
        } else {

            repository.dueInMs()
        }
    }
}
