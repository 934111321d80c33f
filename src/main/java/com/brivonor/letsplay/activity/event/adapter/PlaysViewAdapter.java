/*
 * Shows a table of plays in a sectioned RecyclerView: each integer section key gets a coloured
 * header, each play a row with name, date, time, venue and either open spots or a sport or
 * feedback icon, and some empty sections a single placeholder row with a call to action.
 * AbstractSectionedRecyclerAdapter supplies the keys and plays from a DataTable and calls the
 * header, count, view-type and bind hooks overridden here. Each bind stores the row's ids, player
 * and play on its ChildHolder and tags the item view with it, so one shared click listener can
 * later open the event or, for completed plays, a choice dialog that can lead to the feedback
 * screen. The category given at construction fixes the colours and whether headers and feedback
 * stars appear, while isU18, which setIsU18 can change, collapses the Managing section.
 */
package com.brivonor.letsplay.activity.event.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.event.EventActivity;
import com.brivonor.letsplay.activity.event.EventConstants;
import com.brivonor.letsplay.activity.event.creation.CreateEventActivity;
import com.brivonor.letsplay.activity.event.feedback.FeedbackActivity;
import com.brivonor.letsplay.activity.main.MainActivity;
import com.brivonor.letsplay.adapter.AbstractSectionedRecyclerAdapter;
import com.brivonor.letsplay.core.event.Event;
import com.brivonor.letsplay.core.event.EventCategory;
import com.brivonor.letsplay.core.location.Venue;
import com.brivonor.letsplay.core.play.Play;
import com.brivonor.letsplay.core.play.PlayWrapper;
import com.brivonor.letsplay.core.play.Player;
import com.brivonor.letsplay.core.sport.Sport;
import com.brivonor.letsplay.signal.DrawerSignal;
import com.brivonor.letsplay.ui.controller.DataTable;
import com.brivonor.letsplay.ui.dialog.ListDialog;
import com.brivonor.letsplay.ui.dialog.adapter.item.ListDialogItem;
import com.brivonor.letsplay.ui.effect.CircleTransform;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.Time;
import com.brivonor.letsplay.util.Utils;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormatSymbols;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class PlaysViewAdapter
    extends AbstractSectionedRecyclerAdapter<Integer, Play>
{

    /**
     * View type of the placeholder row in an empty section; play rows use -3, and
     * onCreateItemViewHolder treats every type other than -3 as this one.
     */
    public static final int TYPE_EMPTY = 0;

    //----------------------------------
    // GROUP HOLDER

    static class GroupHolder
        extends RecyclerView.ViewHolder
    {

        final TextView groupTextView;

        public GroupHolder( View itemView )
        {
            super( itemView );
            // Looked up directly rather than through ButterKnife, so this holder has no binding
            // class.
            groupTextView = itemView.findViewById( R.id.eventsGroupItemTextView );
        }

    }

    //----------------------------------
    // EMPTY HOLDER

    static class EmptyViewHolder
        extends RecyclerView.ViewHolder
    {
        @BindView( R.id.eventEmptyListTextView ) TextView textView;
        @BindView( R.id.eventEmptyListFancyButton ) FancyButton button;

        public EmptyViewHolder( View itemView )
        {
            super( itemView );
            ButterKnife.bind( this, itemView );
        }

    }

    //----------------------------------
    // CHILD HOLDER

    static class ChildHolder
        extends RecyclerView.ViewHolder
    {

        @BindView( R.id.eventListItemTimeView ) View timeView;
        @BindView( R.id.eventListItemDateTextView ) TextView dateTextView;
        @BindView( R.id.eventListItemDayTextView ) TextView dayTextView;
        @BindView( R.id.eventListItemNameTextView ) TextView nameTextView;
        @BindView( R.id.eventListItemSportImageView ) ImageView sportImageView;
        @BindView( R.id.eventListItemAmPmTextView ) TextView amPmTextView;
        @BindView( R.id.eventListItemTimeTextView ) TextView timeTextView;
        @BindView( R.id.eventListItemVenueTextView ) TextView venueTextView;
        @BindView( R.id.eventListItemOpenSpotsCountTextView ) TextView openSpotsTextView;
        @BindView( R.id.eventListItemVenueImageView ) ImageView venueImageView;
        @BindView( R.id.eventListItemCalendarImageView ) ImageView calendarImageView;
        @BindView( R.id.eventListItemSportImageView2 ) ImageView sportImageView2;
        @BindView( R.id.eventListItemArrowImageView ) ImageView arrowImageView;
        @BindView( R.id.eventListItemOpenSpotsGroup ) Group openSpotsGroup;
        @BindView( R.id.eventListItemFeedbackTextView ) TextView feedbackTextView;
        /**
         * These four are set on each bind so the shared clickListener can read the row's data back
         * from the item view's tag.
         */
        long eventId;
        long playId;
        Player player;
        Play play;

        ChildHolder( View view )
        {
            super( view );
            ButterKnife.bind( this, view );
        }

    }

    //----------------------------------
    // VALUES

    private final long myId;
    /**
     * The locale's infinity symbol, shown as the open-spot count when a play has a maxPlayers of
     * 0.
     */
    private final String infinity;
    private final int green;
    private final int blue;
    private final int orange;
    /**
     * color and timeBackground depend only on the category, so they are fixed for the adapter's
     * lifetime: grey for completed plays, blue otherwise.
     */
    private final int color;
    private final int timeBackground;
    private final int eventCategory;
    /**
     * Not final because setIsU18 can change it, but only rows bound afterwards see the new value.
     */
    private boolean isU18;

    //----------------------------------
    // CONSTRUCTOR

    public PlaysViewAdapter( BaseActivity baseActivity, DataTable<Integer, Play> table, int eventCategory,
        boolean isU18 )
    {

        super( baseActivity, table, true );

        // The current user's id, used on each bind to find that user's Player within a play.
        myId = Preferences.getCurrentUserId();
        infinity = DecimalFormatSymbols.getInstance().getInfinity();
        green = Utils.getColor( R.color.happy_green );
        blue = Utils.getColor( R.color.milwalkee_blue );
        orange = Utils.getColor( R.color.gate_yellow );

        this.eventCategory = eventCategory;
        this.isU18 = isU18;

        if ( eventCategory == EventCategory.COMPLETED )
        {
            color = Utils.getColor( R.color.grey );
            timeBackground = R.drawable.event_list_item_time_grey;
        }
        else
        {
            color = Utils.getColor( R.color.milwalkee_blue );
            timeBackground = R.drawable.event_list_item_time_blue;
        }

    }

    //----------------------------------
    // GROUP

    @Override
    protected RecyclerView.ViewHolder onCreateSectionHeaderViewHolder( ViewGroup parent, int sectionIndex )
    {
        View view = LayoutInflater.from( context ).inflate( R.layout.events_group_item, parent, false );
        return new GroupHolder( view );
    }

    @Override
    protected void onBindSectionHeaderViewHolder( RecyclerView.ViewHolder holder, int sectionIndex )
    {

        GroupHolder groupHolder = (GroupHolder) holder;
        // The switch below unboxes this key, so a section key must not be null.
        Integer section = getKey( sectionIndex );

        int background;
        String text;

        // Completed plays get no header text; returning here also skips the collapse handling
        // below, so the header view keeps the height it already has.
        if ( eventCategory == EventCategory.COMPLETED )
        {
            groupHolder.groupTextView.setVisibility( View.GONE );
            return;
        }

        // Key 2 is Attending in green, key 1 Managing in blue, and any other key, 3 and 4
        // included, falls to Pending in orange.
        switch ( section )
        {
            case 2:
                background = green;
                text = "Attending";
                break;

            case 1:
                background = blue;
                text = "Managing";
                break;

            default:
                background = orange;
                text = "Pending";
                break;
        }

        groupHolder.groupTextView.setBackgroundColor( background );
        groupHolder.groupTextView.setText( text );
        groupHolder.groupTextView.setVisibility( View.VISIBLE );

        // Only the Managing header (key 1) collapses, and only for an under-18 user; every other
        // header is restored to full height because holders are reused across sections.
        setRecyclerViewVisibility( groupHolder.itemView, !( ( section == 1 && isU18 ) ) );

    }

    @Override
    protected boolean hasFooterInSection( int sectionIndex )
    {
        // Sections have no footer, so the footer create and bind hooks below return null and do
        // nothing.
        return false;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder( ViewGroup parent, int sectionIndex )
    {
        return null;
    }

    @Override
    protected void onBindSectionFooterViewHolder( RecyclerView.ViewHolder holder, int sectionIndex )
    {
    }

    //----------------------------------
    // ITEM

    @Override
    protected int getSectionItemViewType( int sectionIndex, int itemIndex )
    {
        // -3 is a regular play row; an empty section shows a single placeholder row
        if ( itemIndex > 0 )
            return -3;
        // Only the first row can be the placeholder, and only when the table holds no plays for
        // the section; e.g. a section with 0 plays that getItemCountForSection pads to 1 row gives
        // TYPE_EMPTY at index 0.
        return ( super.getItemCountForSection( sectionIndex ) == 0 ) ? TYPE_EMPTY : -3;
    }

    @Override
    protected int getItemCountForSection( int sectionIndex )
    {
        int count = super.getItemCountForSection( sectionIndex );
        int section = getKey( sectionIndex );
        // Keys 3 and 4 report their real count, so they vanish when empty; any other key reports
        // at least 1 so a placeholder can appear, e.g. key 1 with 0 plays gives 1 row, with 5
        // plays gives 5.
        return ( section == 3 || section == 4 || count > 0 ) ? count : 1;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder( ViewGroup parent, int viewType )
    {
        View view;

        if ( viewType == -3 )
        {
            view = LayoutInflater.from( parent.getContext() ).inflate( R.layout.events_list_item, parent, false );
            return new ChildHolder( view );
        }
        else
        {
            view = LayoutInflater.from( parent.getContext() ).inflate( R.layout.events_list_empty_item, parent, false );
            return new EmptyViewHolder( view );
        }

    }

    @Override
    protected void onBindItemViewHolder( RecyclerView.ViewHolder holder, int sectionIndex, int itemIndex )
    {

        // Tested against the real count, as getSectionItemViewType does, so the only row of a
        // padded empty section is the placeholder holder created for TYPE_EMPTY.
        if ( super.getItemCountForSection( sectionIndex ) == 0 )
        {
            renderEmptySection( (EmptyViewHolder) holder, sectionIndex );
            return;
        }

        ChildHolder childHolder = (ChildHolder) holder;
        Play play = getDataItem( getKey( sectionIndex ), itemIndex );
        PlayWrapper wrapper = play.wrap();
        Event event = play.getEvent();
        Venue venue = play.getVenue();
        int attendingCount = play.wrap().getAttendingCount();
        // Keys 3 and 1 show the open-spots group and put the sport icon in sportImageView; every
        // other key uses sportImageView2 for it.
        boolean hasOpenSpots = getKey( sectionIndex ) == 3;
        hasOpenSpots = hasOpenSpots || getKey( sectionIndex ) == 1;
        // A play without an event is logged but still rendered, named "--" and with no sport icon.
        if ( event == null )
            Logger.ec( "EventsViewAdapter", "Event not found" );
        Sport sport = ( event == null ) ? null : event.getSport();
        ImageView sportImageView = ( hasOpenSpots ? childHolder.sportImageView : childHolder.sportImageView2 );

        // Null when the current user is not among the play's players; showFeedback and the click
        // listener both check for that.
        Player player = play.wrap().getPlayerFromUserId( myId );
        childHolder.player = player;
        childHolder.play = play;

        // Visibilities are set explicitly here because a recycled holder keeps whatever state the
        // previous row left.
        if ( eventCategory == EventCategory.COMPLETED )
        {
            childHolder.feedbackTextView.setVisibility( View.VISIBLE );
            // In this branch sportImageView2 shows the feedback star rather than a sport icon, and
            // showFeedback decides whether the arrow shows.
            showFeedback( childHolder, player, attendingCount );
        }
        else
        {
            childHolder.arrowImageView.setVisibility( View.VISIBLE );
            childHolder.feedbackTextView.setVisibility( View.INVISIBLE );
            if ( sport != null )
            {
                sportImageView.setVisibility( View.VISIBLE );
                showSport( sportImageView, sport );

            }
            else
            {
                sportImageView.setVisibility( View.GONE );
            }
        }

        childHolder.nameTextView.setTextColor( color );
        childHolder.timeView.setBackgroundResource( timeBackground );

        Utils.tintWithColor( childHolder.calendarImageView, color );
        Utils.tintWithColor( childHolder.venueImageView, color );

        // startTime feeds the date, weekday, clock time and AM/PM marker, each formatted into its
        // own view.
        Date startTime = wrapper.getStartTime();
        childHolder.nameTextView.setText( ( event != null ) ? event.getName() : "--" );
        childHolder.dateTextView.setText( Time.format( startTime, "dd MMMM yyyy" ) );
        childHolder.dayTextView.setText( Time.format( startTime, "EEE" ) );
        childHolder.timeTextView.setText( Time.format( startTime, "h:mm" ) );
        childHolder.amPmTextView.setText( Time.format( startTime, "a" ) );
        childHolder.venueTextView.setText( ( venue != null ) ? venue.getName() : "" );

        childHolder.eventId = play.getEventId();
        childHolder.playId = play.getId();

        if ( hasOpenSpots )
        {
            childHolder.openSpotsGroup.setVisibility( View.VISIBLE );
            childHolder.sportImageView2.setVisibility( View.INVISIBLE );
            // A maxPlayers of 0 means no cap and shows the infinity symbol; otherwise the
            // wrapper's count of available spots is shown.
            if ( play.getMaxPlayers() == 0 )
            {
                childHolder.openSpotsTextView.setText( infinity );
            }
            else
            {
                childHolder.openSpotsTextView.setText( Integer.toString( wrapper.getSpotsAvailable() ) );
            }
        }
        else
        {
            // INVISIBLE rather than GONE keeps the group's space in the layout.
            childHolder.openSpotsGroup.setVisibility( View.INVISIBLE );
            // For non-completed plays this repeats the visibility set above, with the same
            // outcome; for completed plays it keeps the star visible.
            childHolder.sportImageView2.setVisibility( ( eventCategory == EventCategory.COMPLETED || sport != null ) ? View.VISIBLE : View.GONE );
        }

        // Every row shares one listener; the tag set next is how it finds this row's holder.
        childHolder.itemView.setOnClickListener( clickListener );
        childHolder.itemView.setTag( childHolder );

    }

    //----------------------------------
    // SUPPORT

    private void setRecyclerViewVisibility( View view, boolean visible )
    {
        // GONE is paired with a zero height so the row takes no space; the visible branch restores
        // WRAP_CONTENT because a recycled view may arrive collapsed. The view must already have
        // layout params, as inflating it with a parent gives it.
        if ( visible )
        {
            view.setVisibility( View.VISIBLE );
            view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        else
        {
            view.setVisibility( View.GONE );
            view.getLayoutParams().height = 0;
        }
    }

    private void renderEmptySection( EmptyViewHolder holder, int sectionIndex )
    {

        // Key 1 (Managing) leads to creating an event and is hidden for under-18 users; any other
        // key reaching here shows the attending prompt, which resets the filter category to 0 and
        // posts a DrawerSignal for MainActivity.TAB_MAP on the default EventBus.
        int section = getKey( sectionIndex );
        if ( section == 1 )
        {
            setRecyclerViewVisibility( holder.itemView, !isU18 );
            holder.textView.setText( context.getString( R.string.my_events_managing_empty ) );
            holder.button.setText( context.getString( R.string.my_events_managing_empty_button_text ) );
            holder.button.setBackgroundAndFocusColor( Utils.getColor( R.color.milwalkee_blue ) );
            // Listeners are replaced on each bind, so a recycled placeholder never keeps the other
            // section's action.
            holder.button.setOnClickListener( (view) -> {
                Intent intent = new Intent( context, CreateEventActivity.class );
                context.startActivity( intent );
            } );
        }
        else
        {
            setRecyclerViewVisibility( holder.itemView, true );
            holder.textView.setText( context.getString( R.string.my_events_attending_empty ) );
            holder.button.setText( context.getString( R.string.my_events_attending_empty_button_text ) );
            holder.button.setBackgroundAndFocusColor( Utils.getColor( R.color.happy_green ) );
            holder.button.setOnClickListener( (view) -> {
                Preferences.Filter.setCategoryIndex( 0 );
                EventBus.getDefault().post( new DrawerSignal( MainActivity.TAB_MAP ) );
            } );
        }

    }

    private void showCompletedOptions( final long eventId, final long playId )
    {

        ListDialog.newInstance().setItems( Utils.getArray( context, R.array.events_completed_choices ) )
            .setListener( new ListDialog.Listener()
        {
            @Override
            public void onListItemSelected( int position, ListDialogItem item )
            {
                // Position 0 of the choices array opens the event; any other position opens the
                // feedback screen.
                if ( position == 0 )
                    launchEvent( eventId, playId );
                else
                    launchFeedback( eventId, playId );
            }

            @Override
            public void onCancel()
            {
            }
        } ).show( context );

    }

    private void showFeedback( ChildHolder childHolder, Player player, int attendingCount )
    {

        // Read from the holder, so onBindItemViewHolder must set childHolder.play before calling
        // this.
        boolean expired = childHolder.play.hasExpired();
        // A hollow star means feedback can still be left. That needs a player who is attending, a
        // play that has not expired, no feedback yet, and an attendingCount other than 1. The
        // click listener applies its own test (attendingCount > 1), so keep the two in step.
        int resId = ( player != null && !expired && player.isAttending() && !player.isFeedbackLeft() && attendingCount != 1 )
            ? R.drawable.ic_star : R.drawable.ic_star_filled;

        childHolder.sportImageView2.setImageResource( resId );
        // The chosen drawable drives the rest: a hollow star shows the arrow and yellow feedback
        // text, a filled star hides the arrow and greys the text.
        if ( resId == R.drawable.ic_star )
        {
            childHolder.arrowImageView.setVisibility( View.VISIBLE );
            childHolder.feedbackTextView.setTextColor( Utils.getColor( R.color.gate_yellow ) );
        }
        else
        {
            childHolder.arrowImageView.setVisibility( View.INVISIBLE );
            childHolder.feedbackTextView.setTextColor( Utils.getColor( R.color.grey ) );
        }
    }

    private void showSport( ImageView imageView, Sport sport )
    {
        // Cancelling the pending Picasso request first stops a recycled view from later receiving
        // an icon loaded for an earlier row.
        if ( sport == null || TextUtils.isEmpty( sport.getIconUrl() ) )
        {
            Picasso.get().cancelRequest( imageView );
            imageView.setImageDrawable( null );
        }
        else
        {
            // The circle transform is built with the category's colour and the category itself.
            Picasso.get().load( sport.getIconUrl() ).fit().centerCrop()
                .transform( new CircleTransform( color, eventCategory ) ).into( imageView );
        }
    }

    private void launchFeedback( long eventId, long playId )
    {
        // launchFeedback and launchEvent pass the same two extras and differ only in the target
        // activity.
        Intent intent = new Intent( context, FeedbackActivity.class );
        intent.putExtra( EventConstants.EVENT_ID, eventId );
        intent.putExtra( EventConstants.PLAY_ID, playId );
        context.startActivity( intent );
    }

    private void launchEvent( long eventId, long playId )
    {
        Intent intent = new Intent( context, EventActivity.class );
        intent.putExtra( EventConstants.EVENT_ID, eventId );
        intent.putExtra( EventConstants.PLAY_ID, playId );
        context.startActivity( intent );
    }

    public void setIsU18( boolean u18 )
    {
        // No refresh is triggered here; visible rows keep their state until they are bound again.
        isU18 = u18;
    }

    @Override
    public DataTable.SearchFilter<Play> getSearchFilter()
    {
        // No search filter is supplied for plays.
        return null;
    }

    /**
     * Created once per adapter and attached only to play rows, since it needs the ChildHolder tag
     * set in onBindItemViewHolder.
     */
    private View.OnClickListener clickListener = new View.OnClickListener()
    {
        @Override
        public void onClick( View view )
        {
            ChildHolder childHolder = (ChildHolder) view.getTag();
            long eventId = childHolder.eventId;
            long playId = childHolder.playId;
            Player player = childHolder.player;
            Play play = childHolder.play;
            // Re-read from the play at click time rather than taken from bind time.
            int attendingCount = play.wrap().getAttendingCount();
            // The choice dialog appears only in category 4, for the current user's unexpired play
            // where they attended, left no feedback and more than one attended. Everything else
            // opens the event directly.
            if ( ( eventCategory == EventCategory.COMPLETED ) &&
                ( player != null ) &&
                ( player.isAttending() ) &&
                ( !play.hasExpired() ) &&
                ( !player.isFeedbackLeft() ) &&
                ( attendingCount > 1 ) )
            {
                showCompletedOptions( eventId, playId );
            }
            else
            {
                launchEvent( eventId, playId );
            }
        }
    };

}
