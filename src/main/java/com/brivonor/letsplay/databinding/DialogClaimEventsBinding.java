/*
 * Binds the dialog_claim_events layout to a LinearLayout root and eight children. These are an
 * EditText, a send ImageView, a RecyclerView, a LoadingView, a FrameLayout, a nested LinearLayout
 * and a plain View under the ID handle. inflate builds the tree and passes the root to bind, which
 * looks up each child in field order and throws for the first one missing. Field names are
 * camelCase forms of the snake_case IDs; for example, edit_text is held as editText.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.LoadingView;

public final class DialogClaimEventsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout eventsView;

  /**
   * Declared as a plain View, so a widget of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View handle;

  /**
   * A LoadingView from the app's ui package; the lookup casts to it, so a different class under
   * loading_view fails with ClassCastException.
   */
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final FrameLayout messageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView sendImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private and called only from bind, which has already null-checked all eight children.
   */
  private DialogClaimEventsBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull LinearLayout eventsView, @NonNull View handle, @NonNull LoadingView loadingView,
      @NonNull FrameLayout messageView, @NonNull RecyclerView recyclerView,
      @NonNull ImageView sendImageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.editText = editText;
    this.eventsView = eventsView;
    this.handle = handle;
    this.loadingView = loadingView;
    this.messageView = messageView;
    this.recyclerView = recyclerView;
    this.sendImageView = sendImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClaimEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with no parent there are no container layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClaimEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's LinearLayout rather than the parent; when
    // attachment is requested, the manual addView below has the same effect.
    View root = inflater.inflate(R.layout.dialog_claim_events, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClaimEventsBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the block with id naming the child just looked up, so the error reports
    // only the first absent view in this order.
    missingId: {
      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.events_view;
      LinearLayout eventsView = ViewBindings.findChildViewById(rootView, id);
      if (eventsView == null) {
        break missingId;
      }

      id = R.id.handle;
      View handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.message_view;
      FrameLayout messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.send_image_view;
      ImageView sendImageView = ViewBindings.findChildViewById(rootView, id);
      if (sendImageView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogClaimEventsBinding((LinearLayout) rootView, editText, eventsView, handle,
          loadingView, messageView, recyclerView, sendImageView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
