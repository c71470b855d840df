package com.ixvoza.mpesa.repository.movemoney.models

/**
 * A voucher's code and value, handed to the payment that spends it (common/VoucherPaymentController.kt
 * reads `code()` and `value()`; the inbox's voucher notifications make it).
 */
class VoucherCodeData(private val code: String, private val value: Long) {
    fun code(): String = code
    fun value(): Long = value
}
