package o

/** An availability, as o/AvailabilityResponse.kt carries it. */
interface Availability
