/*
 * Declares a model that fetches articles, either from two id lists or for one section, replying
 * through a callback.
 */
package zendesk.support.guide;

import com.ixvonix.lib.Callback;

import java.util.List;

import zendesk.support.SectionItem;

public interface HelpMvp$Model {

    void getArticles(List<Long> list, List<Long> list2, String[] strArr, Callback callback);

    void getArticlesForSection(SectionItem sectionBlip, String[] strArr, Callback callback);
}
