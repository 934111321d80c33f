/*
 * Settings screen that logs a "screen_settings" view and inflates fragment_settings as its layout,
 * adding no other behavior.
 */
package com.brivonor.letsplay.activity.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseFragment;

public class SettingsFragment extends BaseFragment {

    public SettingsFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logged in onCreate, so once per fragment instance rather than each time its view is
        // recreated.
        logScreen("screen_settings");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings, container, false);
    }
}
