/*
 * Converts a temperature typed into the text field into Kelvin, Fahrenheit and Celsius, reading
 * the input in the scale chosen in the spinner. onCreate wires the menu and notes buttons, fills
 * the spinner from the Temperature labels and finds the input and three output views. Each spinner
 * selection installs a fresh click listener on the convert button, with formulas for that input
 * scale. A click parses the input, stores the three results in the shared double fields and shows
 * each with a K, F or C suffix.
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

public class TemperatureActivity extends ActionBarActivity implements AdapterView.OnItemSelectedListener {

    Spinner spinner;
    EditText editorField;
    TextView editKelvin,editFahrenheit,editCelcius;
    /**
     * The label index is the spinner position handled in onItemSelected: 0 is Kelvin, 1 is
     * Fahrenheit and 2 is Celsius.
     */
    String[] Temperature={"Kelvin","Fahrenheit","Celsius"};
    /**
     * Results of the latest conversion, overwritten together on every successful click.
     */
    double Editorfield,Kelvin,Fahrenheit,Celcius;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temperature);

        Button buttonUnits = (Button) findViewById(R.id.buttonUnits);
        buttonUnits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the main menu screen on top; this activity stays on the back stack.
                Intent TempToMenu = new Intent(TemperatureActivity.this,MainMenuActivity.class);
                startActivity(TempToMenu);
            }
        });
        Button buttonNotes = (Button) findViewById(R.id.buttonNotes);
        buttonNotes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent TempToNotes = new Intent(TemperatureActivity.this,Notepadv3.class);
                startActivity(TempToNotes);
            }
        });

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,Temperature);
        spinner=(Spinner)findViewById(R.id.spinner);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(this);
        editorField = (EditText)findViewById(R.id.editorField);
        // editField1 to editField3 show Kelvin, Fahrenheit and Celsius, in the same order as the
        // labels.
        editKelvin = (TextView)findViewById(R.id.editField1);
        editFahrenheit = (TextView)findViewById(R.id.editField2);
        editCelcius = (TextView)findViewById(R.id.editField3);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_temperature, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // Settings clicks are consumed without any action; other items go to the base class.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        int spinposition = spinner.getSelectedItemPosition();
        switch(spinposition){
            case 0:
               // Each case replaces the convert button's listener, so the last selected scale
               // decides how the next click reads the input.
               Button buttonConvert = (Button)findViewById(R.id.buttonConvert);
                buttonConvert.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Non-numeric or empty input makes Double.valueOf throw
                        // NumberFormatException, and the click changes nothing.
                        try {
                            Editorfield = Double.valueOf(editorField.getText().toString());
                        } catch (NumberFormatException e) {
                            return;
                        }
                        Kelvin = Editorfield;
                        // Editorfield * 9 is evaluated first and is a double, so the division by 5
                        // keeps its fraction; putting 9/5 first would be integer division and give
                        // 1. Example: 300 K gives about 80.33 F and 26.85 C.
                        Fahrenheit = (Editorfield * 9/5) - 459.67;
                        Celcius = Editorfield -273.15;
                        editKelvin.setText(String.valueOf(Kelvin) + " " + "K");
                        editFahrenheit.setText(String.valueOf(Fahrenheit) + " " + "F");
                        editCelcius.setText(String.valueOf(Celcius) + " " + "C");

                    }
                });
                break;
            case 1:
                buttonConvert = (Button)findViewById(R.id.buttonConvert);
                buttonConvert.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            Editorfield = Double.valueOf(editorField.getText().toString());
                        } catch (NumberFormatException e) {
                            return;
                        }
                        // Fahrenheit input: 32 F gives 273.15 K and 0 C, up to double rounding.
                        Kelvin = (Editorfield + 459.67) * 5/9;
                        Fahrenheit = Editorfield;
                        Celcius = (Editorfield - 32) * 5/9;
                        editKelvin.setText(String.valueOf(Kelvin) + " " + "K");
                        editFahrenheit.setText(String.valueOf(Fahrenheit) + " " + "F");
                        editCelcius.setText(String.valueOf(Celcius) + " " + "C");

                    }
                });
                break;
            case 2:
                buttonConvert = (Button)findViewById(R.id.buttonConvert);
                buttonConvert.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            Editorfield = Double.valueOf(editorField.getText().toString());
                        } catch (NumberFormatException e) {
                            return;
                        }
                        // Celsius input: 100 C gives 373.15 K and 212 F.
                        Kelvin = Editorfield + 273.15;
                        Fahrenheit = (Editorfield * 9/5) + 32;
                        Celcius = Editorfield;
                        editKelvin.setText(String.valueOf(Kelvin) + " " + "K");
                        editFahrenheit.setText(String.valueOf(Fahrenheit) + " " + "F");
                        editCelcius.setText(String.valueOf(Celcius) + " " + "C");

                    }
                });
                break;
         }
    }

    /**
     * Nothing happens when the selection is cleared; the last installed convert listener stays in
     * effect.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
