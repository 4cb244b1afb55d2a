package com.norsalix.art.model;

/**
 * One animated picture of the GIF list (GifInfoList): its type and the key of what it belongs to
 * (for type 17, the id of the badge it shows).
 */
public class GifInfo {
    private int gifType;
    private String referenceKey;

    public int getGifType() {
        return gifType;
    }

    public void setGifType(int gifType) {
        this.gifType = gifType;
    }

    public String getReferenceKey() {
        return referenceKey;
    }

    public void setReferenceKey(String referenceKey) {
        this.referenceKey = referenceKey;
    }
}
