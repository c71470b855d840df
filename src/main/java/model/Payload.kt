package model

/** The payload of a model.EntryModel (written from that one user, which reads no member of it). */
class Payload
