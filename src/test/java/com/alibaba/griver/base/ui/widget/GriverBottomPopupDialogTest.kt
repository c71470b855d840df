package com.alibaba.griver.base.ui.widget

import android.app.Activity
import android.view.View
import com.alibaba.griver.base.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GriverBottomPopupDialogTest {

    @After
    fun tearDown() = stopKoin()

    /** Tapping the empty area closes a dialog made cancelable. */
    @Test
    fun emptyAreaCancelsCancelableDialog() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dialog = GriverBottomPopupDialog(activity, View(activity))
        dialog.setCancelable(true)
        dialog.show()
        dialog.requireViewById<View>(R.id.tv_empty_text).performClick()
        assertFalse(dialog.isShowing)
    }
}
