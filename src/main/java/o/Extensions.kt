package o

/** The extensions part of o/ExtensionConfig.kt (DEVELOPERS.md step 3): the tree reads none of its members. */
class Extensions
