package o

/** One item of a versioned data list (o/VersionedDataList.kt; o/StringReader.kt reads the list). */
class DataItem
