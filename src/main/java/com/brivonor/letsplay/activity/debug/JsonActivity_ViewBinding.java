/*
 * Sets JsonActivity's toolbar and jsonTextView fields to views found by id under a source view,
 * which is the window's decor view by default, and findRequiredViewAsType checks that each view
 * exists and has the right type. unbind nulls both fields and the target, so a second call throws
 * IllegalStateException.
 */
package com.brivonor.letsplay.activity.debug;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;

public class JsonActivity_ViewBinding implements Unbinder {
  private JsonActivity target;

  public JsonActivity_ViewBinding(JsonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JsonActivity_ViewBinding(JsonActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.jsonToolbar, "field 'toolbar'", Toolbar.class);
    target.jsonTextView = Utils.findRequiredViewAsType(source, R.id.jsonTextView, "field 'jsonTextView'", JsonTextView.class);
  }

  @Override
  public void unbind() {
    JsonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.jsonTextView = null;
  }
}
