/*
 * Inflates the my payments layout, or binds an existing one, and holds typed references to its
 * root SwipeRefreshLayout plus an empty-state text, an empty-state container and a list. The
 * layout root also serves as the screen's refresh layout, so two fields point at it. Both inflate
 * overloads hand the view to bind. bind finds the three children by id and throws a
 * NullPointerException naming the first one not found.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

public final class FragmentMyPaymentsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the same object as myPaymentSwipeRefreshLayout, since bind fills
   * both from rootView.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout myPaymentSwipeRefreshLayout;

  @NonNull
  public final TextView myPaymentsSentEmptyTextView;

  @NonNull
  public final LinearLayout myPaymentsSentEmptyView;

  @NonNull
  public final RecyclerView myPaymentsSentRecyclerView;

  private FragmentMyPaymentsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout myPaymentSwipeRefreshLayout,
      @NonNull TextView myPaymentsSentEmptyTextView,
      @NonNull LinearLayout myPaymentsSentEmptyView,
      @NonNull RecyclerView myPaymentsSentRecyclerView) {
    this.rootView = rootView;
    this.myPaymentSwipeRefreshLayout = myPaymentSwipeRefreshLayout;
    this.myPaymentsSentEmptyTextView = myPaymentsSentEmptyTextView;
    this.myPaymentsSentEmptyView = myPaymentsSentEmptyView;
    this.myPaymentsSentRecyclerView = myPaymentsSentRecyclerView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the SwipeRefreshLayout root. Attaching is done separately and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPaymentsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its id is reported below.
    int id;
    missingId: {
      // The refresh layout is the root itself, so it comes from a cast rather than a lookup. It
      // never takes the missing-id path, and a root of another type throws ClassCastException
      // here.
      SwipeRefreshLayout myPaymentSwipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // id is first assigned here, so any break reports one of the three child ids.
      id = R.id.myPaymentsSentEmptyTextView;
      TextView myPaymentsSentEmptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (myPaymentsSentEmptyTextView == null) {
        break missingId;
      }

      id = R.id.myPaymentsSentEmptyView;
      LinearLayout myPaymentsSentEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (myPaymentsSentEmptyView == null) {
        break missingId;
      }

      id = R.id.myPaymentsSentRecyclerView;
      RecyclerView myPaymentsSentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myPaymentsSentRecyclerView == null) {
        break missingId;
      }

      // The root is cast a second time and passed again, once as rootView and once as the refresh
      // layout field.
      return new FragmentMyPaymentsBinding((SwipeRefreshLayout) rootView,
          myPaymentSwipeRefreshLayout, myPaymentsSentEmptyTextView, myPaymentsSentEmptyView,
          myPaymentsSentRecyclerView);
    }
    // After a break, id is the child id whose lookup returned null, expanded to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
