/*
 * Room DAO for user_wallet. It adds full reads as a Single, a lookup by exact user_id, a substring
 * search and deletes to BaseDao, and getTableName names the table for BaseDao.
 */
package com.belnetec.db.entity.wallet

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import com.belnetec.db.dao.BaseDao
import io.reactivex.rxjava3.core.Single

@Dao
interface UserWalletDao: BaseDao<UserWallet> {

    override fun getTableName(): String {
        return "user_wallet"
    }

    @Query("SELECT * FROM user_wallet")
    fun walletList(): Single<List<UserWallet>>

    /**
     * Matches the keyword inside user_id or inside the ebNum column, which keeps its field name
     * because it has no ColumnInfo. A null keyword makes both patterns null, so no row matches.
     */
    @Query("SELECT * FROM user_wallet where user_id like '%' || :keyword || '%' or ebNum like '%' || :keyword || '%'")
    fun searchCity(keyword: String?): MutableList<UserWallet>

    @Delete
    fun deleteWallets(vararg cities: UserWallet)

    /**
     * The match is exact, with no wildcards, and the method returns null when no wallet has this
     * user_id.
     */
    @Query("SELECT * FROM user_wallet where user_id = :userId")
    fun getWallet(userId:String): UserWallet?

    @Query("SELECT * FROM user_wallet")
    fun getWalletList(): Single<List<UserWallet>>
}
