package o;

/**
 * o/RemoteController.java's name for ErrId.EmbedWebViewType (the web view's four error texts, the form that
 * o/SecurityExtensionInvoker.kt picks by default): the same four members in the same order, and the type's own
 * defaults (its Decoder, hidden texts that are not decoded here).
 */
public interface TextValueProvider extends ErrId$EmbedWebViewType {
    String primaryValue();

    String secondaryValue();

    String tertiaryValue();

    String quaternaryValue();

    @Override
    default String errorIcon() {
        return primaryValue();
    }

    @Override
    default String customActionError() {
        return secondaryValue();
    }

    @Override
    default String read() {
        return tertiaryValue();
    }

    @Override
    default String write() {
        return quaternaryValue();
    }

    final class Defaults {
        private Defaults() {
        }

        public static String primaryValue() {
            return ErrId$EmbedWebViewType.Decoder.errorIcon();
        }

        public static String secondaryValue() {
            return ErrId$EmbedWebViewType.Decoder.remoteActionError();
        }

        public static String tertiaryValue() {
            return ErrId$EmbedWebViewType.Decoder.read();
        }

        public static String quaternaryValue() {
            return ErrId$EmbedWebViewType.Decoder.write();
        }
    }
}
