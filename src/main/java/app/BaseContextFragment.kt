/*
 * Builds a ContextBinder when the fragment is created and attaches it to the presenter, sets up
 * the title bar once the view exists, and detaches the presenter when the fragment is destroyed.
 * Arguments come through LazyArgument-backed properties. The binder's user type and ids depend on
 * whether the presenter reports a merchant, a pending agent or neither. The companion's toBundle
 * goes the other way and writes a binder's fields into a Bundle.
 */
package app

import base.BaseFragment
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ExpandableListView

abstract class BaseContextFragment : BaseFragment() {
    private val stateLazy: FragmentLazy = FragmentLazies.create(this, DefaultFactory.INSTANCE)

    private lateinit var presenterValue: LazyArgument

    private lateinit var userIdValue: LazyArgument

    private lateinit var secondaryIdValue: LazyArgument

    private lateinit var merchantIdValue: LazyArgument

    private lateinit var extraValue: LazyArgument

    private lateinit var flagValue: LazyArgument

    private lateinit var userTypeValue: LazyArgument

    private var backIconDrawable: Drawable? = null
    /**
     * Set in createBinder: a merchant with no merchant id gets an empty string here rather than
     * null, while the other branches may store null.
     */
    private var selectedId: String? = null

    protected val presenter: ContextPresenter
        get() = presenterValue.get() as ContextPresenter

    protected open val backIcon: Drawable? get() = backIconDrawable
    private val userId: String?
        get() = userIdValue.get() as String?

    private val secondaryId: String?
        get() = secondaryIdValue.get() as String?

    private val merchantId: String?
        get() = merchantIdValue.get() as String?

    private val extra: String?
        get() = extraValue.get() as String?

    private val flag: Boolean
        get() = flagValue.get() as Boolean

    private val userType: ContextBinder.UserType
        get() = userTypeValue.get() as ContextBinder.UserType

    /**
     * Fragments always receive onCreate before onViewCreated, so the presenter holds the binder
     * before initViews runs.
     */
    override fun onCreate(p0: Bundle?) {
        super.onCreate(p0)
        presenter.attach(createBinder())
    }

    override fun onViewCreated(p0: View, p1: Bundle?) {
        super.onViewCreated(p0, p1)
        setUpTitleBar()
        initViews()
    }

    /**
     * This pairs with the attach in onCreate, so the attachment spans the fragment's whole
     * lifetime rather than just its view's.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.detach()
    }

    private fun createBinder(): ContextBinder {
        val binder = ContextBinder()
        // Branch order matters: the merchant check wins over a pending agent. Only the last branch
        // reads the userType argument and secondaryId, because the first two branches set the type
        // themselves.
        if (presenter.isMerchant()) {
            binder.setUserType(ContextBinder.UserType.Merchant)
            binder.setMerchantId(merchantId)
            selectedId = merchantId ?: ""
        } else if (presenter.isAgentPending()) {
            binder.setUserType(ContextBinder.UserType.Agent)
            binder.setUserId(userId)
            selectedId = userId
        } else {
            binder.setUserType(userType)
            // The first value of the pair becomes both the selected id and the binder's user id,
            // and the second becomes the secondary id.
            val ids = IdResolver.resolve(userId, secondaryId)
            val first = ids.first as String?
            val second = ids.second as String?
            selectedId = first
            binder.setUserId(first)
            binder.setSecondaryId(second)
        }
        // These settings apply in every branch, and the account type is COMPANY whatever the user
        // type is.
        binder.setExtra(extra)
        binder.setAccountType(ContextBinder.AccountType.COMPANY)
        binder.setFlag(flag)
        return binder
    }

    /**
     * If the activity is not a TitleBarHost or returns no title bar, nothing here runs, including
     * setHasOptionsMenu.
     */
    private fun setUpTitleBar() {
        (activity as? TitleBarHost)?.titleBar()?.let { bar ->
            bar.setTitle(screenTitle())
            bar.setBackEnabled(true)
            bar.setHomeEnabled(true)
            setHasOptionsMenu(true)
            // backIcon is open, so subclasses can supply their own drawable; the default backing
            // field is null.
            bar.setBackIcon(backIcon)
        }
    }

    companion object {
        // Bundle keys are decoded at runtime.
        @JvmStatic
        protected fun toBundle(binder: ContextBinder): Bundle {
            val bundle = Bundle()

            // Text fields are written only when TextChecks.hasValue accepts them, so a missing id
            // leaves its key absent, while the flag and the user type are always written.
            if (TextChecks.hasValue(binder.accountId())) {
                // Each key is produced into a one-slot array by a decrypt helper and interned
                // before it is used.
                val os = arrayOfNulls<Any>(1)
                decryptString(intArrayOf(), byteArrayOf(), true, os)
                bundle.putString((os[0] as String).intern(), binder.accountId())
            }
            if (TextChecks.hasValue(binder.userId())) {
                val os = arrayOfNulls<Any>(1)
                decryptChars(ExpandableListView.getPackedPositionChild(0L) + 24, charArrayOf(), os)
                bundle.putString((os[0] as String).intern(), binder.userId())
            }
            if (TextChecks.hasValue(binder.secondaryId())) {
                val os = arrayOfNulls<Any>(1)
                decryptString(
                    intArrayOf(),
                    byteArrayOf(0, 1, 1, 0, 0, 0, 1, 0, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0),
                    false,
                    os
                )
                bundle.putString((os[0] as String).intern(), binder.secondaryId())
            }
            if (TextChecks.hasValue(binder.extra())) {
                val os = arrayOfNulls<Any>(1)
                decryptChars(20 - Drawable.resolveOpacity(0, 0), charArrayOf(), os)
                bundle.putString((os[0] as String).intern(), binder.extra())
            }
            val flagKey = arrayOfNulls<Any>(1)
            decryptString(
                intArrayOf(),
                byteArrayOf(0, 0, 0, 1, 1, 0, 0, 0, 0, 1, 1, 1, 0, 1, 0, 0, 0, 0, 0, 1, 0, 1, 0, 0, 0, 1, 1),
                true,
                flagKey
            )
            bundle.putBoolean((flagKey[0] as String).intern(), binder.isFlagSet())
            val typeKey = arrayOfNulls<Any>(1)
            decryptString(
                intArrayOf(),
                byteArrayOf(1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 0, 0, 0, 1, 0, 1, 0, 0, 0, 1, 1),
                true,
                typeKey
            )
            // The user type is stored by enum name, so renaming a constant changes the stored
            // value.
            bundle.putString((typeKey[0] as String).intern(), binder.userType().name)
            return bundle
        }
    }
}
