/*
 * Shows a selectable list of text items, with optional left and right icons, in a dialog fragment
 * and reports the chosen position and item to a Listener. Callers build the list with setItems or
 * setOptions, adjust icons by index, then call show; onViewCreated creates the adapter over the
 * list and fills the title. A tap reaches onItemClicked, which reports and dismisses, while a
 * cancel goes to onCancel. The listener is dropped when the dialog's window detaches or the
 * fragment is destroyed, so callbacks after that point are skipped.
 */
package com.brivonor.letsplay.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.ui.dialog.adapter.ListDialogAdapter;
import com.brivonor.letsplay.ui.dialog.adapter.item.ListDialogItem;
import com.brivonor.letsplay.util.Utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ListDialog extends DialogFragment
{
    public interface Listener
    {
        void onListItemSelected(int position, ListDialogItem item);
        void onCancel();
    }

    /**
     * No-op implementation so callers can override only the callback they need.
     */
    public static class ListenerAdapter implements Listener {

        @Override
        public void onListItemSelected(int position, ListDialogItem item) { }

        @Override
        public void onCancel() { }

    }

    @BindView(R.id.listDialogRecyclerView)
    RecyclerView 	    recyclerView;
    @BindView(R.id.listDialogTitleTextView)
    TextView 		    titleTextView;

    private Listener          listener;
    private ListDialogAdapter adapter;
    /**
     * Starts empty; setItems appends to it, while setOptions swaps in the caller's list.
     */
    private List<ListDialogItem> items = new ArrayList<>();

    private String title;

    public ListDialog() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set before the dialog is created, which is why it happens in
        // onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CustomDialog);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Tapping outside cancels, which reaches onCancel below.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        adapter = null;
        listener = null;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // The adapter is cleared on dismiss as well as on destroy; the listener stays until the
        // window detaches or the fragment is destroyed.
        adapter = null;
    }

    public static ListDialog newInstance() {
        return new ListDialog();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.list_dialog_view, container, false);
        // Binds the annotated fields to this view so recyclerView and titleTextView are usable in
        // onViewCreated.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adapter = new ListDialogAdapter(this, items);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        if (TextUtils.isEmpty(title)) {
            titleTextView.setVisibility(View.GONE);
        } else {
            titleTextView.setVisibility(View.VISIBLE);
            titleTextView.setText(title);
        }

        // Clearing the listener when the decor view detaches from its window stops later
        // selections or cancels from reaching the caller.
        getDialog().getWindow().getDecorView().getViewTreeObserver().addOnWindowAttachListener(new ViewTreeObserver.OnWindowAttachListener() {
            @Override
            public void onWindowAttached() {

            }

            @Override
            public void onWindowDetached() {
                listener = null;
            }
        });
    }

    public ListDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Appends, so repeated calls add to the existing items; null entries are skipped, which shifts
     * later positions, e.g. {"A", null, "B"} puts "B" at position 1.
     */
    public ListDialog setItems(String[] items) {
        for (int i = 0; i < items.length; i++) {
            if (items[i] == null) continue;
            this.items.add(new ListDialogItem(items[i]));
        }
        return this;
    }

    public ListDialog setItems(Collection<String> listItems) {
        for (String string : listItems) {
            if (string == null) continue;
            this.items.add(new ListDialogItem(string));
        }
        return this;
    }

    /**
     * Replaces the list with the caller's object rather than copying it, discarding anything added
     * by setItems.
     */
    public ListDialog setOptions(List<ListDialogItem> items) {
        this.items = items;
        return this;
    }

    /**
     * Must follow setItems or setOptions because the item is looked up by its position in the
     * current list; an index at or past the size is ignored.
     */
    public ListDialog setLeftIcon(int index, int resId) {
        if (!Utils.isEmpty(items) && index < (items.size())) {
            items.get(index).setLeftIconResId(resId);
        }
        return this;
    }

    public ListDialog setRightIcon(int index, int resId) {
        if (!Utils.isEmpty(items) && index < (items.size())) {
            items.get(index).setRightIconResId(resId);
        }
        return this;
    }

    public ListDialog setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Nothing happens when the activity is null, not running or stopped.
     */
    public void show(BaseActivity context) {
        if (context != null && context.isRunning() && !context.hasStopped())
            show(context.getSupportFragmentManager(), null);
    }

    /**
     * position indexes this dialog's own list, so it must come from the displayed items; the
     * dialog dismisses whether or not a listener is set.
     */
    public void onItemClicked(int position) {
        if (this.listener != null)
            this.listener.onListItemSelected(position, items.get(position));
        ListDialog.this.dismiss();
    }

    /**
     * A back press or outside touch lands here; onItemClicked dismisses without going through this
     * path.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialogInterface) {
        super.onCancel(dialogInterface);
        if (this.listener != null)
            this.listener.onCancel();
    }
}
