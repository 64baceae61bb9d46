/*
 * Runs the app's main menu: binds its views, loads a banner and a native ad, starts a version
 * check and plays a scale-in animation on the central image. Menu clicks all arrive at onClick,
 * which mostly logs an analytics event and opens the matching screen, share sheet, rating flow,
 * feedback mail or live-wallpaper picker. Back and the top image both open an exit dialog that
 * shows the most recent native ad, and onDestroy releases that ad.
 */
package com.obnenix.brahmakumariswallpaper.activities;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;
import com.ha.android.util.lib.utils.AdMobAdManager;
import com.ha.android.util.lib.utils.AlertDialogUtils;
import com.ha.android.util.lib.utils.EmailFeedBack;
import com.ha.android.util.lib.utils.RateMyApplication;
import com.ha.android.util.lib.utils.ShareContent;
import com.ha.android.util.lib.versionUpdate.VersionUpdateCheck;
import com.obnenix.brahmakumariswallpaper.R;
import com.obnenix.brahmakumariswallpaper.dailogs.ExitDialog;
import com.obnenix.brahmakumariswallpaper.firebase.FirebaseAnalyticsEventLogger;
import com.obnenix.brahmakumariswallpaper.firebase.FirebaseEventType;
import com.obnenix.brahmakumariswallpaper.service.LiveWallpaperService;

public class MainActivity extends AppCompatActivity {

    /**
     * Created while the activity is constructed on the main thread, so posted animation work runs
     * on the UI thread.
     */
    Handler handler = new Handler();

    @BindView(R.id.imgviewTop)
    ImageView imgviewTop;

    @BindView(R.id.btnWallPaper)
    Button btnWallPaper;

    @BindView(R.id.btnLiveWallPaper)
    Button btnLiveWallPaper;

    @BindView(R.id.imgViewShiva)
    ImageView imgViewShiva;

    @BindView(R.id.imgRateus)
    ImageView imgRateus;

    @BindView(R.id.imgFeedback)
    ImageView imgFeedback;

    @BindView(R.id.btnBksMoreApps)
    Button btnBksMoreApps;

    @BindView(R.id.adView)
    AdView adView;

    @BindView(R.id.imgShare)
    ImageView imgShare;

    Animation animFadeIn;

    Animation fadeIn = new AlphaAnimation(0, 1);

    /**
     * Start and end scale for the central image; the end value is replaced in initConstants from a
     * resource before the first animation.
     */
    static float SHIVA_ANIM_FROM = 0.1f;

    static float SHIVA_ANIM_TO = 1f;

    /**
     * Most recently loaded native ad, or null until one arrives; handed to the exit dialog and
     * destroyed in onDestroy.
     */
    NativeAd nativeAdObject;

    private boolean isBackKeyPressedOnceForExit;

    private int BACK_PRESS_TIMER = 3500;

    Handler backPressHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must come before displayAds and the animation, which use the bound views.
        ButterKnife.bind(this);

        setScreenOrientation();

        displayAds();

        // initConstants runs before initViews so the first scale animation ends at the resource
        // size.
        initConstants();

        initViews();

        checkVersionUpdate();

        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_righ);

    }

    private void displayAds() {

        try {
            // A failure here is caught so the screen still opens; the user sees a toast, analytics
            // gets the message, and native ads still load.
            AdMobAdManager.initiateBannerAd(adView);
        } catch (Exception e) {
            Toast.makeText(this, "Something went wrong. Please send an email to the developer from main menu solve the issue.", Toast.LENGTH_LONG).show();
            Bundle params = new Bundle();
            params.putString("ERROR_AT", "MainActivity -> onCreate -> catch{}");
            params.putString("ERROR_MESSAGE", e.getMessage());
            FirebaseAnalyticsEventLogger.logEvent(this, FirebaseEventType.EXCEPTION_LOGGER_APP_WISE, params);
            Log.e("MainActivity", "Exception:" + e.getMessage());
        }

        initNativeAds();

    }

    private void initNativeAds() {
        // The initialization callback is empty; the ad load below is started without waiting for
        // it.
        MobileAds
                .initialize(
                        this,
                        initializationStatus -> {
                        });
        // The ad unit id comes from the ad_native_id string resource.
        final AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.ad_native_id));

        AdListener adListener =
                new AdListener() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        super.onAdFailedToLoad(adError);
                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                    }
                };
        builder.withAdListener(adListener);
        builder
                .forNativeAd(
                        nativeAdObject -> {
                            // keep the loaded ad for the exit dialog; an ad it replaces, or one
                            // that arrives after the screen is destroyed, is destroyed
                            if (isDestroyed()) {
                                nativeAdObject.destroy();
                                return;
                            }
                            if (this.nativeAdObject != null) {
                                this.nativeAdObject.destroy();
                            }
                            this.nativeAdObject = nativeAdObject;
                        });
        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    private void showBottomSheetDialog() {
        // nativeAdObject may still be null if no ad has loaded yet; ExitDialog receives it as is.
        ExitDialog exitDialog = new ExitDialog(this, nativeAdObject);
        exitDialog.show();
        exitDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void checkVersionUpdate() {
        // Main-menu mode with no listener; release is not production, so the QA file is fetched,
        // and 12 is compared as this build's code.
        VersionUpdateCheck.checkForVersionUpdate(MainActivity.this, false, null, "release", 12);
    }

    private void setScreenOrientation() {
        // Only API 26 leaves orientation unspecified; every other level is locked to portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    private void initConstants() {
        TypedValue outValue = new TypedValue();
        // Reads the imgShivSize resource with references resolved and stores it as the scale
        // target.
        getResources().getValue(R.integer.imgShivSize, outValue, true);
        SHIVA_ANIM_TO = outValue.getFloat();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    private void initViews() {
        animFadeIn = AnimationUtils.loadAnimation(this, R.anim.anim_alpha);

        fadeIn.setInterpolator(new AccelerateInterpolator());
        fadeIn.setDuration(500);

        AnimationSet animation = new AnimationSet(false);
        animation.addAnimation(fadeIn);

        animateMenus();
    }

    @Override
    public void onBackPressed() {

        // Back never closes the screen directly; it always opens the exit dialog.
        showBottomSheetDialog();
    }

    private void animateMenus() {
        // After 100 ms the image is made visible and both axes scale together from 0.1 to
        // SHIVA_ANIM_TO over 2 s; tapping the image reruns this from the start size.
        handler.postDelayed(() -> {
            imgViewShiva.setVisibility(View.VISIBLE);

            AnimatorSet animSetXY = new AnimatorSet();

            ObjectAnimator x = ObjectAnimator.ofFloat(imgViewShiva,
                    "scaleX", SHIVA_ANIM_FROM, SHIVA_ANIM_TO);

            ObjectAnimator y = ObjectAnimator.ofFloat(imgViewShiva,
                    "scaleY", SHIVA_ANIM_FROM, SHIVA_ANIM_TO);

            animSetXY.playTogether(x, y);
            animSetXY.setDuration(2000);
            animSetXY.start();
        }, 100);
    }

    /**
     * One handler serves all eight ids listed here.
     */
    @OnClick({R.id.btnWallPaper,
            R.id.btnLiveWallPaper,
            R.id.imgRateus,
            R.id.imgShare,
            R.id.btnBksMoreApps,
            R.id.imgFeedback,
            R.id.imgViewShiva
            , R.id.imgviewTop})
    public void onClick(View v) {

        // The switch picks the action by view id; an id with no case does nothing.
        switch (v.getId()) {
            case R.id.btnWallPaper:
                FirebaseAnalyticsEventLogger.logEvent(this, FirebaseEventType.ACT_WP_IMAGE_TYPE);
                Intent intent = new Intent(this, ImageTypeSelectionActivity.class);
                startActivity(intent);
                break;
            // Unlike the other menu cases, no analytics event is logged here.
            case R.id.btnLiveWallPaper:
                launchWallPaperService();
                break;
            case R.id.imgRateus:
                FirebaseAnalyticsEventLogger.logEvent(this, FirebaseEventType.ACT_RATE_US);
                RateMyApplication.rateMyApplication(MainActivity.this);
                break;
            case R.id.imgShare:
                FirebaseAnalyticsEventLogger.logEvent(this, FirebaseEventType.ACT_SHARE);
                // The share text ends with a store link built from this package name.
                String shareMessage = "Excellent Android App - "
                        + getResources().getString(R.string.app_name)
                        + ". Try it - https://play.google.com/store/apps/details?id=" + getPackageName();

                ShareContent.shareContent(this, shareMessage, "Share via", R.string.app_name);

                break;
            case R.id.btnBksMoreApps:
                FirebaseAnalyticsEventLogger.logEvent(this, FirebaseEventType.ACT_WP_MORE_APPS);
                Intent moreAppsIntent = new Intent(this, AboutActivity.class);
                startActivity(moreAppsIntent);
                break;
            case R.id.imgFeedback: {
                FirebaseAnalyticsEventLogger.logEvent(this, FirebaseEventType.ACT_FEEDBACK);
                // Only the positive callback is supplied; it starts the feedback email with the
                // fixed version label 1.12.
                AlertDialogUtils.displayAlertDialog(MainActivity.this,"Share Feedback","Please choose any one of the mail only to give feedback",
                        "OK","","",new AlertDialogUtils.AlertDialogListener() {
                    @Override
                    public void onPositiveBtnClick() {
                        EmailFeedBack.emailFeedBack(MainActivity.this, R.string.app_name,"1.12");
                    }
                });
            }


                break;
            case R.id.imgViewShiva:
                animateMenus();
                break;
            // The top image behaves like Back and opens the exit dialog.
            case R.id.imgviewTop:
                onBackPressed();
                break;
        }
    }

    /**
     * Both branches hand the intent to the system; if no activity handles the action,
     * startActivity throws ActivityNotFoundException.
     */
    private void launchWallPaperService() {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // 4.1 can go directly to preview screen
            intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    new ComponentName(this,
                            LiveWallpaperService.class));
        } else {
            // older versions open the live wallpaper chooser
            intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
        }
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Destroying the held ad before super releases its resources; ads that load later are
        // caught by the isDestroyed check in forNativeAd.
        if (nativeAdObject != null) {
            nativeAdObject.destroy();
        }
        super.onDestroy();
    }

}
