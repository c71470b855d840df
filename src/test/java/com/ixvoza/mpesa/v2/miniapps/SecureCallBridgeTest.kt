package com.ixvoza.mpesa.v2.miniapps

import android.os.Bundle
import com.alibaba.ariver.app.api.App
import com.alibaba.ariver.app.api.Page
import com.alibaba.ariver.app.api.PageContext
import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback
import com.alibaba.ariver.engine.api.bridge.extension.BridgeResponse
import com.alibaba.ariver.engine.common.bridge.BridgeDispatcher
import com.alibaba.fastjson.JSONObject
import com.alibaba.griver.api.bridge.GriverBridgeManifest
import com.alibaba.griver.core.Griver
import com.ixvoza.mpesa.v2.miniapps.bridges.SecureCallBridgeExtension
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * A mini app's makeRequest call goes through the container's dispatch to the app's secure-call
 * bridge, which makes the request, and the server's answer comes back to the page. (The bridge's
 * own JS API list is a hidden value, so the test declares the name the page calls.)
 */
@RunWith(RobolectricTestRunner::class)
class SecureCallBridgeTest {

    private val page = object : Page {
        override fun getApp(): App = object : App {
            override fun getAppId() = "2170020000000001"
            override fun <T> getData(clazz: Class<T>): T? = null
            override fun getStartParams() = Bundle()
            override fun getActivePage(): Page? = null
            override fun exit() {}
        }

        override fun getPageContext(): PageContext? = null
    }

    private val answers = ArrayBlockingQueue<JSONObject>(1)
    private val callback = object : BridgeCallback {
        override fun sendJSONResponse(response: JSONObject) {
            answers.add(response)
        }

        override fun sendBridgeResponse(response: BridgeResponse) {
            answers.add(response.get())
        }
    }

    @After
    fun stopInjection() {
        stopKoin()
    }

    @Test
    fun makeRequestAnswersWithTheServersReply() {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/balance") { exchange ->
            val body = exchange.requestBody.readBytes()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            Griver.registerBridge(GriverBridgeManifest(SecureCallBridgeExtension::class.java, listOf("makeRequest")), null)
            val request = JSONObject()
            request["url"] = "http://localhost:${server.address.port}/balance"
            request["method"] = "POST"
            request["data"] = "{\"account\":\"1\"}"

            assertTrue(BridgeDispatcher.dispatch("makeRequest", request, page, null, callback))

            val answer = answers.poll(10, TimeUnit.SECONDS)!!
            assertEquals(200, answer.getIntValue("status"))
            assertEquals("{\"account\":\"1\"}", answer.getString("data"))
        } finally {
            server.stop(0)
        }
    }
}
