package o

/**
 * The kind of an inbox entry (o.Entry's `type`, read from the reply's "type"). Written from that one
 * user: OTHER, its default, is the one constant the tree names.
 */
enum class EntryType { OTHER }
