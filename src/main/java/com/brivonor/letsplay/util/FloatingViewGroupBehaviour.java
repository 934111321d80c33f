/*
 * Shifts the attached view group upward so it stays above a Snackbar shown in the same
 * CoordinatorLayout.
 */
package com.brivonor.letsplay.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

public class FloatingViewGroupBehaviour extends CoordinatorLayout.Behavior<ViewGroup>
{
	public FloatingViewGroupBehaviour(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	public boolean layoutDependsOn(CoordinatorLayout parent, ViewGroup child, View dependency)
	{
		return dependency instanceof Snackbar.SnackbarLayout;
	}

	@Override
	public boolean onDependentViewChanged(CoordinatorLayout parent, ViewGroup child, View dependency)
	{
		// The offset is the snackbar's translation minus its height, capped at 0. With height 120,
		// translation 0 gives -120 and translation 120 gives 0.
		float translationY = Math.min(0, dependency.getTranslationY() - dependency.getHeight());
		child.setTranslationY(translationY);
		return true;
	}
}
