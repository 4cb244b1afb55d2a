package zendesk.classic.messaging;

import android.app.Activity;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvonix.lib.PhotoHost;

/**
 * Stand-in for the Zendesk classic messaging screen (no Zendesk SDK here): only the fields the
 * app's attachment callbacks read. It shows nothing and takes no pictures.
 */
public class MessagingActivity extends AppCompatActivity {
    /** Document types offered by the document picker. */
    public static String[] m = new String[]{"*/*"};

    /** Where a photo about to be taken is saved. */
    public Uri b;
    public PictureFiles i = new PictureFiles();
    public ActivityRef j = new ActivityRef(this);
    public PhotoHost l = new PhotoHost();

    /** Stand-in: makes no file and returns null. */
    public static class PictureFiles {
        public Uri createUriToSaveTakenPicture() {
            return null;
        }
    }

    /** The activity the screen runs in. */
    public static class ActivityRef {
        public final Activity a;

        public ActivityRef(Activity a) {
            this.a = a;
        }
    }
}
