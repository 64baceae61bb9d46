/*
 * Category menu. onCreate binds the views, sets the orientation, loads a banner into adView and
 * requests one native ad for the template view. Each of the three buttons goes through
 * openWallPaperGrid. It logs that button's analytics event and then starts WallPaperGridActivity
 * with the matching SetWallPaperTypeEnum, put as a serializable extra under
 * IntentBundleKeys.IMAGE_WALLPAPER_SELECTION.
 */
package com.obnenix.brahmakumariswallpaper.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ha.android.util.lib.utils.AdMobAdManager;
import com.obnenix.brahmakumariswallpaper.R;
import com.obnenix.brahmakumariswallpaper.enums.SetWallPaperTypeEnum;
import com.obnenix.brahmakumariswallpaper.firebase.FirebaseAnalyticsEventLogger;
import com.obnenix.brahmakumariswallpaper.firebase.FirebaseEventType;
import com.obnenix.brahmakumariswallpaper.utils.IntentBundleKeys;

/**
 * Lets the user pick a wallpaper category and opens its grid.
 */
public class ImageTypeSelectionActivity extends AppCompatActivity {

    @BindView(R.id.adView)
    AdView adView;

    @BindView(R.id.btnShivBaba)
    Button btnShivBaba;

    @BindView(R.id.btnBapDada)
    Button btnBapDada;

    @BindView(R.id.btnMiscellaneous)
    Button btnMiscellaneous;

    @BindView(R.id.nativeAdTemplateView)
    TemplateView nativeAdTemplateView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_type_selection);
        // Binding must come before initiateBannerAd and initNativeAds, because both use the bound
        // adView and template view.
        ButterKnife.bind(this);
        setScreenOrientation();
        AdMobAdManager.initiateBannerAd(adView);
        initNativeAds();
    }

    private void setScreenOrientation() {
        // API 26 alone gets an unspecified orientation, and every other level is locked to
        // portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    private void initNativeAds() {
        // The native unit id comes from a string resource. The forNativeAd callback hands each
        // loaded ad to the template view, and the ad is not kept in a field.
        AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.ad_native_id))
                .forNativeAd(nativeAd -> nativeAdTemplateView.setNativeAd(nativeAd))
                .build();
        // One request is sent. What the template shows before an ad arrives comes from the layout.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    @OnClick({R.id.btnShivBaba, R.id.btnBapDada, R.id.btnMiscellaneous})
    public void onClick(View v) {
        // Each case pairs one analytics event with one wallpaper type, and the flow test expects
        // the buttons in the order of SetWallPaperTypeEnum.values().
        switch (v.getId()) {
            case R.id.btnShivBaba:
                openWallPaperGrid(FirebaseEventType.ACT_SB, SetWallPaperTypeEnum.SHIVBABA);
                break;
            case R.id.btnBapDada:
                openWallPaperGrid(FirebaseEventType.ACT_BB, SetWallPaperTypeEnum.BAPDADA);
                break;
            case R.id.btnMiscellaneous:
                openWallPaperGrid(FirebaseEventType.ACT_MISC, SetWallPaperTypeEnum.MISCELLANEOUS);
                break;
        }
    }

    private void openWallPaperGrid(FirebaseEventType eventType, SetWallPaperTypeEnum wallPaperType) {
        // The event is logged before startActivity, so it is recorded even if starting the grid
        // throws.
        FirebaseAnalyticsEventLogger.logEvent(this, eventType);
        Intent intent = new Intent(this, WallPaperGridActivity.class);
        // The enum travels as a Serializable extra, so the receiving screen must read it with
        // getSerializableExtra.
        intent.putExtra(IntentBundleKeys.IMAGE_WALLPAPER_SELECTION, wallPaperType);
        startActivity(intent);
    }
}
