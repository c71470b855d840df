package ui

import o.BalanceItem

/** Told which balance row was tapped (ui/BalanceViewHolder.kt). */
interface BalanceListener {
    fun onBalanceSelected(item: BalanceItem)
}
