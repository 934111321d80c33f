/*
 * Shows a modal price-entry dialog and reports the parsed amount, or a cancel, to a CostListener.
 * show inflates the layout, builds an AlertDialog and wires it through setupView, then, only while
 * the activity is running, shows it 300 dp wide and raises the keyboard. setupView prefills the
 * amount with two decimals and the currency symbol from Preferences, and on save turns commas into
 * a decimal point before parsing.
 */
package com.brivonor.letsplay.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.Units;

public class CostDialog {

    public interface CostListener {
        void onCostSet(float cost);
        void onCancel();
    }

    private static void setupView(final Activity context, final Dialog dialog, View view, final float initialAmount, final CostListener listener) {
        final EditText priceEditText = (EditText) view.findViewById(R.id.dialogCostPriceEditText);
        // String.format uses the default locale, so the prefill can use a comma as decimal
        // separator, which the save handler converts back.
        priceEditText.setText(String.format("%.2f", initialAmount));
        View saveButton = view.findViewById(R.id.dialogCostSaveFancyButton);
        View cancelButton = view.findViewById(R.id.dialogCostCancelFancyButton);
        TextView currencySymbolTextView = (TextView) view.findViewById(R.id.dialogCurrencySymbolTextView);
        currencySymbolTextView.setText(Preferences.getCurrency().getSymbol());
        saveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String priceStr = priceEditText.getText().toString();
                // The last comma is taken as the decimal separator, any other commas are dropped
                int commaPosition = priceStr.lastIndexOf(",");
                // For example, "1,234,50" becomes "1,234.50" and then "1234.50"; a comma at index
                // 0 is left alone, so ",5" fails to parse and shows the toast.
                if (commaPosition > 0) {
                    char[] priceCharArray = priceStr.toCharArray();
                    priceCharArray[commaPosition] = '.';
                    priceStr = String.valueOf(priceCharArray);
                    priceStr = priceStr.replace(",", "");
                }
                float price = 0;
                // Empty input saves a price of zero.
                if (TextUtils.isEmpty(priceStr)) {
                    listener.onCostSet(price);
                } else {
                    try {
                        price = Float.parseFloat(priceStr);
                    } catch (NumberFormatException e) {
                        Toasty.show(context, "Invalid input, please try again");
                        return;
                    }

                    com.brivonor.letsplay.util.System.hideKeyboard(priceEditText);
                    listener.onCostSet(price);
                }
                dialog.dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 dialog.dismiss();
                 listener.onCancel();
             }
        });
    }

    public static void show(final BaseActivity context, final float initialAmount, final CostListener listener) {
        View view = View.inflate(context, R.layout.dialog_cost_view, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        final Dialog dialog = builder.create();
        setupView(context, dialog, view, initialAmount, listener);
        EditText tempEditText = (EditText) view.findViewById(R.id.dialogCostPriceEditText);
        // If the activity is not running, the dialog is built but never shown and the listener is
        // never called.
        if (context.isRunning()) {
            dialog.show();
            // Width is fixed at 300 dp in pixels, and the height wraps the content.
            dialog.getWindow().setLayout(Units.dpToPx(300), LinearLayout.LayoutParams.WRAP_CONTENT);
            dialog.show();
            com.brivonor.letsplay.util.System.showKeyboard(tempEditText);
        }
    }

}
