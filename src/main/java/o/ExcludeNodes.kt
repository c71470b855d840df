package o

/**
 * What o/ActionCallbackNodesSupplier.kt supplies: a new, empty set of excluded nodes on each call. No caller reads
 * a member of it yet (DEVELOPERS.md step 3).
 */
class ExcludeNodes
