/*
 * Shows a settings screen where each option view maps, by its position in a bound list, to a
 * string stored in a private preferences file, and marks the current choice in each group as
 * activated. readPreferences turns the stored strings back into positions, with -1 for a missing
 * or unknown value, and onCreate uses them to pick the theme, fonts, shape previews and
 * highlighted views. Each click handler stores the value at the clicked view's position and
 * re-highlights its group. The font, small-shape and theme handlers also refresh the look, and a
 * theme change rebuilds the activity. setPrefTheme lets another context apply the stored theme.
 */
package org.garbezo.drowapp;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindAnim;
import butterknife.BindFont;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Arrays;
import java.util.List;

public class ConfigActivity extends AppCompatActivity {
    private static final String DROW_PANEL = "DrowPanel";
    private static final String PREF_SYMMETRY = "Symmetry";
    private static final String PREF_SHAPE = "Shape";
    private static final String PREF_SHAPE_SMALL = "ShapeSmall";
    private static final String PREF_FONT = "Font";
    private static final String PREF_THEME = "Theme";
    private static final String PREF_FADE = "Fading";

    /**
     * Entry i must be the style for THEMES entry i, because both are indexed by the same stored
     * position.
     */
    private static final int[] THEME_IDS = {R.style.RedTheme, R.style.YellowTheme, R.style.BlueTheme, R.style.PurpleTheme, R.style.GreenTheme, R.style.OrangeTheme};

    /**
     * The order here must match symmViews, angular_symm and rounded_symm, since one position
     * indexes all four.
     */
    private static final List<String> SYMMETRIES = Arrays.asList("symmetric1", "symmetric2", "symmetric3", "symmetric4", "spider1", "spider2", "spider3", "spider4");
    private static final List<String> FONTS = Arrays.asList("angular", "rounded");
    private static final int[] angular_symm = new int[]{R.drawable.symmetric1a, R.drawable.symmetric2a, R.drawable.symmetric3a, R.drawable.symmetric4a, R.drawable.spider1a, R.drawable.spider2a, R.drawable.spider3a, R.drawable.spider4a};
    private static final int[] rounded_symm = new int[]{R.drawable.symmetric1o, R.drawable.symmetric2o, R.drawable.symmetric3o, R.drawable.symmetric4o, R.drawable.spider1o, R.drawable.spider2o, R.drawable.spider3o, R.drawable.spider4o};
    private static final List<String> SHAPES = Arrays.asList("octagon", "circle", "transparent");
    private static final List<String> SHAPES_SMALL = Arrays.asList("octagon", "circle", "transparent");
    /**
     * shapeIds, textcolors and texts are parallel arrays indexed by small-shape position; for
     * example, position 2 ("transparent") gives a transparent background, the light rune colour
     * and the text ";".
     */
    private static final int[] shapeIds = new int[]{R.drawable.octagon_light, R.drawable.circle_light, android.R.color.transparent};
    private static final int[] textcolors = new int[]{R.color.rune_dark, R.color.rune_dark, R.color.rune_light};
    private static final String[] texts = new String[]{"-", "-", ";"};
    private static final List<String> FADING = Arrays.asList("show", "fade", "hide");
    private static final List<String> THEMES = Arrays.asList("red", "yellow", "blue", "purple", "green", "orange");
    @BindFont(R.font.drow_angular)
    Typeface angular;
    @BindFont(R.font.drow_rounded)
    Typeface rounded;
    @BindAnim(R.anim.fade_loop)
    Animation fading;

    @BindViews({R.id.symmetric1, R.id.symmetric2, R.id.symmetric3, R.id.symmetric4,
            R.id.spider1, R.id.spider2, R.id.spider3, R.id.spider4})
    List<ImageView> symmViews;
    @BindViews({R.id.fontAngular, R.id.fontRounded})
    List<View> fontViews;
    @BindViews({R.id.shapeOctagon, R.id.shapeCircle, R.id.shapeTransparent})
    List<TextView> shapeViews;
    @BindViews({R.id.shapeOctagonSmall, R.id.shapeCircleSmall, R.id.shapeTransparentSmall})
    List<TextView> shapeSmallViews;
    @BindViews({R.id.showRunes, R.id.fadeRunes})
    List<TextView> fadeViews;
    @BindViews({R.id.colorRed, R.id.colorYellow, R.id.colorBlue, R.id.colorPurple, R.id.colorGreen, R.id.colorOrange})
    List<View> themeViews;
    /**
     * This is the same view as the second entry of fadeViews, so it carries the looping animation
     * while also taking part in that group.
     */
    @BindView(R.id.fadeRunes)
    View fadeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int[] savedPrefs = readPreferences(this);
        // A missing or unknown theme gives -1, which falls back to index 3 (purple). setPrefTheme
        // and the themeViews activation below use the same default, so change all three together.
        // The theme is set before setContentView so the inflated layout picks it up.
        setTheme(THEME_IDS[savedPrefs[5] == -1 ? 3 : savedPrefs[5]]);
        setContentView(R.layout.activity_config);
        ButterKnife.bind(this);

        // This must come after ButterKnife.bind, which fills in both fadeView and fading.
        fadeView.startAnimation(fading);

        // setFonts treats any value except 1, including -1, as angular, so it needs no default
        // here.
        setFonts(savedPrefs[1]);
        // setShapes indexes its arrays directly, so -1 must be mapped to a real position first.
        setShapes(savedPrefs[3] == -1 ? 0 : savedPrefs[3]);

        // The third argument is the fallback position for a missing value; for example, an unset
        // fade preference highlights position 1, "fade".
        activate(symmViews, savedPrefs[0], 0);
        activate(fontViews, savedPrefs[1], 0);
        activate(shapeViews, savedPrefs[2], 0);
        activate(shapeSmallViews, savedPrefs[3], 0);
        activate(fadeViews, savedPrefs[4], 1);
        activate(themeViews, savedPrefs[5], 3);
    }

    private void activate(List<? extends View> views, int index, int defaultIndex) {
        // A stored index that is not -1 is used as a list position unchanged.
        activate(views, views.get(index == -1 ? defaultIndex : index));
    }

    /**
     * Views are compared by identity, so exactly one view ends up activated, or none if the given
     * view is not in the list.
     */
    private void activate(List<? extends View> views, View view) {
        for (View v : views) {
            v.setActivated(v == view);
        }
    }

    /**
     * Positions come back in a fixed order: symmetry, font, shape, small shape, fade, theme. An
     * unset key returns "", which none of the lists contains, so indexOf yields -1.
     */
    static int[] readPreferences(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(DROW_PANEL, Context.MODE_PRIVATE);
        return new int[]{
                SYMMETRIES.indexOf(prefs.getString(PREF_SYMMETRY, "")),
                FONTS.indexOf(prefs.getString(PREF_FONT, "")),
                SHAPES.indexOf(prefs.getString(PREF_SHAPE, "")),
                SHAPES_SMALL.indexOf(prefs.getString(PREF_SHAPE_SMALL, "")),
                FADING.indexOf(prefs.getString(PREF_FADE, "")),
                THEMES.indexOf(prefs.getString(PREF_THEME, "")),
        };
    }

    /**
     * Only the theme is read, with the same purple fallback as onCreate.
     */
    static void setPrefTheme(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(DROW_PANEL, Context.MODE_PRIVATE);
        int i = THEMES.indexOf(prefs.getString(PREF_THEME, ""));
        context.setTheme(THEME_IDS[i == -1 ? 3 : i]);
    }

    /**
     * The views list and prefValues must share an order, because the clicked view's position picks
     * the stored string. A view missing from the list gives -1, and the get call then throws.
     */
    private void savePreference(View clicked, List<? extends View> views, String pref, List<String> prefValues) {
        String prefValue = prefValues.get(views.indexOf(clicked));

        // apply updates the in-memory preferences at once and writes to disk in the background.
        getSharedPreferences(DROW_PANEL, Context.MODE_PRIVATE).edit().putString(pref, prefValue).apply();
        activate(views, clicked);
    }

    @OnClick(R.id.done)
    public void endConfig(View clicked) {
        // Nothing is saved here, because each choice was already stored when it was clicked.
        finish();
    }

    @OnClick({R.id.symmetric1, R.id.symmetric2, R.id.symmetric3, R.id.symmetric4, R.id.spider1, R.id.spider2, R.id.spider3, R.id.spider4})
    void prefSymmetry(View clicked) {
        savePreference(clicked, symmViews, PREF_SYMMETRY, SYMMETRIES);
    }

    @OnClick({R.id.fontAngular, R.id.fontRounded})
    void prefFont(View clicked) {
        savePreference(clicked, fontViews, PREF_FONT, FONTS);
        // The previews are redrawn from the clicked position instead of re-reading the
        // preferences.
        setFonts(fontViews.indexOf(clicked));
    }

    private void setFonts(int font) {
        Typeface typeface = font == 1 ? rounded : angular;
        // The three text-view groups get the new typeface, while the symmetry images are switched
        // to the set drawn in that style.
        for (List<TextView> textViews : Arrays.asList(shapeViews, shapeSmallViews, fadeViews)) {
            for (TextView v : textViews)
                v.setTypeface(typeface);
        }
        int[] symmetries = font == 1 ? rounded_symm : angular_symm;
        for (int i = 0, n = symmViews.size(); i < n; i++)
            symmViews.get(i).setImageResource(symmetries[i]);
    }

    @OnClick({R.id.shapeOctagon, R.id.shapeCircle, R.id.shapeTransparent})
    void prefShape(View clicked) {
        savePreference(clicked, shapeViews, PREF_SHAPE, SHAPES);
    }

    @OnClick({R.id.shapeOctagonSmall, R.id.shapeCircleSmall, R.id.shapeTransparentSmall})
    void prefShapeSmall(TextView clicked) {
        savePreference(clicked, shapeSmallViews, PREF_SHAPE_SMALL, SHAPES_SMALL);
        // The small-shape choice is shown by restyling the fade option views.
        setShapes(shapeSmallViews.indexOf(clicked));
    }

    private void setShapes(int index) {
        // Background, text colour and text all come from one position in the parallel arrays.
        for (TextView v : fadeViews) {
            v.setBackgroundResource(shapeIds[index]);
            v.setTextColor(getColorStateList(textcolors[index]));
            v.setText(texts[index]);
        }
    }

    @OnClick({R.id.showRunes, R.id.fadeRunes})
    void prefHiding(View clicked) {
        savePreference(clicked, fadeViews, PREF_FADE, FADING);
    }

    @OnClick({R.id.colorRed, R.id.colorYellow, R.id.colorBlue, R.id.colorPurple, R.id.colorGreen, R.id.colorOrange})
    void prefColor(View clicked) {
        savePreference(clicked, themeViews, PREF_THEME, THEMES);
        // recreate runs onCreate again, and readPreferences there already sees the new theme,
        // because apply has updated memory before this call.
        recreate();
    }
}
