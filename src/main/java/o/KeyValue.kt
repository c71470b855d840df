package o

/**
 * The row of the app.EntryStore DAOs (o.RVEHandlerProcess, which names it so; `Entry` in
 * EntryStore, `hasTriggeredLoad` in o.setHandlers): two text columns, the first the key that
 * the deletion adapter binds and that `findByName` looks a row up by. Written from their
 * readers, which build it `(key, value)`, and their adapters, which bind the two columns in
 * that order.
 */
data class KeyValue(val key: String?, val value: String?)
