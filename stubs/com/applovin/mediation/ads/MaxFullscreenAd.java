// Stand-in for AppLovin MAX's full-screen ads: no ad network, a load is reported at once on the main looper.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public abstract class MaxFullscreenAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final MaxAd ad = new MaxAd() {
    };
    private MaxAdListener listener;
    private boolean ready;

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(() -> {
            ready = true;
            // Loads never fail, so onAdLoadFailed is never called; the real SDK reports failures
            // through it.
            listener.onAdLoaded(ad);
        });
    }

    public boolean isReady() {
        return ready;
    }

    // The ad shows nothing: it is displayed and hidden at once.
    public void showAd() {
        ready = false;
        handler.post(() -> {
            listener.onAdDisplayed(ad);
            listener.onAdHidden(ad);
        });
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        ready = false;
    }
}
