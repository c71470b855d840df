package o;

/**
 * The per-market label of a money flow kind in the app's language (the five markets' forms, chosen by
 * o/SecurityExtensionInvoker.kt: o/RemoteCallArgs.java, o/RemoteCallResult.java, o/ErrId$ErrCodeWhiteScreen.java,
 * o/ErrId$ErrCodePageAbnormal.java, o/IRemoteCaller$Stub$Proxy.java). Each form writes the look-up under a name of
 * its own; the five names are one method: each hands on to the next, round to the one the form writes, so any of
 * them answers. Null where a form has no label for the kind in the app's language (unless asked for the default).
 */
public interface ScheduleExtensionInvoker {
    default String getLabel(Interruptor kind, boolean useDefault) {
        return describe(kind, useDefault);
    }

    default String describe(Interruptor kind, boolean useDefault) {
        return resolveText(kind, useDefault);
    }

    default String resolveText(Interruptor kind, boolean useDefault) {
        return getMessage(kind, useDefault);
    }

    default String getMessage(Interruptor kind, boolean useDefault) {
        return getText(kind, useDefault);
    }

    default String getText(Interruptor kind, boolean useDefault) {
        return getLabel(kind, useDefault);
    }
}
