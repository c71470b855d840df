package com.ixvoza.mpesa.v2.ui.phoneverification

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import androidx.activity.result.contract.ActivityResultContracts
import app.Contact
import app.ContactPickerListener
import app.PhoneVerificationFragment
import com.ixvoza.mpesa.R
import o.ActivityPhoneVerificationBinding
import o.BaseActivity
import o.DialogInfo

/**
 * Hosts the phone-number verification (app/PhoneVerificationFragment.kt) under a toolbar: its
 * loading dialog, its error dialogs and the contact picker that a form field asks for.
 */
class PhoneVerificationActivity : BaseActivity() {

    private var contactListener: ContactPickerListener? = null

    private val contactPicker = registerForActivityResult(ActivityResultContracts.PickContact()) { uri ->
        val listener = contactListener ?: return@registerForActivityResult
        contactListener = null
        val contact = uri?.let { readContact(it) }
        if (contact == null) listener.onPickerDismissed() else listener.onContactSelected(contact)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = PhoneVerificationInflater(this).invoke() as ActivityPhoneVerificationBinding
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, PhoneVerificationFragment.newInstance())
                .commit()
        }
    }

    fun hideLoading() {
        dismissLoading()
    }

    fun showError(message: String) {
        showDialog(DialogInfo(message = message))
    }

    fun showGenericError() {
        showDialog(DialogInfo(getString(R.string.error_op_generic_title), getString(R.string.error_op_generic_msg)))
    }

    /** Opens the phone's contacts; the picked one (or none) goes to [listener]. */
    fun pickContact(listener: ContactPickerListener) {
        contactListener = listener
        contactPicker.launch(null)
    }

    private fun readContact(uri: Uri): Contact? {
        val resolver = contentResolver
        var name: String? = null
        var id: String? = null
        resolver.query(uri, arrayOf(ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) {
                id = it.getString(0)
                name = it.getString(1)
            }
        }
        val contactId = id ?: return null
        var number: String? = null
        resolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER),
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", arrayOf(contactId), null
        )?.use { if (it.moveToFirst()) number = it.getString(0) }
        return Contact(name, number)
    }

    companion object {
        /** The screen as ui/HomeActivity.kt opens it without a source (its result is 5 once the number is verified). */
        @JvmStatic
        fun newDefaultIntent(context: Context): Intent = Intent(context, PhoneVerificationActivity::class.java)
    }
}
