/*
 * Binds the three view fields of a ProfileSportsAdapter.ViewHolder from a source view by id, and
 * nulls them again on unbind.
 */
package com.brivonor.letsplay.activity.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;

public class ProfileSportsAdapter$ViewHolder_ViewBinding implements Unbinder {
	private ProfileSportsAdapter.ViewHolder target;


	/**
	 * Each lookup fails if the id is missing from source or the view is not of the given class.
	 * The quoted field name is only used in that error message.
	 */
	public ProfileSportsAdapter$ViewHolder_ViewBinding(ProfileSportsAdapter.ViewHolder target, View source) {
		this.target = target;

		target.nameTextView = Utils.findRequiredViewAsType(source, R.id.sportNameTextView, "field 'nameTextView'", TextView.class);
		target.skillTextView = Utils.findRequiredViewAsType(source, R.id.sportSkillTextView, "field 'skillTextView'", TextView.class);
		target.imageView = Utils.findRequiredViewAsType(source, R.id.sportImageView, "field 'imageView'", ImageView.class);
	}


	@Override
	@CallSuper
	public void unbind() {
		ProfileSportsAdapter.ViewHolder target = this.target;
		// A second unbind throws, because the first call clears target before nulling the holder's
		// fields.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.nameTextView = null;
		target.skillTextView = null;
		target.imageView = null;
	}
}
