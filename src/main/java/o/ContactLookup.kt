package o

/**
 * Finds the name under which a number is kept among the phone's contacts, empty when none
 * (o/getPBRpcProxy.java's AddresseeViewHolder reads it to label a recipient's number). Written from that caller.
 */
interface ContactLookup {
    fun lookup(number: String): String
}
