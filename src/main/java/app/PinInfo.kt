package app

/** The "pin" part of a reply (app/PinSecurityQuestionsResponse.kt), filled by Gson; its callers read no field of it. */
class PinInfo
