package o;

import com.ixvoza.mpesa.network.logic.entities.ActionListItem;
import com.ixvoza.mpesa.network.logic.entities.MiniAppLocalInfo;
import com.ixvoza.mpesa.network.logic.entities.TranslationItem;
import com.ixvoza.mpesa.repository.movemoney.models.BundleName;
import com.ixvoza.mpesa.repository.movemoney.models.BundlePlan;
import com.calmetra.configurationmanager.entities.modules.ConfigDynamicListModule;
import com.calmetra.configurationmanager.entities.modules.PickableEntity;

import java.util.Deque;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.flow.Flow;

public interface Binder extends writeShort {
    Object checkAsync(String key, NameFilter<? super Boolean> continuation);

    Object loadTextAsync(NameFilter<? super String> continuation);

    Object reportAsync(reportException report, NameFilter<? super Boolean> continuation);

    Object requestPerformRangeAsync(setBackPerform.Type type, String first, String second, int count, long from,
            long to, NameFilter<? super isPrimitive> continuation);

    boolean isReady();

    boolean matchesApp(String id, appId.Mode mode, String first, String second);

    boolean saveEvent(ARiverTrackWatchDogEventConstant event);

    boolean setFlag(boolean enabled);

    Object markAsync(String key, NameFilter<? super Boolean> continuation);

    Object requestForIdsAsync(List<String> ids, String value, NameFilter<? super isPrimitive> continuation);

    Object saveVersionsAsync(List<setAppxVersionInWorker> versions, NameFilter<? super Boolean> continuation);

    Object loadIdAsync(NameFilter<? super String> continuation);

    Object loadVersionAsync(onAlipayJSBridgeReady request, NameFilter<? super getAppxVersionInWorker> continuation);

    Object requestPerformAsync(setBackPerform.Type type, String first, String second, int count,
            NameFilter<? super isPrimitive> continuation);

    List<setParam> getParams(long since, int limit);

    List<String> getNames(boolean enabled, String key);

    List<BundlePlan> getBundlePlans(boolean enabled, String first, String second, String third);

    Deferred<Boolean> savePushAsync(sendPushCallBack push);

    void clear();

    void putText(String text);

    void addParam(ParamBinder param);

    boolean putPair(String key, String value);

    boolean putList(String key, List<String> values);

    boolean saveContextGroups(Map<ExtHubContextBinder.Group, ? extends Deque<ExtHubContextBinder>> groups);

    List<String> getList(String key);

    MiniAppLocalInfo getMiniAppLocalInfo(String id);

    Object loadExitAsync(NameFilter<? super runExit> continuation);

    Map<String, TranslationItem.TranslationLanguagesItem> getTranslations();

    Object refreshAsync(NameFilter<? super Boolean> continuation);

    String getText(String key);

    void reset();

    String getString(String key);

    BaseRenderImpl getRender();

    Object loadNormalPagesAsync(NameFilter<? super List<normalPage>> continuation);

    Deferred<sendPushCallBack> loadPushAsync(String id);

    boolean isActive();

    Object loadActionListAsync(NameFilter<? super List<ActionListItem>> continuation);

    ParamBinder.Kind getParamKind(String name);

    boolean hasData();

    int getCount();

    getUserAgent loadUserAgent();

    void saveString(String value);

    List<ParamBinder> getAllParams();

    void saveText(String value);

    Flow<BaseRenderImpl> observeRender();

    void storeValue(String value);

    String getCurrentValue();

    List<String> getAllNames();

    List<RequestBinder> getRequests(String key);

    Object requestPageAsync(int page, boolean enabled, NameFilter<? super isPrimitive> continuation);

    Object verifyAsync(String key, NameFilter<? super Boolean> continuation);

    Object saveRequestsAsync(List<RequestBinder> requests, NameFilter<? super Boolean> continuation);

    Object loadNodesAsync(NameFilter<? super List<ExtHubNodeBinder>> continuation);

    Object saveApplicationAsync(getApplication application, NameFilter<? super Boolean> continuation);

    Object requestVersionsAsync(setAppxVersionInWorker.Category category, NameFilter<? super isPrimitive> continuation);

    Object requestPerformTypeAsync(setBackPerform.Type type, NameFilter<? super isPrimitive> continuation);

    List<? extends PickableEntity> getPickableItems(ConfigDynamicListModule.ListItemType type);

    List<ParamBinder> getParamsByKind(ParamBinder.Kind kind);

    List<String> getFilteredNames(boolean enabled, String first, String second);

    void clearCache();

    boolean isSupported(int value);

    boolean savePickableItems(ConfigDynamicListModule.ListItemType type, List<? extends PickableEntity> items);

    boolean savePair(String key, String value);

    boolean saveEvents(List<ARiverTrackWatchDogEventConstant> events);

    Long getTimestamp();

    void updateText(String value);

    List<IdBinder> getIds();

    boolean containsId(String id);

    String getSessionValue();

    BaseRenderImpl getCurrentRender();

    String getSavedValue();

    String getLastValue();

    Flow<List<setAppxVersionInWorker>> observeVersions();

    Deque<ExtHubContextBinder> getContextQueue();

    Map<String, ExtHubContextBinder> getContextMap();

    String getDefaultValue();

    Deque<ExtHubContextBinder> getPendingContexts();

    String getConfigValue();

    Deque<ExtHubContextBinder> getRecentContexts();

    Map<String, ExtHubContextBinder> getActiveContexts();

    List<setRenderId> getRenderIds();

    String getCachedValue();

    Deque<ExtHubContextBinder> getHistoryContexts();

    List<ARiverTrackWatchDogEventConstant> getEvents();

    boolean isConfigured();

    boolean isLoaded();

    boolean isSynced();

    boolean isExpired();

    void clearSession();

    void clearHistory();

    Object requestRangeAsync(long since, int limit, NameFilter<? super isPrimitive> continuation);

    Object requestByIdAsync(String id, NameFilter<? super isPrimitive> continuation);

    Object loadApplicationAsync(NameFilter<? super getApplication> continuation);

    Object requestExitAsync(runExit exit, NameFilter<? super isPrimitive> continuation);

    List<BundlePlan> getBundlePlansFor(boolean enabled, String key);

    void savePickable(PickableEntity entity);

    boolean isAvailable();

    boolean contains(String key);

    boolean saveContexts(ExtHubContextBinder... contexts);

    Object updatePairAsync(String key, String value, NameFilter<? super Boolean> continuation);

    Object loadEventAsync(String id, NameFilter<? super ARiverTrackWatchDogEventConstant> continuation);

    Object saveNodesAsync(List<ExtHubNodeBinder> nodes, NameFilter<? super Boolean> continuation);

    Object loadAbnormalPageAsync(NameFilter<? super abnormalPage> continuation);

    Object loadVersionNamesAsync(setAppxVersionInWorker.Category category,
            NameFilter<? super List<String>> continuation);

    Object requestPerformBetweenAsync(setBackPerform.Type type, long from, long to,
            NameFilter<? super isPrimitive> continuation);

    List<BundleName> getBundleNames(boolean enabled);

    List<BundlePlan> getAllBundlePlans(boolean enabled, String key);

    Flow<setBackPerform> observePerform(setBackPerform.Type type);

    void saveMiniAppLocalInfo(MiniAppLocalInfo info);

    boolean store(String value);

    boolean saveRender(BaseRenderImpl render);
}
