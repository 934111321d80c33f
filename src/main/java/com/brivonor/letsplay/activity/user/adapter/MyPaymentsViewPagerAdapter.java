/*
 * Supplies the two pages of the payments screen from the activity's support fragment manager.
 * Position 0 creates the sent-payments fragment, and any other position creates the
 * received-payments fragment.
 */
package com.brivonor.letsplay.activity.user.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brivonor.letsplay.activity.bank.MyPaymentsActivity;
import com.brivonor.letsplay.activity.bank.fragment.MyPaymentsReceivedFragment;
import com.brivonor.letsplay.activity.bank.fragment.MyPaymentsSentFragment;

public class MyPaymentsViewPagerAdapter extends FragmentPagerAdapter {

    private MyPaymentsActivity context;
    
    public MyPaymentsViewPagerAdapter(MyPaymentsActivity context) {
        super(context.getSupportFragmentManager());
        this.context = context;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        // With getCount at 2, only positions 0 and 1 arrive here, so the else branch means page 1,
        // received.
        if (position == 0) {
            fragment = new MyPaymentsSentFragment();
        }
        else {
            fragment = new MyPaymentsReceivedFragment();
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }
}
