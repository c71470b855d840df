package o

/** The agent a withdrawal is made at (o/PaymentAccessController.java's agent field): its number and name. */
class AgentKey(var number: String? = null, var name: String? = null)
