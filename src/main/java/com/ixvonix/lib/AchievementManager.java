package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.database.entity.AchievementInfo;
import com.norsalix.art.model.BadgeList;
import com.norsalix.art.request.ResultData;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The achievement rows as live data (My Works' badge strip). refresh works the badges' progress
 * out again (the server's badges against the finished paintings, DataAction kind 12, which writes
 * the rows) and then reads the rows on the badge worker; without an answer from the server, the
 * rows as stored (after a restored cloud save, say).
 */
public final class AchievementManager {
    public final MutableLiveData<List<AchievementInfo>> achievements = new MutableLiveData<>();

    public void refresh() {
        ApiClientHolder.instance.getApi().getBadgeData().enqueue(new Callback<ResultData<BadgeList>>() {
            @Override
            public void onResponse(Call<ResultData<BadgeList>> call, Response<ResultData<BadgeList>> response) {
                ResultData<BadgeList> body = response.body();
                reload(body == null ? null : body.data);
            }

            @Override
            public void onFailure(Call<ResultData<BadgeList>> call, Throwable t) {
                reload(null);
            }
        });
    }

    private void reload(BadgeList badges) {
        BadgeQuestViewModel.worker.execute(() -> {
            if (badges != null) {
                new DataAction(badges, 12).call();
            }
            List<AchievementInfo> rows = AppDatabase.INSTANCE.getDatabase().achievementDao().getAll();
            // Each value goes to the main thread in its own message: postValue keeps one pending
            // value until its message runs, so a message that never ran would drop every later one.
            new Handler(Looper.getMainLooper()).post(() -> achievements.setValue(rows));
        });
    }
}
