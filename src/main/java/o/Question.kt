package o

/** One question of a o/Questionnaire.kt. */
class Question
