/*
 * Converts a force value between seven decimal multiples of the newton on one screen. The user
 * picks the unit of the typed value in a spinner, and each selection swaps in a new click listener
 * on the convert button that carries the scale factors for that unit. On click, that listener
 * parses the text field into a shared double, multiplies it into one field per unit, and writes
 * all seven results with unit suffixes into the result views. Two other buttons start other
 * screens, and the options menu is inflated from a menu resource.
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
 * Registers itself as the spinner's selection listener, so the chosen unit decides which
 * conversion the convert button runs.
 */
public class ForceActivity extends ActionBarActivity implements AdapterView.OnItemSelectedListener {

    /**
     * Spinner labels; their order fixes the positions 0 to 6 that onItemSelected switches on, so
     * reordering or inserting an entry would pair labels with the wrong factors.
     */
    String[] Force = { "Millinewton", "Decinewton", "Newton", "Decanewton", "Hectonewton", "Kilnewton","Meganewton" };
    /**
     * Results of the last conversion, one per unit, overwritten together on each successful click
     * and only read back to fill the result views.
     */
    double Millinewton, Decinewton, Newton, Decanewton, Hectonewton, Kilnewton, Meganewton;
    /**
     * Last parsed input, shared by every conversion listener; it keeps its old value when parsing
     * fails, because the listener returns before using it.
     */
    double Editorfield;
    /**
     * Result views; editField1 to editField7 follow the Force array order (Millinewton first,
     * Meganewton last), not the order declared here.
     */
    TextView EditKilnewton, EditDecanewton, EditMillinewton, EditNewton, EditDecinewton, EditHectonewton, EditMeganewton;
    EditText editorField;
    Spinner spinner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_force);

        // All views are looked up once here, so the listeners created later can use these fields
        // without searching the layout again.
        editorField = (EditText) findViewById(R.id.editorField);
        EditKilnewton = (TextView) findViewById(R.id.editField6);
        EditDecanewton = (TextView) findViewById(R.id.editField4);
        EditMillinewton = (TextView) findViewById(R.id.editField1);
        EditNewton = (TextView) findViewById(R.id.editField3);
        EditDecinewton = (TextView) findViewById(R.id.editField2);
        EditHectonewton = (TextView) findViewById(R.id.editField5);
        EditMeganewton = (TextView) findViewById(R.id.editField7);

        // Each click starts a new main-menu screen on top of this one; this activity is not
        // finished.
        Button buttonUnits = (Button) findViewById(R.id.buttonUnits);
        buttonUnits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ForceActivity.this, MainMenuActivity.class);
                startActivity(intent);
            }
        });

        // Opens the notes screen the same way, leaving this activity on the back stack.
        Button buttonNotes = (Button) findViewById(R.id.buttonNotes);
        buttonNotes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ForceActivity.this, Notepadv3.class);
                startActivity(intent);
            }
        });

        // The adapter shows the Force labels as plain spinner items, so the selected position
        // indexes straight into that array.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, Force);
        spinner = (Spinner) findViewById(R.id.spinner);
        spinner.setAdapter(adapter);
        // From here on, every selection change calls onItemSelected, which replaces the convert
        // button's listener.
        spinner.setOnItemSelectedListener(this);

        // Placeholder listener; the real one is set when a unit is selected
        Button buttonConvert = (Button) findViewById(R.id.buttonConvert);
        buttonConvert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
            }
        });

    }

    /**
     * Returning true makes the inflated menu visible.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_force, menu);
        return true;
    }

    /**
     * Only the settings item is handled here, and it is consumed without any action; any other
     * item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs on each spinner selection and installs the listener for the new unit. A button holds
     * one click listener, so each call replaces the previous one and only the latest selection's
     * factors are used.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Reads the position from the spinner itself rather than the position argument; both refer
        // to the same spinner here.
        int position1 = spinner.getSelectedItemPosition();
        // A position outside 0 to 6 matches no case, and the previous listener stays in place.
        switch (position1) {

            // Input in millinewtons: every other unit is bigger, so each factor is a negative
            // power of ten, for example 2500 mN gives 2.5 N and 0.0025 kN.
            case 0:

                Button buttonConvert=(Button)findViewById(R.id.buttonConvert);
                buttonConvert.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                        // The input must parse as a double; on blank or non-numeric text the click
                        // changes nothing. A leading sign and exponent forms such as 2e3 are
                        // accepted.
                        try {
                            Editorfield  = Double.valueOf(editorField.getText().toString());
                        } catch (NumberFormatException e) {
                            return;
                        }
                        // All seven fields are written before any view is updated, so the views
                        // always show results from one input.
                        Millinewton =   Editorfield;
                        Decinewton =    Editorfield*0.01;
                        Newton =        Editorfield*0.001;
                        Decanewton =    Editorfield*0.0001;
                        Hectonewton =   Editorfield*0.00001;
                        Kilnewton =     Editorfield*0.000001;
                        // Two factors combine to 1e-9, the step from milli to mega.
                        Meganewton =    Editorfield*0.000001*0.001;

                        // String.valueOf switches to E notation for magnitudes below 0.001 or at
                        // least 1e7, so small results read like 1.0E-6 kN rather than as plain
                        // decimals.
                        EditKilnewton.setText(String.valueOf(Kilnewton)+" kN");
                        EditDecanewton.setText(String.valueOf(Decanewton) + " daN");
                        EditMillinewton.setText(String.valueOf(Millinewton) + " mN");
                        EditNewton.setText(String.valueOf(Newton) + " N");
                        EditDecinewton.setText(String.valueOf(Decinewton) + " dN");
                        EditHectonewton.setText(String.valueOf(Hectonewton) + " hN ");
                        EditMeganewton.setText(String.valueOf(Meganewton) + " MN");

                    }

                });

                break;

            // Input in decinewtons: 1 dN is 100 mN, 0.1 N and 1e-7 MN.
            case 1:

                Button buttonConvert2=(Button)findViewById(R.id.buttonConvert);
                buttonConvert2.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                        try {
                            Editorfield  = Double.valueOf(editorField.getText().toString());
                        } catch (NumberFormatException e) {
                            return;
                        }
                        // Decimal factors such as 0.1 are not exact in binary, so 3 dN shows as
                        // 0.30000000000000004 N rather than 0.3 N.
                        Millinewton =   Editorfield*100;
                        Decinewton =    Editorfield;
                        Newton =        Editorfield*0.1;
                        Decanewton =    Editorfield*0.01;
                        Hectonewton =   Editorfield*0.001;
                        Kilnewton =     Editorfield*0.0001;
                        // 1e-4 times 1e-3 yields the 1e-7 dN-to-MN step. For an input of 1,
                        // Kilnewton is 1.0E-4 and is printed in E notation.
                        Meganewton =    Editorfield*0.0001*0.001;

                        EditKilnewton.setText(String.valueOf(Kilnewton)+" kN");
                        EditDecanewton.setText(String.valueOf(Decanewton) + " daN");
                        EditMillinewton.setText(String.valueOf(Millinewton) + " mN");
                        EditNewton.setText(String.valueOf(Newton) + " N");
                        EditDecinewton.setText(String.valueOf(Decinewton) + " dN");
                        EditHectonewton.setText(String.valueOf(Hectonewton) + " hN ");
                        EditMeganewton.setText(String.valueOf(Meganewton) + " MN");

                    }

                });

                break;

            // Input in newtons: smaller units are scaled up and larger ones down, for example 2500
            // N gives 2500000.0 mN and 0.0025 MN.
            case 2:

                Button buttonConvert3=(Button)findViewById(R.id.buttonConvert);
                buttonConvert3.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                        try {
                            // The same parse rule applies in every case: text such as NaN or
                            // Infinity is accepted by Double.valueOf and flows into all seven
                            // results.
                            Editorfield  = Double.valueOf(editorField.getText().toString());
                        } catch (NumberFormatException e) {
                            return;
                        }
                        Millinewton =   Editorfield*1000;
                        Decinewton =    Editorfield*10;
                        Newton =        Editorfield;
                        Decanewton =    Editorfield*0.1;
                        Hectonewton =   Editorfield*0.01;
                        Kilnewton =     Editorfield*0.001;
                        // Mega is 1e6 newtons, hence the single factor 0.000001.
                        Meganewton =    Editorfield*0.000001;

                        EditKilnewton.setText(String.valueOf(Kilnewton)+" kN");
                        EditDecanewton.setText(String.valueOf(Decanewton) + " daN");
                        EditMillinewton.setText(String.valueOf(Millinewton) + " mN");
                        EditNewton.setText(String.valueOf(Newton) + " N");
                        EditDecinewton.setText(String.valueOf(Decinewton) + " dN");
                        EditHectonewton.setText(String.valueOf(Hectonewton) + " hN ");
                        EditMeganewton.setText(String.valueOf(Meganewton) + " MN");

                    }

                });

                break;

            // Input in decanewtons: 1 daN is 10 N, 0.1 hN and 1e-5 MN.
            case 3:

                Button buttonConvert4=(Button)findViewById(R.id.buttonConvert);
                buttonConvert4.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                        try {
                            Editorfield  = Double.valueOf(editorField.getText().toString());
                        } catch (NumberFormatException e) {
                            return;
                        }
                        Millinewton =   Editorfield*10000;
                        Decinewton =    Editorfield*100;
                        Newton =        Editorfield*10;
                        Decanewton =    Editorfield;
                        Hectonewton =   Editorfield*0.1;
                        Kilnewton =     Editorfield*0.01;
                        // Ten newtons per daN against 1e6 newtons per MN leaves the factor 1e-5.
                        Meganewton =    Editorfield*0.00001;

                        EditKilnewton.setText(String.valueOf(Kilnewton) + " kN");
                        EditDecanewton.setText(String.valueOf(Decanewton) + " daN");
                        EditMillinewton.setText(String.valueOf(Millinewton) + " mN");
                        EditNewton.setText(String.valueOf(Newton) + " N");
                        EditDecinewton.setText(String.valueOf(Decinewton) + " dN");
                        EditHectonewton.setText(String.valueOf(Hectonewton) + " hN ");
                        EditMeganewton.setText(String.valueOf(Meganewton) + " MN");

                    }

                });

                break;

            // Input in hectonewtons: 1 hN is 100 N, 0.1 kN and 1e-4 MN.
            case 4:

                Button buttonConvert5=(Button)findViewById(R.id.buttonConvert);
                buttonConvert5.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                        try {
                            Editorfield  = Double.valueOf(editorField.getText().toString());
                        } catch (NumberFormatException e) {
                            return;
                        }
                        // 1 hN is 100 N, and each newton is 1000 mN, so the factor is 100000.
                        Millinewton =   Editorfield*100000;
                        Decinewton =    Editorfield*1000;
                        Newton =        Editorfield*100;
                        Decanewton =    Editorfield*10;
                        Hectonewton =   Editorfield;
                        Kilnewton =     Editorfield*0.1;
                        Meganewton =    Editorfield*0.0001;

                        EditKilnewton.setText(String.valueOf(Kilnewton) + " kN");
                        EditDecanewton.setText(String.valueOf(Decanewton) + " daN");
                        EditMillinewton.setText(String.valueOf(Millinewton) + " mN");
                        EditNewton.setText(String.valueOf(Newton) + " N");
                        EditDecinewton.setText(String.valueOf(Decinewton) + " dN");
                        EditHectonewton.setText(String.valueOf(Hectonewton) + " hN ");
                        EditMeganewton.setText(String.valueOf(Meganewton) + " MN");

                    }

                });

                break;

            // Input in kilonewtons, using the Kilnewton label: 1 kN is 1000 N and 0.001 MN.
            case 5:

                Button buttonConvert6=(Button)findViewById(R.id.buttonConvert);
                buttonConvert6.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                        try {
                            Editorfield  = Double.valueOf(editorField.getText().toString());
                        } catch (NumberFormatException e) {
                            return;
                        }
                        // 1000 N per kN times 1000 mN per N gives the 1e6 factor.
                        Millinewton =   Editorfield*1000000;
                        Decinewton =    Editorfield*10000;
                        Newton =        Editorfield*1000;
                        Decanewton =    Editorfield*100;
                        Hectonewton =   Editorfield*10;
                        Kilnewton =     Editorfield;
                        Meganewton =    Editorfield*0.001;

                        EditKilnewton.setText(String.valueOf(Kilnewton)+" kN");
                        EditDecanewton.setText(String.valueOf(Decanewton) + " daN");
                        EditMillinewton.setText(String.valueOf(Millinewton) + " mN");
                        EditNewton.setText(String.valueOf(Newton) + " N");
                        EditDecinewton.setText(String.valueOf(Decinewton) + " dN");
                        EditHectonewton.setText(String.valueOf(Hectonewton) + " hN ");
                        EditMeganewton.setText(String.valueOf(Meganewton) + " MN");

                    }

                });

                break;

            // Input in meganewtons: every other unit is smaller, so each factor is a positive
            // power of ten up to 1e9.
            case 6:

                Button buttonConvert7=(Button)findViewById(R.id.buttonConvert);
                buttonConvert7.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                        try {
                            Editorfield  = Double.valueOf(editorField.getText().toString());
                        } catch (NumberFormatException e) {
                            return;
                        }
                        // The int literal 1000000000 is still below the int maximum and is widened
                        // to double for the product, so nothing overflows before the multiply. For
                        // example, 2 MN gives 2.0E9 mN, printed in E notation.
                        Millinewton =   Editorfield*1000000000;
                        Decinewton =    Editorfield*10000000;
                        Newton =        Editorfield*1000000;
                        Decanewton =    Editorfield*100000;
                        Hectonewton =   Editorfield*10000;
                        Kilnewton =     Editorfield*1000;
                        Meganewton =    Editorfield;

                        EditKilnewton.setText(String.valueOf(Kilnewton)+" kN");
                        EditDecanewton.setText(String.valueOf(Decanewton) + " daN");
                        EditMillinewton.setText(String.valueOf(Millinewton) + " mN");
                        EditNewton.setText(String.valueOf(Newton) + " N");
                        EditDecinewton.setText(String.valueOf(Decinewton) + " dN");
                        EditHectonewton.setText(String.valueOf(Hectonewton) + " hN ");
                        EditMeganewton.setText(String.valueOf(Meganewton) + " MN");

                    }

                });

                break;
        }
    }

    /**
     * Nothing needs resetting when the selection clears, because the last installed convert
     * listener stays active.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
