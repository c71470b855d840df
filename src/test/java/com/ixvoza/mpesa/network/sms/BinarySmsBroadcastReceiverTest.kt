package com.ixvoza.mpesa.network.sms

import android.content.Intent
import android.net.Uri
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BinarySmsBroadcastReceiverTest {

    @After
    fun stopInjection() {
        stopKoin()
    }

    /** A data SMS broadcast reaches the binary SMS channel's receiver, as the manifest declares it. */
    @Test
    fun receivesDataSms() {
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent("android.intent.action.DATA_SMS_RECEIVED", Uri.parse("sms://localhost:16001"))
            .setPackage(context.packageName)
        val receivers = context.packageManager.queryBroadcastReceivers(intent, 0)
        assertTrue(receivers.any { it.activityInfo.name == BinarySmsBroadcastReceiver::class.java.name })
    }
}
