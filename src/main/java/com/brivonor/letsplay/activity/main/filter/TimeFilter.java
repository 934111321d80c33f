/*
 * Time window filter that holds either a relative timescale or an absolute start and end date. A
 * set timescale has its dates recomputed from the current time both when parsed and when picked,
 * so a saved relative window moves forward with the clock, while absolute dates are kept as saved.
 * The list dialog either applies a preset timescale directly or opens the timescale or date range
 * dialog, and every path that changes the value ends in notifyChange. toJson writes the timescale
 * when it is set and the dates otherwise, mirroring the branch in parse.
 */
package com.brivonor.letsplay.activity.main.filter;

import android.text.TextUtils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.ui.dialog.DateRangeFragmentDialog;
import com.brivonor.letsplay.ui.dialog.ListDialog;
import com.brivonor.letsplay.ui.dialog.TimescaleDialog;
import com.brivonor.letsplay.ui.dialog.adapter.item.ListDialogItem;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Time;
import com.brivonor.letsplay.util.Timescale;
import com.brivonor.letsplay.util.Utils;

import java.util.Date;

public class TimeFilter extends BaseFilter
{
    /**
     * Either date may be null, meaning no bound on that side. The row text depends on which ones
     * are set.
     */
    private Date mStartDate;
    private Date mEndDate;
    /**
     * Created by parse, and read by toJson, getDescription and the preset choices, so parse has to
     * run before any of them.
     */
    private Timescale mTimescale;

    public TimeFilter(String id)
    {
        super(id);
    }

    @Override
    public void parse(String json)
    {
        final JSON jsonDoc = new JSON(json);

        // Missing keys give 0 for both. The Timescale built from them decides through isSet which
        // branch runs.
        final int timeScale = jsonDoc.getInt("scale", 0);
        final int count = jsonDoc.getInt("count", 0);

        mTimescale = new Timescale(timeScale, count);

        if (mTimescale.isSet())
        {
            // Start is reset to now on every parse, so the end is computed from the current time
            // rather than the time of saving.
            mStartDate = Time.now();
            mEndDate = mTimescale.getEndDate();
        }
        else
        {
            long start = jsonDoc.getLong("start_date", 0L);
            long end = jsonDoc.getLong("end_date", 0L);

            // A stored 0 or a missing key leaves that side as it was. This branch only sets dates
            // and never clears them.
            if (start > 0)
                mStartDate = new Date(start);
            if (end > 0)
                mEndDate = new Date(end);
        }
    }

    @Override
    public String toJson()
    {
        final JSON json = new JSON();

        // Only one form is written: scale and count for a set timescale, otherwise whichever dates
        // are non-null. With no timescale and no dates the object is empty.
        if (mTimescale.isSet())
        {
            json.putInt("scale", mTimescale.getScale());
            json.putInt("count", mTimescale.getCount());
        }
        else
        {
            if (mStartDate != null)
                json.putLong("start_date", mStartDate.getTime());
            if (mEndDate != null)
                json.putLong("end_date", mEndDate.getTime());
        }

        return json.toString();
    }

    /**
     * Gets the value that showed in the filter row, corresponding to the id
     *
     * @param activity A reference to the current activity
     * @return A formatted representation of the filter, to show in the row
     */
    @Override
    public String getFormattedValue(BaseActivity activity)
    {
        return getDescription(activity);
    }

    @Override
    public String getId()
    {
        return FilterIds.TIME;
    }

    @Override
    public void showDialog(BaseActivity activity)
    {
        final String[] choices = Utils.getArray(activity, R.array.event_search_time_choices);

        ListDialog.newInstance()
                  .setItems(choices)
                  .setListener(new ListDialog.Listener()
                  {
                      @Override
                      public void onListItemSelected(int position, ListDialogItem item)
                      {
                          // Indexes 3 and 4 open follow-up dialogs that notify on their own. Every
                          // other index is handled inline and notifies below, and an index above 5
                          // notifies without changing anything.
                          if (position == 3)
                              showTimescaleDialog(activity); //custom timescale
                          else if (position == 4)
                              showDateRangeDialog(activity); //custom date range
                          else
                          {
                              // Presets: 0 is TODAY with count 1, 1 is DAY with count 2, and 2 is
                              // WEEK with count 1. Index 5 sets ANY and clears both dates.
                              if (position == 0)
                                  mTimescale.setScale(Timescale.TODAY).setCount(1);
                              else if (position == 1)
                                  mTimescale.setScale(Timescale.DAY).setCount(2);
                              else if (position == 2)
                                  mTimescale.setScale(Timescale.WEEK).setCount(1);
                              else if (position == 5) //remove time filter
                              {
                                  mTimescale.setScale(Timescale.ANY);
                                  mStartDate = null;
                                  mEndDate = null;
                              }

                              // Only presets 0 to 2 build a window starting now. Index 5 skips
                              // this so its cleared dates stay null.
                              if (position < 3)
                              {
                                  mStartDate = Time.now();
                                  mEndDate = mTimescale.getEndDate();
                              }

                              notifyChange();
                          }
                      }

                      @Override
                      public void onCancel()
                      {
                      }
                  })
                  .show(activity);
    }

    private void showDateRangeDialog(BaseActivity activity)
    {
        // Opens with the current dates pre-filled and restricted to times from now on.
        DateRangeFragmentDialog.newInstance()
                .setStartDate(mStartDate)
                .setEndDate(mEndDate)
                .setMinTime(new Date()) //filter should only be in future
                .setOnlyFutureDates(true)
                .setListener((startDate, endDate) ->
                {
                    mStartDate = startDate;
                    mEndDate = endDate;

                    // A picked range resets the timescale to ANY with count 0. toJson writes the
                    // dates only when isSet is false.
                    mTimescale.setScale(Timescale.ANY).setCount(0);
                    notifyChange();
                })
                .show(activity);
    }

    private void showTimescaleDialog(BaseActivity activity)
    {
        TimescaleDialog.show(activity,
                mTimescale,
                (timescale) ->
                {
                    // The returned timescale replaces the field, and the window is recomputed from
                    // now just as parse does for a set timescale.
                    this.mTimescale = timescale;
                    mStartDate = Time.now();
                    mEndDate = mTimescale.getEndDate();

                    notifyChange();
                });
    }

    public Date getStartDate()
    {
        return mStartDate;
    }

    public Date getEndDate()
    {
        return mEndDate;
    }

    private String getDescription(BaseActivity activity)
    {
        // Checks in order: a set timescale first, then any absolute date, then the timescale's own
        // short description when neither is set.
        if (mTimescale.isSet())
            return mTimescale.getShortDescription();

        if (mStartDate != null || mEndDate != null)
            return getDateRangeDescription(activity);

        return mTimescale.getShortDescription();
    }

    private String getDateRangeDescription(BaseActivity activity)
    {
        // Trace: start only gives the txt_after text, a newline, the start and a trailing newline.
        // End only gives txt_before, a newline and the end. Both give start, a newline and end,
        // and neither gives txt_any_date.
        String description = "";
        if (mStartDate != null)
        {
            //start date only (after start date)
            if (mEndDate == null)
                description += activity.getString(R.string.txt_after) + "\n";

            description += Time.format(mStartDate, "dd MMM h:mm a") + "\n";
        }

        if (mEndDate != null)
        {
            //end date only (before end date)
            if (mStartDate == null)
                description += activity.getString(R.string.txt_before) + "\n";

            description += Time.format(mEndDate, "dd MMM h:mm a");
        }

        //any date, since no date range set
        return TextUtils.isEmpty(description) ? activity.getString(R.string.txt_any_date) : description;
    }

    @Override
    public int getDescriptionId()
    {
        return R.string.map_filter_time_description;
    }

    @Override
    public int getNameId()
    {
        return R.string.map_filter_time;
    }
}
