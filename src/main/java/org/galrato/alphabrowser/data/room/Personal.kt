/*
 * Room entity for the personal table, one row per account keyed by id, so PersonalDao's REPLACE
 * insert overwrites the row with the same id; isEmailNeedVerify reads only the email field.
 */
package org.galrato.alphabrowser.data.room

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

/**
 * 个人信息
 */
@Entity(tableName = RoomContract.TABLE_PERSONAL)
data class Personal (

    @PrimaryKey
    var id: Long,                       // 用户ID
    var lang: String,                   // 语言
    var donates:Int,                    //获得的点赞总数
    var name:String?,                   //用户名字
    var uv:Int,                         // 状态值
    var email:String,                   //邮箱
    var alpha_value: Int ,              //活跃度
    var vc:Int,                         //Verify Code 邮箱验证状态
    var regist_date:Int,                //注册日期
    var follower_count:Int,             //粉丝的总数
    var balance:Double,                 //余额
    var icon:String,                    //头像
    var token:String?                    //token

){

    fun isEmailNeedVerify() :Boolean{
        return email.contains("tmp.mail.example")
    }

}
