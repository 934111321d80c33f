/*
 * Holds typed references to the four child views of the fragment_address_list layout, whose root
 * is a FrameLayout rather than a ConstraintLayout. The inflate overloads build the tree and call
 * bind. bind resolves each id in order and constructs the binding, or throws on the first id it
 * cannot find. The layout ids are snake_case, such as address_view, while the fields are
 * camelCase, so renaming an id in the layout also means changing its R.id reference in bind.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.LoadingView;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class FragmentAddressListBinding implements ViewBinding {
  /**
   * Typed as FrameLayout so getRoot returns that type; bind casts the given root to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout addressView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final FancyButton newAddressButton;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentAddressListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout addressView, @NonNull LoadingView loadingView,
      @NonNull FancyButton newAddressButton, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.loadingView = loadingView;
    this.newAddressButton = newAddressButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; a true attachToParent needs a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.fragment_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The lookup uses the snake_case resource id; only the field and the local variable carry
      // the camelCase name.
      id = R.id.address_view;
      LinearLayout addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.new_address_button;
      FancyButton newAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (newAddressButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root class fails here with
      // ClassCastException after all lookups pass.
      return new FragmentAddressListBinding((FrameLayout) rootView, addressView, loadingView,
          newAddressButton, recyclerView);
    }
    // For example, with the RecyclerView absent, three lookups pass and the message reports the
    // name of R.id.recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
