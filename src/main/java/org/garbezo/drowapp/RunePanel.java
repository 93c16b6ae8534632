/*
 * Builds an on-screen rune keyboard of equal-width buttons and passes each press, as a character
 * code, to one key listener. The font is read from the stored preferences once, at construction.
 */
package org.garbezo.drowapp;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;

/**
 * The rune key panel: a key per letter, space, backspace (8) and enter (13). A pressed key hands
 * its character code to the key listener set on the panel.
 */
public class RunePanel extends LinearLayout {
    /**
     * 29 codes: 26 letters, then space, backspace and carriage return; from index 26 on, the label
     * comes from SPECIAL_LABELS.
     */
    private static final String KEYS = "abcdefghijklmnopqrstuvwxyz \b\r";
    private static final String[] SPECIAL_LABELS = {"␣", "⌫", "⏎"};
    private OnKeyListener keyListener;

    public RunePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        Typeface font = ResourcesCompat.getFont(context, ConfigActivity.readPreferences(context)[1] == 1 ? R.font.drow_rounded : R.font.drow_angular);
        LinearLayout row = null;
        for (int i = 0; i < KEYS.length(); i++) {
            // A new row starts every 8 keys, giving rows of 8, 8, 8 and 5; the last row holds y, z
            // and the three special keys.
            if (i % 8 == 0)
                addView(row = new LinearLayout(context));
            char code = KEYS.charAt(i);
            Button key = new Button(context);
            key.setAllCaps(false);
            key.setTypeface(font);
            key.setText(i < 26 ? String.valueOf(code) : SPECIAL_LABELS[i - 26]);
            key.setOnClickListener(v -> keyListener.onKey(this, code, new KeyEvent(KeyEvent.ACTION_UP, code)));
            // Zero width with weight 1 shares each row equally, so keys in the shorter last row
            // come out wider.
            row.addView(key, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    @Override
    public void setOnKeyListener(OnKeyListener listener) {
        super.setOnKeyListener(listener);
        // Kept in a field so the buttons can call the listener directly; the super call still
        // registers it for key events the panel itself receives.
        keyListener = listener;
    }
}
