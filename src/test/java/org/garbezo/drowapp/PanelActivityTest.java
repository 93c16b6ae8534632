package org.garbezo.drowapp;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.TypedValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PanelActivityTest {
    private final ActivityController<PanelActivity> controller = Robolectric.buildActivity(PanelActivity.class);

    static SharedPreferences preferences() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("DrowPanel", Context.MODE_PRIVATE);
    }

    static void store(String key, String value) {
        preferences().edit().putString(key, value).commit();
    }

    static int primaryColour(Context context) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.colorPrimary, value, true);
        return value.data;
    }

    private PanelActivity activity() {
        return controller.get();
    }

    @Test
    public void startsInTheSavedThemeOrPurple() {
        controller.setup();
        assertEquals(0xFF4A148C, primaryColour(activity()));
        store("Theme", "green");
        assertEquals(0xFF1B5E20, primaryColour(Robolectric.buildActivity(PanelActivity.class).setup().get()));
    }
}
