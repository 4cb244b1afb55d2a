/*
 * Runs a JobScheduler job off the main thread. onStartJob passes the job parameters and this
 * service to a DispatchRunnable2 task on BackgroundExecutor and returns at once. The class also
 * exposes a constant that SavedGamesService reads on its signed-in path.
 */
package com.norsalix.art.service;

import android.app.job.JobParameters;
import android.app.job.JobService;

import androidx.work.Configuration;

import com.ixvonix.lib.BackgroundExecutor;
import com.ixvonix.lib.Checks;
import com.ixvonix.lib.DispatchRunnable2;

import java.util.concurrent.TimeUnit;

public final class SavedGamesJobService extends JobService {

    public SavedGamesJobService() {
        super();

        final Configuration.Builder builder = new Configuration.Builder();
        builder.setJobSchedulerJobIdRange(1000, Integer.MAX_VALUE);
        new Configuration(builder);
    }

    @Override
    public final boolean onStartJob(final JobParameters params) {
        Checks.checkNotNullParameter(params, "params");

        BackgroundExecutor.execute(new DispatchRunnable2(14, params, this));

        // True keeps the job running until the executor task calls jobFinished.
        return true;
    }

    /**
     * Returning false tells the system not to reschedule the job when it is stopped before
     * finishing.
     */
    @Override
    public final boolean onStopJob(final JobParameters params) {
        return false;
    }

    /**
     * Set to 0 in the static block.
     */
    public static final int defaultValue;

    static {
        defaultValue = 0;

        TimeUnit.MINUTES.toMillis(1L);
    }

}
