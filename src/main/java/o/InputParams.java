/*
 * Immutable value holder for an input's size, format and request edge. equals and hashCode both
 * cover all three fields, so equal instances hash alike and can serve as map keys or be compared
 * to any other InputNode.In.
 */
package o;

import android.util.Size;

final class InputParams extends InputNode.In {
    private final int format;
    private final Size size;
    private final Edge<ProcessingRequest> requestEdge;

    InputParams(Size size, int i, Edge<ProcessingRequest> requestEdge) {
        // Only the size is required here; the format and request edge are stored exactly as given.
        if (size == null) {
            throw new NullPointerException("Null size");
        }
        this.size = size;
        this.format = i;
        this.requestEdge = requestEdge;
    }

    @Override // o.InputNode.In
    final Size read() {
        return this.size;
    }

    @Override // o.InputNode.In
    final int getFormat() {
        return this.format;
    }

    @Override // o.InputNode.In
    final Edge<ProcessingRequest> getRequestEdge() {
        return this.requestEdge;
    }

    public final String toString() {
        return "In{size=" + this.size + ", format=" + this.format + ", requestEdge=" + this.requestEdge + "}";
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Comparison goes through the InputNode.In accessors, so another implementation holding
        // equal size, format and edge also counts as equal.
        if (obj instanceof InputNode.In) {
            InputNode.In input = (InputNode.In) obj;
            if (!this.size.equals(input.read()) || this.format != input.getFormat() || !this.requestEdge.equals(input.getRequestEdge())) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Each field's hash is XORed in and the running value multiplied by 1000003 in field
        // order, so the same three values in the same order always give the same hash.
        return ((((this.size.hashCode() ^ 1000003) * 1000003) ^ this.format) * 1000003) ^ this.requestEdge.hashCode();
    }
}
