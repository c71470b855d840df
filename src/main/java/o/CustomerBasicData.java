package o;

// The customer's basic data ("customerBasicData") of the customer-info replies (o/WorkerStore.java,
// QUERY_CUSTOMER_INFO; o/ResourceResponseInfo.java, GET_CUSTOMER_INFO); no file in the tree reads its fields.
public class CustomerBasicData {
}
