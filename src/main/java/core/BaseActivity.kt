package core

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

/**
 * Base of the start screens (an o.BaseActivity, as its onCreate expects of the splash): runs the
 * start-up once the screen is created and reports its steps
 * through [onStateChanged].
 */
abstract class BaseActivity : o.BaseActivity() {

    private val state = MutableLiveData<SplashState>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        state.observe(this) { onStateChanged(it) }
        retryStartup()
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
    }
}
