package app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ixvoza.mpesa.R
import core.LocalizedStrings
import core.showErrorScreen

/**
 * A request's action that did not go through (app/TransactionPreFilledDetailsFragment.kt's openResult):
 * its message, on the error screen's layout, and OK, which closes with result 7, the code on which
 * the details screen shows the request again.
 */
class TransactionResultActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showErrorScreen(LocalizedStrings.get(this, R.string.generic_error_title), intent.getStringExtra(EXTRA_MESSAGE), RESULT_REFRESH)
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
