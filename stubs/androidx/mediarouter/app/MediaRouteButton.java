// Stand-in for androidx.mediarouter's MediaRouteButton (no registry here serves it): the cast button;
// CastButtonFactory.setUpMediaRouteButton makes a press connect to / disconnect from the stand-in receiver.
package androidx.mediarouter.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MediaRouteButton extends View {
    public MediaRouteButton(Context context) {
        super(context);
    }

    public MediaRouteButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaRouteButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
