/*
 * Multi-choice filter over the positions of one sport. The sport is loaded from the database by id
 * so the dialog can list its positions, and the chosen positions are kept as plain name strings.
 * toJson writes the names together with the loaded sport's id. parse reads them back, resetting
 * state first so a blank document leaves an empty selection and sport id 0.
 */
package com.brivonor.letsplay.activity.main.filter;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.core.sport.Sport;
import com.brivonor.letsplay.parcels.ParcelUtils;
import com.brivonor.letsplay.parcels.StringParcel;
import com.brivonor.letsplay.ui.dialog.MultiChoiceListDialog;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Utils;
import com.brivonor.letsplay.util.db.DB;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class PositionsFilter extends BaseFilter
{
    /**
     * Loaded sport, read by showDialog for its positions and by toJson for its id, so both depend
     * on the constructor's lookup having filled it.
     */
    private Sport mSport;
    private List<String> mSelectedPositions;
    /**
     * Sport that the current selection belongs to, compared in the constructor to decide whether
     * the selection survives.
     */
    private int mSportId;

    public PositionsFilter(String id, int sportId)
    {
        this(id);

        // Looks the sport up by id inside a database task and keeps what dettach returns, which
        // showDialog and toJson read later.
        DB.executeTask(db -> mSport = db.dettach(db.getSport(sportId)));
        //reset selected positions if it's a new sport (= diff id)
        if (this.mSportId != sportId)
        {
            this.mSportId = sportId;
            this.mSelectedPositions = new ArrayList<>();
        }
    }

    public List<String> getSelectedPositions()
    {
        return this.mSelectedPositions;
    }

    public PositionsFilter(String id)
    {
        super(id);
    }

    @Override
    public String getFormattedValue(BaseActivity activity)
    {
        // Trace: null or empty gives "All positions". One entry A gives "A", and two entries give
        // "A, B". Three or more give a count such as "3 selected".
        if (Utils.isEmpty(this.mSelectedPositions))
            return "All positions";

        if (mSelectedPositions.size() == 1)
            return this.mSelectedPositions.get(0);

        if (mSelectedPositions.size() == 2)
            return this.mSelectedPositions.get(0) + ", " + this.mSelectedPositions.get(1);

        return mSelectedPositions.size() + " selected";
    }

    @Override
    public String getId()
    {
        return FilterIds.POSITIONS;
    }

    @Override
    public void showDialog(BaseActivity activity)
    {
        // Copies the sport's positions into an ArrayList before wrapping them as parcels for the
        // dialog.
        ArrayList<String> positions = new ArrayList<>(mSport.getPositions());
        new MultiChoiceListDialog
                .Builder<String>()
                .setDisplayStyle(MultiChoiceListDialog.STYLE_CHIPS)
                .setItems(ParcelUtils.wrapList(positions, StringParcel.class))
                .setSelectedItems(ParcelUtils.wrapList(mSelectedPositions, StringParcel.class))
                .setTitle("Positions")
                .setItemRenderer(position -> position)
                .setSaveListener(selectedPositions ->
                {
                    // The saved result replaces the whole selection rather than merging, then
                    // listeners are notified.
                    mSelectedPositions = selectedPositions;
                    notifyChange();
                })
                .build()
                .show(activity, null);
    }

    @Override
    public String toJson()
    {
        JSON json = new JSON();

        JSONArray positionsJson = new JSONArray();
        for (String selectedPosition : this.mSelectedPositions)
        {
            positionsJson.put(selectedPosition);
        }
        json.putArray("selected_positions", positionsJson);
        // The id written comes from the loaded mSport, not from the mSportId field.
        json.putInt("sport_id", mSport.getId());

        return json.toString();
    }

    @Override
    public void parse(String json)
    {
        // Both fields are reset before the emptiness check, so an empty or null input still clears
        // any earlier selection.
        mSelectedPositions = new ArrayList<>();
        mSportId = 0;

        if (Utils.isEmpty(json))
            return;

        JSON jsonDoc = new JSON(json);
        mSportId = jsonDoc.getInt("sport_id", 0);

        JSONArray positions = jsonDoc.getArray("selected_positions");
        // A document without the array keeps the empty list set above.
        if (positions != null)
        {
            for (int i = 0; i < positions.length(); i++)
            {
                // optString turns each entry into text, so non-string entries are stored in string
                // form.
                this.mSelectedPositions.add(positions.optString(i));
            }
        }
    }

    @Override
    public int getDescriptionId()
    {
        return R.string.map_filter_positions_description;
    }

    @Override
    public int getNameId()
    {
        return R.string.map_filter_positions;
    }
}
