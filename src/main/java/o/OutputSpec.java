/*
 * Immutable value holder for a capture stage output: an image edge, a request edge and an integer
 * format, with accessors, a readable toString and value-based equality.
 */
package o;

final class OutputSpec extends CaptureStage.Output {
    private final DataEdge<CapturedImage> imageEdge;
    private final DataEdge<CaptureRequestInfo> requestEdge;
    private final int format;

    OutputSpec(DataEdge<CapturedImage> imageEdge, DataEdge<CaptureRequestInfo> requestEdge, int i) {
        this.imageEdge = imageEdge;
        this.requestEdge = requestEdge;
        this.format = i;
    }

    @Override
    final DataEdge<CapturedImage> imageEdge() {
        return this.imageEdge;
    }

    @Override
    final DataEdge<CaptureRequestInfo> requestEdge() {
        return this.requestEdge;
    }

    @Override
    final int format() {
        return this.format;
    }

    @Override
    public final String toString() {
        return "Out{imageEdge=" + this.imageEdge + ", requestEdge=" + this.requestEdge + ", format=" + this.format + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality accepts any CaptureStage.Output and compares through its accessors, so this
        // class matches other implementations holding equal values.
        if (obj instanceof CaptureStage.Output) {
            CaptureStage.Output output = (CaptureStage.Output) obj;
            if (!this.imageEdge.equals(output.imageEdge()) || !this.requestEdge.equals(output.requestEdge()) || this.format != output.format()) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the three fields with the multiplier 1000003: each step XORs the next field into
        // the running value and then multiplies, so the order of the fields matters.
        return (((((this.imageEdge.hashCode() ^ 1000003) * 1000003) ^ this.requestEdge.hashCode()) * 1000003) ^ this.format);
    }
}
