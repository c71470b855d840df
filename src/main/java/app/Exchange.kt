package app

/** The currency exchange of an app.SendToMobileValidation (written from that one user: its Information). */
class Exchange private constructor() {
    /** The exchange's details. */
    class Information
}
