package o

/** A remote switch (o/ResultCollector.kt): while [enabled], the collector passes no resource on and reports nothing. */
class TinyRemoteConfig(val enabled: Boolean)
