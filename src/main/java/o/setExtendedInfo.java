package o;

/** Base built on a getExtendedInfo, which it keeps (o/getAcParams.java). */
abstract class setExtendedInfo {
    final getExtendedInfo<?> info;

    setExtendedInfo(getExtendedInfo<?> info) {
        this.info = info;
    }
}
