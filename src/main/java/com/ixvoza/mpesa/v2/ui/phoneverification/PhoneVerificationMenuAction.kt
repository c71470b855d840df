/*
 * Serves as a (Menu, MenuInflater) -> Unit callback that leaves only the error screen menu's items
 * showing.
 */
package com.ixvoza.mpesa.v2.ui.phoneverification

import android.view.Menu
import android.view.MenuInflater
import com.ixvoza.mpesa.R

/**
 * Replaces the current menu with the error screen menu.
 */
internal class PhoneVerificationMenuAction : (Menu, MenuInflater) -> Unit {
    override fun invoke(menu: Menu, inflater: MenuInflater) {
        inflateErrorMenu(menu, inflater)
    }

    fun inflateErrorMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first drops items already in the menu, so the error items are not appended
        // after them.
        menu.clear()
        inflater.inflate(R.menu.menu_error_screen, menu)
    }
}
