/*
 * Packs many small callbacks into one class. It implements several unrelated listener, factory and
 * continuation interfaces, and the kind given at construction picks what each method does. An
 * instance is therefore only meaningful for the interface its kind was built for. Several methods,
 * such as apply, provideObjectInputStream, onFailure and test, ignore kind. Every switch sends any
 * kind it does not list to its default branch, so an unexpected kind runs the default behaviour
 * instead of failing.
 */
package com.ixvonix.lib;

import android.util.Log;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.common.firebase.remoteconfig.validation.activity.FirebaseConfigActivity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.norsalix.art.activity.FaqFirstActivity;
import com.norsalix.art.activity.FaqSecondActivity;
import com.smaato.sdk.core.dnsbasedresource.ExpirationBasedDnsResourceCache;
import com.smaato.sdk.core.util.fi.Predicate;
import com.vungle.ads.internal.util.FileUtility;

import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.List;
import java.util.Map;

public final class MultiCallback2 implements ContainerFactory, Predicate, OnApplyWindowInsetsListener, Continuation, ValueMapper, FileUtility.ObjectInputStreamProvider, OnFailureListener, ItemCallback, SuccessContinuation {
    /**
     * Fixed per instance, and the same number means different things in different methods. For
     * example, 2 selects an insets branch in onApplyWindowInsets but the default session registrar
     * helper in getComponents.
     */
    public final int kind;

    public MultiCallback2(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 0 yields the shared MainExecutor.INSTANCE. Kinds 17 and 19 delegate to the
     * installations and performance registrars, 23 through 27 each go to a distinct session
     * registrar helper, and every other kind goes to the session registrar's b helper.
     */
    @Override public Object getComponents(FragmentBibleDailyBinding container) {
        switch (this.kind) {
            case 0: {

                LazyValue lazyExecutor = ExecutorsRegistrar.a;
                return MainExecutor.INSTANCE;
            }
            case 17: {

                return FirebaseInstallationsRegistrar.a(container);
            }
            case 19: {

                return FirebasePerfRegistrar.a(container);
            }
            case 23: {

                return FirebaseSessionsRegistrar.f(container);
            }
            case 24: {

                return FirebaseSessionsRegistrar.e(container);
            }
            case 25: {

                return FirebaseSessionsRegistrar.d(container);
            }
            case 26: {

                return FirebaseSessionsRegistrar.c(container);
            }
            case 27: {

                return FirebaseSessionsRegistrar.a(container);
            }
            default: {

                return FirebaseSessionsRegistrar.b(container);
            }
        }
    }
    @Override public Object apply(Object message) {

        // The value is cast, so anything other than a SerializableMessage throws
        // ClassCastException. Its byte array becomes the mapped result.
        return ((SerializableMessage) message).toByteArray();
    }
    @Override public ObjectInputStream provideObjectInputStream(InputStream stream) {

        return FileUtility.a(stream);
    }
    /**
     * The task is never read. Kind 4 yields the boxed value 403 and any other kind yields -1, so
     * the result depends only on how the instance was built.
     */
    @Override public Object then(Task task) {
        switch (this.kind) {
            case 4: {

                return 403;
            }
            default: {

                return -1;
            }
        }
    }
    @Override public void onFailure(Exception e) {

        // The exception is only logged. It is not rethrown and not turned into a result.
        Log.e("FirebaseCrashlytics", "Error fetching settings.", e);
    }

    /**
     * Both branches cast the input to the result type they expect and return an already completed
     * task with a null result, so a chained task continues at once.
     */
    @Override public Task then(Object recordingSession) {
        switch (this.kind) {
            case 20: {

                SettingsResult settingsResult = (SettingsResult) recordingSession;
                return Tasks.forResult(null);
            }
            default: {

                ReportResult reportResult = (ReportResult) recordingSession;
                return Tasks.forResult(null);
            }
        }
    }
    @Override 
    public void handleDownloadResult(Object obj) {
        switch (this.kind) {
            case 6: {

                EnqueueResult result = (EnqueueResult) obj;
                Checks.checkNotNullParameter(result, "it");
                Throwable error = result.error;
                // The error may be absent, and then null is passed in place of its message.
                String message = ErrorLogger.buildMessage("enqueue error ", error != null ? error.getMessage() : null, "", "msg");
                // The message is logged only when the debug flag's invoke returns true. Both paths
                // then return with no further work.
                if (((Boolean) DebugFlags.loggingEnabled.invoke()).booleanValue()) {
                    Log.d("us", message);
                    return;
                }
                return;
            }
            case 7: {

                List list = (List) obj;
                Checks.checkNotNullParameter(list, "downloads");
                list.isEmpty();
                return;
            }
            case 8: {

                List list = (List) obj;
                Checks.checkNotNullParameter(list, "downloads");
                list.isEmpty();
                return;
            }
            default: {

                List list = (List) obj;
                Checks.checkNotNullParameter(list, "downloads");
                list.isEmpty();
                return;
            }
        }
    }
    @Override public boolean test(Object obj) {

        return ExpirationBasedDnsResourceCache.b((Map) obj);
    }
    /**
     * All three branches pad the view by the insets of the same type mask. They return the insets
     * unchanged so child views still receive them, and differ only in which activity's classFlags
     * field they read.
     */
    @Override public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        switch (this.kind) {
            case 2: {

                int flags = FaqFirstActivity.classFlags;
                Checks.checkNotNullParameter(view, "v");
                Insets insets = windowInsetsCompat.getInsets(7);
                Checks.checkNotNullExpressionValue(insets, "getInsets(...)");
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            case 3: {

                int flags = FaqSecondActivity.classFlags;
                Checks.checkNotNullParameter(view, "v");
                Insets insets = windowInsetsCompat.getInsets(7);
                Checks.checkNotNullExpressionValue(insets, "getInsets(...)");
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            default: {

                int flags = FirebaseConfigActivity.classFlags;
                Checks.checkNotNullParameter(view, "v");
                Insets insets = windowInsetsCompat.getInsets(7);
                Checks.checkNotNullExpressionValue(insets, "getInsets(...)");
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
        }
    }
}
