package app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import o.LendingRequest
import o.LendingResultDialogFragment

/**
 * The result of an action on a loan request (app/TransactionPreFilledDetailsFragment.kt: a loan
 * rejected, or accepted and pending with its counterparty and amount): hosts the loan result
 * screen, o.LendingResultDialogFragment, for the loan's status and the details handed with it.
 */
class LoanResultActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = FrameLayout(this).apply { id = View.generateViewId() }
        setContentView(content)
        if (savedInstanceState == null) {
            val status = intent.getStringExtra(EXTRA_STATUS)?.let { LendingRequest.Status.valueOf(it) }
                ?: LendingRequest.Status.EXPIRED
            supportFragmentManager.beginTransaction()
                .replace(content.id, LendingResultDialogFragment.newInstance(status, intent.getBundleExtra(EXTRA_DETAILS)))
                .commit()
        }
    }

    companion object {
        private const val EXTRA_STATUS = "status"
        private const val EXTRA_DETAILS = "details"

        @JvmStatic
        @JvmOverloads
        fun createIntent(context: Context, status: LendingRequest.Status?, details: Bundle? = null): Intent =
            Intent(context, LoanResultActivity::class.java)
                .putExtra(EXTRA_STATUS, status?.name)
                .putExtra(EXTRA_DETAILS, details)
    }
}
