/*
 * Shows a bottom sheet asking whether to leave. Yes finishes the host activity, and no only closes
 * the sheet. A native ad passed in at construction fills a template view. When the ad is null, the
 * template is hidden and the button row gets a bottom margin instead.
 */
package com.obnenix.brahmakumariswallpaper.dailogs;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obnenix.brahmakumariswallpaper.R;

public class ExitDialog extends BottomSheetDialog {

    Activity activity;
    NativeAd nativeAd;

    public ExitDialog(@NonNull Activity activity, NativeAd nativeAd) {
        super(activity, R.style.BottomSheetDialog);
        this.activity = activity;
        this.nativeAd = nativeAd;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView, because the platform rejects
        // feature requests once content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.exit_dailog);

        Button btnYes = findViewById(R.id.btn_yes);
        Button btnNo = findViewById(R.id.btn_no);
        LinearLayout linearLayoutButtons = findViewById(R.id.linearLayoutButtons);
        // Finishing the activity tears down the screen that owns this dialog.
        btnYes.setOnClickListener(v -> activity.finish());

        btnNo.setOnClickListener(v -> dismiss());

        TemplateView template = findViewById(R.id.native_ad_template);
        if(nativeAd == null){
            template.setVisibility(View.GONE);
            // These params replace the row's existing ones, so width and height are set again
            // along with the bottom margin. The margin is 70 raw pixels, not dp.
            LinearLayout.LayoutParams params = new  LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, 70);
            linearLayoutButtons.setLayoutParams(params);
        }else {
            template.setVisibility(View.VISIBLE);
            template.setNativeAd(nativeAd);
        }
    }

}
