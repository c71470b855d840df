package app

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.mpesa.R
import core.LocalizedStrings
import o.BusinessRowViewHolder
import o.ContactListMode
import o.ContactListType
import o.ContactRowHolder
import o.ExtHubContextBinder
import o.LayoutAddContactBinding

/*
 * The row holders of the contact list (app/ContactListAdapter.kt), one per row kind, on the
 * tree's row bindings: contact_list_row, business_list_row, contact_list_separator_row and
 * layout_add_contact (the action rows). Written from the adapter's calls.
 */

/** A contact: its name and number; a check box when several are picked, the unblock mark in the blocked list. */
class ContactViewHolder(
    private val binding: ContactRowHolder,
    private val mode: ContactListMode,
    private val hasPermission: Boolean,
    private val listener: ItemActionListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(contact: ExtHubContextBinder) {
        binding.contactName.text = contact.displayName.ifEmpty { contact.number.orEmpty() }
        binding.contactNameBold.visibility = View.GONE
        binding.contactDetail.text = contact.number.orEmpty()
        binding.photo.visibility = if (hasPermission) View.VISIBLE else View.GONE
        binding.favourites.visibility = if (contact.isFeatured) View.VISIBLE else View.GONE
        binding.checkBox.visibility = if (mode == ContactListMode.SELECT_MULTIPLE_CONTACT) View.VISIBLE else View.GONE
        binding.checkBox.isChecked = contact.isSelected
        binding.unblock.visibility = if (mode == ContactListMode.MANAGE_REQUEST_MONEY_BLOCKED) View.VISIBLE else View.GONE
        binding.root.setOnClickListener { listener.onItemClicked(contact) }
    }
}

/** A company (business, merchant, agent, bank): its name, short code and reference. */
class CompanyViewHolder(
    private val binding: BusinessRowViewHolder,
    private val context: Context,
    private val listType: ContactListType,
    private val mode: ContactListMode,
    private val listener: ItemActionListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(company: ExtHubContextBinder) {
        binding.businessName.text = company.displayName
        binding.shortCode.text = company.number.orEmpty()
        binding.shortCodeNoGroup.visibility = if (company.number.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.reference.text = company.reference.orEmpty()
        binding.meterNoGroup.visibility = if (company.reference.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.favouritesIcon.visibility =
            if (listType == ContactListType.FAVOURITES || company.isFeatured) View.VISIBLE else View.GONE
        binding.root.setOnClickListener { listener.onItemClicked(company) }
    }
}

/** A section header: the initial that its contacts' names start with. */
class SectionViewHolder(private val binding: ContactListSeparatorRowBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(section: ExtHubContextBinder) {
        binding.interceptor.text = section.displayName
    }
}

/** The row that adds a contact, or a favourite business, merchant or agent. */
class AddEntryViewHolder(
    private val binding: LayoutAddContactBinding,
    private val context: Context,
    private val listener: ItemActionListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(entry: ExtHubContextBinder) {
        val text = when (entry.type) {
            ExtHubContextBinder.Type.ADD_FAVORITE_BUSINESS -> R.string.businesses_add_favourite
            ExtHubContextBinder.Type.ADD_FAVORITE_MERCHANT -> R.string.contacts_add_favourite_merchant
            ExtHubContextBinder.Type.ADD_FAVORITE_AGENT -> R.string.contacts_add_favourite_agent
            else -> R.string.contacts_add_contact
        }
        binding.textAddContactItem.text = LocalizedStrings.getString(context, text)
        binding.root.setOnClickListener { listener.onActionClicked(entry.type) }
    }
}

/** The row that lets the user type a number in. */
class PhoneNumberEntryViewHolder(
    private val binding: LayoutAddContactBinding,
    private val context: Context,
    private val listener: ItemActionListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind() {
        binding.textAddContactItem.text = LocalizedStrings.getString(context, R.string.contacts_enter_phone_number)
        binding.root.setOnClickListener { listener.onActionClicked(ExtHubContextBinder.Type.ENTER_PHONE_NUMBER) }
    }
}

/** The row that blocks a user from requesting money. */
class BlockUserViewHolder(
    private val binding: LayoutAddContactBinding,
    private val context: Context,
    private val listener: ItemActionListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind() {
        binding.textAddContactItem.text = LocalizedStrings.getString(context, R.string.contacts_block_user)
        binding.root.setOnClickListener { listener.onActionClicked(ExtHubContextBinder.Type.ADD_BLOCK_USER) }
    }
}
