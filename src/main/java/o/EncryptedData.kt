package o

/**
 * What the symmetric encryption of the crypto helpers gives (core/CryptoUtils.kt's and
 * o/TarConstants.java's `encrypt`): the cipher text and the IV it was made with, which the
 * receiver needs to decrypt it.
 */
class EncryptedData(val data: ByteArray, val iv: ByteArray)
