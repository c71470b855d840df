package app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.ixvoza.mpesa.R
import core.LocalizedStrings

/**
 * A request's action that did not go through (app/TransactionPreFilledDetailsFragment.kt's openResult):
 * its message, on the error screen's layout, and OK, which closes with result 7, the code on which
 * the details screen shows the request again.
 */
class TransactionResultActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_error_screen)
        ActivityCompat.requireViewById<ImageView>(this, R.id.errorIcon).setImageResource(R.drawable.hi_warning)
        ActivityCompat.requireViewById<TextView>(this, R.id.errorTitle).text =
            LocalizedStrings.get(this, R.string.generic_error_title)
        ActivityCompat.requireViewById<View>(this, R.id.errorSubtitle).visibility = View.GONE
        ActivityCompat.requireViewById<TextView>(this, R.id.errorDescription).text = intent.getStringExtra(EXTRA_MESSAGE)
        ActivityCompat.requireViewById<Button>(this, R.id.errorPrimaryButton).apply {
            text = LocalizedStrings.get(this@TransactionResultActivity, R.string.error_transactions_ok_title)
            setOnClickListener {
                setResult(RESULT_REFRESH)
                finish()
            }
        }
        ActivityCompat.requireViewById<View>(this, R.id.errorSecondaryButton).visibility = View.GONE
        ActivityCompat.requireViewById<View>(this, R.id.errorCloseButton).visibility = View.GONE
    }

    companion object {
        private const val EXTRA_MESSAGE = "message"
        private const val EXTRA_STATUS = "status"
        const val RESULT_REFRESH = 7

        @JvmStatic
        fun createIntent(context: Context, message: String, status: String?): Intent =
            Intent(context, TransactionResultActivity::class.java)
                .putExtra(EXTRA_MESSAGE, message)
                .putExtra(EXTRA_STATUS, status)
    }
}
