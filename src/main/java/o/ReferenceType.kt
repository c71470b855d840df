package o

/** What a reference field holds (o/DefaultInterruptor.java): the payment's reason. */
enum class ReferenceType {
    ReasonType
}
