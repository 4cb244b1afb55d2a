/*
 * Rebuilds a fetch2 FileRequest from a Parcel and creates typed arrays of it, as the
 * Parcelable.Creator contract requires.
 */
package com.ixvonix.lib

import android.os.Parcel
import android.os.Parcelable
import java.util.HashMap

class FileRequestCreator : Parcelable.Creator<com.tonyodev.fetch2core.server.FileRequest> {
    /**
     * Reads fields in a fixed order that must match the order they were written: an int, a string,
     * two longs, two strings, a serialized map wrapped in Extras, two ints, and a last int that
     * counts as true only when it is 1. Null strings become empty.
     */
    override fun createFromParcel(source: Parcel): com.tonyodev.fetch2core.server.FileRequest {
        val readInt = source.readInt()
        val readString = source.readString() ?: ""
        val readLong = source.readLong()
        val readLong2 = source.readLong()
        val readString2 = source.readString() ?: ""
        val readString3 = source.readString() ?: ""
        val readSerializable = source.readSerializable() as HashMap<String, String>
        return com.tonyodev.fetch2core.server.FileRequest(
            readInt,
            readString,
            readLong,
            readLong2,
            readString2,
            readString3,
            com.tonyodev.fetch2core.Extras(readSerializable),
            source.readInt(),
            source.readInt(),
            source.readInt() == 1
        )
    }

    override fun newArray(size: Int): Array<com.tonyodev.fetch2core.server.FileRequest?> {
        return arrayOfNulls(size)
    }
}
