package o

/** o/ComponentActivityDelegate.java's pool (o.DelegatePool, package-private in its file) for app/FeatureFlags.kt. */
fun delegatePool(): RVByteBufferPool = DelegatePool()
