package com.daldedex.projectapps.totalconvertor;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.widget.EditText;

/**
 * A single notepad that every converter's Notes button opens. The text is saved to the app's
 * preferences when the screen is left and shown again the next time it opens.
 */
public class Notepadv3 extends ActionBarActivity {

    /**
     * These two names locate the single saved entry. Renaming either one leaves earlier notes
     * unread.
     */
    static final String PREFS = "notepad";
    static final String KEY_NOTES = "notes";

    EditText notesField;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notepad);

        notesField = (EditText) findViewById(R.id.notes);
        // A first open finds nothing saved and shows an empty pad.
        notesField.setText(getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_NOTES, ""));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saving on every pause keeps the text however the screen is left. apply() writes in the
        // background without blocking the pause.
        SharedPreferences.Editor editor = getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
        editor.putString(KEY_NOTES, notesField.getText().toString());
        editor.apply();
    }
}
