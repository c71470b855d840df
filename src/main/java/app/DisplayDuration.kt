/*
 * Names three display durations, with no values or behavior of their own.
 */
package app

enum class DisplayDuration {
    Short,
    Long,
    Indefinite
}
