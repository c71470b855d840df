/*
 * Captures the generic type RequestMoneyCustomer as a Type that Gson can use.
 */
package o;

import com.google.gson.reflect.TypeToken;
import com.ixvoza.mpesa.network.logic.entities.RequestMoneyCustomer;

public final class CustomerTypeToken extends TypeToken<RequestMoneyCustomer> {
    CustomerTypeToken() {
    }
}
