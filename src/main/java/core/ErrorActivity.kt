package core

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ixvoza.mpesa.R

/**
 * Shows an error that stops the app, by its code.
 */
class ErrorActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.screen_message)
        findViewById<TextView>(R.id.messageView)!!.text =
            intent.getStringExtra(EXTRA_MESSAGE) ?: intent.getStringExtra(EXTRA_CODE)
    }

    companion object {
        private const val EXTRA_CODE = "code"
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_MESSAGE = "message"
        private const val EXTRA_CLOSE_APP = "close_app"
        private const val EXTRA_URL = "url"
        private const val EXTRA_RETRY = "retry"

        /**
         * @param defaults the mask of the values that the caller left at their defaults
         */
        @JvmStatic
        fun newIntent(
            context: Context,
            code: String,
            title: String?,
            message: String?,
            closeApp: Boolean,
            url: String?,
            retry: Boolean,
            defaults: Int
        ): Intent = Intent(context, ErrorActivity::class.java)
            .putExtra(EXTRA_CODE, code)
            .putExtra(EXTRA_TITLE, title)
            .putExtra(EXTRA_MESSAGE, message)
            .putExtra(EXTRA_CLOSE_APP, closeApp)
            .putExtra(EXTRA_URL, url)
            .putExtra(EXTRA_RETRY, retry)
    }
}
