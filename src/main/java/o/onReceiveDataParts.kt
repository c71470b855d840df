package o

/**
 * The two values that o.onReceiveData.write.ItemReceiver (merged from the piece o/onReceiveData.2.kt)
 * holds, compares by identity and prints: its item (`scaleBitmap`) and its optional target (`contains`).
 * Nothing in the tree reads a member of either, so they are written as the types only (DEVELOPERS.md
 * step 3: only the members that the callers call).
 */
interface scaleBitmap

interface contains
