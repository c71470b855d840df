package app;

/** The settings of an app.AmountConfig (written from that one user, which keeps them and reads no member of them). */
public class Settings {
}
