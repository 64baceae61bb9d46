/*
 * Binds AboutActivity's views by id into its fields and routes clicks on the update and other-apps
 * views to target.onClick; unbind reverses both. Required lookups throw if a view is missing from
 * the layout.
 */
package com.obnenix.brahmakumariswallpaper.activities;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnenix.brahmakumariswallpaper.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View viewCheckForUpdate;

  private View viewOtherApps;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set.
   */
  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    target.txtRights = Utils.findRequiredViewAsType(source, R.id.txtRights, "field 'txtRights'", TextView.class);
    // The view is also kept in its own field so unbind can detach its listener after the target's
    // fields are nulled.
    view = Utils.findRequiredView(source, R.id.checkForUpdate, "field 'checkForUpdate' and method 'onClick'");
    target.checkForUpdate = Utils.castView(view, R.id.checkForUpdate, "field 'checkForUpdate'", TextView.class);
    viewCheckForUpdate = view;
    // Drops further clicks, on any debounced view, until the main thread has run a posted
    // re-enable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.otherApps, "field 'otherApps' and method 'onClick'");
    target.otherApps = Utils.castView(view, R.id.otherApps, "field 'otherApps'", TextView.class);
    viewOtherApps = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.version = null;
    target.txtRights = null;
    target.checkForUpdate = null;
    target.otherApps = null;
    target.listView = null;

    // Clearing listeners drops the anonymous classes' references to the target.
    viewCheckForUpdate.setOnClickListener(null);
    viewCheckForUpdate = null;
    viewOtherApps.setOnClickListener(null);
    viewOtherApps = null;
  }
}
