/*
 * Binds ImageTypeSelectionActivity's banner, native-ad template and three category buttons by id,
 * sending every button's click to the single target.onClick, which must tell them apart by view
 * id. unbind nulls the fields and detaches the listeners, and may be called only once.
 */
package com.obnenix.brahmakumariswallpaper.activities;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdView;
import com.obnenix.brahmakumariswallpaper.R;

public class ImageTypeSelectionActivity_ViewBinding implements Unbinder {
  private ImageTypeSelectionActivity target;

  private View viewBtnShivBaba;

  private View viewBtnBapDada;

  private View viewBtnMiscellaneous;

  /**
   * Looks views up under the window's decor view, so setContentView must have run first.
   */
  public ImageTypeSelectionActivity_ViewBinding(ImageTypeSelectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImageTypeSelectionActivity_ViewBinding(final ImageTypeSelectionActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view isn't an AdView, so a layout
    // without it fails at bind time.
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    view = Utils.findRequiredView(source, R.id.btnShivBaba, "field 'btnShivBaba' and method 'onClick'");
    target.btnShivBaba = Utils.castView(view, R.id.btnShivBaba, "field 'btnShivBaba'", Button.class);
    viewBtnShivBaba = view;
    // Debounced: after one click, clicks on any debounced view are ignored until a re-enable
    // posted to the main thread runs, so a quick double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBapDada, "field 'btnBapDada' and method 'onClick'");
    target.btnBapDada = Utils.castView(view, R.id.btnBapDada, "field 'btnBapDada'", Button.class);
    viewBtnBapDada = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMiscellaneous, "field 'btnMiscellaneous' and method 'onClick'");
    target.btnMiscellaneous = Utils.castView(view, R.id.btnMiscellaneous, "field 'btnMiscellaneous'", Button.class);
    viewBtnMiscellaneous = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.nativeAdTemplateView = Utils.findRequiredViewAsType(source, R.id.nativeAdTemplateView, "field 'nativeAdTemplateView'", TemplateView.class);
  }

  @Override
  public void unbind() {
    ImageTypeSelectionActivity target = this.target;
    // A null target means unbind already ran; throwing makes a second call visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adView = null;
    target.btnShivBaba = null;
    target.btnBapDada = null;
    target.btnMiscellaneous = null;
    target.nativeAdTemplateView = null;

    // These views are held here too, so their listeners, which capture the target, can be cleared
    // after the target's fields are nulled.
    viewBtnShivBaba.setOnClickListener(null);
    viewBtnShivBaba = null;
    viewBtnBapDada.setOnClickListener(null);
    viewBtnBapDada = null;
    viewBtnMiscellaneous.setOnClickListener(null);
    viewBtnMiscellaneous = null;
  }
}
