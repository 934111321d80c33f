/*
 * Collects a line or block of text in a dialog fragment and hands the trimmed result to a
 * TextListener. Callers chain the setters to store title, heading, hint, starting text, length
 * limit, input type and listener, then call show. onViewCreated reads those fields once and
 * applies them to the bound views, so a setter called after the view exists does not change it.
 * Save and the keyboard's Done action both go through savedClicked, which reports the text and
 * dismisses, while Cancel only dismisses. Password input types also get an eye icon that switches
 * whether the text is masked.
 */
package com.brivonor.letsplay.ui.dialog;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.ui.views.CustomEditText;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.util.SimpleTextWatcher;
import com.brivonor.letsplay.util.Utils;

public class InputDialog extends BaseDialogFragment
{
    public interface TextListener
    {
        /**
         * Receives the edit text's content with leading and trailing whitespace trimmed; it is not
         * called on cancel.
         */
        void onTextSet(String text);
    }

    /**
     * Set only by show(BaseActivity), and only when the activity passes the running and
     * not-stopped checks.
     */
    private BaseActivity context;
    @BindView(R.id.dialogInputEditText)
    CustomEditText inputEditText;
    @BindView(R.id.dialogInputHeadingTextView)
    TextView headingTextView;
    @BindView(R.id.dialogInputTitleTextView)
    TextView titleTextView;
    @BindView(R.id.dialogInputCountTextView)
    TextView countTextView;
    @BindView(R.id.dialogInputTextSaveFancyButton)
    FancyButton saveButton;
    @BindView(R.id.dialogInputTextCancelFancyButton)
    Button cancelButton;

    private TextListener 	listener;
    private String 		    title;
    private String 		    heading;
    private String 		    currentText;
    private String 		    hint;
    private String 		    actionButtonText = null;
    private boolean             showCharacterCount;
    /**
     * Tracks which way togglePasswordVisibility last switched the masking; it starts false, so the
     * first toggle unmasks the text.
     */
    private boolean             isPasswordVisible = false;

    /**
     * Writes the counter as "current/limit", e.g. 12 typed characters with a limit of 40 show
     * "12/40"; registered only when a limit above zero and the counter are both requested.
     */
    private final TextWatcher textChangeListener = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(String s) {
            countTextView.setText(s.length() + "/" + maxCharacters);
        }
    };

    /**
     * Zero means no length filter and no counter; a positive value caps input through an
     * InputFilter.LengthFilter.
     */
    private int     maxCharacters = 0;
    /**
     * No setter here changes this, so the edit text grows to at most 10 lines.
     */
    private int     maxLines = 10;
    /**
     * A full InputType bit set; its variation bits decide in onViewCreated whether the password
     * toggle is installed.
     */
    private int     type = InputType.TYPE_CLASS_TEXT;

    public InputDialog() {
        // Sets the inherited dismissOnStop flag in the constructor so it holds for every instance.
        this.dismissOnStop = true;
    }

    public static InputDialog newInstance() {
        return new InputDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);

        // Heading visibility goes through Utils.isBlank, while title visibility uses
        // TextUtils.isEmpty, which is true only for null or zero length.
        headingTextView.setVisibility(Utils.isBlank(heading) ? View.GONE : View.VISIBLE);

        if (TextUtils.isEmpty(title)) {
            titleTextView.setVisibility(View.GONE);
        } else {
            titleTextView.setVisibility(View.VISIBLE);
        }

        // Without custom text the save button keeps the label from the layout.
        if (!Utils.isEmpty(actionButtonText)) {
            saveButton.setText(actionButtonText);
        }

        // setFilters replaces any filters already on the edit text with the single length filter.
        if (maxCharacters > 0) {
            inputEditText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxCharacters) });
            if (showCharacterCount) {
                countTextView.setVisibility(View.VISIBLE);
                inputEditText.addTextChangedListener(textChangeListener);
            } else {
                countTextView.setVisibility(View.GONE);
            }
        }

        titleTextView.setText(title);
        headingTextView.setText(heading);
        inputEditText.setHint(hint);
        // Turning off horizontal scrolling lets long text wrap onto the lines allowed by maxLines
        // instead of scrolling sideways.
        inputEditText.setHorizontallyScrolling(false);
        inputEditText.setMaxLines(maxLines);
        inputEditText.setText(currentText);
        inputEditText.setInputType(type);

        // Only input types with a password variation get the eye icon and the
        // visibility toggle.
        int variation = type & InputType.TYPE_MASK_VARIATION;
        if (variation == InputType.TYPE_TEXT_VARIATION_PASSWORD
                || variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                || variation == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD) {
            // The icon starts as the open eye; each tap swaps it with ic_eye_off through
            // togglePasswordVisibility.
            setPasswordDrawable(R.drawable.ic_eye);
            inputEditText.setOnDrawableClickListener(drawable->{
                togglePasswordVisibility();
            });
        }

        // Returning true only for Done consumes that action; other actions fall through to the
        // default handling.
        inputEditText.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                savedClicked();
                return true;
            }
            return false;
        });

        com.brivonor.letsplay.util.System.showKeyboard(inputEditText);
    }

    /**
     * Mutating the drawable before tinting keeps the blue tint from reaching other users of the
     * same resource; the icon goes in the end (right) slot at its intrinsic size.
     */
    private void setPasswordDrawable(int drawable) {
        Drawable hideDrawable = Utils.getDrawable(drawable).mutate();
        hideDrawable.setTint(Utils.getColor(R.color.blue));
        inputEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, hideDrawable, null);
    }

    /**
     * Masked text switches to plain text with the ic_eye_off icon, and plain text switches back to
     * a PasswordTransformationMethod with ic_eye.
     */
    private void togglePasswordVisibility() {
        if (isPasswordVisible) {
            inputEditText.setTransformationMethod(new PasswordTransformationMethod());
            isPasswordVisible = false;
            setPasswordDrawable(R.drawable.ic_eye);
        } else {
            inputEditText.setTransformationMethod(null);
            isPasswordVisible = true;
            setPasswordDrawable(R.drawable.ic_eye_off);
        }
        // Changing the transformation method can move the cursor, so it is put back at the end; an
        // absent Editable counts as length 0.
        Editable text = inputEditText.getText();
        int length = text != null ? text.length() : 0;
        inputEditText.setSelection(length);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_text_input_view;
    }

    /**
     * Hides the keyboard first, passes the trimmed text to the listener if one is set, then
     * dismisses; an empty field reports an empty string.
     */
    @OnClick(R.id.dialogInputTextSaveFancyButton)
    public void savedClicked() {
        com.brivonor.letsplay.util.System.hideKeyboard(getContext());
        if (listener != null)
            listener.onTextSet(inputEditText.getText().toString().trim());
        dismiss();
    }

    @OnClick(R.id.dialogInputTextCancelFancyButton)
    public void cancelClicked() {
        dismiss();
    }

    /**
     * Each setter stores its value for onViewCreated and returns this so calls can be chained
     * before show.
     */
    public InputDialog setHint(String hint) {
        this.hint = hint;
        return this;
    }

    /**
     * A value of 0 or below turns off both the length filter and the counter.
     */
    public InputDialog setMaxCharacters(int max) {
        this.maxCharacters = max;
        return this;
    }

    public InputDialog setActionButtonText(String actionButtonText) {
        this.actionButtonText = actionButtonText;
        return this;
    }

    public InputDialog setCurrentText(String text) {
        this.currentText = text;
        return this;
    }

    public InputDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public InputDialog setHeading(String heading) {
        this.heading = heading;
        return this;
    }

    /**
     * Takes a full InputType combination, e.g. TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD,
     * which also gets the eye toggle.
     */
    public InputDialog setType(int type) {
        this.type = type;
        return this;
    }

    public InputDialog setListener(TextListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Has an effect only together with setMaxCharacters above zero.
     */
    public InputDialog showCharacterCount(boolean showCharacterCount) {
        this.showCharacterCount = showCharacterCount;
        return this;
    }

    /**
     * Does nothing when the activity is null, not running or stopped, so no fragment transaction
     * runs on an activity in that state; the dialog is added with a null tag.
     */
    public void show(BaseActivity context) {
        if (context != null && context.isRunning() && !context.hasStopped()) {
            this.context = context;
            show(this.context.getSupportFragmentManager(), null);
        }
    }
}
