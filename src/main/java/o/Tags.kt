package o

/** The tags a caller passes as parameter zero when it asks Koin for an [EventName]. */
class Tags
