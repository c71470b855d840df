package o

/** The merchant a payment goes to (o/DefaultInterruptor.java's merchant field): its name and number. */
class MerchantReference(var name: String? = null, var number: String? = null)
