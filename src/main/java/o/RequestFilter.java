package o;

public interface RequestFilter<SdkAPI> {

  boolean filter(readLong request, RemoteReplyHandler replyHandler, pageUrl chain);
}
