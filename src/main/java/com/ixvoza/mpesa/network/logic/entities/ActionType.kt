package com.ixvoza.mpesa.network.logic.entities

/**
 * What a notification's action does: open a link, a screen of the dashboard, a service's details,
 * or restart the onboarding.
 */
enum class ActionType {
    Metadata,
    Dashboard,
    ServicesDetails,
    RestartOnboarding
}
