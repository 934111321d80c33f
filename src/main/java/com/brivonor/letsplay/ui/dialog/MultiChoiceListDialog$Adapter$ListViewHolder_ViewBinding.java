/*
 * Looks up the text view and CustomCheckBox in a multi-choice list row and stores them in the
 * ListViewHolder's fields. The lookup throws when either id is missing or the view has the wrong
 * type. unbind nulls both fields and may be called only once; a second call throws
 * IllegalStateException.
 */
package com.brivonor.letsplay.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.CustomCheckBox;

public class MultiChoiceListDialog$Adapter$ListViewHolder_ViewBinding implements Unbinder {
    private MultiChoiceListDialog.Adapter.ListViewHolder target;

    public MultiChoiceListDialog$Adapter$ListViewHolder_ViewBinding(MultiChoiceListDialog.Adapter.ListViewHolder target,
            View source) {
        this.target = target;

        target.vTextView = Utils.findRequiredViewAsType(source, R.id.text, "field 'vTextView'", TextView.class);
        target.vCustomCheckBox = Utils.findRequiredViewAsType(source, R.id.customCheckBox, "field 'vCustomCheckBox'", CustomCheckBox.class);
    }

    @Override
    public void unbind() {
        MultiChoiceListDialog.Adapter.ListViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind fail at the check above.
        this.target = null;

        target.vTextView = null;
        target.vCustomCheckBox = null;
    }
}
