/*
 * Shows a one-off AlertDialog asking the user to accept or decline a player's join request. show
 * inflates the layout, fills in the player's name and avatar, and wires the close, profile, accept
 * and decline views. Accept and decline report the player through the Listener before dismissing,
 * while close, profile and a touch outside dismiss without calling it. The dialog is displayed
 * only when the activity reports it is running.
 */
package com.brivonor.letsplay.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.user.ProfileActivity;
import com.brivonor.letsplay.core.play.Player;
import com.brivonor.letsplay.net.Endpoint;
import com.squareup.picasso.Picasso;

public class JoinRequestDialog {

    /**
     * listener is called without a null check from accept and decline, so it must be non-null
     * whenever either can be tapped.
     */
    public static void show(final BaseActivity context, final Player player, final Listener listener) {

        View joinRequestView = View.inflate(context, R.layout.dialog_join_request, null);

        final Dialog dialog = new AlertDialog.Builder(context)
                .setView(joinRequestView)
                .create();

        ImageView   profileImageView = joinRequestView.findViewById(R.id.dialogJoinRequestProfileImageView);
        View        acceptButton = joinRequestView.findViewById(R.id.dialogJoinRequestAcceptButton);
        View        declineButton = joinRequestView.findViewById(R.id.dialogJoinRequestDeclineButton);
        View        profileButton = joinRequestView.findViewById(R.id.dialogJoinRequestProfileView);
        TextView    nameTextView = joinRequestView.findViewById(R.id.dialogJoinRequestNameTextView);
        View        closeTextView = joinRequestView.findViewById(R.id.dialogJoinRequestCloseTextView);

        nameTextView.setText(player.getName());

        // The avatar URL is built from the session id; with no id any pending Picasso load into
        // the view is cancelled so it cannot overwrite the default image set next.
        if (player.getSessionId() != null) {
            String url = Endpoint.avatar(player.getSessionId());

            // The placeholder shows while loading, and fit with centerCrop scales the image to the
            // view's measured size.
            Picasso.get()
                    .load(url)
                    .placeholder(R.drawable.default_player)
                    .fit()
                    .centerCrop()
                    .into(profileImageView);
        } else {
            Picasso.get().cancelRequest(profileImageView);
            profileImageView.setImageResource(R.drawable.default_player);
        }

        closeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        profileButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ProfileActivity.class);
                // The profile screen gets the session id under the "userId" extra, and the dialog
                // closes before the new activity starts.
                intent.putExtra("userId", player.getSessionId());
                dialog.dismiss();
                context.startActivity(intent);
            }
        });

        acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.acceptedClicked(player);
                dialog.dismiss();
            }
        });

        declineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.declinedClicked(player);
                dialog.dismiss();
            }
        });

        // A touch outside cancels the dialog without calling the listener.
        dialog.setCanceledOnTouchOutside(true);

        // When the activity is not running, the built dialog is never shown.
        if (context.isRunning()) {
            dialog.show();
        }

    }

    public interface Listener {
        void acceptedClicked(Player player);
        void declinedClicked(Player player);
    }

}
