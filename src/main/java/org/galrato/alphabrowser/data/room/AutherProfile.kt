/*
 * An author record that is a Room entity keyed by id and can also travel in a Parcel. The Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them.
 */
package org.galrato.alphabrowser.data.room

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey
import android.os.Parcel
import android.os.Parcelable

/**
 * An article's or comment's author, embedded in those rows and parcelled with an Article.
 */
@Entity(tableName = RoomContract.TABLE_AUTHER_PROFILE)
data class AutherProfile(
    var lang: String,
    var donates: Int,
    var name: String?,
    var uv: Int,
    var email: String,
    var alpha_value: Int,
    var vc: Int,
    var regist_date: Int,
    var follower_count: Int,
    var balance: Double,
    @PrimaryKey
    var id: Long,
    var icon: String,
    var hp: Int,
    var id_num: Int
) : Parcelable {
    /**
     * Read order must match writeToParcel field by field. Swapping two Int fields would silently
     * exchange their values rather than fail.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readInt(),
        source.readString(),
        source.readInt(),
        source.readString(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readDouble(),
        source.readLong(),
        source.readString(),
        source.readInt(),
        source.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(lang)
        writeInt(donates)
        writeString(name)
        writeInt(uv)
        writeString(email)
        writeInt(alpha_value)
        writeInt(vc)
        writeInt(regist_date)
        writeInt(follower_count)
        writeDouble(balance)
        writeLong(id)
        writeString(icon)
        writeInt(hp)
        writeInt(id_num)
    }

    /**
     * 0 declares that no file descriptors are among the written values.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AutherProfile> = object : Parcelable.Creator<AutherProfile> {
            override fun createFromParcel(source: Parcel): AutherProfile = AutherProfile(source)
            // newArray leaves every slot null for the caller to fill.
            override fun newArray(size: Int): Array<AutherProfile?> = arrayOfNulls(size)
        }
    }
}
