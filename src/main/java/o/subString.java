/*
 * Abstract base that gives subclasses one mutable int field named write.
 */
package o;

abstract class subString {
    int write;
}
