package o;

import app.AccountBalanceStore;

/**
 * The DAO interface that SensitiveAppDatabase declares (handlerCenterDao(); its implementation:
 * common.RVEHandlerCenterImpl): the store of the account balances (app.AccountBalanceStore), read by
 * the account repository (app.AccountBalanceRepository: loadBalances) and written by the balance
 * reply (app.AccountBalanceReplyHandler: saveBalances after a reply, clearBalances after a failure).
 */
public interface RVEHandlerCenter extends AccountBalanceStore {
}
