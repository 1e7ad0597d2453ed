package unnamed;

import androidx.activity.ComponentActivity;

/** Base of the app's secondary Compose activities (LiveWidgetConfigActivity): an AndroidX ComponentActivity. */
public abstract class ComposeBaseActivity extends ComponentActivity {
}
