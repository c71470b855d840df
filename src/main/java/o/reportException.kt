package o

/**
 * The report that o.Binder.reportAsync hands on. Nothing reads its fields.
 */
class reportException
