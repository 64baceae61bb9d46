/*
 * About screen. onCreate binds the views, sets the orientation and then fills them in: a version
 * label read from the package manager, and a list of other apps whose row positions index
 * AboutAdapter.appLinks. Two clickable labels either run the shared version update check or open a
 * developer page in the store through an ACTION_VIEW intent.
 */
package com.obnenix.brahmakumariswallpaper.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ha.android.util.lib.versionUpdate.VersionUpdateCheck;
import com.obnenix.brahmakumariswallpaper.R;
import com.obnenix.brahmakumariswallpaper.adapters.AboutAdapter;

/**
 * Shows the app's version, the maker's other apps and the update check.
 */
public class AboutActivity extends AppCompatActivity {

    @BindView(R.id.version)
    TextView version;

    @BindView(R.id.txtRights)
    TextView txtRights;

    @BindView(R.id.checkForUpdate)
    TextView checkForUpdate;

    @BindView(R.id.otherApps)
    TextView otherApps;

    @BindView(R.id.listView)
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Must come after setContentView; if it is skipped, the bound fields stay null and
        // initViews fails.
        ButterKnife.bind(this);
        setScreenOrientation();
        initViews();
    }

    private void setScreenOrientation() {
        // The orientation is left unspecified on API 26 only, and every other level is locked to
        // portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    private void initViews() {
        try {
            version.setText("Version " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("AboutActivity", "Exception:" + e.getMessage());
        }
        listView.setAdapter(new AboutAdapter(this));
        // The clicked position indexes appLinks directly, so the adapter's rows and appLinks must
        // keep the same count and order. For example, tapping row 1 opens appLinks[1].
        listView.setOnItemClickListener((parent, view, position, id) -> openLink(AboutAdapter.appLinks[position]));
    }

    /**
     * Any string parses to a Uri, and startActivity throws if no installed app handles the link.
     */
    private void openLink(String link) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    @OnClick({R.id.checkForUpdate, R.id.otherApps})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.checkForUpdate:
                // The same build type and code as MainActivity's check, from the About screen.
                VersionUpdateCheck.checkForVersionUpdate(this, true, null, "release", 12);
                break;
            case R.id.otherApps:
                openLink("https://play.google.com/store/apps/developer?id=obnenix");
                break;
        }
    }
}
