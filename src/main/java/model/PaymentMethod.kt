package model

/**
 * The payment method a payment item (model.PaymentItems.Item.PaymentItem) is made with; its
 * callers read no member of it.
 */
class PaymentMethod
