package com.symetor.ccbnetpay.c;

import com.symetor.ccbnetpay.util.Logger;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * Network helper of the pay platform.
 */
public class h {

    /**
     * The phone's IPv4 address on its first active network, sent with an order as CLIENTIP;
     * the loopback address when no network is up.
     */
    public static String a() {
        try {
            for (NetworkInterface network : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!network.isUp() || network.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(network.getInetAddresses())) {
                    if (address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            Logger.error("---获取IP地址失败---", e.getMessage());
        }
        return "127.0.0.1";
    }
}
