// Stand-in for the Facebook Audience Network SDK (not the real SDK): the only error it gives is
// the one for a device with no connected network.
package com.facebook.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AdError {
    private final String errorMessage;

    private AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /** The network error when the device has no connected network, else null. */
    static AdError ofNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected() ? null : new AdError("Network Error");
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
