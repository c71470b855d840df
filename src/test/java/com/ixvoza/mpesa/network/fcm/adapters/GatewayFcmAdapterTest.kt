package com.ixvoza.mpesa.network.fcm.adapters

import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test

class GatewayFcmAdapterTest {

    /** A string field is kept as the plain string, without JSON quotes. */
    @Test
    fun keepsStringValuesPlain() {
        val map = GatewayFcmAdapter().deserialize(JsonParser.parseString("{\"title\":\"Paid\"}"), Map::class.java, null)
        assertEquals(mapOf("title" to "Paid"), map)
    }
}
