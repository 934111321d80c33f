/*
 * A section of player rows that can list its persons and tracks which rows are selected. It sets
 * the header's select-all state once every row is selected and clears it otherwise.
 */
package com.brivonor.letsplay.activity.invite;

import com.brivonor.letsplay.core.Person;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class PlayerSection extends CustomSection<PlayerItem, Person> implements SectionCallback {

  private HashSet<PlayerItem> selectedItems = new HashSet<>();

  public PlayerSection(List<PlayerItem> contactPersonItems, int headerResId) {
    super(contactPersonItems, headerResId);
  }

  public PlayerSection(int headerResId) {
    this(new ArrayList<>(0), headerResId);
  }

  public List<Person> getPlayers() {
    List<Person> players = new ArrayList<>();
    for (PlayerItem item : items) {
      players.add(item.getPlayer());
    }
    return players;
  }

  @Override
  public void onItemSelected(PlayerItem item, boolean isItemSelected) {
    HeaderItem header = (HeaderItem) this.header;

    if(isItemSelected) {
      selectedItems.add(item);
    } else {
      selectedItems.remove(item);
    }

    // Example: with 3 rows, selecting all 3 sets the header. Deselecting one leaves 2 of 3, which
    // clears the header if it was set.
    if(selectedItems.size() == items.size()) {
      header.setSelected(true);
    } else if(header.isSelected()) {
      header.setSelected(false);
    }
  }
}
