package app

interface FloatContextElement : ExecutionContext.Element {

    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("write")
    val value: Float

    /**
     * The companion object is the key for finding this element in an ExecutionContext.
     */
    companion object : ExecutionContext.Key<FloatContextElement>
}
