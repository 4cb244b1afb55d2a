/*
 * Packs many unrelated roles into one class: the int mode that each constructor picks decides what
 * primary and secondary hold, and each method casts those two fields to the types its role
 * expects, so a method used on an instance of the wrong mode can fail on those casts. The roles
 * include Retrofit callbacks that route responses and failures by mode into callbacks, LiveData or
 * repositories. Others are a cross-process file lock taken by acquireCrossProcessLock and freed by
 * releaseLock, path checks and preallocation for plain paths and file: or content: URIs, and
 * messaging intent delivery through one shared service binder with optional wake locks.
 * Crash-report deletion or sending, analytics event routing, two memoizing caches, and ad calls
 * forwarded to a HintsStoreBaseActivity make up the rest. Shared static state is the getInstance
 * singleton, which caches permission results, and the lazily built binder guarded by lock.
 */
package com.ixvonix.lib;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.stats.WakeLock;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.norsalix.art.activity.HintsStoreBaseActivity;
import com.norsalix.art.banner.BannerInfoList;
import com.norsalix.art.model.BadgeData;
import com.norsalix.art.model.BadgeList;
import com.norsalix.art.model.GifInfoList;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PaintingTaskBriefList;
import com.norsalix.art.request.ResultData;
import com.norsalix.art.view.GalleryRecyclerView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import okio.Buffer;
import okio.ByteString;
import okio.Options;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One object per role; the callback and listener interfaces it implements are only meaningful for
 * the modes whose methods handle them, and the remaining interface methods are no-ops or constant
 * answers.
 */
public final class MultiModeHandler implements Callback, CacheLookup, ResultCallback2, SuccessContinuation, OnSuccessListener, ViewBinding, HintListener {
	/**
	 * Singleton built by getInstance with mode 0; its primary and secondary become the cached
	 * WAKE_LOCK and ACCESS_NETWORK_STATE permission results.
	 */
	public static MultiModeHandler instance;
	/**
	 * Created once, on first use inside bindAndDeliver, and reused by every later delivery from
	 * any context.
	 */
	public static ServiceBinder bindingManager;
	/**
	 * Monitor for creating and reading bindingManager, so concurrent first deliveries cannot
	 * create two binders.
	 */
	public static final Object lock = new Object();
	/**
	 * Default log store for the FileStore constructors; the named constructor closes it before
	 * possibly replacing it with a per-session file store.
	 */
	public final static AppHelper sharedStore = new AppHelper(13);
	/**
	 * Default secondary for mode 3; onResponse casts it to ResponseExtractor to turn a successful
	 * body into the value passed to the callback.
	 */
	public static final FileUtils defaultHandler = new FileUtils(17);
	// Selects which of the roles below this instance plays.
	public int mode;
	/**
	 * Role-specific first slot, typed only by the casts in the methods of the current mode.
	 */
	public Object primary;
	/**
	 * Role-specific second slot; for the singleton it holds the cached network-state permission
	 * Boolean.
	 */
	public Object secondary;

	/**
	 * Leaves primary and secondary null; the permission checks rely on that null to know nothing
	 * has been cached yet.
	 */
	public MultiModeHandler(int mode) {
		this.mode = mode;
	}

	/**
	 * Mode 1 for startMessagingTask: primary is the context used for delivery, secondary the
	 * executor used on the non-binding path.
	 */
	public MultiModeHandler(Context context) {
		super();
		this.mode = 1;
		this.primary = context;
		this.secondary = new DirectExecutor(0);
	}

	/**
	 * Mode 2 starts with the shared log store as secondary.
	 */
	public MultiModeHandler(FileStore fileStore) {
		super();
		this.mode = 2;
		this.primary = fileStore;
		this.secondary = sharedStore;
	}

	/**
	 * The shared store's log is closed every time, even when name is null and the shared store
	 * stays in use; a non-null name switches to a per-session "userlog" file from the store.
	 */
	public MultiModeHandler(FileStore fileStore, String name) {
		this(fileStore);
		LogStore store = sharedStore;
		store.closeLog();
		this.secondary = store;
		if (name != null) {
			File f = fileStore.getSessionFile(name, "userlog");
			this.secondary = new FileLogStore(f);
		}
	}

	/**
	 * Mode 6: the ad view is added to the given layout right away, so the layout holds it from
	 * construction on; primary is the view, secondary the layout.
	 */
	public MultiModeHandler(AppLovinSdk sdk, AppLovinAdSize adSize, FrameLayout adLayout, Context applicationContext) {
		this.mode = 6;
		AppLovinAdView adView = new AppLovinAdView(sdk, adSize, applicationContext);
		this.primary = adView;
		this.secondary = adLayout;
		adLayout.addView(adView);
	}

	/**
	 * Mode 19 records the development platform: primary is its name and secondary its version, or
	 * both stay null when none is detected.
	 */
	public MultiModeHandler(ContextHolder dataCollectionArbiter) {
		super();
		this.mode = 19;

		// A nonzero id means the version string resource exists, and that check wins over the
		// asset check below.
		int unityVersionId = IoUtils.getResourceId(dataCollectionArbiter.context, "com.google.firebase.crashlytics.unity_version", "string");

		if (unityVersionId != 0) {
			this.primary = "Unity";
			this.secondary = dataCollectionArbiter.context.getResources().getString(unityVersionId);
			String message = "Unity Editor version is: " + this.secondary;
			if (Log.isLoggable("FirebaseCrashlytics", 2)) {
				Log.v("FirebaseCrashlytics", message, null);
			}
		} else {
			// Starts true; only an IOException from opening the asset clears it, so the asset's
			// mere presence decides the second platform.
			boolean isFlutter = true;
			Context context = dataCollectionArbiter.context;
			// Without an asset manager no probe is possible and both slots are left null.
			if (context.getAssets() == null) {
				this.primary = null;
				this.secondary = null;
			} else {
				try {
					InputStream is = context.getAssets().open("flutter_assets/NOTICES.Z");
					if (is != null) {
						is.close();
					}
				} catch (IOException e) {
					isFlutter = false;
				}

				if (isFlutter) {
					this.primary = "Flutter";
					this.secondary = null;
					if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
						Log.v("FirebaseCrashlytics", "Development platform is: Flutter", null);
					}
				} else {
					this.primary = null;
					this.secondary = null;
				}
			}
		}
	}

	/**
	 * Mode 5 holds two separately allocated Rect objects.
	 */
	public MultiModeHandler() {
		this.mode = 5;
		this.primary = new Rect();
		this.secondary = new Rect();
	}

	/**
	 * Mode 15, used by then(): secondary is the controller whose files and gates are touched,
	 * primary the task to chain on when sending.
	 */
	public MultiModeHandler(CrashReportController controller, Task task) {
		super();
		this.mode = 15;
		this.secondary = controller;
		this.primary = task;
	}

	/**
	 * Mode 12, used by getCachedResult; the class-keyed cache is given this handler.
	 */
	public MultiModeHandler(Callback1 block) {
		super();
		this.mode = 12;
		this.primary = (LambdaBase) block;
		this.secondary = new ClassEntryCache(this);
	}

	/**
	 * Mode 13, used by handle: primary computes values, secondary memoizes them per key class and
	 * per argument list.
	 */
	public MultiModeHandler(SuspendFunction block) {
		super();
		this.mode = 13;
		this.primary = (LambdaBase) block;
		this.secondary = new ParameterizedEntryCache();
	}

	/**
	 * Mode 20: primary is a private monitor and secondary the request map; clearAll and
	 * removeRequest both lock on that monitor. namespace must be non-null.
	 */
	public MultiModeHandler(String namespace) {
		super();
		this.mode = 20;
		Checks.checkParameterNotNull(namespace, "namespace");
		this.primary = new Object();
		this.secondary = new LinkedHashMap();
	}

	/**
	 * Mode 18, for resolvePath, canOpenFile and allocateFile; both arguments must be non-null.
	 */
	public MultiModeHandler(Context context, String defaultTempDir) {
		this.mode = 18;
		Checks.checkParameterNotNull(context, "context");
		Checks.checkParameterNotNull(defaultTempDir, "defaultTempDir");
		this.primary = context;
		this.secondary = defaultTempDir;
	}

	/**
	 * Mode 3 with the default extractor as secondary; callback may be null, in which case results
	 * are dropped.
	 */
	public MultiModeHandler(RequestCallback callback) {
		this(3, callback, defaultHandler);
	}

	/**
	 * Generic constructor used by the static factories and for modes without a dedicated
	 * constructor.
	 */
	public MultiModeHandler(int mode, Object primary, Object secondary) {
		this.mode = mode;
		this.primary = primary;
		this.secondary = secondary;
	}

	/**
	 * Opens or creates generatefid.lock in the app's files directory and blocks until an exclusive
	 * lock is held; the returned mode 17 handler must later get releaseLock. Any failure is
	 * logged, partial resources are freed, and null is returned, so callers must handle null.
	 */
	public static MultiModeHandler acquireCrossProcessLock(Context context) {
		RandomAccessFile randomAccessFile = null;
		FileChannel channel = null;
		FileLock lock = null;

		try {
			File lockFile = new File(context.getFilesDir(), "generatefid.lock");
			randomAccessFile = new RandomAccessFile(lockFile, "rw");
			channel = randomAccessFile.getChannel();
			// channel.lock() waits for other processes; a lock already held inside this JVM on the
			// same file throws OverlappingFileLockException instead.
			lock = channel.lock();
			return new MultiModeHandler(17, channel, lock);
		} catch (IOException | Error | OverlappingFileLockException e) {
			Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
			// Release in reverse order of acquisition; errors during cleanup are swallowed because
			// the method is already failing.
			if (lock != null) {
				try {
					lock.release();
				} catch (IOException ignored) {
				}
			}

			if (channel != null) {
				try {
					channel.close();
				} catch (IOException ignored) {
				}
			}

			// The RandomAccessFile itself is not closed separately here; closing its channel is
			// what the cleanup relies on.
			return null;
		}
	}

	/**
	 * Sends the intent through the shared binder. The foreground path returns a finished task at
	 * once; otherwise the returned task completes after delivery, mapped by MultiCallback2.
	 */
	public static Task bindAndDeliver(Context context, Intent intent, boolean isForeground) {
		if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
			Log.d("FirebaseMessaging", "Binding to service");
		}

		ServiceBinder binder;
		// Lazy creation under lock makes every caller share one binder built from the first
		// context seen.
		synchronized (lock) {
			if (bindingManager == null) {
				bindingManager = new ServiceBinder(context);
			}

			binder = bindingManager;
		}

		if (isForeground) {
			// Without WAKE_LOCK permission the intent is still sent, just with no wake lock held.
			if (MultiModeHandler.getInstance().hasWakeLockPermission(context)) {
				synchronized (WakeLockHolder.lock) {
					// Created once and reference-counted, so overlapping deliveries each add their
					// own count to the same lock.
					if (WakeLockHolder.wakeLock == null) {
						WakeLockHolder.wakeLock = new WakeLock(context, 1, "wake:com.google.firebase.iid.WakeLockHolder");
						WakeLockHolder.wakeLock.setReferenceCounted(true);
					}

					// The extra is read before being set, so an intent already marked as wakeful
					// is not counted a second time.
					boolean alreadyWakeful = intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
					intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true);
					if (!alreadyWakeful) {
						WakeLockHolder.wakeLock.acquire(WakeLockHolder.timeout);
					}

					// Sent while still inside WakeLockHolder.lock; the completion listener is
					// attached to the delivery task.
					binder.sendIntent(intent).addOnCompleteListener(new IntentCompleteListener(intent, 3));
				}
			} else {
				binder.sendIntent(intent);
			}

			// Foreground callers get -1 immediately, without waiting for delivery.
			return Tasks.forResult(-1);
		} else {
			return binder.sendIntent(intent).continueWith(new DirectExecutor(0), new MultiCallback2(5));
		}
	}

	/**
	 * Synchronized lazy singleton with mode 0 and null slots, so each permission is checked
	 * against the system on its first query only.
	 */
	public static synchronized MultiModeHandler getInstance() {
		if (instance == null) {
			MultiModeHandler handler = new MultiModeHandler(0);
			handler.primary = null;
			handler.secondary = null;
			instance = handler;
		}

		return instance;
	}

	/**
	 * Inflates the placeholder layout without attaching it; the root becomes both slots of a mode
	 * 23 binding, which getRoot returns as a FrameLayout.
	 */
	public static MultiModeHandler inflatePlaceholder(LayoutInflater inflater, ViewGroup container) {
		View view = inflater.inflate(Layouts.fragment_placeholder_layout, container, false);
		if (view == null) {
			throw new NullPointerException("rootView");
		} else {
			FrameLayout target = (FrameLayout) view;
			return new MultiModeHandler(23, target, target);
		}
	}

	/**
	 * Builds okio Options for the given names, each encoded as a JSON string literal minus its
	 * opening quote. Example: "id" is written as quote, i, d, quote; readByte drops the first
	 * quote, leaving the bytes i, d, quote.
	 */
	public static MultiModeHandler createJsonOptions(String... names) {
		try {
			ByteString[] encoded = new ByteString[names.length];

			for(int index = 0; index < names.length; ++index) {
				Buffer buffer = new Buffer();
				String name = names[index];
				String[] replacements = JsonEscapes.replacementChars;
				// Byte 34 is the ASCII double quote that opens the literal.
				buffer.writeByte(34);
				int length = name.length();
				int last = 0;

				for(int pos = 0; pos < length; ++pos) {
					char ch = name.charAt(pos);
					String replacement;
					// Characters below 128 are escaped only when the shared table has a non-null
					// entry for them.
					if (ch < 128) {
						replacement = replacements[ch];
						if (replacement == null) {
							continue;
						}
					} else if (ch == 8232) {
						replacement = "\\u2028";
					} else {
						if (ch != 8233) {
							continue;
						}

						replacement = "\\u2029";
					}

					// last marks the start of the run not yet written, so plain characters are
					// copied in one slice before each escape.
					if (last < pos) {
						buffer.writeUtf8(name, last, pos);
					}

					buffer.writeUtf8(replacement);
					last = pos + 1;
				}

				// Copies the plain tail after the final escape, or the whole name when nothing
				// needed escaping.
				if (last < length) {
					buffer.writeUtf8(name, last, length);
				}

				buffer.writeByte(34);
				// Removes the opening quote so that only the name and the closing quote remain in
				// the stored ByteString.
				buffer.readByte();
				encoded[index] = buffer.readByteString();
			}

			// primary keeps a copy of the names array, so later changes to the caller's array do
			// not affect it; secondary keeps the encoded options in the same order.
			return new MultiModeHandler(27, (String[]) names.clone(), Options.of(encoded));
		} catch (IOException e) {
			throw new AssertionError(e);
		}

	}

	/**
	 * Mode 12 lookup: the answer depends only on the key's class, not on the key itself, and the
	 * cache entry's stored value is returned.
	 */
	@Override
	public final CachedItem getCachedResult(TaskResult key) {
		Class keyType = AsyncAction.classOf(key);
		ClassEntryCache map = (ClassEntryCache) this.secondary;
		CacheEntry entry = (CacheEntry) map.get(keyType);
		return entry.value;
	}

	/**
	 * Mode 13 two-level memo: the key's class picks an entry and the argument list picks a boxed
	 * result inside it. A failure thrown by the function is stored as a failure value rather than
	 * thrown, so it is cached like any other result.
	 */
	@Override
	public final Object handle(TaskResult key, ArrayList types) {
		Object value;
		Class keyType = AsyncAction.classOf(key);
		ParameterizedEntryCache map = (ParameterizedEntryCache) this.secondary;
		ParameterizedEntry entry = (ParameterizedEntry) map.get(keyType);
		Object cached = entry.entries.get(types);
		if (cached == null) {
			try {
				value = (CachedItem) ((SuspendFunction) (LambdaBase) this.primary).invoke(key, types);
			} catch (Throwable th) {
				value = DebugFlags.createFailure(th);
			}
			ResultBox candidate = new ResultBox(value);
			// When two threads miss at the same time both compute, but putIfAbsent keeps the first
			// box stored and both callers return that one.
			Object existing = entry.entries.putIfAbsent(types, candidate);
			if (existing == null) {
				cached = candidate;
			} else {
				cached = existing;
			}
		}
		ResultBox result = (ResultBox) cached;
		return result.value;
	}

	/**
	 * Mode 20: empties the request map while holding the monitor shared with removeRequest.
	 */
	public final void clearAll() {
		synchronized (this.primary) {
			((LinkedHashMap) this.secondary).clear();
		}
	}

	/**
	 * primary is the marker's file name and secondary the store whose files directory receives it;
	 * an existing marker is left as is, and an IOException is only logged.
	 */
	public final void createMarkerFile() {
		String str = (String) this.primary;
		try {
			new File(((FileStore) this.secondary).filesDir, str).createNewFile();
		} catch (IOException e) {
			Log.e("FirebaseCrashlytics", "Error creating marker: " + str, e);
		}
	}

	@Override
	public final void onAdShown() {
	}

	/**
	 * Mode 23 returns the inflated FrameLayout; any other mode treats primary as a
	 * ConstraintLayout root.
	 */
	@Override
	public View getRoot() {
		switch (this.mode) {
			case 23:
				return (FrameLayout) this.primary;
			default:
				return (ConstraintLayout) this.primary;
		}
	}

	/**
	 * Forwards the flag to the activity in primary together with the offer held in secondary.
	 */
	@Override
	public final void setHintsVisible(boolean isShow) {
		boolean z = HintsStoreBaseActivity.adsEnabled;
		((HintsStoreBaseActivity) this.primary).handleAdResult((HintOffer) this.secondary, isShow);
	}

	/**
	 * Mode 18 check that a target can be written. Plain paths and file: URIs go through
	 * IoUtils.ensureFile, using the URI's path when it has one; content: URIs are opened for
	 * writing and returned unchanged; any other scheme throws IOException "FNC". Checked
	 * exceptions leave unchecked via sneakyThrow.
	 */
	public final String resolvePath(String file, boolean isNoMedia) {
		try {
			Checks.checkParameterNotNull(file, "file");
			Context context = (Context) this.primary;
			Checks.checkParameterNotNull(context, "context");
			if (MatrixWriter.isUri(file)) {
				Uri uri = Uri.parse(file);
				if (Checks.areEqual(uri.getScheme(), "file")) {
					String path = uri.getPath();
					if (path != null) {
						file = path;
					}
					return IoUtils.ensureFile(file, isNoMedia);
				}
				if (!Checks.areEqual(uri.getScheme(), "content")) {
					throw new IOException("FNC");
				}
				// Opening in "w" mode shows the provider allows writing; the descriptor is closed
				// at once, since only the check matters.
				ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "w");
				if (descriptor == null) {
					throw new IOException("FNC");
				}
				descriptor.close();
				return file;
			}
			return IoUtils.ensureFile(file, isNoMedia);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * With the flag set, the rewarded ad must be both ready and loaded; without it, only the
	 * interstitial's loaded state is consulted.
	 */
	@Override
	public final boolean isAdLoaded(boolean useRewarded) {
		boolean isLoaded;
		HintsStoreBaseActivity hintsStoreBaseActivity = (HintsStoreBaseActivity) this.primary;
		if (useRewarded) {
			boolean z = HintsStoreBaseActivity.adsEnabled;
			hintsStoreBaseActivity.getClass();
			AdConfig config = AdUtils.config;
			AdHolder rewardedAd = hintsStoreBaseActivity.rewardedAd;
			isLoaded = AdUtils.isReady(rewardedAd) && rewardedAd.isLoaded();
		} else {
			isLoaded = hintsStoreBaseActivity.interstitialAd.isLoaded();
		}
		return isLoaded;
	}

	/**
	 * Mode 18: returns true only if a stream can be opened through the content resolver; an empty
	 * name gives false without trying, and any exception counts as false.
	 */
	public final boolean canOpenFile(String str) {
		Checks.checkParameterNotNull(str, "file");
		if (str.length() == 0) {
			return false;
		}
		try {
			ContentResolver contentResolver = ((Context) this.primary).getContentResolver();
			Checks.checkValueNotNull(contentResolver, "context.contentResolver");
			// The stream is closed at once; only the successful open matters.
			IoUtils.openStream(contentResolver, str).close();
			return true;
		} catch (Exception ignored) {
			return false;
		}
	}

	@Override
	public final boolean isAdShowing() {
		return false;
	}

	/**
	 * With the flag set, the rewarded ad is shown only if ready; otherwise the interstitial is
	 * shown with no readiness check.
	 */
	@Override
	public final void showAd(boolean useRewarded) {
		HintsStoreBaseActivity hintsStoreBaseActivity = (HintsStoreBaseActivity) this.primary;
		if (useRewarded) {
			boolean z = HintsStoreBaseActivity.adsEnabled;
			hintsStoreBaseActivity.getClass();
			AdConfig config = AdUtils.config;
			AdHolder rewardedAd = hintsStoreBaseActivity.rewardedAd;
			if (AdUtils.isReady(rewardedAd)) {
				rewardedAd.show(hintsStoreBaseActivity, null);
			}
		} else {
			hintsStoreBaseActivity.interstitialAd.show(hintsStoreBaseActivity, null);
		}
	}

	@Override
	public final void onAdClicked() {
	}

	@Override
	public final void onAdDismissed() {
	}

	/**
	 * Failure handling by mode: 3 passes a RequestError carrying the throwable, 7 and 10 post an
	 * ERROR resource with the message, 24 only logs in debug, 25 only checks its arguments, and
	 * every other mode resets banners to an empty list.
	 */
	@Override
	public final void onFailure(Call call, Throwable th) {
		switch (this.mode) {
			case 3: {
				RequestCallback callback = (RequestCallback) this.primary;
				// A null callback drops the failure silently.
				if (callback != null) {
					RequestError error = new RequestError(0, false);
					error.throwable = th;
					callback.onError(error);
				}
				return;
			}
			case 7:
				Checks.checkParameterNotNull(call, "call");
				Checks.checkParameterNotNull(th, "t");
				if ((Boolean) DebugFlags.isDebug.invoke()) {
					Log.w("F6", "refreshBadgeList.onFailure", th);
				}
				((BadgeDataLoader) this.primary).badgeLiveData.postValue(new Resource(LoadState.ERROR, null, th.getMessage()));
				return;
			case 10:
				Checks.checkParameterNotNull(call, "call");
				Checks.checkParameterNotNull(th, "t");
				if ((Boolean) DebugFlags.isDebug.invoke()) {
					Log.w("v7", "refreshBadge.onFailure", th);
				}
				((BadgeLoader) this.primary).badgeLiveData.postValue(new Resource(LoadState.ERROR, null, th.getMessage()));
				return;
			case 24:
				if ((Boolean) DebugFlags.isDebug.invoke()) {
					Log.w("Yx", "refreshBlockedList.onFailure", th);
				}
				return;
			case 25:
				Checks.checkParameterNotNull(call, "call");
				Checks.checkParameterNotNull(th, "t");
				return;
			default: {
				Checks.checkParameterNotNull(call, "call");
				Checks.checkParameterNotNull(th, "t");
				if ((Boolean) DebugFlags.isDebug.invoke()) {
					Log.w("MG", "refreshBannerList.onFailure", th);
				}
				// The failure path passes true as the third argument, where a successful banner
				// response passes false.
				EmptyItems items = EmptyItems.INSTANCE;
				TaskCallback callback = (TaskCallback) this.secondary;
				((BannerRepository) this.primary).updateBanners(items, callback, true);
				return;
			}
		}
	}

	/**
	 * Success handling by mode; any Throwable, checked or not, is rethrown unchanged through
	 * sneakyThrow.
	 */
	@Override
	public final void onResponse(Call call, Response response) {
		try {
			ResultData resultData = null;
			Object value = null;
			switch (this.mode) {
				case 3: {
					RequestCallback callback = (RequestCallback) this.primary;
					if (callback != null) {
						// Non-successful HTTP responses become a RequestError carrying the
						// response, while successful bodies go through the extractor first.
						if (response.isSuccessful()) {
							callback.onSuccess(((ResponseExtractor) this.secondary).extract(response.body()));
						} else {
							RequestError error = new RequestError(0, false);
							error.response = response;
							callback.onError(error);
						}
					}
					return;
				}
				case 7: {
					Checks.checkParameterNotNull(call, "call");
					Checks.checkParameterNotNull(response, "response");
					ResultData body = (ResultData) response.body();
					// In mode 7 a null body is only logged, while mode 10 also posts an ERROR
					// resource for it.
					if (body == null) {
						if ((Boolean) DebugFlags.isDebug.invoke()) {
							Log.d("F6", "Null request response");
						}
					} else {
						String message = "requestResult.data=" + body.data;
						Checks.checkParameterNotNull(message, "msg");
						if ((Boolean) DebugFlags.isDebug.invoke()) {
							Log.d("F6", message);
						}
						BadgeList badgeList = (BadgeList) body.data;
						Log.d("F6", badgeList.toString());
						((BadgeDataLoader) this.primary).getClass();
						DataAction action = new DataAction(badgeList, 12);
						// The action runs on the IO scheduler, and the handler in secondary gets
						// its result on the main thread.
						ObservableSingle single = new SingleWrapper(action, 0).subscribeOn(SchedulerProvider.io);
						TaskScheduler scheduler = MainScheduler.mainThread();
						ItemClickListener handler = (ItemClickListener) this.secondary;
						try {
							single.subscribe(new SingleDistinct(handler, scheduler));
						} catch (NullPointerException e) {
							throw e;
						} catch (Throwable e) {
							throw ErrorLogger.wrapFailure(e, "subscribeActual failed", e);
						}
					}
					return;
				}
				case 10: {
					Checks.checkParameterNotNull(call, "call");
					Checks.checkParameterNotNull(response, "response");
					ResultData body = (ResultData) response.body();
					BadgeLoader repository = (BadgeLoader) this.primary;
					if (body == null) {
						if ((Boolean) DebugFlags.isDebug.invoke()) {
							Log.d("v7", "Null request response");
						}
						repository.badgeLiveData.postValue(new Resource(LoadState.ERROR, null, "Null request response"));
					} else {
						String message = "requestResult.data=" + body.data;
						Checks.checkParameterNotNull(message, "msg");
						if ((Boolean) DebugFlags.isDebug.invoke()) {
							Log.d("v7", message);
						}
						BadgeData badgeData = (BadgeData) body.data;
						if (badgeData != null) {
							value = badgeData.getBadge();
						}
						// value stays null when the data or its badge is missing, and then nothing
						// is posted or scheduled.
						if (value != null) {
							repository.getClass();
							com.facebook.login.n action = new com.facebook.login.n(7, value, repository);
							ObservableSingle single = new SingleWrapper(action, 0).subscribeOn(SchedulerProvider.io);
							TaskScheduler scheduler = MainScheduler.mainThread();
							ItemClickListener handler = (ItemClickListener) this.secondary;
							try {
								single.subscribe(new SingleDistinct(handler, scheduler));
							} catch (NullPointerException e) {
								throw e;
							} catch (Throwable e) {
								throw ErrorLogger.wrapFailure(e, "subscribeActual failed", e);
							}
						}
					}
					return;
				}
				// Mode 24 tolerates a null response: value mirrors the body, so a missing response
				// or body only produces a debug log.
				case 24:
					if (response != null) {
						resultData = (ResultData) response.body();
						value = resultData;
					}
					if (value == null) {
						if ((Boolean) DebugFlags.isDebug.invoke()) {
							Log.d("Yx", "Null request response");
						}
					} else {
						GifInfoList gifInfoList = (GifInfoList) resultData.data;
						Log.d("Yx", gifInfoList.toString());
						GifRepository repository = (GifRepository) this.primary;
						repository.getClass();
						com.facebook.login.n action = new com.facebook.login.n(24, gifInfoList, repository);
						// Runs the repository action on the IO scheduler and notifies the observer
						// in secondary on the main thread.
						AsyncJob work = new ActionJob((Runnable) (Object) action).runOn(SchedulerProvider.io::scheduleDirect);
						TaskScheduler scheduler = MainScheduler.mainThread();
						AsyncJob.Observer callback = (AsyncJob.Observer) this.secondary;
						try {
							work.subscribe(new SchedulingObserver(callback, scheduler));
						} catch (NullPointerException e) {
							throw e;
						} catch (Throwable e) {
							// Fatal errors are rethrown first; others are reported and then
							// rethrown as a NullPointerException with the original as its cause.
							IoUtils.throwIfFatal(e);
							SingleTask.reportError(e);
							NullPointerException wrapped = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
							wrapped.initCause(e);
							throw wrapped;
						}
					}
					return;
				// Mode 25 ignores unsuccessful responses, a null body and null data without any
				// callback.
				case 25:
					Checks.checkParameterNotNull(call, "call");
					Checks.checkParameterNotNull(response, "response");
					if (response.isSuccessful()) {
						ResultData body = (ResultData) response.body();
						if (body != null) {
							PaintingTaskBriefList paintingTaskBriefList = (PaintingTaskBriefList) body.data;
							if (paintingTaskBriefList == null) {
								return;
							}
							List fullList = paintingTaskBriefList.getFullList();
							ArrayList nonWallpapers = new ArrayList();
							for (Object obj : fullList) {
								if (!((PaintingTaskBrief) obj).isWallPaper()) {
									nonWallpapers.add(obj);
								}
							}
							// Non-wallpaper items are shown only when there are at least 3;
							// otherwise the full list is kept. Example: 5 items with 3 wallpapers
							// leaves 2, so all 5 are shown; with 1 wallpaper the 4 others are
							// shown.
							if (nonWallpapers.size() < 3) {
								((TaskListState) this.primary).setItems(paintingTaskBriefList.getFullList());
							} else {
								((TaskListState) this.primary).setItems(nonWallpapers);
							}
							// The view is optional; when present, the follow-up work is posted to
							// its message queue.
							GalleryRecyclerView galleryRecyclerView = (GalleryRecyclerView) this.secondary;
							if (galleryRecyclerView != null) {
								galleryRecyclerView.post(new ViewTask(galleryRecyclerView, 12));
							}
						}
					}
					return;
				// Banner mode: a non-null list is saved on an IO coroutine and also pushed
				// straight to the repository, so the update does not wait for the save; a null
				// list is only logged, as the text "null".
				default: {
					Checks.checkParameterNotNull(call, "call");
					Checks.checkParameterNotNull(response, "response");
					ResultData body = (ResultData) response.body();
					if (body == null) {
						if ((Boolean) DebugFlags.isDebug.invoke()) {
							Log.d("MG", "Null request response");
						}
					} else {
						String message = "requestResult.data=" + body.data;
						Checks.checkParameterNotNull(message, "msg");
						if ((Boolean) DebugFlags.isDebug.invoke()) {
							Log.d("MG", message);
						}
						BannerInfoList bannerInfoList = (BannerInfoList) body.data;
						List banners;
						if (bannerInfoList != null) {
							banners = bannerInfoList.getBanners();
						} else {
							banners = null;
						}
						String bannersText = String.valueOf(banners);
						if ((Boolean) DebugFlags.isDebug.invoke()) {
							Log.d("MG", bannersText);
						}
						if (banners != null) {
							Coroutines.launch(Scopes.scopeOf(Jobs.create()), Dispatch.io, null, new SaveBannersBlock(banners, null), 2);
							TaskCallback callback = (TaskCallback) this.secondary;
							((BannerRepository) this.primary).updateBanners(banners, callback, false);
						}
					}
					return;
				}
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Mode 17 counterpart of acquireCrossProcessLock: releases the lock before closing its
	 * channel; an IOException is logged and the rest of the step is skipped.
	 */
	public final void releaseLock() {
		try {
			((FileLock) this.secondary).release();
			((FileChannel) this.primary).close();
		} catch (IOException e) {
			Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
		}
	}

	/**
	 * Mode 20: removes the request under the shared monitor; an unknown id leaves the map
	 * unchanged, and the removed value is not used.
	 */
	public final void removeRequest(int id) {
		synchronized (this.primary) {
			PendingRequest removed = (PendingRequest) ((LinkedHashMap) this.secondary).remove(Integer.valueOf(id));
		}
	}

	/**
	 * Singleton method: the first call stores whether the permission is granted (0 is
	 * PERMISSION_GRANTED) in primary, and later calls reuse that Boolean whatever context they
	 * pass. The debug message is logged on every call while it is missing.
	 */
	public final boolean hasWakeLockPermission(Context context) {
		if (this.primary == null) {
			this.primary = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0;
		}
		if (!(Boolean) this.primary) {
			if (Log.isLoggable("FirebaseInstanceId", Log.DEBUG)) {
				Log.d("FirebaseInstanceId", "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
			}
		}
		return (Boolean) this.primary;
	}

	/**
	 * Same caching scheme as hasWakeLockPermission, using secondary for ACCESS_NETWORK_STATE.
	 */
	public final boolean hasNetworkStatePermission(Context context) {
		if (this.secondary == null) {
			this.secondary =
					Boolean.valueOf(
							context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0);
		}
		if (!(Boolean) this.secondary) {
			if (Log.isLoggable("FirebaseInstanceId", Log.DEBUG)) {
				Log.d(
						"FirebaseInstanceId",
						"Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
			}
		}
		return (Boolean) this.secondary;
	}

	/**
	 * Passes the new token to every registered messaging holder unless it equals the stored token;
	 * with no stored token, holders are always notified. Example: stored "a" and new "a" notifies
	 * no one.
	 */
	@Override
	public final void onSuccess(Object obj) {
		InstanceIdResult result = (InstanceIdResult) obj;
		FirebaseInstanceId firebaseInstanceId = (FirebaseInstanceId) this.primary;
		firebaseInstanceId.getClass();
		String str = result.token;
		StoredToken storedToken = (StoredToken) this.secondary;
		if ((storedToken == null || !str.equals(storedToken.token))) {
			for (MessagingHolder messagingHolder : (ArrayList<MessagingHolder>) firebaseInstanceId.h) {
				messagingHolder.getClass();
				Object dispatchingHandler = FirebaseMessaging.l;
				messagingHolder.messaging.e(str);
			}
		}
	}

	/**
	 * Mode 15. false deletes cached reports and completes unsentReportsHandled with an already
	 * finished null task; true opens the data-collection gate, then sends reports by chaining on
	 * primary on the background executor.
	 */
	@Override
	public final Task then(Object obj) {
		Task onSuccessTask;
		Boolean bool = (Boolean) obj;
		CrashReportController controller = (CrashReportController) this.secondary;
		if (!bool.booleanValue()) {
			if (Log.isLoggable("FirebaseCrashlytics", 2)) {
				Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
			}
			com.facebook.internal.L filter = CrashReportController.REPORT_FILTER;
			// safeList wraps listFiles output so the loops get a list to iterate; marker files
			// matching the filter go first, then the three report directories are emptied.
			for (File file : (List<File>) FileStore.safeList(controller.fileStore.filesDir.listFiles(filter))) {
				file.delete();
			}
			FileStore fileStore = controller.sessionReporter.reportStore.fileStore;
			FileCleaner.deleteAll(FileStore.safeList(fileStore.reportsDir.listFiles()));
			FileCleaner.deleteAll(FileStore.safeList(fileStore.priorityReportsDir.listFiles()));
			FileCleaner.deleteAll(FileStore.safeList(fileStore.nativeReportsDir.listFiles()));
			controller.unsentReportsHandled.trySetResult(null);
			return Tasks.forResult(null);
		}
		if (Log.isLoggable("FirebaseCrashlytics", 3)) {
			Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
		}
		if (bool.booleanValue()) {
			DataCollectionGate gate = (DataCollectionGate) controller.dataCollection;
			gate.dataCollectionEnabled.trySetResult(null);
			onSuccessTask = ((Task) this.primary).onSuccessTask(((java.util.concurrent.Executor) controller.backgroundWorker.executor), new SendReportsContinuation(this, 0));
		} else {
			((DataCollectionGate) controller.dataCollection).getClass();
			throw new IllegalStateException("An invalid data collection token was used.");
		}
		return onSuccessTask;
	}

	/**
	 * Only messages that carry a "name" are forwarded. Missing params become an empty bundle; an
	 * "_o" value of "clx" routes the event to primary and anything else to secondary, and a null
	 * listener drops it.
	 */
	public final void logAnalyticsEvent(int i, Bundle bundle) {
		String format = String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", Integer.valueOf(i), bundle);
		if (Log.isLoggable("FirebaseCrashlytics", 2)) {
			Log.v("FirebaseCrashlytics", format, null);
		}
		String string = bundle.getString("name");
		if (string != null) {
			Bundle params = bundle.getBundle("params");
			Bundle eventParams = params == null ? new Bundle() : params;
			EventListener2 eventListener2 = "clx".equals(eventParams.getString("_o")) ? (EventListener2) this.primary : (EventListener2) this.secondary;
			if (eventListener2 != null) {
				eventListener2.onEvent(string, eventParams);
			}
		}
	}

	/**
	 * Mode 18 preallocation. An empty name throws FileNotFoundException, and a length below 1
	 * returns without touching anything. Plain paths and file: URIs go to IoUtils.allocate;
	 * content: URIs are sized through a write descriptor; other schemes throw
	 * "file_allocation_error".
	 */
	public final void allocateFile(long length, String file) {
		try {
			Checks.checkParameterNotNull(file, "file");
			if (file.length() == 0) {
				throw new FileNotFoundException(file.concat(" file_not_found"));
			} else if (length < 1L) {
				return;
			}
			Context context = (Context) this.primary;
			Checks.checkParameterNotNull(context, "context");
			if (MatrixWriter.isUri(file)) {
				Uri uri = Uri.parse(file);
				if (Checks.areEqual(uri.getScheme(), "file")) {
					String path = uri.getPath();
					if (path == null) {
						path = file;
					}

					IoUtils.allocate(new File(path), length);
					return;
				}

				if (!Checks.areEqual(uri.getScheme(), "content")) {
					throw new IOException("file_allocation_error");
				}

				ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "w");
				if (descriptor == null) {
					throw new IOException("file_allocation_error");
				}

				if (length > 0L) {
					try (FileOutputStream stream = new FileOutputStream(descriptor.getFileDescriptor())) {
						// When the size differs, writing one byte at offset length - 1 extends the
						// file. Example: length 100 writes at offset 99, giving size 100; a file
						// already that size gets no write.
						if (stream.getChannel().size() != length) {
							stream.getChannel().position(length - 1L);
							stream.write(1);
						}
					} catch (Exception e) {
						throw new IOException("file_allocation_error");
					} finally {
						descriptor.close();
					}
				}
			} else {
				IoUtils.allocate(new File(file), length);
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Mode 1. Any base64 "gcm.rawData64" extra is decoded into a byte-array "rawData" extra and
	 * removed before delivery. The intent is then delivered either through the shared service
	 * binder or through IntentCallable on the executor, depending on the checks below.
	 */
	public final Task startMessagingTask(Intent intent) {
		Task task;
		String stringExtra = intent.getStringExtra("gcm.rawData64");
		if (stringExtra != null) {
			intent.putExtra("rawData", Base64.decode(stringExtra, 0));
			intent.removeExtra("gcm.rawData64");
		}
		Context context = (Context) this.primary;
		// True only on Android O or later for apps targeting SDK 26 or higher.
		boolean z = PlatformVersion.isAtLeastO() && context.getApplicationInfo().targetSdkVersion >= 26;
		// Flag bit 268435456 on the intent decides z2, which is passed on as the foreground flag.
		boolean z2 = (intent.getFlags() & 268435456) != 0;
		if (z && !z2) {
			// z2 is false on this branch, so bindAndDeliver takes its non-foreground path and
			// returns the mapped delivery task.
			task = bindAndDeliver(context, intent, z2);
		} else {
			DirectExecutor directExecutor = (DirectExecutor) this.secondary;
			// The callable runs first on the direct executor, and its task is chained into
			// IntentContinuation on the same executor.
			task = Tasks.call(directExecutor, new IntentCallable(2, context, intent)).continueWithTask(directExecutor, new IntentContinuation(context, intent, z2));
		}
		return task;
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/** The hint-ad calls under HintListener's main names: isAdLoaded for the given flag. */
	@Override
	public final boolean isHintEnabled(boolean interstitial) {
		return isAdLoaded(interstitial);
	}

	/** showAd for the given flag. */
	@Override
	public final void onHintAdResult(boolean interstitial) {
		showAd(interstitial);
	}

	/** isAdShowing: the store's hint ads are never locked. */
	@Override
	public final boolean isLocked() {
		return isAdShowing();
	}
}
