/*
 * Room entity for the tag table that is also Parcelable, so a Tag can be passed through a Parcel.
 * The Parcel constructor must read fields in the exact order writeToParcel writes them: code,
 * name, then id. A mismatch would silently put values into the wrong fields.
 */
package org.galrato.alphabrowser.data.room

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey
import android.os.Parcel
import android.os.Parcelable

@Entity(tableName = RoomContract.TABLE_TAG)
data class Tag(

    var code:String,
    var name:String,

    @PrimaryKey
    var id: Int

):Parcelable{
    /**
     * Reads back in write order; swapping the two readString calls would exchange code and name.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(code)
        writeString(name)
        writeInt(id)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Tag> = object : Parcelable.Creator<Tag> {
            override fun createFromParcel(source: Parcel): Tag = Tag(source)
            // Returns an array of nulls of the requested size, for the caller to fill.
            override fun newArray(size: Int): Array<Tag?> = arrayOfNulls(size)
        }
    }
}
