package o

import com.ixvoza.mpesa.repository.movemoney.models.SelectedBundle

/**
 * The bundle the selection screen was opened with (SelectBundleFragment.newInstance puts it, the
 * arguments' one entry, under a key that the code hides): read as that entry, null without one.
 */
class SelectedBundleArgument(private val fragment: SelectBundleFragment) : () -> SelectedBundle? {
    override fun invoke(): SelectedBundle? {
        val arguments = fragment.arguments ?: return null
        @Suppress("DEPRECATION")
        return arguments.keySet().firstNotNullOfOrNull { arguments.get(it) as? SelectedBundle }
    }
}
