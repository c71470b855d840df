package o;

/** An operation on two ints (o/readConfigServiceSwitch.java). */
public interface isStaticInited {
    int IconCompatParcelizer(int left, int right);
}
