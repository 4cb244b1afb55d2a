/*
 * Declares a help center model that fetches settings and runs searches, each reporting results
 * through a callback.
 */
package zendesk.support.guide;

import com.ixvonix.lib.Callback;

import java.util.List;

public interface HelpCenterMvp$Model {

    void getSettings(Callback hcSettingsBlipsCallback);

    void search(List<Long> list, List<Long> list2, String str, String[] strArr, Callback callback);
}
