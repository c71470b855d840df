package o;

import app.BaseResponse;

// The reply to CUSTOMER_BILL_PAYMENT_LUKU (o/uri.java); no file in the tree reads it.
public class onResponse extends BaseResponse {
}
