package com.obnenix.brahmakumariswallpaper.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.obnenix.brahmakumariswallpaper.R;

/**
 * Binds MainActivity's fields and routes every listed view's clicks to its single onClick(View),
 * which must tell the sources apart by view.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Each view field keeps the view that got a listener so unbind can detach it after the target's
   * fields are cleared.
   */
  private View view2131296417;

  private View view2131296421;

  private View view2131296630;

  private View view2131296609;

  private View view2131296611;

  private View view2131296608;

  private View view2131296588;

  private View view2131296418;

  public MainActivity_ViewBinding(MainActivity target) {
    // Binding against the decor view means setContentView must already have run, or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each required view must exist in the layout with the expected type, or binding throws with
    // the quoted field name.
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    view = Utils.findRequiredView(source, R.id.btnWallPaper, "field 'btnWallPaper' and method 'onClick'");
    target.btnWallPaper = Utils.castView(view, R.id.btnWallPaper, "field 'btnWallPaper'", Button.class);
    view2131296417 = view;
    // The debouncing listener drops a click that arrives right after another, so a double tap
    // calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBksMoreApps, "field 'btnBksMoreApps' and method 'onClick'");
    target.btnBksMoreApps = Utils.castView(view, R.id.btnBksMoreApps, "field 'btnBksMoreApps'", Button.class);
    view2131296421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgviewTop, "field 'imgviewTop' and method 'onClick'");
    target.imgviewTop = Utils.castView(view, R.id.imgviewTop, "field 'imgviewTop'", ImageView.class);
    view2131296630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgRateus, "field 'imgRateus' and method 'onClick'");
    target.imgRateus = Utils.castView(view, R.id.imgRateus, "field 'imgRateus'", ImageView.class);
    view2131296609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgFeedback, "field 'imgFeedback' and method 'onClick'");
    target.imgFeedback = Utils.castView(view, R.id.imgFeedback, "field 'imgFeedback'", ImageView.class);
    view2131296611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgShare, "field 'imgShare' and method 'onClick'");
    target.imgShare = Utils.castView(view, R.id.imgShare, "field 'imgShare'", ImageView.class);
    view2131296608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgViewShiva, "field 'imgViewShiva' and method 'onClick'");
    target.imgViewShiva = Utils.castView(view, R.id.imgViewShiva, "field 'imgViewShiva'", ImageView.class);
    view2131296588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLiveWallPaper, "field 'btnLiveWallPaper' and method 'onClick'");
    target.btnLiveWallPaper = Utils.castView(view, R.id.btnLiveWallPaper, "field 'btnLiveWallPaper'", Button.class);
    view2131296418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind call is an error, not a no-op, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adView = null;
    target.btnWallPaper = null;
    target.btnBksMoreApps = null;
    target.imgviewTop = null;
    target.imgRateus = null;
    target.imgFeedback = null;
    target.imgShare = null;
    target.imgViewShiva = null;
    target.btnLiveWallPaper = null;

    // Detaching listeners stops the anonymous listeners, which capture target, from keeping the
    // activity reachable through its views.
    view2131296417.setOnClickListener(null);
    view2131296417 = null;
    view2131296421.setOnClickListener(null);
    view2131296421 = null;
    view2131296630.setOnClickListener(null);
    view2131296630 = null;
    view2131296609.setOnClickListener(null);
    view2131296609 = null;
    view2131296611.setOnClickListener(null);
    view2131296611 = null;
    view2131296608.setOnClickListener(null);
    view2131296608 = null;
    view2131296588.setOnClickListener(null);
    view2131296588 = null;
    view2131296418.setOnClickListener(null);
    view2131296418 = null;
  }
}
