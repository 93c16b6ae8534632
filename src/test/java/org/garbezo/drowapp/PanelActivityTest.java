/*
 * Exercises PanelActivity under Robolectric through its rune keys, text fields, result bullets,
 * clipboard and keyboard. It also shares its preference and theme helpers with ConfigActivityTest.
 * Searches finish asynchronously, so the helpers trigger a search and then poll the progress view,
 * idling the main looper until results are posted. The tests expect a search in either direction
 * to fill the opposite field. Several matches must give one bullet each, with the first activated,
 * and state must survive recreation.
 */
package org.garbezo.drowapp;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PanelActivityTest {
    private final ActivityController<PanelActivity> controller = Robolectric.buildActivity(PanelActivity.class);

    /**
     * The same preference file the app reads; Robolectric starts each test with a fresh
     * application, so values stored here do not leak between tests.
     */
    static SharedPreferences preferences() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("DrowPanel", Context.MODE_PRIVATE);
    }

    static void store(String key, String value) {
        // commit writes synchronously, so an activity set up right afterwards already sees the
        // value.
        preferences().edit().putString(key, value).commit();
    }

    static int primaryColour(Context context) {
        TypedValue value = new TypedValue();
        // Resolving references puts the final colour in data, for the theme currently applied to
        // the context.
        context.getTheme().resolveAttribute(R.attr.colorPrimary, value, true);
        return value.data;
    }

    private PanelActivity activity() {
        return controller.get();
    }

    private EditText field(int id) {
        return activity().findViewById(id);
    }

    private ViewGroup bullets() {
        return activity().findViewById(R.id.browseResults);
    }

    private TextView key(String label) {
        // Walks the panel's rows and their buttons, matching on the shown label, so letters match
        // themselves and special keys match their symbols; an unknown label fails the test.
        ViewGroup panel = activity().findViewById(R.id.panel);
        for (int r = 0; r < panel.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) panel.getChildAt(r);
            for (int k = 0; k < row.getChildCount(); k++) {
                TextView key = (TextView) row.getChildAt(k);
                if (key.getText().toString().equals(label))
                    return key;
            }
        }
        throw new AssertionError("no key " + label);
    }

    private void type(String letters) {
        // Only letters are labelled with themselves; a space here would look for a key labelled
        // with a space and fail.
        for (char c : letters.toCharArray())
            key(String.valueOf(c)).performClick();
    }

    /** Waits, within bounds, for the search thread to post its results. */
    private void awaitResults() throws InterruptedException {
        View progress = activity().findViewById(R.id.progress);
        // At most 500 rounds of 10 ms, about five seconds; each round idles the main looper so the
        // search's posted results can run and hide the progress view.
        for (int i = 0; i < 500 && progress.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals(View.INVISIBLE, progress.getVisibility());
    }

    private void searchDrow(String letters) throws InterruptedException {
        type(letters);
        key("⏎").performClick();
        awaitResults();
    }

    private void searchCommon(String text) throws InterruptedException {
        field(R.id.textCommon).setText(text);
        // Simulates the keyboard's search action, the only action that starts a Common search.
        field(R.id.textCommon).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        awaitResults();
    }

    private void assertFields(String drow, String common) {
        assertEquals(drow, field(R.id.textDrow).getText().toString());
        assertEquals(common, field(R.id.textCommon).getText().toString());
    }

    @Test
    public void startsInTheSavedThemeOrPurple() {
        controller.setup();
        assertEquals(0xFF4A148C, primaryColour(activity()));
        store("Theme", "green");
        assertEquals(0xFF1B5E20, primaryColour(Robolectric.buildActivity(PanelActivity.class).setup().get()));
    }

    @Test
    public void keysShowTheChosenFont() {
        // Stored before setup because the rune panel reads the font while it is being constructed.
        store("Font", "rounded");
        controller.setup();
        assertSame(ResourcesCompat.getFont(activity(), R.font.drow_rounded), key("a").getTypeface());
    }

    @Test
    public void drowKeysAndEnterFindOneMatch() throws InterruptedException {
        controller.setup();
        type("dos");
        key("⏎").performClick();
        // Checked before waiting: pressing enter shows progress at once, while the search runs.
        assertEquals(View.VISIBLE, activity().findViewById(R.id.progress).getVisibility());
        awaitResults();
        assertFields("dos", "you");
        // A single match fills the fields directly and leaves no bullets.
        assertEquals(0, bullets().getChildCount());
    }

    @Test
    public void severalMatchesGiveBulletsToChooseFrom() throws InterruptedException {
        controller.setup();
        searchDrow("orbb");
        assertEquals(2, bullets().getChildCount());
        assertTrue(bullets().getChildAt(0).isActivated());
        assertFields("orbb", "spider");
        bullets().getChildAt(1).performClick();
        assertFields("orbben", "spiders");
        assertFalse(bullets().getChildAt(0).isActivated());
        assertTrue(bullets().getChildAt(1).isActivated());

        // After recreation, the bullets, the selected one and both fields must come back, with the
        // default hint on the Common field.
        controller.recreate();
        assertEquals(2, bullets().getChildCount());
        assertTrue(bullets().getChildAt(1).isActivated());
        assertFields("orbben", "spiders");
        assertEquals(activity().getString(R.string.common), field(R.id.textCommon).getHint().toString());

        // Rotated while a Common search still runs: the shown Drow results are restored whole.
        field(R.id.textCommon).setText("you");
        field(R.id.textCommon).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Recreation happens before awaitResults, so the Common search has not posted its results
        // yet.
        controller.recreate();
        bullets().getChildAt(0).performClick();
        assertFields("orbb", "spider");
    }

    @Test
    public void noMatchEmptiesTheTargetAndShowsItsHint() throws InterruptedException {
        controller.setup();
        searchDrow("zz");
        // No match leaves the other field empty and shows a hint there, a different hint for each
        // direction.
        assertFields("zz", "");
        assertEquals(activity().getString(R.string.unknown), field(R.id.textCommon).getHint().toString());
        searchCommon("zz");
        assertFields("", "zz");
        assertEquals(activity().getString(R.string.noamuth), field(R.id.textDrow).getHint().toString());

        field(R.id.textDrow).setText("");
        key("⏎").performClick();
        // An empty Drow field starts no search, so progress never shows.
        assertEquals(View.INVISIBLE, activity().findViewById(R.id.progress).getVisibility());
    }

    @Test
    public void backspaceRemovesTheLastCharacter() {
        controller.setup();
        type("ab");
        key("␣").performClick();
        key("⌫").performClick();
        key("⌫").performClick();
        // Typing a, b and space and then two backspaces leaves a; one more backspace empties the
        // field, and the next, on an empty field, changes nothing.
        assertFields("a", "");
        key("⌫").performClick();
        key("⌫").performClick();
        assertFields("", "");
    }

    @Test
    public void commonSearchRunsOnTheSearchActionOnly() throws InterruptedException {
        controller.setup();
        field(R.id.textCommon).setText("you");
        // Done is not the search action, so nothing starts and progress stays hidden.
        field(R.id.textCommon).onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(View.INVISIBLE, activity().findViewById(R.id.progress).getVisibility());
        searchCommon("you");
        assertFields("dos", "you");
    }

    @Test
    public void drowFieldCopiesOnLongPressAndHidesTheKeyboardOnTouch() {
        controller.setup();
        type("dos");
        assertTrue(field(R.id.textDrow).performLongClick());
        ClipboardManager clipboard = (ClipboardManager) activity().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("dos", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("dos", ShadowToast.getTextOfLatestToast());

        InputMethodManager keyboard = (InputMethodManager) activity().getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.showSoftInput(field(R.id.textCommon), 0);
        long now = SystemClock.uptimeMillis();
        // A bare ACTION_DOWN at (1, 1) is enough; the soft keyboard shown for the Common field
        // must then be hidden.
        field(R.id.textDrow).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }

    @Test
    public void searchRules() throws InterruptedException {
        controller.setup();
        // Expected rules: matching ignores case; a word found only inside an entry's parentheses
        // gives no match; a word within a longer entry matches; a prefix such as spid matches two
        // entries; one Drow word may carry several meanings, one per line.
        searchCommon("MOTHER");
        assertFields("ilharess", "matron mother");
        searchCommon("trusted");
        assertFields("", "trusted");
        searchCommon("ally");
        assertFields("abban", "ally (not trusted)");
        searchCommon("I");
        assertFields("usstan", "I");
        searchCommon("bow");
        assertFields("bauth", "long bow");
        assertEquals(0, bullets().getChildCount());
        searchCommon("spid");
        assertEquals(2, bullets().getChildCount());

        // Cleared because typing appends to the Drow field, which still holds the last result.
        field(R.id.textDrow).setText("");
        searchDrow("velve");
        assertFields("velve", "blade\nknife");
        assertEquals(0, bullets().getChildCount());
    }
}
