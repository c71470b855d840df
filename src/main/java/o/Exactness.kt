/*
 * Enumerates three constants, EXACT, INEXACT and AUTOMATIC, with no extra behaviour.
 */
package o

enum class Exactness { EXACT, INEXACT, AUTOMATIC }
