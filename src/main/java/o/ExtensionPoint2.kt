package o

/** One item of the list that a QueryFlowSource emits (o/QueryFlowSource.kt). */
interface ExtensionPoint2
