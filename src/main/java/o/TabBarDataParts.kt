package o

/**
 * The parts of the tab bar's data reply, o/TabBarDataStorage.kt (DEVELOPERS.md step 3, from that one caller; the
 * restapp rule for reply parts that nothing reads): its base with the badge and accent colours it is built with,
 * its "pin" settings, and its listener's base and "data".
 */
open class BaseTabBarData(@JvmField val badgeColor: String, @JvmField val accentColor: String)

/** The tab bar's "pin" settings: no file reads a field of it. */
class Pin

/** The base of o.TabBarDataStorage.Listener. */
open class BaseListener

/** A tab bar listener's "data": no file reads a field of it. */
class ListenerData
