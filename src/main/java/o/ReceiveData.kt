package o

/** The data a caller passes as parameter zero when it asks Koin for an [ArrayString]. */
class ReceiveData
