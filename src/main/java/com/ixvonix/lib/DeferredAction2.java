/*
 * Runs one of five deferred actions chosen by kind, reading the four untyped fields as different
 * types in each branch. Kind 0 launches a painting task, and kind 1 records a task brief and opens
 * the task screen from a dialog fragment. Kinds 2 and 3 resume or pause downloads, and every other
 * kind enqueues a list of download requests. The download branches share a FetchComponents bundle:
 * they call its core, notify its download manager for each download, log through its logger, and
 * post the result to a callback through its Handler. Every branch returns Unit.
 */
package com.ixvonix.lib;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.model.PaintingTaskBrief;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2.Status;
import com.tonyodev.fetch2.database.DownloadInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

public final class DeferredAction2 implements BannerListener {

    public final Object subject;
    public final Object payload;
    public final Object extra;
    public final Object next;

    /**
     * Selects the branch in invoke: 0 to 3 pick fixed branches, and any other value falls through
     * to the enqueue branch.
     */
    public final int kind;

    public DeferredAction2(Object subject, Object payload, Object extra, Object next, final int kind) {
        this.kind = kind;
        this.subject = subject;
        this.payload = payload;
        this.extra = extra;
        this.next = next;
    }

    @Override
    public final Object invoke() {

        Object empty = EmptyIterable.INSTANCE;
        Unit result = Unit.INSTANCE;

        Object next = this.next;
        Object extra = this.extra;
        Object payload = this.payload;
        Object subject = this.subject;

        int kind = this.kind;

        switch (kind) {
            // Kind 0: subject is the lifecycle owner, payload the brief and extra a string, and
            // all three go to launchPaintingTask before the listener in next runs.
            case 0:

                AbstractSerialEncoder.launchPaintingTask(((LifecycleOwner) subject),
                        ((PaintingTaskBrief) payload),
                        ((String) extra));
                // In this branch next is optional, and null simply skips the follow-up call.
                BannerListener am = (BannerListener) next;
                if (am != null) am.invoke();
                return result;
            case 1:

                // Here subject must be a TaskDetailDialogFragment, payload the brief and extra a
                // string placed into the intent, and next is a listener invoked without a null
                // check.
                Fragment dialogFragment = (TaskDetailDialogFragment) subject;

                PaintingTaskBrief localPaintingTaskBrief = ((PaintingTaskBrief) payload);

                ConfigHelper2 localViewModelHolder = ViewModelHolder.helper;
                Application app =
                        dialogFragment.requireActivity().getApplication();
                Checks.checkNotNullExpressionValue(app, "getApplication(...)");
                // The brief is recorded against the Application before the activity starts, so it
                // is stored even when startFragmentActivity returns early on a null intent.
                ConfigHelper2.recordBrief(app, localPaintingTaskBrief);


                int PAINTING_REQUEST = PaintingTaskActivity.DEFAULT_VALUE;
                Context context = dialogFragment.requireContext();
                Checks.checkNotNullExpressionValue(context, "requireContext(...)");
                String paintingId = localPaintingTaskBrief.getThemeKey();
                String themeName = localPaintingTaskBrief.getThemeName();
                String themeBrief = localPaintingTaskBrief.getThemeBrief();
                String paintingCode = localPaintingTaskBrief.getPreview(false, false);
                String moduleKey = localPaintingTaskBrief.getModuleKey();
                // Theme key, name, brief text, preview and module key are read from the brief and
                // passed beside it, and the trailing null and 768 are handed through unchanged.
                Intent localIntent = ConfigHelper.createTaskIntentWithDefaults(context,
                        localPaintingTaskBrief,
                        (String) extra, paintingId, themeName, themeBrief, paintingCode, moduleKey, null, 768);

                // A null intent makes this call do nothing, but next is still invoked afterwards.
                startFragmentActivity(dialogFragment, localIntent);

                ((BannerListener) next).invoke();
                return result;

            case 2:

                // For resume, subject holds an optional id list, extra an optional group id,
                // payload the components and next the result callback.
                MultiCallback2 Dummy2 = (MultiCallback2) next;
                List<Integer> listIdsCopy = (List<Integer>) subject;
                FetchComponents fetchParams = (FetchComponents) payload;


                try {
                    Object downloads = empty;
                    // An explicit id list takes precedence over the group id. When both are null,
                    // downloads stays the empty iterable, and an empty result is still posted to
                    // the callback.
                    if (listIdsCopy != null) {

                        DownloadCore fetchHandler = (DownloadCore) fetchParams.core;
                        downloads = fetchHandler.resumeDownloads(listIdsCopy);
                    } else {
                        Integer idGroup = (Integer) extra;
                        if (idGroup != null) {

                            DownloadCore fetchHandler = (DownloadCore) fetchParams.core;
                            int groupId = idGroup;
                            Iterable<DownloadInfo> iterable = fetchHandler.database.getByGroup(groupId);

                            // Group members are reduced to their ids, so the group path ends in
                            // the same resumeDownloads call as the id-list path.
                            ArrayList<Integer> listIds = new ArrayList<Integer>(CollectionSizes.sizeOrDefault(iterable, 10));
                            for (DownloadInfo item : iterable) {
                                listIds.add(item.getId());
                            }
                            downloads = fetchHandler.resumeDownloads(listIds);
                        }
                    }
                    // Both resume paths produce an iterable of Download, and the loop logs and
                    // notifies once per element.
                    Iterator<Download> iterator = ((Iterable<Download>) downloads).iterator();
                    while (iterator.hasNext()) {
                        Download currentDownload = iterator.next();

                        ResumeToken logger = (ResumeToken) fetchParams.logger;
                        DownloadManager downloadManager = (DownloadManager) ((ComponentHolder) fetchParams.components).downloadManager;
                        String log1 = "Queued download " + currentDownload;
                        logger.debug(log1);

                        // For each download the manager receives onQueued before onResumed, in the
                        // same order as the two log lines.
                        downloadManager.onQueued(currentDownload, false);

                        logger = (ResumeToken) fetchParams.logger;
                        log1 = "Resumed download " + currentDownload;
                        logger.debug(log1);

                        downloadManager.onResumed(currentDownload);
                    }

                    // The callback is posted to the components' Handler, so it runs later on that
                    // Handler's thread rather than inside invoke.
                    Handler fetchHandler = (Handler) fetchParams.handler;
                    Runnable runnable =
                            new PostRunnable(22, Dummy2, downloads);
                    fetchHandler.post(runnable);
                } catch (Exception e) {

                    // Any exception from the core or the manager is logged with the namespace and
                    // absorbed here. No callback is posted on this path.
                    ResumeToken logger = (ResumeToken) fetchParams.logger;
                    String log2 = "Fetch with namespace " + (String) fetchParams.namespace + " error";
                    logger.error(e, log2);

                    DeviceUtils.errorFromMessage(e.getMessage()).throwable = e;
                }
                return result;

            // Pause uses the same field layout as resume. On the id path, DownloadInfo rows are
            // first loaded by id, and both paths hand rows, not ids, to pauseDownloads.
            case 3:

                MultiCallback2 Dummy3 = (MultiCallback2) next;
                List<Integer> listIdsCopy2 = (List<Integer>) subject;
                FetchComponents fetchParams2 = (FetchComponents) payload;


                try {
                    Object downloadsList = empty;
                    if (listIdsCopy2 != null) {

                        DownloadCore fetchHandler = (DownloadCore) fetchParams2.core;
                        Iterable<DownloadInfo> infoIterable = fetchHandler.database.getByIds(listIdsCopy2);

                        // toList turns the loaded rows into a list before pausing, while the group
                        // path passes the group query result straight through.
                        downloadsList = fetchHandler.pauseDownloads(ActivityCollections.toList(infoIterable));
                    } else {
                        Integer idGroup = (Integer) extra;
                        if (idGroup != null) {

                            DownloadCore fetchHandler = (DownloadCore) fetchParams2.core;
                            int groupId = idGroup;
                            downloadsList = fetchHandler.pauseDownloads(fetchHandler.database.getByGroup(groupId));
                        }
                    }

                    Iterator<Download> iterator = ((Iterable<Download>) downloadsList).iterator();
                    while (iterator.hasNext()) {
                        final Download downloadItem = iterator.next();

                        ResumeToken logger = (ResumeToken) fetchParams2.logger;
                        String message = "Paused download " + downloadItem;
                        logger.debug(message);


                        // Each download gets only onPaused, with no queued notification as in the
                        // resume branch.
                        DownloadManager downloadManager = (DownloadManager) ((ComponentHolder) fetchParams2.components).downloadManager;
                        downloadManager.onPaused(downloadItem);
                    }

                    Handler fetchHandler = (Handler) fetchParams2.handler;
                    Runnable runnable =
                            new PostRunnable(27, Dummy3, downloadsList);
                    fetchHandler.post(runnable);
                } catch (Exception e) {

                    ResumeToken logger = (ResumeToken) fetchParams2.logger;
                    String message2 = "Fetch with namespace " + (String) fetchParams2.namespace + " error";
                    logger.error(e, message2);

                    DeviceUtils.errorFromMessage(e.getMessage()).throwable = e;
                }
                return result;

            // Enqueue: subject is the request list, payload the components, next the success
            // callback and extra an optional error callback.
            default:

                List<? extends Request> requestsList = (List<? extends Request>) subject;
                FetchComponents fetchParams3 = (FetchComponents) payload;
                ResultCallback fw = (ResultCallback) next;


                try {
                    Iterable<Request> iter = (Iterable<Request>) requestsList;
                    // Requests are compared by getFile, and HashSet.add returns false on a repeat,
                    // so listIds keeps only the first request per file. Example: three requests
                    // where two share a file give listIds a size of 2 against 3, so the list is
                    // rejected before anything is enqueued.
                    HashSet seen = new HashSet();
                    ArrayList listIds = new ArrayList();

                    for (Object element : iter) {
                        Request request = (Request) element;
                        if (seen.add(request.getFile())) {
                            listIds.add(element);
                        }
                    }
                    boolean isDistinct = listIds.size() == requestsList.size();
                    if (!isDistinct) {
                        // This throw lands in the catch below, which turns it into an error for
                        // the callback held in extra.
                        throw new com.facebook.bolts.h("request_list_not_distinct", 0);
                    } else {
                        DownloadCore fetchHandler = (DownloadCore) fetchParams3.core;
                        // Each returned pair carries the Download in first, and the whole pair
                        // list is what the success callback receives.
                        final ArrayList pairs = fetchHandler.enqueueRequests((List<Request>) requestsList);

                        Iterator pairIterator = pairs.iterator();
                        while (pairIterator.hasNext()) {
                            android.util.Pair pair = (android.util.Pair) pairIterator.next();

                            Download currentDownload = (Download) pair.first;
                            Status statusEnum = currentDownload.getStatus();
                            int statusOrd = statusEnum.ordinal();

                            ComponentHolder components = (ComponentHolder) fetchParams3.components;

                            ResumeToken logger = (ResumeToken) fetchParams3.logger;
                            DownloadManager downloadManager = (DownloadManager) components.downloadManager;

                            // Only status ordinals 1, 4 and 9 lead to manager notifications;
                            // downloads with any other status are passed on to the callback
                            // without one.
                            switch (statusOrd) {
                                case 1:
                                    // For ordinal 1 the manager first sees a copy marked ADDED,
                                    // then the download itself as queued, so listeners get an
                                    // added event followed by a queued event.
                                    DownloadInfo downloadInfo = new DownloadInfo();

                                    AbstractSerialEncoder.copyDownloadToInfo(currentDownload, downloadInfo);
                                    final Status status = Status.ADDED;
                                    downloadInfo.setStatus(status);

                                    downloadManager.onAdded(downloadInfo);
                                    String str14 = "Added " + currentDownload;
                                    logger.debug(str14);


                                    downloadManager.onQueued(currentDownload, false);
                                    String str16 = "Queued " + currentDownload + " for download";
                                    logger.debug(str16);
                                    break;
                                // Ordinal 4 reports completion, and ordinal 9 below reports an
                                // add, each using the returned download object.
                                case 4:

                                    downloadManager.onCompleted(currentDownload);
                                    String str17 = "Completed download " + currentDownload;
                                    logger.debug(str17);
                                    break;
                                case 9:

                                    downloadManager.onAdded(currentDownload);
                                    String str19 = "Added " + currentDownload;
                                    logger.debug(str19);
                                    break;
                            }
                        }
                        // The post happens after every pair is processed, so the callback runs
                        // after all manager notifications for this list.
                        Handler handler = (Handler) fetchParams3.handler;

                        final ResultCallback callback = fw;
                        Runnable runnable = new PostRunnable(25, callback, pairs);
                        handler.post(runnable);

                    }
                } catch (Exception e) {

                    ResumeToken logger2 = (ResumeToken) fetchParams3.logger;
                    String str3 = "Failed to enqueue list " + requestsList;
                    logger2.getClass();
                    Checks.checkNotNullParameter(str3, "message");


                    // The exception's message becomes a fetch Error, and the exception is attached
                    // as its throwable before delivery.
                    com.tonyodev.fetch2.Error jp = DeviceUtils.errorFromMessage(e.getMessage());
                    jp.throwable = e;

                    // Without an error callback the failure goes no further, and on this path the
                    // success callback is never called.
                    ResultCallback errorCallback = (ResultCallback) extra;
                    if (errorCallback != null) {
                        Handler handler = (Handler) fetchParams3.handler;

                        Runnable runnable = new PostRunnable(26, errorCallback, jp);
                        handler.post(runnable);
                    }
                }
                return result;
        }
    }

    /**
     * Logs the call first. A null intent then returns before the brand-safety ad-click check and
     * before the activity start; otherwise the intent is checked and then started from the
     * fragment.
     */
    public static void startFragmentActivity(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");

        fragment.startActivity(intent);
    }
}
