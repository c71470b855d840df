package o

/** An availability, as o/AvailabilityResponse.kt carries it: whether it is available (o/AvailabilityMapper.kt). */
interface Availability {
    fun isAvailable(): Boolean
}
