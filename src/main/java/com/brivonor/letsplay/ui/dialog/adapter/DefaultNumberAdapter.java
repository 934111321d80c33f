/*
 * Lists phone numbers as one text row each and passes a tap on a row to the dialog's click
 * listener, together with that row's number. The list reference is stored as given, so the caller
 * must notify the adapter if the list changes.
 */
package com.brivonor.letsplay.ui.dialog.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.core.contact.PhoneNumber;
import com.brivonor.letsplay.ui.dialog.DefaultNumberDialog;

import java.util.List;

public class DefaultNumberAdapter extends RecyclerView.Adapter<DefaultNumberAdapter.ViewHolder> {

    private final List<PhoneNumber> phoneNumbers;
    private final DefaultNumberDialog.ClickListener clickListener;

    public DefaultNumberAdapter(List<PhoneNumber> phoneNumbers,
                                DefaultNumberDialog.ClickListener clickListener) {
        this.phoneNumbers = phoneNumbers;
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.default_phone_number_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The inflated row is cast straight to TextView, so the root of
        // default_phone_number_list_item must be a TextView or binding throws ClassCastException.
        TextView textView = (TextView) holder.itemView;
        final PhoneNumber phoneNumber = phoneNumbers.get(position);
        // The listener is replaced on every bind, so a recycled row reports the number it now
        // shows rather than the one it was first bound to.
        textView.setOnClickListener(view -> clickListener.onPhoneNumberClicked(phoneNumber));
        textView.setText(phoneNumber.getPhoneNumber());
    }

    @Override
    public int getItemCount() {
        return phoneNumbers.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
