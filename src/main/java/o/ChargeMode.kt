package o

/**
 * Which charges a payment controller shows and sends: none, the charges, the other network's
 * (CNS/ONS) charges, or both.
 */
enum class ChargeMode {
    NONE,
    CHARGES,
    CNS_ONS,
    BOTH
}
