package app

/** The base of an API reply's payload (app.ListPaymentsResult.ListPaymentsResponse; written from that one subclass). */
open class ApiPayload
