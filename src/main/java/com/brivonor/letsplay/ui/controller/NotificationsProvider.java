/*
 * Supplies a list-item binder and renderer for notifications, where each row shows the message
 * text and an icon chosen by keywords in the notification URI's message.
 */
package com.brivonor.letsplay.ui.controller;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.core.notification.Notification;
import com.brivonor.letsplay.uri.FapUri;

public class NotificationsProvider extends SimpleAdapterProvider<Notification> {

    public NotificationsProvider() {
        // Registers the image and text views under the keys the renderer reads back.
        mViewBinder = (holder) -> {
            holder.set("img", R.id.imageView);
            holder.set("txt", R.id.textView);
        };

        mViewRenderer = (item, holder, position) -> {
            ImageView imageView = (ImageView) holder.get("img");
            TextView textView = (TextView) holder.get("txt");

            textView.setText(item.getMessage());
            FapUri uri = item.getUri();
            if (!TextUtils.isEmpty(uri.getMessage())) {
                String message = uri.getMessage();
                // Keywords are tested in this order and the first hit wins, so a message
                // containing both "invited" and "cancelled" gets the letter icon.
                if (message.contains("invited") || message.contains("requested")) {
                    imageView.setImageResource(R.drawable.ico_notif_letter);

                } else if (message.contains("accepted") || message.contains("in!")) {
                    imageView.setImageResource(R.drawable.ico_notif_tick);

                } else if (message.contains("declined")) {
                    imageView.setImageResource(R.drawable.ico_notif_event_declined);

                } else if (message.contains("cancelled")) {
                    imageView.setImageResource(R.drawable.ico_notif_cross);

                } else {
                    imageView.setImageResource(R.drawable.ico_notif_exclamation);
                }
            } else {
                // A null or empty message falls back to the same exclamation icon as an unmatched
                // one.
                imageView.setImageResource(R.drawable.ico_notif_exclamation);
            }
        };

    }

    /**
     * Overrides the base getter to return a fixed layout regardless of any id set through
     * setViewId.
     */
    @Override
    public int getViewId() {
        return R.layout.fragment_notifications_list_item_2;
    }

}
