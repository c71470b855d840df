package core

enum class OnboardingStatus {
    PENDING
}
