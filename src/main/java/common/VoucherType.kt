package common

/**
 * Where a voucher code from the inbox is spent (VoucherCodeInboxNotification.type): at an ATM or
 * at a BCI point of sale, the two kinds the strings name (voucher_code_atm_description,
 * voucher_code_pos_bci_description). Stored by its constant name.
 */
enum class VoucherType(val transactionType: TransactionType) {
    ATM(TransactionType.WithdrawAtm),
    POS_BCI(TransactionType.WithdrawBciPos)
}
