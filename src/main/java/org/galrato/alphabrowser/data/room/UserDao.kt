package org.galrato.alphabrowser.data.room

import android.arch.persistence.room.Dao

/**
 * 用户表
 */
@Dao
abstract class UserDao
