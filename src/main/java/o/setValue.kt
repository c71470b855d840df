package o

/**
 * The owner of a one-call hook (o/clampViewPositionVertical.kt implements its nested interface as a no-op object).
 * Written from that implementer (DEVELOPERS.md step 3): only the member it overrides; nothing in the tree calls it yet.
 */
class setValue {
    interface IconCompatParcelizer {
        fun RemoteActionCompatParcelizer()
    }
}
