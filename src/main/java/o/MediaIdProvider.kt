/*
 * Wraps a MenuConfig so calling it yields its nullable mediaId.
 */
package o

class MediaIdProvider(
    private val id: MenuConfig
) : () -> Int? {

    override operator fun invoke() = mediaId()

    fun mediaId(): Int? = id.mediaId
}
