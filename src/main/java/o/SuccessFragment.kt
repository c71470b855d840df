package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ixvoza.mpesa.R
import core.LocalizedStrings

/**
 * The success screen that o/CallResultHandler.kt shows when the call it started returns RESULT_OK. Which
 * success it reports stands in no file: it shows its title and message (layout/fragment_done.xml, the
 * success screens' layout) and closes (pops itself off the back stack it was added to) on its button.
 */
class SuccessFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_done, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentDoneBinding.bind(view)
        binding.header.title.text = LocalizedStrings.getString(this, R.string.call_success_title)
        binding.secondaryGreeting.text = LocalizedStrings.getString(this, R.string.call_success_description)
        binding.okButton.text = LocalizedStrings.getString(this, R.string.call_success_button)
        binding.okButton.setOnClickListener { close() }
    }

    private fun close() {
        if (!parentFragmentManager.popBackStackImmediate()) requireActivity().finish()
    }

    companion object {
        @JvmStatic
        fun newInstance(): SuccessFragment = SuccessFragment()
    }
}
