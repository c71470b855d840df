/*
 * Shows a referral program screen. It observes a referral state from a view model shared with the
 * parent fragment, switches between a loading layout and the content, and fills the content with
 * texts, an image, a rewards list and a share button. Sharing needs a short link. The first tap
 * that finds none asks ShortLinkBuilder to create one, and ShortLinkCallback writes it back with
 * setShortLink and then calls shareLink. The companion sets decoder keys at class initialization,
 * then decodes the screen name and the name and signature of the view-binding property from its
 * own data, using reflectively loaded helpers.
 */
package o

import core.logger
import org.koin.android.ext.android.getKoinScope

import androidx.lifecycle.ViewModelStoreOwner

import core.viewBinding
import org.koin.androidx.viewmodel.resolveViewModel
import core.LocalizedStrings
import base.BaseFragment
import android.content.Intent
import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.bumptech.glide.Glide
import com.ixvoza.mpesa.R
import java.lang.reflect.Method

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import androidx.appcompat.app.AppCompatActivity
import app.Resource
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty
/**
 * The screen name given to BaseFragment comes from screenName(). It decodes with the companion
 * keys, which the companion init has already set by the time any constructor runs.
 */
class ReferralProgramFragment : BaseFragment(screenName(), R.layout.fragment_referral_program) {

    /**
     * Set only through setShortLink once a short link exists. Reading it uninitialized throws, so
     * both reads are guarded by isInitialized.
     */
    private lateinit var shortLinkText: String
    /**
     * Optional receiver for taps on the bottom text. While it is null, those taps do nothing.
     */
    private var linkCallback: ReferralListener? = null
    /**
     * Limits sharing to one chooser between two resumes. share() sets it after launching a
     * chooser, and onResume clears it.
     */
    private var isLinkShown: Boolean = false
    /**
     * View-binding delegate built from ReferralViewBinder.INSTANCE. binding() reads it with the
     * single property object kept in bindingProperties.
     */
    private val bindingDelegate = viewBinding(ReferralViewBinder.INSTANCE)
    /**
     * The view model is resolved on first access by ViewModelProducer, which looks it up in the
     * parent fragment's store rather than this fragment's.
     */
    private val viewModelLazy = lazy(ViewModelProducer(this))

    /**
     * Every view access in this class goes through here. The cast expects the delegate to yield a
     * ReferralBinding for the current view.
     */
    private fun binding(): ReferralBinding {
        val i = oddCounter + 125
        evenCounter = i % 128
        val api: ReferralBinding
        if (i % 2 != 0) {
            api = bindingDelegate.getValue(this, bindingProperties[0]) as ReferralBinding
        } else {
            api = bindingDelegate.getValue(this, bindingProperties[0]) as ReferralBinding
        }
        return api
    }

    /**
     * Replaces any earlier listener. Passing null turns bottom-text taps into no-ops.
     */
    fun setLinkCallback(callback: ReferralListener?) {
        val i = evenCounter + 17
        oddCounter = i % 128
        val crash = i % 2 == 0
        this.linkCallback = callback
        if (crash) {
            (null as ReferralProgramFragment?)!!.superHashCode()
        }
    }

    /**
     * Returns the lazily resolved view model. The first call runs ViewModelProducer and therefore
     * requires this fragment to have a parent fragment.
     */
    private fun viewModel(): ReferralViewModel {
        val i = evenCounter + 25
        oddCounter = i % 128
        val model: ReferralViewModel
        if (i % 2 == 0) {
            model = viewModelLazy.value as ReferralViewModel
            (null as Array<Any?>?)!!.size
        } else {
            model = viewModelLazy.value as ReferralViewModel
        }
        val i1 = oddCounter + 25
        evenCounter = i1 % 128
        val parity = i1 % 2
        return model
    }

    /**
     * Both the loading layout and the content start hidden, so nothing is visible until the first
     * state arrives. The observer is bound to viewLifecycleOwner and stops with the view. load()
     * is requested only after the observer is attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupToolbar is the first viewModel() access on this path, so the parent-fragment lookup
        // happens inside it. onLoaded sets the title again after data has loaded.
        setupToolbar()
        (binding().loadingLayout.root()).setVisibilityOf(false)
        (binding().content).setVisibilityOf(false)
        // ReferralsObserver is a plain function, so ActionCallbackWrapper adapts it to the
        // Observer type that LiveData.observe expects.
        viewModel().referralsState().observe(viewLifecycleOwner, ActionCallbackWrapper(ReferralsObserver(this)))
        ReferralViewModel.load(viewModel())
        val i = evenCounter + 101
        oddCounter = i % 128
        val parity = i % 2
    }

    /**
     * Runs on every resume, including the return from the share chooser. Clearing isLinkShown lets
     * the next tap open a chooser again.
     */
    override fun onResume() {
        val i = oddCounter + 77
        evenCounter = i % 128
        val parity = i % 2
        super.onResume()
        this.isLinkShown = false
        val i1 = evenCounter + 91
        oddCounter = i1 % 128
        val parity1 = i1 % 2
    }

    /**
     * Handles Resource.Loading. It sets the localized loading text, shows the loading layout and
     * hides the content, which is the reverse of the end of onLoaded.
     */
    private fun showLoading() {
        val i = evenCounter + 117
        oddCounter = i % 128
        val parity = i % 2
        logger()
        TextUtils.getTrimmedLength("")
        val binding = binding()
        val loading = binding.loadingLayout
        loading.loadingText.setText(LocalizedStrings.getString(this, R.string.referral_loading))
        loading.root().setVisibilityOf(true)
        binding.content.setVisibilityOf(false)
        val i2 = oddCounter + 105
        evenCounter = i2 % 128
        val parity2 = i2 % 2
    }

    /**
     * Renders the content from the view model's current values. onError calls it too, so a failed
     * load is drawn with the same getters and the same layout.
     */
    private fun onLoaded() {
        logger()
        android.os.Process.getThreadPriority(0)
        val binding = binding()
        // Runs again on every render. setOnClickListener replaces the previous listener, so each
        // tap still reaches onShareClick exactly once.
        binding.shareButton.setOnClickListener { view -> onShareClick(view) }
        val bottomText = binding.bottomText
        // With a non-null expiry date, the bottom text embeds it in the expiry string. With no
        // date it falls back to the no-expire string. Either result is passed through decodeHtml
        // before display.
        val expiry = viewModel().expiryDate()
        val formatted = if (expiry != null) LocalizedStrings.getString(this, R.string.referral_bottom_text, expiry) else null
        val bottomMessage = if (formatted != null) {
            formatted
        } else {
            val fallback = LocalizedStrings.getString(this, R.string.referral_bottom_text_no_expire)
            val i = evenCounter + 117
            oddCounter = i % 128
            val parity = i % 2
            fallback
        }
        bottomText.setText(StringUtils2.decodeHtml(bottomMessage))
        // Taps on the bottom text reach linkCallback through onBottomTextClick.
        bottomText.setOnClickListener { onBottomTextClick() }
        setupToolbar()
        val requests = Glide.with(requireContext())
        // A null image URL is replaced by an empty string before being wrapped in ImageUrl, so
        // Glide always gets a value.
        var imageUrl = viewModel().imageUrl()
        if (imageUrl == null) {
            val i = oddCounter + 19
            evenCounter = i % 128
            if (i % 2 != 0) {
                val crash = 86 / 0
            }
            imageUrl = ""
        }
        // The placeholder depends on hasReferrals: the all-rewards drawable when the view model
        // reports referrals, and the celebrate drawable otherwise.
        requests.load(ImageUrl.of(imageUrl))
            .placeholder(if (viewModel().hasReferrals()) R.drawable.hi_all_rewards else R.drawable.hi_celebrate)
            .into(binding.image)
        val headerView = binding.headerText
        val headerResolver = TextResolver.shared
        val headerContext = requireContext()
        // Header and description are view model values turned into display text by the shared
        // TextResolver, using this fragment's context.
        headerView.setText(TextResolver.resolve(headerResolver, headerContext, viewModel().header()))
        val descriptionView = binding.descriptionText
        val descriptionResolver = TextResolver.shared
        val descriptionContext = requireContext()
        descriptionView.setText(TextResolver.resolve(descriptionResolver, descriptionContext, viewModel().description()))
        val rewardAmount = viewModel().rewardAmount()
        val rewardLimit = viewModel().rewardLimit()
        val rewardType = viewModel().rewardType()
        val titleView = binding.rewardsTitle
        // Picks the title. A reward type of NONE uses the no-reward title with the amount.
        // Otherwise a positive limit selects the with-limit title: limit 3 formats both the amount
        // and 3. A limit of zero or below selects the no-limit title with the amount alone.
        val title = if (rewardType == RewardInfo.Type.NONE) {
            LocalizedStrings.getString(this, R.string.referral_no_reward_title, rewardAmount)
        } else if (rewardLimit > 0) {
            val i1 = evenCounter + 85
            oddCounter = i1 % 128
            val parity1 = i1 % 2
            val text = LocalizedStrings.getString(this, R.string.referral_single_with_limit_rewards_title, rewardAmount, rewardLimit)
            val i3 = evenCounter + 53
            oddCounter = i3 % 128
            val parity3 = i3 % 2
            text
        } else {
            LocalizedStrings.getString(this, R.string.referral_single_no_limit_rewards_title, rewardAmount)
        }
        titleView.setText(title)
        val buttonView = binding.shareButton
        // The label depends on hasReferrals: the first invite text when there are no referrals,
        // and the keep-inviting text when there are.
        val buttonText = if (!viewModel().hasReferrals()) R.string.referral_button_text else R.string.referral_button_text_keep_inviting
        buttonView.setText(LocalizedStrings.getString(this, buttonText))
        // The list is rebuilt before the loading layout is hidden, so the content becomes visible
        // only once every view has been filled.
        setupRewardsList()
        binding.loadingLayout.root().setVisibilityOf(false)
        binding.content.setVisibilityOf(true)
    }

    /**
     * If a short link is already stored, it shares at once. Otherwise it starts creating one and
     * disables the tapped button. ShortLinkCallback enables it again on success or failure, as
     * long as the view still exists.
     */
    private fun onShareClick(view: View) {
        val i = evenCounter + 123
        oddCounter = i % 128
        val parity = i % 2
        if (::shortLinkText.isInitialized) {
            val i4 = oddCounter + 17
            evenCounter = i4 % 128
            if (i4 % 2 != 0) {
                share()
                (null as ReferralProgramFragment?)!!.superHashCode()
                return
            }
            share()
            return
        }
        // The deep link comes from the view model. While the button is disabled it takes no taps,
        // so further taps cannot start more link requests before the callback arrives.
        createShortLink(viewModel().deepLink())
        view.isEnabled = false
        val i3 = oddCounter + 51
        evenCounter = i3 % 128
        if (i3 % 2 != 0) {
            (null as ReferralProgramFragment?)!!.superHashCode()
            return
        }
    }

    /**
     * Forwards the tap only when a listener is set.
     */
    private fun onBottomTextClick() {
        val i = evenCounter + 85
        oddCounter = i % 128
        val parity = i % 2
        val listener = linkCallback
        if (listener != null) {
            listener.onBottomTextClicked()
            val i2 = oddCounter + 81
            evenCounter = i2 % 128
            val parity2 = i2 % 2
        }
    }

    /**
     * Handles every non-loading, non-success state by reusing onLoaded. The screen then shows
     * content built from whatever values the view model holds, rather than a separate error view.
     */
    private fun onError() {
        val i = evenCounter + 73
        oddCounter = i % 128
        val parity = i % 2
        logger()
        View.resolveSize(0, 0)
        onLoaded()
        val i2 = oddCounter + 71
        evenCounter = i2 % 128
        val parity2 = i2 % 2
    }

    /**
     * Fills the rewards list with a RewardsAdapter over the view model's rewards, created with
     * this fragment's context.
     */
    private fun setupRewardsList() {
        val rewards = viewModel().rewards()
        val binding = binding()
        val list = binding.rewardsList
        // margin_small is read as a float in pixels and truncated toward zero by toInt(). For
        // example, 8.75 gives 8 pixels of spacing.
        val spacing = resources.getDimension(R.dimen.margin_small).toInt()
        list.addItemDecoration(SpacingDecoration(spacing))
        val adapterList = binding.rewardsList
        adapterList.setAdapter(RewardsAdapter(rewards, requireContext()))
        val i1 = oddCounter + 123
        evenCounter = i1 % 128
        val parity = i1 % 2
    }

    /**
     * Requires an AppCompatActivity host, because the cast throws otherwise. When the support
     * action bar is null, the title is computed but not applied.
     */
    private fun setupToolbar() {
        val i = oddCounter + 49
        evenCounter = i % 128
        val parity = i % 2
        // The title string gets titleArgument from the view model as a format argument, through
        // the shared TextResolver.
        val title = TextResolver.shared.formatString(requireContext(), R.string.settings_page_refer_a_friend, viewModel().titleArgument())
        // Opts this fragment into options-menu callbacks before the action bar is configured.
        setHasOptionsMenu(true)
        val activity = requireActivity()
        val actionBar = (activity as AppCompatActivity).supportActionBar
        if (actionBar != null) {
            val i3 = evenCounter + 81
            oddCounter = i3 % 128
            val parity3 = i3 % 2
            actionBar.setTitle(title)
            // Shows the home button as an up arrow. Both flags are set together so the home
            // affordance is displayed.
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
        }
    }

    /**
     * Returns immediately while isLinkShown is set, so any call before the next onResume launches
     * nothing.
     */
    private fun share() {
        val i = oddCounter + 15
        evenCounter = i % 128
        val parity = i % 2
        if (this.isLinkShown) {
            return
        }
        logger()
        TextUtils.lastIndexOf("", '0')
        // Starts from the view model's share message, resolved into text with the shared
        // TextResolver.
        var message = TextResolver.resolve(TextResolver.shared, requireContext(), viewModel().shareMessage())
        // With a stored short link, every occurrence of the string produced by decryptXor is
        // replaced, case-sensitively, by that link. Without one, the message is shared unchanged.
        if (::shortLinkText.isInitialized) {
            val seed = (ViewConfiguration.getTouchSlop() shr 8) + 12601
            val decoded = arrayOfNulls<Any>(1)
            decryptXor(seed, charArrayOf(), decoded)
            message = message.replace((decoded[0] as String).intern(), shortLinkText, false)
            val i3 = evenCounter + 77
            oddCounter = i3 % 128
            val parity3 = i3 % 2
        }
        // Opens the system chooser around a plain-text intent with no chooser title, then sets the
        // flag so repeated calls are ignored until resume.
        startActivity(Intent.createChooser(ShareIntents.textIntent(message), null))
        this.isLinkShown = true
    }

    /**
     * Hands link creation to ShortLinkBuilder. It passes the link prefix, the package name, the
     * app link derived from that package name, the app id, the deep link and the activity result
     * registry. The outcome reaches ShortLinkCallback, which holds this fragment.
     */
    private fun createShortLink(deepLink: String) {
        val callback = ShortLinkCallback(this)
        val packageName = requireContext().packageName
        val linkPrefix = AppConfig.get().linkPrefix()
        val appLink = AppConfig.get().appLink(packageName)
        ShortLinkBuilder.create(
            linkPrefix,
            packageName,
            appLink,
            AppConfig.get().appId(),
            deepLink,
            requireActivity().activityResultRegistry,
            callback
        )
        val i = oddCounter + 11
        evenCounter = i % 128
        val parity = i % 2
    }

    private fun superHashCode(): Int {
        return super.hashCode()
    }

    // Lazily resolves the view model from the parent fragment's store.
    private class ViewModelProducer(private val fragment: ReferralProgramFragment) : Lambda<Any?>(0), Function0<Any?> {

        /**
         * Returns the result of resolve() unchanged. The lazy delegate calls this once and then
         * keeps the value.
         */
        override fun invoke(): Any? {
            val i = producerEven + 21
            producerOdd = i % 128
            val model: ReferralViewModel
            if (i % 2 == 0) {
                model = resolve()
                val crash = 66 / 0
            } else {
                model = resolve()
            }
            val i1 = producerOdd + 59
            producerEven = i1 % 128
            if (i1 % 2 != 0) {
                (null as ViewModelProducer?)!!.superHashCode()
                return model
            }
            return model
        }

        /**
         * Resolves through Koin with the parent fragment's view model store, creation extras and
         * Koin scope, and with no qualifier, key or parameters. This fragment and its parent
         * therefore get the same ReferralViewModel instance. requireParentFragment throws when
         * there is no parent fragment.
         */
        fun resolve(): ReferralViewModel {
            val parent = fragment.requireParentFragment()
            // The parent is passed through ParentFragmentProvider and cast to ViewModelStoreOwner,
            // which every androidx Fragment implements.
            val store = (ParentFragmentProvider(parent).invoke() as ViewModelStoreOwner).viewModelStore
            val extras = parent.defaultViewModelCreationExtras
            val scope = parent.getKoinScope()
            val modelClass = ReferralViewModel::class
            val model = resolveViewModel(modelClass, store, null, extras, null, scope, null) as ReferralViewModel
            val i = producerEven + 83
            producerOdd = i % 128
            if (i % 2 == 0) {
                val crash = 38 / 0
                return model
            }
            return model
        }

        private fun superHashCode(): Int {
            return super<Lambda>.hashCode()
        }

        private companion object {
            var producerOdd = 1
            var producerEven = 0
        }
    }

    // Switches the screen between loading, loaded and error states.
    private class ReferralsObserver(private val fragment: ReferralProgramFragment) : Lambda<Any?>(1), Function1<Any?, Any?> {

        /**
         * Casts the delivered value to Resource. A value that is not a Resource throws
         * ClassCastException, and the element type is not checked at runtime.
         */
        override fun invoke(p1: Any?): Any? {
            val i = observerEven + 21
            observerOdd = i % 128
            val crash = i % 2 == 0
            onState(p1 as Resource<List<RewardItem>>)
            val unit = Unit
            if (crash) {
                (null as Array<Any?>?)!!.size
            }
            val i2 = observerEven + 31
            observerOdd = i2 % 128
            val parity = i2 % 2
            return unit
        }

        /**
         * Maps states to screens: Resource.Loading shows the loading layout, Resource.Success
         * renders the content, and every other Resource subtype goes to onError.
         */
        fun onState(state: Resource<out List<RewardItem>>) {
            val i = observerEven + 11
            observerOdd = i % 128
            val parity = i % 2
            if (state !is Resource.Loading) {
                if (state !is Resource.Success) {
                    fragment.onError()
                    return
                }
                fragment.onLoaded()
                return
            }
            val i2 = observerOdd + 95
            observerEven = i2 % 128
            if (i2 % 2 != 0) {
                fragment.showLoading()
                val crash = 46 / 0
            } else {
                fragment.showLoading()
            }
        }

        private companion object {
            var observerEven = 0
            var observerOdd = 1
        }
    }

    companion object {
        const val SEED = 148

        /**
         * Byte table that methodName reads from. decryptPairs also uses its size as one of the
         * byte arguments it passes to methodName.
         */
        @JvmField
        val EMPTY_BYTES = byteArrayOf()

        // Counters that drive the constant branch conditions.
        private var decodeEvenCounter = 0
        private var decodeOddCounter = 1
        private var evenCounter = 0
        private var oddCounter = 1

        /**
         * Keys read by the decoders. The add and shift keys are used by decryptPairs and xorKey by
         * decryptXor. initKeys must assign them before either decoder runs.
         */
        private var firstAddKey: Char = '\u0000'
        private var secondAddKey: Char = '\u0000'
        private var secondShiftKey: Char = '\u0000'
        private var firstShiftKey: Char = '\u0000'
        private var xorKey: Long = 0L

        /**
         * Holds the one KProperty that binding() passes to the view-binding delegate as the
         * property being read.
         */
        private val bindingProperties: Array<KProperty<*>>

        private var factoryEven = 0
        private var factoryOdd = 1

        /**
         * Order matters here: initKeys runs first because decoding the property name and signature
         * reads the key fields.
         */
        init {
            initKeys()
            val nameLength = ExpandableListView.getPackedPositionType(0L) + 7
            val nameOut = arrayOfNulls<Any>(1)
            // The property name comes from decryptPairs and the signature from decryptXor. Both
            // are interned and combined with this class into a PropertyReference1Impl, which
            // Reflection.property1 turns into the KProperty.
            decryptPairs(nameLength, charArrayOf(), nameOut)
            val name = (nameOut[0] as String).intern()
            val signatureSeed = AndroidCharacter.getMirror('0').code + 25715
            val signatureOut = arrayOfNulls<Any>(1)
            decryptXor(signatureSeed, charArrayOf(), signatureOut)
            val owner = ReferralProgramFragment::class.java
            val signature = (signatureOut[0] as String).intern()
            bindingProperties = arrayOf<KProperty<*>>(
                Reflection.property1(PropertyReference1Impl(owner, name, signature, 0)) as KProperty<*>
            )
            val i2 = evenCounter + 83
            oddCounter = i2 % 128
            val parity = i2 % 2
        }

        /**
         * Creates a fresh fragment with no arguments. A listener is attached separately with
         * setLinkCallback.
         */
        fun newInstance(): ReferralProgramFragment {
            val fragment = ReferralProgramFragment()
            val i = factoryOdd + 79
            factoryEven = i % 128
            val parity = i % 2
            return fragment
        }

        /**
         * Lets ShortLinkCallback write the private lateinit field. After this, share() substitutes
         * the link into the message and onShareClick shares without creating a new link.
         */
        @JvmStatic
        fun setShortLink(fragment: ReferralProgramFragment, link: String) {
            val i = oddCounter + 83
            evenCounter = i % 128
            val i1 = i % 2
            if (i1 == 0) {
                fragment.shortLinkText = link
            } else {
                fragment.shortLinkText = link
                (null as Array<Any?>?)!!.size
            }
            val i3 = evenCounter + 53
            oddCounter = i3 % 128
            if (i3 % 2 != 0) {
                return
            }
            (null as Array<Any?>?)!!.size
        }

        /**
         * Lets ShortLinkCallback call the private share(), which still honours the isLinkShown
         * guard.
         */
        @JvmStatic
        fun shareLink(fragment: ReferralProgramFragment) {
            val i = oddCounter + 93
            evenCounter = i % 128
            if (i % 2 != 0) {
                fragment.share()
                val crash = 38 / 0
            } else {
                fragment.share()
            }
        }

        /**
         * Exposes the private binding so ShortLinkCallback can re-enable the share button.
         */
        @JvmStatic
        fun bindingOf(fragment: ReferralProgramFragment): ReferralBinding {
            val i = oddCounter + 55
            evenCounter = i % 128
            val api: ReferralBinding
            if (i % 2 != 0) {
                api = fragment.binding()
                (null as ReferralProgramFragment?)!!.superHashCode()
            } else {
                api = fragment.binding()
            }
            val i1 = oddCounter + 91
            evenCounter = i1 % 128
            if (i1 % 2 != 0) {
                (null as Array<Any?>?)!!.size
                return api
            }
            return api
        }

        /**
         * Decodes the screen name for BaseFragment with decryptPairs. Color.alpha(0) is 0, so the
         * requested length is 15 characters.
         */
        @JvmStatic
        private fun screenName(): String {
            val length = 15 - Color.alpha(0)
            val out = arrayOfNulls<Any>(1)
            decryptPairs(length, charArrayOf(), out)
            return (out[0] as String).intern()
        }

        @JvmStatic
        private fun initKeys() {
            firstAddKey = '\ucdfc'
            secondAddKey = '\uc505'
            secondShiftKey = '\u2291'
            firstShiftKey = '\u1922'
            xorKey = -3437225500437135137L
        }

        // Decodes character pairs in sixteen rounds through reflectively loaded helpers.
        @JvmStatic
        private fun decryptPairs(length: Int, chars: CharArray, out: Array<Any?>) {
            // Shared state handed to the helpers. Its index selects the current pair. The outer
            // loop never increments it, so progress depends on the helper invoked after each pair.
            val state = PairCipherState()
            val result = CharArray(chars.size)
            state.index = 0
            val pair = CharArray(2)
            // Each pass reads chars[index] and chars[index + 1], so the input length has to be
            // even.
            while (state.index < chars.size) {
                pair[0] = chars[state.index]
                pair[1] = chars[state.index + 1]
                // delta starts at 58224 and drops by 40503 after every round: 17721 after the
                // first and -22782 after the second. Int arithmetic lets it go negative without
                // error.
                var delta = 58224
                val i2 = decodeOddCounter + 47
                decodeEvenCounter = i2 % 128
                val parity2 = i2 % 2
                var round = 0
                while (true) {
                    // After sixteen rounds the pair is written back at its index, and the helper
                    // that takes the state twice is called. That call is where the index moves on.
                    if (round >= 16) {
                        result[state.index] = pair[0]
                        result[state.index + 1] = pair[1]
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            // Helper methods are looked up once by name and parameter types, then
                            // cached in ReflectionCache.methods under fixed integer keys. Every
                            // later pair reuses the cached Method.
                            var method = ReflectionCache.methods.get(-935861298)
                            if (method == null) {
                                val owner = ReflectionCache.load(
                                    22 - TextUtils.getOffsetAfter("", 0),
                                    TextUtils.indexOf("", "").toChar(),
                                    TextUtils.indexOf("", "") + 1603
                                ) as Class<*>
                                val b: Byte = 0
                                val b1 = (b - 1).toByte()
                                val names = arrayOfNulls<Any>(1)
                                methodName(b, b1.toShort(), (b1 + 4).toByte().toShort(), names)
                                method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-935861298, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            // Unwraps the cause, such as the target of an
                            // InvocationTargetException, so callers see the helper's own
                            // exception. A throwable without a cause is rethrown as it is.
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        val i5 = decodeEvenCounter + 97
                        decodeOddCounter = i5 % 128
                        val parity5 = i5 % 2
                        break
                    }
                    val i5 = decodeEvenCounter + 101
                    decodeOddCounter = i5 % 128
                    val parity5 = i5 % 2
                    val second = pair[1]
                    // One half-round: the first character plus delta is XORed with the first
                    // character shifted left by 4 plus the first add key. The four-int helper then
                    // combines that, the first character shifted right by 5, the first shift key
                    // and the second character into the new second character.
                    val mixed = (pair[0].code + delta) xor ((pair[0].code shl 4) +
                            (firstAddKey.code.toLong() xor 0xb3fcee75591c3e98uL.toLong()).toInt().toChar().code)
                    val shifted = pair[0].code ushr 5
                    val shiftKey = firstShiftKey
                    val nextSecond: Char
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = shiftKey.code
                        args[2] = shifted
                        args[1] = mixed
                        args[0] = second.code
                        var method = ReflectionCache.methods.get(-526705692)
                        if (method == null) {
                            val owner = ReflectionCache.load(
                                Color.green(0) + 3,
                                (40748 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                                1565 - (ViewConfiguration.getEdgeSlop() shr 16)
                            ) as Class<*>
                            val b: Byte = 0
                            val b1 = EMPTY_BYTES.size.toByte()
                            val names = arrayOfNulls<Any>(1)
                            methodName(b, (b - 1).toByte().toShort(), b1.toShort(), names)
                            method = owner.getMethod(names[0] as String, Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            ReflectionCache.methods.put(-526705692, method)
                        }
                        // The helper's boxed result must be a Char, or the cast throws.
                        nextSecond = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    pair[1] = nextSecond
                    val first = pair[0]
                    // The mirror half-round: the new second character, with the second add key and
                    // the second shift key, produces the new first character.
                    val mixed2 = (pair[1].code + delta) xor ((pair[1].code shl 4) +
                            (secondAddKey.code.toLong() xor 0xb3fcee75591c3e98uL.toLong()).toInt().toChar().code)
                    val shifted2 = pair[1].code ushr 5
                    val shiftKey2 = secondShiftKey
                    val nextFirst: Char
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = shiftKey2.code
                        args[2] = shifted2
                        args[1] = mixed2
                        args[0] = first.code
                        var method = ReflectionCache.methods.get(-526705692)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val owner = ReflectionCache.load(
                                4 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                (View.MeasureSpec.getMode(0) + 40748).toChar(),
                                1565 - View.resolveSizeAndState(0, 0, 0)
                            ) as Class<*>
                            val b: Byte = 0
                            val b1 = EMPTY_BYTES.size.toByte()
                            val names = arrayOfNulls<Any>(1)
                            methodName(b, (b - 1).toByte().toShort(), b1.toShort(), names)
                            method = owner.getMethod(names[0] as String, Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            ReflectionCache.methods.put(-526705692, method)
                        }
                        nextFirst = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    pair[0] = nextFirst
                    delta -= 40503
                    round++
                }
            }
            // Only the first length characters of the buffer become the string, so length must not
            // exceed the input size.
            out[0] = String(result, 0, length)
        }

        // Decodes characters by XOR with a key through reflectively loaded helpers.
        @JvmStatic
        private fun decryptXor(seed: Int, chars: CharArray, out: Array<Any?>) {
            // The seed is stored in the state for the helpers. As in decryptPairs, state.index
            // only advances inside the state-taking helper calls.
            val state = XorCipherState()
            state.seed = seed
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            // Works in two phases. The first loop turns each input character into a Long through a
            // helper and XORs it with the key. The second loop converts each Long back into a
            // character.
            while (true) {
                if (state.index >= chars.size) {
                    val result = CharArray(length)
                    // The second phase resets the shared index to zero before walking the values
                    // again.
                    state.index = 0
                    while (state.index < chars.size) {
                        val i1 = decodeOddCounter + 3
                        decodeEvenCounter = i1 % 128
                        if (i1 % 2 != 0) {
                            result[state.index] = values[state.index].toInt().toChar()
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = state
                                args[0] = state
                                var method = ReflectionCache.methods.get(1149731116)
                                if (method == null) {
                                    method = (ReflectionCache.load(
                                        MotionEvent.axisFromString("") + 42,
                                        (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                                        1707 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                    ReflectionCache.methods.put(1149731116, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            val crash = 52 / 0
                            continue
                        }
                        // toInt().toChar() keeps the low 16 bits of each value as the output
                        // character.
                        result[state.index] = values[state.index].toInt().toChar()
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            var method = ReflectionCache.methods.get(1149731116)
                            if (method == null) {
                                method = (ReflectionCache.load(
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 41,
                                    (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                                    1707 - (ViewConfiguration.getTouchSlop() shr 8)
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(1149731116, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    }
                    // The whole buffer becomes the string, whereas decryptPairs takes a prefix of
                    // a given length.
                    out[0] = String(result)
                    return
                }
                val i1 = decodeEvenCounter + 1
                decodeOddCounter = i1 % 128
                val parity1 = i1 % 2
                // The index is captured before the helper calls, which receive the state, so the
                // value is stored at the position it was read from.
                val index = state.index
                val current = chars[state.index]
                val value: Long
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = current.code
                    var method = ReflectionCache.methods.get(-551805195)
                    if (method == null) {
                        val owner = ReflectionCache.load(
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 3,
                            (39134 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                            KeyEvent.normalizeMetaState(0) + 233
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = (b - 1).toByte()
                        val names = arrayOfNulls<Any>(1)
                        methodName(b, b1.toShort(), (b1 + 1).toByte().toShort(), names)
                        method = owner.getMethod(names[0] as String, Int::class.java, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551805195, method)
                    }
                    value = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The applied key is xorKey XORed with a fixed constant. Only the low 16 bits of
                // the result survive the later conversion to a character.
                values[index] = value xor (xorKey xor 0xf5bf9adbd83219c1uL.toLong())
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methods.get(1149731116)
                    if (method == null) {
                        val classSeed = (ViewConfiguration.getTapTimeout() shr 16) + 41
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        method = (ReflectionCache.load(
                            classSeed,
                            (1 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1)).toChar(),
                            1706 - MotionEvent.axisFromString("")
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1149731116, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
        }

        // Builds a helper method name from the byte table.
        @JvmStatic
        private fun methodName(b: Byte, s: Short, s1: Short, out: Array<Any?>) {
            // Builds b * 4 + 1 bytes. The first byte is s1 + 111, and each later byte is the
            // previous one minus the next table entry, reading the table from index s + 5 onward.
            val bytes = EMPTY_BYTES
            var index = s + 4
            var value = s1 + 111
            val size = b * 4 + 1
            val result = ByteArray(size)
            val last = size - 1
            var position: Int
            if (bytes == null) {
                position = 0
                value = -last + value
            } else {
                position = 0
            }
            while (true) {
                index++
                result[position] = value.toByte()
                if (position == last) {
                    // The String(bytes, hibyte) constructor with hibyte 0 turns each byte into the
                    // char of its unsigned value. For example, byte -1 becomes U+00FF.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                position++
                value = -bytes[index] + value
            }
        }
    }
}
