/*
 * Wraps a RemoteHistoryDetail so it can pass through an Android Parcel as its title, description
 * and drawable id. write and read share an IdentityCollection. The first time an instance is
 * written, it gets a key and its fields follow the key. Any later write of that instance with the
 * same collection emits only the key. read mirrors this layout and maps keys back to objects,
 * while writeToParcel and CREATOR each start a fresh collection.
 */
package de.torvatec.connected.lib.remote_history.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `RemoteHistoryDetail$$Parcelable`(private val unwrap: RemoteHistoryDetail) : Parcelable, ParcelWrapper<RemoteHistoryDetail> {

    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(unwrap, dest, flags, IdentityCollection())
    }

    override fun getParcel(): RemoteHistoryDetail = unwrap

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`RemoteHistoryDetail$$Parcelable`> = object : Parcelable.Creator<`RemoteHistoryDetail$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `RemoteHistoryDetail$$Parcelable` = `RemoteHistoryDetail$$Parcelable`(read(parcel, IdentityCollection()))

            override fun newArray(size: Int): Array<`RemoteHistoryDetail$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(remoteHistoryDetail: RemoteHistoryDetail, parcel: Parcel, flags: Int, context: IdentityCollection) {
            // A key other than -1 means this instance was already written with this context, so
            // only that key is written as a back-reference.
            val index = context.getKey(remoteHistoryDetail)
            if(index != -1) {
                parcel.writeInt(index)
            } else {
                // The field order here (key, title, description, drawableId) must match the order
                // in which read consumes them.
                parcel.writeInt(context.put(remoteHistoryDetail))
                parcel.writeString(remoteHistoryDetail.title)
                parcel.writeString(remoteHistoryDetail.description)
                parcel.writeInt(remoteHistoryDetail.drawableId)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, context: IdentityCollection): RemoteHistoryDetail {
            var remoteHistoryDetail: RemoteHistoryDetail?

            val assignedId = parcel.readInt()
            // An unseen key means the three fields follow in the parcel.
            if(!context.containsKey(assignedId)) {
                val id = context.reserve()
                // The not-null assertions throw if a null string was written, since the model's
                // fields are non-null.
                val title = parcel.readString()!!
                val description = parcel.readString()!!
                val drawableId = parcel.readInt()
                remoteHistoryDetail = RemoteHistoryDetail(title, description, drawableId)
                context.put(id, remoteHistoryDetail)
                // Both the reserved key and the written key point to the new object, so later
                // back-references resolve to this same instance.
                context.put(assignedId, remoteHistoryDetail)
            } else {
                // A key that is reserved but not yet filled refers to an instance still being
                // built, so reading stops with an exception.
                if(context.isReserved(assignedId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    remoteHistoryDetail = context.get<RemoteHistoryDetail>(assignedId) as RemoteHistoryDetail
                }
            }

            return remoteHistoryDetail
        }
    }
}
