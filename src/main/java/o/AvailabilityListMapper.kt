package o

/**
 * Wraps the response's availability into a single-element list.
 */
internal object AvailabilityListMapper : (AvailabilityResponse) -> ArrayList<Availability?> {

    override fun invoke(response: AvailabilityResponse): ArrayList<Availability?> {
        return response.mapAvailability()
    }

    fun AvailabilityResponse.mapAvailability(): ArrayList<Availability?> {
        return arrayListOf(availability())
    }
}
