package app

/** An entry of an app.VersionedData's data (written from that one user, which reads no member of it). */
class DataEntry
