// Stand-in for Google's datatransport JobInfoSchedulerService.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;

public class JobInfoSchedulerService {
    public static void OooO00o(JobInfoSchedulerService service, JobParameters params) {
    }
}
