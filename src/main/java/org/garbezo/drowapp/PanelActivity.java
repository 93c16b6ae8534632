/*
 * Runs a two-way dictionary panel: text typed into the Drow field (directly or through panel key
 * events) or searched from the Common field is matched against a tab-separated raw dictionary on a
 * background thread. The lookup fills a fresh sorted map of source entries to their translations,
 * and the UI thread then swaps it in and rebuilds one selectable view per entry. Selecting an
 * entry writes both columns into the two text fields. The search direction, selected index and
 * results survive recreation through the saved state, and returning from configuration recreates
 * the screen so its theme is applied again.
 */
package org.garbezo.drowapp;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnLongClick;
import butterknife.OnTouch;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.regex.Pattern;

public class PanelActivity extends AppCompatActivity implements View.OnKeyListener {

    /**
     * Request code that marks the configuration screen's result in onActivityResult.
     */
    private static final int RC_CONFIG = 1;
    private static final String KEY_FROM = "from";
    private static final String KEY_TO = "to";
    private static final String KEY_BULLET = "bullet";
    /**
     * Indices shared by the texts array, the HINTS rows and each result view's tag, so index 0 is
     * always the Drow side and 1 the Common side.
     */
    private static final int DROW = 0;
    private static final int COMMON = 1;
    /**
     * Row is the target language; column 0 is shown when nothing matched and column 1 when matches
     * exist.
     */
    private static final int[][] HINTS = {
            new int[]{R.string.noamuth, R.string.drowish},
            new int[]{R.string.unknown, R.string.common}
    };
    private static final String KEY_RESULTS = "results";
    private InputMethodManager keyboard;

    @BindView(R.id.panel)
    ViewGroup panel;
    @BindViews({R.id.textDrow, R.id.textCommon})
    EditText[] texts;
    /**
     * Position of the selected result view among resultPoints' children; reset to 0 for each new
     * search.
     */
    private int bullet;
    @BindView(R.id.browseResults)
    ViewGroup resultPoints;
    /**
     * Keys are the dictionary's source-column text as written, values every target-column text for
     * that key; TreeMap keeps a sorted order, so a saved bullet index still points at the same
     * entry after restore.
     */
    private TreeMap<String, List<String>> results;
    private int from;
    private int to;
    @BindView(R.id.progress)
    ProgressBar progress;
    private ClipboardManager clipboard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConfigActivity.setPrefTheme(this);
        setContentView(R.layout.activity_panel);
        ButterKnife.bind(this);
        panel.setOnKeyListener(this);
        progress.setVisibility(View.INVISIBLE);
        // Fails at creation with a NullPointerException if the system service is missing, so later
        // calls can use these fields without checks.
        keyboard = Objects.requireNonNull((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE), "WTF Input Method?");
        clipboard = Objects.requireNonNull((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE), "WTF Clipboard?");
        if (savedInstanceState != null) {
            from = savedInstanceState.getInt(KEY_FROM);
            to = savedInstanceState.getInt(KEY_TO);
            bullet = savedInstanceState.getInt(KEY_BULLET);
            // Restored only when a non-empty search was saved; otherwise from, to and bullet keep
            // their default 0.
            results = (TreeMap<String, List<String>>) savedInstanceState.getSerializable(KEY_RESULTS);
            if (results != null && !results.isEmpty())
                showResults();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle state) {
        // State is written only when there are results to show again, which matches the check in
        // onCreate.
        if (results != null && !results.isEmpty()) {
            state.putInt(KEY_FROM, from);
            state.putInt(KEY_TO, to);
            state.putInt(KEY_BULLET, bullet);
            state.putSerializable(KEY_RESULTS, results);
        }
        super.onSaveInstanceState(state);
    }

    /**
     * Virtual keyboard callback
     *
     * @param view the panel
     */
    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // The on-screen keyboard is hidden and the key is applied to the Drow field directly.
        closeKeyboard();
        texts[DROW].requestFocus();
        // 13 is carriage return, 8 is backspace
        if (keyCode == 13)
            searchResults(DROW, COMMON);
        else if (keyCode == 8) {
            int len = texts[DROW].getText().length();
            if (len > 0)
                texts[DROW].getText().delete(len - 1, len);
        } else
            texts[DROW].append(Character.toString((char) keyCode));
        // Returning false leaves the event to further handling.
        return false;// We do not consume this event
    }

    /**
     * Editor action callback of {@code textCommon}
     * <p>
     * return If the event has been handled and should not react to further processing.
     */
    @OnEditorAction(R.id.textCommon)
    boolean translate(int actionId) {
        // Only the search action starts a Common-to-Drow lookup; other actions fall through
        // unhandled.
        if (actionId == EditorInfo.IME_ACTION_SEARCH)
            searchResults(COMMON, DROW);
        return false;
    }

    /**
     * Long click to the {@code textDrow} callback
     * <p>
     * return If the event has been handled and should not react to further processing.
     */
    @OnLongClick(R.id.textDrow)
    boolean copyToClipboard() {
        clipboard.setPrimaryClip(ClipData.newPlainText("DrowText", texts[DROW].getText()));
        Toast.makeText(getBaseContext(), texts[DROW].getText(), Toast.LENGTH_LONG).show();
        // Returning true consumes the long press.
        return true;
    }

    /**
     * Touch the {@code textDrow} callback
     * <p>
     * return If the event has been handled and should not react to further processing.
     */
    @OnTouch(R.id.textDrow)
    boolean closeKeyboard() {
        // With no focused view a null token is passed, so there is no window to hide the keyboard
        // from.
        keyboard.hideSoftInputFromWindow((getCurrentFocus() == null ? null : getCurrentFocus().getWindowToken()), InputMethodManager.HIDE_NOT_ALWAYS);
        return false;
    }

    /**
     * starts searching for matches word and shows the progress to the user
     *
     * @param from Source language
     * @param to   target language
     */
    private void searchResults(int from, int to) {
        String find = texts[from].getText().toString();
        // Emptiness is checked before trimming, so the spinner shows only when there is something
        // to look up; showResults hides it again.
        if (!find.isEmpty()) {
            progress.setVisibility(View.VISIBLE);
            searchThread(find, from, to).start();
        }
    }

    /**
     * searches results in new thread
     *
     * @param find text to find
     * @param from Source language
     * @param to   target language
     */
    private Thread searchThread(String find, int from, int to) {
        return new Thread() {
            @Override
            public void run() {
                // A fresh map is filled here and replaces the previous search's results only on the
                // UI thread, so the shown and saved results stay whole while this runs.
                TreeMap<String, List<String>> results = new TreeMap<>();
                // try-with-resources closes the raw stream even when reading fails.
                try (InputStream inputStream = getResources().openRawResource(R.raw.dictionary)) {
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                    String record;
                    while ((record = bufferedReader.readLine()) != null) {
                        // Each record needs at least as many tab-separated columns as the larger
                        // of from and to, or indexing throws.
                        String[] columns = record.split("\t");
                        // Drops everything from the first '(' to the last ')' before comparing, so
                        // "elf (noun)" is compared as "elf".
                        String source = columns[from].replaceAll("\\(.*\\)", "").trim().toLowerCase();
                        String term = find.toLowerCase().trim();
                        // Two ways to match: with a term longer than three characters, a prefix is
                        // enough ("drow" matches "drowish"); otherwise the term must be a whole
                        // space-separated word ("elf" matches "dark elf" but not "elfin").
                        // Pattern.quote keeps punctuation in the term literal.
                        if (term.length() > 3 && source.startsWith(term) || source.matches(String.format(".*(^| )%s( |$).*", Pattern.quote(term)))) {
                            // Grouping uses the raw column, so "elf (noun)" and "elf (verb)" stay
                            // separate keys.
                            List<String> translation = results.get(columns[from]);
                            if (translation == null) {
                                translation = new ArrayList<>();
                                results.put(columns[from], translation);
                            }
                            translation.add(columns[to]);
                        }
                    }
                    Log.d(PanelActivity.this.getClass().getName(), "translate: " + results);
                } catch (IOException e) {
                    // On a read error the entries gathered so far are still handed to the UI
                    // below.
                    e.printStackTrace();
                }
                // Fields and views are updated only on the UI thread, after the whole map is
                // built.
                runOnUiThread(() -> {
                    PanelActivity.this.from = from;
                    PanelActivity.this.to = to;
                    bullet = 0;
                    PanelActivity.this.results = results;
                    showResults();
                });
            }
        };
    }

    /**
     * show hint or result of translation
     */
    private void showResults() {
        progress.setVisibility(View.INVISIBLE);
        resultPoints.removeAllViews();
        // Called only with a non-null map: after a search or when a non-empty one is restored.
        if (results.isEmpty()) {
            texts[to].setHint(HINTS[to][0]);
            // clear the text so the hint is shown
            texts[to].setText(null);
        } else {
            texts[to].setHint(HINTS[to][1]);
            for (Map.Entry<String, List<String>> entry : results.entrySet()) {
                View radioButton = getLayoutInflater().inflate(R.layout.bullet, null);
                // Filling the tag by from and to puts the Drow text at index 0 and the Common text
                // at index 1 whichever way the search ran, which is the order setResult reads.
                String[] tag = new String[2];
                tag[from] = entry.getKey();
                tag[to] = TextUtils.join("\n", entry.getValue());
                radioButton.setTag(tag);
                resultPoints.addView(radioButton);
            }
            // The result is written into the fields before the bullets may be removed, so a single
            // match still fills both fields.
            setResult(resultPoints.getChildAt(bullet));
            // With one result there is nothing to choose between, so no bullet views are left
            // visible.
            if (results.size() < 2)
                resultPoints.removeAllViews();
        }
    }

    /**
     * Set selected result to panel
     *
     * @param radioButton pressed radiobutton
     */
    public void setResult(View radioButton) {
        // Expects a view built by showResults, whose tag holds the Drow and Common texts.
        String[] tag = (String[]) radioButton.getTag();
        texts[DROW].setText(tag[0]);
        texts[COMMON].setText(tag[1]);
        int bulletCount = resultPoints.getChildCount();
        // Marks only the chosen view activated and remembers its position for the saved state.
        for (int i = 0; i < bulletCount; i++) {
            View bullet = resultPoints.getChildAt(i);
            bullet.setActivated(bullet == radioButton);
            if (bullet == radioButton) {
                this.bullet = i;
            }
        }

    }

    /**
     * goes to configuration
     */
    @OnClick(R.id.config)
    public void config(View view) {
        startActivityForResult(new Intent(this, ConfigActivity.class), RC_CONFIG);
    }

    /**
     * check return from configuration
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Any return from configuration, whatever its result code, recreates the activity so
        // onCreate applies the preferred theme again.
        if (requestCode == RC_CONFIG)
            recreate();
    }
}
