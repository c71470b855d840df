package o

/**
 * The row that o.RVEBizProvider (the enableApi DAO) keeps: two text columns, label and value, in
 * the order its insertion adapter binds them and its query callable reads them. Written from those
 * and from Accessor$InquiryCallback (getLabel/getValue).
 */
class DeepRecoverARiverProxy(val label: String?, val value: String?)
