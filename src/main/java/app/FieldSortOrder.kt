package app

/** A sort order entry of an app.FieldSchema's fields (written from that one user, which reads no member of it). */
class FieldSortOrder
