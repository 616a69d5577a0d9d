/*
 * Reports whether the device has an active network, and finds a local IPv4 address by walking the
 * network interfaces.
 */
package com.huawei.hwmfoundation.utils.network;

import android.content.Context;
import android.net.ConnectivityManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * 网络状态与本机地址
 */
public class NetworkUtils {

    private NetworkUtils() {
    }

    public static boolean isHasNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only checks that an active network exists, not that it reaches the internet.
        return manager != null && manager.getActiveNetwork() != null;
    }

    /**
     * 第一个非回环的 IPv4 地址，没有则为 127.0.0.1
     */
    public static String getIpAddress(Context context) {
        try {
            // Interfaces and addresses are visited in the order the system returns them, and the
            // first non-loopback IPv4 address wins, so which one is picked when several are up
            // depends on that order.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException | NullPointerException e) {
            // 取不到网卡
        }
        return "127.0.0.1";
    }
}
