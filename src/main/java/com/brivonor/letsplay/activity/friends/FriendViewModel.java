/*
 * Empty ViewModel subclass that adds no state or behavior.
 */
package com.brivonor.letsplay.activity.friends;

import androidx.lifecycle.ViewModel;

public class FriendViewModel extends ViewModel {
}
