/*
 * Binds R.layout.event_player_list_item, a RelativeLayout row holding a player image, a name
 * TextView and a state image. inflate builds the view tree and delegates to bind, which looks up
 * the three children by id in a fixed order. bind fails fast with a NullPointerException naming
 * the first id it cannot find, so a returned binding always has all three fields set.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class EventPlayerListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView eventPlayerImageView;

  @NonNull
  public final TextView eventPlayerNameTextView;

  @NonNull
  public final CircleImageView eventPlayerStateImageView;

  private EventPlayerListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView eventPlayerImageView, @NonNull TextView eventPlayerNameTextView,
      @NonNull CircleImageView eventPlayerStateImageView) {
    this.rootView = rootView;
    this.eventPlayerImageView = eventPlayerImageView;
    this.eventPlayerNameTextView = eventPlayerNameTextView;
    this.eventPlayerStateImageView = eventPlayerStateImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventPlayerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventPlayerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the layout root as the return value;
    // addView attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.event_player_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventPlayerListItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // Any break leaves id holding the lookup that failed; for example, if the name TextView is
    // absent, id is R.id.eventPlayerNameTextView and the image view found before it is discarded.
    missingId: {
      id = R.id.eventPlayerImageView;
      CircleImageView eventPlayerImageView = ViewBindings.findChildViewById(rootView, id);
      if (eventPlayerImageView == null) {
        break missingId;
      }

      id = R.id.eventPlayerNameTextView;
      TextView eventPlayerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventPlayerNameTextView == null) {
        break missingId;
      }

      id = R.id.eventPlayerStateImageView;
      CircleImageView eventPlayerStateImageView = ViewBindings.findChildViewById(rootView, id);
      if (eventPlayerStateImageView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the root to be a
      // RelativeLayout.
      return new EventPlayerListItemBinding((RelativeLayout) rootView, eventPlayerImageView,
          eventPlayerNameTextView, eventPlayerStateImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
