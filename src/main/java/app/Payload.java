package app;

/** A payload handed to an app.PayloadListener (written from that one user, which reads no member of it; other app files name a Payload as a type only). */
public class Payload {
}
