/*
 * Coroutine body that records a purchase: it inserts one IabInfo row per SKU in the request and
 * sets a preference flag the first time. create builds a fresh job for a new continuation, and
 * invoke runs it at once with Unit, so invokeSuspend completes without suspending. All database
 * and preference work happens while holding the lock on ApplicationHolder.instance.
 */
package com.ixvonix.lib;

import android.content.Context;

import androidx.room.util.DBUtil;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.database.entity.IabInfo;

import java.lang.ref.Reference;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SaveIabPurchasesJob extends SuspendBlock implements Callback2 {
    public final IabRequest request;

    public SaveIabPurchasesJob(IabRequest request, Continuation completion) {
        super(2, completion);
        this.request = request;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SaveIabPurchasesJob(this.request, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SaveIabPurchasesJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, before any write.
        kotlin.ResultKt.throwOnFailure(result);
        ApplicationHolder holder = ApplicationHolder.instance;
        IabRequest request = this.request;

        synchronized (holder) {
            // An empty SKU list inserts nothing, but the flag below is still set.
            for (String sku : (List<String>) request.skus) {
                IabDao iabDao = AppDatabase.instance.getDatabase().iabDao();
                String orderId = request.orderId;
                boolean autoRenewing = request.autoRenewing;
                int purchaseState = request.purchaseState;
                // autoRenewing is stored as 1 or 0, and the second column as an empty string.
                IabInfo info = new IabInfo(sku, "", autoRenewing ? 1 : 0, purchaseState, orderId);
                iabDao.getClass();
                iabDao.insert(info);
            }
            boolean prefsInitialized = Prefs.initialized;
            // Only the first run flips the flag and may call Checks.initialize; later runs skip
            // this block.
            if (!Prefs.getBoolean("prefIabPurchased", false)) {
                Prefs.putBoolean("prefIabPurchased", true);
                Reference appContext = AppContextHolder.contextRef;

                if ((appContext == null || ((Context) appContext.get()) == null)
                    && ContextProvider.current() == null) {
                    Checks.initialize(PaintingApplication.instance);
                }
            }
        }

        return Unit.INSTANCE;
    }
}
