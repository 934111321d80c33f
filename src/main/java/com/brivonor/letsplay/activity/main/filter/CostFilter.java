/*
 * Cost range filter stored as integer min and max values, where 0 on either side means no bound;
 * it is edited through MinMaxCostDialog and persisted under the min_cost and max_cost keys.
 */
package com.brivonor.letsplay.activity.main.filter;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.ui.dialog.MinMaxCostDialog;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Preferences;
import com.google.gson.JsonObject;

import java.util.Locale;

public class CostFilter extends BaseFilter {

    private int mMinCost;
    private int mMaxCost;

    public CostFilter(String json) {
        super(json);
    }

    /**
     * Builds the summary with the currency symbol from preferences. For example, 0/0 gives "Any
     * price", and 5/5 gives "Exactly" followed by the symbol and 5. For 0/20 it gives "No min",
     * then "Max" with the symbol and 20 on a second line.
     */
    @Override
    public String getFormattedValue(BaseActivity context) {
        String symbol = Preferences.getCurrency().getSymbol();

        if (mMinCost == mMaxCost) {
            if (mMinCost == 0) {
                return "Any price";
            }

            return String.format(Locale.getDefault(), "Exactly %s%d", symbol, mMinCost);
        }

        String format = mMinCost == 0 ? "No min" : String.format(Locale.getDefault(), "Min %s%d", symbol, mMinCost);

        format += "\n" + (mMaxCost == 0 ? "No max" : String.format(Locale.getDefault(), "Max %s%d", symbol, mMaxCost));

        return format;
    }

    @Override
    public int getNameId() {
        return R.string.map_filter_cost;
    }

    @Override
    public int getDescriptionId() {
        return R.string.map_filter_cost_description;
    }

    public int getMinCost() {
        return mMinCost;
    }

    public int getMaxCost() {
        return mMaxCost;
    }

    @Override
    public String getId() {
        return FilterIds.COST;
    }

    /**
     * The dialog's callback stores both chosen values, then calls notifyChange so any listener can
     * refresh.
     */
    @Override
    public void showDialog(BaseActivity context) {
        MinMaxCostDialog.newInstance(mMinCost, mMaxCost)
                .setListener((min, max) -> {
                    mMinCost = min;
                    mMaxCost = max;

                    notifyChange();
                })
                .show(context, null);
    }

    @Override
    public String toJson() {
        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("max_cost", mMaxCost);
        jsonObject.addProperty("min_cost", mMinCost);

        return jsonObject.toString();
    }

    /**
     * Missing keys default to 0, so an empty JSON object parses to "Any price".
     */
    @Override
    public void parse(String json) {
        JSON jsonObject = new JSON(json);

        mMaxCost = jsonObject.getInt("max_cost", 0);
        mMinCost = jsonObject.getInt("min_cost", 0);
    }

}
