package o

import androidx.fragment.app.Fragment
import com.ixvoza.mpesa.R

/** A screen that shows other screens in its content frame under its app bar (layout fragment_content; o.ServiceFragment). */
abstract class ContentHostFragment : Fragment(R.layout.fragment_content) {
    val binding: FragmentContentBinding
        get() = FragmentContentBinding.bind(requireView())
}
