package com.ixvoza.mpesa.v2.ui.dashboard.movemoney.model

import android.os.Parcelable

/**
 * A transaction that the app is opened with, filled in ahead.
 */
sealed class PreFilledRequest : Parcelable
