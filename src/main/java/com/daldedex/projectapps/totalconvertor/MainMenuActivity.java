package com.daldedex.projectapps.totalconvertor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.Button;

/**
 * The app's start: one button per conversion, each opening its converter screen. The converters'
 * Units buttons come back here.
 */
public class MainMenuActivity extends ActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before openOnClick looks up the buttons; otherwise findViewById
        // returns null and setOnClickListener throws.
        setContentView(R.layout.activity_main_menu);

        // Each id must be a Button in activity_main_menu. The tests read the buttons in layout
        // order, not in the order of these calls.
        openOnClick(R.id.buttonLength, LengthActivity.class);
        openOnClick(R.id.buttonWeight, WeightActivity.class);
        openOnClick(R.id.buttonTemperature, TemperatureActivity.class);
        openOnClick(R.id.buttonTime, TimeActivity.class);
        openOnClick(R.id.buttonStorage, StorageActivity.class);
        openOnClick(R.id.buttonEnergy, EnergyActivity.class);
        openOnClick(R.id.buttonForce, ForceActivity.class);
        openOnClick(R.id.buttonCooking, CookingActivity.class);
    }

    // Starts the given converter when the button is clicked; this menu stays on the back stack.
    private void openOnClick(int buttonId, final Class<?> converter) {
        Button button = (Button) findViewById(buttonId);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // converter is final so the anonymous listener can capture it.
                Intent intent = new Intent(MainMenuActivity.this, converter);
                startActivity(intent);
            }
        });
    }
}
