package o

/**
 * One of the "elements" of a JS-API destroy reply (o/needCollectDestroyJsApi.kt reads the list through Gson).
 * Written from that caller (DEVELOPERS.md step 3): nothing reads its members, and the tree names no key of it.
 */
class RVPluginResourceManager
