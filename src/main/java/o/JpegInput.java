/*
 * Value object pairing a bitmap packet with a JPEG quality as a JpegEncoding.Input, with equals,
 * hashCode and toString built from both fields.
 */
package o;

import android.graphics.Bitmap;

final class JpegInput extends JpegEncoding.Input {
    private final Packet<Bitmap> packet;
    private final int jpegQuality;

    JpegInput(Packet<Bitmap> packet, int jpegQuality) {
        // A null packet is rejected here, so equals and hashCode can use it without null checks.
        if (packet != null) {
            this.packet = packet;
            this.jpegQuality = jpegQuality;
            return;
        }
        throw new NullPointerException("Null packet");
    }

    @Override
    Packet<Bitmap> getPacket() {
        return this.packet;
    }

    @Override
    int getJpegQuality() {
        return this.jpegQuality;
    }

    public String toString() {
        return "In{packet=" + this.packet + ", jpegQuality=" + this.jpegQuality + "}";
    }

    public boolean equals(Object object) {
        boolean z = true;
        if (object == this) {
            return true;
        }
        if (object instanceof JpegEncoding.Input) {
            JpegEncoding.Input input = (JpegEncoding.Input) object;
            // Compares through the getters, so any JpegEncoding.Input with an equal packet and the
            // same quality counts as equal, whatever its class.
            if (!this.packet.equals(input.getPacket()) || this.jpegQuality != input.getJpegQuality()) {
                z = false;
            }
            return z;
        }
        return false;
    }

    public int hashCode() {
        return ((this.packet.hashCode() ^ 1000003) * 1000003) ^ this.jpegQuality;
    }
}
