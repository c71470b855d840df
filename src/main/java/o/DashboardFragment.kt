package o

/** The dashboard's home content (o.HomeActivity shows o.BalanceScreen for its home destination). */
typealias DashboardFragment = BalanceScreen
