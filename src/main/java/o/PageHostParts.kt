package o

import androidx.fragment.app.Fragment
import app.PageData

/*
 * What o/PageComponentFactory.kt (the piece o/FieldFactory.2.kt: the page component's factory) calls and the tree
 * holds nowhere, written from that caller (DEVELOPERS.md step 3).
 */

/**
 * A fragment that hosts a page: it holds the page's data (app.PageData) that its opener hands over, which the
 * page component is built with. Its screens add the rest (o/FragmentInitializer.kt, o/PageHostCallbacks.kt).
 */
open class PageHostFragment : Fragment() {
    private var data: PageData? = null
    private val mediator = PageHostMediator()

    /** The host leaves its container (o/PageHostCallbacks.kt: the handled message was written). */
    fun remove() {
        if (isAdded) parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    /** The handled message changed: the page shows its content again. */
    open fun checkPrevGangWarFullInfo() {
        mediator.setContentView()
    }

    /** Called before a new message list is handed to the mediator; the base keeps nothing to clear. */
    open fun prepareList() {
    }

    fun setPageData(data: PageData?) {
        this.data = data
    }

    companion object {
        /** The page's data that [fragment] holds, null before it is handed over. */
        @JvmStatic
        fun pageData(fragment: PageHostFragment): PageData? = fragment.data

        @JvmStatic
        fun mediator(fragment: PageHostFragment): PageHostMediator = fragment.mediator
    }
}

/** The app's configuration as the page component takes it from the Koin scope; no member of it is read yet. */
interface ApplicationConfiguration

/** A page's component: its state, its flow kind, its data, the settings binder and the app's configuration. */
class PageComponent(
    val state: PageState?,
    val kind: Interruptor?,
    val data: PageData,
    val binder: Binder,
    val configuration: ApplicationConfiguration,
)
