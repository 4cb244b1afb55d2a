/*
 * Rebuilds a fetch2 CompletedDownload from a Parcel. It reads the fields in a fixed order, so the
 * writing side must write the same types in the same order, or every later field is read wrongly.
 */
package com.ixvonix.lib

import android.os.Parcel
import android.os.Parcelable
import com.tonyodev.fetch2.CompletedDownload
import com.tonyodev.fetch2core.Extras

class CompletedDownloadCreator : Parcelable.Creator<CompletedDownload> {
    override fun createFromParcel(source: Parcel): CompletedDownload {
		return CompletedDownload().also {
			// A null url or file becomes an empty string, while tag stays nullable.
			it.url = source.readString() ?: ""
			it.file = source.readString() ?: ""
			it.groupId = source.readInt()
			it.identifier = source.readLong()
			it.headers = source.readSerializable() as Map<String, String>
			it.tag = source.readString()
			it.fileByteSize = source.readLong()
			it.created = source.readLong()
			it.extras = Extras(source.readSerializable() as Map<String, String>)
		}
    }

    override fun newArray(size: Int): Array<CompletedDownload?> {
		return arrayOfNulls(size)
    }

}
