package o

import app.EnvelopeContent

/**
 * The binary (SMS) body of a PIN change (o/SecurityCredential.kt): the new credential read from the secret store,
 * the stored value beside it and the account's number, in the order the request adds them. Written from that caller
 * (DEVELOPERS.md step 3), as app/MeterMessage.kt is for the Luku tokens request.
 */
class SettingsBuilder : EnvelopeContent {
    private var secret: String? = null
    private var storedValue: String? = null
    private var sequence: Long = 0L

    fun read(secret: String?): SettingsBuilder = apply { this.secret = secret }

    fun withStoredValue(storedValue: String?): SettingsBuilder = apply { this.storedValue = storedValue }

    fun withSequence(sequence: Long): SettingsBuilder = apply { this.sequence = sequence }

    override fun fields(): List<String> = listOfNotNull(secret, storedValue, sequence.toString())

    override fun trailers(): List<String> = emptyList()
}
