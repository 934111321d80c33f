/*
 * Builds chip items that carry a sport or a person, labelled with its name, each kind using its
 * own chip layout.
 */
package com.brivonor.letsplay.ui.chips;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.core.Person;
import com.brivonor.letsplay.core.sport.Sport;

public class ChipFactory {

    public static ChipItem<Sport> makeSportChip(Sport sport) {
        return new ChipItem<>(sport, sport.getName(), R.layout.chip_item);
    }

    public static ChipItem<Person> makePersonChip(Person person) {
        return new ChipItem<>(person, person.getName(), R.layout.activity_invite_player_chip);
    }
}
