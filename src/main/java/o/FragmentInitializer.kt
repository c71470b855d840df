/*
 * Replaces whatever sits in the host fragment's content container with the fragment returned by
 * UrlUtils.getNextFragment, as a zero-argument callback.
 */
package o

import util.FragmentExtensions.replaceFragment
import androidx.fragment.app.Fragment
import com.ixvoza.mpesa.R

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
/**
 * Shows the next fragment in the content container.
 */
internal class FragmentInitializer(
    private val process: PageHostFragment
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        replaceContent()
    }

    fun replaceContent() {
        // The cast throws if getNextFragment returns something that is not a Fragment.
        replaceFragment(
            process,
            R.id.fragmentContent,
            UrlUtils.getNextFragment() as Fragment
        )
    }
}
