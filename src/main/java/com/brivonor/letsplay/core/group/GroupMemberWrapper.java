/*
 * GroupMemberWrapper gives a display name for a group member that prefers the user name and uses
 * an empty string in place of null.
 */
package com.brivonor.letsplay.core.group;

import android.text.TextUtils;

public class GroupMemberWrapper {

    private GroupMember member;

    public GroupMemberWrapper(GroupMember member){
        this.member = member;
    }

    public String getName(){

        String name = member.getName(false);

        // TextUtils.isEmpty is true for both null and "", so callers never get null.
        if (TextUtils.isEmpty(name)){
            name = "";
        }

        return name;
    }
}
