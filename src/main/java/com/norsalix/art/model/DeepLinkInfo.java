/*
 * Describes a deep-link target with five string keys, parsed and written by its LoganSquare
 * mapper. Every field starts as an empty string and the setters reject null, so through the shown
 * paths the getters return non-null values.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.ixvonix.lib.AlternateNames;
import com.ixvonix.lib.Checks;

@JsonObject
public final class DeepLinkInfo {
    /**
     * The JsonField names match the keys the mapper hard-codes, so renaming one here without
     * changing the mapper breaks round trips.
     */
    @AlternateNames("targetPage")@JsonField(name = "targetPage") private String targetPage = "";
    @AlternateNames("catKey")@JsonField(name = "catKey") private String catKey = "";
    @AlternateNames("cardKey")@JsonField(name = "cardKey") private String cardKey = "";
    @AlternateNames("eventKey")@JsonField(name = "eventKey") private String eventKey = "";
    @AlternateNames("postKey")@JsonField(name = "postKey") private String postKey = "";

    public final String getCardKey() {
        return this.cardKey;
    }

    public final String getCatKey() {
        return this.catKey;
    }

    public final String getEventKey() {
        return this.eventKey;
    }

    public final String getPostKey() {
        return this.postKey;
    }

    public final String getTargetPage() {
        return this.targetPage;
    }

    /**
     * Each setter passes its argument to the null check first. On JSON null the mapper keeps the
     * old value instead of calling the setter with null.
     */
    public final void setCardKey(String cardKey) {
        Checks.checkNotNullParameter(cardKey, "<set-?>");
        this.cardKey = cardKey;
    }

    public final void setCatKey(String catKey) {
        Checks.checkNotNullParameter(catKey, "<set-?>");
        this.catKey = catKey;
    }

    public final void setEventKey(String eventKey) {
        Checks.checkNotNullParameter(eventKey, "<set-?>");
        this.eventKey = eventKey;
    }

    public final void setPostKey(String postKey) {
        Checks.checkNotNullParameter(postKey, "<set-?>");
        this.postKey = postKey;
    }

    public final void setTargetPage(String targetPage) {
        Checks.checkNotNullParameter(targetPage, "<set-?>");
        this.targetPage = targetPage;
    }
}
