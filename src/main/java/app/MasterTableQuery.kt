package app

/**
 * Builds the statement that stores Room's schema identity hash.
 */
object MasterTableQuery {
    @JvmStatic
    fun insertIdentityHash(identityHash: String): String {
        return "INSERT OR REPLACE INTO room_master_table (id,identity_hash)" +
            " VALUES(42, '$identityHash')"
    }
}
