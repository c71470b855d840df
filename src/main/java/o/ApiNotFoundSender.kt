package o

/** Reports APIs that are not found; [ApiAvailabilityChecker] asks it for the availability. */
interface ApiNotFoundSender {
    fun check(): ApiAvailability
}
