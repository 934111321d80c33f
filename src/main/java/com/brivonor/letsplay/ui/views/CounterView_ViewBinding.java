/*
 * Binds CounterView's annotated fields to views in the given source view and sends touch events
 * from both buttons to CounterView.onTouch; unbind reverses every step.
 */
package com.brivonor.letsplay.ui.views;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;

public class CounterView_ViewBinding implements Unbinder {
  private CounterView target;

  private View plusButtonView;

  private View minusButtonView;

  public CounterView_ViewBinding(CounterView target) {
    this(target, target);
  }

  public CounterView_ViewBinding(final CounterView target, View source) {
    this.target = target;

    View view;
    // The required lookups fail at bind time when an id is absent or has the wrong type.
    target.editText = Utils.findRequiredViewAsType(source, R.id.counterViewEditText, "field 'editText'", EditText.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.counterViewTextView, "field 'textView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.counterViewPlusButton, "field 'plusButton' and method 'onTouch'");
    target.plusButton = Utils.castView(view, R.id.counterViewPlusButton, "field 'plusButton'", AppCompatImageView.class);
    // Kept separately so unbind can remove the touch listener after the target's fields have been
    // nulled.
    plusButtonView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.counterViewMinusButton, "field 'minusButton' and method 'onTouch'");
    target.minusButton = Utils.castView(view, R.id.counterViewMinusButton, "field 'minusButton'", AppCompatImageView.class);
    minusButtonView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
  }

  @Override
  public void unbind() {
    CounterView target = this.target;
    // A second unbind throws, because the target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.textView = null;
    target.plusButton = null;
    target.minusButton = null;

    // Removing the listeners stops touches on the buttons from reaching the unbound CounterView.
    plusButtonView.setOnTouchListener(null);
    plusButtonView = null;
    minusButtonView.setOnTouchListener(null);
    minusButtonView = null;
  }
}
