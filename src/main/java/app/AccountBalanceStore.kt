package app

/**
 * The store of the account balances that the account repository reads (`loadBalances()`) and
 * the balance reply writes (through BalanceStoreProvider): SensitiveAppDatabase's balance DAO.
 */
typealias AccountBalanceStore = o.RVEHandlerCenter
