/*
 * A sport picker: a RecyclerView with a zoom-centre layout manager, plus a sync view, a retry
 * button and an optional show-all button bound with ButterKnife. init() checks the local DB. With
 * no sports it fetches them behind the sync view; with sports it reports init complete at once and
 * may refresh in the background when SyncTime says so. Fetched sports are written to the DB but
 * not put in the adapter, so callers supply the list through loadSports or loadFavouriteSports.
 * The adapter is created on the first loadSports with the current mode, item layout, listener and
 * init flag, so setSelectionMode and setChildItemLayout take effect only if called before that.
 */
package com.brivonor.letsplay.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.adapter.SportsCarouselAdapter;
import com.brivonor.letsplay.core.sport.Sport;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.ui.listener.SportsCarouselSelectionListener;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.SyncTime;
import com.brivonor.letsplay.util.Units;
import com.brivonor.letsplay.util.Utils;
import com.brivonor.letsplay.util.ZoomCenterLayoutManager;
import com.brivonor.letsplay.util.db.DB;
import com.brivonor.letsplay.util.db.DBTask;

import java.util.List;

import okhttp3.Headers;

public class SportsCarouselView extends FrameLayout {

    public static final int MODE_SINGLE = 1;
    public static final int MODE_MULTI = 2;

    // Variables
    private int selectionMode = MODE_SINGLE;

    private BaseActivity context;
    private SportsCarouselAdapter adapter;
    private List<Sport> sports;
    private boolean initComplete = false;
    private SportsCarouselSelectionListener listener;
    private InitListener initListener;

    private int childItemLayout = R.layout.sports_carousel_event_item;
    private boolean isShowAllButtonVisible = false;

    // View
    @BindView(R.id.sportsCarouselRecyclerView) RecyclerView sportsRecyclerView;
    @BindView(R.id.sportCarouselSyncView) View syncView;
    @BindView(R.id.sportsCarouselRetryFancyButton) FancyButton retryButton;
    @BindView(R.id.sportsCarouselShowAllSportsButton) FancyButton showSportsButton;

    public SportsCarouselView(Context context) {
        super(context);
        // The context must be a BaseActivity, or this cast throws a ClassCastException.
        this.context = (BaseActivity) context;
        setup(context, null);
    }

    public SportsCarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = (BaseActivity) context;
        setup(context, attrs);
    }

    public SportsCarouselView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = (BaseActivity) context;
        setup(context, attrs);
    }

    private void setup(Context context, AttributeSet attrs) {
        View view = inflate(context, R.layout.widget_sports_carousel_view, null);
        addView(view);
        // Binding after addView lets the annotated fields resolve inside the inflated child, and
        // setupController needs them bound.
        ButterKnife.bind(this);
        setupController();
    }

    // Public Methods
    public void init(InitListener initListener) {
        this.initListener = initListener;
        DB.executeTask(db -> {
            List<Sport> sport = db.getSports();
            // An empty local table means a blocking first fetch with the loader. Otherwise init
            // completes immediately and any refresh runs quietly.
            if(sport.size() == 0) {
                // We have no sports, put loader and show
                fetchSports(false);
            } else {
                // We have sport, show it.
                initComplete();
                if(SyncTime.shouldSyncSports()) {
                    fetchSports(true);
                }
            }
        });
    }

    /**
     * The listener is called before the flag is set. If there is no adapter yet, createAdapter
     * passes the flag in later.
     */
    private void initComplete() {
        // Callback listener
        if(this.initListener != null) {
            initListener.onInitComplete();
        }
        initComplete = true;
        if(adapter != null) {
            adapter.setInitComplete(true);
        }
    }

    private void setupController() {
        syncView.setVisibility(GONE);
        retryButton.setVisibility(GONE);
        ZoomCenterLayoutManager sportsLayoutManager = new ZoomCenterLayoutManager(this.context, Units.dpToPx(100),false);
        sportsRecyclerView.setLayoutManager(sportsLayoutManager);
    }

    public void loadSports(List<Sport> sports) {
        this.sports = sports;
        // The first call creates the adapter with this list; later calls hand the new list to the
        // adapter and redraw.
        if(adapter == null) {
            createAdapter();
            sportsRecyclerView.setAdapter(adapter);
        } else {
            // Adapter already initialized, set data in it.
            adapter.setSports(sports);
            adapter.notifyDataSetChanged();
        }
    }

    private void createAdapter() {
        // Create the adapter, in case it was not created.
        this.adapter = new SportsCarouselAdapter(context, sports, childItemLayout, selectionMode, initComplete);
        adapter.setListener(listener);
    }
    public void setSportSelectionListener(SportsCarouselSelectionListener listener) {
        this.listener = listener;
        if(adapter != null) {
            adapter.setListener(listener);
        }
    }

    public void setSelectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
    }

    private void fetchSports(boolean alreadyHasSports) {
        Logger.e(this, "Fetching sports list...");
        // A background refresh keeps the carousel on screen and hides the loader and retry button;
        // a first fetch hides the list and buttons and shows the sync view.
        if(alreadyHasSports) {
            sportsRecyclerView.setVisibility(VISIBLE);
            if(isShowAllButtonVisible) {
                showSportsButton.setVisibility(VISIBLE);
            }
            retryButton.setVisibility(GONE);
            syncView.setVisibility(GONE);
        } else {
            sportsRecyclerView.setVisibility(GONE);
            showSportsButton.setVisibility(GONE);
            retryButton.setVisibility(GONE);
            syncView.setVisibility(VISIBLE);
        }

        Api.Sports.getSports(new ServerResponse(){
            @Override
            public void onSuccess(int code, JSON json, Headers headers) {
                List<Sport> sports = Sport.parseJsonArray(json);
                // The result is only saved to the DB; the list shown on screen does not change.
                DB.executeTask(db -> db.updateSports(sports));

                // The screen is updated only while the activity is running and only for a first
                // fetch, so a background refresh changes nothing visible.
                if(SportsCarouselView.this.context != null && SportsCarouselView.this.context.isRunning() && !alreadyHasSports) {
                    syncView.setVisibility(GONE);
                    sportsRecyclerView.setVisibility(VISIBLE);
                    if(isShowAllButtonVisible) {
                        showSportsButton.setVisibility(VISIBLE);
                    }
                    initComplete();
                }
            }

            @Override
            public void onFailure(int code, JSON json, Headers headers) {
                Logger.e(SportsCarouselView.class, json);

                // The retry button appears only when a first fetch fails; a failed background
                // refresh is only logged.
                if(SportsCarouselView.this.context != null && SportsCarouselView.this.context.isRunning() && !alreadyHasSports) {
                    sportsRecyclerView.setVisibility(GONE);
                    showSportsButton.setVisibility(GONE);
                    retryButton.setVisibility(VISIBLE);
                    syncView.setVisibility(GONE);
                }

            }
        });
    }

    @OnClick(R.id.sportsCarouselRetryFancyButton)
    public void retryClicked() {
        // A retry repeats the blocking first fetch, showing the loader again.
        fetchSports(false);
    }

    // Public Methods
    public void setShowAllClickListener(OnClickListener listener) {
        this.showSportsButton.setOnClickListener(listener);
    }

    /**
     * Both getters return null until loadSports has created the adapter.
     */
    public Sport getSelected() {
        return adapter == null ? null : adapter.getSelectedSport();
    }

    public List<Sport> getAllSelected(){
        return adapter == null ? null : adapter.getSelectedSports();
    }

    public void addSportToFront(Sport sport) {
        if (adapter != null) {
            // Remove and add to front
            for (Sport s : sports) {
                if (s.getId() == sport.getId()) {
                    sports.remove(s);
                    break;
                }
            }
            sports.add(0, sport);
            adapter.notifyDataSetChanged();
            sportsRecyclerView.scrollToPosition(0);
        }
    }

    /**
     * Sports are moved to the front one at a time, so the last one in the input ends up first: [A,
     * B] becomes B, A, and then the rest.
     */
    public void addSportsToFront(List<Sport> sports) {
        if(Utils.isEmpty(sports)) {
            return;
        }
        for(Sport s:sports) {
            this.addSportToFront(s);
        }
    }

    public void selectSport(Sport sport) {
        if (adapter != null) {
            adapter.setSelected(sport);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Positions at or past the end are ignored.
     */
    public void selectSport(int position) {
        if (adapter != null && sports.size() > position) {
            selectSport(sports.get(position));
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Each sport goes to the adapter's setSelected in turn, and the list is redrawn once at the
     * end.
     */
    public void selectSports(List<Sport> sports) {
        if(adapter != null) {
            for(Sport sport:sports) {
                adapter.setSelected(sport);
            }

            adapter.notifyDataSetChanged();
        }
    }

    public void loadFavouriteSports() {
        DB.executeTask(new DBTask(){
            @Override
            public void execute(DB db) {
                // Favourites are detached from the DB and then shown through loadSports, creating
                // the adapter if needed.
                loadSports(db.dettach(db.getFavouriteSports()));
            }
        });
    }

    public void selectAll() {
        // selectSport redraws the adapter once for each sport.
        for (Sport sport : this.sports) {
            this.selectSport(sport);
        }
    }

    public void clearSelected() {
        if (adapter != null) {
            adapter.clearSelected();
            adapter.notifyDataSetChanged();
        }
    }

    public void setChildItemLayout(int layoutId) {
        this.childItemLayout = layoutId;
    }

    public void setShowAllButtonVisibility(boolean isVisible) {
        // The flag also decides whether later fetch results show the button again.
        this.isShowAllButtonVisible = isVisible;
        this.showSportsButton.setVisibility(isVisible ? VISIBLE : GONE);
    }

    public interface InitListener {
        public void onInitComplete();
    }
}
