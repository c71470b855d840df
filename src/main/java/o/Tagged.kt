package o

/**
 * An item tagged with a value (o/sendMsgToServer.kt's `Decoder(items: List<Tagged<Token, Int>>)`, which only holds and
 * compares the list). Written from that caller (DEVELOPERS.md step 3, the supertype-only rule): member-less.
 */
interface Tagged<out A, out B>
