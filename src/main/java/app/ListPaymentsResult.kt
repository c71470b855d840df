/*
 * Describes the JSON shape of a payments-listing reply so Gson can fill it. The outer result wraps
 * a response whose data holds two pages, one of payment links and one of payment requests, and
 * each page is a list of payments with a count. Each payment nests a sender and a receiver. Every
 * field is nullable, so callers must null-check each level before reading a payment.
 */
package app

import com.google.gson.annotations.SerializedName

data class ListPaymentsResult(
    @JvmField
    @field:SerializedName("listPaymentsResponse")
    public val listPaymentsResponse: ListPaymentsResponse? = null
) : BaseResponse() {

    /**
     * One payment entry. Every constructor parameter has a default, so Kotlin also emits a
     * no-argument constructor, and Gson leaves keys that are absent from the JSON at these
     * defaults: empty strings, but null for transactionId, sender and receiver. An explicit JSON
     * null still yields null.
     */
    public data class Payment(
        @JvmField
        @field:SerializedName("externalId")
        public val externalId: String? = "",
        @JvmField
        @field:SerializedName("link")
        public val link: String? = "",
        @JvmField
        @field:SerializedName("amount")
        public val amount: String? = "",
        @JvmField
        @field:SerializedName("description")
        public val description: String? = "",
        @JvmField
        @field:SerializedName("transactionId")
        public val transactionId: String? = null,
        @JvmField
        @field:SerializedName("status")
        public var status: String? = "",
        @JvmField
        @field:SerializedName("currency")
        public val currency: String? = "",
        @JvmField
        @field:SerializedName("sender")
        public val sender: Sender? = null,
        @JvmField
        @field:SerializedName("receiver")
        public val receiver: Receiver? = null,
        @JvmField
        @field:SerializedName("date")
        public val date: String? = ""
    )

    public data class ListPaymentsResponse(
        @JvmField
        @field:SerializedName("data")
        public val data: PaymentsData? = null
    ) : ApiPayload()

    public data class Receiver(
        @JvmField
        @field:SerializedName("name")
        public val name: String? = "",
        @JvmField
        @field:SerializedName("msisdn")
        public val msisdn: String? = "",
        @JvmField
        @field:SerializedName("pictureUrl")
        public val pictureUrl: String? = ""
    )

    public data class Sender(
        @JvmField
        @field:SerializedName("name")
        public val name: String? = "",
        @JvmField
        @field:SerializedName("shortCode")
        public val shortCode: String? = "",
        @JvmField
        @field:SerializedName("tillNumber")
        public val tillNumber: String? = ""
    )

    /**
     * Both pages share the PaymentsPage shape, so the same code can read links and requests.
     */
    public data class PaymentsData(
        @JvmField
        @field:SerializedName("paymentLinks")
        public val paymentLinks: PaymentsPage? = null,
        @JvmField
        @field:SerializedName("paymentRequests")
        public val paymentRequests: PaymentsPage? = null
    )

    /**
     * count is read from its own key, and nothing here ties it to the size of paymentsList; it
     * stays 0 when the key is absent.
     */
    public data class PaymentsPage(
        @JvmField
        @field:SerializedName("paymentsList")
        public val paymentsList: List<Payment>? = null,
        @JvmField
        @field:SerializedName("count")
        public val count: Int? = 0
    )
}
