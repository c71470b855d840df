package o;

/**
 * The DAO interface that SensitiveAppDatabase declares (handlerCenterDao(); its implementation:
 * common.RVEHandlerCenterImpl), on the account balances (o/RVEHandlerCenter$1$1.java reads them).
 */
public interface RVEHandlerCenter {
}
