package app

/** The outcome kept in a app.HandlerConfig record (o/onProcessPause.java: SUCCEEDED gives SUCCESS, anything else ERROR). */
enum class ProxyGenerator { SUCCESS, ERROR }
