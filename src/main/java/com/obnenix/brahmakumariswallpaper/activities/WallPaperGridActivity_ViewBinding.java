/*
 * Finds the grid activity's GridView and banner AdView under a root view and stores them in its
 * fields; unbind nulls them again. No listeners are attached here, and a second unbind throws
 * IllegalStateException.
 */
package com.obnenix.brahmakumariswallpaper.activities;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.obnenix.brahmakumariswallpaper.R;

public class WallPaperGridActivity_ViewBinding implements Unbinder {
  private WallPaperGridActivity target;

  public WallPaperGridActivity_ViewBinding(WallPaperGridActivity target) {
    // The window's decor view is the search root, so both views must already be in the layout that
    // was set.
    this(target, target.getWindow().getDecorView());
  }

  public WallPaperGridActivity_ViewBinding(WallPaperGridActivity target, View source) {
    this.target = target;

    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
  }

  @Override
  public void unbind() {
    WallPaperGridActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
    target.adView = null;
  }
}
