package com.belnetec.common.manager;

import com.belnetec.common.repository.UserApi;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.unread.UnRead;
import com.belnetec.db.entity.unread.UnReadDao;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

/**
 * 未读数：从服务端取当前用户的红点数，并保存为本地 UnRead 行（消息页的“看过我的人”读它）
 */
public class UnReadManager {

    public static Observable<BaseResponse<UnRead>> getUnReadFormNet() {
        return RetrofitClient.create(UserApi.class)
                .getUnReadNum()
                .map(response -> {
                    UnRead unRead = response.getData();
                    String userId = UserManager.getInstance().getLoginUserId();
                    if (response.isSuccessful() && unRead != null && !userId.isEmpty()) {
                        UnReadDao dao = MyRoomDatabase.getInstance(null).getUnReadDao();
                        UnRead stored = dao.getUnRead(userId);
                        unRead.setUserId(userId);
                        unRead.setId(stored != null ? stored.getId() : 0);
                        dao.insert(unRead);
                    }
                    return response;
                });
    }
}
