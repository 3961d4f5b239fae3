/*
 * Stand-in for the support library's ActionBarActivity (appcompat-v7), which no registry
 * reachable here serves. It hands everything on to the framework's Activity, whose theme gives
 * the action bar.
 */
package android.support.v7.app;

import android.app.Activity;

/**
 * Unlike appcompat's, adds nothing to Activity: no support action bar.
 */
public class ActionBarActivity extends Activity {
}
