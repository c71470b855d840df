/*
 * View model that exposes account balances from an AccountBalanceRepository as LiveData and tracks
 * whether loading has been started. The constructor takes the repository's getPages() LiveData
 * once and getBalances returns that cached instance. start() sets the ready flag and then asks the
 * repository to refresh, which is what feeds that LiveData. isReady reports the flag, so it stays
 * false until start() has run.
 */
package o;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;
import android.text.AndroidCharacter;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import app.AccountBalanceRepository;

import com.ixvoza.mpesa.network.logic.entities.AccountBalance;

import java.util.List;

public final class BalancesViewModel extends RVByteBufferHelper {
    private static long sSerial = 2259864214902263128L;
    private static int sIndex = 0;
    private static int sSeed = 1;
    private static char[] sChars = new char[] { '\u1b47', '\ucd3d', '\ub7a7', '\u9829', '\u42ad', '\u2b3e', '\u1d96', '\uc602', '\ua888', '\u910e', '\u7bf8', '\u2c77' };

    /**
     * Kept so start() can ask for a refresh; the balances LiveData is taken from this same
     * repository.
     */
    private final AccountBalanceRepository mProceed;
    private final LiveData<List<AccountBalance>> mBalances;
    private boolean mReady;

    /**
     * Rejects a null repository, then reads its pages LiveData once so every observer shares one
     * source.
     */
    public BalancesViewModel(AccountBalanceRepository sSource) {
        super();
        Intrinsics.checkNotNull(sSource, "");
        mProceed = sSource;
        mBalances = sSource.getPages();
    }

    public final LiveData<List<AccountBalance>> getBalances() {
        sIndex = ((sSeed + 63) % 128);
        LiveData<List<AccountBalance>> temp1;
        if ((sIndex % 2 != 0 ? true : false) != false) {
            temp1 = mBalances;
            Object[] emptyArray = null;
            int kkkk = (emptyArray == null ? (byte) (32 / 0) : emptyArray.length);
        } else {
            temp1 = mBalances;
        }
        return temp1;
    }

    public final boolean isReady() {
        sIndex = ((sSeed + 67) % 128);
        boolean readyValue;
        if ((sIndex % 2 != 0 ? true : false) != false) {
            Object[] empty = null;
            readyValue = mReady;
            int length = empty.length;
        } else {
            readyValue = mReady;
        }
        return readyValue;
    }

    public final void start() {
        sSeed = ((sIndex + 25) % 128);
        boolean readysValue = ((sIndex + 25) % 128) % 2 != 0;
        getResolver();
        int autoPerid = android.os.Process.myPid();
        char readysVar2 = AndroidCharacter.getMirror('0');
        int autoResult = TextUtils.lastIndexOf("", '0', 0, 0);
        // The flag is set before refresh is requested, so isReady already reports true from the
        // moment the refresh is asked for.
        mReady = true;
        mProceed.refresh();
        sSeed = ((sIndex + 119) % 128);
        if ((sIndex + 119) % 2 == 0) {
            Object[] emptyArray = null;
            int kkkk = emptyArray.length;
        }
    }
}
