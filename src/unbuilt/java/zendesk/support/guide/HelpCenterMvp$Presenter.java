/*
 * Declares a help center presenter: setup from a configuration and item list, pause and resume
 * hooks taking a view, search submission, error reporting with a retry action, and menu item
 * visibility checks.
 */
package zendesk.support.guide;

import com.ixvonix.lib.Item;

import java.util.List;

import zendesk.core.RetryAction;

public interface HelpCenterMvp$Presenter {

    void init(HelpCenterConfiguration helpCenterConfiguration, List<Item> list);

    void onErrorWithRetry(HelpCenterMvp$ErrorType errorType, RetryAction retryAction);

    void onLoad();

    void onPause();

    void onResume(HelpCenterMvp$View helpCenterMvp$View);

    void onSearchSubmit(String str);

    boolean shouldShowConversationsMenuItem();

    boolean shouldShowSearchMenuItem();
}
