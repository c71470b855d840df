package app

/** The kind of identifier an app.PayByMpesaResult names (written from that one user, which takes DEFAULT). */
enum class IdentifierType { DEFAULT }
