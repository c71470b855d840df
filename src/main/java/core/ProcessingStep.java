package core;

/**
 * A step of a processing chain, of one {@link StepKind}: it turns the data handed on ({@link #transform}) and takes
 * the data handed back ({@link #accept}). Written from its one subclass, core/IdentityStep.java (DEVELOPERS.md
 * step 3), which hands the data on unchanged; two steps are equal when their kinds are.
 */
public abstract class ProcessingStep {
    protected final StepKind kind;

    protected ProcessingStep(StepKind kind) {
        this.kind = kind;
    }

    public final StepKind getKind() {
        return kind;
    }

    protected abstract StepData transform(StepData data);

    protected abstract void accept(StepData data);

    @Override
    public boolean equals(Object other) {
        return other instanceof ProcessingStep && ((ProcessingStep) other).kind == kind;
    }

    @Override
    public int hashCode() {
        return kind == null ? 0 : kind.hashCode();
    }

    @Override
    public String toString() {
        return "kind=" + kind;
    }
}
