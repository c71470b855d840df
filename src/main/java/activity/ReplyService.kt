package activity

/** The reply service that o/BindingRVEHost.java imports; it calls no member of it. */
interface ReplyService
