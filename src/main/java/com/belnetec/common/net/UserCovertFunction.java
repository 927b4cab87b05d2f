/*
 * Converts an account response into a response carrying UserDetailInfo, and can fill in the user's
 * resource list from the local Room database. On success it builds the detail object, attaches
 * resources when asked, then wraps it in a new response derived from the original. On failure it
 * throws ServerException, so the RxJava chain ends with an error.
 */
package com.belnetec.common.net;

import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.db.util.DbCovertUtil;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.exception.ServerException;

import io.reactivex.rxjava3.functions.Function;

public class UserCovertFunction implements Function<BaseResponse<AppAccount>, BaseResponse<UserDetailInfo>> {

    /**
     * Set per instance; when false, no database read happens.
     */
    boolean needAlbum;

    public UserCovertFunction(boolean needAlbum) {
        this.needAlbum = needAlbum;
    }

    @Override
    public BaseResponse<UserDetailInfo> apply(BaseResponse<AppAccount> response) throws Throwable {
        if (response.isSuccessful()) {
            UserDetailInfo userDetailInfo = DbCovertUtil.newUserDetail(response.getData(), null);
            // Guards against a null result from newUserDetail. The resource query is a direct
            // synchronous database call, so it runs on whichever thread RxJava applies this
            // function on.
            if (needAlbum && userDetailInfo != null) {
                //计算照片
                userDetailInfo.setUserResourceList(MyRoomDatabase.getInstance(null).getUserResourceDao().
                        getUserResourceList(userDetailInfo.getUserId()));
            }
            // A new response is built from the original with newData and its data replaced,
            // because the payload type changes from AppAccount to UserDetailInfo.
            BaseResponse<UserDetailInfo> baseResponse = BaseResponse.newData(response);
            baseResponse.setData(userDetailInfo);
            return baseResponse;
        }
        throw new ServerException(response.getCode(), response.getMessage());
    }
}
