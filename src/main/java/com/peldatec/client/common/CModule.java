package com.peldatec.client.common;

import com.peldatec.common.data.RunningScheduledTask;
import com.fbi.fbdata.setup.FbScheduleFpo;

import java.util.List;
import java.util.Map;

/**
 * Contract for a client module. A true return from showModule means the module accepted the data
 * and has also made itself visible, so the call both tests and acts.
 */
public interface CModule {
    /**
     * Returns the name of the module.
     *
     * @return the name of the module.
     */
    String getModuleName();

    /**
     * Checks to see if this module can handle the specified data and if it can makes the module visible.
     *
     * @param panel  the name of the panel to show; not all modules require this
     * @param action the action to be done; not all modules require this
     * @param data   the data to be shown; not all modules require this
     * @return true if this module is able to handle the specified data; false otherwise
     */
    boolean showModule(String panel, String action, Map<String, String> data);

    /**
     * Refreshes the scheduled tasks with the provided schedule list.
     *
     * @param schedules the list of schedule data objects
     * @param runningSchedules the list of running schedule data objects
     * @param rs the running scheduled task
     */
    void refreshSchedules(List<FbScheduleFpo> schedules, List<FbScheduleFpo> runningSchedules,
                          RunningScheduledTask rs);

    /**
     * Notifies the module that its data may have changed.
     *
     * @param recordId the record of the data which changed
     * @param remove   true if data removed; false otherwise.
     */
    void moduleChanged(int recordId, boolean remove);

    /**
     * Executes search for the given module.
     */
    void executeSearch();
}
