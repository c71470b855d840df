package core

/** The first-run screen that the splash screen opens: the onboarding activity. */
typealias WelcomeActivity = o.OnboardingActivity
