package core;

/**
 * The error identifiers of a market under the names core/CustomErrId.java implements (a fifth member set beside
 * o.ErrId's forms; which of o.ErrId's ring members each name is, is told nowhere, so it is an interface of its own).
 * {@link #DEFAULT} holds the four defaults the form falls back to: o.ErrId's (the hidden texts of o.ErrId.Fallback,
 * not decoded), in the order the form names them.
 */
public interface ErrId {
    String commonId();

    String environmentId();

    String baseId();

    String extraId();

    String localId();

    String staticId();

    String builtInId();

    String secondaryId();

    String flavorId();

    String fixedId();

    String presetId();

    String customId();

    String optionalId();

    String primaryId();

    Defaults DEFAULT = new Defaults();

    final class Defaults {
        public String baseId() {
            return o.ErrId.DEFAULT.code();
        }

        public String primaryId() {
            return o.ErrId.DEFAULT.module();
        }

        public String secondaryId() {
            return o.ErrId.DEFAULT.source();
        }

        public String localId() {
            return o.ErrId.DEFAULT.type();
        }
    }
}
