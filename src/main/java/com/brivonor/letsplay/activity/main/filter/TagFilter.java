/*
 * Shared base for filters whose values are Tag records of one type, the type being the subclass's
 * getId. showDialog loads every tag of that type from the database and lets the user pick one or
 * several. toJson serialises the chosen tags as a JSON array of tag ids, and parse rebuilds them
 * by looking each id up in the database. Subclasses supply only the id and the name and
 * description strings.
 */
package com.brivonor.letsplay.activity.main.filter;

import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.core.tag.Tag;
import com.brivonor.letsplay.parcels.ParcelUtils;
import com.brivonor.letsplay.parcels.TagParcel;
import com.brivonor.letsplay.ui.dialog.MultiChoiceListDialog;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Utils;
import com.brivonor.letsplay.util.db.DB;
import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public abstract class TagFilter extends BaseFilter
{
    /**
     * False by default. When true, the dialog is told to accept only one choice.
     */
    private boolean mIsSingleSelection = false;
    /**
     * Protected so subclasses can read it directly. parse replaces it with a new list and the
     * dialog's save listener reassigns it.
     */
    protected List<Tag> mSelectedTags;

    public TagFilter(String id)
    {
        super(id);
    }

    public TagFilter(String id, boolean isSingleSelection)
    {
        this(id);
        this.mIsSingleSelection = isSingleSelection;
    }

    @Override
    public String getFormattedValue(BaseActivity activity)
    {
        // Trace: null or empty gives "Any", and a single tag gives its name. Three tags give "3
        // selected".
        if (Utils.isEmpty(mSelectedTags))
            return "Any";

        if (mSelectedTags.size() == 1)
            return this.mSelectedTags.get(0).getName();

        return this.mSelectedTags.size() + " selected";
    }

    @Override
    public void showDialog(BaseActivity activity)
    {
        DB db = new DB();
        // Fetches tags whose type equals this filter's id and passes them through dettach before
        // the database is closed on the next line.
        List<Tag> tags = db.dettach(db.getRealm().where(Tag.class).equalTo("type", getId()).findAll());
        db.close();

        new MultiChoiceListDialog
                .Builder<Tag>()
                .setTitle(activity.getString(getNameId()))
                .setItemRenderer(Tag::getName)
                .setItems(ParcelUtils.wrapList(tags, TagParcel.class))
                .setSelectedItems(ParcelUtils.wrapList(mSelectedTags, TagParcel.class))
                .setSingleSelection(mIsSingleSelection)
                .setDisplayStyle(MultiChoiceListDialog.STYLE_CHIPS)
                .setSaveListener(selectedTags ->
                {
                    // The saved result replaces the selection wholesale, then listeners are
                    // notified.
                    mSelectedTags = selectedTags;
                    notifyChange();
                })
                .build()
                .show(activity, null);
    }

    public List<Tag> getSelectedTags()
    {
        return mSelectedTags;
    }

    @Override
    public String toJson()
    {
        // Writes only each tag's id, in selection order. Names and slugs are restored from the
        // database in parse.
        JsonArray arr = new JsonArray();

        for (Tag selectedTag : this.mSelectedTags)
        {
            arr.add(selectedTag.getId());
        }

        return arr.toString();
    }

    @Override
    public void parse(String json)
    {
        // Reset first so empty input, or input that is not an array, leaves an empty selection
        // rather than the previous one.
        mSelectedTags = new ArrayList<>();
        if (Utils.isEmpty(json))
            return;

        //is json list
        if (json.charAt(0) == '[')
        {
            JSONArray arr = new JSON(json).getArray();
            int size = arr.length();

            DB db = new DB();

            for (int i = 0; i < size; i++)
            {
                // Each entry is looked up as a string id. A tag the database no longer returns
                // (null) is dropped, so the restored list can be shorter than the saved one.
                Tag t = db.dettach(db.getTag(arr.optString(i)));

                if (t != null)
                    mSelectedTags.add(t);
            }

            db.close();
        }
    }

    /**
     * Slugs in the same order as the selected tags.
     */
    public List<String> getSelectedSlugs()
    {
        List<String> slugs = new ArrayList<>();

        for (Tag tag : this.mSelectedTags)
        {
            slugs.add(tag.getSlug());
        }

        return slugs;
    }

    /**
     * First selected slug, or null when nothing is selected.
     */
    public String getSelectedSlug()
    {
        List<String> slugs = this.getSelectedSlugs();
        return slugs.size() > 0 ? slugs.get(0) : null;
    }

    public boolean isSingleSelection()
    {
        return mIsSingleSelection;
    }

    public void setIsSingleSelection(boolean isSingleSelection)
    {
        this.mIsSingleSelection = isSingleSelection;
    }

    @Override
    public abstract String getId();

    @Override
    public abstract int getDescriptionId();

    @Override
    public abstract int getNameId();
}
