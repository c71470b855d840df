package o

/** Finds the record of a customer by number (o/AutoExtension.java's customer query). */
class CustomerLookup {
    fun find(id: Long): CustomerRecord = CustomerRecord(id)
}
