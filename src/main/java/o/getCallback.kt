package o

/**
 * The "event" of a JS-API destroy reply (o/needCollectDestroyJsApi.kt reads it through Gson).
 * Written from that caller (DEVELOPERS.md step 3): nothing reads its members, and the tree names no key of it.
 */
class getCallback
