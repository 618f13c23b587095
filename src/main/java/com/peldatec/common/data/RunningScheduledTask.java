package com.peldatec.common.data;

/**
 * A scheduled task that is running now.
 */
public class RunningScheduledTask {
}
