/*
 * Holds two optional image references for a badge guide, bound to the JSON names guide_img and
 * guide_gif and filled by the generated mapper. equals, hashCode and toString cover both fields,
 * and a null field counts as a value of its own.
 */
package com.norsalix.art.tasklist;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.ixvonix.lib.AlternateNames;
import com.ixvonix.lib.Checks;
import com.ixvonix.lib.StringBuilderHelper;

@JsonObject
public final class BadgeImageData {
    public BadgeImageData() {
        this.guideImg = null;
        this.guideGif = null;
    }

    @AlternateNames("guide_img")
    @JsonField(name = {"guide_img"})
    private String guideImg = null;
    @AlternateNames("guide_gif")
    @JsonField(name = {"guide_gif"})
    private String guideGif;

    public final String getGuideGif() {
        return this.guideGif;
    }

    public final String getGuideImg() {
        return this.guideImg;
    }

    public final void setGuideGif(final String guideGif) {
        this.guideGif = guideGif;
    }

    public final void setGuideImg(final String guideImg) {
        this.guideImg = guideImg;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BadgeImageData)) {
            return false;
        }
        final BadgeImageData badgeImageData = (BadgeImageData)o;
        return Checks.areEqual(this.guideImg, badgeImageData.guideImg) && Checks.areEqual(this.guideGif, badgeImageData.guideGif);
    }

    @Override
    public final int hashCode() {
        // Folds as 31 * hash(guideImg) + hash(guideGif), with a null field counting as 0. For
        // example, both fields null gives 0, and only guideGif set gives guideGif.hashCode().
        final String guideImg = this.guideImg;
        int hashCode = 0;
        int n;
        if (guideImg == null) {
            n = 0;
        }
        else {
            n = guideImg.hashCode();
        }
        final int n2 = n * 31;
        final String guideGif = this.guideGif;
        if (guideGif != null) {
            hashCode = guideGif.hashCode();
        }
        return n2 + hashCode;
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.concat("BadgeImageData(guideImg=", this.guideImg, ", guideGif=", this.guideGif, ")");
    }
}
