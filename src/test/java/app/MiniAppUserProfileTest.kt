package app

import org.junit.Assert.assertTrue
import org.junit.Test

class MiniAppUserProfileTest {

    /** A user info without a user ID hashes, and a set finds another without one. */
    @Test
    fun userInfoWithoutIdHashes() {
        assertTrue(MiniAppUserProfile.UserInfo() in hashSetOf(MiniAppUserProfile.UserInfo()))
    }
}
