package o

/** A reply that carries one availability (o/AvailabilityListMapper.kt lists it). */
interface AvailabilityResponse {
    fun availability(): Availability?
}
