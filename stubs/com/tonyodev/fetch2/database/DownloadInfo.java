/*
 * A mutable download record that FetchImpl keeps only in memory; Fetch's DownloadInfo is a Room
 * database entity and is Parcelable, which this class is not.
 */
package com.tonyodev.fetch2.database;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2.Status;
import com.tonyodev.fetch2core.Extras;

import java.util.Collections;

/**
 * Stand-in for Fetch's DownloadInfo (the Fetch download library is not served here): the mutable
 * Download record that Fetch keeps for each request.
 */
public class DownloadInfo implements Download {

    private int id;
    private String namespace = "";
    private String url = "";
    private String file = "";
    private int group;
    private volatile Status status = Status.NONE;
    private volatile Error error = Error.NONE;
    private volatile long downloaded;
    private volatile long total = -1L;
    private String tag;
    private Extras extras = new Extras(Collections.emptyMap());

    public DownloadInfo() {
    }

    /** A record for request, in status ADDED. */
    public DownloadInfo(Request request, String namespace) {
        this.id = request.getId();
        this.namespace = namespace;
        this.url = request.getUrl();
        this.file = request.getFile();
        this.group = request.getGroupId();
        this.tag = request.getTag();
        this.extras = request.getExtras();
        this.status = Status.ADDED;
    }

    @Override
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String getNamespace() {
        return namespace;
    }

    @Override
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    @Override
    public int getGroup() {
        return group;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    @Override
    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }

    @Override
    public long getDownloaded() {
        return downloaded;
    }

    public void setDownloaded(long downloaded) {
        this.downloaded = downloaded;
    }

    @Override
    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    @Override
    public int getProgress() {
        if (status == Status.COMPLETED) {
            return 100;
        }
        return total > 0 ? (int) (downloaded * 100 / total) : -1;
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public Extras getExtras() {
        return extras;
    }

    public void setExtras(Extras extras) {
        this.extras = extras;
    }

    @Override
    public Request getRequest() {
        // Only url, file, group, tag and extras are carried over; headers, priority, network type,
        // enqueue action and the other fields are dropped, whereas Fetch's getRequest copies them
        // onto the Request.
        Request request = new Request(url, file);
        request.setGroupId(group);
        request.setTag(tag);
        request.setExtras(extras);
        return request;
    }

    @Override
    public String toString() {
        return "DownloadInfo(id=" + id + ", url='" + url + "', file='" + file + "', status=" + status
                + ", error=" + error + ", downloaded=" + downloaded + ", total=" + total + ")";
    }

    // Fetch's other Download fields, as AbstractSerialEncoder.copyDownloadToInfo copies them.
    private com.tonyodev.fetch2.Priority priority = com.tonyodev.fetch2.Priority.NORMAL;
    private java.util.Map<String, String> headers = Collections.emptyMap();
    private com.tonyodev.fetch2.NetworkType networkType = com.tonyodev.fetch2.NetworkType.ALL;
    private long created = System.currentTimeMillis();
    private com.tonyodev.fetch2.EnqueueAction enqueueAction = com.tonyodev.fetch2.EnqueueAction.REPLACE_EXISTING;
    private long identifier = 0L;
    private boolean downloadOnEnqueue = true;
    private int autoRetryMaxAttempts = 0;
    private int autoRetryAttempts = 0;

    public void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public com.tonyodev.fetch2.Priority getPriority() {
        return priority;
    }

    public void setPriority(com.tonyodev.fetch2.Priority priority) {
        this.priority = priority;
    }

    @Override
    public java.util.Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(java.util.Map<String, String> headers) {
        this.headers = headers;
    }

    @Override
    public com.tonyodev.fetch2.NetworkType getNetworkType() {
        return networkType;
    }

    public void setNetworkType(com.tonyodev.fetch2.NetworkType networkType) {
        this.networkType = networkType;
    }

    @Override
    public long getCreated() {
        return created;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    @Override
    public com.tonyodev.fetch2.EnqueueAction getEnqueueAction() {
        return enqueueAction;
    }

    public void setEnqueueAction(com.tonyodev.fetch2.EnqueueAction enqueueAction) {
        this.enqueueAction = enqueueAction;
    }

    @Override
    public long getIdentifier() {
        return identifier;
    }

    public void setIdentifier(long identifier) {
        this.identifier = identifier;
    }

    @Override
    public boolean getDownloadOnEnqueue() {
        return downloadOnEnqueue;
    }

    public void setDownloadOnEnqueue(boolean downloadOnEnqueue) {
        this.downloadOnEnqueue = downloadOnEnqueue;
    }

    @Override
    public int getAutoRetryMaxAttempts() {
        return autoRetryMaxAttempts;
    }

    public void setAutoRetryMaxAttempts(int autoRetryMaxAttempts) {
        this.autoRetryMaxAttempts = autoRetryMaxAttempts;
    }

    @Override
    public int getAutoRetryAttempts() {
        return autoRetryAttempts;
    }

    public void setAutoRetryAttempts(int autoRetryAttempts) {
        this.autoRetryAttempts = autoRetryAttempts;
    }
}
