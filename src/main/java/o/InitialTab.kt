package o

/**
 * The tab that the move-money screen opens on.
 */
enum class InitialTab {
    None,
    Airtime
}
