package o

/** One request of the request-money list (o/downloadAndInstallApp.kt's `requests`, REQUEST_MONEY_LIST); no file in the tree reads its fields. */
class ResourceUtils
