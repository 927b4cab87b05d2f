/*
 * Defines the Room database that holds the cache, user, wallet, city, emoji, goods, certification
 * and unlock tables, and gives out one shared instance through getInstance. Callers call
 * getInstance first and then take DAOs from the abstract accessors, which Room implements in
 * generated code. The instance is built on the first call using the application context. It allows
 * queries on the main thread, and when the version changes with no matching migration it rebuilds
 * the schema.
 */
package com.belnetec.db.database

import android.annotation.SuppressLint
import android.content.Context
import androidx.room.Database
import androidx.room.RenameTable
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.belnetec.db.entity.appconfig.AppConfigContainer
import com.belnetec.db.entity.appconfig.AppConfigContainerDao
import com.belnetec.db.entity.cache.CacheInfo
import com.belnetec.db.entity.cache.CacheInfoDao
import com.belnetec.db.entity.certification.CertificationInfo
import com.belnetec.db.entity.certification.CertificationDao
import com.belnetec.db.entity.certification.GoddessCertInfo
import com.belnetec.db.entity.certification.GoddessCertificationDao
import com.belnetec.db.entity.certification.ScanFaceResult
import com.belnetec.db.entity.certification.ScanFaceResultDao
import com.belnetec.db.entity.city.AreaTable
import com.belnetec.db.entity.city.AreaDao
import com.belnetec.db.entity.city.CityTable
import com.belnetec.db.entity.city.CityTableDao
import com.belnetec.db.entity.city.HotCity
import com.belnetec.db.entity.city.HotCityDao
import com.belnetec.db.entity.city.ProvinceTable
import com.belnetec.db.entity.city.ProvinceDao
import com.belnetec.db.entity.emoji.EmojiGroup
import com.belnetec.db.entity.emoji.EmojiGroupDao
import com.belnetec.db.entity.emoji.EmojiInfo
import com.belnetec.db.entity.emoji.EmojiInfoDao
import com.belnetec.db.entity.goods.BasicGoods
import com.belnetec.db.entity.goods.BasicGoodsDao
import com.belnetec.db.entity.goods.SpecialGoods
import com.belnetec.db.entity.goods.SpecialGoodsDao
import com.belnetec.db.entity.im.Gift
import com.belnetec.db.entity.im.GiftDao
import com.belnetec.db.entity.other.RecommendOneKeyLikeData
import com.belnetec.db.entity.other.RecommendOneKeyLikeDataDao
import com.belnetec.db.entity.source.UserResource
import com.belnetec.db.entity.source.UserResourceDao
import com.belnetec.db.entity.unlock.UnlockRelated
import com.belnetec.db.entity.unlock.UnlockRelatedDao
import com.belnetec.db.entity.unread.UnReadDao
import com.belnetec.db.entity.unread.UnRead
import com.belnetec.db.entity.user.UserDetailInfo
import com.belnetec.db.entity.user.UserDetailInfoDao
import com.belnetec.db.entity.user.UserInfoData
import com.belnetec.db.entity.user.UserInfoDataDao
import com.belnetec.db.entity.user.UserSettings
import com.belnetec.db.entity.user.UserSettingsDao
import com.belnetec.db.entity.wallet.UserWallet
import com.belnetec.db.entity.wallet.UserWalletDao
import com.belnetec.devpkg.utils.AppUtils

/**
 * Because exportSchema is true, Room writes the schema for version 7 to JSON. If the version is
 * raised and no migration is registered, the builder below drops and recreates every table.
 */
@Database(entities = [
    CacheInfo::class, UserResource::class,
    UserInfoData::class, UserDetailInfo::class, RecommendOneKeyLikeData::class,
    UnRead::class, CertificationInfo::class, AppConfigContainer::class,
    CityTable::class, ProvinceTable::class, HotCity::class,
    EmojiInfo::class, EmojiGroup::class,AreaTable::class, UserWallet::class,
    Gift::class, GoddessCertInfo::class, ScanFaceResult::class,
    BasicGoods::class, SpecialGoods::class, UserSettings::class, UnlockRelated::class], version = 7, exportSchema = true)
abstract class MyRoomDatabase : RoomDatabase(){

    /**
     * Room generates the body of each accessor, and each one returns a DAO bound to this database
     * instance.
     */
    abstract fun getCacheInfoDao(): CacheInfoDao
    abstract fun getUserResourceDao(): UserResourceDao
    abstract fun getUserInfoDataDao(): UserInfoDataDao
    abstract fun getUserDao(): UserDetailInfoDao
    abstract fun getRecommendOneKeyLikeDataDao(): RecommendOneKeyLikeDataDao
    abstract fun getUnReadDao(): UnReadDao
    abstract fun getCertificationDao(): CertificationDao
    abstract fun getAppConfigContainerDao(): AppConfigContainerDao
    abstract fun cityTableDao(): CityTableDao
    abstract fun hotCityDao(): HotCityDao
    abstract fun provinceTableDao(): ProvinceDao
    abstract fun areaTableDao(): AreaDao
    abstract fun getEmojiDao(): EmojiInfoDao
    abstract fun getEmojiGroupDao(): EmojiGroupDao
    abstract fun walletDao(): UserWalletDao
    abstract fun getGiftDao(): GiftDao
    abstract fun getGoddessCertificationDao(): GoddessCertificationDao
    abstract fun getScanFaceResultDao(): ScanFaceResultDao
    abstract fun getBasicGoodsDao(): BasicGoodsDao
    abstract fun specialGoodsDao():SpecialGoodsDao

    abstract fun getUnlockRelatedDao():UnlockRelatedDao

    abstract fun getUserSettingsDao(): UserSettingsDao

    companion object {
        /**
         * This is the file name of the SQLite database in the app's database directory, so
         * changing it would open a new, empty database.
         */
        private const val DATABASE_NAME = "ding_yan"

        /**
         * Stays null until the first getInstance call and is never cleared here, so every later
         * caller shares the same database.
         */
        @Volatile
        private var databaseInstance: MyRoomDatabase? = null

        /**
         * Because the method is synchronized on the companion, two threads making the first call
         * at the same time still build only one database. When context is null, AppUtils.getApp()
         * supplies the context, and the !! throws if that is null too. Once the instance exists,
         * later calls ignore their context argument.
         */
        @SuppressLint("RestrictedApi")
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context?): MyRoomDatabase {
            if (databaseInstance == null) {
                // The application context is taken even when an Activity is passed, so the
                // long-lived database holds no reference to a short-lived screen.
                // allowMainThreadQueries lets blocking DAO methods such as getWallet run on the UI
                // thread without Room throwing.
                databaseInstance = Room.databaseBuilder(
                    (if (context != null) context.applicationContext else AppUtils.getApp())!!,
                    MyRoomDatabase::class.java, DATABASE_NAME
                )
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build()
            }
            // This cannot be null here, because the branch above assigned it while the lock was
            // held.
            return databaseInstance!!
        }

        /**
         * migrate runs no SQL, so applying this step would change only the stored version number
         * and leave every table as it was.
         */
        private val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
            }
        }

        /**
         * This step is also empty: moving from 2 to 3 would keep the schema exactly as version 2
         * left it.
         */
        private  val MIGRATION_2_3:Migration = object :Migration(2, 3){
            override fun migrate(database: SupportSQLiteDatabase) {
            }
        }

        /**
         * Rebuilds the city table to rename its name column to city. A row (id 5, name X) ends up
         * as (id 5, city X), with code falling back to an empty string where the column default
         * applies.
         */
        private  val MIGRATION_TEST:Migration = object :Migration(66, 67){
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE `temp_city` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `code` TEXT NOT NULL DEFAULT '', `city` TEXT, `province` TEXT,  `pinyin` TEXT)")
                // The copy must finish before the drop below, otherwise the rows would be lost.
                // The rename can only come after the drop, because the name city is still taken
                // until then.
                database.execSQL("INSERT INTO `temp_city` (id,code,city,province,pinyin)SELECT id,code,name,province,pinyin FROM city")
                database.execSQL("DROP TABLE city")
                database.execSQL("ALTER TABLE temp_city RENAME TO city")
                // The unique index fails to build if two copied rows share a city value, so the
                // data must already hold distinct names.
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_city_city` ON `city` (`city`)")
            }
        }
    }

    @RenameTable(fromTableName = "city", toTableName = "temptable")
    class MigrationStartToEnd: AutoMigrationSpec{
        override fun onPostMigrate(db: SupportSQLiteDatabase) {
            super.onPostMigrate(db)
        }
    }

    /**
     * This is the reverse rename, from temptable back to city. Applied after the spec above, it
     * returns the table to its first name.
     */
    @RenameTable(fromTableName = "temptable", toTableName = "city")
    class MigrationStart5ToEnd6: AutoMigrationSpec{
        override fun onPostMigrate(db: SupportSQLiteDatabase) {
            super.onPostMigrate(db)
        }
    }
}
