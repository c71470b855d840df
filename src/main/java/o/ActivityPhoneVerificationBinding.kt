package o

import androidx.core.view.ViewCompat
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.ixvoza.mpesa.R

/** The view binding of activity_phone_verification: a toolbar over the screen's fragment. */
class ActivityPhoneVerificationBinding private constructor(
    private val rootView: LinearLayout,
    val toolbar: Toolbar,
    val fragmentContainer: FrameLayout
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityPhoneVerificationBinding {
            val root = inflater.inflate(R.layout.activity_phone_verification, null, false) as LinearLayout
            return ActivityPhoneVerificationBinding(root, ViewCompat.requireViewById(root, R.id.toolbar), ViewCompat.requireViewById(root, R.id.fragmentContainer))
        }
    }
}
