/*
 * Groups table names and SQL strings as compile-time constants. Room annotations such as
 * @Entity(tableName) and @Query can take only such constants, hence const val inside a companion
 * object. The SQL strings write table names literally instead of building on the TABLE_ values, so
 * renaming a table means editing both.
 */
package org.galrato.alphabrowser.data.room

class RoomContract {

    companion object {

        const val TABLE_TAG = "tag"                         // 标签表

        const val TABLE_ARTICLE = "article"                 // 主题表

        const val TABLE_ENERGY_RECORD = "energyrecord"      // 能量记录表

        const val TABLE_ARTICLE_USER_VOTE = "articleuservote"   // 主题用户投票表

        const val TABLE_AUTHER = "auther"                   // 主题与作者关联表

        const val TABLE_AUTHER_PROFILE = "autherprofile"    // 主题作者表

        const val TABLE_ARTICLE_COMMENT = "articlecomment"  // 主题评论表


        const val TABLE_PERSONAL = "personal"             // 个人信息

        const val TABLE_USER = "user"                       // 用户表

        const val TABLE_MAIL = "mail"                       // mail表

        const val SELECT_ARTICLE = "SELECT * FROM article"  // 查询主题列表

        const val SELECT_TAG = "SELECT * FROM tag"          // 查询标签列表

        const val SELECT_USER = "SELECT * FROM user"        // 查询用户列表

        /**
         * PersonalDao.getAll runs this query, returning every stored account row.
         */
        const val SELECT_LOGIN = "SELECT * FROM personal"         // 查询用户信息

        const val DELETE_ARTICLE = "DELETE FROM article"    // 删除所有主题

        /**
         * TagDao.deleteAll runs this, wiping the whole tag table.
         */
        const val DELETE_TAG = "DELETE FROM tag"            // 删除所有标签

        const val DELETE_USER = "DELETE FROM user"          // 删除所有用户

        /**
         * PersonalDao.deleteAll runs this, clearing all stored account rows at once.
         */
        const val DELETE_LOGIN = "DELETE FROM personal"           // 删除所有账号信息

        private const val SELECT_FROM = "SELECT * FROM "

        private const val DELETE_FROM = "DELETE FROM "

        private const val SELECT_COUNT = "SELECT COUNT(*) FROM "

        const val DATABASE_ATK = "browser1.db"              // 本地数据库
    }

}
