package o

/** Whether an API is available, as the [ApiNotFoundSender] reports it ([ApiAvailabilityChecker]). */
class ApiAvailability
