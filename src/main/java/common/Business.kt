package common

/** A business on a common.BusinessPage (its `businesses` list; written from that one user, which reads no member of it). */
class Business
