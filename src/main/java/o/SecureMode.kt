/*
 * Three values: Inherit, SecureOn and SecureOff; no behavior is attached here.
 */
package o

enum class SecureMode {
    Inherit,
    SecureOn,
    SecureOff
}
