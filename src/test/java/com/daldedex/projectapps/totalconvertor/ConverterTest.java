/*
 * Drives every converter screen through its spinner. assertConverts checks that the spinner lists
 * exactly the units of the given rows. For each unit, convert selects it, types the input, presses
 * Convert and joins the result fields into one string, which is compared with the row's expected
 * text. The remaining tests reuse convert to check that an empty input leaves the shown results
 * unchanged, and that the Units and Notes buttons start the main menu and the notepad.
 */
package com.daldedex.projectapps.totalconvertor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Each converter screen as the app starts it: every unit of its spinner is picked in turn, a value
 * is typed, Convert is pressed and the result fields are read in the order editField1, 2, ...
 */
@RunWith(RobolectricTestRunner.class)
public class ConverterTest {

    /**
     * Nine ids, as many as the largest screen shows. convert stops at the first id missing from a
     * screen's layout, so a screen with three results reads only editField1 to editField3, and the
     * order here fixes the order of the joined text.
     */
    private static final int[] FIELDS = {R.id.editField1, R.id.editField2, R.id.editField3,
            R.id.editField4, R.id.editField5, R.id.editField6, R.id.editField7, R.id.editField8,
            R.id.editField9};

    /**
     * Every converter screen, looped over by the tests that check behaviour shared by all of them.
     */
    private static final Class<?>[] SCREENS = {LengthActivity.class, WeightActivity.class,
            TemperatureActivity.class, TimeActivity.class, StorageActivity.class,
            EnergyActivity.class, ForceActivity.class, CookingActivity.class};

    /** Each row is a spinner unit and the fields it gives for the input; the rows cover every unit. */
    private static void assertConverts(Class<? extends Activity> screen, String input, String[][] rows) {
        // Built through create, start and resume like a launched screen, so the spinner and its
        // adapter are in place before they are read.
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        Spinner spinner = (Spinner) activity.findViewById(R.id.spinner);
        SpinnerAdapter units = spinner.getAdapter();
        // Equal counts plus the label check below mean the rows match the spinner position for
        // position; a unit added to a screen fails here until its row is added.
        assertEquals(rows.length, units.getCount());
        for (int position = 0; position < rows.length; position++) {
            assertEquals(rows[position][0], units.getItem(position));
            // The unit name is the failure message, so a mismatch says which starting unit gave
            // the wrong text.
            assertEquals(rows[position][0], rows[position][1], convert(activity, position, input));
        }
    }

    private static String convert(Activity activity, int position, String input) {
        ((Spinner) activity.findViewById(R.id.spinner)).setSelection(position);
        // Runs whatever the selection change posted to the main looper, so the screen has taken
        // the new unit before the value is typed and Convert is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.editorField)).setText(input);
        activity.findViewById(R.id.buttonConvert).performClick();
        StringBuilder shown = new StringBuilder();
        for (int id : FIELDS) {
            TextView field = (TextView) activity.findViewById(id);
            // findViewById gives null for an id absent from the layout, which ends the read;
            // fields after a gap would not be read.
            if (field == null) {
                break;
            }
            // The separator goes only between fields: for Temperature from Celsius with input 3,
            // the three fields join as "276.15 K, 37.4 F, 3.0 C".
            shown.append(shown.length() == 0 ? "" : ", ").append(field.getText());
        }
        return shown.toString();
    }

    @Test
    public void length() {
        // Expected texts are compared exactly, so they carry each double as printed, digits of
        // binary rounding included; for example, 2.5 Centimeters gives 25.0 MM and 0.025 M.
        assertConverts(LengthActivity.class, "2.5", new String[][] {
                {"Milimeters", "2.5 MM, 0.25 CM, 0.025 DM, 0.0025 M, 2.4999999999999998E-6 KM, 0.09842500000000001 INCH, 0.008199999999999999 FT, 0.002734025 YD, 1.5534274999999998E-6 MILE"},
                {"Centimeters", "25.0 MM, 2.5 CM, 0.25 DM, 0.025 M, 2.5E-5 KM, 0.98425 INCH, 0.082 FT, 0.027340250000000003 YD, 1.55342775E-5 MILE"},
                {"Decimeters", "250.0 MM, 25.0 CM, 2.5 DM, 0.25 M, 2.5E-4 KM, 9.8425175 INCH, 0.8202075 FT, 0.2734025 YD, 1.5534275E-4 MILE"},
                {"Meters", "2500.0 MM, 250.0 CM, 25.0 DM, 2.5 M, 0.0025 KM, 98.425175 INCH, 8.202097499999999 FT, 2.7340324999999996 YD, 0.0015534275 MILE"},
                {"Kilometers", "2500000.0 MM, 250000.0 CM, 25000.0 DM, 2500.0 M, 2.5 KM, 98425.19675 INCH, 8202.099725 FT, 2734.033245 YD, 1.5534275 MILE"},
                {"Inches", "63.5 MM, 6.35 CM, 0.635 DM, 0.0635 M, 6.35E-5 KM, 2.5 INCH, 0.20833325 FT, 0.06944425 YD, 3.9457E-5 MILE"},
                {"Feet", "762.0 MM, 76.2 CM, 7.62 DM, 0.762 M, 7.62E-4 KM, 30.0 INCH, 2.5 FT, 0.8333325 YD, 4.7348249999999996E-4 MILE"},
                {"Yards", "2286.0 MM, 228.6 CM, 22.86 DM, 2.286 M, 0.002286 KM, 90.0 INCH, 7.5 FT, 2.5 YD, 0.0014204525 MILE"},
                {"Miles", "4023360.0 MM, 402336.0 CM, 40233.6 DM, 4023.36 M, 4.02336 KM, 158400.0 INCH, 13200.0 FT, 4400.0 YD, 2.5 MILE"}
        });
    }

    @Test
    public void weight() {
        assertConverts(WeightActivity.class, "2.5", new String[][] {
                {"Milligram", "2.5 MG, 0.0025 G, 2.4999999999999998E-6 KG, 5.511550000000001E-6 P, 3.936817491750001E-7 STONE"},
                {"Gram", "2500.0 MG, 2.5 G, 0.0025 KG, 0.0055115500000000005 P, 3.9368249999999997E-4 STONE"},
                {"Kilogram", "2500000.0 MG, 2500.0 G, 2.5 KG, 5.511555 P, 0.3936825 STONE"},
                {"Pound", "1133981.075 MG, 1133.981075 G, 1.13398 KG, 2.5 P, 0.17857125000000001 STONE"},
                {"Stone", "1.587573295E7 MG, 15875.73295 G, 15.8757325 KG, 34.999995 P, 2.5 STONE"}
        });
    }

    @Test
    public void temperature() {
        // Temperature uses 3 rather than 2.5; from Kelvin that gives 3 - 273.15 = -270.15 C.
        assertConverts(TemperatureActivity.class, "3", new String[][] {
                {"Kelvin", "3.0 K, -454.27000000000004 F, -270.15 C"},
                {"Fahrenheit", "257.0388888888889 K, 3.0 F, -16.11111111111111 C"},
                {"Celsius", "276.15 K, 37.4 F, 3.0 C"}
        });
    }

    @Test
    public void time() {
        assertConverts(TimeActivity.class, "2.5", new String[][] {
                {"Milliseconds", "2.5 MS, 0.0025 SEC, 4.16665E-5 MIN, 6.944388888999999E-7 HOUR, 2.8935050926E-8 DAY, 4.13357929895E-9 WEEK, 7.927384957E-11 YEAR"},
                {"Seconds", "2500.0 MS, 2.5 SEC, 0.0416665 MIN, 6.944424999999999E-4 HOUR, 2.8935E-5 DAY, 4.133575E-6 WEEK, 7.927384957E-8 YEAR"},
                {"Minutes", "150000.0 MS, 150.0 SEC, 2.5 MIN, 0.0416665 HOUR, 0.00173611 DAY, 2.4801575E-4 WEEK, 4.75645E-6 YEAR"},
                {"Hours", "9000000.0 MS, 9000.0 SEC, 150.0 MIN, 2.5 HOUR, 0.1041665 DAY, 0.01488095 WEEK, 2.8538749999999996E-4 YEAR"},
                {"Days", "2.16E8 MS, 216000.0 SEC, 3600.0 MIN, 60.0 HOUR, 2.5 DAY, 0.35714250000000003 WEEK, 0.006849300000000001 YEAR"},
                {"Weeks", "1.512E9 MS, 1512000.0 SEC, 25200.0 MIN, 420.0 HOUR, 17.5 DAY, 2.5 WEEK, 0.047945 YEAR"},
                {"Years", "7.884E10 MS, 7.884E7 SEC, 1314000.0 MIN, 21900.0 HOUR, 912.5 DAY, 130.3571425 WEEK, 2.5 YEAR"}
        });
    }

    @Test
    public void storage() {
        assertConverts(StorageActivity.class, "2.5", new String[][] {
                {"Bytes", "2.5 B, 0.0025 KB, 2.4999999999999998E-6 MB, 2.4999999999999996E-9 GB, 2.5E-12 TB, 2.5E-15 PB"},
                {"Kilobytes", "2500.0 B, 2.5 KB, 0.0025 MB, 2.4999999999999998E-6 GB, 2.4999999999999996E-9 TB, 2.5E-12 PB"},
                {"Megabytes", "2500000.0 B, 2500.0 KB, 2.5 MB, 0.0025 GB, 2.4999999999999998E-6 TB, 2.4999999999999996E-9 PB"},
                {"Gigabytes", "2.5E9 B, 2500000.0 KB, 2500.0 MB, 2.5 GB, 0.0025 TB, 2.4999999999999998E-6 PB"},
                {"Terabytes", "2.5E12 B, 2.5E9 KB, 2500000.0 MB, 2500.0 GB, 2.5 TB, 0.0025 PB"},
                {"Petabytes", "2.5E15 B, 2.5E12 KB, 2.5E9 MB, 2500000.0 GB, 2500.0 TB, 2.5 PB"}
        });
    }

    @Test
    public void energy() {
        assertConverts(EnergyActivity.class, "2.5", new String[][] {
                {"Joule", "2.4999999999999996E-9 GJ, 0.0025 kJ, 2.4999999999999998E-6 MJ, 2.5 J"},
                {"Kilojoule", "2.4999999999999998E-6 GJ, 2.5 kJ, 0.0025 MJ, 2500.0 J"},
                {"Megajoule", "0.0025 GJ, 2500.0 kJ, 2.5 MJ, 2500000.0 J"},
                {"Gigajoule", "2.5 GJ, 2500000.0 kJ, 2500.0 MJ, 2.5E9 J"}
        });
    }

    @Test
    public void force() {
        // Row names and field texts must match the screen character for character, spaces
        // included.
        assertConverts(ForceActivity.class, "2.5", new String[][] {
                {"Millinewton", "2.5 mN, 0.025 dN, 0.0025 N, 2.5E-4 daN, 2.5E-5 hN , 2.4999999999999998E-6 kN, 2.4999999999999996E-9 MN"},
                {"Decinewton", "250.0 mN, 2.5 dN, 0.25 N, 0.025 daN, 0.0025 hN , 2.5E-4 kN, 2.5E-7 MN"},
                {"Newton", "2500.0 mN, 25.0 dN, 2.5 N, 0.25 daN, 0.025 hN , 0.0025 kN, 2.4999999999999998E-6 MN"},
                {"Decanewton", "25000.0 mN, 250.0 dN, 25.0 N, 2.5 daN, 0.25 hN , 0.025 kN, 2.5E-5 MN"},
                {"Hectonewton", "250000.0 mN, 2500.0 dN, 250.0 N, 25.0 daN, 2.5 hN , 0.25 kN, 2.5E-4 MN"},
                {"Kilnewton", "2500000.0 mN, 25000.0 dN, 2500.0 N, 250.0 daN, 25.0 hN , 2.5 kN, 0.0025 MN"},
                {"Meganewton", "2.5E9 mN, 2.5E7 dN, 2500000.0 N, 250000.0 daN, 25000.0 hN , 2500.0 kN, 2.5 MN"}
        });
    }

    @Test
    public void cooking() {
        assertConverts(CookingActivity.class, "2.5", new String[][] {
                {"Teaspoon", "2.5 TSP, 0.8333325 TBS, 0.416665 FL.OZ., 0.0125 L, 1.25E-5 KL"},
                {"Tablespoon", "7.5 TSP, 2.5 TBS, 1.25 FL.OZ., 0.0375 L, 3.7500000000000003E-5 KL"},
                {"Fluid Ounce", "15.0 TSP, 5.0 TBS, 2.5 FL.OZ., 0.075 L, 7.500000000000001E-5 KL"},
                {"Litre", "500.0 TSP, 166.66666500000002 TBS, 83.33333250000001 FL.OZ., 2.5 L, 0.0025 KL"},
                {"Kilolitre", "500000.0 TSP, 166666.66666500003 TBS, 83333.33333250001 FL.OZ., 2500.0 L, 2.5 KL"}
        });
    }

    /** Convert with an empty field, in every unit of every screen, leaves the last result shown. */
    @Test
    public void emptyInputIsIgnored() {
        // For each screen, a conversion of 1 in the first unit gives the text to keep. Then every
        // unit is selected in turn with an empty field and Convert pressed, and the joined fields
        // must still equal that text.
        for (Class<?> screen : SCREENS) {
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            String shown = convert(activity, 0, "1");
            // The unit count is read from the spinner, so every listed unit is covered without a
            // count kept here.
            int units = ((Spinner) activity.findViewById(R.id.spinner)).getAdapter().getCount();
            for (int position = 0; position < units; position++) {
                // The screen's simple name is the failure message, naming the converter that
                // changed its results.
                assertEquals(screen.getSimpleName(), shown, convert(activity, position, ""));
            }
        }
    }

    @Test
    public void unitsOpensTheMainMenuAndNotesTheNotepad() {
        // For every screen, Units must queue an intent for MainMenuActivity and Notes one for
        // Notepadv3. Each check takes its intent off the queue, so the second reads the Notes
        // intent rather than the Units one.
        for (Class<?> screen : SCREENS) {
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            activity.findViewById(R.id.buttonUnits).performClick();
            assertEquals(MainMenuActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            activity.findViewById(R.id.buttonNotes).performClick();
            assertEquals(Notepadv3.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
