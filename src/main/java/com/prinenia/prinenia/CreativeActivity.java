/*
 * Drives a calculator screen: onCreate attaches onClick to every child of the keys layout, and
 * onClick acts on the pressed button's label. Digits and the point are built up in the display
 * text itself. The static DigitFlage_True marks whether that text is a number still being typed.
 * On any other key, a typed number is parsed and passed to CreativeBrain through setOperand before
 * performOperation runs, and the result is shown with a trailing ".0" dropped.
 */
package com.prinenia.prinenia;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

/**
 * The calculator screen: it types numbers itself and hands every other key to CreativeBrain.
 */
public class CreativeActivity extends Activity implements View.OnClickListener {

    /**
     * True while the user is typing a number.
     */
    public static boolean DigitFlage_True = false;

    private CreativeBrain mBrain = new CreativeBrain();
    private TextView mDisplay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creative);
        mDisplay = findViewById(R.id.display);
        ViewGroup keys = findViewById(R.id.keys);
        for (int i = 0; i < keys.getChildCount(); i++) {
            keys.getChildAt(i).setOnClickListener(this);
        }
        // The flag is static, so it is reset here rather than keeping its value from an earlier
        // screen.
        DigitFlage_True = false;
    }

    @Override
    public void onClick(View view) {
        String key = ((Button) view).getText().toString();
        String shown = mDisplay.getText().toString();
        if (key.matches("[0-9.]")) {
            // A new number replaces the shown result, and a lone 0 is replaced as well
            String typed = DigitFlage_True && !shown.equals("0") ? shown : "";
            // A second point in the same number is ignored.
            if (key.equals(".") && typed.contains(".")) {
                return;
            }
            // A point pressed on an empty number shows "0.", so "." then "5" gives "0.5".
            mDisplay.setText(typed.isEmpty() && key.equals(".") ? "0." : typed + key);
            DigitFlage_True = true;
        } else if (key.equals(CreativeBrain.DEL)) {
            if (DigitFlage_True) {
                // Only a number being typed is shortened, and a shown result is left alone;
                // deleting the single digit of "7" leaves "", which is shown as "0".
                shown = shown.substring(0, shown.length() - 1);
                mDisplay.setText(shown.isEmpty() ? "0" : shown);
            }
        } else if (key.equals(CreativeBrain.CLEAR)) {
            // Memory is carried into the new brain, while any pending operation is lost with the
            // old one.
            double memory = mBrain.getMemory();
            mBrain = new CreativeBrain();
            mBrain.setMemory(memory);
            DigitFlage_True = false;
            mDisplay.setText("0");
        } else {
            // The flag drops after the hand-over, so an operator pressed next does not pass the
            // shown result in again as an operand.
            if (DigitFlage_True) {
                mBrain.setOperand(Double.parseDouble(shown));
                DigitFlage_True = false;
            }
            mBrain.performOperation(key);
            String result = String.valueOf(mBrain.getResult());
            // For example, 5.0 is shown as "5", while 2.75 stays as it is.
            mDisplay.setText(result.endsWith(".0") ? result.substring(0, result.length() - 2) : result);
        }
    }

}
