package com.prinenia.prinenia;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the calculator under Robolectric, the host here, and presses the keys given as
 * -Dkeys="2 + 3 =", printing the display after each. It is no test: surefire's includes leave it out.
 */
@RunWith(RobolectricTestRunner.class)
public class CreativeLauncher {

    @Test
    public void start() {
        press(System.getProperty("keys", ""), true);
    }

    /**
     * Builds the screen, presses the button of each space-separated key (a number digit by digit)
     * and returns the display at the end.
     */
    static String press(String keys, boolean print) {
        Activity screen = Robolectric.buildActivity(CreativeActivity.class).setup().get();
        ViewGroup pad = screen.findViewById(R.id.keys);
        Map<String, View> buttons = new HashMap<>();
        for (int i = 0; i < pad.getChildCount(); i++) {
            buttons.put(((Button) pad.getChildAt(i)).getText().toString(), pad.getChildAt(i));
        }
        TextView display = screen.findViewById(R.id.display);
        for (String key : keys.trim().split("\\s+")) {
            if (buttons.containsKey(key)) {
                buttons.get(key).performClick();
            } else {
                for (char digit : key.toCharArray()) {
                    buttons.get(String.valueOf(digit)).performClick();
                }
            }
            if (print) {
                System.out.println(key + "  ->  " + display.getText());
            }
        }
        return display.getText().toString();
    }
}
