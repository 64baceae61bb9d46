/*
 * Finds the set-wallpaper activity's button and preview image under a root view and stores them in
 * its fields; unbind nulls both fields again. No listeners are attached here, because the activity
 * wires the button itself. A second unbind throws IllegalStateException.
 */
package com.obnenix.brahmakumariswallpaper.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnenix.brahmakumariswallpaper.R;

public class SetButtonWallPaperActivity_ViewBinding implements Unbinder {
  private SetButtonWallPaperActivity target;

  public SetButtonWallPaperActivity_ViewBinding(SetButtonWallPaperActivity target) {
    // The window's decor view is the search root, so the activity's layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public SetButtonWallPaperActivity_ViewBinding(SetButtonWallPaperActivity target, View source) {
    this.target = target;

    target.buttonSetWallpaper = Utils.findRequiredViewAsType(source, R.id.buttonSetWallpaper, "field 'buttonSetWallpaper'", Button.class);
    target.imgViewSetWallPaper = Utils.findRequiredViewAsType(source, R.id.imgViewSetWallPaper, "field 'imgViewSetWallPaper'", ImageView.class);
  }

  @Override
  public void unbind() {
    SetButtonWallPaperActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonSetWallpaper = null;
    target.imgViewSetWallPaper = null;
  }
}
