package core

/** The screen that the splash screen opens for a pending onboarding: the code screen. */
typealias VerificationActivity = app.VerificationCodeActivity
