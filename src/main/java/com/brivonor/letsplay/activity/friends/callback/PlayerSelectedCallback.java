/*
 * Adapts PlayerCallback so that subclasses implement only addPlayer. hasPlayer and exists report
 * false for every person, and removePlayer does nothing.
 */
package com.brivonor.letsplay.activity.friends.callback;

import com.brivonor.letsplay.activity.invite.PlayerCallback;
import com.brivonor.letsplay.core.Person;

public abstract class PlayerSelectedCallback implements PlayerCallback {
    @Override
    public boolean hasPlayer(Person person) {
        return false;
    }

    @Override
    public boolean exists(Person person) {
        return false;
    }

    @Override
    public void removePlayer(Person person) {

    }

    @Override
    public abstract void addPlayer(Person person);
}
