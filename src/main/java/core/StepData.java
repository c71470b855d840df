package core;

/** The data a {@link ProcessingStep} hands on; no file reads a field of it, so it carries none. */
public class StepData {
}
