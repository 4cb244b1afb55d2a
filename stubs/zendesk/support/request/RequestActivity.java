package zendesk.support.request;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the Zendesk support request screen (no Zendesk SDK here), with the members the
 * app's merged callbacks call; they do nothing.
 */
public class RequestActivity extends AppCompatActivity {
    /** The screen's deferred start-up step: nothing to do here. */
    public static Object f(RequestActivity activity) {
        return null;
    }

    /** The screen's attachment click: nothing to do here. */
    public static void g(RequestActivity activity, View view) {
    }
}
