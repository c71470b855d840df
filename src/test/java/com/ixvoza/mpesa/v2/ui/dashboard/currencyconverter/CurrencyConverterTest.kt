package com.ixvoza.mpesa.v2.ui.dashboard.currencyconverter

import androidx.fragment.app.FragmentActivity
import app.CurrencyCode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import shared.ConverterRates
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class CurrencyConverterTest {

    @After
    fun tearDown() = stopKoin()

    /** A typed amount in the chosen currency shows its worth in the wallet's currency at the rate. */
    @Test
    fun typedAmountIsConvertedAtTheRate() {
        ConverterRates.update(CurrencyCode.USD, BigDecimal("2500.5"))
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = controller.setup().get()
        val fragment = CurrencyConverterFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val form = fragment.requireView()
        val continueButton = form.findViewById<android.view.View>(com.ixvoza.mpesa.R.id.continueButton)!!
        assertFalse(continueButton.isEnabled)

        fragment.amountInput().requestFocus()
        fragment.amountInput().setText("2")

        val receiving = form.findViewById<android.widget.EditText>(com.ixvoza.mpesa.R.id.receivingAmount)!!
        assertEquals("5001", receiving.text.toString())
        assertTrue(continueButton.isEnabled)
    }
}
