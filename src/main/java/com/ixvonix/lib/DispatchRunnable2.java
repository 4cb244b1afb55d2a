/*
 * Runs one of many unrelated actions, chosen by an integer type, on a target and an argument held
 * by a single Runnable. The actions include measuring a list item, loading previews with Glide,
 * finding a task's list position for autoplay, downloading one byte range of a multi-slice
 * download, forwarding ad SDK callbacks, finishing a saved-games job, continuing the splash screen
 * and running a queued transaction command. Target and argument are cast per case, so the creator
 * must pair each type with objects of the classes that case expects; a mismatch fails with
 * ClassCastException only when run executes. Any type without its own case falls to the default,
 * which hands a data bus event to its handler.
 */
package com.ixvonix.lib;

import android.app.Application;
import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.TransactionExecutor;

import com.bumptech.glide.Glide;
import com.google.android.datatransport.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.BaseActivity;
import com.norsalix.art.activity.SplashActivity;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.service.SavedGamesJobService;
import com.norsalix.art.tasklist.LibraryTaskData;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.nativead.view.RendererHelper;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.RewardedRequestError;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2core.DownloadBlockInfo;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.InitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.core.properties.SdkProperties;
import com.unity3d.services.store.core.api.Store;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import net.pubnative.lite.sdk.analytics.ReportingController;
import net.pubnative.lite.sdk.analytics.ReportingEvent;
import net.pubnative.lite.sdk.analytics.tracker.ReportingTracker;

/**
 * The three fields are final, so an instance performs the action chosen when it was built each
 * time it runs.
 */
public final class DispatchRunnable2 implements Runnable {
   /**
    * Selects the case in run; 0 to 28 have their own case and any other value reaches the default
    * branch.
    */
   public final int type;
   public final Object target;
   public final Object argument;

   public DispatchRunnable2(int type, Object target, Object argument) {
      this.type = type;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void run() {
      switch (this.type) {
         case 0:
            ((BaseTaskListAdapter)this.target).itemWidth = ((RecyclerView.ViewHolder)this.argument).itemView.getWidth();
            return;
         case 1: {
            GifPreviewHolder holder = (GifPreviewHolder)this.target;
            // Skips the load when the holder's context is no longer alive, since Glide.with
            // rejects a destroyed activity.
            if (CoroutineUtils.isContextAlive(holder.imageView.getContext())) {
               AppCompatImageView imageView = holder.imageView;
               // Target width is the view width capped at 512; a 1080 pixel view gives 512, and an
               // unmeasured view (width 0) also gives 512.
               int width = 512;
               if (imageView.getWidth() > 0) {
                  width = Math.min(imageView.getWidth(), 512);
               }

               // Mode 1 gives a tall 16:9 target, e.g. width 512 yields (int)(512 × 1.7777778) =
               // 910; every other mode gives a square.
               int height = (int)(width * (holder.mode == 1 ? 1.7777778F : 1.0F));
               ((RequestBuilder)Glide.with(imageView.getContext()).asGif().load(new File((String)this.argument))
                     .addListener(new GifLoadListener(holder, 1)).override(width, height)).into(imageView);
            }
            return;
         }
         case 2: {
            // Position stays 0 when the repository has no current result or no data, becomes the
            // index of the task whose id matches the fragment's current task, and becomes -1 when
            // no task matches.
            int position = 0;
            String channel = ChannelKey.NAME;
            Resource result = (Resource)Checks.getLibraryRepository().taskList.current();
            LibraryListFragment fragment = (LibraryListFragment)this.target;
            if (result != null) {
               List tasks = (List)result.data;
               if (tasks != null) {
                  Iterator iterator = tasks.iterator();
                  while (true) {
                     if (!iterator.hasNext()) {
                        position = -1;
                        break;
                     }

                     String taskId = ((LibraryTaskData)iterator.next()).getId();
                     List categories = LibraryListFragment.CATEGORIES;
                     if (Checks.areEqual(taskId, fragment.getCurrentTaskId())) {
                        break;
                     }

                     position++;
                  }
               }
            }

            ScrollHelper videoAutoPlayManager = fragment.videoAutoPlayManager;
            if (videoAutoPlayManager == null) {
               Checks.throwUninitializedPropertyAccessException("videoAutoPlayManager");
               throw null;
            }

            // The position is shifted by 100 before the update, so the third task gives 102, no
            // match gives 99 and missing data gives 100.
            videoAutoPlayManager.updatePosition(position + 100, (PagedList)this.argument);
            return;
         }
         case 3:
            ((PaintingTaskLoader)this.target).updateState(false);
            ((PaintingTaskCallback)this.argument).onStopped();
            return;
         case 4: {
            // Downloads one byte range (slice) of a split download on the current thread, writes
            // it through the chunk's writer and records the slice's progress in its own file so a
            // later run can resume.
            Chunk chunk = (Chunk)this.target;
            SliceInfo slice = (SliceInfo)this.argument;

            try {
               // A failure to name the thread is swallowed so that it cannot stop the download.
               Thread.currentThread().setName(chunk.getDownload().getNamespace() + "-" + chunk.getDownload().getId() + "-Slice-" + slice.position);
            } catch (Exception e) {
            }

            // Progress record handed to the completion listener; after this only its e field is
            // refreshed, with the slice's downloaded count.
            DownloadBlockInfo blockInfo = new DownloadBlockInfo();
            blockInfo.a = slice.downloadId;
            blockInfo.b = slice.position;
            blockInfo.e = slice.downloadedBytes;
            blockInfo.c = slice.startByte;
            blockInfo.d = slice.endByte;
            // The request starts past the bytes already saved; a slice with startByte 1000 and 300
            // bytes downloaded asks from byte 1300.
            DownloadRequest request = AdTracker.createRequest((Download)chunk.getDownload(), slice.downloadedBytes + slice.startByte, 0L, null, slice.position + 1, 12);
            Response response = null;
            RandomAccessFile progressFile = null;

            try {
               File file = MatrixWriter.createFile(AdTracker.slicePath(slice.downloadId, slice.position, chunk.fileName));
               progressFile = new RandomAccessFile(file, "rw");
               response = chunk.client.open(request, chunk.params);
               // Data is only read from a successful response while the chunk is neither paused
               // nor cancelled; every other outcome goes to the error branch.
               if (!chunk.paused && !chunk.cancelled && response != null && response.successful) {
                  chunk.client.prepare(request);
                  byte[] buffer = new byte[8192];
                  InputStream body = response.body;
                  int read;
                  if (body != null) {
                     read = body.read(buffer, 0, 8192);
                  } else {
                     read = -1;
                  }

                  long endByte = slice.endByte;
                  // A negative end byte is treated as 0, which makes remaining zero or negative,
                  // so the loop then runs only when noLimit is set.
                  if (endByte < 1L) {
                     endByte = 0L;
                  }

                  // Bytes still due in this slice, e.g. end 5000, start 1000, downloaded 300 gives
                  // 3700.
                  long remaining = endByte - (slice.startByte + slice.downloadedBytes);
                  long reportTime = System.nanoTime();

                  // Stops at end of stream, when a limited slice has nothing left, or when the
                  // chunk is cancelled or paused.
                  while ((chunk.noLimit || remaining > 0L) && read != -1) {
                     if (chunk.cancelled || chunk.paused) {
                        break;
                     }

                     int next;
                     // With 100 bytes remaining and 8192 read, only 100 are written and next is
                     // set to -1 so no further read happens.
                     if (!chunk.noLimit && read > remaining) {
                        // last part of the slice: write only what is left, then stop reading
                        read = (int)remaining;
                        next = -1;
                     } else {
                        next = read;
                     }

                     // Absolute file position for this buffer, taken before downloadedBytes grows
                     // so the writer places the bytes right after the ones already saved.
                     long offset = slice.startByte + slice.downloadedBytes;
                     // The cancel and pause flags are checked again under the lock because they
                     // can change between the loop check and the write.
                     synchronized (chunk.lock) {
                        if (!chunk.cancelled && !chunk.paused) {
                           SliceWriter writer = chunk.progressListener;
                           if (writer != null) {
                              writer.setOffset(offset);
                           }

                           SliceWriter writer1 = chunk.progressListener;
                           if (writer1 != null) {
                              writer1.write(read, buffer);
                           }

                           if (!chunk.cancelled && !chunk.paused) {
                              slice.downloadedBytes += (long)read;
                              // keep the downloaded byte count of the slice for resuming
                              progressFile.seek(0L);
                              // Truncating before writeLong leaves the file holding only the
                              // latest 8-byte count.
                              progressFile.setLength(0L);
                              progressFile.writeLong(slice.downloadedBytes);
                              chunk.downloadedBytes += (long)read;
                           }

                           // Progress goes to the listener only when shouldReport says the
                           // interval has passed; reportTime is reset even when the report is
                           // skipped for pause or cancel.
                           if (MatrixWriter.shouldReport(reportTime, System.nanoTime(), chunk.interval)) {
                              if (!chunk.cancelled && !chunk.paused) {
                                 blockInfo.e = slice.downloadedBytes;
                                 SliceProgressListener listener = chunk.completionListener;
                                 if (listener != null) {
                                    listener.onProgress(chunk.getDownload(), blockInfo, chunk.params1);
                                 }
                              }

                              reportTime = System.nanoTime();
                           }
                        }
                     }

                     // Reading stops after the final partial buffer (next is -1) or once the chunk
                     // is paused or cancelled; remaining is recomputed only for limited slices.
                     if (!chunk.cancelled && !chunk.paused && next != -1) {
                        InputStream stream = response.body;
                        if (stream != null) {
                           next = stream.read(buffer, 0, 8192);
                        } else {
                           next = -1;
                        }

                        if (!chunk.noLimit) {
                           remaining = endByte - (slice.startByte + slice.downloadedBytes);
                        }
                     }

                     read = next;
                  }
               } else {
                  // Errors are picked in order: no response, then an unsuccessful response, then
                  // unknown; none is thrown while paused or cancelled, so a stopped slice just
                  // ends.
                  if (response == null && !chunk.cancelled && !chunk.paused) {
                     throw new com.tonyodev.fetch2.exception.FetchException("empty_response_body");
                  }

                  if (response != null && !response.successful && !chunk.cancelled && !chunk.paused) {
                     throw new com.tonyodev.fetch2.exception.FetchException("request_not_successful");
                  }

                  if (!chunk.cancelled && !chunk.paused) {
                     throw new com.tonyodev.fetch2.exception.FetchException("unknown");
                  }
               }
            } catch (Exception e) {
               // Errors are kept on the chunk instead of being rethrown, so run always returns
               // normally.
               chunk.logger.error(e, "FileDownloader downloads slice " + slice);
               chunk.error = e;
            } finally {
               // Each cleanup step swallows its own exception so the later steps, and
               // chunk.release, still run.
               if (response != null) {
                  try {
                     chunk.client.release(response);
                  } catch (Exception e) {
                     chunk.logger.getClass();
                  }
               }

               if (progressFile != null) {
                  try {
                     progressFile.close();
                  } catch (Exception e) {
                     chunk.logger.getClass();
                  }
               }

               // Called after every outcome: finished, failed, paused or cancelled.
               chunk.release();
            }
            return;
         }
         // Cases 5, 6, 8, 9, 11 to 13, 15, 16, 18 to 22, 24 and 25 only pass target and argument
         // on to a static method of the named class.
         case 5:
            com.inmobi.media.R5.a((LinkedHashMap)this.target, (com.inmobi.media.N5)this.argument);
            return;
         case 6:
            RendererHelper.a((View)this.target, (RichMediaAdContentView)this.argument);
            return;
         case 7: {
            // Resends the request's delivery context at HIGHEST priority through the data bus.
            ReportSender sender = (ReportSender)this.target;
            sender.getClass();

            try {
               DownloadRequest request = sender.request;
               Priority priority = Priority.HIGHEST;
               DeliveryContext context = ((DeliveryContext)request.data).withPriority(priority);
               DeliveryRuntime.getInstance().dataBus.send(context, 1);
            } catch (Exception e) {
            }

            ((CountDownLatch)this.argument).countDown();
            return;
         }
         case 8:
            ReportingController.b((ReportingController)this.target, (ReportingEvent)this.argument);
            return;
         case 9:
            ReportingController.a((ReportingController)this.target, (ReportingTracker)this.argument);
            return;
         case 10:
            ((ResourcesCompat.FontCallback)this.target).onFontRetrieved((Typeface)this.argument);
            return;
         case 11: {
            RewardedRequestError error = (RewardedRequestError)this.argument;
            RewardedAdEventListenerNotifications.e((EventListener)this.target, error);
            return;
         }
         case 12:
            RewardedAdEventListenerNotifications.g((RewardedAdEventListenerNotifications)this.target, (Consumer)this.argument);
            return;
         case 13:
            com.inmobi.media.Sa.a((com.inmobi.media.Sa)this.target, (com.inmobi.media.Va)this.argument);
            return;
         case 14: {
            // Both sign-in outcomes end in onFailure, with "Log in not enabled" when signed in and
            // "Log in failed" otherwise; the job is then finished without asking for a reschedule.
            int jobId = SavedGamesJobService.defaultValue;
            String extraType = ((JobParameters)this.target).getExtras().getString("extra_type");
            Context service = (SavedGamesJobService)this.argument;
            Context applicationContext = service.getApplicationContext();
            Checks.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            SavedGamesCallback sync = new SavedGamesCallback(applicationContext, false);
            Context appContext = service.getApplicationContext();
            Checks.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
            // A missing extra_type extra fails here, before the sign-in check.
            Checks.checkNotNull(extraType);
            if (SignInHelper.isSignedIn(appContext)) {
               if ((Boolean)DebugFlags.isDebug.invoke()) {
                  Log.d("com.ixvonix.lib.AI", "silentLogIn onLogIn");
               }

               if ((Boolean)DebugFlags.isDebug.invoke()) {
                  Log.d("SavedGamesJobService", "onLogIn");
               }

               LazyValue3 syncState = GameDataSync.syncStateLazy;
               sync.onFailure(new Throwable("Log in not enabled"));
            } else {
               if ((Boolean)DebugFlags.isDebug.invoke()) {
                  Log.d("com.ixvonix.lib.AI", "silentLogIn onLogInFailed");
               }

               sync.onFailure(new Throwable("Log in failed"));
            }
            ((SavedGamesJobService)service).jobFinished((JobParameters)this.target, false);
            return;
         }
         case 15:
            SdkProperties.c((InitializationListener)this.target, (String)this.argument);
            return;
         case 16:
            SdkProperties.b((IUnityAdsInitializationListener)this.target, (String)this.argument);
            return;
         case 17: {
            ImageHolder holder = (ImageHolder)this.target;
            if (CoroutineUtils.isContextAlive(holder.imageView.getContext())) {
               AppCompatImageView imageView = holder.imageView;
               // Both memory and disk caching are turned off, so each run loads the image again.
               BaseRequestOptions options = ((RequestBuilder)((RequestBuilder)Glide.with(imageView.getContext())
                     .load((String)this.argument).transform(new ImageTransform())).addListener(new ImageLoadListener(holder, 8))
                     .skipMemoryCache(true)).diskCacheStrategy(DiskCacheStrategy.NONE);
               Checks.checkNotNullExpressionValue(options, "diskCacheStrategy(...)");
               RequestBuilder builder = (RequestBuilder)options;
               // The square size override is applied only once the view has a width, capped at
               // 512; an unmeasured view loads without an override.
               if (imageView.getWidth() > 0) {
                  int size = Math.min(imageView.getWidth(), 512);
                  BaseRequestOptions sized = builder.override(size, size);
                  Checks.checkNotNullExpressionValue(sized, "override(...)");
                  builder = (RequestBuilder)sized;
               }

               builder.into(imageView);
            }
            return;
         }
         case 18:
            ShowOperationState.b((ShowOperationState)this.target, (String)this.argument);
            return;
         case 19:
            ShowOperationState.d((ShowOperationState)this.target, (UnityAds.UnityAdsShowCompletionState)this.argument);
            return;
         case 20:
            SmaatoSdkRepository.l((SmaatoSdkRepository)this.target, (List)this.argument);
            return;
         case 21:
            SmaatoSdkRepository.p((Consumer)this.target, (Throwable)this.argument);
            return;
         case 22:
            SmaatoSdkRepository.q((SmaatoSdkRepository)this.target, (Consumer)this.argument);
            return;
         case 23: {
            SplashActivity activity = (SplashActivity)this.target;
            // Set before the success check so that proceedIfReady sees the timer as done on every
            // path.
            activity.timerFinished = true;
            if (((SplashState)this.argument).success) {
               // AppLovin is started here only when ads are not yet initialized and the
               // application is a PaintingApplication.
               if (!AppFlags.adsInitialized) {
                  Application application = activity.getApplication();
                  PaintingApplication paintingApplication = null;
                  if (application instanceof PaintingApplication) {
                     paintingApplication = (PaintingApplication)application;
                  }

                  if (paintingApplication != null) {
                     paintingApplication.initAppLovin();
                  }
               }

               if (activity.shouldShowPromotion()) {
                  AdConfig adConfig = RemoteConfig.adConfig;
                  String adType = AdConfig.getInstance().getAdType();
                  ConfigHelper2 helper = ConfigRegistry.helper;
                  // The ad type "max_ins_ad" opens the "continue" screen; any other type shows the
                  // "splash" placement with the home intent.
                  if (adType.equals("max_ins_ad")) {
                     AdTracker.openScreen(activity, "continue");
                  } else {
                     List placements = Placements.ALL;
                     LazyValue3 sharedLazy = BaseActivity.sharedLazy;
                     Placements.show("splash", activity, IntentFactory.homeIntent());
                  }
               }
            }

            // Runs whether or not the splash state reports success.
            activity.proceedIfReady();
            return;
         }
         case 24:
            Store.a((Integer)this.target, (String)this.argument);
            return;
         case 25:
            com.inmobi.media.T0.a((Context)this.target, (com.inmobi.media.T0)this.argument);
            return;
         case 26: {
            TaskDetailDialogFragment fragment = (TaskDetailDialogFragment)this.target;
            // The preview is cleared before the click is handled.
            fragment.renderPreview(null);
            fragment.onPreviewClick((String)this.argument);
            return;
         }
         case 27: {
            int requestCode = TaskFinishedWithRecommendListActivity.REQUEST_CODE;
            DefaultValueFactory factory = new DefaultValueFactory(8);
            String taskId = (String)this.argument;
            ((TaskFinishedWithRecommendListActivity)this.target).startTimelapseJob(taskId, factory);
            return;
         }
         case 28: {
            // Runs a queued command for a serial transaction executor.
            Runnable command = (Runnable)this.target;
            TransactionExecutor executor = (TransactionExecutor)this.argument;

            try {
               command.run();
            } finally {
               // scheduleNext sits in finally, so a command that throws still lets the executor
               // move on to its next task.
               executor.scheduleNext();
            }

            return;
         }
         default: {
            // Default branch: hands the event's info and error to the data bus handler.
            DataBusHandler handler = (DataBusHandler)this.target;
            handler.getClass();
            DataBusEvent event = (DataBusEvent)this.argument;
            handler.dispatch(event.info, event.error);
         }
      }
   }
}
