package o;

/**
 * Subtype of BaseResponseData that declares no members of its own.
 */
public interface EventResponseData extends BaseResponseData {}
