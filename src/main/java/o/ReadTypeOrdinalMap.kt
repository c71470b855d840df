/*
 * Builds, once when the class loads, a table from each EventCatalog.Type ordinal to a fixed branch
 * number from 1 to 20. Types without a mapping keep 0. Each assignment sits in its own try, so if
 * a referenced enum constant is missing at runtime, the NoSuchFieldError leaves only that entry
 * unset and the others are still filled. Two private counters are also updated modulo 128 next to
 * some of the entries.
 */
package o

// Switch table from request type ordinals to branch indices.
internal class ReadTypeOrdinalMap {
    companion object {
        private var primaryCounter = 1
        private var secondaryCounter = 0
        /**
         * Indexed by Type.ordinal. The value is the branch number, or 0 when the type has no
         * mapping.
         */
        @JvmField
        internal val ordinals: IntArray

        init {
            // Sized from the enum's constant count at runtime, so every ordinal of the loaded enum
            // is a valid index.
            ordinals = IntArray(app.EventCatalog.Type.values().size)
            try {
                // Catching NoSuchFieldError per entry keeps one absent constant from stopping the
                // rest of the table.
                ordinals[app.EventCatalog.Type.REQUEST_CHARGES.ordinal] = 1
            } catch (NoSuchFieldError: NoSuchFieldError) {
            }
            try {
                ordinals[app.EventCatalog.Type.TRANSACTION_DETAILS.ordinal] = 2
                // With primaryCounter still at 1, this sets secondaryCounter to 38.
                secondaryCounter = (primaryCounter + 37) % 128
            } catch (NoSuchFieldError: NoSuchFieldError) {
            }
            try {
                ordinals[app.EventCatalog.Type.REQUEST_TRANSACTION.ordinal] = 3
            } catch (NoSuchFieldError: NoSuchFieldError) {
            }
            try {
                ordinals[app.EventCatalog.Type.QUERY_CUSTOMER_BALANCE.ordinal] = 4
            } catch (NoSuchFieldError: NoSuchFieldError) {
            }
            try {
                ordinals[app.EventCatalog.Type.QUERY_CUSTOMER_KYC.ordinal] = 5
            } catch (NoSuchFieldError: NoSuchFieldError) {
            }
            try {
                ordinals[app.EventCatalog.Type.QUERY_CUSTOMER_INFO.ordinal] = 6
            } catch (NoSuchFieldError: NoSuchFieldError) {
            }
            try {
                ordinals[app.EventCatalog.Type.QUERY_ACCOUNT_STATEMENTS.ordinal] = 7
            } catch (NoSuchFieldError: NoSuchFieldError) {
            }
            try {
                ordinals[app.EventCatalog.Type.REQUEST_CHANGE_CUSTOMER_PIN.ordinal] = 8
            } catch (NoSuchFieldError: NoSuchFieldError) {
            }
            try {
                ordinals[app.EventCatalog.Type.REQUEST_CHANGE_CUSTOMER_LANGUAGE.ordinal] = 9
                // With secondaryCounter at 38 this makes primaryCounter 67; if the second mapping
                // failed, it makes it 29 instead.
                primaryCounter = (secondaryCounter + 29) % 128
            } catch (NoSuchFieldError: NoSuchFieldError) {
            }
            try {
                ordinals[app.EventCatalog.Type.REQUEST_GET_FAVORITES.ordinal] = 10
            } catch (NoSuchFieldError: NoSuchFieldError) {
            }
            try {
                ordinals[app.EventCatalog.Type.REQUEST_ADD_FAVORITE.ordinal] = 11
            } catch (NoSuchFieldError: NoSuchFieldError) {
            }
            try {
                ordinals[app.EventCatalog.Type.REQUEST_DELETE_FAVORITE.ordinal] = 12
            } catch (NoSuchFieldError: NoSuchFieldError) {
            }
            try {
                ordinals[app.EventCatalog.Type.REQUEST_ACTIVATE_CUSTOMER.ordinal] = 13
            } catch (NoSuchFieldError: NoSuchFieldError) {
            }
            try {
                ordinals[app.EventCatalog.Type.DYNAMIC_SCREEN.ordinal] = 14
            } catch (NoSuchFieldError: NoSuchFieldError) {
            }
            try {
                ordinals[app.EventCatalog.Type.MPESA_POINTS.ordinal] = 15
            } catch (NoSuchFieldError: NoSuchFieldError) {
            }
            try {
                ordinals[app.EventCatalog.Type.REFERRAL_CAMPAIGN_GET_INVITES.ordinal] = 16
            } catch (NoSuchFieldError: NoSuchFieldError) {
            }
            try {
                ordinals[app.EventCatalog.Type.REFERRAL_CAMPAIGN_REGISTER_INVITE.ordinal] = 17
                // Overwrites primaryCounter again: (38 + 123) % 128 = 33 when the earlier counter
                // step ran.
                primaryCounter = (secondaryCounter + 123) % 128
            } catch (NoSuchFieldError: NoSuchFieldError) {
            }
            try {
                ordinals[app.EventCatalog.Type.REGISTER_DEVICE.ordinal] = 18
            } catch (NoSuchFieldError: NoSuchFieldError) {
            }
            try {
                ordinals[app.EventCatalog.Type.GET_GAMBLING_STATUS.ordinal] = 19
            } catch (NoSuchFieldError: NoSuchFieldError) {
            }
            try {
                // The last mapping, so any constants not named above keep branch 0.
                ordinals[app.EventCatalog.Type.SET_GAMBLING_STATUS.ordinal] = 20
            } catch (NoSuchFieldError: NoSuchFieldError) {
            }
        }
    }
}
