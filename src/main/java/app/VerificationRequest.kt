package app

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the code screen verifies: the number and the code sent to it. */
@Parcelize
data class VerificationRequest(val msisdn: String, val code: String) : Parcelable
