package app

/** A business of an app.BusinessListResponse's list (written from that one user, which reads no member of it). */
class BusinessEntry
