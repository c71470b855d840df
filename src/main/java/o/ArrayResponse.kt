package o

/**
 * A service's reply whose body carries a payload (o/ArrayParamsMapper.kt maps it to the payload, or to a network
 * error when a level is missing). Written from its caller (DEVELOPERS.md step 3), read by Gson under its members' own
 * names; the payload's own fields are read by nothing in the tree.
 */
class ArrayResponse(private val body: Body? = null) {
    fun body(): Body? = body

    class Body(private val payload: Payload? = null) {
        fun payload(): Payload? = payload
    }

    class Payload
}
