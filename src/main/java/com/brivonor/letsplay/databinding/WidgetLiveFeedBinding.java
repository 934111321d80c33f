/*
 * Holds a direct reference to the live-feed layout's root and its single required RecyclerView.
 * inflate inflates the layout without attaching it, optionally adds the root to the parent, and
 * calls bind. bind either returns the holder or throws naming the missing list id.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

public final class WidgetLiveFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView widgetLiveFeedRecyclerView;

  private WidgetLiveFeedBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView widgetLiveFeedRecyclerView) {
    this.rootView = rootView;
    this.widgetLiveFeedRecyclerView = widgetLiveFeedRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's XML layout_ attributes are not applied.
   */
  @NonNull
  public static WidgetLiveFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLiveFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated root as the return value, so bind searches it rather than the
    // parent. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.widget_live_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLiveFeedBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path after it can still read the id.
    int id;
    missingId: {
      // id is assigned inside the argument list, so it is already set when the null check breaks
      // out of the block.
      RecyclerView widgetLiveFeedRecyclerView = ViewBindings.findChildViewById(rootView, id = R.id.widgetLiveFeedRecyclerView);
      if (widgetLiveFeedRecyclerView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or it throws ClassCastException.
      return new WidgetLiveFeedBinding((LinearLayout) rootView, widgetLiveFeedRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
