/*
 * Converts a storage size typed into the text field into bytes, kilobytes, megabytes, gigabytes,
 * terabytes and petabytes, treating the input as the unit chosen in the spinner and using decimal
 * steps of 1000 between units. onCreate wires the two navigation buttons, fills the spinner from
 * the storage labels and looks up the input and six output views. Each spinner selection installs
 * a new click listener on the convert button, with factors matching the chosen unit. A click
 * parses the input, writes all six results into the shared double fields and shows each with a
 * unit suffix.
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
 * Registered as the spinner's selection listener in onCreate, so the spinner decides which
 * conversion the convert button performs.
 */
public class StorageActivity extends ActionBarActivity implements AdapterView.OnItemSelectedListener {

    Spinner spinner;
    EditText editorField;
    TextView editBytes,editKiloBytes,editMegabytes,editGigabytes,editTerabytes,editPetabytes;
    /**
     * Order matters: the index of each label is the spinner position matched by the switch in
     * onItemSelected, so 0 means the input is in bytes and 5 means petabytes. Inserting or
     * reordering labels must be mirrored in the switch cases.
     */
    String[] storage={"Bytes","Kilobytes","Megabytes","Gigabytes","Terabytes","Petabytes"};

    /**
     * Results of the latest conversion; every click handler overwrites all seven before writing
     * them to the views, and nothing else in this class reads them.
     */
    double Editorfield,
            Bytes,Kilobytes,Megabytes,
            Gigabytes,Terabytes,Petabytes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_storage);

        Button buttonUnits = (Button) findViewById(R.id.buttonUnits);
        buttonUnits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new screen is started on top; this activity is not finished, so going back
                // returns here.
                Intent StorageToMenu = new Intent(StorageActivity.this,MainMenuActivity.class);
                startActivity(StorageToMenu);
            }
        });

        Button buttonNotes = (Button) findViewById(R.id.buttonNotes);
        buttonNotes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent StorageToNotes = new Intent(StorageActivity.this,Notepadv3.class);
                startActivity(StorageToNotes);
            }
        });

        // simple_spinner_item is the platform row layout used to show each storage label in the
        // closed spinner.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,storage);
        spinner=(Spinner)findViewById(R.id.spinner);
        spinner.setAdapter(adapter);
        // Until the spinner reports a selection, onItemSelected has not run and the convert button
        // has no listener from this class.
        spinner.setOnItemSelectedListener(this);
        editorField = (EditText)findViewById(R.id.editorField);
        // editField1 through editField6 receive the outputs from bytes up to petabytes, in the
        // same order as the storage labels.
        editBytes = (TextView)findViewById(R.id.editField1);
        editKiloBytes = (TextView)findViewById(R.id.editField2);
        editMegabytes = (TextView)findViewById(R.id.editField3);
        editGigabytes = (TextView)findViewById(R.id.editField4);
        editTerabytes = (TextView)findViewById(R.id.editField5);
        editPetabytes = (TextView)findViewById(R.id.editField6);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_storage, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed here without any action; other items fall through to
            // the base class.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position is read from the spinner field rather than the position argument; both
        // refer to the one spinner this listener is set on.
        int spinposition = spinner.getSelectedItemPosition();
        switch(spinposition){
            case 0:
                // setOnClickListener replaces any listener from an earlier selection, so only the
                // latest spinner choice decides the factors used on the next click. The input unit
                // is fixed when the selection is made, not read again at click time.
                Button buttonConvert = (Button)findViewById(R.id.buttonConvert);
                buttonConvert.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Text that is not a number, including empty text, makes Double.valueOf
                        // throw NumberFormatException, and the click changes nothing.
                        try {
                            Editorfield = Double.valueOf(editorField.getText().toString());
                        } catch (NumberFormatException e) {
                            return;
                        }
                        Bytes = Editorfield;
                        // Factors step by 1000, not 1024: an input of 2500 bytes gives 2.5 KB,
                        // 0.0025 MB and 2.5E-12 PB, up to double rounding.
                        Kilobytes = Editorfield * 0.001;
                        Megabytes = Editorfield * 0.000001;
                        Gigabytes = (Editorfield * 0.000001) * 0.001;
                        Terabytes = (Editorfield * 0.000001) * 0.000001;
                        Petabytes = (Editorfield * 0.000001) * 0.000001 * 0.001;
                        // String.valueOf on a double switches to scientific notation for very
                        // small or very large magnitudes, so a value such as one millionth appears
                        // as 1.0E-6 followed by the unit.
                        editBytes.setText(String.valueOf(Bytes) + " " + "B");
                        editKiloBytes.setText(String.valueOf(Kilobytes) + " " + "KB");
                        editMegabytes.setText(String.valueOf(Megabytes) + " " + "MB");
                        editGigabytes.setText(String.valueOf(Gigabytes) + " " + "GB");
                        editTerabytes.setText(String.valueOf(Terabytes) + " " + "TB");
                        editPetabytes.setText(String.valueOf(Petabytes) + " " + "PB");

                    }
                });
                break;
            case 1:
                // The variable declared in case 0 is still in scope here because all cases share
                // one switch block; it is only reassigned.
                buttonConvert = (Button)findViewById(R.id.buttonConvert);
                buttonConvert.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            Editorfield = Double.valueOf(editorField.getText().toString());
                        } catch (NumberFormatException e) {
                            return;
                        }
                        // Kilobyte input: 3 KB gives 3000 B, 0.003 MB and 3.0E-6 GB.
                        Bytes = Editorfield * 1000;
                        Kilobytes = Editorfield;
                        Megabytes = Editorfield * 0.001;
                        Gigabytes = Editorfield * 0.000001;
                        Terabytes = (Editorfield * 0.000001) * 0.001;
                        Petabytes = (Editorfield * 0.000001) * 0.000001;
                        editBytes.setText(String.valueOf(Bytes) + " " + "B");
                        editKiloBytes.setText(String.valueOf(Kilobytes) + " " + "KB");
                        editMegabytes.setText(String.valueOf(Megabytes) + " " + "MB");
                        editGigabytes.setText(String.valueOf(Gigabytes) + " " + "GB");
                        editTerabytes.setText(String.valueOf(Terabytes) + " " + "TB");
                        editPetabytes.setText(String.valueOf(Petabytes) + " " + "PB");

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
                        // Megabyte input: 1 MB gives 1000000 B, 1000 KB and 0.001 GB.
                        Bytes = Editorfield * 1000000;
                        Kilobytes = Editorfield * 1000;
                        Megabytes = Editorfield;
                        Gigabytes = Editorfield * 0.001;
                        Terabytes = Editorfield * 0.000001;
                        Petabytes = (Editorfield * 0.000001) * 0.001;
                        editBytes.setText(String.valueOf(Bytes) + " " + "B");
                        editKiloBytes.setText(String.valueOf(Kilobytes) + " " + "KB");
                        editMegabytes.setText(String.valueOf(Megabytes) + " " + "MB");
                        editGigabytes.setText(String.valueOf(Gigabytes) + " " + "GB");
                        editTerabytes.setText(String.valueOf(Terabytes) + " " + "TB");
                        editPetabytes.setText(String.valueOf(Petabytes) + " " + "PB");

                    }
                });                break;
            case 3:
                buttonConvert = (Button)findViewById(R.id.buttonConvert);
                buttonConvert.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            Editorfield = Double.valueOf(editorField.getText().toString());
                        } catch (NumberFormatException e) {
                            return;
                        }
                        // 1000000000 still fits in an int literal, whose maximum is 2147483647,
                        // and the product is a double because Editorfield is a double. For
                        // example, 2 GB gives 2.0E9 B, shown in scientific notation.
                        Bytes = Editorfield * 1000000000;
                        Kilobytes = Editorfield * 1000000;
                        Megabytes = Editorfield * 1000;
                        Gigabytes = Editorfield;
                        Terabytes = Editorfield * 0.001;
                        Petabytes = Editorfield * 0.000001;
                        editBytes.setText(String.valueOf(Bytes) + " " + "B");
                        editKiloBytes.setText(String.valueOf(Kilobytes) + " " + "KB");
                        editMegabytes.setText(String.valueOf(Megabytes) + " " + "MB");
                        editGigabytes.setText(String.valueOf(Gigabytes) + " " + "GB");
                        editTerabytes.setText(String.valueOf(Terabytes) + " " + "TB");
                        editPetabytes.setText(String.valueOf(Petabytes) + " " + "PB");

                    }
                });                break;
            case 4:
                buttonConvert = (Button)findViewById(R.id.buttonConvert);
                buttonConvert.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            Editorfield = Double.valueOf(editorField.getText().toString());
                        } catch (NumberFormatException e) {
                            return;
                        }
                        // Factors of 10^12 and above exceed the int range, so they are written as
                        // double literals ending in .0; an int literal that large would not
                        // compile.
                        Bytes = Editorfield * 1000000000000.0;
                        Kilobytes = Editorfield * 1000000000;
                        Megabytes = Editorfield * 1000000;
                        Gigabytes = Editorfield * 1000;
                        Terabytes = Editorfield;
                        Petabytes = Editorfield * 0.001;
                        editBytes.setText(String.valueOf(Bytes) + " " + "B");
                        editKiloBytes.setText(String.valueOf(Kilobytes) + " " + "KB");
                        editMegabytes.setText(String.valueOf(Megabytes) + " " + "MB");
                        editGigabytes.setText(String.valueOf(Gigabytes) + " " + "GB");
                        editTerabytes.setText(String.valueOf(Terabytes) + " " + "TB");
                        editPetabytes.setText(String.valueOf(Petabytes) + " " + "PB");

                    }
                });
                break;

            case 5:
                buttonConvert = (Button)findViewById(R.id.buttonConvert);
                buttonConvert.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                         try {
                             Editorfield  = Double.valueOf(editorField.getText().toString());
                         } catch (NumberFormatException e) {
                             return;
                         }
                         // Petabyte input: 1 PB gives 1.0E15 B and 1000 TB; the factor of 1 for
                         // petabytes just copies the input.
                         Bytes = Editorfield * 1000000000000000.0;
                         Kilobytes = Editorfield * 1000000000000.0;
                         Megabytes = Editorfield * 1000000000;
                         Gigabytes = Editorfield * 1000000;
                         Terabytes = Editorfield * 1000;
                         Petabytes = Editorfield * 1;
                        editBytes.setText(String.valueOf(Bytes) + " " + "B");
                        editKiloBytes.setText(String.valueOf(Kilobytes) + " " + "KB");
                        editMegabytes.setText(String.valueOf(Megabytes) + " " + "MB");
                        editGigabytes.setText(String.valueOf(Gigabytes) + " " + "GB");
                        editTerabytes.setText(String.valueOf(Terabytes) + " " + "TB");
                        editPetabytes.setText(String.valueOf(Petabytes) + " " + "PB");

                    }
                });
                break;

        }
    }

    /**
     * Nothing happens when the selection is cleared; the convert button keeps the listener from
     * the last selection.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
