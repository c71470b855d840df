package o

/** The transfer a controller makes, by name (o/Inquirer.java's texts): the one the tree names. */
enum class TransferFlow {
    TransferToPrimaryWallet
}
