/*
 * Checks that notepad text survives leaving the screen. Each typeAndLeave call opens a fresh
 * notepad from a converter's Notes intent, returns what it showed on opening, then types new text
 * and closes it.
 */
package com.daldedex.projectapps.totalconvertor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NotepadTest {

    private static String typeAndLeave(Intent intent, String text) {
        ActivityController<Notepadv3> notepad = Robolectric.buildActivity(Notepadv3.class, intent).setup();
        EditText notes = (EditText) notepad.get().findViewById(R.id.notes);
        String shown = notes.getText().toString();
        notes.setText(text);
        // Pausing is where the notepad writes its text; destroying it makes the next call build a
        // new screen that must read the text back from preferences.
        notepad.pause().stop().destroy();
        return shown;
    }

    @Test
    public void notesAreKeptUntilChanged() {
        Activity converter = Robolectric.buildActivity(LengthActivity.class).setup().get();
        converter.findViewById(R.id.buttonNotes).performClick();
        Intent intent = shadowOf(converter).getNextStartedActivity();

        assertEquals("", typeAndLeave(intent, "2.5 cm\nis 0.98425 inch"));
        assertEquals("2.5 cm\nis 0.98425 inch", typeAndLeave(intent, "changed"));
        assertEquals("changed", typeAndLeave(intent, "changed"));
    }
}
