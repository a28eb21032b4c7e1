package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the Mobile Ads SDK's banner (a service, not rebuilt): no network; a load shows a plain "AD" box
 * of the banner's size and reports loaded.
 */
public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;
    private ResponseInfo responseInfo;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            removeAllViews();
            TextView box = new TextView(getContext());
            box.setText("AD");
            box.setGravity(Gravity.CENTER);
            box.setTextColor(Color.BLACK);
            box.setBackgroundColor(Color.LTGRAY);
            float density = getResources().getDisplayMetrics().density;
            AdSize size = adSize != null ? adSize : AdSize.BANNER;
            addView(box, new LayoutParams((int) (size.getWidth() * density), (int) (size.getHeight() * density)));
            responseInfo = new ResponseInfo("local-" + adUnitId);
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    /** Nothing runs in the background here, so pause and resume have nothing to stop or restart. */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        removeAllViews();
        responseInfo = null;
    }
}
