package o

/** The log's basic info under the name o/TinyAppLogUtil.kt and its collectors use: o.LogInfoBuilder. */
typealias buildBasicLogInfo = LogInfoBuilder
