package app

/** A service that the app may run without (app/ServiceAvailability.java asks app.ServiceLocator for one). */
interface OptionalService
