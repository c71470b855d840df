/*
 * Fetches the form configuration for a type from the API, sending the version of any cached
 * snapshot, saves a response that carries a version through the binder, then reads the cache back
 * and maps its entries. The cache lookup and network call run together on the IO dispatcher. The
 * Success result is built from the cache rather than the response, so a response without a version
 * yields whatever snapshot was stored earlier.
 */
package o

import core.logger
import android.content.ContentValues
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import o.FormConfigSnapshot as ConfigSnapshot

public class FileUtils public constructor(
    private val binder: Binder,
    private val mapper: EntryMapper,
) : BaseRepository() {

    public suspend fun load(
        request: FormType,
    ): LoadResult {
        logger()
        val result = withContext(Dispatchers.IO) {
            val cached = binder.loadAsync(request.type).await()
            // When nothing is cached for this type, an empty version is sent.
            val storedVersion = cached?.version ?: ""
            val params: ContentValues = RequestParamsBuilder.build {
                version = storedVersion
                type = request.type
            }
            ApiProvider.getInstance()
            ApiProvider.getApi().fetchConfig(params)
        }
        val status = result.first
        val response = result.second
        // A non-successful status returns Failure carrying the status code and never touches the
        // cache.
        if (!status.isSuccessful) {
            logger()
            return LoadResult.Failure(status.code.toString())
        }
        // Only a response that carries a version is stored before reading the cache back.
        if (StringUtils2.isNotEmpty(response?.version)) {
            logger()
            saveResponse(request, response)
        }
        // Read after any save, so this is the newly stored snapshot or an older one; with neither,
        // Failure has the default message.
        val snapshot = loadCached(request)
        return if (snapshot != null) {
            LoadResult.Success(snapshot.sections, mapper.map(request, snapshot.rawEntries))
        } else {
            LoadResult.Failure()
        }
    }

    private suspend fun saveResponse(
        request: FormType,
        response: ConfigResponse,
    ): Boolean {
        logger()
        val snapshot = ConfigSnapshot(response.version, request.type, response.sections, response.rawEntries)
        // The binder's save result is returned, but load ignores it.
        return binder.saveAsync(snapshot).await()
    }

    private suspend fun loadCached(
        request: FormType,
    ): ConfigSnapshot? {
        logger()
        return binder.loadAsync(request.type).await()
    }

    public sealed class LoadResult {
        public data class Success(
            val sections: List<ConfigSection>,
            val entries: List<ConfigEntry>,
        ) : LoadResult()

        public data class Failure(
            val message: String = StringUtils2.emptyString(),
        ) : LoadResult()
    }
}
