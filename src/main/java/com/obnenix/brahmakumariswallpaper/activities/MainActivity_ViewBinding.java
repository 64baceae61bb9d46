/*
 * Finds MainActivity's banner ad and eight clickable views under a root view, stores them in the
 * activity's fields, and sends every click on those eight views to the activity's single
 * onClick(View). The one-argument constructor supplies the window's decor view as the root, and
 * the two-argument constructor does the lookups. Each clickable view is also kept in a private
 * field, so unbind can remove its listener after the activity's fields are nulled. unbind may run
 * only once; a second call throws.
 */
package com.obnenix.brahmakumariswallpaper.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.obnenix.brahmakumariswallpaper.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null; a null value means the bindings are already cleared,
   * and that is what unbind checks first.
   */
  private MainActivity target;

  /**
   * Private copies of the clickable views are needed because unbind nulls the matching activity
   * fields before it removes the listeners, so it cannot read the views back from target.
   */
  private View viewBtnWallPaper;

  private View viewBtnBksMoreApps;

  private View viewImgviewTop;

  private View viewImgRateus;

  private View viewImgFeedback;

  private View viewImgShare;

  private View viewImgViewShiva;

  private View viewBtnLiveWallPaper;

  /**
   * The lookups search the whole window, so the activity's layout must already be set, or the
   * required views are not found.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // adView gets no listener, so it is only assigned and needs no private copy for cleanup.
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    // If the id is missing under source, findRequiredView fails with an error that uses this
    // description string; castView then checks that the view is a Button.
    view = Utils.findRequiredView(source, R.id.btnWallPaper, "field 'btnWallPaper' and method 'onClick'");
    target.btnWallPaper = Utils.castView(view, R.id.btnWallPaper, "field 'btnWallPaper'", Button.class);
    viewBtnWallPaper = view;
    // All eight listeners call the same target.onClick, so that method has to tell the views apart
    // from the clicked view it receives. The debouncing base class drops a repeat click that
    // arrives before its reset has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBksMoreApps, "field 'btnBksMoreApps' and method 'onClick'");
    target.btnBksMoreApps = Utils.castView(view, R.id.btnBksMoreApps, "field 'btnBksMoreApps'", Button.class);
    viewBtnBksMoreApps = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgviewTop, "field 'imgviewTop' and method 'onClick'");
    target.imgviewTop = Utils.castView(view, R.id.imgviewTop, "field 'imgviewTop'", ImageView.class);
    viewImgviewTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgRateus, "field 'imgRateus' and method 'onClick'");
    target.imgRateus = Utils.castView(view, R.id.imgRateus, "field 'imgRateus'", ImageView.class);
    viewImgRateus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgFeedback, "field 'imgFeedback' and method 'onClick'");
    target.imgFeedback = Utils.castView(view, R.id.imgFeedback, "field 'imgFeedback'", ImageView.class);
    viewImgFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgShare, "field 'imgShare' and method 'onClick'");
    target.imgShare = Utils.castView(view, R.id.imgShare, "field 'imgShare'", ImageView.class);
    viewImgShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgViewShiva, "field 'imgViewShiva' and method 'onClick'");
    target.imgViewShiva = Utils.castView(view, R.id.imgViewShiva, "field 'imgViewShiva'", ImageView.class);
    viewImgViewShiva = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLiveWallPaper, "field 'btnLiveWallPaper' and method 'onClick'");
    target.btnLiveWallPaper = Utils.castView(view, R.id.btnLiveWallPaper, "field 'btnLiveWallPaper'", Button.class);
    viewBtnLiveWallPaper = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading the field into a local lets this.target be nulled right away, while the activity's
    // fields are still cleared through the local.
    MainActivity target = this.target;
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

    // Removing each listener drops the anonymous class that captured target, so the view no longer
    // refers to the activity through it.
    viewBtnWallPaper.setOnClickListener(null);
    viewBtnWallPaper = null;
    viewBtnBksMoreApps.setOnClickListener(null);
    viewBtnBksMoreApps = null;
    viewImgviewTop.setOnClickListener(null);
    viewImgviewTop = null;
    viewImgRateus.setOnClickListener(null);
    viewImgRateus = null;
    viewImgFeedback.setOnClickListener(null);
    viewImgFeedback = null;
    viewImgShare.setOnClickListener(null);
    viewImgShare = null;
    viewImgViewShiva.setOnClickListener(null);
    viewImgViewShiva = null;
    viewBtnLiveWallPaper.setOnClickListener(null);
    viewBtnLiveWallPaper = null;
  }
}
