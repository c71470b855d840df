package o

/**
 * The event that o/RVMainFile.java posts on the bus after its reply: the reply's value and detail on success, the
 * failing name otherwise (o/ChannelProducer.kt takes these events into a channel). Written from the posts
 * (DEVELOPERS.md step 3); the Java calls' masks give the defaults (the default-argument rule).
 */
data class RVEFileApiExtraFilter(val name: String? = null, val value: String? = null, val detail: String? = null)
