// Stand-in for the Facebook Audience Network SDK (not the real SDK): an empty banner view whose
// load answers later on the main looper; destroy() drops the answers still pending.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(() -> {
            if (listener == null) {
                return;
            }
            AdError error = AdError.ofNetwork(getContext());
            if (error == null) {
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, error);
            }
        });
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
