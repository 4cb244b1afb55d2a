package com.ixvonix.lib;

import android.content.Context;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.banner.BannerInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The body that saves the loaded home banners (the banner request's answer in MultiModeHandler):
 * each banner's type and promoted app package, as a JSON array in the app's file FILE_NAME.
 * Without an application context nothing is saved; a failed write is logged and dropped.
 */
public final class SaveBannersBlock extends SuspendBlock implements SuspendFunction {
    public static final String FILE_NAME = "banners.json";
    public final List banners;

    public SaveBannersBlock(List banners, Continuation completion) {
        super(2, completion);
        this.banners = banners;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SaveBannersBlock(banners, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SaveBannersBlock) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        DebugFlags.throwOnFailure(result);
        Context context = PaintingApplication.appContext;
        if (context != null) {
            save(new File(context.getFilesDir(), FILE_NAME), banners);
        }
        return Unit.INSTANCE;
    }

    /** Writes the banners to file, replacing what it held. */
    public static void save(File file, List banners) {
        try {
            JSONArray array = new JSONArray();
            for (Object item : banners) {
                BannerInfo banner = (BannerInfo) item;
                JSONObject json = new JSONObject();
                json.put("type", banner.type);
                json.put("packageName", banner.appInfo != null ? banner.appInfo.packageName : "");
                array.put(json);
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(array.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException | JSONException e) {
            android.util.Log.w("MG", "saving banners failed", e);
        }
    }
}
