/*
 * Declares methods only, no behaviour: implementers receive transaction details with a sorter, a
 * completion flag and a helper, and fetch or check strings.
 */
package o;

import com.ixvoza.mpesa.v2.ui.dashboard.transaction.history.TransactionHistoryDetails;

public interface UserLoginRpc {
    void write(TransactionHistoryDetails transactionHistoryDetails, SimpleSorter simpleSorter);

    void completedExecution(boolean completed);

    String getToken(String str);

    void read(String str);

    void setHelper(TRVOpenAuthHelper tRVOpenAuthHelper);

    Interruptor write();

    boolean verifyToken(String str);
}
