package o

interface NameFilter<T> {
    /**
     * Context that accompanies each resumeWith call.
     */
    public val context: PropertyPreFilter

    /**
     * Receives the result passed back to this callback.
     */
    public fun resumeWith(result: Any?)
}
