package o

// The event o/RVMainEmbed.java posts on the KYC update reply (whether its status code is the expected one, the code or the error text).
data class key(val success: Boolean, val value: String?)
