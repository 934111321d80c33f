/*
 * A full-screen dialog for choosing several sports from a sectioned grid with search. newInstance
 * stores the preselected sport ids and whether to show the user's own sports, and onCreate loads
 * the preselected sports from the database. onViewCreated builds a DataTable of sections —
 * selected, optionally the user's sports, favourites, and all — and removes selected and user
 * sports from the favourite and all sections. The action button starts as Done, which only
 * dismisses. It switches to Save after the first add or remove, and saving passes the adapter's
 * selection to the OnUpdateListener.
 */
package com.brivonor.letsplay.ui.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.annimon.stream.Stream;
import com.brivonor.letsplay.R;
import com.brivonor.letsplay.core.sport.Sport;
import com.brivonor.letsplay.ui.controller.DataTable;
import com.brivonor.letsplay.ui.dialog.adapter.SportSelectionAdapter;
import com.brivonor.letsplay.ui.views.CustomEditText;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.util.TextWatcherAdapter;
import com.brivonor.letsplay.util.Utils;
import com.brivonor.letsplay.util.db.DB;

import java.util.ArrayList;
import java.util.List;

public class SportSelectionDialog extends BaseDialogFragment{

    /**
     * Returns this so it can be chained after newInstance; without a listener, saving just
     * dismisses.
     */
    public SportSelectionDialog setOnUpdateListener(OnUpdateListener mOnUpdateListener) {
        this.mOnUpdateListener = mOnUpdateListener;
        return this;
    }

    /**
     * Implemented here only to notice the first change reported by the adapter.
     */
    public interface OnChangeListener {
        void onSportAdded(Sport sport);
        void onSportRemoved(Sport sport);
    }

    public interface OnUpdateListener {
        void onUpdate(List<Sport> sports);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_sport_selection;
    }

    /**
     * Section keys of the DataTable given to SportSelectionAdapter.
     */
    public static final int SECTION_SELECTED_SPORTS = 0;
    public static final int SECTION_MY_SPORTS = 1;
    public static final int SECTION_FAV_SPORTS = 2;
    public static final int SECTION_ALL_SPORTS = 3;
    private static final String ARG_SHOW_USER_SPORTS = "user_sports";
    private static final String ARG_SELECTED_SPORT_IDS = "selected_sport_ids";

    @BindView(R.id.dSportSelectionCustomEditText) CustomEditText vSearchEditText;
    @BindView(R.id.dSportSelectionRecyclerView) RecyclerView vRecyclerView;
    @BindView(R.id.dSportSelectionFancyButton) FancyButton vActionFancyButton;

    private boolean mShowUserSports;
    private List<Sport> mSelectedSportsList;
    private SportSelectionAdapter sportsAdapter;
    private OnUpdateListener mOnUpdateListener;

    /**
     * Sets sizing fields inherited from BaseDialogFragment: full screen width, match-parent height
     * capped at the screen height, and no rounded corners.
     */
    public SportSelectionDialog() {
        super();
        maxWidth = screenWidth;
        preferredWidth = screenWidth;

        preferredHeight = ViewGroup.LayoutParams.MATCH_PARENT;
        maxHeight = screenHeight;
        cornerRadius = 0;
        mSelectedSportsList = new ArrayList<>();
        dismissOnStop = true;
    }

    public static SportSelectionDialog newInstance(List<Integer> selectedSportIds, boolean showUserSports) {
        Bundle arguments = new Bundle();
        arguments.putBoolean(ARG_SHOW_USER_SPORTS, showUserSports);
        // selectedSportIds must not be null, because the ArrayList copy constructor throws on
        // null; callers pass an empty list when nothing is selected.
        arguments.putIntegerArrayList(ARG_SELECTED_SPORT_IDS, new ArrayList<>(selectedSportIds));
        SportSelectionDialog sportSelectionDialog = new SportSelectionDialog();
        sportSelectionDialog.setArguments(arguments);
        return sportSelectionDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            mShowUserSports = arguments.getBoolean(ARG_SHOW_USER_SPORTS, false);
            List<Integer> selectedSportIds = arguments.getIntegerArrayList(ARG_SELECTED_SPORT_IDS);

            // A missing or empty id list skips the database lookup and leaves an empty selection.
            if (Utils.isEmpty(selectedSportIds)) {
                mSelectedSportsList = new ArrayList<>();
            } else {
                DB.executeTask(db -> {
                    // The list is replaced by the detached sports for those ids, not appended to.
                    mSelectedSportsList = db.dettach(db.getSports(selectedSportIds));
                });
            }
        } else  {
            dismiss();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view) {
        DB db = new DB();

        List<Sport> userSportList;
        if (mShowUserSports) {
            // The current user's sports are read only when the user section is requested.
            userSportList = db.getCurrentUser().wrap().getSports();
        } else {
            userSportList = new ArrayList<>();
        }

        DataTable<Integer, Sport> listDataTable = new DataTable<>();
        List<Sport> allSports =  db.dettach(db.getSports(false));
        List<Sport> favourites = db.dettach(db.getSports(true));

        // contains relies on Sport equality, so already-selected sports appear only in the
        // selected section.
        List<Sport> all = Stream.of(allSports).filter(sport -> !mSelectedSportsList.contains(sport)).toList();
        List<Sport> favouritesFiltered = Stream.of(favourites).filter(sport -> !mSelectedSportsList.contains(sport)).toList();

        if (mShowUserSports) {
            // Sports the user already has are also taken out of favourites and all, so each shows
            // only under My Sports.
            all = Stream.of(all).filter(sport -> !userSportList.contains(sport)).toList();
            favouritesFiltered = Stream.of(favouritesFiltered).filter(sport -> !userSportList.contains(sport)).toList();
        }

        // The selected section is always added, even when it is empty.
        listDataTable.addAll(SECTION_SELECTED_SPORTS, mSelectedSportsList);

        if (mShowUserSports) {
            listDataTable.addAll(SECTION_MY_SPORTS, userSportList);
        }

        listDataTable.addAll(SECTION_FAV_SPORTS, favouritesFiltered);
        listDataTable.addAll(SECTION_ALL_SPORTS, all);

        sportsAdapter = new SportSelectionAdapter(context, listDataTable);
        sportsAdapter.setSelectedSports(mSelectedSportsList);

        // Three columns: section headers span all 3 cells and sports take 1. For example, a header
        // followed by 4 sports gives a full-width header row, a row of 3 sports and a row of 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context,3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return sportsAdapter.isSectionHeaderPosition(position) ? 3:1;
            }
        });

        vRecyclerView.setLayoutManager(gridLayoutManager);
        vRecyclerView.setAdapter(sportsAdapter);

        vSearchEditText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The adapter filters again on every text change.
                sportsAdapter.filter(editable.toString());
            }
        });

        // The keyboard's Done action hides the keyboard and saves the current selection, even when
        // nothing was changed.
        vSearchEditText.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                com.brivonor.letsplay.util.System.hideKeyboard(vSearchEditText);
                saveSports();
                return true;
            }
            return false;
        });

        // Until the selection changes, the action button only closes the dialog without reporting.
        setActionButton(getString(R.string.txt_done), R.color.happy_green_transparent, view1 -> dismiss());

        // Each handler removes the listener after switching to Save, so the button is swapped only
        // once.
        sportsAdapter.setOnChangeListener(new OnChangeListener() {
            @Override
            public void onSportAdded(Sport sport) {
                setActionButton(getString(R.string.txt_save), R.color.happy_green_transparent, view1 -> saveSports());
                sportsAdapter.setOnChangeListener(null);
            }

            @Override
            public void onSportRemoved(Sport sport) {
                setActionButton(getString(R.string.txt_save), R.color.happy_green_transparent, view1 -> saveSports());
                sportsAdapter.setOnChangeListener(null);
            }
        });
        // Closed only after every list has been read from this database instance.
        db.close();
    }

    /**
     * Reads the adapter's current selection, notifies the listener if one is set, and always
     * dismisses.
     */
    private void saveSports() {
        List<Sport> result = sportsAdapter.getSelectedSports();
        if(mOnUpdateListener != null) {
            mOnUpdateListener.onUpdate(result);
        }
        dismiss();
    }

    @OnClick(R.id.dSportSelectionCloseFancyButton)
    public void onCloseClicked() {
        dismiss();
    }

    /**
     * color is a colour resource id, resolved through Utils.getColor before it is applied.
     */
    private void setActionButton(String text, int color, View.OnClickListener onClickListener) {
        vActionFancyButton.setText(text);
        vActionFancyButton.setBackgroundColor(Utils.getColor(color));
        vActionFancyButton.setOnClickListener(onClickListener);
    }
}
