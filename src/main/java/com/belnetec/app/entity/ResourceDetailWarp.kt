/*
 * Holds the other user, the selected index, page and dynamic counts, and the nullable album and
 * dynamic lists; only the user is fixed, every other field can be reassigned.
 */
package com.belnetec.app.entity

import com.belnetec.baselibrary.entity.DynamicBean
import com.belnetec.db.entity.source.UserResource
import com.belnetec.db.entity.user.UserInfoData

class ResourceDetailWarp(

    /**
     * 代表选中相册或动态中的第几个
     */
    var position:Int,

    /**
     * 总页数
     */
    var pageNum:Int,

    /**
     * 总的动态数量
     */
    var dynamicCount:Int,

    /**
     * 对端用户信息
     */
    val otherUser : UserInfoData,

    /**
     * 当前选中相册数据
     */
    var albumData: List<UserResource>?,

    /**
     * 当前选中动态数据
     */
    var dynamicBeanList: List<DynamicBean>?
)
