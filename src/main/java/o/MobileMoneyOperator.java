package o;

/**
 * The mobile-money operator that a cross-border send-money kind goes to (o/NodeAwareUtils.java maps the
 * Interruptor's SEND_MONEY_TO_BURUNDI / KENYA / RWANDA / UGANDA, and the currency converter, onto them).
 * Written from that caller (DEVELOPERS.md step 3), with the constants it names.
 */
public enum MobileMoneyOperator {
    NONE,
    SAFARICOM_KENYA,
    ECOCASH_BURUNDI,
    MTN_RWANDA,
    MTN_UGANDA
}
