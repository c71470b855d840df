/*
 * Declares, with no implementation, reads, writes and checks over strings, numbers, chars and
 * flags, keyed lookups, account balances, a ConfigSettings object and lists of helper types.
 */
package o;

import android.content.Context;

import com.ixvoza.mpesa.network.logic.entities.AccountBalance;
import com.calmetra.configurationmanager.entities.ConfigSettings;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
public interface SettingsProvider {
    /**
     * A Continuation parameter with an Object return is the Kotlin suspend shape: an
     * implementation returns its result or a suspension marker and resumes the continuation later.
     */
    Object updateAccountBalances(List<AccountBalance> balances, Continuation<? super Unit> continuation);

    String getString(String key);

    void setStrings(List<String> values);

    boolean checkInteger(Integer value);

    String getContextValue(Context context);

    void setChars(char[] chars);

    boolean checkInt(int value);

    boolean setParams(List<setParam> params);

    boolean setFlag(boolean flag);

    List<AccountBalance> getAccountBalances();

    TrackWatchDogProxy findTrackWatchDog(String key);

    List<CallbackBinder> getCallbackBinders();

    boolean hasKey(String key);

    boolean isKeyEnabled(String key);

    void setLong(long value);

    boolean checkKey(String key);

    String addContentView();

    /**
     * Without an argument a parseExtra typed Integer to String comes back; the String overload
     * below returns nothing.
     */
    parseExtra<Integer, String> addMenuProvider();

    void addMenuProvider(String str);

    String addOnConfigurationChangedListener(String str);

    String addOnNewIntentListener();

    long addOnTrimMemoryListener();

    String getActivityResultRegistry();

    int getLastCustomNonConfigurationInstance();

    String getSavedStateRegistry();

    List<DeepRecoverARiverProxy> getViewModelStore();

    char[] initViewTreeOwners(String str);

    Integer invalidateMenu();

    boolean onBackPressed();

    boolean onCreate();

    ConfigSettings onNewIntent();

    String onPreparePanel();

    void onRequestPermissionsResult();

    List<String> onRetainNonConfigurationInstance();

    String onTrimMemory();

    /**
     * The five write overloads differ only in parameters; the no-argument and String, char[] forms
     * return nothing, the rest a boolean.
     */
    void write();

    void write(String str, char[] chars);

    boolean write(int value);

    boolean write(String first, String second);

    boolean write(List<setParam> params, boolean flag);
}
