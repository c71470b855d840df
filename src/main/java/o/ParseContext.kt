package o

/**
 * What the older key-pair crypto's `encrypt` gives (o/adaptAppModel.java): the cipher text and
 * the IV, each as Base64 text, as its `decrypt(encrypted, iv, key)` takes them back; the two
 * halves of ResourceQuery.KeyedPair hold one each.
 */
class ParseContext(val encrypted: String, val iv: String)
