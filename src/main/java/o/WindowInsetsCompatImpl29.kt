/*
 * Two-valued mode that WindowInsetsCompatImpl20 receives as its layoutMode.
 */
package o

enum class WindowInsetsCompatImpl29 {
    Wrap,
    Expand
}
