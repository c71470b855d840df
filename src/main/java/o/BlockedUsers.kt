package o

import android.content.ContentUris
import android.content.Context
import android.graphics.Outline
import android.net.Uri
import android.provider.ContactsContract
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBinding
import com.ixvoza.mpesa.R

/*
 * What the blocked users' row (o/BlockedUserViewHolder.kt) uses and the tree holds nowhere (DEVELOPERS.md step 3):
 * its binding of blocked_user_item, the row's views, the contact it shows, the presenter that hears its taps, the
 * contact photo and the limit of contacts picked at once.
 */

/** A contact's photo, clipped to a circle. */
class AvatarImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) = outline.setOval(0, 0, view.width, view.height)
        }
        clipToOutline = true
    }
}

/** The row's check box, when several contacts are picked. */
class AppCheckBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatCheckBox(context, attrs)

/** The row's selection mark: its drawable (selector_icon) shows the selected state. */
class SelectorIconView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs)

/** The views of blocked_user_item. */
class BlockedUserItemBinding private constructor(
    private val root: LinearLayout,
    val title: TextView,
    val description: TextView,
    val subtitle: TextView,
    val avatar: AvatarImageView,
    val checkBox: AppCheckBox,
    val selectorIcon: SelectorIconView,
    val status: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): BlockedUserItemBinding {
            val view = inflater.inflate(R.layout.blocked_user_item, parent, false) as LinearLayout
            if (attachToParent) parent?.addView(view)
            return BlockedUserItemBinding(
                view,
                view.findViewById(R.id.title)!!,
                view.findViewById(R.id.description)!!,
                view.findViewById(R.id.subtitle)!!,
                view.findViewById(R.id.avatar)!!,
                view.findViewById(R.id.checkBox)!!,
                view.findViewById(R.id.selectorIcon)!!,
                view.findViewById(R.id.status)!!,
            )
        }
    }
}

/**
 * A contact as the blocked users' row shows it: its name (the row shows the name in bold when there is one), number,
 * the id of the phone contact it stands for, and whether it is checked or selected in the list.
 */
class BlockedContact(
    private val displayName: String?,
    private val phoneNumber: String?,
    private val contactId: String?,
    private var checked: Boolean = false,
    private var selected: Boolean = false,
) {
    fun displayName(): String? = displayName
    fun phoneNumber(): String? = phoneNumber
    fun contactId(): String? = contactId
    fun isChecked(): Boolean = checked
    fun isSelected(): Boolean = selected
}

/** Who hears the row's taps, and which contacts are picked. */
interface BlockedUsersPresenter {
    fun onContactClick(contact: BlockedContact)
    fun onRequestMoneyContactClick(contact: BlockedContact)
    fun onContactCheckedChange(contact: BlockedContact)
    fun onUnblockClick(contact: BlockedContact)
    fun selectedContacts(): List<BlockedContact>
    /** Picks the contact; false when it can't be picked. */
    fun selectContact(contact: BlockedContact): Boolean
    fun deselectContact(contact: BlockedContact)
}

/** The photo of a phone contact, by its id. */
object ContactAvatars {
    @JvmStatic
    fun imageFor(contactId: Long): Uri = Uri.withAppendedPath(
        ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId),
        ContactsContract.Contacts.Photo.CONTENT_DIRECTORY
    )
}

/** How many contacts a list lets the user pick at once: no limit, as the tree names none. */
class SelectionConfig(private val maxContacts: Int) {
    fun maxContacts(): Int = maxContacts

    companion object {
        @JvmField
        val current = SelectionConfig(Int.MAX_VALUE)
    }
}
