// Stand-in for Groupie's OnItemClickListener (com.xwray.groupie), which is not served here.
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Set on a GroupAdapter; told when a row is tapped.
 */
public interface OnItemClickListener {
    void onItemClick(@NonNull Item item, @NonNull View view);
}
