package o;


import kotlin.coroutines.Continuation;
public interface RVEApiExtraFilter {

    /*获取RenderEntry*/
    Object findRenderId(String key, Continuation<? super RenderEntry> callback);

    Object read(String key, Continuation<? super FilterResult> callback);

    Object findString(String key, Continuation<? super String> callback);

    Object write(RenderEntry[] entries, Continuation<? super FilterResult> callback);

}
