package o;

import android.content.Context;

/**
 * One entry of the request log that app.TrackedEvent keeps: the request's kind and name, its
 * status and detail, when it ended, the device state it ended in and the suffix of its id.
 * Written from its callers (app/TrackedEvent.java, app/EventRecords.java).
 */
public final class EventRecord {
    public enum Status { PENDING, SUCCESS, FAILURE }

    private final String kind;
    private final String name;
    private final String id;
    private final long startTime;
    private String detail;
    private Status status;
    private long endTime;
    private String resultLabel;
    private Integer deviceState;
    private String suffix;
    private String request;

    public EventRecord(String kind, String name, String id, String detail, Status status, long startTime) {
        this.kind = kind;
        this.name = name;
        this.id = id;
        this.detail = detail;
        this.status = status;
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getResultLabel() {
        return resultLabel;
    }

    public Integer getDeviceState() {
        return deviceState;
    }

    public void setDeviceState(int deviceState, Context context) {
        this.deviceState = deviceState;
    }

    /** The request's body as sent (o/BaseManifest.java logs it beside the reply, its detail). */
    public void setRequest(String request) {
        this.request = request;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }
}
