package com.tonyodev.fetch2;

import com.tonyodev.fetch2core.Extras;

import java.io.Serializable;
import java.util.Collections;

/**
 * Stand-in for Fetch's Request (the Fetch download library is not served here): download url into
 * file. Its id, as in Fetch, comes from url and file, so the same pair always has the same id.
 */
public class Request implements Serializable {

    private final String url;
    private final String file;
    private final int id;
    private int groupId;
    private String tag;
    private Extras extras = new Extras(Collections.emptyMap());

    public Request(String url, String file) {
        this.url = url;
        this.file = file;
        this.id = url.hashCode() * 31 + file.hashCode();
    }

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getFile() {
        return file;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public Extras getExtras() {
        return extras;
    }

    public void setExtras(Extras extras) {
        this.extras = extras;
    }

    @Override
    public String toString() {
        return "Request(id=" + id + ", url='" + url + "', file='" + file + "')";
    }
}
