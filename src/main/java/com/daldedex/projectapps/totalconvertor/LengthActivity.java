/*
 * Converts a length typed into the editor field into nine units and shows each result, with a
 * trailing unit label, in its own text view. The spinner picks the source unit: each selection
 * makes onItemSelected attach a new click listener to the convert button, which parses the input,
 * multiplies it by the factors for that unit and writes all nine results. The double fields are
 * state shared by every listener, and each click overwrites them. Two other buttons start separate
 * activities, and the menu methods handle only the action bar.
 */
package com.daldedex.projectapps.totalconvertor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * Acts as the spinner's selection listener, so choosing a unit goes straight to onItemSelected.
 */
public class LengthActivity extends ActionBarActivity implements AdapterView.OnItemSelectedListener {

    /**
     * This is the only input; every conversion reads its text when the button is clicked, not when
     * the unit is chosen.
     */
    EditText editorField;
    /**
     * These output views are written only by the convert listeners. Until the first successful
     * click they keep whatever the layout gives them.
     */
    TextView editInches;
    TextView editMeters;
    TextView editMilimeters;
    TextView editCentermeters;
    TextView editDecimeters;
    TextView editFeet;
    TextView editMiles;
    TextView editKilometers;
    TextView editYards;

    Spinner spinner;
    /**
     * Holds the last parsed input. It is set only after a successful parse, so a failed click
     * leaves it and all results at their previous values.
     */
    double Editorfield;
    /**
     * These results are recomputed on every successful click and exist only to pass each value to
     * its setText call.
     */
    double Milimeters;
    double Centermeters;
    double Decimeters;
    double meters;
    double Kilometers;
    double inches;
    double Feet;
    double Miles;
    double Yards;

    /**
     * The array order fixes the spinner positions: 0 is millimeters through 8 for miles. The
     * switch in onItemSelected relies on the same order, so reordering entries changes which
     * factors each unit uses.
     */
    String[]lenghts ={"Milimeters", "Centimeters", "Decimeters", "Meters", "Kilometers", "Inches", "Feet", "Yards", "Miles"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below, or those lookups have no
        // views to find.
        setContentView(R.layout.activity_length);

        editorField = (EditText) findViewById(R.id.editorField);

        // The numbered ids follow the spinner order (editField1 is millimeters through editField9
        // for miles), even though the assignments here are not in that order.
        editInches = (TextView) findViewById(R.id.editField6);
        editMeters = (TextView) findViewById(R.id.editField4);
        editMilimeters = (TextView) findViewById(R.id.editField1);
        editDecimeters = (TextView) findViewById(R.id.editField3);
        editCentermeters = (TextView) findViewById(R.id.editField2);
        editKilometers = (TextView) findViewById(R.id.editField5);
        editFeet = (TextView) findViewById(R.id.editField7);
        editYards = (TextView) findViewById(R.id.editField8);
        editMiles = (TextView) findViewById(R.id.editField9);

        // Returns to the main menu activity by starting it with a plain intent; this activity is
        // not finished here.
        Button buttonUnits = (Button) findViewById(R.id.buttonUnits);
        buttonUnits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The outer instance is named explicitly because a bare this inside the anonymous
                // listener would refer to the listener.
                Intent intent = new Intent(LengthActivity.this, MainMenuActivity.class);
                startActivity(intent);
            }
        });
        Button buttonNotes = (Button) findViewById(R.id.buttonNotes);
        buttonNotes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Starts the notes activity on top of this one, with no extras passed.
                Intent intent = new Intent(LengthActivity.this, Notepadv3.class);
                startActivity(intent);

            }
        });
        // Shows the unit names with the platform's simple item layout. Because the array is passed
        // in, the positions match the indexes of lenghts.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, lenghts);

        spinner = (Spinner) findViewById(R.id.spinner);
        spinner.setAdapter(adapter);
        // Without this registration the convert button never gets a listener, because only
        // onItemSelected attaches one.
        spinner.setOnItemSelectedListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_length, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed here with no other action.
            return true;
        }

        // Other items, including Home/Up, go to the superclass handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * With nothing selected, the last listener attached to the convert button stays in place.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    // Rebinds the convert button so it converts from the unit chosen in the spinner
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Reads the selection from the spinner field, not from the position argument; for this
        // single spinner both give the index into lenghts.
        int position2 = spinner.getSelectedItemPosition();

        // There is no default branch, so a position outside 0–8 leaves the button's current
        // listener unchanged.
        switch(position2)
        {
            // Source unit is millimeters.
            case 0:

                // setOnClickListener replaces any earlier listener, so only the most recently
                // selected unit's conversion runs on a click.
                Button buttonConvert = (Button) findViewById(R.id.buttonConvert);
                buttonConvert.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // On empty or non-numeric text, such as "" or "abc", Double.valueOf throws
                        // NumberFormatException and the click changes nothing. Input like "1e3" or
                        // " 5 " is accepted.
                        try {
                            Editorfield = Double.valueOf(editorField.getText().toString());
                        } catch (NumberFormatException e) {
                            return;
                        }

                        // Every factor here converts from millimeters. For example, 250 typed
                        // gives 25.0 CM, 2.5 DM and 0.25 M.
                        Milimeters = Editorfield * 1;
                        Centermeters = Editorfield * 0.1;
                        Decimeters = Editorfield * 0.01;
                        meters = Editorfield * 0.001;
                        Kilometers = Editorfield * 0.000001;
                        inches = Editorfield * 0.03937;
                        Feet = Editorfield * 0.00328;
                        Yards = Editorfield * 0.00109361;
                        // Miles are computed through kilometers: 1000000 mm becomes 1.0 km, and
                        // 1.0 × 0.621371 gives 0.621371 MILE.
                        Miles = (Editorfield * 0.000001) * 0.621371;

                        // String.valueOf prints magnitudes below 0.001 or at least 10^7 in E
                        // notation. For example, 5 mm shows as 5.0E-6 KM.
                        editInches.setText(String.valueOf(inches) + " INCH");
                        editMeters.setText(String.valueOf(meters) + " M");
                        editMilimeters.setText(String.valueOf(Milimeters) + " MM");
                        editDecimeters.setText(String.valueOf(Decimeters) + " DM");
                        editCentermeters.setText(String.valueOf(Centermeters) + " CM");
                        editKilometers.setText(String.valueOf(Kilometers) + " KM");
                        editFeet.setText(String.valueOf(Feet) + " FT");
                        editYards.setText(String.valueOf(Yards) + " YD");
                        editMiles.setText(String.valueOf(Miles) + " MILE");
                    }
                });
                break;
            // Source unit is centimeters. An input of 100 gives 1000.0 MM, 1.0 M and 39.37 INCH.
            case 1:

                // The variable was declared in case 0. It is still in scope for the rest of the
                // switch block but not initialized on this path, so it must be assigned here
                // before use.
                buttonConvert = (Button) findViewById(R.id.buttonConvert);
                buttonConvert.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // Uses the same parse rule as case 0: invalid text returns before any
                        // result is changed. Java's parser also accepts text such as "NaN" or
                        // "Infinity", and those values then appear in every view.
                        try {
                            Editorfield = Double.valueOf(editorField.getText().toString());
                        } catch (NumberFormatException e) {
                            return;
                        }

                        Milimeters = Editorfield * 10;
                        Centermeters = Editorfield * 1;
                        Decimeters = Editorfield * 0.1;
                        meters = Editorfield * 0.01;
                        Kilometers = Editorfield * 0.00001;
                        inches = Editorfield * 0.3937;
                        Feet = Editorfield * 0.0328;
                        Yards = Editorfield * 0.0109361;
                        // The factor is applied directly from centimeters. For example, 100000 cm
                        // gives about 0.6213711 MILE.
                        Miles = Editorfield * 0.000006213711;

                        editInches.setText(String.valueOf(inches) + " INCH");
                        editMeters.setText(String.valueOf(meters) + " M");
                        editMilimeters.setText(String.valueOf(Milimeters) + " MM");
                        editDecimeters.setText(String.valueOf(Decimeters) + " DM");
                        editCentermeters.setText(String.valueOf(Centermeters) + " CM");
                        editKilometers.setText(String.valueOf(Kilometers) + " KM");
                        editFeet.setText(String.valueOf(Feet) + " FT");
                        editYards.setText(String.valueOf(Yards) + " YD");
                        editMiles.setText(String.valueOf(Miles) + " MILE");
                    }
                });
                break;
            // Source unit is decimeters. An input of 10 gives 1000.0 MM, 1.0 M and 39.37007 INCH.
            case 2:
                buttonConvert = (Button) findViewById(R.id.buttonConvert);
                buttonConvert.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        try {
                            Editorfield = Double.valueOf(editorField.getText().toString());
                        } catch (NumberFormatException e) {
                            return;
                        }

                        Milimeters = Editorfield * 100;
                        Centermeters = Editorfield * 10;
                        Decimeters = Editorfield * 1;
                        meters = Editorfield * 0.1;
                        Kilometers = Editorfield * 0.0001;
                        // These rounded factors produce results with many digits. For example, 1
                        // dm shows as 3.937007 INCH and 0.328083 FT.
                        inches = Editorfield * 3.937007;
                        Feet = Editorfield * 0.328083;
                        Yards = Editorfield * 0.109361;
                        Miles = Editorfield * 0.0000621371;

                        editInches.setText(String.valueOf(inches) + " INCH");
                        editMeters.setText(String.valueOf(meters) + " M");
                        editMilimeters.setText(String.valueOf(Milimeters) + " MM");
                        editDecimeters.setText(String.valueOf(Decimeters) + " DM");
                        editCentermeters.setText(String.valueOf(Centermeters) + " CM");
                        editKilometers.setText(String.valueOf(Kilometers) + " KM");
                        editFeet.setText(String.valueOf(Feet) + " FT");
                        editYards.setText(String.valueOf(Yards) + " YD");
                        editMiles.setText(String.valueOf(Miles) + " MILE");
                    }
                });
                break;
            // Source unit is meters, and the other cases' metric factors are powers of ten around
            // this one.
            case 3:
                buttonConvert = (Button) findViewById(R.id.buttonConvert);
                buttonConvert.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        try {
                            Editorfield = Double.valueOf(editorField.getText().toString());
                        } catch (NumberFormatException e) {
                            return;
                        }

                        Milimeters = Editorfield * 1000;
                        Centermeters = Editorfield * 100;
                        Decimeters = Editorfield * 10;
                        meters = Editorfield * 1;
                        Kilometers = Editorfield * 0.001;
                        inches = Editorfield * 39.37007;
                        // An input of 2 gives 2000.0 MM, 78.74014 INCH and 6.561678 FT.
                        Feet = Editorfield * 3.280839;
                        Yards = Editorfield * 1.093613;
                        Miles = Editorfield * 0.000621371;

                        editInches.setText(String.valueOf(inches) + " INCH");
                        editMeters.setText(String.valueOf(meters) + " M");
                        editMilimeters.setText(String.valueOf(Milimeters) + " MM");
                        editDecimeters.setText(String.valueOf(Decimeters) + " DM");
                        editCentermeters.setText(String.valueOf(Centermeters) + " CM");
                        editKilometers.setText(String.valueOf(Kilometers) + " KM");
                        editFeet.setText(String.valueOf(Feet) + " FT");
                        editYards.setText(String.valueOf(Yards) + " YD");
                        editMiles.setText(String.valueOf(Miles) + " MILE");
                    }
                });
                break;
            // Source unit is kilometers. Each metric factor is a power of ten: 1 km gives
            // 1000000.0 MM and 1000.0 M.
            case 4:

                buttonConvert = (Button) findViewById(R.id.buttonConvert);
                buttonConvert.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        try {
                            Editorfield = Double.valueOf(editorField.getText().toString());
                        } catch (NumberFormatException e) {
                            return;
                        }

                        Milimeters = Editorfield * 1000000;
                        Centermeters = Editorfield * 100000;
                        Decimeters = Editorfield * 10000;
                        meters = Editorfield * 1000;
                        Kilometers = Editorfield * 1;
                        // Imperial factors are per kilometer. For example, 2 km gives 78740.1574
                        // INCH and 1.242742 MILE.
                        inches = Editorfield * 39370.0787;
                        Feet = Editorfield * 3280.83989;
                        Yards = Editorfield * 1093.613298;
                        Miles = Editorfield * 0.621371;

                        editInches.setText(String.valueOf(inches) + " INCH");
                        editMeters.setText(String.valueOf(meters) + " M");
                        editMilimeters.setText(String.valueOf(Milimeters) + " MM");
                        editDecimeters.setText(String.valueOf(Decimeters) + " DM");
                        editCentermeters.setText(String.valueOf(Centermeters) + " CM");
                        editKilometers.setText(String.valueOf(Kilometers) + " KM");
                        editFeet.setText(String.valueOf(Feet) + " FT");
                        editYards.setText(String.valueOf(Yards) + " YD");
                        editMiles.setText(String.valueOf(Miles) + " MILE");
                    }
                });
                break;
            // Source unit is inches. The metric factors follow from 25.4 mm per inch.
            case 5:

                buttonConvert = (Button) findViewById(R.id.buttonConvert);
                buttonConvert.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        try {
                            Editorfield = Double.valueOf(editorField.getText().toString());
                        } catch (NumberFormatException e) {
                            return;
                        }

                        Milimeters = Editorfield * 25.4;
                        Centermeters = Editorfield * 2.54;
                        Decimeters = Editorfield * 0.254;
                        meters = Editorfield * 0.0254;
                        Kilometers = Editorfield * 0.0000254;
                        inches = Editorfield * 1;
                        // Truncated factors keep whole-number results from coming out exact. For
                        // example, 12 inches gives 0.9999996 FT, not 1.0.
                        Feet = Editorfield * 0.0833333;
                        Yards = Editorfield * 0.0277777;
                        Miles = Editorfield * 0.0000157828;

                        editInches.setText(String.valueOf(inches) + " INCH");
                        editMeters.setText(String.valueOf(meters) + " M");
                        editMilimeters.setText(String.valueOf(Milimeters) + " MM");
                        editDecimeters.setText(String.valueOf(Decimeters) + " DM");
                        editCentermeters.setText(String.valueOf(Centermeters) + " CM");
                        editKilometers.setText(String.valueOf(Kilometers) + " KM");
                        editFeet.setText(String.valueOf(Feet) + " FT");
                        editYards.setText(String.valueOf(Yards) + " YD");
                        editMiles.setText(String.valueOf(Miles) + " MILE");
                    }
                });
                break;
            // Source unit is feet. Its metric factors are twelve times those of case 5: 304.8 mm
            // per foot.
            case 6:

                buttonConvert = (Button) findViewById(R.id.buttonConvert);
                buttonConvert.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        try {
                            Editorfield = Double.valueOf(editorField.getText().toString());
                        } catch (NumberFormatException e) {
                            return;
                        }

                        Milimeters = Editorfield * 304.8;
                        Centermeters = Editorfield * 30.48;
                        Decimeters = Editorfield * 3.048;
                        meters = Editorfield * 0.3048;
                        Kilometers = Editorfield * 0.0003048;
                        inches = Editorfield * 12;
                        Feet = Editorfield * 1;
                        // An input of 3 feet gives 0.999999 YD, from the truncated factor, and
                        // 36.0 INCH, from the exact factor 12.
                        Yards = Editorfield * 0.333333;
                        Miles = Editorfield * 0.000189393;

                        editInches.setText(String.valueOf(inches) + " INCH");
                        editMeters.setText(String.valueOf(meters) + " M");
                        editMilimeters.setText(String.valueOf(Milimeters) + " MM");
                        editDecimeters.setText(String.valueOf(Decimeters) + " DM");
                        editCentermeters.setText(String.valueOf(Centermeters) + " CM");
                        editKilometers.setText(String.valueOf(Kilometers) + " KM");
                        editFeet.setText(String.valueOf(Feet) + " FT");
                        editYards.setText(String.valueOf(Yards) + " YD");
                        editMiles.setText(String.valueOf(Miles) + " MILE");
                    }
                });
                break;
            // Source unit is yards. An input of 1 gives 914.4 MM, 36.0 INCH and 3.0 FT.
            case 7:
                buttonConvert = (Button) findViewById(R.id.buttonConvert);
                buttonConvert.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        try {
                            Editorfield = Double.valueOf(editorField.getText().toString());
                        } catch (NumberFormatException e) {
                            return;
                        }

                        Milimeters = Editorfield * 914.4;
                        Centermeters = Editorfield * 91.44;
                        Decimeters = Editorfield * 9.144;
                        meters = Editorfield * 0.9144;
                        Kilometers = Editorfield * 0.0009144;
                        inches = Editorfield * 36;
                        Feet = Editorfield * 3;
                        Yards = Editorfield * 1;
                        // An input of 1760 yards gives about 0.99999856 MILE, because the factor
                        // is truncated.
                        Miles = Editorfield * 0.000568181;

                        editInches.setText(String.valueOf(inches) + " INCH");
                        editMeters.setText(String.valueOf(meters) + " M");
                        editMilimeters.setText(String.valueOf(Milimeters) + " MM");
                        editDecimeters.setText(String.valueOf(Decimeters) + " DM");
                        editCentermeters.setText(String.valueOf(Centermeters) + " CM");
                        editKilometers.setText(String.valueOf(Kilometers) + " KM");
                        editFeet.setText(String.valueOf(Feet) + " FT");
                        editYards.setText(String.valueOf(Yards) + " YD");
                        editMiles.setText(String.valueOf(Miles) + " MILE");
                    }
                });
                break;
            // Source unit is miles, the last spinner position.
            case 8:
                buttonConvert = (Button) findViewById(R.id.buttonConvert);
                buttonConvert.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        try {
                            Editorfield = Double.valueOf(editorField.getText().toString());
                        } catch (NumberFormatException e) {
                            return;
                        }

                        // These factors follow from 1609.344 m per mile. For example, 0.5 gives
                        // 804672.0 MM and 0.804672 KM.
                        Milimeters = Editorfield * 1609344;
                        Centermeters = Editorfield * 160934.4;
                        Decimeters = Editorfield * 16093.44;
                        meters = Editorfield * 1609.344;
                        Kilometers = Editorfield * 1.609344;
                        inches = Editorfield * 63360;
                        Feet = Editorfield * 5280;
                        Yards = Editorfield * 1760;
                        // This factor is 1, so the miles view echoes the parsed input in double
                        // form: typing 2 shows 2.0 MILE.
                        Miles = Editorfield * 1;

                        editInches.setText(String.valueOf(inches) + " INCH");
                        editMeters.setText(String.valueOf(meters) + " M");
                        editMilimeters.setText(String.valueOf(Milimeters) + " MM");
                        editDecimeters.setText(String.valueOf(Decimeters) + " DM");
                        editCentermeters.setText(String.valueOf(Centermeters) + " CM");
                        editKilometers.setText(String.valueOf(Kilometers) + " KM");
                        editFeet.setText(String.valueOf(Feet) + " FT");
                        editYards.setText(String.valueOf(Yards) + " YD");
                        editMiles.setText(String.valueOf(Miles) + " MILE");
                    }
                });
                // After the switch no other state changes. The selection itself converts nothing
                // until the convert button is clicked.
                break;
        }
    }
}
