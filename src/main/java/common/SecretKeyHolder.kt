package common

import javax.crypto.SecretKey

/** The app's secret key, as [SecretKeyLoader] loads or creates it in the key store. */
class SecretKeyHolder(val key: SecretKey)
