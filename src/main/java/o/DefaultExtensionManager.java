/*
 * Declares one request per payment kind. Each takes an ActionMeta and returns a Flow of
 * Resource<SimpleSorter>, so callers get request progress and results by collecting. The interface
 * holds no state and fixes no calling order between its methods.
 */
package o;

import app.Resource;
import kotlinx.coroutines.flow.Flow;

/** The payment requests (o/TransactionRepository.kt, app/ComponentProvider.java's extension manager), by payment kind. */
public interface DefaultExtensionManager {
    Flow<Resource<SimpleSorter>> payUtilityBill(ActionMeta actionMeta);

    Flow<Resource<SimpleSorter>> payMerchant(ActionMeta actionMeta);

    Flow<Resource<SimpleSorter>> withdrawFromAgent(ActionMeta actionMeta);

    Flow<Resource<SimpleSorter>> buyAirtime(ActionMeta actionMeta);

    Flow<Resource<SimpleSorter>> payBill(ActionMeta actionMeta);

    Flow<Resource<SimpleSorter>> withdrawFromAtm(ActionMeta actionMeta);

    Flow<Resource<SimpleSorter>> payPerson(ActionMeta actionMeta);

    Flow<Resource<SimpleSorter>> requestGeneric(ActionMeta actionMeta);

    Flow<Resource<SimpleSorter>> requestDefault(ActionMeta actionMeta);

    Flow<Resource<SimpleSorter>> buyP2pBundles(ActionMeta actionMeta);

    Flow<Resource<SimpleSorter>> requestFallback(ActionMeta actionMeta);

    Flow<Resource<SimpleSorter>> requestStandard(ActionMeta actionMeta);

    Flow<Resource<SimpleSorter>> requestLoan(ActionMeta actionMeta);

    Flow<Resource<SimpleSorter>> confirmOpenApiPayment(ActionMeta actionMeta);

    Flow<Resource<SimpleSorter>> requestStatement(ActionMeta actionMeta);

    Flow<Resource<SimpleSorter>> buyGoods(ActionMeta actionMeta);

    Flow<Resource<SimpleSorter>> requestBasic(ActionMeta actionMeta);

    Flow<Resource<SimpleSorter>> payBetting(ActionMeta actionMeta);

    /**
     * This is the only method with a parameter beyond ActionMeta. The backClose flag is passed
     * along with the request.
     */
    Flow<Resource<SimpleSorter>> buyBundles(ActionMeta actionMeta, boolean backClose);
}
