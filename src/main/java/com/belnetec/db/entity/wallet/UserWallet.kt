package com.belnetec.db.entity.wallet

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Entity(tableName = "user_wallet")
class UserWallet: Serializable {
    /**
     * An id of 0 lets Room generate the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id = 0

    @ColumnInfo(name = "user_id")
    @SerializedName("user_id")
    var userId: String = ""

    //一键喜欢次数
    @SerializedName("okm_num")
    var oneClickRemainingTimes = 0

    //超级曝光次数
    @SerializedName("sup_num")
    var superExposureRemainingTimes = 0

    //余额
    @SerializedName("eb_num")
    var ebNum = "0"

    //充值总额
    @SerializedName("add_eb_num")
    var addEbNum = "0"

    //提现总额
    @SerializedName("minus_eb_num")
    var minusEbNum = "0"

    //待提现余额
    @SerializedName("audit_earn_num")
    var auditEarnNum = "0"

    //收益总额
    @SerializedName("earn_num")
    var earnNum = "0"

    //收益充值总额
    @SerializedName("add_earn_num")
    var addEarnMoney = "0"

    //收益提现总额
    @SerializedName("minus_earn_num")
    var minusEarnMoney = "0"

    companion object {
        /**
         * Kept constant so that Java serialization does not derive a different id when the class
         * changes.
         */
        private const val serialVersionUID = -2508543909048357345L
    }
}
