package o;

import com.ixvoza.mpesa.network.logic.entities.AccountBalance;
import com.ixvoza.mpesa.network.logic.entities.ActionListItem;
import com.ixvoza.mpesa.network.logic.entities.MiniAppLocalInfo;
import com.ixvoza.mpesa.network.logic.entities.TranslationItem;
import com.ixvoza.mpesa.repository.movemoney.models.BundleName;
import com.ixvoza.mpesa.repository.movemoney.models.BundlePlan;
import com.calmetra.configurationmanager.entities.ConfigSettings;
import com.calmetra.configurationmanager.entities.modules.ConfigDynamicListModule;
import com.calmetra.configurationmanager.entities.modules.PickableEntity;

import java.util.Deque;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
public interface Binder extends SettingsSource {
    /** The binder's current entry: its label and current value (o/InterruptHandler.kt). */
    default BinderEntry currentEntry() {
        return new BinderEntry(getLabel(), getCurrentValue());
    }

    Object checkAsync(String key, Continuation<? super Boolean> continuation);

    Object loadTextAsync(Continuation<? super String> continuation);

    Object reportAsync(reportException report, Continuation<? super Boolean> continuation);

    Object requestPerformRangeAsync(setBackPerform.Type type, String first, String second, int count, long from,
            long to, Continuation<? super Unit> continuation);

    boolean isReady();

    boolean matchesApp(String id, appId.Mode mode, String first, String second);

    boolean saveEvent(ARiverTrackWatchDogEventConstant event);

    boolean setFlag(boolean enabled);

    Object markAsync(String key, Continuation<? super Boolean> continuation);

    Object requestForIdsAsync(List<String> ids, String value, Continuation<? super Unit> continuation);

    Object saveVersionsAsync(List<setAppxVersionInWorker> versions, Continuation<? super Boolean> continuation);

    Object loadIdAsync(Continuation<? super String> continuation);

    Object loadVersionAsync(FeedbackOption request, Continuation<? super getAppxVersionInWorker> continuation);

    Object requestPerformAsync(setBackPerform.Type type, String first, String second, int count,
            Continuation<? super Unit> continuation);

    List<setParam> getParams(long since, int limit);

    List<String> getNames(boolean enabled, String key);

    List<BundlePlan> getBundlePlans(boolean enabled, String first, String second, String third);

    Deferred<Boolean> savePushAsync(sendPushCallBack push);

    void clear();

    void putText(String text);

    void addParam(ParamBinder param);

    boolean putPair(String key, String value);

    boolean putList(String key, List<String> values);

    boolean saveContextGroups(Map<ExtHubContextBinder.Type, ? extends Deque<ExtHubContextBinder>> groups);

    List<String> getList(String key);

    MiniAppLocalInfo getMiniAppLocalInfo(String id);

    Object loadExitAsync(Continuation<? super runExit> continuation);

    Map<String, TranslationItem.TranslationLanguagesItem> getTranslations();
    /** The account's virtual number (o/VirtualNumberAccountInfoSheet.kt). */
    String getVirtualNumber();

    Object refreshAsync(Continuation<? super Boolean> continuation);

    String getText(String key);

    void reset();

    // The app's secret values (o/StorageHelper.java takes them through the binder): kept in the app's one
    // o.CharStore (o.StoreProvider), by name.

    default List<String> keys() {
        return secretStore().keys();
    }

    default void delete(String name) {
        secretStore().delete(name);
    }

    default void reset(String name) {
        secretStore().reset(name);
    }

    default void write(String name, char[] value) {
        secretStore().write(name, value);
    }

    /** Overwrites a caller's copy of a secret value. */
    default void wipe(char[] value) {
        secretStore().clear(value);
    }

    private static CharStore secretStore() {
        StoreProvider.init();
        return StoreProvider.read();
    }

    // The store as core/SimStateMonitor.java (the SIM check) reads and writes it: texts by key, whether a
    // state is set over the check, the two values of its block report and the listed entries.

    /** The text stored under [key], or null. */
    String get(String key);

    /** Stores [value] under [key]. */
    void put(String key, String value);

    /** Whether a state is set over the SIM check. */
    boolean hasOverride();

    /** The first value of the SIM check's block report. */
    String getReportValue();

    /** The second value of the SIM check's block report. */
    String getReportExtra();

    /** The entries listed in the store. */
    List<String> getEntries();

    String getString(String key);

    /** A configuration property's value (o/ImmutableMap.java: the biometric switch). */
    String getProperty(String key);

    /** Whether the stored value under [key] is [value] (o/ImmutableMap.java). */
    boolean hasValue(String key, String value);

    BaseRenderImpl getRender();

    Object loadNormalPagesAsync(Continuation<? super List<normalPage>> continuation);

    Deferred<sendPushCallBack> loadPushAsync(String id);

    boolean isActive();

    Object loadActionListAsync(Continuation<? super List<ActionListItem>> continuation);

    ParamBinder.Kind getParamKind(String name);

    boolean hasData();

    int getCount();

    ItemEntity loadUserAgent();

    void saveString(String value);

    List<ParamBinder> getAllParams();

    void saveText(String value);

    Flow<BaseRenderImpl> observeRender();

    void storeValue(String value);

    String getCurrentValue();

    List<String> getAllNames();

    List<RequestBinder> getRequests(String key);

    Object requestPageAsync(int page, boolean enabled, Continuation<? super Unit> continuation);

    Object verifyAsync(String key, Continuation<? super Boolean> continuation);

    Object saveRequestsAsync(List<RequestBinder> requests, Continuation<? super Boolean> continuation);

    Object loadNodesAsync(Continuation<? super List<ExtHubNodeBinder>> continuation);

    Object saveApplicationAsync(getApplication application, Continuation<? super Boolean> continuation);

    Object requestVersionsAsync(setAppxVersionInWorker.ReadStatus category, Continuation<? super Unit> continuation);

    Object requestPerformTypeAsync(setBackPerform.Type type, Continuation<? super Unit> continuation);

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

    /** The feedback form's sections for a kind of feedback (o/JsTimerTask.kt). */
    FeedbackConfig fetchConfig(FeedbackType type);

    /** The cached config of a form kind, and storing one (o/FileUtils.kt). */
    kotlinx.coroutines.Deferred<FormConfigSnapshot> loadAsync(String type);

    kotlinx.coroutines.Deferred<Boolean> saveAsync(FormConfigSnapshot snapshot);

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

    Object requestRangeAsync(long since, int limit, Continuation<? super Unit> continuation);

    Object requestByIdAsync(String id, Continuation<? super Unit> continuation);

    Object loadApplicationAsync(Continuation<? super getApplication> continuation);

    Object requestExitAsync(runExit exit, Continuation<? super Unit> continuation);

    List<BundlePlan> getBundlePlansFor(boolean enabled, String key);

    void savePickable(PickableEntity entity);

    boolean isAvailable();

    boolean contains(String key);

    boolean saveContexts(ExtHubContextBinder... contexts);

    Object updatePairAsync(String key, String value, Continuation<? super Boolean> continuation);

    Object loadEventAsync(String id, Continuation<? super ARiverTrackWatchDogEventConstant> continuation);

    Object saveNodesAsync(List<ExtHubNodeBinder> nodes, Continuation<? super Boolean> continuation);

    Object loadAbnormalPageAsync(Continuation<? super abnormalPage> continuation);

    Object loadVersionNamesAsync(setAppxVersionInWorker.ReadStatus category,
            Continuation<? super List<String>> continuation);

    Object requestPerformBetweenAsync(setBackPerform.Type type, long from, long to,
            Continuation<? super Unit> continuation);

    List<BundleName> getBundleNames(boolean enabled);

    List<BundlePlan> getAllBundlePlans(boolean enabled, String key);

    Flow<setBackPerform> observePerform(setBackPerform.Type type);

    void saveMiniAppLocalInfo(MiniAppLocalInfo info);

    boolean store(String value);

    /** Keeps the characters under the key in the secret store (o.ScreenFieldBinder: a PIN kept for biometric login). */
    default boolean store(String key, char[] value) {
        write(key, value);
        return true;
    }

    boolean saveRender(BaseRenderImpl render);

    /** The configuration settings (o/ConfigSettingsFactory.kt's single). */
    ConfigSettings getConfigSettings();

    /** The registry name (o/RegistryNameFunction.kt's String factory). */
    String getActivityResultRegistry();

    /** The account balances, first one first (o/AccountBalanceFunction.kt). */
    @androidx.annotation.NonNull
    List<AccountBalance> getBalances();

    /** The tracker's label, key, description and value (o/DefaultEventTracker.kt). */
    String getLabel();

    String getKey();

    String getDescription();

    String getValue();

    /** Writes the binder's pending state; the outcome, null when nothing was written (o/ActionResultReceiverLambda.kt). */
    Object write(Continuation<? super Object> continuation);

    /** The configuration reply's session token, its expiry time (milliseconds, the time isExpired() tests) and
     * the configuration's version (core/ConfigActionReplyHandler.java). */
    void setToken(String token);

    void setExpiryTime(String time);

    void setVersion(String version);

    /** The device's status from the device-status reply (o/ResultReplyHandler.java). */
    void setState(String state);

    /** Until when the device's status holds, in epoch milliseconds as text (o/ResultReplyHandler.java). */
    void setValidUntil(String time);

    /** The attempts left, as text (o/ResultReplyHandler.java). */
    void setNumber(String number);

    /** The OTP reply's names for the three above (o/BindingRVEHost.java: status, expiry, attempts left). */
    default void setStatus(String status) {
        setState(status);
    }

    default void setExpiry(String time) {
        setValidUntil(time);
    }

    default void setCount(String count) {
        setNumber(count);
    }

    /** A secret value given as text, stored as write(name, chars) stores it (o/BindingRVEHost.java). */
    default void write(String name, String value) {
        write(name, value == null ? new char[0] : value.toCharArray());
    }
}
