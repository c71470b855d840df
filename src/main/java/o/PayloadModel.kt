package o

/**
 * The `data` of the reply o/DataPayloadHolder.kt holds (written from that reply, DEVELOPERS.md step 3). No file reads a
 * field of it, so none is declared; Gson fills an instance of it from the reply's `data` object.
 */
class PayloadModel
