/*
 * Lets the user edit the members of one stored group, whose id comes from the launching intent. A
 * list adapter tracks the edits, a search box filters the list, and a mode switch chooses between
 * squad-number and player-id editing. Leaving with unsaved edits, by back or by the toolbar home
 * button, opens a Yes/No/Cancel dialog that saves, discards or stays. Saving sends only the
 * members the adapter reports as modified. On success it writes the group locally and clears the
 * adapter's changed flag.
 */
package com.brivonor.letsplay.activity.group;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.group.adapter.EditGroupAdapter;
import com.brivonor.letsplay.core.group.Group;
import com.brivonor.letsplay.core.group.GroupMember;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.ui.dialog.ListDialog;
import com.brivonor.letsplay.ui.dialog.adapter.item.ListDialogItem;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Utils;
import com.brivonor.letsplay.util.db.DB;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

import okhttp3.Headers;

public class EditGroupActivity extends BaseActivity {
	public static final String MODE_SQUAD = "Squad Number";
	public static final String MODE_PLAYER = "Player Id";
	public static final String MODE_POSITION = "Positions";
	@BindView(R.id.editGroupToolbar)
	Toolbar toolbar;
	@BindView(R.id.editGroupRecyclerView)
	RecyclerView recyclerView;
	@BindView(R.id.editGroupModeTextView)
	TextView modeTextView;
	@BindView(R.id.editGroupSearchEditText)
	EditText searchEditText;
	private Group group;
	private EditGroupAdapter adapter;
	/**
	 * Initial editing mode, shown in modeTextView and passed to the adapter in onCreate. Picks
	 * made in onModeButtonClicked go straight to the adapter and the label.
	 */
	String mode = MODE_SQUAD;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit_group);
		ButterKnife.bind(this);

		// A missing extra reads as 0, which counts as no group, so the screen closes before any
		// view is set up.
		long groupId = getIntent().getLongExtra("groupId", 0);
		if (groupId == 0) {
			finish();
			return;
		}
		// A null group closes the screen. The return stops the rest of onCreate, which
		// dereferences group, from running.
		group = db.dettach(db.getGroup(groupId));

		if (group == null) {
			finish();
			return;
		}

		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle(group.getName());
		searchEditText.setHint("Member name here");

		searchEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				// adapter is assigned only later in onCreate, after this listener is registered,
				// so the check covers text events that come before that point.
				if (adapter != null)
					adapter.filter(editable.toString());
			}
		});

		modeTextView.setText(mode);

		adapter = new EditGroupAdapter(this, group, mode);

		recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).build());
		recyclerView.setAdapter(adapter);
	}

	@Override
	public void onBackPressed() {
		// Unsaved edits intercept back: the activity stays open until a choice in the save dialog
		// finishes it.
		if (adapter != null && adapter.hasChanged()) {
			showSaveDialog();
		} else
			super.onBackPressed();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			if (adapter != null && adapter.hasChanged()) {
				showSaveDialog();
			} else finish();
			// Returning true consumes the home press in both branches, so the superclass does not
			// also handle it.
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	private void showSaveDialog() {
		ListDialog.newInstance()
				.setTitle("Save Changes?")
				.setItems(new String[]{"Yes", "No", "Cancel"})
				.setListener(new ListDialog.Listener() {
					@Override
					public void onCancel() {

					}

					@Override
					public void onListItemSelected(int pos, ListDialogItem item) {
						// Positions match the items array: 0 "Yes" saves and finishes only after a
						// successful response, 1 "No" discards by finishing, and 2 "Cancel" falls
						// through, leaving the screen open.
						if (pos == 0) {
							saveChanges(true);
						} else if (pos == 1) {
							finish();
						}
					}
				})
				.show(this);
	}

	private void saveChanges(boolean quitAfterSave) {

		// The progress dialog is shown before the empty check, so each exit path below closes it
		// with closeDialog.
		final ProgressDialog dialog = ProgressDialog.show(this, "", "Updating, please wait...");

		List<GroupMember> updatedMembers = null;
		if (adapter != null)
			updatedMembers = adapter.getModifiedMembers();

		// With no adapter or no modified members, nothing is sent and the dialog closes. Even when
		// quitAfterSave is true, the screen then stays open.
		if (Utils.isEmpty(updatedMembers)) {
			closeDialog(dialog);
			return;
		}

		Api.Groups.updateGroupMembers(group.getId(), updatedMembers, new ServerResponse() {
			@Override
			public void onSuccess(int i, JSON json, Headers headers) {

				closeDialog(dialog);

				// The local write runs through DB.executeTask with the in-memory group, before and
				// regardless of the isRunning check.
				DB.executeTask(db -> db.updateGroup(group));

				// View updates happen only when isRunning() is true, so a response that arrives
				// after the screen has closed does not touch the UI.
				if (isRunning()) {

					toast("Updated successful");
					// Clearing the changed flag lets a later back press leave without the save
					// dialog.
					adapter.setHasChanged(false);
					if (quitAfterSave)
						finish();
				}
			}

			@Override
			public void onFailure(int i, JSON json, Headers headers) {

				closeDialog(dialog);

				// On failure the changed flag stays set, so the edits remain pending and the save
				// dialog appears again on leaving.
				toast("Update failed. Please try again.");
			}
		});
	}

	@OnClick(R.id.editGroupSaveButton)
	public void saveClicked() {
		saveChanges(false);
	}

	@OnClick(R.id.editGroupModeButton)
	public void onModeButtonClicked() {
		ListDialog.newInstance()
				.setItems(new String[]{MODE_SQUAD, MODE_PLAYER})
				.setListener(new ListDialog.Listener() {
					@Override
					public void onCancel() {

					}

					@Override
					public void onListItemSelected(int pos, ListDialogItem item) {

						modeTextView.setText(item.getText());

						// Positions follow the array given to setItems: 0 selects MODE_SQUAD and 1
						// selects MODE_PLAYER. Any other position falls back to MODE_POSITION.
						if (pos == 0) {
							adapter.setMode(MODE_SQUAD);
						} else if (pos == 1) {
							adapter.setMode(MODE_PLAYER);
						} else {
							adapter.setMode(MODE_POSITION);
						}
					}
				}).show(this);
	}
}
