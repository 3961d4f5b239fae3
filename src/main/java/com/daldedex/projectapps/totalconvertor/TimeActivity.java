/*
 * Converts a number typed into one field from a time unit picked in a spinner into all seven units
 * at once, and shows each result with a unit suffix. Picking an item makes onItemSelected install
 * a new click listener on the convert button whose factors convert from that unit, so conversion
 * depends on a selection having been reported first. Each listener parses the input into the
 * shared double fields, computes the seven values and writes them to the output TextViews. Two
 * other buttons only start MainMenuActivity and Notepadv3.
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

public class TimeActivity extends ActionBarActivity implements
		AdapterView.OnItemSelectedListener {
	/**
	 * Spinner entries; an item's index is the case number in onItemSelected, so reordering this
	 * array changes which conversion each label runs.
	 */
	String[] Time = { "Milliseconds", "Seconds", "Minutes", "Hours", "Days",
			"Weeks", "Years" };

	/**
	 * Input view, distinct from the double Editorfield below, which holds its parsed value.
	 */
	EditText editorField;
	TextView editMilliseconds;
	TextView editSeconds;
	TextView editMinutes;
	TextView editHours;
	TextView editDays;
	TextView editYears;
	TextView editWeeks;
	/**
	 * Last parsed input and the seven last computed results; every convert listener overwrites all
	 * of them before displaying them, so they carry nothing between clicks.
	 */
	double Editorfield;
	double Milliseconds;
	double Seconds;
	double Minutes;
	double Hours;
	double Days;
	double Weeks;
	double Years;
	Spinner spinner;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_time);
		
		editorField = (EditText)findViewById(R.id.editorField);
		
		// The output views are bound to editField1 through editField7 in unit order, Milliseconds
		// first and Years last, though they are assigned here out of that order.
		editWeeks=(TextView)findViewById(R.id.editField6);
		editHours=(TextView)findViewById(R.id.editField4);
		editMilliseconds=(TextView)findViewById(R.id.editField1);
		editMinutes=(TextView)findViewById(R.id.editField3);
		editSeconds=(TextView)findViewById(R.id.editField2);
		editDays=(TextView)findViewById(R.id.editField5);
		editYears=(TextView)findViewById(R.id.editField7);
		
		// The navigation buttons start a new activity with an intent that carries no extras, and
		// this activity is not finished.
		final Button buttonUnits = (Button) findViewById(R.id.buttonUnits);

		buttonUnits.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				Intent intent = new Intent(TimeActivity.this,
						MainMenuActivity.class);
				startActivity(intent);
			}

		});
		final Button buttonNotes = (Button) findViewById(R.id.buttonNotes);

		buttonNotes.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				Intent intent = new Intent(TimeActivity.this,
						Notepadv3.class);
				startActivity(intent);
			}

		});
		// Uses the platform's simple spinner item layout to show the Time labels.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, Time);
		spinner = (Spinner) findViewById(R.id.spinner);
		spinner.setAdapter(adapter);
		// The activity itself is the listener, so selections go to onItemSelected.
		spinner.setOnItemSelectedListener(this);

		// Until a spinner selection arrives, the convert button keeps this empty listener, so
		// clicking it does nothing.
		final Button buttonConvert = (Button) findViewById(R.id.buttonConvert);
		buttonConvert.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Replaced once a unit is selected in the spinner
			}
		});

	}

	/**
	 * Returning true lets the inflated menu be shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_time, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		int id = item.getItemId();
		// The settings item is consumed but triggers no action.
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Runs on each selection and swaps the convert button's listener; a view holds one click
	 * listener, so the new one replaces the previous unit's. Nothing is converted here, and
	 * results appear only when the button is next clicked.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// Reads the index from the spinner field rather than the position parameter, so it relies
		// on onCreate having assigned spinner.
		int position1 = spinner.getSelectedItemPosition();
		switch (position1) {
		
		case 0: {
					final Button buttonConvert = (Button) findViewById(R.id.buttonConvert);
					buttonConvert.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View arg0) 
							{
							
							
							// Double.valueOf throws NumberFormatException on empty or non-numeric
							// text, and the click then changes nothing. Every case parses the input
							// this same way.
							try {
								Editorfield=Double.valueOf(editorField.getText().toString());
							} catch (NumberFormatException e) {
								return;
							}
							
							// From milliseconds, the later units chain factors: 0.0000166666 is
							// roughly 1/60000 to reach minutes, and the minute-based factor
							// follows. For 60000 ms, Seconds is 60 and Minutes is
							// 60000*0.0000166666 = 0.999996, so results carry the rounding of
							// these truncated decimals.
							Milliseconds= Editorfield;
							Seconds=Editorfield*0.001;
							Minutes=Editorfield*0.0000166666;
							Hours=Editorfield*0.0000166666*0.0166666;
							Days=Editorfield*0.0000166666*0.000694444;
							Weeks=Editorfield*0.0000166666*0.0000992063;
							Years=Editorfield*0.0000166666*0.00000190258;
							
							
							
							
							
							// Each result is printed in Double's default string form plus a unit
							// suffix, which switches to exponent notation for very small or very
							// large values, such as 1 ms expressed in years.
							editWeeks.setText(String.valueOf(Weeks) + " WEEK");
							editHours.setText(String.valueOf(Hours) + " HOUR");
							editMilliseconds.setText(String.valueOf(Milliseconds) + " MS");
							editMinutes.setText(String.valueOf(Minutes) + " MIN");
							editSeconds.setText(String.valueOf(Seconds) + " SEC");
							editDays.setText(String.valueOf(Days) + " DAY");
							editYears.setText(String.valueOf(Years) + " YEAR");
							
							}
					});
				}
				break;
		case 1: {
					final Button buttonConvert = (Button) findViewById(R.id.buttonConvert);
					buttonConvert.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View arg0) 
							{
							try {
								Editorfield= Double.valueOf(editorField.getText().toString());
							} catch (NumberFormatException e) {
								return;
							}
							
							// Seconds factors: 0.0166666 is about 1/60, 0.000277777 about 1/3600,
							// 0.000011574 about 1/86400 and 0.00000165343 about 1/604800.
							Milliseconds= Editorfield*1000;
							Seconds=Editorfield;
							Minutes=Editorfield*0.0166666;
							Hours=Editorfield*0.000277777;
							Days=Editorfield*0.000011574;
							Weeks=Editorfield*0.00000165343;
							// Years chains seconds to minutes and then applies the
							// minutes-to-years factor used in case 2.
							Years=Editorfield*0.0166666*0.00000190258;
							
							
							editWeeks.setText(String.valueOf(Weeks) + " WEEK");
							editHours.setText(String.valueOf(Hours) + " HOUR");
							editMilliseconds.setText(String.valueOf(Milliseconds) + " MS");
							editMinutes.setText(String.valueOf(Minutes) + " MIN");
							editSeconds.setText(String.valueOf(Seconds) + " SEC");
							editDays.setText(String.valueOf(Days) + " DAY");
							editYears.setText(String.valueOf(Years) + " YEAR");
							
							}
					});
				}
				break;
				
		case 2:{
					final Button buttonConvert = (Button) findViewById(R.id.buttonConvert);
					buttonConvert.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View arg0) 
							{
							try {
								Editorfield=Double.valueOf(editorField.getText().toString());
							} catch (NumberFormatException e) {
								return;
							}
							
							Milliseconds= Editorfield*60000;
							Seconds=Editorfield*60;
							Minutes=Editorfield;
							// Minute factors: 0.0166666 is about 1/60, 0.000694444 about 1/1440,
							// 0.0000992063 about 1/10080 and 0.00000190258 about 1/525600, the
							// minutes in a 365-day year.
							Hours=Editorfield*0.0166666;
							Days=Editorfield*0.000694444;
							Weeks=Editorfield*0.0000992063;
							Years=Editorfield*0.00000190258;
							
							editWeeks.setText(String.valueOf(Weeks) + " WEEK");
							editHours.setText(String.valueOf(Hours) + " HOUR");
							editMilliseconds.setText(String.valueOf(Milliseconds) + " MS");
							editMinutes.setText(String.valueOf(Minutes) + " MIN");
							editSeconds.setText(String.valueOf(Seconds) + " SEC");
							editDays.setText(String.valueOf(Days) + " DAY");
							editYears.setText(String.valueOf(Years) + " YEAR");
							}
					});
			}
				break;
		case 3: {
					final Button buttonConvert = (Button) findViewById(R.id.buttonConvert);
					buttonConvert.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View arg0) 
							{
							try {
								Editorfield= Double.valueOf(editorField.getText().toString());
							} catch (NumberFormatException e) {
								return;
							}
							
							Milliseconds= Editorfield*3600000;
							Seconds=Editorfield*3600;
							Minutes=Editorfield*60;
							Hours=Editorfield;
							// Hour factors: 0.0416666 is about 1/24, 0.00595238 about 1/168 and
							// 0.000114155 about 1/8760; for 48 hours, Days is 48*0.0416666 =
							// 1.9999968.
							Days=Editorfield*0.0416666;
							Weeks=Editorfield*0.00595238;
							Years=Editorfield*0.000114155;
							
							
							editWeeks.setText(String.valueOf(Weeks) + " WEEK");
							editHours.setText(String.valueOf(Hours) + " HOUR");
							editMilliseconds.setText(String.valueOf(Milliseconds) + " MS");
							editMinutes.setText(String.valueOf(Minutes) + " MIN");
							editSeconds.setText(String.valueOf(Seconds) + " SEC");
							editDays.setText(String.valueOf(Days) + " DAY");
							editYears.setText(String.valueOf(Years) + " YEAR");
							
							}
					});
				}
				break;
		case 4:{
					final Button buttonConvert = (Button) findViewById(R.id.buttonConvert);
					buttonConvert.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View arg0) 
							{
							try {
								Editorfield= Double.valueOf(editorField.getText().toString());
							} catch (NumberFormatException e) {
								return;
							}
							
							// Editorfield is a double, so the int literal is widened and the
							// product is computed in double arithmetic.
							Milliseconds= Editorfield*86400000;
							Seconds=Editorfield*86400;
							Minutes=Editorfield*1440;
							Hours=Editorfield*24;
							Days=Editorfield;
							// 0.142857 is about 1/7 and 0.00273972 about 1/365; 7 days gives Weeks
							// 0.999999.
							Weeks=Editorfield*0.142857;
							Years=Editorfield*0.00273972;
							
							
							editWeeks.setText(String.valueOf(Weeks) + " WEEK");
							editHours.setText(String.valueOf(Hours) + " HOUR");
							editMilliseconds.setText(String.valueOf(Milliseconds) + " MS");
							editMinutes.setText(String.valueOf(Minutes) + " MIN");
							editSeconds.setText(String.valueOf(Seconds) + " SEC");
							editDays.setText(String.valueOf(Days) + " DAY");
							editYears.setText(String.valueOf(Years) + " YEAR");
							
							}
					});
				}
				break;
		case 5:{
					final Button buttonConvert = (Button) findViewById(R.id.buttonConvert);
					buttonConvert.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View arg0) 
							{
							try {
								Editorfield= Double.valueOf(editorField.getText().toString());
							} catch (NumberFormatException e) {
								return;
							}
							
							// 604800000 still fits in an int literal, and the multiplication
							// itself happens in double.
							Milliseconds= Editorfield*604800000;
							Seconds=Editorfield*604800;
							Minutes=Editorfield*10080;
							Hours=Editorfield*168;
							Days=Editorfield*7;
							Weeks=Editorfield;
							// 0.019178 is about 7/365, a week as a fraction of a 365-day year.
							Years=Editorfield*0.019178;
							
							
							
							
							editWeeks.setText(String.valueOf(Weeks) + " WEEK");
							editHours.setText(String.valueOf(Hours) + " HOUR");
							editMilliseconds.setText(String.valueOf(Milliseconds) + " MS");
							editMinutes.setText(String.valueOf(Minutes) + " MIN");
							editSeconds.setText(String.valueOf(Seconds) + " SEC");
							editDays.setText(String.valueOf(Days) + " DAY");
							editYears.setText(String.valueOf(Years) + " YEAR");
							}
					});
				}
				break;
		case 6: {
					final Button buttonConvert = (Button) findViewById(R.id.buttonConvert);
					buttonConvert.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View arg0) 
							{
							try {
								Editorfield= Double.valueOf(editorField.getText().toString());
							} catch (NumberFormatException e) {
								return;
							}
							// Evaluated left to right, so Editorfield*31536000 is already a double
							// before the *1000; for 1 year this gives 3.1536E10, a value too large
							// for an int.
							Milliseconds= Editorfield*31536000*1000;
							Seconds=Editorfield*31536000;
							Minutes=Editorfield*525600;
							Hours=Editorfield*8760;
							Days=Editorfield*365;
							// 52.142857 is 365/7, matching the 7-day week and 365-day year used in
							// the other cases.
							Weeks=Editorfield*52.142857;
							Years=Editorfield;
							
							
							
							
							editWeeks.setText(String.valueOf(Weeks) + " WEEK");
							editHours.setText(String.valueOf(Hours) + " HOUR");
							editMilliseconds.setText(String.valueOf(Milliseconds) + " MS");
							editMinutes.setText(String.valueOf(Minutes) + " MIN");
							editSeconds.setText(String.valueOf(Seconds) + " SEC");
							editDays.setText(String.valueOf(Days) + " DAY");
							editYears.setText(String.valueOf(Years) + " YEAR");
							}
					});
				}
				break;
		
		}// End Switch
		
	} // End OnItemSelected

	/**
	 * Leaves whichever listener was last installed on the convert button in place.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}

}
