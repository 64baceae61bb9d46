/*
 * Shows one wallpaper drawable, whose resource id comes in the launching intent, and sets it as
 * the device wallpaper when the button is tapped. onCreate binds the views, fixes the orientation,
 * reads the id and then wires the views. The id must be read before initViews, because both the
 * preview and the button handler use selectedWall. Each tap logs an analytics event with the id
 * and reports the result in a toast.
 */
package com.obnenix.brahmakumariswallpaper.activities;

import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnenix.brahmakumariswallpaper.R;
import com.obnenix.brahmakumariswallpaper.firebase.FirebaseAnalyticsEventLogger;
import com.obnenix.brahmakumariswallpaper.firebase.FirebaseEventType;
import com.obnenix.brahmakumariswallpaper.utils.IntentBundleKeys;

import java.io.IOException;

public class SetButtonWallPaperActivity extends AppCompatActivity {

    @BindView(R.id.buttonSetWallpaper)
    Button buttonSetWallpaper;

    @BindView(R.id.imgViewSetWallPaper)
    ImageView imgViewSetWallPaper;

    /**
     * Drawable resource id from the intent extra; 0 when the extra is absent.
     */
    int selectedWall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_button_wall_paper);
        ButterKnife.bind(this);
        setScreenOrientation();
        getIntentData();
        initViews();
    }

    private void setScreenOrientation() {
        // Only on API 26 is the orientation left unspecified; every other version is locked to
        // portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    private void getIntentData() {
        Intent intent = getIntent();
        selectedWall = intent.getIntExtra(IntentBundleKeys.SELECTED_WALLPAPER, 0);
    }

    private void initViews(){

        // The chosen drawable fills the preview as its background.
        imgViewSetWallPaper.setBackgroundResource(selectedWall);

        // A new WallpaperManager is fetched on each tap. The analytics event is logged before the
        // set attempt, so it is recorded whether or not the wallpaper is set.
        buttonSetWallpaper.setOnClickListener(v -> {
            final WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
            Bundle eventBundle = new Bundle();
            eventBundle.putInt("IMAGE ID", selectedWall);
            FirebaseAnalyticsEventLogger.logEvent(this, FirebaseEventType.ACT_SET_WALLPAPER_CLICK, eventBundle);

            try {
                // On IOException the stack trace is printed and the user is told it failed.
                wallpaperManager.setResource(selectedWall);
                Toast.makeText(this, "Wallpaper has been set successfully", Toast.LENGTH_SHORT).show();
            } catch (final IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "Wallpaper could not be set", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
