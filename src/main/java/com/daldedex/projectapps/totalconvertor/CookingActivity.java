/*
 * Converts an amount in one cooking volume unit into five units at once. The user picks the source
 * unit in the spinner, types an amount and presses the convert button. Choosing a spinner item
 * installs a click listener whose multipliers match that unit. A click parses the text, stores the
 * amount and every result in shared double fields, and writes each result with a unit suffix into
 * its own text view. Two further buttons start the main menu and the notepad activities.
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
 * The activity is its own spinner listener, so selection changes arrive in onItemSelected below.
 */
public class CookingActivity extends ActionBarActivity implements AdapterView.OnItemSelectedListener {

    /**
     * Spinner entries, where each index is the position onItemSelected tests (0 Teaspoon up to 4
     * Kilolitre). Reordering or inserting names here must be matched by the branches there.
     */
    String[] Cooking = {"Teaspoon", "Tablespoon", "Fluid Ounce", "Litre", "Kilolitre"};
    EditText editorField;
    TextView EditTeaspoon, EditTablespoon, EditFluidOunce, EditLitre, EditKilolitre;
    Spinner spinner;

    /**
     * Shared by every convert listener: Editorfield holds the last parsed input and the other five
     * hold the last results. A successful click overwrites all six.
     */
    double Editorfield, Teaspoon, Tablespoon, FluidOunce, Litre, Kilolitre;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cooking);
        // look up the input field and the result fields once so every listener can use them
        editorField = (EditText)findViewById(R.id.editorField);

        EditTeaspoon = (TextView)findViewById(R.id.editField1);
        EditTablespoon = (TextView)findViewById(R.id.editField2);
        EditFluidOunce = (TextView)findViewById(R.id.editField3);
        EditLitre = (TextView)findViewById(R.id.editField4);
        EditKilolitre = (TextView)findViewById(R.id.editField5);

        // goes back to the list of conversions
        Button buttonUnits = (Button)findViewById(R.id.buttonUnits);
        buttonUnits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CookingActivity.this, MainMenuActivity.class);
                startActivity(intent);
            }
        });


        // opens the notepad
        Button buttonNotes = (Button)findViewById(R.id.buttonNotes);
        buttonNotes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CookingActivity.this, Notepadv3.class);
                startActivity(intent);
            }
        });

        // The adapter order fixes the positions the conversion branches depend on.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, Cooking);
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
        getMenuInflater().inflate(R.menu.menu_cooking, menu);
        return true;
    }

    /**
     * Returning true for action_settings marks the item as handled without doing anything more;
     * any other item goes to the superclass.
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
        // Reads the position from the spinner instead of the position argument; the two agree
        // because this listener is registered only on that spinner.
        int position1 = spinner.getSelectedItemPosition();
        // the selected unit decides which conversion the convert button performs
        if(position1 == 0){
            // setOnClickListener replaces the previous listener, so after each selection the
            // button performs only the current unit's conversion.
            Button buttonConvert = (Button)findViewById(R.id.buttonConvert);

            buttonConvert.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // read the entered amount and convert it to every unit
                    try {
                        // Double.valueOf throws NumberFormatException for empty or non-numeric
                        // text, and the early return leaves the previous results on screen.
                        Editorfield = Double.valueOf(editorField.getText().toString());
                    } catch (NumberFormatException e) {
                        return;
                    }

                    // Factors are per teaspoon; 200 TSP gives about 66.7 TBS, about 33.3 FL.OZ.,
                    // about 1 L and about 0.001 KL.
                    Teaspoon = Editorfield;
                    Tablespoon = Editorfield * 0.333333;
                    FluidOunce = Editorfield * 0.166666;
                    Litre = Editorfield * 0.005;
                    Kilolitre = Editorfield * 0.000005;

                    // String.valueOf on a double switches to scientific notation below 0.001, so
                    // small results can appear in forms like 1.0E-4 KL.
                    EditTeaspoon.setText(String.valueOf(Teaspoon) + " TSP");
                    EditTablespoon.setText(String.valueOf(Tablespoon) + " TBS");
                    EditFluidOunce.setText(String.valueOf(FluidOunce) + " FL.OZ.");
                    EditLitre.setText(String.valueOf(Litre) + " L");
                    EditKilolitre.setText(String.valueOf(Kilolitre) + " KL");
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

                    // From tablespoons; 2 TBS gives 6.0 TSP, 1.0 FL.OZ., roughly 0.03 L and
                    // roughly 3.0E-5 KL, the last printed in scientific notation.
                    Teaspoon = Editorfield * 3.0;
                    Tablespoon = Editorfield;
                    FluidOunce = Editorfield * 0.5;
                    Litre = Editorfield * 0.015;
                    Kilolitre = Editorfield * 0.000015;

                    EditTeaspoon.setText(String.valueOf(Teaspoon) + " TSP");
                    EditTablespoon.setText(String.valueOf(Tablespoon) + " TBS");
                    EditFluidOunce.setText(String.valueOf(FluidOunce) + " FL.OZ.");
                    EditLitre.setText(String.valueOf(Litre) + " L");
                    EditKilolitre.setText(String.valueOf(Kilolitre) + " KL");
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

                    // From fluid ounces; each one is counted as 6 teaspoons, 2 tablespoons and
                    // 0.03 litres.
                    Teaspoon = Editorfield * 6.0;
                    Tablespoon = Editorfield * 2.0;
                    FluidOunce = Editorfield;
                    Litre = Editorfield * 0.03;
                    Kilolitre = Editorfield * 0.00003;

                    EditTeaspoon.setText(String.valueOf(Teaspoon) + " TSP");
                    EditTablespoon.setText(String.valueOf(Tablespoon) + " TBS");
                    EditFluidOunce.setText(String.valueOf(FluidOunce) + " FL.OZ.");
                    EditLitre.setText(String.valueOf(Litre) + " L");
                    EditKilolitre.setText(String.valueOf(Kilolitre) + " KL");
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

                    // From litres; 1 L gives 200.0 TSP, about 66.7 TBS, about 33.3 FL.OZ. and
                    // 0.001 KL.
                    Teaspoon = Editorfield * 200.0;
                    Tablespoon = Editorfield * 66.666666;
                    FluidOunce = Editorfield * 33.333333;
                    Litre = Editorfield;
                    Kilolitre = Editorfield * 0.001;

                    EditTeaspoon.setText(String.valueOf(Teaspoon) + " TSP");
                    EditTablespoon.setText(String.valueOf(Tablespoon) + " TBS");
                    EditFluidOunce.setText(String.valueOf(FluidOunce) + " FL.OZ.");
                    EditLitre.setText(String.valueOf(Litre) + " L");
                    EditKilolitre.setText(String.valueOf(Kilolitre) + " KL");
                }
            });
        }

        if(position1 == 4){
            Button buttonConvert = (Button)findViewById(R.id.buttonConvert);

            buttonConvert.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Editorfield = Double.valueOf(editorField.getText().toString());
                    } catch (NumberFormatException e) {
                        return;
                    }

                    // From kilolitres; each factor is the litre factor times 1000, so 1 KL gives
                    // 200000.0 TSP and 1000.0 L.
                    Teaspoon = Editorfield * 200000.0;
                    Tablespoon = Editorfield * 66666.666666;
                    FluidOunce = Editorfield * 33333.333333;
                    Litre = Editorfield * 1000.0;
                    Kilolitre = Editorfield;

                    EditTeaspoon.setText(String.valueOf(Teaspoon) + " TSP");
                    EditTablespoon.setText(String.valueOf(Tablespoon) + " TBS");
                    EditFluidOunce.setText(String.valueOf(FluidOunce) + " FL.OZ.");
                    EditLitre.setText(String.valueOf(Litre) + " L");
                    EditKilolitre.setText(String.valueOf(Kilolitre) + " KL");
                }
            });
        }
    }

    /**
     * The button keeps whichever listener the last selection installed.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
