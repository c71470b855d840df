/*
 * FeatureFlags is a singleton that answers yes/no capability questions by passing each one to a
 * delegate pool, chosen once during initialisation from the PoolVariant checks. Most overrides
 * return the pool's answer unchanged. A few add extra conditions: an API-level check, a second
 * pool call, a biometric check, or a wallet-profile query keyed by a name that buildName produces.
 * Initialisation sets the decoder fields before the pool is chosen, so any later buildName call
 * sees them. Three static helpers at the end read boolean resources through the application
 * instance each time they are called.
 */
package app

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Process
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import o.DecodeCursor
import o.Immutable
import o.ImmutableMap
import o.Interruptor
import o.RVByteBufferPool
import o.ReflectionCache
import o.ResourceHolder

/**
 * Also implements RVByteBufferPool itself, so callers can use this object wherever a pool is
 * expected while the real work goes to the chosen pool.
 */
object FeatureFlags : BaseFeatureFlags(), RVByteBufferPool {
	@JvmField
	val decodeKeys = byteArrayOf()
	const val byteLimit: Int = 52
	/**
	 * flagA and flagB choose buildName's input form: bytes when flagA is set, chars when only
	 * flagB is set, and int codes when neither is set.
	 */
	private var flagA = false
	/**
	 * Passed to a reflectively resolved method in buildName, and the result is subtracted from
	 * every decoded char.
	 */
	private var seed: Int = 0
	/**
	 * When non-null, each char is remapped through a reflective call before it is used as the
	 * lookup table in buildName.
	 */
	private var charKeys: CharArray? = null
	private var flagB = false
	/**
	 * Assigned exactly once in init and read by every forwarding override below.
	 */
	private val pool: RVByteBufferPool

	init {
		// Must run before the pool is chosen, so the decoder fields hold their values before
		// anything can call buildName.
		removeOnPictureInPictureModeChangedListener()
		// Pick the pool implementation that matches the current variant.
		pool = if (PoolVariant.usesDefaultPool()) {
			ImmutableList()
		} else if (PoolVariant.usesSecondaryPool()) {
			SecondaryPool()
		} else if (PoolVariant.usesExtendedPool()) {
			ExtendedPool()
		} else if (!PoolVariant.read()) {
			if (PoolVariant.usesImmutablePool()) Immutable() else ImmutableList()
		} else {
			AlternatePool()
		}
	}

	/**
	 * Uses the default body from the RVByteBufferPool interface instead of forwarding to pool; the
	 * qualified super selects that supertype explicitly.
	 */
	override fun getLastCustomNonConfigurationInstance(): Boolean = super<RVByteBufferPool>.getLastCustomNonConfigurationInstance()

	/**
	 * Pure delegation, like most overrides below: the pool's answer is returned as is.
	 */
	override fun onMenuItemSelected(): Boolean {
		return pool.onMenuItemSelected()
	}

	override fun `MediaBrowserCompat$MediaItem`(): Boolean {
		return pool.`MediaBrowserCompat$MediaItem`()
	}

	override fun MediaMetadataCompat(): Boolean {
		return pool.MediaMetadataCompat()
	}

	override fun MediaDescriptionCompat(): Boolean {
		return pool.MediaDescriptionCompat()
	}

	override fun `MediaBrowserCompat$ItemReceiver`(): Boolean {
		return pool.`MediaBrowserCompat$ItemReceiver`()
	}

	override fun getSavedStateRegistry(): Boolean {
		return pool.getSavedStateRegistry()
	}

	override fun onActivityResult(): Boolean {
		return pool.onActivityResult()
	}

	override fun onConfigurationChanged(): Boolean {
		return pool.onConfigurationChanged()
	}

	override fun write(interruptor: Interruptor?): Boolean {
		return pool.write(interruptor)
	}

	override fun onPictureInPictureModeChanged(): Boolean {
		return pool.onPictureInPictureModeChanged()
	}

	override fun onPanelClosed(): Boolean {
		return pool.onPanelClosed()
	}

	override fun getViewModelStore(): Boolean {
		return pool.getViewModelStore()
	}

	override fun removeMenuProvider(): Boolean {
		return pool.removeMenuProvider()
	}

	override fun `MediaBrowserCompat$CustomActionResultReceiver`(): Boolean {
		return pool.`MediaBrowserCompat$CustomActionResultReceiver`()
	}

	override fun onCreatePanelMenu(): Boolean {
		return pool.onCreatePanelMenu()
	}

	override fun removeOnMultiWindowModeChangedListener(): Boolean {
		// Checks this object's own onCreatePanelMenu, which also forwards to pool, and calls the
		// pool's remove method only when that check is true.
		return if (onCreatePanelMenu()) {
			pool.removeOnMultiWindowModeChangedListener()
		} else false
	}

	override fun read(): Boolean {
		if (!pool.read()) {
			return false
		}
		// Requires both the pool's answer and API level 25 or higher, so on API 24 this returns
		// false even when the pool says true.
		return Build.VERSION.SDK_INT >= 25
	}

	override fun onRetainNonConfigurationInstance(): Boolean {
		return pool.onRetainNonConfigurationInstance()
	}

	override fun removeOnConfigurationChangedListener(): Boolean {
		return pool.removeOnConfigurationChangedListener()
	}

	override fun `MediaBrowserCompat$CustomActionResultReceiver`(context: Context): Boolean {
		// Computed first, so checkBiometricSupport runs only when the pool reports support,
		// because the && short-circuits.
		val supported = pool.`MediaBrowserCompat$CustomActionResultReceiver`(context)
		return supported && ImmutableMap.checkBiometricSupport(context)
	}

	override fun IconCompatParcelizer(): Boolean {
		return pool.IconCompatParcelizer()
	}

	override fun registerForActivityResult(): Boolean {
		return pool.registerForActivityResult()
	}

	override fun onRequestPermissionsResult(): Boolean {
		return pool.onRequestPermissionsResult()
	}

	override fun `_lambda$new$1$androidx_activity_ComponentActivity`(): Boolean {
		return pool.`_lambda$new$1$androidx_activity_ComponentActivity`()
	}

	override fun onMultiWindowModeChanged(): Boolean {
		return pool.onMultiWindowModeChanged()
	}

	override fun onNewIntent(): Boolean {
		return pool.onNewIntent()
	}

	override fun `_lambda$new$0$androidx_activity_ComponentActivity`(): Boolean {
		return pool.`_lambda$new$0$androidx_activity_ComponentActivity`()
	}

	override fun onSaveInstanceState(): Boolean {
		return pool.onSaveInstanceState()
	}

	override fun peekAvailableContext(): Boolean {
		return pool.peekAvailableContext()
	}

	override fun onCreate(): Boolean {
		return pool.onCreate()
	}

	override fun RemoteActionCompatParcelizer(): Boolean {
		return pool.RemoteActionCompatParcelizer()
	}

	override fun getLifecycle(): Boolean {
		return pool.getLifecycle()
	}

	override fun invalidateMenu(): Boolean {
		return pool.invalidateMenu()
	}

	override fun onPreparePanel(): Boolean {
		return pool.onPreparePanel()
	}

	override fun initViewTreeOwners(): Boolean {
		return pool.initViewTreeOwners()
	}

	override fun createFullyDrawnExecutor(): Boolean {
		return pool.createFullyDrawnExecutor()
	}

	override fun getDefaultViewModelCreationExtras(): Boolean {
		return pool.getDefaultViewModelCreationExtras()
	}

	override fun getFullyDrawnReporter(): Boolean {
		return pool.getFullyDrawnReporter()
	}

	override fun RatingCompat(): Boolean {
		return pool.RatingCompat()
	}

	override fun `MediaSessionCompat$ResultReceiverWrapper`(): Boolean {
		return pool.`MediaSessionCompat$ResultReceiverWrapper`()
	}

	override fun IconCompatParcelizer(value: String?): Boolean {
		return pool.IconCompatParcelizer(value)
	}

	/**
	 * Unlike the no-argument read, this overload applies no API-level check.
	 */
	override fun read(interruptor: Interruptor?): Boolean {
		return pool.read(interruptor)
	}

	override fun addOnPictureInPictureModeChangedListener(): Boolean {
		return pool.addOnPictureInPictureModeChangedListener()
	}

	override fun `_access$001`(): Boolean {
		return pool.`_access$001`()
	}

	override fun getOnBackPressedDispatcher(): Boolean {
		return pool.getOnBackPressedDispatcher()
	}

	override fun `MediaBrowserCompat$SearchResultReceiver`(): Boolean {
		return pool.`MediaBrowserCompat$SearchResultReceiver`()
	}

	override fun onBackPressed(): Boolean {
		return pool.onBackPressed()
	}

	override fun removeOnContextAvailableListener(): Boolean {
		return pool.removeOnContextAvailableListener()
	}

	override fun ResultReceiver(): Boolean {
		return pool.ResultReceiver()
	}

	override fun getActivityResultRegistry(): Boolean {
		// The key lookup happens before pool is consulted, so it runs even when the result will be
		// false.
		val itemReceiverBinder = ResourceHolder.write().itemReceiverBinder()
		val bytes = byteArrayOf()
		// Color.alpha(0) is 0, so the offset passed to buildName is 127.
		val offset = Color.alpha(0) + 127
		val decoded = arrayOfNulls<Any>(1)
		buildName(null, bytes, offset, null, decoded)
		// The cast assumes buildName always fills out[0]; each of its branches ends by storing a
		// String there.
		val key = itemReceiverBinder.lookup((decoded[0] as String).intern())
		// True only if the pool agrees, more than one item is listed, and the wallet found by key
		// supports a secondary wallet; each run block short-circuits.
		val z = pool.getActivityResultRegistry() && run {
			val nl = ResourceHolder.write().itemReceiverBinder().itemList()
			// With zero or one item the wallet is never queried.
			nl.size > 1 && run {
				val wallet = Wallets.WalletProfile.queryWallet(key)
				wallet.supportsSecondaryWallet()
			}
		}
		return z
	}

	override fun addOnNewIntentListener(): Boolean {
		return pool.addOnNewIntentListener()
	}

	override fun ensureViewModelStore(): Boolean {
		return pool.ensureViewModelStore()
	}

	override fun ParcelableVolumeInfo(): Boolean {
		return pool.ParcelableVolumeInfo()
	}

	override fun getDefaultViewModelProviderFactory(): Boolean {
		return pool.getDefaultViewModelProviderFactory()
	}

	override fun addOnMultiWindowModeChangedListener(): Boolean {
		return pool.addOnMultiWindowModeChangedListener()
	}

	override fun PlaybackStateCompat(): Boolean {
		return pool.PlaybackStateCompat()
	}

	override fun reportFullyDrawn(): Boolean {
		return pool.reportFullyDrawn()
	}

	override fun `PlaybackStateCompat$CustomAction`(): Boolean {
		return pool.`PlaybackStateCompat$CustomAction`()
	}

	override fun addOnContextAvailableListener(): Boolean {
		return pool.addOnContextAvailableListener()
	}

	override fun `MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver`(): Boolean {
		return pool.`MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver`()
	}

	override fun addOnConfigurationChangedListener(): Boolean {
		return pool.addOnConfigurationChangedListener()
	}

	override fun write(): Boolean {
		return pool.write()
	}

	override fun `_lambda$new$2$androidx_activity_ComponentActivity`(): Boolean {
		return pool.`_lambda$new$2$androidx_activity_ComponentActivity`()
	}

	override fun onTrimMemory(): Boolean {
		return pool.onTrimMemory()
	}

	override fun addOnTrimMemoryListener(): Boolean {
		val itemReceiverBinder = ResourceHolder.write().itemReceiverBinder()
		val bytes = byteArrayOf()
		// makeMeasureSpec(0, 0) is 0, so the offset is 127, the same as in
		// getActivityResultRegistry.
		val offset = 127 - View.MeasureSpec.makeMeasureSpec(0, 0)
		val decoded = arrayOfNulls<Any>(1)
		buildName(null, bytes, offset, null, decoded)
		val key = itemReceiverBinder.lookup((decoded[0] as String).intern())
		onRetainCustomNonConfigurationInstance()
		Color.argb(0, 0, 0, 0)
		// The wallet is queried for P2P lending only when the pool's addOnTrimMemoryListener is
		// true.
		return pool.addOnTrimMemoryListener() && run {
			val wallet = Wallets.WalletProfile.queryWallet(key)
			wallet.supportsP2PLending()
		}
	}

	override fun `MediaSessionCompat$Token`(): Boolean {
		return pool.`MediaSessionCompat$Token`()
	}

	override fun addContentView(): Boolean {
		return pool.addContentView()
	}

	override fun addMenuProvider(): Boolean {
		return pool.addMenuProvider()
	}

	override fun `MediaSessionCompat$QueueItem`(): Boolean {
		return pool.`MediaSessionCompat$QueueItem`()
	}

	// Decodes an encoded string through the key table and stores it in out[0].
	private fun buildName(codes: IntArray?, bytes: ByteArray?, offset: Int, chars: CharArray?, out: Array<Any?>) {
		// Holds the length and read position, and is passed to the reflective advance call in the
		// first two branches.
		val state = DecodeCursor()
		var keys = charKeys
		// Each key char is mapped through a static int-taking method, found once by reflection and
		// cached in ReflectionCache.methods under a fixed integer key.
		if (keys != null) {
			val decodedKeys = CharArray(keys.size)
			for (index in keys.indices) {
				val c = keys[index]
				decodedKeys[index] = try {
					val args = arrayOf<Any?>(c.code)
					var method = ReflectionCache.methods.get(898008510)
					if (method == null) {
						method = (ReflectionCache.read(KeyEvent.normalizeMetaState(0) + 20,
							(ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
							Gravity.getAbsoluteGravity(0, 0) + 1687) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
						ReflectionCache.methods.put(898008510, method)
					}
					(method as Method).invoke(null, *args) as Char
				} catch (e: Throwable) {
					// Unwraps the InvocationTargetException from Method.invoke so callers see the
					// exception the target method threw.
					throw e.cause ?: e
				}
			}
			keys = decodedKeys
		}
		// Resolved and cached the same way; its name comes from decodeString rather than a
		// literal.
		val intValue = try {
			val args = arrayOf<Any?>(seed)
			var method = ReflectionCache.methods.get(-13824172)
			if (method == null) {
				val type = ReflectionCache.read(Process.getGidForName("") + 4,
					((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 53771).toChar(),
					1562 - (ViewConfiguration.getFadingEdgeLength() shr 16)) as Class<*>
				val name = arrayOfNulls<Any>(1)
				decodeString(0, 0, 0, name)
				method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
				ReflectionCache.methods.put(-13824172, method)
			}
			(method as Method).invoke(null, *args) as Int
		} catch (e: Throwable) {
			throw e.cause ?: e
		}

		// Reads the bytes from last to first: with length 3, result[0] comes from bytes[2] and
		// result[2] from bytes[0].
		if (flagA) {
			// bytes must be non-null whenever flagA is set, or !! throws.
			state.length = bytes!!.size
			val result = CharArray(state.length)
			state.read = 0
			while (state.read < state.length) {
				// The signed byte plus offset indexes keys; with offset 127, byte values from -127
				// to 127 map to indices 0 to 254.
				result[state.read] = (keys!![bytes[state.length - 1 - state.read] + offset].code - intValue).toChar()
				// Advances the decoder position.
				try {
					// The loop has no increment of its own and ends only because this reflective
					// call moves state.read forward.
					val args = arrayOf<Any?>(state, state)
					var method = ReflectionCache.methods.get(15937872)
					if (method == null) {
						val type = ReflectionCache.read(java.lang.Long.signum(ViewConfiguration.getZoomControlsTimeout()) + 2,
							(44459 - View.MeasureSpec.getMode(0)).toChar(),
							(ViewConfiguration.getLongPressTimeout() shr 16) + 1269) as Class<*>
						val name = arrayOfNulls<Any>(1)
						decodeString(0, 0, 1, name)
						method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
						ReflectionCache.methods.put(15937872, method)
					}
					(method as Method).invoke(null, *args)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			}
			out[0] = String(result)
			return
		}
		// Reached only when flagA is false; the input chars are read in reverse in the same way.
		if (flagB) {
			state.length = chars!!.size
			val result = CharArray(state.length)
			state.read = 0
			while (state.read < state.length) {
				// Here the offset is subtracted from the char code instead of being added.
				result[state.read] = (keys!![chars[state.length - 1 - state.read].code - offset].code - intValue).toChar()
				// Advances the decoder position.
				try {
					val args = arrayOf<Any?>(state, state)
					var method = ReflectionCache.methods.get(15937872)
					if (method == null) {
						val type = ReflectionCache.read((ViewConfiguration.getScrollDefaultDelay() shr 16) + 3,
							(44459 - Color.red(0)).toChar(),
							1269 - (ViewConfiguration.getScrollDefaultDelay() shr 16)) as Class<*>
						val name = arrayOfNulls<Any>(1)
						decodeString(0, 0, 1, name)
						method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
						ReflectionCache.methods.put(15937872, method)
					}
					(method as Method).invoke(null, *args)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			}
			out[0] = String(result)
			return
		}
		// Fallback when both flags are false; codes must then be non-null.
		state.length = codes!!.size
		val result = CharArray(state.length)
		state.read = 0
		while (state.read < state.length) {
			result[state.read] = (keys!![codes[state.length - 1 - state.read] - offset].code - intValue).toChar()
			// This branch advances the position directly instead of through the reflective call.
			state.read++
		}
		out[0] = String(result)
	}

	// Builds a short name from the running sum over decodeKeys and stores it in out[0].
	private fun decodeString(sizeSeed: Int, offsetSeed: Int, valueSeed: Int, out: Array<Any?>) {
		val source = decodeKeys
		// Starting byte value: 65 when valueSeed is 0 and 73 when it is 1.
		var value = valueSeed * 8 + 65
		// Starting read position in decodeKeys: 4 when offsetSeed is 0.
		var sourceIndex = 4 - offsetSeed * 4
		// Output length is 4·sizeSeed+1, so sizeSeed 0 yields a single byte.
		val size = sizeSeed * 4 + 1
		val result = ByteArray(size)
		var index = -1
		val last = size - 1
		while (true) {
			index++
			result[index] = value.toByte()
			// Stops right after writing the last byte, so with size 1 decodeKeys is never read.
			if (index == last) {
				// Each byte becomes the char of its unsigned value.
				out[0] = String(result, Charsets.ISO_8859_1)
				return
			}
			// Each later byte is the previous value plus the next source byte; toByte keeps only
			// the low 8 bits of the sum.
			val b = source[sourceIndex]
			sourceIndex++
			value = b + value
		}
	}

	/**
	 * Sets the decoder state that buildName reads: the byte branch wins because flagA is true, and
	 * the seed feeds the reflective value subtracted from each char.
	 */
	internal fun removeOnPictureInPictureModeChangedListener() {
		flagA = true
		seed = 1750093890
		flagB = true
		charKeys = charArrayOf()
	}

	private fun superHashCode(): Int {
		// Returns the supertype's hashCode, bypassing any override on this object.
		return super.hashCode()
	}

	/** An ATM withdrawal's description names the account rather than the user (app/WithdrawAtmPermission.java): a bool setting (bools_money.xml). */
	@JvmStatic
	fun isEnabled(): Boolean = o.App.getInstance().resources.getBoolean(com.ixvoza.mpesa.R.bool.withdraw_atm_account_description)

	/** app/AppStartup.kt: the installation is registered on start (the flags' raw names tell none of them: a bool setting, bools_startup.xml). */
	@JvmStatic
	fun isRegistrationEnabled(): Boolean = o.App.getInstance().resources.getBoolean(com.ixvoza.mpesa.R.bool.startup_registration_enabled)

	/** app/AppStartup.kt: the preload service runs on start (a bool setting, bools_startup.xml). */
	@JvmStatic
	fun isPreloadEnabled(): Boolean = o.App.getInstance().resources.getBoolean(com.ixvoza.mpesa.R.bool.startup_preload_enabled)
}
