/*
 * Shows a grid of wallpaper thumbnails for one category chosen by the launching intent and, on a
 * tap, opens the set-wallpaper screen for the full image at the same position. onCreate's order
 * matters: the category is read before initSourceArray picks the array pair, and that pair must
 * exist before initViews builds the adapter. A tap only stores its position and shows an
 * interstitial. The launch happens in onAdDismissed, which reads the stored position and then
 * requests the next interstitial.
 */
package com.obnenix.brahmakumariswallpaper.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.ha.android.util.lib.utils.AdMobAdManager;
import com.obnenix.brahmakumariswallpaper.R;
import com.obnenix.brahmakumariswallpaper.adapters.SetWallPaperAdapter;
import com.obnenix.brahmakumariswallpaper.enums.SetWallPaperTypeEnum;
import com.obnenix.brahmakumariswallpaper.firebase.FirebaseAnalyticsEventLogger;
import com.obnenix.brahmakumariswallpaper.firebase.FirebaseEventType;
import com.obnenix.brahmakumariswallpaper.utils.IntentBundleKeys;
import com.obnenix.brahmakumariswallpaper.utils.ResConstants;

public class WallPaperGridActivity extends AppCompatActivity implements AdMobAdManager.AdsCallbackListener{

    @BindView(R.id.gridView)
    GridView gridView;

    @BindView(R.id.adView)
    AdView adView;

    SetWallPaperTypeEnum setWallPaperTypeEnum;
    SetWallPaperAdapter setWallPaperAdapter;

    /**
     * Parallel arrays: the thumbnail at grid position i stands for the full image imgArray[i]. For
     * example, tapping position 2 launches the set-wallpaper screen with imgArray[2].
     */
    int imgArrayThumbs [];
    int imgArray [];

    /**
     * Written on each tap and read later, when the ad is dismissed.
     */
    int currentPosition = 0;
    AdMobAdManager adMobAdManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_wall_paper);
        ButterKnife.bind(this);
        displayAds();
        setScreenOrientation();
        getBundleData();
        initSourceArray();
        initViews();
    }

    private void displayAds() {
        // The activity passes itself as the ads listener, which is how onAdDismissed gets called.
        adMobAdManager = AdMobAdManager.initiateInterstitialAd(this, this, R.string.ad_interstitial_id);
        AdMobAdManager.initiateBannerAd(adView);
    }

    private void setScreenOrientation() {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    private void initSourceArray(){
        // Only these three categories assign arrays; any other value leaves both arrays unset.
        switch (setWallPaperTypeEnum) {
            case SHIVBABA:
                imgArray = ResConstants.shivBaba;
                imgArrayThumbs = ResConstants.shivBabaThumbs;
                break;
            case BAPDADA:
                imgArray = ResConstants.bapDada;
                imgArrayThumbs = ResConstants.bapDadaThumbs;
                break;
            case MISCELLANEOUS:
                imgArray = ResConstants.miscellaneous;
                imgArrayThumbs = ResConstants.miscellaneousThumbs;
                break;
        }
    }

    private void initViews(){
        setWallPaperAdapter = new SetWallPaperAdapter(this,imgArrayThumbs);
        gridView.setAdapter(setWallPaperAdapter);
        // The wallpaper screen is opened once the interstitial ad is dismissed
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            currentPosition = position;
            adMobAdManager.showInterstitialAd();
        });
    }

    private void launchWallpaperActivity() {
        // The next interstitial is requested before the launch, so a later tap has an ad to show.
        adMobAdManager.loadInterstitialAd(R.string.ad_interstitial_id);
        // Uses the position stored by the last tap, since the click listener itself opens nothing.
        int selectedWallpaperID = imgArray[currentPosition];

        Bundle imageEventBundle = new Bundle();
        imageEventBundle.putInt("IMAGE ID", selectedWallpaperID);
        FirebaseAnalyticsEventLogger.logEvent(this, FirebaseEventType.ACT_IMAGE_CLICK, imageEventBundle);

        Intent intent = new Intent(this, SetButtonWallPaperActivity.class);
        intent.putExtra(IntentBundleKeys.SELECTED_WALLPAPER, selectedWallpaperID);
        startActivity(intent);
    }

    private void getBundleData() {
        Intent intent = getIntent();
        // The serializable extra is cast to the category enum; it is null when the intent lacks
        // the key.
        setWallPaperTypeEnum = (SetWallPaperTypeEnum) intent.getSerializableExtra(IntentBundleKeys.IMAGE_WALLPAPER_SELECTION);
    }

    @Override
    public void onAdDismissed() {
        launchWallpaperActivity();
    }
}
