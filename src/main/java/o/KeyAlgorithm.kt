package o

/**
 * The key-exchange families of the crypto helpers (o/CryptoUtil.java, core/CryptoUtils.kt,
 * o/KeyAgreementHelper.kt): the JCA names each one makes its key pair, agreement, key factory
 * and public-key cipher with, the key pair's size and the size in bits of the AES key taken from
 * the agreed secret. ECDH keys travel X.509-encoded, DH keys as the public value in decimal
 * (o/KeyAlgorithmOrdinalMap.java picks the parser). Gson writes the constant's name
 * (core/DeviceKeyInfo.kt's "algorithm").
 */
enum class KeyAlgorithm(
    val keyGenerator: String,
    val keySize: Int,
    val keyAgreement: String,
    val keyFactory: String,
    val keyCipher: String,
    val aesSecretSize: Int
) {
    ECDH("EC", 256, "ECDH", "EC", "ECIES", 256),
    DH("DH", 2048, "DH", "DH", "DHIES", 256);

    /**
     * The JCA signature the server's key of this family is signed with (o/BaseManifest.java verifies
     * the server's public key so), named after the family as the other names are: ECDSA for ECDH,
     * DSA for DH.
     */
    fun getKeySignature(): String = when (this) {
        ECDH -> "SHA256withECDSA"
        DH -> "SHA256withDSA"
    }
}
