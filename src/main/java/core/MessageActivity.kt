package core

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ixvoza.mpesa.R

/**
 * Shows one message to the user.
 */
class MessageActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.screen_message)
        findViewById<TextView>(R.id.messageView)!!.text = intent.getStringExtra(EXTRA_MESSAGE)
    }

    companion object {
        private const val EXTRA_MESSAGE = "message"

        @JvmStatic
        fun newIntent(context: Context, message: String): Intent =
            Intent(context, MessageActivity::class.java).putExtra(EXTRA_MESSAGE, message)
    }
}
