/*
 * Swaps BaseFragment screens in the R.id.container view through the support FragmentManager taken
 * in onCreate. Replacements use slide animations that subclasses can change through the four
 * protected animation ids. Either call can put the change on the back stack under the fragment's
 * tag.
 */
package com.brivonor.letsplay.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brivonor.letsplay.R;

public abstract class BaseFragmentContainerActivity extends BaseActivity {
    protected FragmentManager fragmentManager;
    private int container;
    private boolean animate = true;

    protected int enterAnim = R.anim.slide_in_from_right;
    protected int exitAnim = R.anim.slide_out_from_left;
    protected int popEnterAnim = R.anim.slide_in_from_left;
    protected int popExitAnim = R.anim.slide_out_from_right;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentManager = getSupportFragmentManager();
    }

    /**
     * Adds without animation or running check; commit throws if called after the activity state
     * has been saved.
     */
    protected void addFragment(BaseFragment fragment, String tag, boolean addToBackStack) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.container, fragment, tag);
        if (addToBackStack) transaction.addToBackStack(tag);
        transaction.commit();
    }

    /**
     * The cast fails if the container holds a fragment that is not a BaseFragment; the result is
     * null when the container is empty.
     */
    protected BaseFragment getCurrentFragment() {
        return (BaseFragment) fragmentManager.findFragmentById(R.id.container);
    }

    protected void replaceFragment(BaseFragment fragment, String tag, boolean addToBackStack) {
        replaceFragment(fragment, tag, addToBackStack, false);
    }

    /**
     * Does nothing once the activity is finishing or destroyed. allowLoss commits even after state
     * was saved, accepting that the change may be lost on restore.
     */
    protected void replaceFragment(BaseFragment fragment, String tag, boolean addToBackStack, boolean allowLoss) {
        if(!isRunning()) return;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Animations apply only while animate is set; it starts true.
        if (animate) transaction.setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim);
        transaction.replace(R.id.container, fragment, tag);
        if (addToBackStack) transaction.addToBackStack(tag);
        if (allowLoss) transaction.commitAllowingStateLoss();
        else transaction.commit();
    }
}
