package o;

/**
 * o.SignatureInvoker's three members under the names that its market form o/ValueStore.java overrides (matched as
 * o.SecurityExtensionDelegate's: IconCompatParcelizer() the environment's value, write() the fixed one).
 * {@link Defaults} hands on to SignatureInvoker.CustomActionResultReceiver.
 */
public interface ValueSource extends SignatureInvoker {
    String resolve(String value);

    String defaultValue();

    String environmentValue();

    @Override
    default String IconCompatParcelizer(String value) {
        return resolve(value);
    }

    @Override
    default String IconCompatParcelizer() {
        return environmentValue();
    }

    @Override
    default String write() {
        return defaultValue();
    }

    final class Defaults {
        private Defaults() {
        }

        public static String resolve(String value) {
            return SignatureInvoker.CustomActionResultReceiver.write(value);
        }

        public static String defaultValue() {
            return SignatureInvoker.CustomActionResultReceiver.write();
        }

        public static String fallbackValue() {
            return SignatureInvoker.CustomActionResultReceiver.MediaBrowserCompat$CustomActionResultReceiver();
        }
    }
}
