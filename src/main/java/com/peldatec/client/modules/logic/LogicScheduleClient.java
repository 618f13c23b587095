/*
 * Builds six-field Spring cron expressions and works out the next run time after a given last run.
 */
package com.peldatec.client.modules.logic;

import java.util.Date;

import org.springframework.scheduling.TriggerContext;
import org.springframework.scheduling.support.CronTrigger;

public class LogicScheduleClient {
    public LogicScheduleClient() {
    }

    /**
     * The fields are seconds, minute, hour, day of month, month and day of week. Seconds are fixed
     * at 0 and month at every month, so "30", "2", "*" and "MON-FRI" give "0 30 2 * * MON-FRI".
     */
    public String getCronString(String minute, String hour, String dayOfMonth, String dayOfWeek) {
        StringBuilder cronString = new StringBuilder();
        cronString.append("0").append(" ");
        cronString.append(minute).append(" ");
        cronString.append(hour).append(" ");
        cronString.append(dayOfMonth).append(" ");
        cronString.append("*").append(" ");
        cronString.append(dayOfWeek);
        return cronString.toString();
    }

    public Date getDateNextScheduled(String cronString, Date lastRunTime) {
        // All three times return lastRunTime, so the result does not depend on which one the
        // trigger reads as its base.
        TriggerContext context = new TriggerContext() {

            @Override
            public Date lastScheduledExecutionTime() {
                return lastRunTime;
            }

            @Override
            public Date lastActualExecutionTime() {
                return lastRunTime;
            }

            @Override
            public Date lastCompletionTime() {
                return lastRunTime;
            }
        };

        // An invalid expression makes this constructor throw IllegalArgumentException.
        CronTrigger trigger = new CronTrigger(cronString);
        return trigger.nextExecutionTime(context);
    }
}
