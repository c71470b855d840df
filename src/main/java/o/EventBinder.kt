package o

/**
 * The event source that o/LoanRequestRepository.kt is built with (it keeps it and calls nothing on
 * it; its list results come through EventBus's default bus). Written member-less from that caller.
 */
interface EventBinder
