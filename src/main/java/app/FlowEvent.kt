package app

/** An event that a payment flow's screen hands to its flow (app.PaymentFlow.onFlowEvent). */
interface FlowEvent
