package movemoney

/** The service a bundle step is for (movemoney/BundlePayment.kt keeps it and shows it in its label). */
class ServiceAccessInfo
