/*
 * Converts a paged account response into a paged UserInfoData response for an RxJava map step. It
 * copies the page wrapper with PageData.covertData and fills its list by converting the accounts
 * with the current user's id. It then sets the page into a response built from the original. No
 * success check is made, so failures are not turned into errors.
 */
package com.belnetec.common.net;

import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.db.entity.user.UserInfoData;
import com.belnetec.db.util.DbCovertUtil;
import com.belnetec.httputil.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public class UserInfoDataPageDataCovertFunction implements Function<BaseResponse<PageData<AppAccount>>, BaseResponse<PageData<UserInfoData>>>{


    /**
     * True passes null as the second user id to the list conversion; false passes the current
     * user's id in both positions.
     */
    private final boolean isSelf;

    public UserInfoDataPageDataCovertFunction(boolean isSelf) {
        this.isSelf = isSelf;
    }

    @Override
    public BaseResponse<PageData<UserInfoData>> apply(BaseResponse<PageData<AppAccount>> listBaseResponse) throws Throwable {
        BaseResponse<PageData<UserInfoData>> baseResponse =  BaseResponse.newData(listBaseResponse);
        PageData<AppAccount> likeListPageData = listBaseResponse.getData();
        PageData<UserInfoData> likedListPageData = PageData.covertData(likeListPageData);
        String likeTolikedUserId = ProfileManager.getInstance().getUserId();
        // A null page hands null to covertUserInfoDataList instead of failing here on getList.
        likedListPageData.setList( isSelf ? DbCovertUtil.covertUserInfoDataList(likeTolikedUserId, null, likeListPageData != null ? likeListPageData.getList() : null): DbCovertUtil.covertUserInfoDataList(likeTolikedUserId, likeTolikedUserId, likeListPageData != null ? likeListPageData.getList() : null));
        baseResponse.setData(likedListPageData);
        return baseResponse;
    }
}
