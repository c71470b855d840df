package o

/**
 * The row that the o.RVEApiExtraFilter DAO (o.RenderIdStoreImpl) keeps: a text key, a text value
 * and a list of texts, stored as one text column through app.StringListConverter. Written from
 * its reader, which builds it `RenderId(key, value, items)`, and its insertion adapter, which binds
 * the three columns in that order.
 */
data class RenderId(val key: String?, val value: String?, val items: List<String>?)
