/*
 * Converts a response listing accounts into a list of UserInfoData, keeping the response envelope
 * and passing the current user's id from ProfileManager into the conversion. It makes no success
 * check, so a failed response passes through with converted data instead of throwing.
 */
package com.belnetec.common.net;

import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.db.util.DbCovertUtil;
import com.belnetec.httputil.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public class UserInfoDataListCovertFunction implements Function<BaseResponse<List<AppAccount>>,BaseResponse<List<UserInfoData>>>{

    /**
     * Fixed at true, so apply always takes the first branch and passes null as the second user id.
     */
    private final boolean isSelf = true;

    @Override
    public BaseResponse<List<UserInfoData>> apply(BaseResponse<List<AppAccount>> listBaseResponse) throws Throwable {
        BaseResponse<List<UserInfoData>> baseResponse =  BaseResponse.newData(listBaseResponse);
        String likeTolikedUserId = ProfileManager.getInstance().getUserId();
        baseResponse.setData(
                isSelf ? DbCovertUtil.covertUserInfoDataList(likeTolikedUserId, null, listBaseResponse.getData()) : DbCovertUtil.covertUserInfoDataList(likeTolikedUserId, likeTolikedUserId, listBaseResponse.getData()));
        return baseResponse;
    }
}
