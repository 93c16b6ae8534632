/*
 * Drives ConfigActivity under Robolectric by clicking its option views. Each test checks which
 * option is activated, what string is stored in the shared preferences, and how fonts, pictures,
 * rune previews and theme respond. On first start, one view per group is expected to be activated,
 * and choices must survive recreation of the activity.
 */
package org.garbezo.drowapp;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static android.os.Looper.getMainLooper;
import static org.garbezo.drowapp.PanelActivityTest.primaryColour;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConfigActivityTest {
    /**
     * Id groups in the same order as the binding's lists; assertActivated takes indexes into these
     * arrays, so spider2 is index 5, after the four symmetric views and spider1.
     */
    private static final int[] SYMMETRIES = {R.id.symmetric1, R.id.symmetric2, R.id.symmetric3, R.id.symmetric4, R.id.spider1, R.id.spider2, R.id.spider3, R.id.spider4};
    private static final int[] FONTS = {R.id.fontAngular, R.id.fontRounded};
    private static final int[] SHAPES = {R.id.shapeOctagon, R.id.shapeCircle, R.id.shapeTransparent};
    private static final int[] SMALL_SHAPES = {R.id.shapeOctagonSmall, R.id.shapeCircleSmall, R.id.shapeTransparentSmall};
    private static final int[] FADINGS = {R.id.showRunes, R.id.fadeRunes};
    private static final int[] COLOURS = {R.id.colorRed, R.id.colorYellow, R.id.colorBlue, R.id.colorPurple, R.id.colorGreen, R.id.colorOrange};
    /**
     * JUnit builds a new test instance per test, so each test gets an unstarted controller of its
     * own.
     */
    private final ActivityController<ConfigActivity> controller = Robolectric.buildActivity(ConfigActivity.class);

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs what the click posted to the main looper, such as a recreation or a result, before
        // the test goes on.
        shadowOf(getMainLooper()).idle();
    }

    /** Asserts that of the views with these ids the one at index alone is activated. */
    private void assertActivated(int index, int[] ids) {
        for (int i = 0; i < ids.length; i++)
            assertEquals("view " + i, i == index, controller.get().findViewById(ids[i]).isActivated());
    }

    private static String stored(String key) {
        return PanelActivityTest.preferences().getString(key, null);
    }

    private static int drawableId(ImageView view) {
        // Compares resource ids rather than drawables, since the shadow records which resource the
        // drawable was created from.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void opensFromThePanelAndReturnsToItInTheChosenTheme() {
        ActivityController<PanelActivity> panel = Robolectric.buildActivity(PanelActivity.class).setup();
        click(panel.get(), R.id.config);
        // The panel starts the configuration screen for a result; the same intent is reused to
        // build that screen and later to deliver the result.
        Intent intent = shadowOf(panel.get()).getNextStartedActivityForResult().intent;
        assertEquals(ConfigActivity.class.getName(), intent.getComponent().getClassName());
        ConfigActivity config = Robolectric.buildActivity(ConfigActivity.class, intent).setup().get();
        click(config, R.id.colorGreen);
        click(config, R.id.done);
        assertTrue(config.isFinishing());
        // The result is delivered as cancelled with no data, yet the panel must show the chosen
        // colour, so the colour cannot come from the result's data.
        shadowOf(panel.get()).receiveResult(intent, Activity.RESULT_CANCELED, null);
        shadowOf(getMainLooper()).idle();
        assertEquals(0xFF1B5E20, primaryColour(panel.get()));
    }

    @Test
    public void choicesAreStoredActivatedAndShownAgain() {
        controller.setup();
        // Fresh defaults: first symmetric picture, angular font, octagon shapes, fading runes at
        // index 1, and the fourth colour, purple.
        assertActivated(0, SYMMETRIES);
        assertActivated(0, FONTS);
        assertActivated(0, SHAPES);
        assertActivated(0, SMALL_SHAPES);
        assertActivated(1, FADINGS);
        assertActivated(3, COLOURS);

        for (int id : new int[]{R.id.spider2, R.id.fontRounded, R.id.shapeCircle, R.id.shapeTransparentSmall, R.id.showRunes})
            click(controller.get(), id);
        assertEquals("spider2", stored("Symmetry"));
        assertEquals("rounded", stored("Font"));
        assertEquals("circle", stored("Shape"));
        assertEquals("transparent", stored("ShapeSmall"));
        assertEquals("show", stored("Fading"));

        // Recreation rebuilds the screen, so the activated views must come back from the stored
        // choices.
        controller.recreate();
        assertActivated(5, SYMMETRIES);
        assertActivated(1, FONTS);
        assertActivated(1, SHAPES);
        assertActivated(2, SMALL_SHAPES);
        assertActivated(0, FADINGS);
    }

    @Test
    public void fontChangesTheTypefaceAndTheSymmetryPictures() {
        ConfigActivity config = controller.setup().get();
        click(config, R.id.fontRounded);
        assertSame(ResourcesCompat.getFont(config, R.font.drow_rounded), ((TextView) config.findViewById(R.id.shapeCircleSmall)).getTypeface());
        assertSame(ResourcesCompat.getFont(config, R.font.drow_rounded), ((TextView) config.findViewById(R.id.fadeRunes)).getTypeface());
        // The symmetry pictures switch drawable sets with the font: spider4o for rounded and
        // spider4a for angular.
        assertEquals(R.drawable.spider4o, drawableId(config.findViewById(R.id.spider4)));
        click(config, R.id.fontAngular);
        assertSame(ResourcesCompat.getFont(config, R.font.drow_angular), ((TextView) config.findViewById(R.id.shapeOctagon)).getTypeface());
        assertEquals(R.drawable.spider4a, drawableId(config.findViewById(R.id.spider4)));
    }

    @Test
    public void smallShapeDressesTheRunePreviews() {
        ConfigActivity config = controller.setup().get();
        TextView rune = config.findViewById(R.id.showRunes);
        assertEquals(R.drawable.octagon_light, shadowOf(rune.getBackground()).getCreatedFromResId());
        click(config, R.id.shapeTransparentSmall);
        for (int id : new int[]{R.id.showRunes, R.id.fadeRunes}) {
            rune = config.findViewById(id);
            // Both previews take the same look; after the loop, rune holds fadeRunes, which the
            // circle checks below reuse.
            assertEquals(";", rune.getText().toString());
            assertEquals(config.getColor(R.color.rune_light), rune.getCurrentTextColor());
            assertEquals(android.R.color.transparent, shadowOf(rune.getBackground()).getCreatedFromResId());
        }
        click(config, R.id.shapeCircleSmall);
        assertEquals("-", rune.getText().toString());
        assertEquals(config.getColor(R.color.rune_dark), rune.getCurrentTextColor());
        assertEquals(R.drawable.circle_light, shadowOf(rune.getBackground()).getCreatedFromResId());
    }

    @Test
    public void colourRecreatesTheScreenInTheChosenTheme() {
        controller.setup();
        click(controller.get(), R.id.colorOrange);
        assertEquals("orange", stored("Theme"));
        assertEquals(0xFFA84300, primaryColour(controller.get()));
        assertActivated(5, COLOURS);
    }
}
