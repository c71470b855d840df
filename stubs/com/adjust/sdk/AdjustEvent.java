package com.adjust.sdk;

/**
 * Stand-in for the Adjust attribution SDK's event (an ad-attribution service, not rebuilt; the
 * registry does not serve the SDK): the members o/AwareExtensionInvoker.java calls, keeping the
 * event's token, revenue and order id. No tracker sends it anywhere.
 */
public class AdjustEvent {
    private final String eventToken;
    private Double revenue;
    private String currency;
    private String orderId;

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }

    public void setRevenue(double revenue, String currency) {
        this.revenue = revenue;
        this.currency = currency;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
