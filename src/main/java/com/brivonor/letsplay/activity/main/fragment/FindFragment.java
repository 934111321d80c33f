/*
 * Drives a map-based search screen where the user picks a category (events, players or clubs, at
 * filter-view index 0, 1 or 2), sports and advanced filters, and each search builds a matching
 * query that is handed to FindViewModel. The view model's three LiveData streams are observed, and
 * only the stream whose query type matches mCurrentQuery updates the bottom-sheet list adapter and
 * the shared MarkerLayer on the Mapbox map. Searches start from a map drag, a sport or category
 * change, a filter apply, a sort change, a text dialog or the device location, and most of them
 * use the camera target. The mapboxMap field is set only after the style loads, so search paths
 * check it or go through getMapLocation, which returns null until then. Lifecycle callbacks are
 * forwarded to the MapView, and the camera is saved on pause and restored when the map is
 * initialised.
 */
package com.brivonor.letsplay.activity.main.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PointF;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.activity.main.MainCallback;
import com.brivonor.letsplay.activity.main.filter.BaseFilter;
import com.brivonor.letsplay.activity.main.filter.CostFilter;
import com.brivonor.letsplay.activity.main.filter.EventTypeFilter;
import com.brivonor.letsplay.activity.main.filter.FilterAdapter;
import com.brivonor.letsplay.activity.main.filter.FilterFactory;
import com.brivonor.letsplay.activity.main.filter.TimeFilter;
import com.brivonor.letsplay.activity.main.model.FindViewModel;
import com.brivonor.letsplay.activity.organisation.MyOrganisationsActivity;
import com.brivonor.letsplay.activity.organisation.OrganisationActivity;
import com.brivonor.letsplay.activity.search.adapter.SearchEventResultsAdapter;
import com.brivonor.letsplay.activity.search.adapter.SearchOrgResultsAdapter;
import com.brivonor.letsplay.activity.search.adapter.SearchPlayerResultsAdapter;
import com.brivonor.letsplay.adapter.BaseRecyclerAdapter;
import com.brivonor.letsplay.core.constants.QueryConstants;
import com.brivonor.letsplay.core.event.Event;
import com.brivonor.letsplay.core.group.Group;
import com.brivonor.letsplay.core.location.Coordinates;
import com.brivonor.letsplay.core.organisation.Organisation;
import com.brivonor.letsplay.core.search.EventQuery;
import com.brivonor.letsplay.core.search.OrgQuery;
import com.brivonor.letsplay.core.search.PageQuery;
import com.brivonor.letsplay.core.search.PlayerQuery;
import com.brivonor.letsplay.core.sport.Sport;
import com.brivonor.letsplay.core.tag.Tag;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.core.user.UserCoordinate;
import com.brivonor.letsplay.core.user.UserWrapper;
import com.brivonor.letsplay.firebase.Analytics;
import com.brivonor.letsplay.location.LocationManager;
import com.brivonor.letsplay.mapbox.EventMapMarker;
import com.brivonor.letsplay.mapbox.MapFields;
import com.brivonor.letsplay.mapbox.MarkerLayer;
import com.brivonor.letsplay.mapbox.OrgMapMarker;
import com.brivonor.letsplay.mapbox.UserMapMarker;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.parcels.PairParcel;
import com.brivonor.letsplay.parcels.ParcelUtils;
import com.brivonor.letsplay.signal.FriendsSyncSignal;
import com.brivonor.letsplay.ui.SearchFilterView;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.ui.chips.ChipFactory;
import com.brivonor.letsplay.ui.chips.ChipItem;
import com.brivonor.letsplay.ui.chips.ChipsController;
import com.brivonor.letsplay.ui.dialog.BoostFragmentDialog;
import com.brivonor.letsplay.ui.dialog.InputDialog;
import com.brivonor.letsplay.ui.dialog.MultiChoiceListDialog;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.util.Animator;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.ListDecoration;
import com.brivonor.letsplay.util.Permissions;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.Units;
import com.brivonor.letsplay.util.Utils;
import com.brivonor.letsplay.util.db.DB;
import com.brivonor.letsplay.worker.PostcodeIOWorker;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.common.collect.Lists;
import com.mapbox.android.gestures.MoveGestureDetector;
import com.mapbox.geojson.Feature;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions;
import com.mapbox.mapboxsdk.location.LocationComponentOptions;
import com.mapbox.mapboxsdk.location.modes.CameraMode;
import com.mapbox.mapboxsdk.location.modes.RenderMode;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.maps.UiSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Headers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FindFragment extends BaseFragment implements OnMapReadyCallback {
    @BindView(R.id.findMapView) MapView mapView;
    @BindView(R.id.findOrgMenuItem) FancyButton orgMenuItem;
    @BindView(R.id.findBoostMenuItem) FancyButton boostMenuItem;
    @BindView(R.id.findRefreshMenuItem) FancyButton refreshMenuItem;

    @BindView(R.id.findChipsRecyclerView) RecyclerView vChipsRecyclerView;
    @BindView(R.id.findSearchResultsBottomSheet) View vBottomSheet;
    @BindView(R.id.findBottomSheetBackFancyButton) FancyButton vBottomSheetBackFancyButton;
    @BindView(R.id.findBottomSheetRecyclerView) RecyclerView vBottomSheetRecyclerView;
    @BindView(R.id.findBottomSheetProgressBar) ProgressBar vBottomSheetProgressBar;
    @BindView(R.id.findFloatingActionButton) FloatingActionButton vSearchButton;
    @BindView(R.id.findSearchingTextView) TextView vSearchingTextView;
    @BindView(R.id.findBottomSheetHandleView) FancyButton vBottomSheetHandleView;
    @BindView(R.id.findSearchFilterView) SearchFilterView filterView;
    @BindView(R.id.findSearchActionButton) FloatingActionButton vSearchButton2;

    @BindView(R.id.findSearchApplyFilterFancyButton) FancyButton vApplyFilterFancyButton;
    @BindView(R.id.findSearchAdvancedFiltersHeadingTextView) TextView vFilterHeadingTextView;
    @BindView(R.id.findSearchAdvancedFiltersView) View vAdvancedFiltersView;
    @BindView(R.id.findSearchAdvancedFiltersRecyclerView) RecyclerView vAdvancedFiltersRecyclerView;
    @BindView(R.id.findBottomSheetSortImageView) ImageView vSortImageView;

    public static final int REQUEST_MAP_FILTER = 1;
    public static final int RESULT_FILTER_UPDATED = 2;

    /**
     * Zoom used when the camera jumps to the device's location in onLocationFound.
     */
    private final int DEFAULT_CURRENT_LOCATION_ZOOM = 14;
    /**
     * Fallback zoom in initMap when the stored zoom reads as 0.
     */
    private final int DEFAULT_ZOOM = 14;
    /**
     * Fraction of the parent height that the sheet fills in its half-expanded state;
     * onSearchComplete reapplies it whenever results exist.
     */
    private final float HALF_EXPANDED_RATIO = 0.20f;
    /**
     * Height of the collapsed sheet when results exist; a peek height of 0 is used instead to hide
     * the sheet when there are none.
     */
    private final int PEEK_HEIGHT = Units.dpToPx(120);
    /**
     * Pixel distance of sheet travel within which slideBottomSheet keeps the search button and map
     * logo pinned above the sheet's top edge.
     */
    private final int SLIDE_LIMIT = Units.dpToPx(60);
    /**
     * Minimum on-screen distance, in pixels, between the camera target before and after a drag for
     * that drag to count as a move and trigger a new search.
     */
    private final int MOVEMENT_THRESHOLD = Units.dpToPx(40);
    /**
     * Delay in milliseconds before a map-move or category search runs, so that a further drag can
     * cancel a pending map-move search.
     */
    private final int SEARCH_DELAY = 1000;

    private BottomSheetBehavior mBottomSheetBehaviour;
    private Location currentLocation;
    /**
     * Guards showLocationDialog so only one home-location prompt is open at a time; it is cleared
     * on No, on cancel, or once the Yes path starts geocoding.
     */
    private boolean isLocationDialogShowing = false;
    private MainCallback callback;
    private LocationManager locationManager;
    /**
     * Camera target captured when a drag begins, compared with the end target in onMoveEnd.
     */
    private LatLng startMapPosition = null;
    /**
     * A single Runnable instance, so handler.removeCallbacks can cancel a pending map-move search
     * when a new drag starts or the fragment pauses; it reads the camera target when it runs, not
     * when it is posted.
     */
    private final Runnable searchOnMapTask = () -> searchByLocation(getMapLocation());

    private DB memDb;

    /**
     * Detached snapshot of the current user taken in onCreate; the boost and org menu items and
     * the location prompt read this rather than a fresh database record.
     */
    private UserWrapper currentUser;

    private Permissions permissions;
    /**
     * Height of the filter view measured after layout, used as the sheet's expanded offset so a
     * fully expanded sheet stops below the filter view.
     */
    private int mExpandedOffset = 0;

    //States
    private Pair<String, String> mEventSortOrder = QueryConstants.Event.getAll().get(0);
    /**
     * Text of the latest search, or null for a location search; sortClicked re-runs search with
     * it, so a text search stays a text search when the order changes. The sort order above starts
     * as the first entry of QueryConstants.Event.getAll(), and its first element is what
     * getEventQuery passes to orderBy.
     */
    private String mSearchText = null;
    /**
     * Query of the most recent search; each observer drops updates unless this is an instance of
     * its own query type, so results for a category the user has since left are ignored.
     */
    private PageQuery mCurrentQuery = null;
    /**
     * Set when the user drags the map past MOVEMENT_THRESHOLD; while true, onSearchComplete does
     * not zoom to fit the results, so the user's viewport is kept. Only the Apply filter button
     * resets it.
     */
    private boolean mMapMoved = false;

    // View Models
    private FindViewModel viewModel;

    /**
     * One marker layer shared by all three categories; it is created on the first results and then
     * cleared and reused for later ones.
     */
    private MarkerLayer resultsLayer;
    private MapboxMap mapboxMap;
    private View overlay;
    private SearchEventResultsAdapter mEventsAdapter;
    private SearchPlayerResultsAdapter mPlayersAdapter;
    private SearchOrgResultsAdapter mOrgsAdapter;
    private ChipsController<ChipItem<Sport>, Sport> mChipsController;
    private FilterAdapter mFilterAdapter;

    private ActivityResultContract<String, Boolean> locationSettingsContract;

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logScreen("screen_map");
        // An in-memory database opened here; onStart replaces it if it has been closed in the
        // meantime.
        memDb = DB.inMemory();
        // The current user is detached from the database, so later reads see the state at fragment
        // creation.
        currentUser = new UserWrapper(db.dettach(db.getCurrentUser()));
    }

    @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_find, container, false);
    }

    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // The host activity must implement MainCallback, or this cast throws ClassCastException.
        callback = (MainCallback) context;
        locationManager = new LocationManager();
        permissions = new Permissions(getBaseActivity(), this);

        callback.setupSearchActionButton();

        // Scoped to this fragment, so the view model and its streams outlive view recreation while
        // the fragment itself lives.
        viewModel = new ViewModelProvider(this).get(FindViewModel.class);

        // Setup sub-views and view models
        {
            // setup organisations
            viewModel.getOrgs().observe(getViewLifecycleOwner(), listStateData -> {
                // A result on this stream is stale if the last search was for another category. A
                // successful empty result leaves the list adapter untouched, but the map is still
                // rebuilt from it and the search is completed.
                if(!(mCurrentQuery instanceof OrgQuery)) return;
                if(listStateData.isSuccess()){
                    List<Organisation> items = listStateData.getData();
                    if(Utils.isEmpty(items)){
                        toast("No clubs found");
                    }else {
                        mOrgsAdapter.setItems(items);
                    }

                    // Markers are rebuilt even for an empty result, so onSearchComplete sees a
                    // marker count of 0 and hides the sheet.
                    updateOrgMap(items);
                    onSearchComplete(mCurrentQuery);
                }else if(listStateData.isError()){
                    toast("Error finding clubs");
                    onSearchComplete(mCurrentQuery);
                }else if(listStateData.isLoading()){
                    Animator.fadeIn(vSearchingTextView);
                }
            });

            // setup events
            viewModel.getEvents().observe(getViewLifecycleOwner(), listStateData -> {
                // Same flow as the club observer, accepted only while an EventQuery is the current
                // query.
                if(!(mCurrentQuery instanceof EventQuery)) return;
                if(listStateData.isSuccess()){
                    List<Event> items = listStateData.getData();
                    if(Utils.isEmpty(items)){
                        toast("No events found");
                    }else {
                        mEventsAdapter.setItems(items);
                    }
                    updateEventMap(items);
                    onSearchComplete(mCurrentQuery);
                }else if(listStateData.isError()){
                    toast("Error finding events");
                    onSearchComplete(mCurrentQuery);
                }else if(listStateData.isLoading()){
                    Animator.fadeIn(vSearchingTextView);
                }
            });

            // setup players
            viewModel.getPlayers().observe(getViewLifecycleOwner(), listStateData -> {
                // Same flow again for players, accepted only while a PlayerQuery is the current
                // query.
                if(!(mCurrentQuery instanceof PlayerQuery)) return;
                if(listStateData.isSuccess()){
                    List<User> items = listStateData.getData();
                    if(Utils.isEmpty(items)){
                        toast("No players found");
                    }else {
                        mPlayersAdapter.setItems(items);
                    }
                    updatePlayerMap(items);
                    onSearchComplete(mCurrentQuery);
                }else if(listStateData.isError()){
                    toast("Error finding players");
                    onSearchComplete(mCurrentQuery);
                }else if(listStateData.isLoading()){
                    Animator.fadeIn(vSearchingTextView);
                }
            });

            // back button
            vBottomSheetBackFancyButton.setOnClickListener(v -> {
                // Undoes a map-pin selection by calling reset on whichever adapter the sheet
                // currently shows, the counterpart of the filter call in onMapItemClicked, then
                // hides the button, which brings the sort icon back in event mode.
                if(!isAdded()) return;
                BaseRecyclerAdapter adapter = (BaseRecyclerAdapter) vBottomSheetRecyclerView.getAdapter();
                if(adapter != null) adapter.reset();
                showBottomSheetBackButton(false);
            });

            // Each adapter starts empty with a blank query; search swaps the one for the chosen
            // category into the bottom-sheet list.
            mEventsAdapter = new SearchEventResultsAdapter(context, new ArrayList<>(0), new EventQuery());
            mPlayersAdapter = new SearchPlayerResultsAdapter(context, new ArrayList<>(0), new PlayerQuery());
            mOrgsAdapter = new SearchOrgResultsAdapter(context, new ArrayList<>(0), new OrgQuery());

            // filters
            mFilterAdapter = new FilterAdapter(getBaseActivity());
            vAdvancedFiltersRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            vAdvancedFiltersRecyclerView.addItemDecoration(ListDecoration.line(getContext()));
            vAdvancedFiltersRecyclerView.setAdapter(mFilterAdapter);
            // Builds the filter rows for whichever category the filter view starts on.
            setupAdvancedFilters(filterView.getCategoryIndex());

            //bottom sheet
            vBottomSheetRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            vBottomSheetRecyclerView.addItemDecoration(ListDecoration.line(getContext()));

            //chips
            List<Integer> selectedSportIds = Preferences.Filter.getSelectedSportIds();
            // Sport ids saved in preferences seed both the chips and the filter view's selection.
            List<Sport> sports = db.dettach(db.getSports(selectedSportIds));

            showSportChipsViewIfNecessary();

            // setup chips RecyclerView
            mChipsController = new ChipsController<>(vChipsRecyclerView);
            mChipsController.setToggleLayout(R.layout.chip_toggle_item);
            // The toggle chip opens the filter view's sport picker; tapping any other chip removes
            // its sport.
            mChipsController.setToggleClickListener(chip -> filterView.onSportsViewClicked());
            mChipsController.setClickListener(item   -> {
                filterView.removeSport(item.getItem());
                mChipsController.remove(item);
                showSportChipsViewIfNecessary();
                // Removing a sport searches again at the map target after 1000 ms. This is a fresh
                // lambda, not searchOnMapTask, so a later drag or onPause does not cancel it.
                handler.postDelayed(() -> searchByLocation(getMapLocation()), 1000);
            });
            mChipsController.init();
            // Chips are set before the filter view receives the selection; the visibility check is
            // repeated afterwards because the selection it reads is only now in place.
            mChipsController.setChips(getSportChips(sports));
            filterView.setSelectedSports(sports);
            showSportChipsViewIfNecessary();

            filterView.setCategoryUpdateListener(() -> {
                // A category switch closes an open filter panel, shows the sort icon only for
                // events, and searches at the map target after SEARCH_DELAY.
                if(vAdvancedFiltersView.getVisibility() == View.VISIBLE){
                    toggleFilter();
                }
                Utils.setVisible(filterView.getCategoryIndex() == 0, vSortImageView);
                searchByCategory(false);
            });

            filterView.getFilterButton().setOnClickListener(v -> toggleFilter());

            filterView.setSportsUpdateListener(() -> {
                mChipsController.setChips(getSportChips(filterView.getSelectedSports()));
                showSportChipsViewIfNecessary();
                // A sport change searches at once at the map target, without the delay used for
                // category changes.
                searchByLocation(getMapLocation());
                if(isAdvancedFilterShowing()){
                    // Filters are showing so save them and rebuild them for the new sport selection
                    saveFilters();
                    setupAdvancedFilters(filterView.getCategoryIndex());
                }
            });

            vApplyFilterFancyButton.setOnClickListener(v -> {
                // Filters are persisted before the search so the query builders, which read
                // through FilterFactory, build from the new choices.
                saveFilters();
                Animator.slideOutUp(vAdvancedFiltersView);
                //Reset map moved flag so the new results are zoomed to fit
                mMapMoved = false;
                // Passing true makes the distance filter's postcode location, when one is set, the
                // search centre in place of the map target.
                searchByCategory(true);
            });

            mBottomSheetBehaviour = BottomSheetBehavior.from(vBottomSheet);
            // With fitToContents off the sheet has three resting positions: collapsed at the peek
            // height, half-expanded at HALF_EXPANDED_RATIO of the parent, and expanded at the
            // offset set once the filter view is measured.
            mBottomSheetBehaviour.setFitToContents(false);
            // The sheet starts hidden, with no peek and collapsed, until a search finds something.
            mBottomSheetBehaviour.setPeekHeight(0);
            mBottomSheetBehaviour.setHalfExpandedRatio(HALF_EXPANDED_RATIO);
            mBottomSheetBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
            mBottomSheetBehaviour.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {

                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                    // Repositioning is posted to the handler, so it runs after this callback
                    // returns.
                    handler.post(() -> slideBottomSheet(bottomSheet, slideOffset));
                }
            });

            //Some trickyness to get top of sheet position correct
            filterView.post(() -> {
                // Runs after the filter view has been laid out, when its height is known; the
                // isAdded check skips the work if the fragment was detached in between.
                if(!isAdded()) return;
				mExpandedOffset = filterView.getHeight();
                mBottomSheetBehaviour.setExpandedOffset(mExpandedOffset);
                // Bottom padding equals the activity's tab layout height less 16dp, so the end of
                // the list is not hidden behind the tabs.
                vBottomSheet.setPadding(0,0,0, getBaseActivity().findViewById(R.id.tabLayout).getHeight() - Units.dpToPx(16));
            });
        }

        // Cleared here and assigned only once the style has loaded in onMapReady; until then
        // category searches report that the map is not initialised.
        mapboxMap = null;
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);
    }

    private void setSearching(boolean searching){
        // While searching, the back button, sheet handle and sort icon are hidden and the progress
        // bar and searching label are shown; afterwards the handle returns, the label fades out
        // and the sort icon comes back only in event mode.
        if(searching) {
            showBottomSheetBackButton(false);
            Utils.setVisibility(View.GONE, vBottomSheetHandleView, vSortImageView);
            Utils.setVisibility(View.VISIBLE, vBottomSheetProgressBar, vSearchingTextView);
		}else {
			vBottomSheetHandleView.setVisibility(View.VISIBLE);
            vBottomSheetProgressBar.setVisibility(View.GONE);
            Animator.fadeOut(vSearchingTextView);
            if(isInEventMode()){
                // Restore the sort order icon
                vSortImageView.setVisibility(View.VISIBLE);
            }
		}
    }

    private void slideBottomSheet(@NonNull View bottomSheet, float slideOffset) {
        // Keeps the search button and searching label just above the sheet's top edge while the
        // sheet is close to the bottom, and lifts the map logo clear of it. slideOffset is the
        // sheet's fraction of travel, scaled here by the fragment height; for example, with a
        // 2000px view and SLIDE_LIMIT resolving to 180px, an offset of 0.05 gives 100 and the
        // views follow, while 0.2 gives 400 and they stay where they were last placed.
        int h = 0;
        View v = getView();
        if(v != null) h = v.getHeight();
        // A height of zero means the view is not laid out, so there is nothing to position
        // against.
        if(h == 0) return;
        int margin = Units.dpToPx(12);
        int spaceMul = 0;
        float maxDp = h * slideOffset;
        if(maxDp  <= SLIDE_LIMIT) {
            // A fully collapsed sheet with no peek gets a 16dp gap above it; any other position
            // within the limit gets 8dp.
            if (slideOffset == 0f && mBottomSheetBehaviour.getPeekHeight() == 0) spaceMul = 2;
            else spaceMul = 1;
            int spacing = Units.dpToPx(8 * spaceMul);
            float fabY = bottomSheet.getY() - vSearchButton.getHeight() - spacing;
            vSearchButton.setY(fabY);
            vSearchingTextView.setY(fabY);
            if(mapboxMap != null) {
                UiSettings uiSettings = mapboxMap.getUiSettings();
                // The logo's bottom margin becomes the visible sheet height plus a 12dp margin,
                // which keeps the logo above the sheet.
                uiSettings.setLogoMargins(uiSettings.getLogoMarginLeft(), uiSettings.getLogoMarginTop(), uiSettings.getLogoMarginRight(), h - (int)(bottomSheet.getY() - margin));
			}
        }
    }

    private void saveFilters(){
        // Persists each row's state through Preferences.Filter; it runs before the rows are
        // rebuilt or the panel closes, so edits are not lost with the old rows.
        Stream.of(mFilterAdapter.getFilters()).forEach(Preferences.Filter::setFilter);
    }

    private boolean isAdvancedFilterShowing(){
        return vAdvancedFiltersView.getVisibility() == View.VISIBLE;
    }

    private void toggleFilter(){
        // Closing restores the search button and brings back the peeking sheet only when the last
        // search left markers. Opening rebuilds the rows for the current category, hides the sheet
        // entirely and makes the button invisible rather than gone, so the button keeps its place
        // in the layout.
        if(isAdvancedFilterShowing()){
            Animator.slideOutUp(vAdvancedFiltersView);
            vSearchButton.setVisibility(View.VISIBLE);
            if(resultsLayer != null && resultsLayer.getMarkerCount() > 0){
                mBottomSheetBehaviour.setPeekHeight(PEEK_HEIGHT, true);
            }
        } else {
            setupAdvancedFilters(filterView.getCategoryIndex());
            mBottomSheetBehaviour.setPeekHeight(0,true);
            mBottomSheetBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
            Animator.slideInDown(vAdvancedFiltersView);
            vSearchButton.setVisibility(View.INVISIBLE);
        }
    }

    private Location getMapLocation(){
        // Null until the style has loaded; callers pass the null on, and the query built from it
        // then carries no coordinates.
        if(mapboxMap == null) return null;
        return Utils.toLocation(mapboxMap.getCameraPosition().target);
    }

    private void setupAdvancedFilters(int selectedIndex){
        List<BaseFilter> filters = null;
        String heading = null;
        boolean showSort = false;


        List<Sport> sports = filterView.getSelectedSports();
        //Inject currently selected sport (if one) into sub filter
        Sport selectedSport = null;
        // A sport is injected only when exactly one is selected, and only the player filters
        // receive it; with none or several they get null.
        if(sports.size() == 1){
            selectedSport = sports.get(0);
        }

        switch (selectedIndex){
            case 0:
                // events category
                filters = FilterFactory.getEventFilters();
                heading = "Event filters";
                showSort = true;
                break;

            case 1:
                // players category
                filters = FilterFactory.getPlayerFilters(selectedSport);
                heading = "Player filters";
                break;

            case 2:
                // orgs category
                filters = FilterFactory.getOrganisationFilters();
                heading = "Club filters";
                break;

            default:
                // no filters for any other category
                filters = Lists.newArrayList();
                heading = "More filters";
                break;
        }
        // The sort icon is shown only for the events category.
        Utils.setVisible(showSort, vSortImageView);
        mFilterAdapter.setFilters(filters);
        vFilterHeadingTextView.setText(heading);
    }

    private void zoomToFit() {
        // Animates the camera to the bounds of all current markers with 80dp padding on the left,
        // top and right and 120dp at the bottom, which matches the peek height; when the layer
        // reports no bounds the camera is left alone.
        if(mapboxMap != null && resultsLayer != null) {
            LatLngBounds latLngBounds = resultsLayer.getLatLngBounds();
            if(latLngBounds == null) return;
            int pad = Units.dpToPx(80);
            int pad2 = Units.dpToPx(120);
            mapboxMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, pad, pad, pad, pad2));
        }
    }

    private void showSportChipsViewIfNecessary(){
        if(Utils.isEmpty(filterView.getSelectedSports())){
            vChipsRecyclerView.setVisibility(View.GONE);
        } else {
            vChipsRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Trigger a search executing a delay (in milliseconds) first.
     *
     * @param usePostcode          if false, use map location
     * @param delay                specify delay in milliseconds
     */
    private void searchByCategoryWithDelay(boolean usePostcode, int delay) {
        // Without a map no location can be read, so the search is refused. The location is
        // captured now but the search runs after the delay; a postcode location is used only when
        // asked for and set, otherwise the current camera target.
        if(mapboxMap == null) {
            toast("Map not initialised");
            return;
        }
        Location location = null;
        Location postcodeLocation = FilterFactory.getDistanceFilter().getPostcodeLocation();

        if(!usePostcode || postcodeLocation == null) {
            location = getMapLocation();
        }else {
            location = postcodeLocation;
        }

        Location finalLocation = location;
        // Posted as a fresh lambda, so unlike searchOnMapTask it is not cancelled by a later drag
        // or by onPause.
        handler.postDelayed(() -> search(null, finalLocation), delay);
    }

    /**
     * Search using text.
     */
    private void searchByText(@NonNull final String text){
        // Text shorter than two characters, such as "a", is rejected with a toast, and no search
        // is made.
        if(Utils.isEmpty(text) || text.length() < 2){
            toast("Invalid search");
            return;
        }
        search(text, null);
    }

    /**
     * Search using a location and predefined filters.
     */
    private void searchByLocation(@Nullable Location location){
        search(null, location);
    }


    /**
     * Search using a location and/or text
     */
    private void search(String text, Location location){
        // The category index picks the adapter, query builder and result stream; mCurrentQuery is
        // set before viewModel.search, so the observer for that stream accepts the results when
        // they arrive.
        final int selectedIndex = filterView.getCategoryIndex();
        mSearchText = text;

        vSortImageView.setVisibility(View.GONE);
        setSearching(true);

        if(selectedIndex == 0){
            // setAdapter runs before the results arrive, so the sheet height reflects the items
            // this adapter still holds from its previous search.
            setAdapter(mEventsAdapter);
            EventQuery query = getEventQuery(mSearchText, location, null);
            mCurrentQuery = query;
            viewModel.search(query);
        }else if(selectedIndex == 1){
            setAdapter(mPlayersAdapter);
            PlayerQuery query = getPlayerQuery(mSearchText, location);
            mCurrentQuery = query;
            viewModel.search(query);
        }else if(selectedIndex == 2){
            setAdapter(mOrgsAdapter);
            OrgQuery query = getOrgQuery(mSearchText, location);
            mCurrentQuery = query;
            viewModel.search(query);
        }
    }

    /**
     * Trigger a delayed search for the selected category.
     * @param usePostcode if false, use map location
     */
    private void searchByCategory(boolean usePostcode) {
        searchByCategoryWithDelay(usePostcode, SEARCH_DELAY);
    }

    public List<ChipItem<Sport>> getSportChips(List<Sport> selectedSports){
        // Builds one chip per sport in the given order; an empty list yields no chips.
        List<ChipItem<Sport>> sportChips = new ArrayList<>();
        for(Sport sport : selectedSports){
            ChipItem<Sport> chipItem = ChipFactory.makeSportChip(sport);
            sportChips.add(chipItem);
        }

        return sportChips;
    }

    //region adapter

    private void setAdapter(@NonNull BaseRecyclerAdapter adapter){
        // An adapter with no items hides the sheet completely; otherwise the sheet peeks at
        // PEEK_HEIGHT so the list can be pulled up.
        if(adapter.getCount() == 0){
            mBottomSheetBehaviour.setPeekHeight(0,true);
            mBottomSheetBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            mBottomSheetBehaviour.setPeekHeight(PEEK_HEIGHT, true);
        }
        vBottomSheetRecyclerView.setAdapter(adapter);
    }

    //endregion adapter

    // Lifecycle
    //region lifecycle

    @Override public void onSaveInstanceState(Bundle bundle) {
        // The MapView needs each lifecycle call forwarded; the null checks cover calls that come
        // after onDestroyView has cleared it.
        super.onSaveInstanceState(bundle);
        if (mapView != null) {
            mapView.onSaveInstanceState(bundle);
        }
    }

    @Override public void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
        // Both menu items depend on a valid current user; the org item shows when the user has at
        // least one organisation id.
        if(currentUser.isValid()){
            showBoostMenuItemIfNecessary();
            orgMenuItem.setVisibility(currentUser.user.getOrganisationIds().size() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override public void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }

        // Drops any pending drag-triggered search so it does not run while the fragment is paused.
        handler.removeCallbacks(searchOnMapTask);

        // The camera target and zoom are stored so initMap can restore this view the next time the
        // map is set up.
        if(mapboxMap != null) {
            CameraPosition position = mapboxMap.getCameraPosition();
            Coordinates coordinates = new Coordinates(position.target);
            Preferences.setLastMapPosition(coordinates);
            Preferences.setLastMapZoom((float)position.zoom);
        }
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        if (mapView != null) {
            mapView.onDestroy();
            mapView = null;
        }
        mapboxMap = null;
    }

    @Override public void onDestroy() {
        super.onDestroy();
        if (mapView != null) mapView.onDestroy();
        mapboxMap = null;
    }

    @Override public void onLowMemory() {
        super.onLowMemory();
        if (mapView != null) {
            mapView.onLowMemory();
        }
    }

    @Override public void onStop() {
        super.onStop();
        if (mapView != null) {
            mapView.onStop();
        }
        // Location updates follow the started state: they connect in onStart and disconnect here.
        if(locationManager != null) locationManager.disconnect();
    }

    @Override public void onStart() {
        super.onStart();
        if (mapView != null) {
            mapView.onStart();
        }

        // memDb may have been closed while the fragment was stopped, so a new in-memory database
        // replaces it before the user is written into it.
        if(memDb.isClosed()){
            memDb = DB.inMemory();
        }

        if(currentUser.user != null) {
            // The snapshot of the current user is copied into the in-memory database on every
            // start.
            memDb.updateUser(db.dettach(currentUser.user));
        }

        if(locationManager != null) locationManager.connect(this);
    }

    @Override public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if(this.permissions != null) {
            // Forwarded so the Permissions helper can call back the listener passed in
            // locateClicked.
            this.permissions.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity results go to LocationManager as well as to the base class.
        if(locationManager != null) locationManager.onActivityResult(requestCode, resultCode, data);
    }

    //endregion lifecycle

    //region UI feedback

    private void showBoostMenuItemIfNecessary(){
        // Counts four profile items: an avatar, a date of birth, an availability that is neither
        // empty nor "busy", and a friends group with at least one member. The boost button is
        // hidden only when the count equals BoostFragmentDialog.BOOST_PAGE_COUNT; for example,
        // avatar and dob set, availability "busy" and no friends gives 2, so the button shows
        // unless that constant is 2.
        int count = 0;
        if(currentUser.hasAvatar()) count++;
        if(!TextUtils.isEmpty(currentUser.getRawProfileValue("dob"))) count++;
        if(!TextUtils.isEmpty(currentUser.getAvailability()) && !currentUser.getAvailability().equals("busy")) count++;
        Group friends = db.getFriendsGroup(currentUser.user.getId());
        if(friends != null && friends.getGroupMembers().size() > 0) count++;
        if(count == BoostFragmentDialog.BOOST_PAGE_COUNT) boostMenuItem.setVisibility(View.GONE);
        else                                              boostMenuItem.setVisibility(View.VISIBLE);
    }


    //endregion UI feedback

    //region UI Callbacks

    @OnClick(R.id.findBottomSheetSortImageView)
    public void sortClicked(){
        // The dialog allows a single choice with the current order, if any, pre-selected; Pair
        // items are wrapped in PairParcel so the dialog can hold them.
        List<Pair<String, String>> selected = new ArrayList<>();
        if(mEventSortOrder != null) selected.add(mEventSortOrder);
        MultiChoiceListDialog.Builder<Pair<String, String>> builder = new MultiChoiceListDialog.Builder<>();
        builder
                .setItemRenderer(item -> item.second)
                .setSingleSelection(true)
                .setSelectedItems(ParcelUtils.wrapList(selected, PairParcel.class))
                .setItems(ParcelUtils.wrapList(QueryConstants.Event.getAll(), PairParcel.class))
                .setTitle(getString(R.string.txt_search_order))
                .setSaveListener(list -> {
                    Pair<String, String> order = Utils.isEmpty(list) ? null : list.get(0);
                    // A new search runs only when the order actually changes, meaning null to a
                    // value, a value to null, or one value to another; picking the same entry
                    // again, or clearing an order that is already null, does nothing.
                    if((mEventSortOrder != null || order != null) && (mEventSortOrder == null || !mEventSortOrder.equals(order))){
                        mEventSortOrder = order;
                        // Repeats the last text, if any, at the current camera target with the new
                        // order.
                        search(mSearchText, getMapLocation());
                    }

                })
                .build()
                .show(getChildFragmentManager(), null);
    }

    @OnClick(R.id.findSearchApplyFilterFancyButton)
    public void filterDismissClicked(){
        toggleFilter();
    }

    @OnClick(R.id.findSearchActionButton)
    public void listSearchClicked(){
        searchClicked();
    }

    @OnClick(R.id.findFloatingActionButton)
    public void searchClicked(){
        // The dialog title follows the category, and index 2 and any other index both ask for a
        // club name; the entered text goes to searchByText.
        String title = "";

        final int selectedIndex = filterView.getCategoryIndex();

        if(selectedIndex == 0)      title = "Event name";
        else if(selectedIndex == 1) title = "Player name";
        else                        title = "Club name";

        InputDialog.newInstance()
                .setTitle(title)
                .setActionButtonText(getString(R.string.txt_search))
                .setListener(this::searchByText)
                .show(getBaseActivity());
    }

    private void makeOrClearResultLayer(){
        // Created lazily on the first results because it needs mapboxMap; later searches clear and
        // reuse it. Markers within a cluster radius of 20 are grouped into one cluster pin.
        if(resultsLayer == null){
            resultsLayer = new MarkerLayer("results", mapboxMap);
            resultsLayer.setClusterable(true);
            resultsLayer.setClusterRadius(20);
        } else {
            resultsLayer.clear(false);
        }
    }

    private void initMap(){
        // Restores the camera saved in onPause; a stored zoom of 0 counts as unset and becomes
        // DEFAULT_ZOOM. With no stored position, the user's profile coordinates are tried instead.
        if(!isAdded() || mapboxMap == null) return;
        Coordinates savedLocation = Preferences.getLastMapPosition();
        double savedZoom = Preferences.getLastMapZoom();
        if(savedZoom == 0) savedZoom = DEFAULT_ZOOM;
        if(savedLocation == null && currentUser.user != null){
            UserCoordinate coordinates = currentUser.user.getCoordinates();
            if(coordinates != null) savedLocation = new Coordinates(coordinates.getLocation());
            else                    savedLocation = null;
        }

        boolean animate = savedLocation == null;

        if(animate){
            Location uk = new Location("default");
            uk.setLatitude(54.550);
            uk.setLongitude(-4.170);
            savedLocation = new Coordinates(uk);
            savedZoom = 4;
        }

        // Only when a stored or profile position exists does the camera jump there, followed by a
        // search at that target after SEARCH_DELAY.
        if(!animate){
            mapboxMap.moveCamera(CameraUpdateFactory.newLatLngZoom(savedLocation.getLatLng(), savedZoom));
            searchByCategory(false);
        }
    }

    private void zoomTo(Coordinates coordinates, float zoom) {
        // The move is posted and skipped if the fragment is no longer added by the time it runs.
        handler.post(() -> {
            if(!isAdded()) return;
            mapboxMap.moveCamera(CameraUpdateFactory.newLatLngZoom(coordinates.getLatLng(), zoom));
        });
    }

    private void showLocationDialog(final Location location){
        // Yes keeps the location and starts reverse geocoding; No records that the user was asked,
        // which stops onLocationFound from offering the prompt again; cancelling only clears the
        // guard, so the prompt can come back later.
        if(isLocationDialogShowing) return;
        isLocationDialogShowing = true;
        showDialog(new AlertDialog.Builder(getActivity())
                .setTitle("Set Home Location")
                .setMessage("Set current location as home? This can be set via your profile settings page as well.")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        currentLocation = location;
                        getLocationAddress(location);
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        Preferences.setAskedForLocation();
                        isLocationDialogShowing = false;
                        dialog.dismiss();
                    }
                })
                .setOnCancelListener(dialog -> isLocationDialogShowing = false)
                .create());
    }

    private void getLocationAddress(final Location location) {
        // The guard is cleared as soon as Yes is handled. The geocode callback does nothing once
        // the fragment is detached or stopped, and an empty address is sent as "none".
        isLocationDialogShowing = false;
        LocationManager.reverseGeocode((BaseActivity) getActivity(), location, address -> {
            if (!isAdded() || hasStopped) return;
            String addr = Utils.getLocation(address);
            if (TextUtils.isEmpty(addr)) addr = "none";
            uploadUserLocation(location, addr);
        });
    }

    private void uploadUserLocation(final Location location, String addressName) {
        // A new User is built with the coordinates, and the address name is set through the
        // wrapper, instead of sending the stored user record.
        final UserWrapper wrapper = new UserWrapper(new User());
        wrapper.user.setCoordinates(new UserCoordinate(location.getLatitude(), location.getLongitude()));
        wrapper.setLocation(addressName);

        toast("Updating your location");
        Api.Users.updateUser(wrapper.user, new ServerResponse() {
            @Override public void onSuccess(int statusCode, JSON json, Headers headers) {
                toast("Location updated");
                // Having asked is recorded only on success, so after a failure onLocationFound can
                // prompt again.
                Preferences.setAskedForLocation();
                User u = User.parseJson(json);
                Analytics.logEvent("user", "user_updated_location", u.getId());

                // The server's copy of the user is written through DB.executeTask; the search at
                // the new location runs only while the fragment is still added.
                DB.executeTask(db -> db.updateUser(u));

                if(isAdded()) searchByLocation(location);

                PostcodeIOWorker.run();
            }

            @Override public void onFailure(int statusCode, JSON json, Headers headers) {
                toast("Could not update location. You can set your location via the Settings window");
            }
        });
    }

    /**
     * Chooses the sheet state from the marker count that the update*Map call left: a sheet already
     * expanded stays expanded, otherwise it goes half-expanded, and no markers collapses it with
     * zero peek.
     */
    private void onSearchComplete(PageQuery query){
        setSearching(false);
        int markers = 0;
        if(resultsLayer != null) markers = resultsLayer.getMarkerCount();
        int behaviourState = mBottomSheetBehaviour.getState();
        int targetBehaviourState = behaviourState == BottomSheetBehavior.STATE_EXPANDED ? BottomSheetBehavior.STATE_EXPANDED : BottomSheetBehavior.STATE_HALF_EXPANDED;
        int peekHeight = PEEK_HEIGHT;
        showBottomSheetBackButton(false);

        if(markers == 0){
            //Nothing found so collapse the bottom sheet with no peek height
            targetBehaviourState = BottomSheetBehavior.STATE_COLLAPSED;
            peekHeight = 0;
        } else {
            // Something was found so default the bottom sheet to half state
            mBottomSheetBehaviour.setHalfExpandedRatio(HALF_EXPANDED_RATIO);
        }

        // For example, a text search with three markers expands the sheet fully even from
        // collapsed, one marker half-expands it, and none collapses it; the text is then cleared
        // on the query object.
        if(query != null && !Utils.isEmpty(query.getText())){
            // Text search results decide the sheet state whatever its current state is
            if(markers == 0)        targetBehaviourState = BottomSheetBehavior.STATE_COLLAPSED;
            else if(markers == 1)   targetBehaviourState = BottomSheetBehavior.STATE_HALF_EXPANDED;
            else                    targetBehaviourState = BottomSheetBehavior.STATE_EXPANDED;
            query.setText(null);
        }


        // With the filter panel open, the sheet and search button are left alone; toggleFilter
        // restores them when the panel closes.
        if(vAdvancedFiltersView.getVisibility() != View.VISIBLE) {
            mBottomSheetBehaviour.setPeekHeight(peekHeight);
            mBottomSheetBehaviour.setState(targetBehaviourState);
            if(targetBehaviourState == BottomSheetBehavior.STATE_COLLAPSED){
                // The search button and logo are placed for the collapsed, zero-peek case, which
                // slideBottomSheet spaces 16dp above the sheet.
                handler.post(() -> slideBottomSheet(vBottomSheet, 0f));
            }

            vSearchButton.setVisibility(View.VISIBLE);
        }

        Animator.fadeOut(vSearchingTextView);

        // After a user drag the viewport is kept; otherwise the camera fits all the results.
        if(!mMapMoved){
            zoomToFit();
        }
    }

    private OrgQuery getOrgQuery(String text, Location location){
        // A text search returns straight away with only the text set, carrying no distance, tags,
        // sports or location; otherwise the filter values and selected sports are added, and the
        // location only when it is known.
        OrgQuery query = new OrgQuery();
        if(!Utils.isEmpty(text)) {
            query.setText(text);
            return query;
        }

        query.setSearchRadiusInMiles(FilterFactory.getDistanceFilter().getDistance());
        query.addTags("team_type", FilterFactory.getTeamTypeFilter().getSelectedTags());
        query.addTags("team_level", FilterFactory.getTeamLevelFilter().getSelectedTags());
        query.addTags("gender", FilterFactory.getGenderFilter(false).getSelectedTags());
        query.setSports(filterView.getSelectedSports());

        if(location != null) query.setLocation(location);

        return query;
    }

    private EventQuery getEventQuery(String text, Location location, Boolean live){
        // Same text short-circuit as the club query. For a filtered search, live is set as given
        // (search passes null), the sort order's first element goes to orderBy (null when there is
        // no order), and team types and search tags are sent as slug lists.
        EventQuery query = new EventQuery();
        if(!Utils.isEmpty(text)) {
            query.setText(text);
            return query;
        }

        query.setProximityThresholdInMiles(FilterFactory.getDistanceFilter().getDistance());
        if(location != null) query.setCoordinates(new Coordinates(location));
        query.orderBy(mEventSortOrder == null ? null : mEventSortOrder.first);
        TimeFilter timeFilter = FilterFactory.getTimeFilter();
        query.setStartTime(timeFilter.getStartDate());
        query.setEndTime(timeFilter.getEndDate());
        query.setGender(FilterFactory.getGenderFilter(false).getGender());
        CostFilter costFilter = FilterFactory.getCostFilter();
        query.setMinCost(costFilter.getMinCost());
        query.setMaxCost(costFilter.getMaxCost());
        List<Tag> teamTypes = FilterFactory.getTeamTypeFilter().getSelectedTags();
        query.setTeamTags(Stream.of(teamTypes).map(Tag::getSlug).collect(Collectors.toList()));
        query.setLive(live);
        query.setSports(filterView.getSelectedSports());
        List<Tag> searchTags = FilterFactory.getSearchTagsFilter().getSelectedTags();
        query.setSearchTags(Stream.of(searchTags).map(Tag::getSlug).collect(Collectors.toList()));

        EventTypeFilter typeFilter = FilterFactory.getEventTypeFilter();
        // The event type is set only when a slug is selected; otherwise the query keeps whatever
        // type it starts with.
        if(!Utils.isEmpty(typeFilter.getSelectedSlug())) {
            query.setType(typeFilter.getSelectedSlug());
        }

        return query;
    }

    private PlayerQuery getPlayerQuery(String text, Location location){
        // Same text short-circuit; a filtered player search sends distance, time window, gender,
        // experience levels, sports and, when known, coordinates.
        PlayerQuery query = new PlayerQuery();
        if(!Utils.isEmpty(text)) {
            query.setText(text);
            return query;
        }

        query.setProximityThresholdInMiles(FilterFactory.getDistanceFilter().getDistance());
        TimeFilter timeFilter = FilterFactory.getTimeFilter();
        query.setStartTime(timeFilter.getStartDate());
        query.setEndTime(timeFilter.getEndDate());
        query.setGender(FilterFactory.getGenderFilter(true).getGender());
        query.setExperienceLevels(FilterFactory.getExperienceLevelFilter().getSelectedSlugs());
        query.setSports(filterView.getSelectedSports());

        if(location != null) query.setCoordinates(new Coordinates(location));

        // Update sport specific positions (only for a single selected sport)
        List<Integer> sports = query.getSportIds();
        // Positions depend on the sport, so they are sent only for exactly one sport id; for
        // example, with sports [5] the position filter for id 5 is read, while with [5, 7] no
        // positions are sent.
        if(!Utils.isEmpty(sports) && sports.size() == 1){
            query.setPositions(FilterFactory.getPositionsFilter(sports.get(0)).getSelectedPositions());
        }

        return query;
    }

    private List<Long> getFeatureIds(MarkerLayer resultsLayer, Feature feature) {
        // Expands a cluster feature into its member features and collects their ID properties as
        // longs; members without an ID are skipped, so the list can be shorter than the cluster.
        List<Feature> features = resultsLayer.getClusterFeatures(feature);
        List<Long> ids = new ArrayList<>();
        for(final Feature f : features){
            if(f.hasProperty(MapFields.ID)) ids.add(f.getNumberProperty(MapFields.ID).longValue());
        }
        return ids;
    }

    private void updateOrgMap(List<Organisation> orgs){
        // Each map update clears the shared layer, sets its category's pin icons, adds one marker
        // per item, rebinds the click listener and then creates the layer; clubs reuse the event
        // pin icons.
        makeOrClearResultLayer();
        resultsLayer.setPinResId(R.drawable.ico_pin_event);
        resultsLayer.setClusterPinResId(R.drawable.ico_pin_events);
        for(Organisation org : orgs){
            resultsLayer.add(new OrgMapMarker(org));
        }

        // The listener is replaced on each update, so taps go to the adapter of the category that
        // produced these markers; club taps log pins and clusters, while players and events log
        // only cluster taps.
        resultsLayer.setOnClickListener((feature, isCluster) -> {
            if(isCluster) Analytics.logEvent("organisation", "org_map_cluster_clicked", null);
            else Analytics.logEvent("organisation", "org_map_pin_clicked", null);
            onMapItemClicked(mOrgsAdapter, feature , isCluster);
        });
        resultsLayer.create();
    }

    private void updatePlayerMap(List<User> players){
        makeOrClearResultLayer();
        resultsLayer.setPinResId(R.drawable.ico_pin_no_user);
        resultsLayer.setClusterPinResId(R.drawable.ico_pin_people);
        for(User user : players){
            resultsLayer.add(new UserMapMarker(user));
        }
        resultsLayer.setOnClickListener((feature, isCluster) -> {
            if(isCluster) Analytics.logEvent("user", "user_map_cluster_clicked", null);
            onMapItemClicked(mPlayersAdapter, feature, isCluster);
        });
        resultsLayer.create();
    }

    private void updateEventMap(List<Event> events){
        makeOrClearResultLayer();
        resultsLayer.setPinResId(R.drawable.ico_pin_event);
        resultsLayer.setClusterPinResId(R.drawable.ico_pin_events);
        for(Event event : events){
            resultsLayer.add(new EventMapMarker(event));
        }
        resultsLayer.setOnClickListener((feature, isCluster) -> {
            if(isCluster) Analytics.logEvent("event", "event_map_cluster_clicked", null);
            onMapItemClicked(mEventsAdapter, feature, isCluster);
        });
        resultsLayer.create();
    }

    private void onMapItemClicked(BaseRecyclerAdapter adapter, Feature feature, boolean isCluster){
        // A cluster tap yields the MapFields.ID of every feature in the cluster; a pin tap yields its
        // own id. The list is then filtered to just those items.
        List<Long> ids = isCluster ? getFeatureIds(resultsLayer, feature) : Collections.singletonList(feature.getNumberProperty(MapFields.ID).longValue());
        // The sheet is hidden first; after 300 ms the list is filtered to the tapped ids and shown
        // half-expanded, with the back button that undoes the filter.
        mBottomSheetBehaviour.setPeekHeight(0, true);
        mBottomSheetBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
        handler.postDelayed(() -> {
            adapter.filter(o -> {
                // Items that are neither Event nor User are cast to Organisation, matching the
                // club adapter's items.
                if( o instanceof Event ) return ids.contains(((Event)o).getId());
                else if( o instanceof User ) return ids.contains(((User)o).getId());
                else return ids.contains(((Organisation)o).getId());
            });
            mBottomSheetBehaviour.setPeekHeight(PEEK_HEIGHT, true);
            mBottomSheetBehaviour.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
            showBottomSheetBackButton(true);
        }, 300);
    }

    private boolean isInEventMode(){
        return filterView.getCategoryIndex() == 0;
    }

    private void showBottomSheetBackButton(boolean show){
        // The back button and sort icon are never shown together here; hiding the button brings
        // the sort icon back only in event mode.
        if(show){
            vBottomSheetBackFancyButton.setVisibility(View.VISIBLE);
            vSortImageView.setVisibility(View.GONE);
        } else {
            vBottomSheetBackFancyButton.setVisibility(View.GONE);
            if(isInEventMode()){
                // Restore the sort order icon
                vSortImageView.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick(R.id.findRefreshMenuItem)
    public void refreshClicked(){
        // Runs at once at the current target, without SEARCH_DELAY; before the style loads, the
        // location is null.
        searchByLocation(getMapLocation());
    }

    @OnClick(R.id.findLocateMenuItem)
    public void locateClicked(){
        // Needs the map because onLocationFound moves its camera. The stored camera is cleared
        // before the permission request; once permission is granted, the current location is
        // fetched and handed to onLocationFound.
        if(mapboxMap != null) {
            Preferences.clearLastMapPositionAndZoom();
            permissions.request(Manifest.permission.ACCESS_FINE_LOCATION, new Permissions.Listener() {
                @Override public void onPermissionGranted() {
                    locationManager.getCurrentLocation(new LocationManager.LocationAdapter() {
                        @Override public void onLocationReceived(Location location) {
                            onLocationFound(location);
                        }
                        @Override public void onLocating() {
                            toast("Locating...");
                        }
                        @Override public void onLocationNotAvailable() {
                            toast("Location not available");
                        }
                    });
                }
                @Override public void onPermissionDenied() {
                    toast("Location permission denied");
                }
            });
		} else
		   Toasty.show(this, getString(R.string.fragment_home_error_map_not_initialised));
    }

    private void onLocationFound(Location location) {
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();

        // The host activity is given the location before the camera moves.
        callback.setLocation(location, false);

        // The camera moves to the location at DEFAULT_CURRENT_LOCATION_ZOOM unless a stored
        // position exists and the stored zoom equals the map's maximum zoom, in which case nothing
        // more happens.
        if (Preferences.getLastMapPosition() == null || Preferences.getLastMapZoom() != mapboxMap.getMaxZoomLevel()) {
            mapboxMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), DEFAULT_CURRENT_LOCATION_ZOOM));
            // A valid user who has no coordinates and has not been asked yet gets the
            // home-location prompt instead of an immediate search; the search then follows a
            // successful upload.
            if (currentUser.isValid() && !Preferences.hasAskedForLocation() && currentUser.user.getCoordinates() == null) {
                showLocationDialog(location);
            } else {
                searchByLocation(location);
            }
        }
    }

    @OnClick(R.id.findOrgMenuItem)
    public void orgMenuItemClicked(){
        // A user with exactly one organisation goes straight to it; none or several open the list
        // screen.
        final User user = getCurrentUser().user;
        List<Long> orgs = user.getOrganisationIds();
        if(orgs.size() == 1){
            OrganisationActivity.Companion.launch(requireActivity(), orgs.get(0));
        } else {
            startActivity(new Intent(getContext(), MyOrganisationsActivity.class));
        }
    }

    @OnClick(R.id.findBoostMenuItem)
    public void boostClicked(){
        if(!isAdded()) return;
        new BoostFragmentDialog().show((BaseActivity) getActivity());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final FriendsSyncSignal s) {
        // A friends sync can change the friends-group check, so the boost button is re-evaluated
        // on the main thread.
        showBoostMenuItemIfNecessary();
    }

    //endregion UI Callbacks

    // map
    //region map

    @Override public void onMapReady(@NonNull MapboxMap mapboxMap) {
        // Settings apply at once, but the field and listeners are set only after the style loads;
        // the compass and rotation are off and zoom is capped at 18.
        if(!isAdded()) return;
        refreshMenuItem.setVisibility(View.VISIBLE);
        UiSettings settings = mapboxMap.getUiSettings();
        settings.setCompassEnabled(false);
        settings.setRotateGesturesEnabled(false);
        mapboxMap.setMaxZoomPreference(18.0);

        mapboxMap.setStyle(getString(R.string.mapbox_style), style -> {
            this.mapboxMap = mapboxMap;
            this.mapboxMap.addOnMoveListener(new MapboxMap.OnMoveListener() {
                @Override
                public void onMoveBegin(@NonNull MoveGestureDetector detector) {
                    // A new drag cancels any search queued by the previous one and records the
                    // start target.
                    handler.removeCallbacks(searchOnMapTask);
                    startMapPosition = mapboxMap.getCameraPosition().target;
                }

                @Override
                public void onMove(@NonNull MoveGestureDetector detector) {
                }

                @Override
                public void onMoveEnd(@NonNull MoveGestureDetector detector) {
                    CameraPosition position = FindFragment.this.mapboxMap.getCameraPosition();
                    // Start and end targets are compared in screen pixels, so the threshold means
                    // the same on-screen distance at every zoom; for example, a drag that moves
                    // the target 30px is ignored when the threshold resolves to 120px.
                    PointF p1 = FindFragment.this.mapboxMap.getProjection().toScreenLocation(position.target);
                    PointF p2 = FindFragment.this.mapboxMap.getProjection().toScreenLocation(startMapPosition);

                    if (Utils.dist(p1, p2) > MOVEMENT_THRESHOLD) {
                        mMapMoved = true;
                        // The search is queued after SEARCH_DELAY; a new drag within that time
                        // cancels it in onMoveBegin.
                        handler.postDelayed(searchOnMapTask, SEARCH_DELAY);
                    }
                }
            });


            mapboxMap.addOnMapClickListener((point) -> {
                // Returning false leaves the tap unconsumed when there is no result layer or the
                // tap hit one of its items, so other map click listeners still receive it; any
                // other tap closes an open filter panel and is consumed.
                if (this.resultsLayer == null) return false;

                if (this.resultsLayer.isLayerItem(this.resultsLayer.getFeature(point))) return false;

                if (vAdvancedFiltersView.getVisibility() == View.VISIBLE) toggleFilter();

                return true;
            });

            // The location indicator is added only when permission is already held; nothing is
            // requested here.
            if(permissions.hasLocationPermission()) {
                addCurrentLocationMarker(style);
            }

            // initMap runs last, after mapboxMap is assigned, because it moves the camera and may
            // start a search.
            initMap();
        });
    }

    @SuppressWarnings("MissingPermission")
    private void addCurrentLocationMarker(@NonNull Style style) {
        // Activates the location component with default options for the loaded style;
        // CameraMode.NONE keeps the camera from following the device, and RenderMode.NORMAL draws
        // the position without a bearing indicator.
        LocationComponentOptions customLocationComponentOptions = LocationComponentOptions.builder(requireActivity())
                .build();

        LocationComponentActivationOptions locationComponentActivationOptions =
                LocationComponentActivationOptions.builder(requireActivity(), style)
                        .locationComponentOptions(customLocationComponentOptions)
                        .build();

        LocationComponent locationComponent = mapboxMap.getLocationComponent();
        locationComponent.activateLocationComponent(locationComponentActivationOptions);
        locationComponent.setLocationComponentEnabled(true);
        locationComponent.setCameraMode(CameraMode.NONE);
        locationComponent.setRenderMode(RenderMode.NORMAL);
    }

    //endregion map

}
