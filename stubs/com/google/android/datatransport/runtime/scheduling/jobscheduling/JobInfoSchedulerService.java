package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

/**
 * Stand-in for Google datatransport's JobInfoSchedulerService (the SDK is not served here), with
 * the members the app's merged code uses; it runs no work.
 */
public class JobInfoSchedulerService extends JobService {
    /** A flag the app's merged code reads. */
    public static int a;

    /** No transport work is scheduled here, so a started job has nothing to do. */
    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
