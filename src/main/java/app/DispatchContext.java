package app;

// The reply that app/AppModel.java hands on in its event (which request kind of o/uri.java it answers is not
// shown; no file reads a field of it).
public class DispatchContext extends BaseResponse {
}
