/*
 * Connects EditGroupActivity's annotated view fields and click handlers to the views in its
 * layout, and undoes that on unbind. The constructor looks up each view by id in the source view
 * and throws if one is absent. It keeps the two button views so their listeners can be removed
 * later. Clicks on them go through debouncing listeners to saveClicked and onModeButtonClicked.
 */
package com.brivonor.letsplay.activity.group;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;

public class EditGroupActivity_ViewBinding implements Unbinder {
  private EditGroupActivity target;

  private View view2131362722;

  private View view2131362715;

  public EditGroupActivity_ViewBinding(EditGroupActivity target) {
    // The single-argument form uses the activity window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public EditGroupActivity_ViewBinding(final EditGroupActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.editGroupToolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.editGroupRecyclerView, "field 'recyclerView'", RecyclerView.class);
    target.modeTextView = Utils.findRequiredViewAsType(source, R.id.editGroupModeTextView, "field 'modeTextView'", TextView.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.editGroupSearchEditText, "field 'searchEditText'", EditText.class);
    // The description string names the target method, so the error raised for a missing id points
    // to it.
    view = Utils.findRequiredView(source, R.id.editGroupSaveButton, "method 'saveClicked'");
    view2131362722 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.editGroupModeButton, "method 'onModeButtonClicked'");
    view2131362715 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onModeButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EditGroupActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.modeTextView = null;
    target.searchEditText = null;

    // Removing the listeners drops the anonymous classes, which reach the activity through the
    // captured target.
    view2131362722.setOnClickListener(null);
    view2131362722 = null;
    view2131362715.setOnClickListener(null);
    view2131362715 = null;
  }
}
