package o

/**
 * What o/FieldTypeProvider.kt's holder keeps for its field type (null until set); no caller calls a member of it
 * yet (DEVELOPERS.md step 3).
 */
interface FieldProvider<T, R>

/** The base that o/FieldTypeProvider.kt extends; member-less, as its one caller uses it only as a supertype. */
interface BaseElement
