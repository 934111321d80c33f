/*
 * Binds the group-editing screen: six views plus a nested binding for an included search layout,
 * all under a RelativeLayout root. inflate builds R.layout.activity_edit_group and passes the root
 * to bind. bind looks up each id in field order. For the include, it hands the found view to
 * SearchEditTextBinding.bind, so the search layout's views are reached through
 * editGroupSearchEditText rather than directly. A missing id stops binding with a
 * NullPointerException naming it; otherwise every field is set once in the private constructor.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class ActivityEditGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FancyButton editGroupModeButton;

  @NonNull
  public final TextView editGroupModeTextView;

  /**
   * A RelativeLayout child inside the tree, separate from rootView; it is the one returned by
   * findChildViewById for its own id.
   */
  @NonNull
  public final RelativeLayout editGroupModeView;

  @NonNull
  public final RecyclerView editGroupRecyclerView;

  @NonNull
  public final FancyButton editGroupSaveButton;

  /**
   * Holds a binding object, not a view. The included layout's views are reached through its
   * fields.
   */
  @NonNull
  public final SearchEditTextBinding editGroupSearchEditText;

  @NonNull
  public final Toolbar editGroupToolbar;

  private ActivityEditGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull FancyButton editGroupModeButton, @NonNull TextView editGroupModeTextView,
      @NonNull RelativeLayout editGroupModeView, @NonNull RecyclerView editGroupRecyclerView,
      @NonNull FancyButton editGroupSaveButton,
      @NonNull SearchEditTextBinding editGroupSearchEditText, @NonNull Toolbar editGroupToolbar) {
    this.rootView = rootView;
    this.editGroupModeButton = editGroupModeButton;
    this.editGroupModeTextView = editGroupModeTextView;
    this.editGroupModeView = editGroupModeView;
    this.editGroupRecyclerView = editGroupRecyclerView;
    this.editGroupSaveButton = editGroupSaveButton;
    this.editGroupSearchEditText = editGroupSearchEditText;
    this.editGroupToolbar = editGroupToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root while the parent still sets
    // its layout params. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditGroupBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id left in id.
    int id;
    missingId: {
      id = R.id.editGroupModeButton;
      FancyButton editGroupModeButton = ViewBindings.findChildViewById(rootView, id);
      if (editGroupModeButton == null) {
        break missingId;
      }

      id = R.id.editGroupModeTextView;
      TextView editGroupModeTextView = ViewBindings.findChildViewById(rootView, id);
      if (editGroupModeTextView == null) {
        break missingId;
      }

      id = R.id.editGroupModeView;
      RelativeLayout editGroupModeView = ViewBindings.findChildViewById(rootView, id);
      if (editGroupModeView == null) {
        break missingId;
      }

      id = R.id.editGroupRecyclerView;
      RecyclerView editGroupRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (editGroupRecyclerView == null) {
        break missingId;
      }

      id = R.id.editGroupSaveButton;
      FancyButton editGroupSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (editGroupSaveButton == null) {
        break missingId;
      }

      id = R.id.editGroupSearchEditText;
      // Fetched as a plain View because the id belongs to the include. The null check here only
      // confirms the include is present in the tree.
      View editGroupSearchEditText = ViewBindings.findChildViewById(rootView, id);
      if (editGroupSearchEditText == null) {
        break missingId;
      }
      // This nested bind runs before the toolbar lookup. Any exception it throws therefore
      // propagates before a missing editGroupToolbar could be reported.
      SearchEditTextBinding binding_editGroupSearchEditText = SearchEditTextBinding.bind(editGroupSearchEditText);

      id = R.id.editGroupToolbar;
      Toolbar editGroupToolbar = ViewBindings.findChildViewById(rootView, id);
      if (editGroupToolbar == null) {
        break missingId;
      }

      // This line is reached only when every lookup and the nested bind succeeded. The cast
      // requires a RelativeLayout root.
      return new ActivityEditGroupBinding((RelativeLayout) rootView, editGroupModeButton,
          editGroupModeTextView, editGroupModeView, editGroupRecyclerView, editGroupSaveButton,
          binding_editGroupSearchEditText, editGroupToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
