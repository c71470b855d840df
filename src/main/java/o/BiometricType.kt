package o

/** The biometric sensors of the device. */
enum class BiometricType { FACE, FINGERPRINT, BOTH, NONE }
