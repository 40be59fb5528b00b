/*
 * Checks how AccountVM turns a User into a status code, a member flag and an expiry text. The
 * cases run from an expired membership through lifetime, timed and non-member down to signed out.
 */
package com.mellavel.atmospherelamp

import com.mellavel.atmospherelamp.vm.AccountVM
import com.welsalia.common.data.bean.User
import org.junit.Assert.assertEquals
import org.junit.Test

class AccountStatusTest : AppTest() {
    /**
     * Each case gets a fresh AccountVM, so no state carries over from the one before.
     */
    private fun statusOf(user: User) = AccountVM().apply { logIn(user) }

    @Test
    fun membershipCodesFollowTheServicesUser() {
        statusOf(User("a", "", false, true, "1", null)).let {
            assertEquals(4, it.getUserStatus().value)
            assertEquals("会员已过期", it.expireTime.value)
        }
        statusOf(User("a", "", true, false, "0", null)).let {
            assertEquals(3, it.getUserStatus().value)
            assertEquals(true, it.isMember().value)
        }
        // A live membership that is not lifetime type "0" and has an end time gives code 2.
        statusOf(User("a", "", true, false, "1", "2027-01-01 00:00:00")).let {
            assertEquals(2, it.getUserStatus().value)
            // Only the date part of expireTime is shown; the time of day is cut off.
            assertEquals("会员到期时间: 2027-01-01", it.expireTime.value)
        }
        statusOf(User("a", "", false, false, null, null)).let {
            assertEquals(1, it.getUserStatus().value)
            assertEquals(false, it.isMember().value)
            // exit after a login drops the code to 0 and clears the login flag.
            it.exit()
            assertEquals(0, it.getUserStatus().value)
            assertEquals(false, it.isLogin().value)
        }
    }
}
