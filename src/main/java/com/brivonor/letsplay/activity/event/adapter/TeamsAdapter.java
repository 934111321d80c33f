/*
 * Lays out an event's players in integer-keyed sections, with section 0 holding players without a
 * team and sections 1 to n holding teams, and lets an organiser rearrange them.
 * onBindItemViewHolder picks each row's tap handler from the mode and section. In captain mode a
 * tap toggles captaincy. Otherwise a tap opens a ListDialog menu leading to showTeamChoices and
 * then addToTeam. Every position or team change goes through setPosition or addToTeam, and both
 * report the player to context.updateModifiedList. Team number i maps to index i - 1 in teamNames,
 * teamEmojis and teamColors. setMode takes section 0 out into unassignedPlayers while captain mode
 * is active and restores it afterwards.
 */
package com.brivonor.letsplay.activity.event.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.emoji.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.event.management.TeamManagementActivity;
import com.brivonor.letsplay.activity.user.ProfileActivity;
import com.brivonor.letsplay.adapter.AbstractSectionedRecyclerAdapter;
import com.brivonor.letsplay.core.play.Player;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.ui.controller.DataTable;
import com.brivonor.letsplay.ui.dialog.ListDialog;
import com.brivonor.letsplay.ui.dialog.adapter.item.ListDialogItem;
import com.brivonor.letsplay.ui.views.CircleImageView;
import com.brivonor.letsplay.util.Screen;
import com.brivonor.letsplay.util.Units;
import com.brivonor.letsplay.util.Utils;
import com.brivonor.letsplay.util.db.DB;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class TeamsAdapter extends AbstractSectionedRecyclerAdapter<Integer, Player> {

    /**
     * The owning activity supplies the DB, the selected team count and the modified-player list.
     */
    private TeamManagementActivity context;
    private long eventId, playId;
    private String team;
    /**
     * teamsSize is the captain limit used by captainClickListener. height is the 40dp header
     * height converted to pixels once.
     */
    private int teamsSize, mode, screenWidth, blue, dietPepsi, grey, green, height = Units.dpToPx(40);
    private List<String> teamNames, teamEmojis;
    /**
     * Holds the players removed from section 0 while captain mode is on. It is null in every other
     * mode.
     */
    private ArrayList<Player> unassignedPlayers;
    private int[] teamColors;
    private boolean isOrganiser;

    private DB db;

    /**
     * Captain-mode tap handler that toggles a captain within the tapped player's section. In a team
     * section every other player's position is cleared, so a team keeps at most one captain. In
     * section 0 the others are left alone. Example: teamsSize 2 with two captains already set.
     * Tapping a non-captain in team 1 makes them captain and clears team 1's previous captain, but
     * the same tap in section 0 is refused.
     */
    private View.OnClickListener captainClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ChildHolder childHolder = (ChildHolder) view.getTag();
            long playerId = childHolder.player.getId();

            // The count is taken once before the loop, so captains cleared inside the loop do not
            // loosen the limit for this tap.
            int count = getCaptainsCount();

            ArrayList<Player> players = dataTable.getRow(childHolder.section);
            for (Player player : players) {
                if (playerId != player.getId()) {
                    // different player
                    if (childHolder.section != 0) {
                        setPosition(player, "");
                    }
                } else {
                    if ("Captain".equals(player.getPosition())) {
                        // de select
                        setPosition(player, "");
                    } else {
                        if (count < teamsSize) {
                            setPosition(player, "Captain");
                        } else {
                            if (childHolder.section == 0) {
                                Toasty.show(context, "Can't have more captains than there are teams");
                                break;
                            } else {
                                setPosition(player, "Captain");
                            } 
                        }
                    }
                }
            }
            notifyDataSetChanged();
        }
    };

    /**
     * The holder comes from the itemView tag set in onBindItemViewHolder. A player without a
     * session id has no profile, so the menu is skipped and the team choices open at once.
     */
    private View.OnClickListener unassignedPlayerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            final ChildHolder childHolder = (ChildHolder) view.getTag();

            if (childHolder.player.getSessionId() == null) {
                showTeamChoices(childHolder);
            } else {
                String title = childHolder.player.getName();
                ListDialog.newInstance().setTitle(title).setItems(new String[]{"Add to a team", "View Profile"}).setListener(new ListDialog.Listener() {
                    @Override
                    public void onListItemSelected(int index, ListDialogItem item) {
                        if (index == 0) {
                            showTeamChoices(childHolder);
                        } else if (index == 1) {
                            viewProfile(childHolder.player.getSessionId());
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                }).show(context);
            }
        }
    };

    private View.OnClickListener teamPlayerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            final ChildHolder childHolder = (ChildHolder) view.getTag();

            final boolean hasSession = childHolder.player.getSessionId() != null;
            String title = childHolder.player.getName();
            // The two menus share indices 0 and 1, and only players with a session id get View
            // Profile at index 2.
            String[] items = hasSession ? new String[]{"Move to another team", "Remove from team", "View Profile"} : new String[]{"Move to another team", "Remove from team"};
            ListDialog.newInstance().setTitle(title).setItems(items).setListener(new ListDialog.Listener() {
                @Override
                public void onListItemSelected(int index, ListDialogItem item) {
                    if (hasSession) {
                        if (index == 0) {
                            showTeamChoices(childHolder);
                        } else if (index == 1) {
                            // An empty team string sends the player back to section 0 and clears
                            // their position.
                            addToTeam(childHolder, "");
                        } else if (index == 2) {
                            viewProfile(childHolder.player.getSessionId());
                        }
                    } else {
                        if (index == 0) {
                            showTeamChoices(childHolder);
                        } else if (index == 1) {
                            addToTeam(childHolder, "");
                        }
                    }
                }

                @Override
                public void onCancel() {

                }
            }).show(context);
        }
    };

    public TeamsAdapter(TeamManagementActivity context, int mode, int teamsSize, long eventId, long playId, DataTable<Integer, Player> dataTable, boolean isOrganiser) {
        super(context, dataTable, true);
        this.db = context.getDb();
        this.context = context;
        this.eventId = eventId;
        this.playId = playId;
        this.teamsSize = teamsSize;
        this.mode = mode;
        this.isOrganiser = isOrganiser;
        team = context.getString(R.string.txt_team);
        screenWidth = Screen.getMetrics(context).widthPixels;
        // Colours and team arrays are read once here so that binding does not hit resources on
        // every row.
        blue = Utils.getColor(R.color.milwalkee_blue);
        dietPepsi = Utils.getColor(R.color.diet_pepsi);
        grey = Utils.getColor(R.color.grey);
        green = Utils.getColor(R.color.happy_green);
        teamNames = Utils.getArrayAsList(context, R.array.team_names);
        teamEmojis = Utils.getArrayAsList(context, R.array.team_emojis);
        teamColors = context.getResources().getIntArray(R.array.team_colors);
    }

    @Override
    protected GroupHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int sectionViewType) {
        View itemView = inflate(R.layout.activity_team_management_group_item, parent, false);
        return new GroupHolder(itemView);
    }

    @Override
    protected ChildHolder onCreateItemViewHolder(ViewGroup parent, int itemViewType) {
        View itemView = inflate(R.layout.activity_team_management_child_item, parent, false);
        return new ChildHolder(itemView);
    }

    @Override
    protected void onBindSectionHeaderViewHolder(RecyclerView.ViewHolder holder, int section) {
        GroupHolder groupHolder = (GroupHolder) holder;

        String teamName = getTeamName(section);
        if (section == 0) {
            groupHolder.groupTextView.setText(teamName);
        } else {
            groupHolder.groupTextView.setText(teamName);
        }

        if (section == 0) {
            groupHolder.itemView.setBackgroundColor(green);
        } else {
            // Team sections are 1-based, so section 1 uses teamColors[0]. A section above the
            // array length would be out of range.
            groupHolder.itemView.setBackgroundColor(teamColors[section - 1]);
        }

        // The unassigned section is hidden in captain mode or when it has no players
        if (section != 0 || (mode != TeamManagementActivity.MODE_CAPTAINS && dataTable.getRowSize(0) != 0)) {
            groupHolder.itemView.setVisibility(View.VISIBLE);
        } else {
            groupHolder.itemView.setVisibility(View.GONE);
        }

        // The height is reset on every bind because holders are recycled. A header that was
        // collapsed to 0 for an empty section 0 would otherwise stay collapsed when reused for a
        // team.
        ViewGroup.LayoutParams layoutParams = groupHolder.itemView.getLayoutParams();
        layoutParams.height = height;

        if (section == 0 && getItemCountForSection(section) == 0) {
            layoutParams.height = 0;
        }
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int section, int position) {
        ChildHolder childHolder = (ChildHolder) holder;
        Player player = dataTable.get(section, position);
        // A missing or non-numeric old team becomes 0 and is drawn like an unassigned player. For
        // example, "2" shows the second emoji and a border in teamColors[1].
        int oldTeam = Utils.getInt(player.getOldTeam(), 0);

        int teamColor;
        if (oldTeam == 0) {
            childHolder.emojiTextView.setVisibility(View.GONE);
            teamColor = green;
        } else {
            childHolder.emojiTextView.setVisibility(View.VISIBLE);
            childHolder.emojiTextView.setText(getTeamEmoji(oldTeam));
            teamColor = teamColors[oldTeam - 1];
        }

        // The border shows the player's previous team. The fill marks whether the player has a
        // session (blue) or not (grey).
        int color = player.getSessionId() != null ? blue : grey;

        childHolder.playerImageView.setBorderColor(teamColor);
        childHolder.playerImageView.setTextAndFillColor(Utils.getInitials(player.getName()), color);
        
        // Cancelling stops an avatar load started for an earlier player on this recycled view from
        // landing over the initials.
        if (player.hasAvatar()) {
            Picasso.get().load(player.getAvatarUrl()).noPlaceholder().fit().centerCrop().into(childHolder.playerImageView);
        } else {
            Picasso.get().cancelRequest(childHolder.playerImageView);
        }

        childHolder.playerNameTextView.setText(player.getName());

        // The holder carries section, position and player so that the shared click listeners can
        // tell which row was tapped.
        childHolder.itemView.setTag(childHolder);
        childHolder.section = section;
        childHolder.position = position;
        childHolder.player = player;

        childHolder.itemView.setTag(childHolder);

        if (!TextUtils.isEmpty(player.getPosition())) {
            childHolder.playerLabelTextView.setText(player.getPosition());
            childHolder.playerLabelTextView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the row layout the same whether or not a label is
            // shown.
            childHolder.playerLabelTextView.setVisibility(View.INVISIBLE);
        }

        // Non-organisers get no click handler at all, so their rows only display.
        if (isOrganiser) {
            if (mode == TeamManagementActivity.MODE_CAPTAINS) {
                childHolder.itemView.setOnClickListener(captainClickListener);
            } else {
                if (section == 0) {
                    childHolder.itemView.setOnClickListener(unassignedPlayerClickListener);
                } else {
                    childHolder.itemView.setOnClickListener(teamPlayerClickListener);
                }
            }
        }
    }

    /**
     * Captain mode moves all of section 0 into unassignedPlayers. Any other mode puts them back into
     * section 0 and drops the stash. Nothing is redrawn here, so the caller must notify.
     */
    public void setMode(int mode) {
        this.mode = mode;

        int unassigned = 0;
        if (mode == TeamManagementActivity.MODE_CAPTAINS) {
            if (unassignedPlayers == null) {
                unassignedPlayers = new ArrayList<>();
            }
            // emptyRow is expected to hand back the players it removed, and these are appended to
            // the stash.
            unassignedPlayers.addAll(dataTable.emptyRow(unassigned));
        } else {
            if (unassignedPlayers != null) {
                // The stashed players are appended after anything currently in section 0, and the
                // stash is dropped so that getUnassignedPlayers reports null again.
                dataTable.addAll(unassigned, unassignedPlayers);
                unassignedPlayers = null;
            }
        }
    }


    @Override
    public DataTable.SearchFilter<Player> getSearchFilter() {
        return null;
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        return false;
    }

    @Override
    protected FooterHolder onCreateSectionFooterViewHolder(ViewGroup parent, int sectionViewType) {
        return null;
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {

    }

    public static class GroupHolder extends RecyclerView.ViewHolder {
        TextView groupTextView;

        public GroupHolder(View itemView) {
            super(itemView);
            groupTextView = (TextView) itemView.findViewById(R.id.teamManagementGroupTextView);
        }
    }

    public static class FooterHolder extends RecyclerView.ViewHolder {
        public FooterHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ChildHolder extends RecyclerView.ViewHolder {
        EmojiTextView emojiTextView;
        CircleImageView playerImageView;
        TextView playerNameTextView, playerLabelTextView;
        Player player;
        int section, position;

        public ChildHolder(View itemView) {
            super(itemView);
            emojiTextView = (EmojiTextView) itemView.findViewById(R.id.teamManagementEmojiTextView);
            playerImageView = (CircleImageView) itemView.findViewById(R.id.teamManagementCircleImageView);
            playerNameTextView = (TextView) itemView.findViewById(R.id.teamManagementPlayerNameTextView);
            playerLabelTextView = (TextView) itemView.findViewById(R.id.teamManagementLabelTextView);
        }
    }

    public int getAcceptedCount() {
        // Reports only the size of section 1, the first team.
        return dataTable.getRowSize(1);
    }

    private void viewProfile(long sessionId) {
        Intent intent = new Intent(context, ProfileActivity.class);
        // The session id is passed as the "userId" extra.
        intent.putExtra("userId", sessionId);
        context.startActivity(intent);
    }

    /**
     * Parses the team string into a section number, with an empty or unparsable string giving 0.
     * It records the change, then picks where the player lands. For no team, the position is
     * cleared and the player goes to the end of section 0. If the target team already has a
     * captain, any position is cleared and the player is appended. A captain moving into a
     * captainless team goes to the front. Anyone else is appended. Example: a captain moved to
     * team 3, which already has one, loses the title and lands at the end of team 3.
     */
    private void addToTeam(ChildHolder childHolder, String team) {
        int newTeam = Utils.getInt(team, 0);

        final Player player = childHolder.player;
        player.setTeam(team);
        context.updateModifiedList(player);
        if (TextUtils.isEmpty(team)) {
            setPosition(player, "");
            moveItemToEnd(player, childHolder.section, 0);
        } else if (hasCaptain(newTeam)) {
            setPosition(player, "");
            moveItemToEnd(player, childHolder.section, newTeam);
        } else if ("Captain".equals(player.getPosition())) {
            moveItemToStart(player, childHolder.section, newTeam);
        } else {
            moveItemToEnd(player, childHolder.section, newTeam);
        }
    }

    /**
     * Every position change goes through here so the activity always sees the player as modified.
     */
    private void setPosition(Player player, String position) {
        player.setPosition(position);
        context.updateModifiedList(player);
    }

    private boolean hasCaptain(int team) {
        // A null or empty row means the team has no captain.
        ArrayList<Player> players = dataTable.getRow(team);

        if (Utils.isEmpty(players)) {
            return false;
        }

        for (Player player : players) {
            if ("Captain".equals(player.getPosition())) {
                return true;
            }
        }

        return false;
    }

    private String getState(int state) {
        if (state == 1) {
            return "accepted";
        } else if (state == 5) {
            return "declined";
        }
        return "unsure";
    }

    private void showTeamChoices(final ChildHolder childHolder) {
        ArrayList<ListDialogItem> otherTeams = getOtherTeams(childHolder.section);

        // Each option's tag is the team number as a string, and addToTeam parses it back.
        ListDialog.newInstance().setTitle("Move " + childHolder.player.getFirstName() + " to...").setOptions(otherTeams).setListener(new ListDialog.Listener() {
            @Override
            public void onListItemSelected(int index, ListDialogItem item) {
                String team = (String) item.getTag();
                addToTeam(childHolder, team);
            }

            @Override
            public void onCancel() {

            }
        }).show(context);
    }

    private int getIndex(String team) {
        return teamNames.indexOf(team) + 1;
    }

    /**
     * Uses the activity's currently selected team count, not teamsSize. Example: with 3 teams and
     * current section 2, the options are team 1 and team 3 tagged "1" and "3". From section 0
     * every team is offered.
     */
    private ArrayList<ListDialogItem> getOtherTeams(int currentTeam) {
        int selectedTeamSize = context.getSelectedTeamSize();
        ArrayList<ListDialogItem> teams = new ArrayList<>();
        for (int i = 1; i <= selectedTeamSize; i++) {
            if (i != currentTeam) {
                teams.add(new ListDialogItem(getTeamName(i), Integer.toString(i)));
            }
        }
        return teams;
    }

    /**
     * Section 0 is always labelled "Players". Team 1 becomes the first team name, a space, and the
     * first emoji.
     */
    public String getTeamName(int i) {
        if (i == 0) {
            return "Players";
        } else {
            return teamNames.get(i - 1) + " " + getTeamEmoji(i);
        }
    }

    public String getTeamEmoji(int i) {
        if (i == 0) {
            return "";
        } else {
            return teamEmojis.get(i - 1);
        }
    }

    /**
     * Counts captains across every section, including section 0, and skips rows that Utils.isEmpty
     * treats as empty.
     */
    private int getCaptainsCount() {
        int count = 0;
        for (int i = 0; i < dataTable.getRowCount(); i++) {
            ArrayList<Player> players = dataTable.getRow(i);
            if (!Utils.isEmpty(players)) {
                for (Player player : players) {
                    if ("Captain".equals(player.getPosition())) {
                        count++;
                    }
                }
            }
        }
        return count;
    }

    public void setTeamSize(int teamSize) {
        // Changes the limit captainClickListener enforces from the next tap on.
        this.teamsSize = teamSize;
    }

    /**
     * Null unless captain mode is active.
     */
    public ArrayList<Player> getUnassignedPlayers() {
        return unassignedPlayers;
    }
}
