package o

/** What o/RecordFactory.kt's Koin definition makes (o/SecureStringDecoder.kt names its class); no member is read. */
class RecordKeeper
