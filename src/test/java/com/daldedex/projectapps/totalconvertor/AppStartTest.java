/*
 * Starts the app the way a launcher does and checks the main menu it reaches. The launch intent
 * goes through start, which builds whatever activity the intent names, and buttons reads the
 * menu's buttons in layout order. The first test compares their labels with CONVERSIONS. The
 * second clicks each button, starts the intent it queued and checks that screen against CONVERTERS
 * by index.
 */
package com.daldedex.projectapps.totalconvertor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start, as a phone's launcher does it: the package's launch intent opens the main menu,
 * whose buttons are printed. Run on its own with: mvn -q test -Dtest=AppStartTest
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Button labels in layout order; the list comparison fails on any change of order, count or
     * text.
     */
    private static final List<String> CONVERSIONS = Arrays.asList("Length", "Weight",
            "Temperature", "Time", "Storage", "Energy", "Force", "Cooking");

    /**
     * Indexed like the menu's buttons: entry i is the screen the i-th button must open.
     */
    private static final List<Class<?>> CONVERTERS = Arrays.<Class<?>>asList(LengthActivity.class,
            WeightActivity.class, TemperatureActivity.class, TimeActivity.class,
            StorageActivity.class, EnergyActivity.class, ForceActivity.class, CookingActivity.class);

    /**
     * Builds the activity named by the intent's component rather than a fixed class, so the test
     * follows wherever the intent points; a class that is not an Activity fails in asSubclass.
     */
    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static List<Button> buttons(Activity activity) {
        // The content frame holds the inflated layout as its first child, and every direct child
        // of that root is cast to Button, so any other view there fails the cast.
        ViewGroup content = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        List<Button> buttons = new ArrayList<>();
        for (int i = 0; i < content.getChildCount(); i++) {
            buttons.add((Button) content.getChildAt(i));
        }
        return buttons;
    }

    @Test
    public void launcherOpensTheMainMenuWithEightConversions() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Resolves the launcher entry declared for this package; with none, the intent is null and
        // start fails on it.
        Activity menu = start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));

        List<String> words = new ArrayList<>();
        for (Button button : buttons(menu)) {
            words.add(button.getText().toString());
        }
        System.out.println(menu.getTitle() + ": " + String.join(" | ", words));
        assertEquals(MainMenuActivity.class, menu.getClass());
        assertEquals(CONVERSIONS, words);
    }

    @Test
    public void eachButtonOpensItsConverter() throws Exception {
        Activity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        List<Button> buttons = buttons(menu);
        for (int i = 0; i < CONVERTERS.size(); i++) {
            buttons.get(i).performClick();
            // Each click queues one intent and getNextStartedActivity takes it off the queue, so
            // every pass starts only the intent its own button sent.
            Activity converter = start(shadowOf(menu).getNextStartedActivity());
            assertEquals(CONVERTERS.get(i), converter.getClass());
            assertNotNull(converter.findViewById(R.id.buttonConvert));
        }
    }
}
