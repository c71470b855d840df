package core

import androidx.core.app.ActivityCompat
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ixvoza.mpesa.R

/**
 * Shows an error that stops the app, by its code, as the tree's generic error screen
 * (app.GenericErrorFragment) shows it: its fragments take their screen names from hidden
 * strings, so the screen's content is shown here in the same layout.
 */
class ErrorActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val message = intent.getStringExtra(EXTRA_MESSAGE)
        showErrorScreen(
            intent.getStringExtra(EXTRA_TITLE) ?: LocalizedStrings.get(this, R.string.generic_error_title),
            if (message.isNullOrEmpty()) {
                LocalizedStrings.get(this, R.string.bundles_genericError_description)
            } else {
                LocalizedStrings.get(this, R.string.bundles_external_genericError_description, message)
            },
            16
        )
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context, code: String): Intent =
            newIntent(context, code, null, null, false, null, false, 126)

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

/** The error screen's layout: its icon, [title] and [description], and OK, which closes with [resultCode]; the rest hidden. */
fun AppCompatActivity.showErrorScreen(title: CharSequence, description: CharSequence?, resultCode: Int) {
    setContentView(R.layout.fragment_error_screen)
    ActivityCompat.requireViewById<ImageView>(this, R.id.errorIcon).setImageResource(R.drawable.hi_warning)
    ActivityCompat.requireViewById<TextView>(this, R.id.errorTitle).text = title
    ActivityCompat.requireViewById<View>(this, R.id.errorSubtitle).visibility = View.GONE
    ActivityCompat.requireViewById<TextView>(this, R.id.errorDescription).text = description
    ActivityCompat.requireViewById<Button>(this, R.id.errorPrimaryButton).apply {
        text = LocalizedStrings.get(this@showErrorScreen, R.string.error_transactions_ok_title)
        setOnClickListener {
            setResult(resultCode)
            finish()
        }
    }
    ActivityCompat.requireViewById<View>(this, R.id.errorSecondaryButton).visibility = View.GONE
    ActivityCompat.requireViewById<View>(this, R.id.errorCloseButton).visibility = View.GONE
}
