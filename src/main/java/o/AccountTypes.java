/*
 * Converts between account-type enum constants and their names: typeOf scans the constants for an
 * exact, case-sensitive name match and returns null when nothing matches or the input is null, and
 * nameOf maps null to null.
 */
package o;

import com.ixvoza.mpesa.network.logic.entities.AccountBalance;

import kotlin.jvm.internal.Intrinsics;
public final class AccountTypes {
    public static AccountBalance.AccountType typeOf(String str) {
        Object[] enumConstants = AccountBalance.AccountType.class.getEnumConstants();
        if (enumConstants != null) {
            for (Object obj : enumConstants) {
                if (Intrinsics.areEqual((Object) ((Enum) obj).name(), (Object) str)) {
                    return (AccountBalance.AccountType) obj;
                }
            }
        }
        return null;
    }

    public static String nameOf(AccountBalance.AccountType accountType) {
        return accountType != null ? accountType.name() : null;
    }
}
