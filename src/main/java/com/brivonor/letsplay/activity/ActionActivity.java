/*
 * Activity that adds no behaviour; creation is handed straight to the AppCompat superclass.
 */
package com.brivonor.letsplay.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class ActionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
