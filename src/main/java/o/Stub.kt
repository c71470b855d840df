package o

/**
 * A kind of item that o/StubFilter.kt tells apart (`stub is Stub.OnBackPressedDispatcher`). Written from that caller
 * (DEVELOPERS.md step 3, the supertype-only rule): the type and its one named kind, member-less.
 */
interface Stub {
    interface OnBackPressedDispatcher : Stub
}
