/*
 * Holds a report's owning user ID and the name of the right that opens it to others. The ID is an
 * Integer and may be null; both values are fixed when the object is built.
 */
package com.fbi.fbdata.reports;

import java.io.Serializable;

/**
 * A report: its owner, if any, and the right that opens it to others.
 */
public class ReportFpo implements Serializable {

    private final Integer userId;
    private final String reportRightName;

    public ReportFpo(Integer userId, String reportRightName) {
        this.userId = userId;
        this.reportRightName = reportRightName;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getReportRightName() {
        return reportRightName;
    }
}
