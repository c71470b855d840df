package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/** A page of terms: [title] in the action bar, the terms' text (simple HTML) below it, scrolling. */
class TermsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val padding = resources.getDimensionPixelSize(com.ixvoza.mpesa.R.dimen.margin_small)
        val text = TextView(context).apply {
            setPadding(padding, padding, padding, padding)
            setText(StringUtils2.decodeHtml(requireArguments().getString(ARG_TEXT).orEmpty()))
        }
        return ScrollView(context).apply { addView(text) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.supportActionBar?.title = requireArguments().getString(ARG_TITLE)
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_TEXT = "text"

        @JvmStatic
        fun newInstance(title: String, text: String): TermsFragment = TermsFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_TEXT, text)
            }
        }
    }
}
