/*
 * Pairs a RecordError with RecordReportConstants; the only public constructor leaves constants
 * null, and both fields stay public and mutable.
 */
package o;

public final class UploadCallback {
    public RecordError error;
    public RecordReportConstants constants;

    public UploadCallback(RecordError recordError) {
        this(recordError, null);
    }

    private UploadCallback(RecordError recordError, RecordReportConstants constants) {
        this.error = recordError;
        this.constants = constants;
    }
}
