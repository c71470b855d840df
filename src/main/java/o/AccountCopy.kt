package o

import com.ixvoza.mpesa.network.logic.entities.AccountBalance

/** A copy of the account's first balance ([AccountCopyMapper] builds it from the Koin-held [AccountBalance]). */
class AccountCopy(val balance: AccountBalance)
