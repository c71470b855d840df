package o

import android.content.ComponentCallbacks
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.HostFragmentProvider
import com.google.android.material.button.MaterialButton
import com.ixvoza.mpesa.v2.ui.dashboard.movemoney.fragment.MoveMoneyFormFragment
import com.ixvoza.mpesa.v2.ui.dashboard.movemoney.fragment.MoveMoneyFormType
import common.TransactionType
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import shared.MoveMoneyViewModel

// What o/ReflectUtils.kt (the pay-bill / pay-merchant tabs) calls under compiled short names.

/** The move-money flow's view model, which the tabs take from their parent's store. */
typealias getField = MoveMoneyViewModel

/** The service whose tab was picked (PayBusiness / PayMerchant). */
typealias getColorInt = TransactionType

/** The tab picked selects its service. */
fun MoveMoneyViewModel.read(service: TransactionType) = selectService(service)

/** A host of the move-money forms, by the tabs' name for [HostFragmentProvider.hostFragment]. */
interface putString : HostFragmentProvider {
    fun IconCompatParcelizer(): Fragment?

    override fun hostFragment(): Fragment? = IconCompatParcelizer()
}

/** A form is handed its host. */
fun MoveMoneyFormFragment.read(host: putString) = setFormHostProvider(host)

/** The forms' factory, under the tabs' names. */
val MoveMoneyFormFragment.Companion.IconCompatParcelizer: MoveMoneyFormFragment.Companion
    get() = this

/** `newInstance(type, hideToolbar)` for a flow kind: the form type of the same name. */
fun MoveMoneyFormFragment.Companion.`MediaBrowserCompat$CustomActionResultReceiver`(
    type: Interruptor,
    hideToolbar: Boolean
): MoveMoneyFormFragment = newInstance(MoveMoneyFormType.valueOf(type.name), hideToolbar)

/** layout/fragment_tabs.xml's views as the tabs read them: the continue button, the tab bar and the pager. */
val FragmentTabsBinding.read: MaterialButton
    get() = continueButton

val FragmentTabsBinding.write: ContactsTabLayout
    get() = tabs

val FragmentTabsBinding.RemoteActionCompatParcelizer: ViewPager2
    get() = pager

/** The page shown. */
val ViewPager2.IconCompatParcelizer_3: Int
    get() = currentItem

/** The pager's outside page-change callbacks, as the inlined register call reaches them. */
val ViewPager2.`MediaBrowserCompat$CustomActionResultReceiver`: PageChangeCallbacks
    get() = PageChangeCallbacks(this)

class PageChangeCallbacks(private val pager: ViewPager2) {
    @JvmField
    val read = Callbacks()

    inner class Callbacks {
        fun add(callback: ViewPager2.OnPageChangeCallback): Boolean {
            pager.registerOnPageChangeCallback(callback)
            return true
        }
    }
}

/** The tab bar's title source, by the tabs' names. */
object decrementRef {
    abstract class write : ContactsTabLayout.TabChangeListener {
        abstract fun write(position: Int): String

        override fun tabTitle(tabPosition: Int): String = write(tabPosition)
    }
}

/** The binding's factory (`FragmentTabsBinding::bind`), compiled as a function object. */
class `ReflectUtils$read` private constructor() : (View) -> FragmentTabsBinding {
    override fun invoke(p1: View): FragmentTabsBinding = FragmentTabsBinding.bind(p1)

    companion object {
        @JvmField
        val read = `ReflectUtils$read`()
    }
}

/** The tag recorder's lazy: Koin's `inject()` from the fragment's scope, compiled as a function object. */
class `ReflectUtils$5`(
    private val owner: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> isAlreadyRecordTagLog {
    override fun invoke(): isAlreadyRecordTagLog =
        owner.getKoinScope().get(isAlreadyRecordTagLog::class, qualifier, parameters)
}
