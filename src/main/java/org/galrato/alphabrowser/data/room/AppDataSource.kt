/*
 * Declares the Room database holding users, personal data, tags, articles, author profiles,
 * blocks, favorites, comments, votes, energy records and mail. Room generates the concrete
 * subclass, and callers reach the tables through its abstract DAO getters.
 */
package org.galrato.alphabrowser.data.room

import android.arch.persistence.room.Database
import android.arch.persistence.room.RoomDatabase
import android.arch.persistence.room.TypeConverters
import org.galrato.alphabrowser.data.type.ArticleComment
import org.galrato.alphabrowser.data.type.ArticleUserVote
import org.galrato.alphabrowser.data.type.EnergyRecord

/**
 * Room checks this version against the stored database on open, so it must rise whenever a listed
 * entity's table changes. With exportSchema false, no schema file is written.
 */
@Database(entities = [Personal::class,
    User::class,
    Tag::class,
    Article::class,
    AutherProfile::class,
    BlockedAuthor::class,
    FavoriteArticle::class,
    ArticleComment::class,
    ArticleUserVote::class,
    EnergyRecord::class,
    Mail::class
], version = 24, exportSchema = false)
/**
 * Applies these converters to every entity and DAO here, for field types Room cannot store
 * directly.
 */
@TypeConverters(Converters::class)
abstract class AppDataSource: RoomDatabase() {
    abstract fun personalDao(): PersonalDao
    abstract fun userDao(): UserDao
    abstract fun tagDao(): TagDao
    abstract fun articleDao(): ArticleDao
    abstract fun blockedAuthorDao(): BlockedAuthorDao
    abstract fun favoriteArticleDao(): FavoriteArticleDao
    abstract fun articleCommnetDao(): ArticleCommnetDao
    abstract fun articleVotetDao(): ArticleVotetDao
    abstract fun energyRecordDao(): EnergyRecordDao
    abstract fun mailDao(): MailDao
}
