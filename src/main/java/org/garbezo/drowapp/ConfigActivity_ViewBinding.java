/*
 * Wires a ConfigActivity to its layout for ButterKnife. The constructor looks up every option view
 * and stores the views in the activity's list fields. It then attaches one click listener per
 * handler method and loads the fonts and fade animation the activity uses. Views given a listener
 * are remembered in clickViews so that unbind can detach them. unbind may be called once, after
 * which the activity's view fields are null again.
 */
package org.garbezo.drowapp;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.res.ResourcesCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import java.util.ArrayList;
import java.util.List;

public class ConfigActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private ConfigActivity target;

  /**
   * Every view given a click listener, one entry per id passed to listen, so unbind removes
   * exactly those listeners.
   */
  private final List<View> clickViews = new ArrayList<>();

  @UiThread
  public ConfigActivity_ViewBinding(ConfigActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfigActivity_ViewBinding(final ConfigActivity target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field if the id is missing or the view is not an
    // ImageView, so the layout must hold all eight pictures; the list keeps the order written
    // here.
    target.symmViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.symmetric1, "field 'symmViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.symmetric2, "field 'symmViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.symmetric3, "field 'symmViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.symmetric4, "field 'symmViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.spider1, "field 'symmViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.spider2, "field 'symmViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.spider3, "field 'symmViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.spider4, "field 'symmViews'", ImageView.class));
    // Font choices are bound as plain views, with no type check, unlike the picture and text
    // lists.
    target.fontViews = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.fontAngular, "field 'fontViews'"),
        Utils.findRequiredView(source, R.id.fontRounded, "field 'fontViews'"));
    target.shapeViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.shapeOctagon, "field 'shapeViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.shapeCircle, "field 'shapeViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.shapeTransparent, "field 'shapeViews'", TextView.class));
    target.shapeSmallViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.shapeOctagonSmall, "field 'shapeSmallViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.shapeCircleSmall, "field 'shapeSmallViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.shapeTransparentSmall, "field 'shapeSmallViews'", TextView.class));
    target.fadeViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.showRunes, "field 'fadeViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.fadeRunes, "field 'fadeViews'", TextView.class));
    target.themeViews = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.colorRed, "field 'themeViews'"),
        Utils.findRequiredView(source, R.id.colorYellow, "field 'themeViews'"),
        Utils.findRequiredView(source, R.id.colorBlue, "field 'themeViews'"),
        Utils.findRequiredView(source, R.id.colorPurple, "field 'themeViews'"),
        Utils.findRequiredView(source, R.id.colorGreen, "field 'themeViews'"),
        Utils.findRequiredView(source, R.id.colorOrange, "field 'themeViews'"));
    // fadeRunes is bound a second time on its own, so the same view is both the last entry of
    // fadeViews and fadeView.
    target.fadeView = Utils.findRequiredView(source, R.id.fadeRunes, "field 'fadeView'");

    // One debouncing listener serves every view that calls the same method.
    listen(source, "endConfig", new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endConfig(p0);
      }
    }, R.id.done);
    listen(source, "prefSymmetry", new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.prefSymmetry(p0);
      }
    }, R.id.symmetric1, R.id.symmetric2, R.id.symmetric3, R.id.symmetric4, R.id.spider1, R.id.spider2, R.id.spider3, R.id.spider4);
    listen(source, "prefFont", new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.prefFont(p0);
      }
    }, R.id.fontAngular, R.id.fontRounded);
    listen(source, "prefShape", new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.prefShape(p0);
      }
    }, R.id.shapeOctagon, R.id.shapeCircle, R.id.shapeTransparent);
    listen(source, "prefShapeSmall", new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other handlers, prefShapeSmall takes a TextView, so the clicked view is cast
        // first; a view of another type fails with a message naming the methods and the parameter.
        target.prefShapeSmall(Utils.castParam(p0, "doClick", 0, "prefShapeSmall", 0, TextView.class));
      }
    }, R.id.shapeOctagonSmall, R.id.shapeCircleSmall, R.id.shapeTransparentSmall);
    listen(source, "prefHiding", new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.prefHiding(p0);
      }
    }, R.id.showRunes, R.id.fadeRunes);
    listen(source, "prefColor", new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.prefColor(p0);
      }
    }, R.id.colorRed, R.id.colorYellow, R.id.colorBlue, R.id.colorPurple, R.id.colorGreen, R.id.colorOrange);

    // Fonts and the animation are resources rather than views, so they are loaded from the source
    // view's context and unbind leaves them in place.
    Context context = source.getContext();
    target.angular = ResourcesCompat.getFont(context, R.font.drow_angular);
    target.rounded = ResourcesCompat.getFont(context, R.font.drow_rounded);
    target.fading = AnimationUtils.loadAnimation(context, R.anim.fade_loop);
  }

  /**
   * Looks up each id as a required view, with the method name in the failure message, then gives
   * it the shared listener and records it; passing no ids does nothing.
   */
  private void listen(View source, String method, View.OnClickListener listener, int... ids) {
    for (int id : ids) {
      View view = Utils.findRequiredView(source, id, "method '" + method + "'");
      view.setOnClickListener(listener);
      clickViews.add(view);
    }
  }

  /**
   * Subclasses overriding unbind must call this version so the view fields and listeners are still
   * released.
   */
  @Override
  @CallSuper
  public void unbind() {
    ConfigActivity target = this.target;
    // A second unbind fails here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.symmViews = null;
    target.fontViews = null;
    target.shapeViews = null;
    target.shapeSmallViews = null;
    target.fadeViews = null;
    target.themeViews = null;
    target.fadeView = null;

    // Removes only the listeners that listen attached, then empties the list so this binding no
    // longer holds the views.
    for (View view : clickViews)
      view.setOnClickListener(null);
    clickViews.clear();
  }
}
