/*
 * Fills each view field of a MainActivity with the view found under its layout id and cast to the
 * field's type, then returns an unbinder that sets those same fields back to null. The bind and
 * unbind lists must name the same fields. The unbinder keeps the target only until its first
 * unbind call.
 */
package com.calnora.threecardmonte.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.calnora.threecardmonte.R;
import com.google.android.gms.ads.AdView;

// Generated code from Butter Knife. Do not modify!
public class MainActivity$$ViewBinder<T extends com.calnora.threecardmonte.activity.MainActivity> implements ViewBinder<T> {
  /**
   * Each view is looked up and then cast using the same id and a description naming the field, so
   * a missing view or a view of another type is reported against that field. The unbinder is
   * created before any lookup and receives the target, so it is ready to be returned after the
   * last assignment.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.relativeLayoutParent, "field 'relativeLayoutParent'");
    target.relativeLayoutParent = (RelativeLayout) finder.castView(view, R.id.relativeLayoutParent, "field 'relativeLayoutParent'");
    view = finder.findRequiredView(source, R.id.btnDeal, "field 'btnDeal'");
    target.btnDeal = (ImageView) finder.castView(view, R.id.btnDeal, "field 'btnDeal'");
    view = finder.findRequiredView(source, R.id.btnCoin_10, "field 'btnCoin_10'");
    target.btnCoin_10 = (ImageView) finder.castView(view, R.id.btnCoin_10, "field 'btnCoin_10'");
    view = finder.findRequiredView(source, R.id.btnCoin_50, "field 'btnCoin_50'");
    target.btnCoin_50 = (ImageView) finder.castView(view, R.id.btnCoin_50, "field 'btnCoin_50'");
    view = finder.findRequiredView(source, R.id.btnCoin_100, "field 'btnCoin_100'");
    target.btnCoin_100 = (ImageView) finder.castView(view, R.id.btnCoin_100, "field 'btnCoin_100'");
    view = finder.findRequiredView(source, R.id.btnCoin_500, "field 'btnCoin_500'");
    target.btnCoin_500 = (ImageView) finder.castView(view, R.id.btnCoin_500, "field 'btnCoin_500'");
    view = finder.findRequiredView(source, R.id.btnCoin_1000, "field 'btnCoin_1000'");
    target.btnCoin_1000 = (ImageView) finder.castView(view, R.id.btnCoin_1000, "field 'btnCoin_1000'");
    view = finder.findRequiredView(source, R.id.btnReset, "field 'btnReset'");
    target.btnReset = (ImageView) finder.castView(view, R.id.btnReset, "field 'btnReset'");
    view = finder.findRequiredView(source, R.id.txtViewCurrentBalance, "field 'txtViewCurrentBalance'");
    target.txtViewCurrentBalance = (TextView) finder.castView(view, R.id.txtViewCurrentBalance, "field 'txtViewCurrentBalance'");
    view = finder.findRequiredView(source, R.id.txtViewDealBalance, "field 'txtViewDealBalance'");
    target.txtViewDealBalance = (TextView) finder.castView(view, R.id.txtViewDealBalance, "field 'txtViewDealBalance'");
    view = finder.findRequiredView(source, R.id.imageViewAlert, "field 'imageViewAlert'");
    target.imageViewAlert = (ImageView) finder.castView(view, R.id.imageViewAlert, "field 'imageViewAlert'");
    view = finder.findRequiredView(source, R.id.btnHelp, "field 'btnHelp'");
    target.btnHelp = (ImageView) finder.castView(view, R.id.btnHelp, "field 'btnHelp'");
    view = finder.findRequiredView(source, R.id.adView, "field 'adView'");
    target.adView = (AdView) finder.castView(view, R.id.adView, "field 'adView'");
    return unbinder;
  }

  /**
   * The unbinder comes from this protected method rather than direct construction, so a subclass
   * binder can return its own InnerUnbinder subclass that clears further fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound activity from bind until the first unbind, then drops it.
   */
  protected static class InnerUnbinder<T extends com.calnora.threecardmonte.activity.MainActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Unbinding works once only. The first call clears the fields and nulls the stored target, so
     * any later call finds target null and throws IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every field that bind assigned, in the same order. A field added to bind but not here
     * would still point at its view after unbinding.
     */
    protected void unbind(T target) {
      target.relativeLayoutParent = null;
      target.btnDeal = null;
      target.btnCoin_10 = null;
      target.btnCoin_50 = null;
      target.btnCoin_100 = null;
      target.btnCoin_500 = null;
      target.btnCoin_1000 = null;
      target.btnReset = null;
      target.txtViewCurrentBalance = null;
      target.txtViewDealBalance = null;
      target.imageViewAlert = null;
      target.btnHelp = null;
      target.adView = null;
    }
  }
}
