package o;

import app.BaseResponse;

// The reply to GET_TRANSACTION_RECEIPT_PDF (o/uri.java); no file in the tree reads it.
public class WorkerCreateConfigPoint extends BaseResponse {
}
