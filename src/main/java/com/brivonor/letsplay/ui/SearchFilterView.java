/*
 * Compound filter bar that lets the user pick one search category from a popup list and a set of
 * sports from a dialog. Both choices are stored in Preferences.Filter. Construction inflates the
 * layout, binds its views, loads the saved sports from the database and restores the saved
 * category index. A category pick goes through setCategoryIndex, which updates the label, icon and
 * stored index, and then calls the category listener. A sports pick stores the list and then calls
 * the sports listener, so callers can read getCategoryIndex or getSelectedSports from those
 * callbacks.
 */
package com.brivonor.letsplay.ui;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.ListPopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.core.sport.Sport;
import com.brivonor.letsplay.ui.dialog.SportSelectionDialog;
import com.brivonor.letsplay.ui.listener.ItemSelectedListener;
import com.brivonor.letsplay.ui.listener.UpdateListener;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.util.Animator;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.Utils;
import com.brivonor.letsplay.util.db.DB;

import java.util.ArrayList;
import java.util.List;

public class SearchFilterView extends FrameLayout
{
    /**
     * Category indexes; they match the order in which init adds the three IconListItem entries.
     */
    public static final int FILTER_EVENTS = 0;
    public static final int FILTER_PLAYERS = 1;
    public static final int FILTER_CLUBS = 2;

    @BindView(R.id.searchFilterCategoryView)
    View vCategoryView;
    @BindView(R.id.searchFilterCategoryTextView)
    TextView vCategoryTextView;
    @BindView(R.id.searchFilterCategoryIcon1)
    AppCompatImageView vCategoryImageView;
    @BindView(R.id.searchFilterCategoryIcon2)
    AppCompatImageView vCategoryArrowImageView;
    @BindView(R.id.searchFilterFancyButton)
    FancyButton vFilterButton;

    /**
     * Non-null only while a category popup is open; both the dismiss listener and the selection
     * handler reset it.
     */
    private ListPopupWindow vCategoryPopup;

    private UpdateListener mCategoryUpdateListener, mSportUpdateListener;

    private int mCategoryIndex = 0;

    private List<IconListItem> mCategories;
    /**
     * Kept in memory and written to Preferences.Filter by the sports dialog callback and by
     * removeSport; setSelectedSports changes only this in-memory copy.
     */
    private List<Sport> mSelectedSports;

    public SearchFilterView( Context context )
    {
        super( context );
        init( context, null );
    }

    public SearchFilterView( Context context, AttributeSet attrs )
    {
        super( context, attrs );
        init( context, attrs );
    }

    private void init( Context context, AttributeSet attrs )
    {
        LayoutInflater inflater = LayoutInflater.from( context );
        // Inflated with no parent and attached by addView only at the end, after binding and state
        // restore, so setCategoryIndex can already write to the bound views.
        View view = inflater.inflate( R.layout.view_search_filter, null );
        ButterKnife.bind( this, view );

        // In edit mode (layout preview) the database read is skipped and the list starts empty.
        mSelectedSports = isInEditMode() ? new ArrayList<>() : getFilterSports();

        mCategories = new ArrayList<>();
        mCategories.add( new IconListItem( context.getString( R.string.txt_events ), R.drawable.ic_map_pin ) );
        mCategories.add( new IconListItem( context.getString( R.string.txt_players ), R.drawable.ic_person ) );
        mCategories.add( new IconListItem( context.getString( R.string.txt_clubs ), R.drawable.ic_map_club_pin ) );

        int cache = Preferences.Filter.getCategoryIndex();
        // A stored index at or past the list size falls back to 0, e.g. a saved 3 with three
        // categories selects the events entry.
        mCategoryIndex = cache < mCategories.size() ? cache : 0;
        setCategoryIndex( mCategoryIndex );

        addView( view );
    }

    @OnClick(R.id.searchFilterCategoryView)
    public void onCategoryViewClicked( View triggerView )
    {
        if ( Utils.isEmpty( mCategories ) ) {
            return;
        }

        vCategoryPopup = new ListPopupWindow( getContext() );

        vCategoryPopup.setAnchorView( triggerView );

        // On any dismissal the arrow turns back from 180 to 360 degrees. The trigger, disabled on
        // open so a second tap cannot stack another popup, is enabled again 300 ms later.
        vCategoryPopup.setOnDismissListener( () ->
        {
            vCategoryPopup = null;

            Animator.rotate( vCategoryArrowImageView, 180, 360 );
            postDelayed( () -> vCategoryView.setEnabled( true ), 300 );
        } );

        CategoryListAdapter adapter = new CategoryListAdapter( mCategories );
        adapter.setOnItemSelectedListener( ( item, position ) ->
        {
            // The index is set before the listener runs, so the listener sees the new value
            // through getCategoryIndex.
            setCategoryIndex( position );

            if ( vCategoryPopup != null ) {
                vCategoryPopup.dismiss();
            }

            if ( mCategoryUpdateListener != null ) {
                mCategoryUpdateListener.onUpdate();
            }

            vCategoryPopup = null;
        } );

        Animator.rotate( vCategoryArrowImageView, 0, 180 );

        vCategoryPopup.setAdapter( adapter );
        vCategoryPopup.show();
        vCategoryView.setEnabled( false );
    }

    @OnClick(R.id.searchFilterSportsView)
    public void onSportsViewClicked()
    {
        // The dialog is seeded from the sport ids stored in Preferences.Filter.
        SportSelectionDialog filterDialog = SportSelectionDialog.newInstance( Preferences.Filter.getSelectedSportIds(), true ).setOnUpdateListener( sports ->
        {
            // The picked list is persisted first, then kept in memory, and only then announced to
            // the sports listener.
            Preferences.Filter.setSelectedSports( sports );
            mSelectedSports = sports;

            if ( mSportUpdateListener != null ) {
                mSportUpdateListener.onUpdate();
            }
        } );

        // The view's context must be a BaseActivity; any other context makes this cast throw
        // ClassCastException.
        filterDialog.show( (BaseActivity) getContext(), null );
    }

    private List<Sport> getFilterSports()
    {
        List<Sport> sports = null;

        DB db = new DB();

        try {
            // The DB is closed in finally even when the query throws; that exception then
            // propagates out of init.
            sports = db.dettach( db.getSports( Preferences.Filter.getSelectedSportIds() ) );
        }
        finally {
            db.close();
        }

        // A null result becomes an empty mutable list, so this path never leaves mSelectedSports
        // null.
        return sports == null ? new ArrayList<>() : sports;
    }

    public void setSelectedSports( List<Sport> pSelectedSports )
    {
        mSelectedSports = pSelectedSports;
    }

    public FancyButton getFilterButton()
    {
        return vFilterButton;
    }

    public List<Sport> getSelectedSports()
    {
        return mSelectedSports;
    }

    public void setCategoryIndex( int pCategoryIndex )
    {
        // An out-of-range index or an empty category list is ignored, leaving the label, icon and
        // stored index unchanged.
        if ( !Utils.isEmpty( mCategories ) && pCategoryIndex >= 0 && pCategoryIndex < mCategories.size() ) {
            // Preferences are not written in edit mode.
            if ( !isInEditMode() ) {
                Preferences.Filter.setCategoryIndex( pCategoryIndex );
            }
            mCategoryIndex = pCategoryIndex;

            vCategoryTextView.setText( mCategories.get( pCategoryIndex ).getText() );
            vCategoryImageView.setImageResource( mCategories.get( pCategoryIndex ).getIconResId() );
        }
    }

    public int getCategoryIndex()
    {
        return mCategoryIndex;
    }

    public void setCategoryUpdateListener( UpdateListener pUpdateListener )
    {
        mCategoryUpdateListener = pUpdateListener;
    }

    public void setSportsUpdateListener( UpdateListener pUpdateListener )
    {
        mSportUpdateListener = pUpdateListener;
    }

    /**
     * List.remove drops the first element equal to pSport, and the remaining list is written back
     * to Preferences.Filter; no update listener is called.
     */
    public void removeSport( Sport pSport )
    {
        mSelectedSports.remove( pSport );
        Preferences.Filter.setSelectedSports( mSelectedSports );
    }

    /**
     * Label and drawable resource pair for one category, used both for popup rows and for the
     * header set by setCategoryIndex.
     */
    public static class IconListItem
    {
        private String text;
        private int iconResId;

        public IconListItem( String text, int iconResId )
        {
            this.text = text;
            this.iconResId = iconResId;
        }

        public String getText()
        {
            return text;
        }

        public void setText( String text )
        {
            this.text = text;
        }

        public int getIconResId()
        {
            return iconResId;
        }

        public void setIconResId( int iconResId )
        {
            this.iconResId = iconResId;
        }
    }

    /**
     * Adapter for the category popup. Each row reports taps through its own click listener, which
     * passes the row's text and position to the selection listener.
     */
    public static class CategoryListAdapter implements ListAdapter
    {
        private final List<IconListItem> mItems;
        private ItemSelectedListener<String> mOnItemSelectedListener;

        public CategoryListAdapter( List<IconListItem> pItems )
        {
            mItems = pItems;
        }

        public void setOnItemSelectedListener( ItemSelectedListener<String> pOnItemSelectedListener )
        {
            mOnItemSelectedListener = pOnItemSelectedListener;
        }

        @Override
        public void registerDataSetObserver( DataSetObserver observer )
        {

        }

        @Override
        public void unregisterDataSetObserver( DataSetObserver observer )
        {

        }

        @Override
        public int getCount()
        {
            return mItems.size();
        }

        @Override
        public Object getItem( int position )
        {
            return mItems.get( position );
        }

        @Override
        public long getItemId( int position )
        {
            return position;
        }

        @Override
        public boolean hasStableIds()
        {
            return true;
        }

        @Override
        public View getView( final int position, View convertView, ViewGroup parent )
        {
            // Reused rows skip inflation but still get their text, icon and a fresh click listener
            // bound to the current position.
            if ( convertView == null ) {
                convertView = View.inflate( parent.getContext(), R.layout.view_search_filter_category_list_item, null );
            }

            IconListItem item = mItems.get( position );

            TextView textView = convertView.findViewById( R.id.text );
            AppCompatImageView imageView = convertView.findViewById( R.id.icon );

            textView.setText( item.getText() );
            imageView.setImageResource( item.iconResId );
            convertView.setOnClickListener( view ->
            {
                if ( mOnItemSelectedListener != null ) {
                    mOnItemSelectedListener.onItemSelected( item.getText(), position );
                }
            } );

            return convertView;
        }

        @Override
        public int getItemViewType( int position )
        {
            return 0;
        }

        @Override
        public int getViewTypeCount()
        {
            return mItems.size();
        }

        @Override
        public boolean isEmpty()
        {
            return false;
        }

        @Override
        public boolean areAllItemsEnabled()
        {
            return false;
        }

        @Override
        public boolean isEnabled( int position )
        {
            return false;
        }
    }
}
