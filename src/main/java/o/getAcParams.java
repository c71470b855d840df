/*
 * Subclass of setExtendedInfo that adds nothing; it only passes its getExtendedInfo to the parent
 * constructor.
 */
package o;

final class getAcParams extends setExtendedInfo {
    public getAcParams(getExtendedInfo<?> info) {
        super(info);
    }
}
