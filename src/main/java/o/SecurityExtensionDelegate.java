package o;

/**
 * o.SignatureInvoker's three members under the names that its market forms o/RemoteControlManagement.java (the
 * invoker's default form) and o/NodeAware.java override, and core/EnvironmentSecurityDelegate.java and
 * core/PermissionForbiddenHandler.java (two more forms that no choice names): a text transformed, the current
 * environment's value and a fixed value. Which SignatureInvoker member is which is not shown: matched by order (IconCompatParcelizer() the
 * environment's, write() the fixed one). Each pair of names hands on to the other, round to the one a form overrides.
 * {@link Defaults} / {@link Companion} (the forms call both) hand on to SignatureInvoker.CustomActionResultReceiver.
 */
public interface SecurityExtensionDelegate extends SignatureInvoker {
    default String transform(String value) {
        return resolve(value);
    }

    default String resolve(String value) {
        return resolveValue(value);
    }

    default String resolveValue(String value) {
        return transform(value);
    }

    @Override
    default String IconCompatParcelizer(String value) {
        return transform(value);
    }

    @Override
    default String IconCompatParcelizer() {
        return environmentValue();
    }

    @Override
    default String write() {
        return fixedValue();
    }

    default String environmentValue() {
        return resolveEnvironment();
    }

    default String resolveEnvironment() {
        return getEnvironmentValue();
    }

    default String getEnvironmentValue() {
        return environmentValue();
    }

    default String fixedValue() {
        return fetchValue();
    }

    default String fetchValue() {
        return getFixedValue();
    }

    default String getFixedValue() {
        return getConfigValue();
    }

    default String getConfigValue() {
        return fixedValue();
    }

    final class Defaults {
        private Defaults() {
        }

        public static String transform(String value) {
            return SignatureInvoker.CustomActionResultReceiver.write(value);
        }

        public static String environmentValue() {
            return SignatureInvoker.CustomActionResultReceiver.MediaBrowserCompat$CustomActionResultReceiver();
        }

        public static String fixedValue() {
            return SignatureInvoker.CustomActionResultReceiver.write();
        }

        public static String resolve(String value) {
            return transform(value);
        }

        public static String getDefaultEnvironmentValue() {
            return environmentValue();
        }
    }

    final class Companion {
        private Companion() {
        }

        public static String transform(String value) {
            return Defaults.transform(value);
        }

        public static String resolveEnvironment() {
            return Defaults.environmentValue();
        }

        public static String fetchValue() {
            return Defaults.fixedValue();
        }

        public static String resolveValue(String value) {
            return Defaults.transform(value);
        }

        public static String getEnvironmentValue() {
            return Defaults.environmentValue();
        }

        public static String getConfigValue() {
            return Defaults.fixedValue();
        }
    }
}
