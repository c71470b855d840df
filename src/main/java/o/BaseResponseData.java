package o;

/** Supertype of the response data (o/EventResponseData.java). */
public interface BaseResponseData {
}
