// HandlerHolder: the view a gesture's delayed runnable is posted on (MultiTaskFunction 24 takes it off when its job ends).
package unnamed;

import android.view.View;

public final class HandlerHolder {
    public final View view;

    public HandlerHolder(View view) {
        this.view = view;
    }
}
