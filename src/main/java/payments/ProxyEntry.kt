package payments

/** One of the look-up's proxies that payments/LukuPaymentController.java keeps: its value, blank when unset. */
class ProxyEntry(val value: String?)
