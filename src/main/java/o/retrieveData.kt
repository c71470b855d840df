package o

/**
 * The payload of o/AppxNgResourcePackage.kt's reply (its JSON "data"). The reply only holds and prints it; no
 * caller in the tree reads a member of it under this name (DEVELOPERS.md step 3).
 */
class retrieveData
