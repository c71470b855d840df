/*
 * Binds one contact into a RecyclerView row and sends taps to BlockedUsersPresenter. bind stores
 * the contact, fills the name, phone and avatar views, then sets the row up according to
 * ContactListMode: a check box for multiple selection, an unblock status for the blocked-request
 * list, or a selector icon in every other mode. Selection state is read from the contact and the
 * presenter, and the views only mirror it. Every listener reads the lateinit contact, so bind must
 * run before any tap can reach it.
 */
package o

import android.view.View
import android.widget.TextView

import core.localizedString
import app.setVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixvoza.mpesa.R

class BlockedUserViewHolder(binding: BlockedUserItemBinding, private val type: ContactListMode, private val selectable: Boolean, private val presenter: BlockedUsersPresenter): RecyclerView.ViewHolder(binding.getRoot()) {

    private val  titleView: TextView by lazy { binding.title}
    private val  descriptionView: TextView by lazy { binding.description}
    private val  subtitleView: TextView by lazy { binding.subtitle}
    private val  iconView: AvatarImageView by lazy { binding.avatar}
    private val  checkBox: AppCheckBox by lazy { binding.checkBox}
    private val  selectorIcon: SelectorIconView by lazy { binding.selectorIcon}
    private val  statusView: TextView by lazy { binding.status}

    /**
     * Reassigned on each bind of a recycled row; listeners read it when tapped, so they always act
     * on the contact bound most recently.
     */
    private lateinit var binder: BlockedContact

    fun bind(binder: BlockedContact) {
        this.binder = binder

        statusView.text = itemView.context.localizedString(R.string.blocked_users_unblock_title)

        // A tap on the row toggles the check box or hands the contact to the presenter
        itemView.setOnClickListener { _ ->
            if (type == ContactListMode.SELECT_MULTIPLE_CONTACT) checkBox.isChecked = !checkBox.isChecked
            else when(type) {
                ContactListMode.SELECT_REQUEST_MONEY_TO_BLOCK -> presenter.onRequestMoneyContactClick(this.binder)
                else -> presenter.onContactClick(this.binder)
            }
        }

        updateCheckState()
        updateStatus()
        loadIcon()

        when (type) {
            ContactListMode.SELECT_MULTIPLE_CONTACT -> bindCheckBox()
            ContactListMode.MANAGE_REQUEST_MONEY_BLOCKED -> showStatus()
            else -> bindSelector()
        }

    }

    private fun updateCheckState() {
        // A contact with a display name shows it in the description, with the phone number as
        // subtitle; without one, the phone number goes in the title and the subtitle is hidden.
        val isSelected =  !binder.displayName().isNullOrEmpty()
        titleView.setVisible(!isSelected)
        descriptionView.setVisible(isSelected)
        if (isSelected) descriptionView.text = binder.displayName()
        else titleView.text = binder.phoneNumber()
    }

    private fun updateStatus() {
       subtitleView.text = binder.phoneNumber() ?: ""
       subtitleView.setVisible(!binder.displayName().isNullOrEmpty())
    }

    private fun loadIcon() {
        // A null id becomes 0, which falls back to the bundled drawable.
        val contactId = (binder.contactId()?.toLong() ?: 0L)
        val resource =  R.drawable.si_admin
        val data = if(!selectable || contactId == 0L) resource else ContactAvatars.imageFor(contactId)

        Glide.with(itemView)
                .load(data)
                .placeholder(resource)
                .error(resource)
                .into(iconView)
    }

    private fun bindCheckBox() {
        // INVISIBLE, so the row keeps its layout width.
        selectorIcon.visibility = View.INVISIBLE

        checkBox.isChecked = binder.isChecked()
        // For example, with a limit of 5 and 5 contacts already chosen, unchecked rows are
        // disabled while checked ones stay enabled so they can still be cleared.
        val atLimit = presenter.selectedContacts().size >=  SelectionConfig.current.maxContacts()

        checkBox.isEnabled = !atLimit || checkBox.isChecked

        itemView.isEnabled = checkBox.isEnabled
        itemView.isClickable = checkBox.isEnabled

        if (checkBox.isEnabled) checkBox.setButtonDrawable(R.drawable.checkbox_selector_enabled)
        else checkBox.setButtonDrawable(R.drawable.bg_checkbox_inactive)

        checkBox.visibility = View.VISIBLE

        // On a recycled row the previous listener still fires when isChecked is set above, so the
        // presenter is only told when the view's state differs from the contact's own flag.
        checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (binder.isChecked() != isChecked) presenter.onContactCheckedChange(binder)
        }
    }

    private fun showStatus() {
        selectorIcon.visibility = View.INVISIBLE
        statusView.visibility = View.VISIBLE

        itemView.run {
            // Replaces the generic row listener from bind, so a tap here only unblocks.
            setOnClickListener { presenter.onUnblockClick(binder) }
            isClickable = true
            isEnabled = true
        }
    }

    private fun bindSelector() {
        selectorIcon.setVisible()

        selectorIcon.isSelected = binder.isSelected()
        selectorIcon.setOnClickListener { _ ->
            if (selectorIcon.isSelected) {
                // Deselecting always flips the icon, but selecting flips it only when the
                // presenter accepts the contact.
                presenter.deselectContact(binder)
                selectorIcon.isSelected = !selectorIcon.isSelected
            } else if (presenter.selectContact(binder)) {
                selectorIcon.isSelected = !selectorIcon.isSelected
            }
        }
    }
}
