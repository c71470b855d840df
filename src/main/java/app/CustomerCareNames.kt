package app

/** The customer-care contact under the names the app package's screens call it. */
typealias CustomerCareCall = o.CustomerCareActions
typealias CustomerCareActions = o.CustomerCareActions
