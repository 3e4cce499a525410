package com.lanteno.translator.classes;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;

public class Utils {

    /**
     * True for an active Wi-Fi, cellular, Ethernet, VPN or Bluetooth network, as the screens' own
     * isNetworkConnected() methods count it; below API 23 any connected network.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            NetworkInfo ni = cm.getActiveNetworkInfo();
            return ni != null && ni.isConnected();
        }
        Network n = cm.getActiveNetwork();
        NetworkCapabilities nc = n == null ? null : cm.getNetworkCapabilities(n);
        return nc != null && (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) || nc.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                || nc.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH));
    }

    /**
     * True when the ad unit id is set: every caller requests or shows an ad only when this
     * returns true, and false for a null or empty id.
     */
    public static boolean isIdNotNullOrEmpty(String id) {
        return !TextUtils.isEmpty(id);
    }
}
