package unnamed;

import androidx.activity.ComponentActivity;

/** Base of the app's Compose activities (MainActivity): an AndroidX ComponentActivity. */
public abstract class BaseActivity extends ComponentActivity {
}
