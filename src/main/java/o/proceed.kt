package o

/**
 * The reader that o/getDefaultValue.kt's view model is built with. Nothing in the tree reads its members:
 * written member-less from that caller (DEVELOPERS.md step 3).
 */
interface proceed
