package o;

public interface RVEApiExtraFilter {

    /*获取RenderEntry*/
    Object findRenderId(String key, NameFilter<? super RenderEntry> callback);

    Object read(String key, NameFilter<? super FilterResult> callback);

    Object findString(String key, NameFilter<? super String> callback);

    Object write(RenderEntry[] entries, NameFilter<? super FilterResult> callback);

}
