package o

/**
 * The outcome of a payment request as the server reports it. o/ErrorResultMapper.java turns the
 * failures among them into the lending screens' reasons; the payment controllers' base
 * (o.DefaultAccessController) tests for a rejected phone number. The constants are the eight that
 * the mapper's `when` covers, in its order.
 */
enum class CommonBackPerform {
    INSUFFICIENT_BALANCE,
    MINIMUM_AMOUNT,
    MAXIMUM_AMOUNT,
    WRONG_PIN,
    FAIL,
    SUCCESS,
    MSISDN_VALIDATION_ERROR,
    UNKNOWN
}
