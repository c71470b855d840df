package o;

import com.ixvoza.mpesa.network.logic.entities.MiniAppLocalInfo;

import java.util.List;

public interface RVEHandlerScope {
    Object write(LocalRecord[] records, NameFilter<? super EmptyResult> callback);

    Object write(String key, NameFilter<? super MiniAppLocalInfo> callback);
    Object read(String key, NameFilter<? super List<LocalRecord>> callback);

    Object read(NameFilter<? super List<LocalRecord>> callback);

    Object read(MiniAppLocalInfo[] infos, NameFilter<? super EmptyResult> callback);

    Object query(NameFilter<? super EmptyResult> callback);

}
