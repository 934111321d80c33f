/*
 * Shows a bottom sheet listing a person's contact phone numbers so the caller can pick one.
 * newInstance stores the person in the arguments, and onActivityCreated reads it back, loads the
 * matching contact from the database and fills the list. A picked number, a cancel and the dismiss
 * button all report through the ClickListener set with setOnClickListener. When the arguments, the
 * person or the contact is missing, the sheet closes itself; for a missing contact it reports
 * onCancel first.
 */
package com.brivonor.letsplay.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.core.Person;
import com.brivonor.letsplay.core.contact.Contact;
import com.brivonor.letsplay.core.contact.PhoneNumber;
import com.brivonor.letsplay.parcels.ParcelUtils;
import com.brivonor.letsplay.parcels.PersonParcel;
import com.brivonor.letsplay.ui.dialog.adapter.DefaultNumberAdapter;
import com.brivonor.letsplay.util.ListDecoration;
import com.brivonor.letsplay.util.db.DB;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class DefaultNumberDialog extends BottomSheetDialogFragment
{

    /**
     * Held only in this field, not in the arguments. It must be set before the sheet is shown for
     * any callback to arrive, and a recreated fragment starts with it null.
     */
    private ClickListener clickListener;

    @BindView(R.id.defaultPhoneNumberRecyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.defaultPhoneNumberNameTextView)
    TextView nameTextView;

    private Person person;

    public interface ClickListener
    {
        void onPhoneNumberClicked(PhoneNumber phoneNumber);
        void onCancel();
    }

    public static DefaultNumberDialog newInstance(Person person) {
        Bundle args = new Bundle();
        // Stored under the "person" key, which onActivityCreated reads back with
        // ParcelUtils.unwrap.
        args.putParcelable("person", ParcelUtils.wrap(person, PersonParcel.class));

        DefaultNumberDialog fragment = new DefaultNumberDialog();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.default_phone_number_bottom_sheet, container);

        ButterKnife.bind(this, v);

        return v;
    }

    public DefaultNumberDialog setOnClickListener(ClickListener listener) {
        clickListener = listener;
        return this;
    }

    @Override
    public void onActivityCreated(final Bundle arguments) {
        super.onActivityCreated(arguments);

        Bundle args = getArguments();

        if (args == null) {
            dismiss();
            return;
        }

        person = ParcelUtils.unwrap(args, "person");

        if (person == null) {
            dismiss();
            return;
        }

        // The database is opened just for this lookup and closed before the list is built. The
        // adapter then works with the phone numbers of the object returned by dettach.
        DB db = new DB();
        Contact contact = db.dettach(db.getContact(person.getContactBookItemId()));
        db.close();

        // Contact or Person information no longer exists, dismiss
        if (contact == null) {
            if (clickListener != null) {
                clickListener.onCancel();
            }
            dismiss();
            return;
        }

        setCancelable(true);

        // The adapter gets its own listener, which forwards a picked number and then closes the
        // sheet. Its onCancel does nothing, because cancelling is reported by this class instead.
        DefaultNumberAdapter adapter = new DefaultNumberAdapter(contact.getPhoneNumbers(), new ClickListener() {
            @Override
            public void onPhoneNumberClicked(PhoneNumber n) {
                if (clickListener != null) {
                    clickListener.onPhoneNumberClicked(n);
                }
                dismiss();
            }

            @Override
            public void onCancel() {
                // Unused...
            }
        });

        nameTextView.setText(person.getName());

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(
                ListDecoration.line(getContext()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Runs when the user cancels the sheet, for example with the back button or a tap outside,
     * which setCancelable(true) allows.
     */
    @Override
    public void onCancel(DialogInterface dialog)
    {
        super.onCancel(dialog);

        if (clickListener != null)
            clickListener.onCancel();
    }

    @OnClick(R.id.defaultPhoneNumberDismissFancyButton)
    public void dismissClicked() {
        if (clickListener != null)
            clickListener.onCancel();

        // Clearing the listener after reporting onCancel means nothing further from this sheet
        // reaches the caller.
        clickListener = null;

        dismiss();
    }
}
