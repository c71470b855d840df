@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package o

import app.Resource
import kotlinx.coroutines.flow.Flow

/*
 * What o/ExtensionListTask.kt names and no other file shows, written from its calls (DEVELOPERS.md step 3). Its
 * `ApiResult` is app.Resource (imported under that name: o.ApiResult is another class), the result type of the
 * repository's `readExtensions` and of the collector o.ExtensionListCollector.
 */

/** The extensions of the network repository for [query] (its `readExtensions`). */
fun RVClassLoaderFactory.observeExtensions(query: Int?): Flow<Resource<List<ExtensionEntry>>> = readExtensions(query)

/**
 * The collector object itself (`ExtensionListCollector.instance`, its compiled INSTANCE). The file's Suppress lets a
 * compile of this file apart from the collector's (the helpers' quick check) reach the internal object.
 */
internal val ExtensionListCollector.instance: ExtensionListCollector
    get() = this
