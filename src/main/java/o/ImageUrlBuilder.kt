package o

import android.net.Uri
import java.io.File

/**
 * What an item's icon path is loaded from (o/DomainListAdapter.kt hands the result to Glide): a path that names its
 * scheme (http, https, content, file, android.resource) as it stands, a plain path as the file it names.
 */
object ImageUrlBuilder {
    @JvmStatic
    fun build(path: String): Uri {
        val uri = Uri.parse(path.trim())
        return if (uri.scheme.isNullOrEmpty()) Uri.fromFile(File(path.trim())) else uri
    }
}
