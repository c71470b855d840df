package o;

/** The options that a ParamUtils process call takes. */
public interface ProcessOptions {
}
