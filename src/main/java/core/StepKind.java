package core;

/** The kind of a {@link ProcessingStep}; core/IdentityStep.java names the one kind the tree shows. */
public enum StepKind {
    DEFAULT
}
