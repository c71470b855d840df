package o

/**
 * The request of the look-up that a payment controller runs before its summary (the fee, the name
 * found for the number, the offer): [DefaultAccessController.buildRequest] builds it from the
 * entered key and amount; the look-up repositories (Action$Exception) answer it with a
 * [TransferRecord], which carries [requestId] back.
 */
class RequestParams(
    val requestId: String?,
    val lessonKey: String?,
    val amount: String,
    val sourceId: String?,
    val label: String,
    val key: String,
    val scene: String?,
    val isReplay: Boolean,
    val hasQueueItem: Boolean,
    val suppressed: Boolean
) {
    /** The payment's reason and its type, when the controller asks for one (o/DefaultInterruptor.java). */
    var reason: String? = null
    var reasonType: String? = null

    /** The line shown under the request's title and whether it can be changed (payments/LukuPaymentController.java). */
    var subtitle: String? = null
    var isEditable: Boolean = false

    /** The reference the payment is made under (payments/BusinessPaymentController.java: its reference field's text). */
    var reference: String? = null

    /** Whether the payment is a subscription's (o/AccessController$ApplyCallback.java marks every one it builds). */
    var subscription: Boolean = false
    /** The bundle's plan name and validity, when a bundle is bought (o/Schedulable.java). */
    var name: String? = null
    var validity: String? = null

    /** The chosen network's description, the note and whether the fee is shown (o/Accessor$InquiryCallback.java). */
    var description: String? = null
    var info: String? = null
    var feeShown: Boolean? = null
}
