/*
 * Enum with exactly two constants, Ltr and Rtl, and no properties or methods.
 */
package o

enum class TextDirection
{
    Ltr,Rtl
}
