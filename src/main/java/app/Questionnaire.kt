package app

/** The security-questions part of a reply (app/PinSecurityQuestionsResponse.kt): o.Questionnaire. */
typealias Questionnaire = o.Questionnaire
