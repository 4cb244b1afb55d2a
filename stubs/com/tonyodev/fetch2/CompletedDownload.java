/*
 * A plain holder of a completed download's fields with no Parcelable support, whereas Fetch's
 * CompletedDownload is Parcelable and Serializable.
 */
package com.tonyodev.fetch2;

import com.tonyodev.fetch2core.Extras;
import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for Fetch's CompletedDownload (the Fetch download library is not served here): a
 * download finished outside Fetch and added to its database; the fields the app's parcel creator
 * fills.
 */
public class CompletedDownload {
    private String url = "";
    private String file = "";
    private int groupId;
    private long identifier;
    private Map<String, String> headers = Collections.emptyMap();
    private String tag;
    private long fileByteSize;
    private long created = System.currentTimeMillis();
    private Extras extras = new Extras(Collections.emptyMap());

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getFile() { return file; }
    public void setFile(String file) { this.file = file; }
    public int getGroupId() { return groupId; }
    public void setGroupId(int groupId) { this.groupId = groupId; }
    public long getIdentifier() { return identifier; }
    public void setIdentifier(long identifier) { this.identifier = identifier; }
    public Map<String, String> getHeaders() { return headers; }
    public void setHeaders(Map<String, String> headers) { this.headers = headers; }
    public String getTag() { return tag; }
    public void setTag(String tag) { this.tag = tag; }
    public long getFileByteSize() { return fileByteSize; }
    public void setFileByteSize(long fileByteSize) { this.fileByteSize = fileByteSize; }
    public long getCreated() { return created; }
    public void setCreated(long created) { this.created = created; }
    public Extras getExtras() { return extras; }
    public void setExtras(Extras extras) { this.extras = extras; }
}
