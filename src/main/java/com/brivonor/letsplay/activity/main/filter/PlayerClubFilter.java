/*
 * Yes/no filter recording whether to look for players for clubs. The list dialog sets the flag and
 * notifies listeners. The flag round-trips through a one-key JSON object written by toJson and
 * read back by parse.
 */
package com.brivonor.letsplay.activity.main.filter;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.ui.dialog.ListDialog;
import com.brivonor.letsplay.ui.dialog.adapter.item.ListDialogItem;
import com.brivonor.letsplay.util.JSON;

public class PlayerClubFilter extends BaseFilter
{
    /**
     * False until parse or the dialog sets it.
     */
    private boolean mIsLookingForClub;

    public PlayerClubFilter(String id)
    {
        super(id);
    }

    @Override
    public String getFormattedValue(BaseActivity activity)
    {
        return mIsLookingForClub ? activity.getString(R.string.txt_yes): activity.getString(R.string.txt_no);
    }

    public boolean isLookingForClub()
    {
        return mIsLookingForClub;
    }

    @Override
    public String getId()
    {
        return FilterIds.PLAYER_CLUB;
    }

    @Override
    public void showDialog(BaseActivity activity)
    {
        // Order matters: position 0 is yes, which the listener maps to true.
        String[] choices = {activity.getString(R.string.txt_yes), activity.getString(R.string.txt_no)};

        ListDialog.newInstance()
                  .setItems(choices)
                  .setTitle("Players for clubs?")
                  .setListener(new ListDialog.Listener()
                  {
                      @Override
                      public void onListItemSelected(int position, ListDialogItem item)
                      {
                          // Any position other than 0 clears the flag, e.g. position 1 (no) gives
                          // false.
                          mIsLookingForClub = position == 0;
                          notifyChange();
                      }

                      // Cancelling leaves the flag unchanged and sends no notification.
                      @Override
                      public void onCancel()
                      {

                      }
                  })
                  .show(activity);
    }

    @Override
    public String toJson()
    {
        JSON json = new JSON();
        json.putBoolean("looking_for_club", mIsLookingForClub);

        return json.toString();
    }

    @Override
    public void parse(String json)
    {
        // A missing key yields false, matching the field's default.
        this.mIsLookingForClub = new JSON(json).getBoolean("looking_for_club", false);
    }

    @Override
    public int getDescriptionId()
    {
        return R.string.map_filter_player_club_description;
    }

    @Override
    public int getNameId()
    {
        return R.string.map_filter_player_club;
    }
}
