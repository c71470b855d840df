package o;

/** Supertype of the attachments (o/Attachment.java). */
public interface BaseAttachment {
}
