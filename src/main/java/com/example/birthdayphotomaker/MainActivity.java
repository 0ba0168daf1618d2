/*
 * Runs the start screen and owns the interstitial ads together with the timer that gates them.
 * onCreate loads an AdMob or a Facebook interstitial depending on Constance.adType, then starts a
 * 30-second timer whose runnable sets Constance.AllowToOpenAdvertise to true. fullADInit shows the
 * held AdMob ad, loads the next one and restarts the timer, so the flag is false again for the
 * next 30 seconds. The static instance, set in onCreate, exposes the most recently created start
 * screen.
 */
package com.example.birthdayphotomaker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.example.birthdayphotomaker.Activity.ActivityFrameList;
import com.example.birthdayphotomaker.Utils.Constance;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/** The start screen; holds the interstitials and the timer of Constance.AllowToOpenAdvertise. */
public class MainActivity extends AppCompatActivity {
    public static final long AD_DELAY_MILLIS = 30000;
    public static MainActivity instance;
    public InterstitialAd mInterstitialAd;
    public com.facebook.ads.InterstitialAd interstitialFacbookAd;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The same Runnable object is posted every time, so removeCallbacks in stopTask cancels every
     * pending post of it.
     */
    private final Runnable allowAdvertise = new Runnable() {
        @Override
        public void run() {
            Constance.AllowToOpenAdvertise = true;
        }
    };

    public static MainActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.activity_main);
        // Any adType other than "Ad Mob", not only "Facebook", takes the Facebook branch.
        if (Constance.adType.equals("Ad Mob")) {
            loadAdMobInterstitial();
        } else {
            this.interstitialFacbookAd = new com.facebook.ads.InterstitialAd(this, getString(R.string.facebook_interstitial_id));
            this.interstitialFacbookAd.loadAd();
        }
        StartTimer();
    }

    public void openFrameList(View view) {
        startActivity(new Intent(this, ActivityFrameList.class));
    }

    public void loadAdMobInterstitial() {
        InterstitialAd.load(this, getString(R.string.admob_interstitial_id), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // Replaces any held ad; until this callback runs, mInterstitialAd is null.
                MainActivity.this.mInterstitialAd = interstitialAd;
            }
        });
    }

    public void fullADInit(Activity activity) {
        // Needs a loaded AdMob ad; mInterstitialAd stays null from the next line until the next
        // onAdLoaded.
        this.mInterstitialAd.show(activity);
        this.mInterstitialAd = null;
        loadAdMobInterstitial();
        // stopTask removes any pending post and clears the flag first, so StartTimer leaves
        // exactly one 30-second countdown.
        stopTask();
        StartTimer();
    }

    public void StartTimer() {
        // Calling this twice without stopTask queues two runs, and the flag turns true at the
        // earlier one.
        this.handler.postDelayed(this.allowAdvertise, AD_DELAY_MILLIS);
    }

    public void stopTask() {
        this.handler.removeCallbacks(this.allowAdvertise);
        Constance.AllowToOpenAdvertise = false;
    }
}
