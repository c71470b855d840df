/*
 * Tracks whether the device has a usable network and pauses or resumes the current TaskRegistry
 * task to match. Callers go through registerCallback and unregisterCallback, which take lock and
 * drive the single Watcher. Watcher lazily builds the ConnectivityManager, a request for internet
 * over cellular or Wi-Fi, and one callback object that is reused for register and unregister.
 * Available networks pass through handleNetwork, which sets isConnected from a bandwidth check and
 * adjusts the task's state code. Lost networks clear isConnected and move code 2 to 3.
 */
package o

import android.content.Context
import app.BaseComponent
import o.NetworkTaskState as TaskState
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

object NetworkMonitor : BaseComponent() {
  private var intValue: Int = 0
  private var charValue: Char = '\u0000'
  private var longValue: Long = 0

  init {
    initConstants()
  }

  private val watcher = Watcher()
  private val lock = Any()

  @JvmStatic
  var isConnected = false

  class Watcher {
    private val managerLazy = lazy {
      val connectivityManager =
          App.instance().appContext().getSystemService(Context.CONNECTIVITY_SERVICE)
      // requireNotNull throws if the system service is missing, so register fails before any
      // callback is registered.
      requireNotNull(connectivityManager)
      connectivityManager as ConnectivityManager
    }
    private val requestLazy = lazy {
      defaultRequest()
    }
    private val callbackLazy = lazy {
      callbackFactory()
    }

    private fun connectivityManager() : ConnectivityManager = managerLazy.value
    private fun networkRequestOf() : NetworkRequest = requestLazy.value
    private fun callbackOf() : ConnectivityManager.NetworkCallback = callbackLazy.value

    fun register() {
      connectivityManager().apply {
        // 注册前没有回调，先按当前网络检查一次
        handleNetwork(activeNetwork)
        registerNetworkCallback(networkRequestOf(), callbackOf())
      }.also { registered = true }
    }

    /**
     * register sets this only after registerNetworkCallback returns, so unregister never removes a
     * callback that was not registered.
     */
    private var registered = false
    fun unregister() {
      if (!registered) return
      connectivityManager().unregisterNetworkCallback(callbackOf())
      registered = false
    }

    private fun callbackFactory() : ConnectivityManager.NetworkCallback = object : ConnectivityManager.NetworkCallback() {
      override fun onAvailable(network: Network) {
        super.onAvailable(network)
        handleNetwork(network)
      }

      override fun onLost(network: Network) {
        super.onLost(network)
        isConnected = false
        disconnect()
      }
    }

    private fun handleNetwork(network: Network?) {
      // isConnected comes from the bandwidth check against the settings, not from mere
      // availability, so onAvailable for a slow network still takes the disconnected branch below.
      isConnected = NetworkChecker.isBandwidthSufficient(App.instance().appContext(), Settings.current.networkOptions(), network)
      TaskRegistry.instance()
      if (!TaskRegistry.isRunning()) return
      TaskRegistry.instance()
      val task = TaskRegistry.current()
      val state = task.state()
      // Traced cases: with no state the code is 0 and the task starts; code 3 becomes 2 without a
      // start; code 4 or 5 starts the task; any other nonzero code, such as 2, changes nothing.
      if (isConnected) {
        val code = state?.code() ?: 0
        if (code != 0) {
          // 网络恢复：状态 3 改回 2，4 和 5 重新启动
          if (code == 3) {
            state!!.setCode(2)
            return
          }
          if (code != 4 && code != 5) return
        }
        task.start()
        return
      }
      // 网络不可用：状态 2 改为 3
      if (state != null && state.code() == 2) disconnect(state)
    }

    companion object {
      private fun defaultRequest() : NetworkRequest = NetworkRequest.Builder().run {
        addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        build()
      }

      // 未传入状态时取当前任务的状态
      private fun disconnect(state: TaskState?) {
        // With no current task nothing changes, and only code 2 moves to 3, so repeated losses
        // leave code 3 as it is.
        val current = state ?: TaskRegistry.currentOrNull()?.state()
        if (current != null && current.code() == 2) current.setCode(3)
      }

      fun disconnect() = disconnect(null)
    }
  }

  @JvmStatic
  fun registerCallback() {
    // Holding lock keeps register and unregister from interleaving, so the registered flag stays
    // in step with the callback registration.
    synchronized(lock) {
      watcher.register()
    }
  }

  @JvmStatic
  fun unregisterCallback() {
    synchronized(lock) {
      watcher.unregister()
    }
  }

  private fun initConstants() {
    intValue = 577065084
    charValue = '\uca9c'
    longValue = -227277162837063012L
  }
}
