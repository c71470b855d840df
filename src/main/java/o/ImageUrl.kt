package o

import android.net.Uri

/** The address of a remote image as the image loader takes it; an empty address loads nothing (the placeholder stays). */
object ImageUrl {
    @JvmStatic
    fun of(url: String): Uri = Uri.parse(url)
}

typealias ImageUrls = ImageUrl
