package base;

import androidx.appcompat.app.AppCompatActivity;

/** The app's screens that have an exit dialog. */
public class BaseActivity extends AppCompatActivity {
    /** Shows this screen's exit dialog; returns whether one was shown. */
    public boolean showExitDialog() {
        return false;
    }
}
