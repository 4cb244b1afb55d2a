/*
 * Immutable record of what a purchase grants. It is Parcelable so the stores can return it inside
 * an intent, and its equals and hashCode compare all three fields.
 */
package com.norsalix.art.activity;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixvonix.lib.RewardMode;

/**
 * What a product gives (AbstractSerialEncoder.getMerchandiseBySku): hintCount hints (or diamonds,
 * coins; Integer.MAX_VALUE for unlimited), given as rewardMode says. The stores pass it back to the
 * screen that opened them as the "merchandise_info" extra.
 */
public final class Merchandise implements Parcelable {
    public final int hintCount;
    public final RewardMode rewardMode;
    public final boolean available;

    public Merchandise(int hintCount, RewardMode rewardMode, boolean available) {
        this.hintCount = hintCount;
        this.rewardMode = rewardMode;
        this.available = available;
    }

    public int getHintCount() {
        return hintCount;
    }

    public RewardMode getRewardMode() {
        return rewardMode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The fields are written as an int, the enum's name and a 1/0 flag. createFromParcel reads
        // them back in this same order, so any change here must be mirrored there.
        dest.writeInt(hintCount);
        dest.writeString(rewardMode.name());
        dest.writeInt(available ? 1 : 0);
    }

    public static final Creator<Merchandise> CREATOR = new Creator<Merchandise>() {
        @Override
        public Merchandise createFromParcel(Parcel source) {
            // The reward mode is rebuilt by its constant name, so valueOf needs the reading side
            // to know the same RewardMode names.
            return new Merchandise(source.readInt(), RewardMode.valueOf(source.readString()), source.readInt() == 1);
        }

        @Override
        public Merchandise[] newArray(int size) {
            return new Merchandise[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Merchandise)) {
            return false;
        }
        Merchandise other = (Merchandise) obj;
        return hintCount == other.hintCount && rewardMode == other.rewardMode && available == other.available;
    }

    @Override
    public int hashCode() {
        // The hash mixes the same three fields that equals compares. For example, with hintCount 5
        // and available true it is (155 + rewardMode's hash) * 31 + 1.
        return (hintCount * 31 + rewardMode.hashCode()) * 31 + (available ? 1 : 0);
    }

    @Override
    public String toString() {
        return "Merchandise(hintCount=" + hintCount + ", rewardMode=" + rewardMode + ", available=" + available + ")";
    }
}
