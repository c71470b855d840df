package app

/** A field of an app.FieldSchema (written from that one user, which reads no member of it). */
class FieldItem
