package o

import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View
import androidx.fragment.app.Fragment
import com.ixvoza.mpesa.R
import core.viewBinding

/**
 * A transaction's result screen under the name its compiled listeners call (o/ParcelUtils.java,
 * o/ProcessUtils.java, o/LangResourceDialogListener.java, o/LangResourceUtilBindReference.kt): its title,
 * description and note, and a button that closes it. Written from those callers (DEVELOPERS.md step 3);
 * the container's string helper com.alibaba.ariver.kernel.common.utils.LangResourceUtil is another class.
 */
class LangResourceUtil : Fragment(R.layout.fragment_transaction_result) {

    private val binding: BoundView by viewBinding { view -> LangResourceUtilBindReference.INSTANCE.invoke(view) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        binding.title.text = args.getString(KEY_TITLE)
        binding.subtitle.text = args.getString(KEY_SUBTITLE)
        binding.label.text = args.getString(KEY_NOTE)
        binding.label.visibility = if (args.getString(KEY_NOTE).isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.actionButton.setOnClickListener { close() }
    }

    /** Leaves the result: the hosting activity finishes. */
    fun close() {
        activity?.finish()
    }

    /** Offers the recipient [binder] to the phone's contacts (the system's insert screen), for [requestCode]. */
    private fun saveContact(binder: ExtHubContextBinder, requestCode: Int) {
        val intent = Intent(ContactsContract.Intents.Insert.ACTION)
            .setType(ContactsContract.RawContacts.CONTENT_TYPE)
            .putExtra(ContactsContract.Intents.Insert.NAME, binder.displayName)
            .putExtra(ContactsContract.Intents.Insert.PHONE, binder.number)
        @Suppress("DEPRECATION")
        startActivityForResult(intent, requestCode)
    }

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_SUBTITLE = "subtitle"
        private const val KEY_NOTE = "note"

        @JvmStatic
        fun newInstance(title: String, subtitle: String, note: String? = null): LangResourceUtil =
            LangResourceUtil().apply {
                arguments = Bundle().apply {
                    putString(KEY_TITLE, title)
                    putString(KEY_SUBTITLE, subtitle)
                    putString(KEY_NOTE, note)
                }
            }

        /** The screen's information dialog's button: the dialog closes itself, nothing more is done. */
        @JvmStatic
        fun handleDialogClick() {
        }

        /** The screen's other dialog's button (app/LanguageDialogListener.java), which holds the screen: it leaves the result. */
        @JvmStatic
        fun IconCompatParcelizer(util: LangResourceUtil) {
            util.close()
        }

        /** A result that o/SearchResultConsumer.kt observed: the recipient [binder] goes to the contacts, for [requestCode]. */
        @JvmStatic
        fun dispatchResult(util: LangResourceUtil, requestCode: Int, binder: ExtHubContextBinder) {
            util.saveContact(binder, requestCode)
        }

        /** The recipient's save icon: the icon shows it was used, and the recipient goes to the contacts. */
        @JvmStatic
        fun handleClick(icon: ClickTarget, util: LangResourceUtil, binder: ExtHubContextBinder, requestCode: Int) {
            icon.handleClick()
            util.saveContact(binder, requestCode)
        }
    }
}
