package com.brivonor.letsplay.util;

import android.text.Editable;

/**
 * A TextWatcher that hands over only the new text, once each edit is complete, so the listener
 * may change the field's text itself.
 */
public abstract class SimpleTextWatcher extends TextWatcherAdapter {

    public abstract void onTextChanged(String text);

    @Override
    public void afterTextChanged(Editable s) {
        onTextChanged(s.toString());
    }
}
