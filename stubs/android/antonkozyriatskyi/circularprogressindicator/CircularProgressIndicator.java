// Stand-in for the CircularProgressIndicator view of antonkozyriatskyi's library (not the real
// library, which is not served): a plain view, so that layouts naming it inflate.
package antonkozyriatskyi.circularprogressindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CircularProgressIndicator extends View {
    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
