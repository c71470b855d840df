package app;

/** The result of processing items (app.ItemProcessor, app.ElementMapper; written from them, which read no member of it). */
public interface ProcessResult {
}
