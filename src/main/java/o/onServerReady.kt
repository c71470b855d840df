package o

import android.content.Context
import android.net.Uri
import android.provider.ContactsContract
import com.ixvoza.mpesa.R

/**
 * What a contact row shows of a record (o/parseUrl.java: the picture's data for its image request and the text under
 * its name). Written from that row (DEVELOPERS.md step 3): a contact's picture is its address-book photo, found by
 * its number (when the app may read contacts and the book has one), else the people icon; a company shows the store
 * icon. The second line is the record's number, else its category.
 */
object onServerReady {
    @JvmStatic
    fun write(binder: ExtHubContextBinder, context: Context): Any {
        if (binder.type != ExtHubContextBinder.Type.CONTACT) {
            return R.drawable.si_vodafone_store
        }
        return photoOf(binder.number, context) ?: R.drawable.si_users
    }

    @JvmStatic
    fun secondaryText(binder: ExtHubContextBinder, context: Context): String =
        binder.number?.takeIf { it.isNotEmpty() } ?: binder.category?.name.orEmpty()

    /** The address book's thumbnail of the contact with [number], or null. */
    private fun photoOf(number: String?, context: Context): Uri? {
        if (number.isNullOrEmpty()) {
            return null
        }
        val lookup = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number))
        return try {
            context.contentResolver.query(lookup, arrayOf(ContactsContract.PhoneLookup.PHOTO_THUMBNAIL_URI), null, null, null)
                ?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0)?.let(Uri::parse) else null }
        } catch (e: SecurityException) {
            null
        }
    }
}
