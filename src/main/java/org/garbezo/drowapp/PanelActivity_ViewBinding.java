/*
 * Connects a PanelActivity to its layout: views are looked up by id under a given root, assigned
 * to the activity's fields, and given listeners that forward clicks, editor actions, long presses
 * and touches to the activity's handler methods. unbind reverses this by clearing the fields and
 * listeners, and can run only once per binding.
 */
package org.garbezo.drowapp;

import android.annotation.SuppressLint;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PanelActivity_ViewBinding implements Unbinder {
  private PanelActivity target;

  private View configButton;

  private View textCommonView;

  private View textDrowView;

  @UiThread
  public PanelActivity_ViewBinding(PanelActivity target) {
    // Without an explicit root, lookups search the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public PanelActivity_ViewBinding(final PanelActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail if the id is absent or the view has the wrong type.
    target.panel = Utils.findRequiredViewAsType(source, R.id.panel, "field 'panel'", ViewGroup.class);
    target.resultPoints = Utils.findRequiredViewAsType(source, R.id.browseResults, "field 'resultPoints'", ViewGroup.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.config, "method 'config'");
    configButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.config(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textCommon, "method 'translate'");
    textCommonView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Only the action id reaches the activity; its return value decides whether the action
        // counts as handled.
        return target.translate(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.textDrow, "method 'copyToClipboard' and method 'closeKeyboard'");
    textDrowView = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.copyToClipboard();
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        // closeKeyboard returns false, so the touch still reaches the field's normal handling,
        // including the long press that copies text.
        return target.closeKeyboard();
      }
    });
    // The order here fixes the indices the activity uses: Drow at 0, Common at 1.
    target.texts = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.textDrow, "field 'texts'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.textCommon, "field 'texts'", EditText.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    PanelActivity target = this.target;
    // A second unbind throws because the target reference is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.panel = null;
    target.resultPoints = null;
    target.progress = null;
    target.texts = null;

    // Listeners are removed so the views stop referring to the activity.
    configButton.setOnClickListener(null);
    configButton = null;
    ((TextView) textCommonView).setOnEditorActionListener(null);
    textCommonView = null;
    textDrowView.setOnLongClickListener(null);
    textDrowView.setOnTouchListener(null);
    textDrowView = null;
  }
}
