/*
 * Converts a weight typed into one text field into five units and shows each result in its own
 * text view with a unit suffix. The spinner chooses the source unit. Each selection sets a new
 * click listener on the convert button, replacing the earlier one, so a click uses the factors of
 * the last unit chosen. Listeners write into shared double fields before formatting them. Two
 * other buttons start the main menu and notepad activities.
 */
package com.daldedex.projectapps.totalconvertor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

public class WeightActivity extends ActionBarActivity implements
		OnItemSelectedListener {
	Spinner spinner;
	/**
	 * The order of this array fixes spinner positions 0 to 4, which onItemSelected switches on;
	 * reordering it would apply the wrong factors to a unit.
	 */
	String[] Weight = { "Milligram", "Gram", "Kilogram", "Pound", "Stone" };
	EditText editorField;
	TextView editMiligrams, editGrams, editKilograms, editPounds, editStones;
	/**
	 * Shared state written by whichever listener is active: Editorfield holds the parsed input and
	 * the other five hold the latest converted values.
	 */
	double Editorfield, Miligrams, Grams, Kilograms, Pounds, Stones;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_weight);

		// initiate field elements from screen
		editorField = (EditText) findViewById(R.id.editorField);
		// Result views editField1 to editField5 follow the unit order of the array: milligram,
		// gram, kilogram, pound, stone.
		editMiligrams = (TextView) findViewById(R.id.editField1);
		editGrams = (TextView) findViewById(R.id.editField2);
		editKilograms = (TextView) findViewById(R.id.editField3);
		editPounds = (TextView) findViewById(R.id.editField4);
		editStones = (TextView) findViewById(R.id.editField5);

		// Button click handler for back to menu click
		Button buttonUnits = (Button) findViewById(R.id.buttonUnits);
		buttonUnits.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(WeightActivity.this,
						MainMenuActivity.class);
				startActivity(intent);
			}
		});

		// Button click handler for note pad button click
		Button buttonNotes = (Button) findViewById(R.id.buttonNotes);
		buttonNotes.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(WeightActivity.this, Notepadv3.class);
				startActivity(intent);
			}
		});

		// Context array adapter connected to spinner
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, Weight);
		spinner = (Spinner) findViewById(R.id.spinner);
		spinner.setAdapter(adapter); // fill the spinner with the units
		// This registration is what gives the convert button a listener at all, since only
		// onItemSelected sets one.
		spinner.setOnItemSelectedListener(this); // react to unit selection
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_storage, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		int id = item.getItemId();
		// The settings item is consumed without any action; any other item goes to the superclass.
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// Reads the position from the spinner rather than the position parameter; this listener is
		// only registered on that spinner, so both name the same selection.
		int pos = spinner.getSelectedItemPosition();
		// Every case rebinds the convert button; a position outside 0 to 4 matches no case and
		// leaves the current listener in place.
		switch (pos) {
		case 0:
			// Mili gram
			Button buttonConvert = (Button) findViewById(R.id.buttonConvert);
			buttonConvert.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					// Double.valueOf throws NumberFormatException on empty or non-numeric text,
					// and then the click changes nothing.
					try {
						Editorfield = Double.valueOf(editorField.getText()
								.toString());
					} catch (NumberFormatException e) {
						return;
					}

					Miligrams = Editorfield;
					// Example: an input of 2500 milligrams gives 2.5 G and 0.0025 KG.
					Grams = Editorfield * 0.001;
					Kilograms = Editorfield * 0.000001;
					Pounds = Editorfield * 0.00000220462;
					// Stones chain the milligram-to-pound factor with the pound-to-stone factor
					// 0.0714285, so 1000000 milligrams gives 2.20462 pounds and about 0.15747
					// stone.
					Stones = Editorfield * 0.00000220462 * 0.0714285;

					// String.valueOf on a double switches to scientific notation below 0.001 or
					// from 10000000 up, so 1 milligram shows Kilograms as 1.0E-6 KG.
					editMiligrams.setText(String.valueOf(Miligrams) + " MG");
					editGrams.setText(String.valueOf(Grams) + " G");
					editKilograms.setText(String.valueOf(Kilograms) + " KG");
					editPounds.setText(String.valueOf(Pounds) + " P");
					editStones.setText(String.valueOf(Stones) + " STONE");

				}
			});
			break;
		case 1:
			// Gram
			buttonConvert = (Button) findViewById(R.id.buttonConvert);
			buttonConvert.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					try {
						// Same parse guard as the milligram case: blank or non-numeric text leaves
						// the previous results on screen.
						Editorfield = Double.valueOf(editorField.getText()
								.toString());
					} catch (NumberFormatException e) {
						return;
					}

					Miligrams = Editorfield * 1000;
					Grams = Editorfield;
					Kilograms = Editorfield * 0.001;
					Pounds = Editorfield * 0.00220462;
					// Per-gram stone factor, so 1000 grams gives 0.157473, the same as the
					// kilogram case for 1 kilogram.
					Stones = Editorfield * 0.000157473;

					editMiligrams.setText(String.valueOf(Miligrams) + " MG");
					editGrams.setText(String.valueOf(Grams) + " G");
					editKilograms.setText(String.valueOf(Kilograms) + " KG");
					editPounds.setText(String.valueOf(Pounds) + " P");
					editStones.setText(String.valueOf(Stones) + " STONE");

				}
			});
			break;
		case 2:
			// Kilogram
			buttonConvert = (Button) findViewById(R.id.buttonConvert);
			buttonConvert.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					try {
						Editorfield = Double.valueOf(editorField.getText()
								.toString());
					} catch (NumberFormatException e) {
						return;
					}

					Miligrams = Editorfield * 1000000;
					Grams = Editorfield * 1000;
					Kilograms = Editorfield;
					// Example: 10 kilograms gives 22.04622 P and 1.57473 STONE.
					Pounds = Editorfield * 2.204622;
					Stones = Editorfield * 0.157473;

					editMiligrams.setText(String.valueOf(Miligrams) + " MG");
					editGrams.setText(String.valueOf(Grams) + " G");
					editKilograms.setText(String.valueOf(Kilograms) + " KG");
					editPounds.setText(String.valueOf(Pounds) + " P");
					editStones.setText(String.valueOf(Stones) + " STONE");

				}
			});
			break;
		case 3:
			// pounds
			buttonConvert = (Button) findViewById(R.id.buttonConvert);
			buttonConvert.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					try {
						Editorfield = Double.valueOf(editorField.getText()
								.toString());
					} catch (NumberFormatException e) {
						return;
					}

					// Example: 2 pounds gives 907184.86 MG and 907.18486 G, while the shorter
					// kilogram factor gives 0.907184 KG.
					Miligrams = Editorfield * 453592.43;
					Grams = Editorfield * 453.59243;
					Kilograms = Editorfield * 0.453592;
					Pounds = Editorfield;
					// With this factor 14 pounds shows as 0.999999 STONE.
					Stones = Editorfield * 0.0714285;

					editMiligrams.setText(String.valueOf(Miligrams) + " MG");
					editGrams.setText(String.valueOf(Grams) + " G");
					editKilograms.setText(String.valueOf(Kilograms) + " KG");
					editPounds.setText(String.valueOf(Pounds) + " P");
					editStones.setText(String.valueOf(Stones) + " STONE");

				}
			});
			break;
		case 4:
			// stone
			buttonConvert = (Button) findViewById(R.id.buttonConvert);
			buttonConvert.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					try {
						Editorfield = Double.valueOf(editorField.getText()
								.toString());
					} catch (NumberFormatException e) {
						return;
					}

					Miligrams = Editorfield * 6350293.18;
					Grams = Editorfield * 6350.29318;
					Kilograms = Editorfield * 6.350293;
					// One stone shows as 13.999998 P with this factor.
					Pounds = Editorfield * 13.999998;
					Stones = Editorfield;

					editMiligrams.setText(String.valueOf(Miligrams) + " MG");
					editGrams.setText(String.valueOf(Grams) + " G");
					editKilograms.setText(String.valueOf(Kilograms) + " KG");
					editPounds.setText(String.valueOf(Pounds) + " P");
					editStones.setText(String.valueOf(Stones) + " STONE");

				}

			});

			break;
		}
	}

	/**
	 * Left empty: losing the selection keeps the last listener on the convert button.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
