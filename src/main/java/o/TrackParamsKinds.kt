package o

/**
 * The two kinds of o.TrackParams that its equals() tells apart (o/TrackParams.kt): parameters named by a name,
 * equal when the names match ignoring case, and key/value parameters, equal when key and value match. Written from
 * that caller (DEVELOPERS.md step 3); no file makes either yet.
 */
class NamedTrackParams(val name: String) : TrackParams()

class KeyedTrackParams(val key: String, val value: String?) : TrackParams()
