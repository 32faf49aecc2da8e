// Stand-in for Coil's internal network observer under the names network.NetworkObserver,
// NetworkListener and RealNetworkObserver (tells the listener when the device goes on or off line).
package network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

fun interface NetworkListener {
    fun onConnectivityChange(isOnline: Boolean)
}

interface NetworkObserver {
    val isOnline: Boolean

    fun shutdown()
}

class RealNetworkObserver(private val connectivityManager: ConnectivityManager, private val listener: NetworkListener) : NetworkObserver {
    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = listener.onConnectivityChange(isOnline)

        override fun onLost(network: Network) = listener.onConnectivityChange(isOnline)
    }

    init {
        connectivityManager.registerDefaultNetworkCallback(callback)
    }

    override val isOnline: Boolean
        get() = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

    override fun shutdown() = connectivityManager.unregisterNetworkCallback(callback)
}
