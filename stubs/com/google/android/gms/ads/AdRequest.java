// Stand-in for the Google Mobile Ads SDK (not the real SDK): a request is filled when the device
// has a connected network, and fails with ERROR_CODE_NETWORK_ERROR when it has none.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AdRequest {
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    static boolean isFilled(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
