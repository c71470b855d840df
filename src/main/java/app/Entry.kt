package app

/**
 * The row of the app.EntryStore DAOs (o.RVEHandlerProcess; o.setHandlers, whose row is named
 * `hasTriggeredLoad` there): two text columns, the first the key that the deletion adapter binds
 * and that `findByName` looks a row up by. Written from their readers, which build it
 * `(key, value)`, and their adapters, which bind the two columns in that order.
 */
data class Entry(val key: String?, val value: String?)
