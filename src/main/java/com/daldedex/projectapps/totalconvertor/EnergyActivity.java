/*
 * Converts an energy amount from one of four units into joules, kilojoules, megajoules and
 * gigajoules. Selecting a unit in the spinner installs a matching click listener on the convert
 * button. A click parses the typed text, keeps the input and the four results in shared double
 * fields, and shows each result with its unit suffix. Two other buttons start the main menu and
 * the notepad activities.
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
 * Registered as the spinner's selection listener in onCreate, so unit choices reach
 * onItemSelected.
 */
public class EnergyActivity extends ActionBarActivity implements AdapterView.OnItemSelectedListener {

    /**
     * Entry order is what onItemSelected matches: 0 Joule, 1 Kilojoule, 2 Megajoule, 3 Gigajoule.
     */
    String[] Energy = {"Joule", "Kilojoule", "Megajoule", "Gigajoule"};
    EditText editorField;
    TextView Editjoule, EditGigajoule, EditMegajoule, EditKilojoule;
    Spinner spinner;

    /**
     * Shared by the convert listeners; every successful click overwrites the input and all four
     * results, and a failed parse leaves them as they were.
     */
    double Editorfield, Joule, Kilojoule, Megajoule, Gigajoule;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_energy);

        // look up the input field and the result fields once so every listener can use them
        editorField =  (EditText)findViewById(R.id.editorField);
        // The result views are mapped as editField1 gigajoules, editField2 kilojoules, editField3
        // megajoules and editField4 joules, so layout order and unit order differ.
        Editjoule = (TextView)findViewById(R.id.editField4);
        EditGigajoule = (TextView)findViewById(R.id.editField1);
        EditMegajoule = (TextView)findViewById(R.id.editField3);
        EditKilojoule = (TextView)findViewById(R.id.editField2);

        // goes back to the list of conversions
        Button buttonUnits = (Button)findViewById(R.id.buttonUnits);
        buttonUnits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EnergyActivity.this, MainMenuActivity.class);
                startActivity(intent);
            }
        });


        // opens the notepad
        Button buttonNotes = (Button)findViewById(R.id.buttonNotes);
        buttonNotes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EnergyActivity.this, Notepadv3.class);
                startActivity(intent);
            }
        });

        // Initializing an ArrayAdapter
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, Energy);
        // The adapter must be attached before the listener, because selection callbacks report
        // positions in this list.
        spinner = (Spinner)findViewById(R.id.spinner);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(this);

        Button buttonConvert = (Button)findViewById(R.id.buttonConvert);
        // placeholder; the real listener is set when a spinner item is selected
        buttonConvert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {



            }
        });


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_energy, menu);
        return true;
    }

    /**
     * action_settings is consumed and does nothing; other items fall through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position argument is ignored in favour of the spinner's own selection, which is the
        // same value for this single spinner.
        int position1 = spinner.getSelectedItemPosition();
        // the selected unit decides which conversion the convert button performs
        if(position1 == 0){
            // Replacing the click listener drops the previous unit's conversion, so a press always
            // uses the latest selection.
            Button buttonConvert = (Button)findViewById(R.id.buttonConvert);

            buttonConvert.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Empty or non-numeric input throws NumberFormatException, and the click then
                    // changes nothing.
                    try {
                        Editorfield = Double.valueOf(editorField.getText().toString());
                    } catch (NumberFormatException e) {
                        return;
                    }

                    // From joules, each step up divides by 1000, and the gigajoule factor is
                    // written as 0.000001 times 0.001. For 5000 J this gives about 5.0 kJ, about
                    // 0.005 MJ and about 5.0E-6 GJ in scientific notation.
                    Joule = Editorfield;
                    Kilojoule = Editorfield * 0.001;
                    Megajoule = Editorfield * 0.000001;
                    Gigajoule =Editorfield * 0.000001 * 0.001 ;

                    // The views are set in J, MJ, kJ, GJ order; the order has no effect because
                    // each view gets its own value.
                    Editjoule.setText(String.valueOf(Joule) + " J");
                    EditMegajoule.setText(String.valueOf(Megajoule) + " MJ");
                    EditKilojoule.setText(String.valueOf(Kilojoule) + " kJ");
                    EditGigajoule.setText(String.valueOf(Gigajoule) + " GJ");
                }
            });
        }

        if(position1 == 1){
            Button buttonConvert = (Button)findViewById(R.id.buttonConvert);

            buttonConvert.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Editorfield = Double.valueOf(editorField.getText().toString());
                    } catch (NumberFormatException e) {
                        return;
                    }

                    // From kilojoules; 2 kJ gives 2000.0 J, about 0.002 MJ and about 2.0E-6 GJ.
                    Joule = Editorfield * 1000.0;
                    Kilojoule = Editorfield;
                    Megajoule = Editorfield * 0.001;
                    Gigajoule =Editorfield * 0.000001;

                    Editjoule.setText(String.valueOf(Joule) + " J");
                    EditMegajoule.setText(String.valueOf(Megajoule) + " MJ");
                    EditKilojoule.setText(String.valueOf(Kilojoule) + " kJ");
                    EditGigajoule.setText(String.valueOf(Gigajoule) + " GJ");
                }
            });
        }

        if(position1 == 2){
            Button buttonConvert = (Button)findViewById(R.id.buttonConvert);

            buttonConvert.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Editorfield = Double.valueOf(editorField.getText().toString());
                    } catch (NumberFormatException e) {
                        return;
                    }

                    // From megajoules; 1 MJ gives 1000000.0 J, 1000.0 kJ and about 0.001 GJ.
                    Joule = Editorfield * 1000000.0;
                    Kilojoule = Editorfield * 1000.0;
                    Megajoule = Editorfield;
                    Gigajoule =Editorfield * 0.001;

                    Editjoule.setText(String.valueOf(Joule) + " J");
                    EditMegajoule.setText(String.valueOf(Megajoule) + " MJ");
                    EditKilojoule.setText(String.valueOf(Kilojoule) + " kJ");
                    EditGigajoule.setText(String.valueOf(Gigajoule) + " GJ");
                }
            });
        }

        if(position1 == 3){
            Button buttonConvert = (Button)findViewById(R.id.buttonConvert);

            buttonConvert.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Editorfield = Double.valueOf(editorField.getText().toString());
                    } catch (NumberFormatException e) {
                        return;
                    }

                    // From gigajoules; 1 GJ gives 1.0E9 J, because String.valueOf uses scientific
                    // notation from 10 million upward, along with 1000000.0 kJ and 1000.0 MJ.
                    Joule = Editorfield * 1000000000.0;
                    Kilojoule = Editorfield * 1000000.0;
                    Megajoule = Editorfield * 1000.0;
                    Gigajoule =Editorfield;

                    Editjoule.setText(String.valueOf(Joule) + " J");
                    EditMegajoule.setText(String.valueOf(Megajoule) + " MJ");
                    EditKilojoule.setText(String.valueOf(Kilojoule) + " kJ");
                    EditGigajoule.setText(String.valueOf(Gigajoule) + " GJ");
                }
            });
        }

    }

    /**
     * Empty on purpose, so the convert button keeps the listener from the last selection.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
