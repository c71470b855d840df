package o

/**
 * The page-log tag recorder that three files take from Koin (o/SecondaryChainedInvoker.kt resolves it from the
 * component's scope; o/setHasJSAPIError.java reads `write()`, the tag logged beside a JS API error; o/ReflectUtils.kt
 * calls its other member when the pager's page changes). Written from those callers (DEVELOPERS.md step 3) with the
 * two members they call; no definition or implementation stands in the tree.
 */
interface isAlreadyRecordTagLog {
    fun write(): String?

    fun `MediaBrowserCompat$CustomActionResultReceiver`()
}
