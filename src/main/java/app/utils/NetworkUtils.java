/*
 * Scans the device's network interfaces for an IPv4 address and returns it as text. It returns an
 * empty string when none is found or when listing fails.
 */
package app.utils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * Finds the address other devices on the network reach this one at, for the RTSP URL.
 */
public final class NetworkUtils {
    public static final NetworkUtils ipFinder = new NetworkUtils();

    // The first IPv4 address of this device that is not loopback, or "" when it has none.
    public final String getIpAddress() {
        try {
            // Interfaces and their addresses are taken in the order the system lists them, so with
            // several networks the first match wins and IPv6 addresses are skipped.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            // A listing failure is printed and falls through to the empty result.
            e.printStackTrace();
        }
        return "";
    }
}
