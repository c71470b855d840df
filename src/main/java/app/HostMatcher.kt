package app

/**
 * Whether a host name stands in a list of trusted hosts (written from app.HostListVerifier, a HostnameVerifier that
 * accepts a host when `HostMatcher.Companion.matches(hosts, hostname)` finds it). Host names compare without case.
 */
class HostMatcher private constructor() {
    companion object {
        fun matches(hosts: List<*>?, hostname: String?): Boolean {
            if (hostname == null || hosts == null) return false
            return hosts.any { it is String && it.equals(hostname, ignoreCase = true) }
        }
    }
}
