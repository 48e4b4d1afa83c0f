/*
 * Stores an article as a Room row in the "article" table, passes it between Android components as
 * a Parcelable, and turns its contents JSON into the URL used to view it. The Parcel constructor
 * reads fields in exactly the order writeToParcel writes them, so the two must always change
 * together. showURL and localLoad each rely on pdfContent, which parses contents again on every
 * call.
 */
package org.galrato.alphabrowser.data.room

import android.arch.persistence.room.Embedded
import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import org.galrato.alphabrowser.App

/**
 * The embedded profile is stored as extra columns of this same table, each named with the
 * "article_auther_" prefix.
 */
@Entity(tableName = "article")
data class Article(
        var author: String,
        var weight: Int,
        var view_count:Int,
        var on_publish: Int,
        var price: Double,
        var is_original: Int,
        var finished:Int,
        var tag: Int,
        var www_url: String,
        var ranking_value: Int,
        var free_percent: Int,
        @PrimaryKey
        var id: Long,
        var contents: String,
        var lang: String,
        var doc_type: String,
        var title: String,
        @Embedded(prefix = "article_auther_")
        var auther_profile: AutherProfile,
        var create_time: Double,
        var author_id:Long,
        var thumbnail: String,
        var resource_type: String,
        var editorschoice: Int,
        var syncTs: Long = 0
) : Parcelable {
    /**
     * syncTs has no slot in the parcel, so an article rebuilt here always takes the default syncTs
     * of 0, whatever value the sender held.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readDouble(),
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readString(),
            source.readInt(),
            source.readInt(),
            source.readLong(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readParcelable<AutherProfile>(AutherProfile::class.java.classLoader),
            source.readDouble(),
            source.readLong(),
            source.readString(),
            source.readString(),
            source.readInt()
    )

    /**
     * This order is the parcel layout: adding a field in one place but not at the same position in
     * the Parcel constructor shifts every later read onto the wrong value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(author)
        writeInt(weight)
        writeInt(view_count)
        writeInt(on_publish)
        writeDouble(price)
        writeInt(is_original)
        writeInt(finished)
        writeInt(tag)
        writeString(www_url)
        writeInt(ranking_value)
        writeInt(free_percent)
        writeLong(id)
        writeString(contents)
        writeString(lang)
        writeString(doc_type)
        writeString(title)
        // The profile writes itself through its own Parcelable and is read back in the constructor
        // with AutherProfile's class loader.
        writeParcelable(auther_profile, 0)
        writeDouble(create_time)
        writeLong(author_id)
        writeString(thumbnail)
        writeString(resource_type)
        writeInt(editorschoice)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Article> = object : Parcelable.Creator<Article> {
            override fun createFromParcel(source: Parcel): Article = Article(source)
            // The framework fills this array of nulls of the requested length.
            override fun newArray(size: Int): Array<Article?> = arrayOfNulls(size)
        }
    }

    // The first content entry of type 5 (PDF), if any
    fun pdfContent(): ArticleContent? {
        // Parses the whole contents JSON array on every call, so showURL and localLoad each do a
        // fresh parse.
        return Gson().fromJson(contents,Array<ArticleContent>::class.java).filter { it.content_type == 5 }.firstOrNull()
    }

    // PDFs open through the Google Docs viewer, everything else as rendered HTML
    fun showURL(): String {
        val content = pdfContent()

        // A PDF entry's url is placed unencoded into the viewer's url query parameter. Otherwise
        // the article id selects its server-rendered HTML page under App.serverUrl.
        return if (content != null) {
            "https://docs.google.com/viewer?url=${content.url}"
        } else {
            "${App.serverUrl}user_contents/contents/${id}/html"
        }
    }

    fun localLoad(): Boolean {
        // Returns true exactly when showURL gives the server HTML address rather than the document
        // viewer.
        return pdfContent() == null
    }
}
