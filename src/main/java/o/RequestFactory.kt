package o

/** o/SecurityExtensionInvoker.kt's name for the per-market amount settings, o.DecimalProvider (o/DataNode.java's). */
typealias RequestFactory = DecimalProvider
