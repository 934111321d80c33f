/*
 * Supplies a User that may be null.
 */
package com.brivonor.letsplay.activity.user.callback;

import androidx.annotation.Nullable;

import com.brivonor.letsplay.core.user.User;

public interface ProfileCallback {

	@Nullable
	User getProfileUser();
}
