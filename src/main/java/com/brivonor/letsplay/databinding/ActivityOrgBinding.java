/*
 * Binds the activity_org layout to typed references, so code using the screen can reach its views
 * without calling findViewById again. Control goes from either inflate overload into bind, and
 * from bind into the private constructor. bind looks up every required view by resource ID under a
 * root that must be a SwipeRefreshLayout. It either returns a fully populated binding or throws,
 * naming the first ID it could not find. All references are final and set once, so an instance
 * keeps pointing at the same view objects for its lifetime.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.organisation.OrgOptionView;
import com.brivonor.letsplay.ui.LoadingView;
import com.brivonor.letsplay.ui.views.CircleImageView;
import com.brivonor.letsplay.ui.views.FancyButton;

/**
 * Holds one final reference per required view. The only constructor is private and is called only
 * from bind, so an instance exists only after every lookup has succeeded.
 */
public final class ActivityOrgBinding implements ViewBinding {
    /**
     * Root of the bound tree and the value getRoot returns. bind passes the same object here and
     * to swipeRefreshLayout, because that field is filled by casting the root rather than by an ID
     * search.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final CardView aboutCardView;

    @NonNull
    public final View aboutDividerView;

    @NonNull
    public final LinearLayout aboutEditView;

    @NonNull
    public final FancyButton aboutMoreFancyButton;

    @NonNull
    public final TextView aboutTextView;

    @NonNull
    public final TextView aboutTitleView;

    @NonNull
    public final OrgOptionView activitiesOptionView;

    @NonNull
    public final CardView addressCardView;

    @NonNull
    public final View addressDividerView;

    /**
     * A ConstraintLayout Group is a helper view with no children of its own. Setting its
     * visibility is applied to the views it references, so those views are still reached through
     * their own fields.
     */
    @NonNull
    public final Group addressGroup;

    @NonNull
    public final AppCompatImageView addressIconImageView;

    @NonNull
    public final TextView addressNameTextView;

    @NonNull
    public final TextView addressTextView;

    @NonNull
    public final TextView addressTitleTextView;

    @NonNull
    public final CircleImageView avatarCircleImageView;

    @NonNull
    public final FancyButton backFancyButton;

    /**
     * Typed as a plain View even though several sibling fields are CardView. Only the View API is
     * reachable here without a cast, and the lookup in bind cannot fail on type, only on a missing
     * ID.
     */
    @NonNull
    public final View cardView;

    @NonNull
    public final OrgOptionView chatOptionView;

    @NonNull
    public final LinearLayout chipsLayout;

    @NonNull
    public final RecyclerView chipsRecyclerView;

    @NonNull
    public final TextView clubCodeTextView;

    @NonNull
    public final TextView clubSectionTextView;

    /**
     * Held as View like the other divider fields, so whatever class the layout uses for this ID
     * satisfies the binding.
     */
    @NonNull
    public final View divider1;

    @NonNull
    public final FancyButton editAddressFancyButton;

    @NonNull
    public final LoadingView eventsLoadingView;

    @NonNull
    public final RecyclerView eventsRecyclerView;

    @NonNull
    public final TextView eventsTextView;

    @NonNull
    public final LinearLayout eventsView;

    @NonNull
    public final OrgOptionView fundraisingOptionView;

    @NonNull
    public final View headerGuideView;

    @NonNull
    public final ImageView headerImageView;

    @NonNull
    public final ConstraintLayout infoContainer;

    @NonNull
    public final OrgOptionView invitePlayersOptionView;

    @NonNull
    public final CardView membersCardView;

    @NonNull
    public final LinearLayout membersContainer;

    @NonNull
    public final View membersDividerView;

    @NonNull
    public final LinearLayout membersEditLayout;

    @NonNull
    public final LinearLayout membersEditView;

    @NonNull
    public final LoadingView membersLoadingView;

    @NonNull
    public final OrgOptionView membersOptionView;

    @NonNull
    public final TextView membersTitleTextView;

    @NonNull
    public final FancyButton menuFancyButton;

    @NonNull
    public final View nameGuideView;

    @NonNull
    public final TextView nameTextView;

    @NonNull
    public final TextView nearbyTextView;

    @NonNull
    public final LinearLayout playersSearchContainer;

    @NonNull
    public final FancyButton playersSearchFancyButton;

    @NonNull
    public final LoadingView playersSearchLoadingView;

    /**
     * The binding only stores this ViewPager2 and sets nothing on it, so it shows no pages until
     * an adapter is attached elsewhere.
     */
    @NonNull
    public final ViewPager2 playersViewPager;

    /**
     * A second Group helper. Like addressGroup it is a separate view object from the layouts whose
     * visibility it may drive, so changing those layouts directly does not go through it.
     */
    @NonNull
    public final Group quickSelectGroup;

    @NonNull
    public final LinearLayout quickSelectLinearLayout;

    @NonNull
    public final HorizontalScrollView quickSelectScrollView;

    @NonNull
    public final TextView quickSelectTextView;

    @NonNull
    public final CardView reviewCardView;

    @NonNull
    public final TextView reviewMessageTextView;

    @NonNull
    public final TextView reviewStatusTextView;

    /**
     * A NestedScrollView inside the SwipeRefreshLayout root. The refresh gesture and vertical
     * scrolling are handled by these two separate views.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final OrgOptionView settingsOptionView;

    @NonNull
    public final FancyButton shareFancyButton;

    @NonNull
    public final FancyButton statusFancyButton;

    @NonNull
    public final TextView statusTextView;

    /**
     * The same object as rootView and as the result of getRoot. It is exposed publicly under the
     * layout's name, while rootView stays private.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final CardView tagsCardView;

    @NonNull
    public final View tagsDividerView;

    @NonNull
    public final LinearLayout tagsEditView;

    @NonNull
    public final RecyclerView tagsRecyclerView;

    @NonNull
    public final TextView tagsTextView;

    /**
     * Parameters map one to one onto the fields in the same order. The constructor stays private
     * so that every argument has already passed bind's null checks.
     */
    private ActivityOrgBinding(@NonNull SwipeRefreshLayout rootView, @NonNull CardView aboutCardView,
            @NonNull View aboutDividerView, @NonNull LinearLayout aboutEditView,
            @NonNull FancyButton aboutMoreFancyButton, @NonNull TextView aboutTextView,
            @NonNull TextView aboutTitleView, @NonNull OrgOptionView activitiesOptionView,
            @NonNull CardView addressCardView, @NonNull View addressDividerView,
            @NonNull Group addressGroup, @NonNull AppCompatImageView addressIconImageView,
            @NonNull TextView addressNameTextView, @NonNull TextView addressTextView,
            @NonNull TextView addressTitleTextView, @NonNull CircleImageView avatarCircleImageView,
            @NonNull FancyButton backFancyButton, @NonNull View cardView,
            @NonNull OrgOptionView chatOptionView, @NonNull LinearLayout chipsLayout,
            @NonNull RecyclerView chipsRecyclerView, @NonNull TextView clubCodeTextView,
            @NonNull TextView clubSectionTextView, @NonNull View divider1,
            @NonNull FancyButton editAddressFancyButton, @NonNull LoadingView eventsLoadingView,
            @NonNull RecyclerView eventsRecyclerView, @NonNull TextView eventsTextView,
            @NonNull LinearLayout eventsView, @NonNull OrgOptionView fundraisingOptionView,
            @NonNull View headerGuideView, @NonNull ImageView headerImageView,
            @NonNull ConstraintLayout infoContainer, @NonNull OrgOptionView invitePlayersOptionView,
            @NonNull CardView membersCardView, @NonNull LinearLayout membersContainer,
            @NonNull View membersDividerView, @NonNull LinearLayout membersEditLayout,
            @NonNull LinearLayout membersEditView, @NonNull LoadingView membersLoadingView,
            @NonNull OrgOptionView membersOptionView, @NonNull TextView membersTitleTextView,
            @NonNull FancyButton menuFancyButton, @NonNull View nameGuideView,
            @NonNull TextView nameTextView, @NonNull TextView nearbyTextView,
            @NonNull LinearLayout playersSearchContainer,
            @NonNull FancyButton playersSearchFancyButton,
            @NonNull LoadingView playersSearchLoadingView, @NonNull ViewPager2 playersViewPager,
            @NonNull Group quickSelectGroup, @NonNull LinearLayout quickSelectLinearLayout,
            @NonNull HorizontalScrollView quickSelectScrollView,
            @NonNull TextView quickSelectTextView, @NonNull CardView reviewCardView,
            @NonNull TextView reviewMessageTextView, @NonNull TextView reviewStatusTextView,
            @NonNull NestedScrollView scrollView, @NonNull OrgOptionView settingsOptionView,
            @NonNull FancyButton shareFancyButton, @NonNull FancyButton statusFancyButton,
            @NonNull TextView statusTextView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull CardView tagsCardView, @NonNull View tagsDividerView,
            @NonNull LinearLayout tagsEditView, @NonNull RecyclerView tagsRecyclerView,
            @NonNull TextView tagsTextView) {
        // Plain assignments with no checks of their own. The @NonNull promise on each field
        // depends on bind having rejected every missing view first.
        this.rootView = rootView;
        this.aboutCardView = aboutCardView;
        this.aboutDividerView = aboutDividerView;
        this.aboutEditView = aboutEditView;
        this.aboutMoreFancyButton = aboutMoreFancyButton;
        this.aboutTextView = aboutTextView;
        this.aboutTitleView = aboutTitleView;
        this.activitiesOptionView = activitiesOptionView;
        this.addressCardView = addressCardView;
        this.addressDividerView = addressDividerView;
        this.addressGroup = addressGroup;
        this.addressIconImageView = addressIconImageView;
        this.addressNameTextView = addressNameTextView;
        this.addressTextView = addressTextView;
        this.addressTitleTextView = addressTitleTextView;
        this.avatarCircleImageView = avatarCircleImageView;
        this.backFancyButton = backFancyButton;
        this.cardView = cardView;
        this.chatOptionView = chatOptionView;
        this.chipsLayout = chipsLayout;
        this.chipsRecyclerView = chipsRecyclerView;
        this.clubCodeTextView = clubCodeTextView;
        this.clubSectionTextView = clubSectionTextView;
        this.divider1 = divider1;
        this.editAddressFancyButton = editAddressFancyButton;
        this.eventsLoadingView = eventsLoadingView;
        this.eventsRecyclerView = eventsRecyclerView;
        this.eventsTextView = eventsTextView;
        this.eventsView = eventsView;
        this.fundraisingOptionView = fundraisingOptionView;
        this.headerGuideView = headerGuideView;
        this.headerImageView = headerImageView;
        this.infoContainer = infoContainer;
        this.invitePlayersOptionView = invitePlayersOptionView;
        this.membersCardView = membersCardView;
        this.membersContainer = membersContainer;
        this.membersDividerView = membersDividerView;
        this.membersEditLayout = membersEditLayout;
        this.membersEditView = membersEditView;
        this.membersLoadingView = membersLoadingView;
        this.membersOptionView = membersOptionView;
        this.membersTitleTextView = membersTitleTextView;
        this.menuFancyButton = menuFancyButton;
        this.nameGuideView = nameGuideView;
        this.nameTextView = nameTextView;
        this.nearbyTextView = nearbyTextView;
        this.playersSearchContainer = playersSearchContainer;
        this.playersSearchFancyButton = playersSearchFancyButton;
        this.playersSearchLoadingView = playersSearchLoadingView;
        this.playersViewPager = playersViewPager;
        this.quickSelectGroup = quickSelectGroup;
        this.quickSelectLinearLayout = quickSelectLinearLayout;
        this.quickSelectScrollView = quickSelectScrollView;
        this.quickSelectTextView = quickSelectTextView;
        this.reviewCardView = reviewCardView;
        this.reviewMessageTextView = reviewMessageTextView;
        this.reviewStatusTextView = reviewStatusTextView;
        this.scrollView = scrollView;
        this.settingsOptionView = settingsOptionView;
        this.shareFancyButton = shareFancyButton;
        this.statusFancyButton = statusFancyButton;
        this.statusTextView = statusTextView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tagsCardView = tagsCardView;
        this.tagsDividerView = tagsDividerView;
        this.tagsEditView = tagsEditView;
        this.tagsRecyclerView = tagsRecyclerView;
        this.tagsTextView = tagsTextView;
    }

    /**
     * Narrows the ViewBinding return type from View to SwipeRefreshLayout, so callers can set
     * refresh listeners or hand the root to setContentView without a cast.
     */
    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        // Returns the stored root without searching, so it costs nothing and always returns the
        // same instance.
        return rootView;
    }

    /**
     * Convenience form for a screen that sets getRoot as its content. With no parent,
     * LayoutInflater has no container to build the root's layout params from, so the root's layout
     * attributes from XML are not applied until some container adds it.
     */
    @NonNull
    public static ActivityOrgBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the three-argument path never reaches addView
        // here.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and binds in one step. When attachToParent is true, parent must be non-null,
     * because addView is called on it directly.
     */
    @NonNull
    public static ActivityOrgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attachment is wanted. Passing the
        // parent still lets LayoutInflater build LayoutParams for the root from the parent's type.
        // With false, inflate returns the new root itself rather than the parent, which is the
        // view bind must receive.
        View root = inflater.inflate(R.layout.activity_org, parent, false);
        if (attachToParent) {
            // Attaches by hand after inflation, so the caller gets the same result as attaching in
            // inflate while root still refers to the inflated tree.
            parent.addView(root);
        }
        // Lookups run after any attachment, so if an ID is missing, the exception is thrown with
        // the root already added to the parent.
        return bind(root);
    }

    /**
     * Accepts a tree inflated elsewhere, for example by setContentView with this layout. The root
     * must be a SwipeRefreshLayout, and every required ID must appear among its descendants;
     * otherwise the call throws and returns nothing.
     */
    @NonNull
    public static ActivityOrgBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, on any failure, it still holds the ID that was not found
        // when control leaves the block. For example, if about_card_view resolves but
        // about_divider_view does not, id equals R.id.about_divider_view at the break, and no
        // later lookup runs.
        int id;
        // A labelled block is used for early exit. Each failed lookup breaks out past the return
        // and falls through to the error path, while full success returns from inside and never
        // reaches it.
        missingId: {
            id = R.id.about_card_view;
            // findChildViewById searches the root's children and their subtrees, not the root
            // itself, and returns null when no view carries the ID. The generic result is cast to
            // CardView at this assignment, so a view with this ID but another class throws
            // ClassCastException instead of breaking out.
            CardView aboutCardView = ViewBindings.findChildViewById(rootView, id);
            if (aboutCardView == null) {
                break missingId;
            }

            id = R.id.about_divider_view;
            // Declared as View, so only a missing ID, never the view's class, can end the block at
            // this step.
            View aboutDividerView = ViewBindings.findChildViewById(rootView, id);
            if (aboutDividerView == null) {
                break missingId;
            }

            id = R.id.about_edit_view;
            LinearLayout aboutEditView = ViewBindings.findChildViewById(rootView, id);
            if (aboutEditView == null) {
                break missingId;
            }

            id = R.id.about_more_fancy_button;
            FancyButton aboutMoreFancyButton = ViewBindings.findChildViewById(rootView, id);
            if (aboutMoreFancyButton == null) {
                break missingId;
            }

            id = R.id.about_text_view;
            TextView aboutTextView = ViewBindings.findChildViewById(rootView, id);
            if (aboutTextView == null) {
                break missingId;
            }

            id = R.id.about_title_view;
            TextView aboutTitleView = ViewBindings.findChildViewById(rootView, id);
            if (aboutTitleView == null) {
                break missingId;
            }

            id = R.id.activities_option_view;
            // Custom view types are matched like platform ones. The element inflated for this ID
            // must be an OrgOptionView or a subclass for the assignment to pass.
            OrgOptionView activitiesOptionView = ViewBindings.findChildViewById(rootView, id);
            if (activitiesOptionView == null) {
                break missingId;
            }

            id = R.id.address_card_view;
            CardView addressCardView = ViewBindings.findChildViewById(rootView, id);
            if (addressCardView == null) {
                break missingId;
            }

            id = R.id.address_divider_view;
            View addressDividerView = ViewBindings.findChildViewById(rootView, id);
            if (addressDividerView == null) {
                break missingId;
            }

            id = R.id.address_group;
            // A Group is itself a view in the hierarchy, so it is found by ID like any widget even
            // though it draws nothing.
            Group addressGroup = ViewBindings.findChildViewById(rootView, id);
            if (addressGroup == null) {
                break missingId;
            }

            id = R.id.address_icon_image_view;
            // The element for this ID must inflate to AppCompatImageView or a subclass, unlike
            // headerImageView, which accepts any ImageView.
            AppCompatImageView addressIconImageView = ViewBindings.findChildViewById(rootView, id);
            if (addressIconImageView == null) {
                break missingId;
            }

            id = R.id.address_name_text_view;
            TextView addressNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (addressNameTextView == null) {
                break missingId;
            }

            id = R.id.address_text_view;
            TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
            if (addressTextView == null) {
                break missingId;
            }

            id = R.id.address_title_text_view;
            TextView addressTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (addressTitleTextView == null) {
                break missingId;
            }

            id = R.id.avatar_circle_image_view;
            CircleImageView avatarCircleImageView = ViewBindings.findChildViewById(rootView, id);
            if (avatarCircleImageView == null) {
                break missingId;
            }

            id = R.id.back_fancy_button;
            FancyButton backFancyButton = ViewBindings.findChildViewById(rootView, id);
            if (backFancyButton == null) {
                break missingId;
            }

            id = R.id.card_view;
            // Typed as View, so this lookup accepts the view whatever its class, in the same way
            // as the divider lookups.
            View cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.chat_option_view;
            OrgOptionView chatOptionView = ViewBindings.findChildViewById(rootView, id);
            if (chatOptionView == null) {
                break missingId;
            }

            id = R.id.chips_layout;
            LinearLayout chipsLayout = ViewBindings.findChildViewById(rootView, id);
            if (chipsLayout == null) {
                break missingId;
            }

            id = R.id.chips_recycler_view;
            // Only the reference is taken here. No adapter or layout manager is attached, so the
            // list stays empty until code outside the binding configures it.
            RecyclerView chipsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (chipsRecyclerView == null) {
                break missingId;
            }

            id = R.id.club_code_text_view;
            TextView clubCodeTextView = ViewBindings.findChildViewById(rootView, id);
            if (clubCodeTextView == null) {
                break missingId;
            }

            id = R.id.club_section_text_view;
            TextView clubSectionTextView = ViewBindings.findChildViewById(rootView, id);
            if (clubSectionTextView == null) {
                break missingId;
            }

            id = R.id.divider1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.edit_address_fancy_button;
            FancyButton editAddressFancyButton = ViewBindings.findChildViewById(rootView, id);
            if (editAddressFancyButton == null) {
                break missingId;
            }

            id = R.id.events_loading_view;
            // Lookup order follows the field order, so when several IDs are missing, the one
            // earliest in this sequence is the one reported.
            LoadingView eventsLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (eventsLoadingView == null) {
                break missingId;
            }

            id = R.id.events_recycler_view;
            RecyclerView eventsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (eventsRecyclerView == null) {
                break missingId;
            }

            id = R.id.events_text_view;
            TextView eventsTextView = ViewBindings.findChildViewById(rootView, id);
            if (eventsTextView == null) {
                break missingId;
            }

            id = R.id.events_view;
            LinearLayout eventsView = ViewBindings.findChildViewById(rootView, id);
            if (eventsView == null) {
                break missingId;
            }

            id = R.id.fundraising_option_view;
            OrgOptionView fundraisingOptionView = ViewBindings.findChildViewById(rootView, id);
            if (fundraisingOptionView == null) {
                break missingId;
            }

            id = R.id.header_guide_view;
            View headerGuideView = ViewBindings.findChildViewById(rootView, id);
            if (headerGuideView == null) {
                break missingId;
            }

            id = R.id.header_image_view;
            ImageView headerImageView = ViewBindings.findChildViewById(rootView, id);
            if (headerImageView == null) {
                break missingId;
            }

            id = R.id.info_container;
            ConstraintLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
            if (infoContainer == null) {
                break missingId;
            }

            id = R.id.invite_players_option_view;
            OrgOptionView invitePlayersOptionView = ViewBindings.findChildViewById(rootView, id);
            if (invitePlayersOptionView == null) {
                break missingId;
            }

            id = R.id.members_card_view;
            CardView membersCardView = ViewBindings.findChildViewById(rootView, id);
            if (membersCardView == null) {
                break missingId;
            }

            id = R.id.members_container;
            LinearLayout membersContainer = ViewBindings.findChildViewById(rootView, id);
            if (membersContainer == null) {
                break missingId;
            }

            id = R.id.members_divider_view;
            View membersDividerView = ViewBindings.findChildViewById(rootView, id);
            if (membersDividerView == null) {
                break missingId;
            }

            id = R.id.members_edit_layout;
            LinearLayout membersEditLayout = ViewBindings.findChildViewById(rootView, id);
            if (membersEditLayout == null) {
                break missingId;
            }

            id = R.id.members_edit_view;
            LinearLayout membersEditView = ViewBindings.findChildViewById(rootView, id);
            if (membersEditView == null) {
                break missingId;
            }

            id = R.id.members_loading_view;
            LoadingView membersLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (membersLoadingView == null) {
                break missingId;
            }

            id = R.id.members_option_view;
            OrgOptionView membersOptionView = ViewBindings.findChildViewById(rootView, id);
            if (membersOptionView == null) {
                break missingId;
            }

            id = R.id.members_title_text_view;
            TextView membersTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (membersTitleTextView == null) {
                break missingId;
            }

            id = R.id.menu_fancy_button;
            FancyButton menuFancyButton = ViewBindings.findChildViewById(rootView, id);
            if (menuFancyButton == null) {
                break missingId;
            }

            id = R.id.name_guide_view;
            View nameGuideView = ViewBindings.findChildViewById(rootView, id);
            if (nameGuideView == null) {
                break missingId;
            }

            id = R.id.name_text_view;
            TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
            if (nameTextView == null) {
                break missingId;
            }

            id = R.id.nearby_text_view;
            TextView nearbyTextView = ViewBindings.findChildViewById(rootView, id);
            if (nearbyTextView == null) {
                break missingId;
            }

            id = R.id.players_search_container;
            LinearLayout playersSearchContainer = ViewBindings.findChildViewById(rootView, id);
            if (playersSearchContainer == null) {
                break missingId;
            }

            id = R.id.players_search_fancy_button;
            FancyButton playersSearchFancyButton = ViewBindings.findChildViewById(rootView, id);
            if (playersSearchFancyButton == null) {
                break missingId;
            }

            id = R.id.players_search_loading_view;
            LoadingView playersSearchLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (playersSearchLoadingView == null) {
                break missingId;
            }

            id = R.id.players_view_pager;
            // Only the reference is taken here. Page setup is left entirely to the caller.
            ViewPager2 playersViewPager = ViewBindings.findChildViewById(rootView, id);
            if (playersViewPager == null) {
                break missingId;
            }

            id = R.id.quick_select_group;
            Group quickSelectGroup = ViewBindings.findChildViewById(rootView, id);
            if (quickSelectGroup == null) {
                break missingId;
            }

            id = R.id.quick_select_linear_layout;
            LinearLayout quickSelectLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (quickSelectLinearLayout == null) {
                break missingId;
            }

            id = R.id.quick_select_scroll_view;
            HorizontalScrollView quickSelectScrollView = ViewBindings.findChildViewById(rootView, id);
            if (quickSelectScrollView == null) {
                break missingId;
            }

            id = R.id.quick_select_text_view;
            TextView quickSelectTextView = ViewBindings.findChildViewById(rootView, id);
            if (quickSelectTextView == null) {
                break missingId;
            }

            id = R.id.review_card_view;
            CardView reviewCardView = ViewBindings.findChildViewById(rootView, id);
            if (reviewCardView == null) {
                break missingId;
            }

            id = R.id.review_message_text_view;
            TextView reviewMessageTextView = ViewBindings.findChildViewById(rootView, id);
            if (reviewMessageTextView == null) {
                break missingId;
            }

            id = R.id.review_status_text_view;
            TextView reviewStatusTextView = ViewBindings.findChildViewById(rootView, id);
            if (reviewStatusTextView == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            // The scroll container is found like any descendant. Views nested inside it, such as
            // the cards above, were already found because the search covers whole subtrees.
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.settings_option_view;
            OrgOptionView settingsOptionView = ViewBindings.findChildViewById(rootView, id);
            if (settingsOptionView == null) {
                break missingId;
            }

            id = R.id.share_fancy_button;
            FancyButton shareFancyButton = ViewBindings.findChildViewById(rootView, id);
            if (shareFancyButton == null) {
                break missingId;
            }

            id = R.id.status_fancy_button;
            FancyButton statusFancyButton = ViewBindings.findChildViewById(rootView, id);
            if (statusFancyButton == null) {
                break missingId;
            }

            id = R.id.status_text_view;
            TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
            if (statusTextView == null) {
                break missingId;
            }

            // The root is cast instead of searched for because findChildViewById never matches the
            // root. This cast, not a null check, enforces that the root is a SwipeRefreshLayout,
            // throwing ClassCastException otherwise. It sits in field order, so the tags lookups
            // below run only after the cast succeeds.
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

            id = R.id.tags_card_view;
            // Lookups resume after the root cast. A missing tags view still breaks out to the same
            // error path as the earlier lookups.
            CardView tagsCardView = ViewBindings.findChildViewById(rootView, id);
            if (tagsCardView == null) {
                break missingId;
            }

            id = R.id.tags_divider_view;
            View tagsDividerView = ViewBindings.findChildViewById(rootView, id);
            if (tagsDividerView == null) {
                break missingId;
            }

            id = R.id.tags_edit_view;
            LinearLayout tagsEditView = ViewBindings.findChildViewById(rootView, id);
            if (tagsEditView == null) {
                break missingId;
            }

            id = R.id.tags_recycler_view;
            RecyclerView tagsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (tagsRecyclerView == null) {
                break missingId;
            }

            id = R.id.tags_text_view;
            // The final required lookup. Passing this check means every ID resolved, and control
            // reaches the constructor call below.
            TextView tagsTextView = ViewBindings.findChildViewById(rootView, id);
            if (tagsTextView == null) {
                break missingId;
            }

            // rootView is cast again and passed as both the root and the swipeRefreshLayout
            // argument, so those two fields refer to the same object.
            return new ActivityOrgBinding((SwipeRefreshLayout) rootView, aboutCardView, aboutDividerView,
                    aboutEditView, aboutMoreFancyButton, aboutTextView, aboutTitleView,
                    activitiesOptionView, addressCardView, addressDividerView, addressGroup,
                    addressIconImageView, addressNameTextView, addressTextView, addressTitleTextView,
                    avatarCircleImageView, backFancyButton, cardView, chatOptionView, chipsLayout,
                    chipsRecyclerView, clubCodeTextView, clubSectionTextView, divider1,
                    editAddressFancyButton, eventsLoadingView, eventsRecyclerView, eventsTextView,
                    eventsView, fundraisingOptionView, headerGuideView, headerImageView, infoContainer,
                    invitePlayersOptionView, membersCardView, membersContainer, membersDividerView,
                    membersEditLayout, membersEditView, membersLoadingView, membersOptionView,
                    membersTitleTextView, menuFancyButton, nameGuideView, nameTextView,
                    nearbyTextView, playersSearchContainer, playersSearchFancyButton,
                    playersSearchLoadingView, playersViewPager, quickSelectGroup, quickSelectLinearLayout,
                    quickSelectScrollView, quickSelectTextView, reviewCardView, reviewMessageTextView,
                    reviewStatusTextView, scrollView, settingsOptionView, shareFancyButton,
                    statusFancyButton, statusTextView, swipeRefreshLayout, tagsCardView, tagsDividerView,
                    tagsEditView, tagsRecyclerView, tagsTextView);
        }
        // Reached only through a break, with id holding the first missing ID. getResourceName
        // turns the numeric ID into its package:type/entry form; for a missing tags_text_view, the
        // name ends in id/tags_text_view, which makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means no partly filled binding ever escapes. Only the first missing ID in
        // lookup order is reported, so adding that view may expose the next missing one on the
        // following run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
