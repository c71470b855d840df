package core

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import o.SplashManager

/**
 * Base of the start screens (an o.BaseActivity, as its onCreate expects of the splash): runs the
 * start-up once the screen is created and reports its steps
 * through [onStateChanged]. While it runs it is the start's o.SplashManager handler: the permissions'
 * answer and the login screens' results come back to it.
 */
abstract class BaseActivity : o.BaseActivity(), SplashManager.SplashHandler {

    private val state = MutableLiveData<SplashState>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        state.observe(this) { onStateChanged(it) }
        SplashManager.getInstance().setSplashHandler(this)
        retryStartup()
    }

    override fun onDestroy() {
        SplashManager.getInstance().release(this)
        super.onDestroy()
    }

    /** Logged in: the start is done and the screen goes on. */
    override fun onLogin() {
        state.postValue(SplashState.Done)
    }

    /** Back from sign-up without one: the start screen stays, its progress hidden. */
    override fun onSignUpStay() {
        hideProgress()
    }

    /** Back from login without one: the start screen stays, its progress hidden. */
    override fun onLoginStay() {
        hideProgress()
    }

    /** Every permission asked was granted: the start-up runs again. */
    override fun onPermissionsGranted() {
        retryStartup()
    }

    override fun onPermissionsDenied(vararg permissions: String) {
        state.postValue(SplashState.PermissionsDenied(permissions.toList()))
    }

    open fun onStateChanged(state: SplashState) {
    }

    open fun onError(error: ServiceError) {
        showErrorDialog(error.title() ?: "", error.message() ?: "", DialogInterface.OnClickListener { _, _ -> finish() })
    }

    /**
     * Runs the start-up again; the screen hears [SplashState.Ready] once the services are set up.
     */
    fun retryStartup() {
        AppInitializer.initialize(this)
        state.postValue(SplashState.Ready)
    }

    fun screenContext(): Context = getContext()

    fun showErrorDialog(title: String, message: String, listener: DialogInterface.OnClickListener) {
        showMessageDialog(title, message, listener)
    }

    fun hideProgress() {
        dismissLoading()
    }

    class Logger(private val tag: String) {
        fun tag(): String = tag

        /** Writes a debug line under the tag (app/PublicKeyEncryptor.kt's trace). */
        fun record() {
            android.util.Log.d(tag, "record")
        }
    }
}
