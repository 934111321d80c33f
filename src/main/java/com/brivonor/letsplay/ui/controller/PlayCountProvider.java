/*
 * Renders a play's event name with its attending, minimum and maximum player counts, colouring the
 * three counts by how full the play is.
 */
package com.brivonor.letsplay.ui.controller;

import android.widget.TextView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.core.event.Event;
import com.brivonor.letsplay.core.play.Play;
import com.brivonor.letsplay.util.Palette;
import com.brivonor.letsplay.util.Utils;

public class PlayCountProvider extends SimpleAdapterProvider<Play>{
    private final Palette mPalette;

    public PlayCountProvider() {
        mPalette = new Palette();
        // Sets the layout id in the base field, which the inherited getViewId returns.
        mViewId = R.layout.fragment_home_play_count_list_item;
        mViewBinder = (holder) -> {
            holder.set("name", R.id.playNameTextView);
            holder.set("in", R.id.playInCountTextView);
            holder.set("min", R.id.playMinCountTextView);
            holder.set("max", R.id.playMaxCountTextView);
        };
        mViewRenderer = (play, holder, position) -> {
            Event event = play == null ? null : play.getEvent();
            // Rows with no play or no event return early, leaving the views as they were.
            if (event == null) {
                return;
            }
            int inCount = play.wrap().getAttendingCount();
            int min = play.getMinPlayers();
            int max = play.getMaxPlayers();

            TextView nameTextView = holder.getTextView("name");
            TextView inCountTextView = holder.getTextView("in");
            TextView minTextView = holder.getTextView("min");
            TextView maxTextView = holder.getTextView("max");

            nameTextView.setText(event.getName());
            inCountTextView.setText(Utils.toString(inCount));
            minTextView.setText(Utils.toString(play.getMinPlayers()));
            maxTextView.setText(Utils.toString(play.getMaxPlayers()));

            // With min 4 and max 10, an attending count of 10 is green, 3 is red and 6 stays dark
            // grey. A count of 0 is red whatever the limits, and a limit of 0 turns off its own
            // check.
            int colour = mPalette.get(R.color.dark_grey);
            if (max > 0 && inCount == max) {
                colour = mPalette.get(R.color.happy_green);
            } else if ((min > 0 && inCount < min) || inCount == 0) {
                colour = mPalette.get(R.color.rat_jaw_red);
            }

            inCountTextView.setTextColor(colour);
            minTextView.setTextColor(colour);
            maxTextView.setTextColor(colour);
        };

    }

}
