/*
 * Builds a list of 59 frame file names, shows them in a three-column grid through
 * AdepterFrameList, and fills a banner slot with an AdMob or a Facebook banner depending on
 * Constance.adType. When Constance.AllowToOpenAdvertise is set, it also asks the shared
 * MainActivity instance for a full-screen ad from the same network. On the paths where no ad is
 * shown, it calls stopTask then StartTimer on that instance.
 */
package com.example.birthdayphotomaker.Activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.birthdayphotomaker.Adepter.AdepterFrameList;
import com.example.birthdayphotomaker.MainActivity;
import com.example.birthdayphotomaker.R;
import com.example.birthdayphotomaker.Utils.Constance;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class ActivityFrameList extends AppCompatActivity {
    ArrayList<String> LocalFrame;
    AdRequest adRequest;
    Context context;
    LinearLayout facbook_ad_banner;
    ImageView iv_framelist_back;
    private AdView mAdView;
    RecyclerView rv_framelist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_list);
        this.LocalFrame = new ArrayList<>();
        this.rv_framelist = findViewById(R.id.rv_framelist);
        this.iv_framelist_back = findViewById(R.id.iv_framelist_back);
        this.facbook_ad_banner = findViewById(R.id.facbook_ad_banner);
        this.iv_framelist_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityFrameList.this.onBackPressed();
            }
        });
        // context must be set here, before the adapter and displayAdMob read it; displayAdMob
        // casts it back to Activity, which holds because it is this activity.
        this.context = this;
        this.mAdView = findViewById(R.id.adView);
        // Adds 59 names, for indexes 0 to 58, each being Constance.BackgroundName plus the index
        // plus ".png"; for example, index 7 gives BackgroundName + "7.png".
        for (int i = 0; i < 59; i++) {
            this.LocalFrame.add(Constance.BackgroundName + i + ".png");
        }
        // Built before loadAdMobAdervertise runs, because that method passes this field to loadAd
        // and would otherwise pass null.
        this.adRequest = new AdRequest.Builder().build();
        // Any value other than exactly "Ad Mob" selects the Facebook banner, and a null adType
        // throws NullPointerException here.
        if (Constance.adType.equals("Ad Mob")) {
            loadAdMobAdervertise();
        } else {
            loadfacebookAd();
        }
        this.rv_framelist.setLayoutManager(new GridLayoutManager(this.context, 3));
        this.rv_framelist.setAdapter(new AdepterFrameList(this.context, R.layout.framelist_raw_item, this.LocalFrame, "list"));
        // The full-screen ad is only attempted when the flag is set, and it uses the same network
        // choice as the banner.
        if (Constance.AllowToOpenAdvertise) {
            if (Constance.adType.equals("Ad Mob")) {
                displayAdMob();
            } else {
                displayInterstitialFacbookAd();
            }
        }
    }

    public void displayAdMob() {
        // When MainActivity holds an AdMob interstitial, fullADInit is called with this activity
        // and the timer calls are skipped.
        if (MainActivity.getInstance().mInterstitialAd != null) {
            MainActivity.getInstance().fullADInit((Activity) this.context);
            return;
        }
        MainActivity.instance.stopTask();
        MainActivity.instance.StartTimer();
    }

    /**
     * There are three paths. With no ad object, the timer restarts. With an ad not yet loaded,
     * test devices are cleared and a load starts, but the timer does not restart. With a loaded
     * ad, the ad is shown, then the timer restarts.
     */
    public void displayInterstitialFacbookAd() {
        if (MainActivity.getInstance().interstitialFacbookAd != null) {
            if (!MainActivity.getInstance().interstitialFacbookAd.isAdLoaded()) {
                AdSettings.clearTestDevices();
                MainActivity.getInstance().interstitialFacbookAd.loadAd();
                return;
            }
            MainActivity.getInstance().interstitialFacbookAd.show();
            MainActivity.instance.stopTask();
            MainActivity.instance.StartTimer();
            return;
        }
        MainActivity.instance.stopTask();
        MainActivity.instance.StartTimer();
    }

    public void loadAdMobAdervertise() {
        // Only the AdMob container takes space.
        this.mAdView.setVisibility(View.VISIBLE);
        this.facbook_ad_banner.setVisibility(View.GONE);
        this.mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }
        });
        this.mAdView.loadAd(this.adRequest);
    }

    public void loadfacebookAd() {
        // This mirrors loadAdMobAdervertise: only the Facebook container takes space.
        this.mAdView.setVisibility(View.GONE);
        this.facbook_ad_banner.setVisibility(View.VISIBLE);
        // Each call builds a new Facebook banner from the banner id string resource at 50 dp
        // height and adds it to the container before loading.
        com.facebook.ads.AdView adFaceView = new com.facebook.ads.AdView(this.context, getResources().getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        AdSettings.setDebugBuild(true);
        this.facbook_ad_banner.addView(adFaceView);
        adFaceView.loadAd();
    }
}
