/*
 * Turns a successful server response listing goods into BasicGoods entities for an RxJava map
 * step, tagging each with the constructor's channel and with its list position as sort key; a
 * failed response is raised as ServerException with the server's code and message.
 */
package com.belnetec.common.net;

import com.belnetec.baselibrary.entity.Goods;
import com.belnetec.db.entity.goods.BasicGoods;
import com.belnetec.db.util.DbCovertUtil;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.exception.ServerException;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class GoodsCovertFunction implements Function<BaseResponse<List<Goods>>, List<BasicGoods>> {

    private static final String TAG = "GoodsCovertFunction";

    private final String goodsType;

    private final String goodsChannel;

    public GoodsCovertFunction(String goodsType, String goodsChannel) {
        this.goodsType = goodsType;
        this.goodsChannel = goodsChannel;
    }

    @Override
    public List<BasicGoods> apply(BaseResponse<List<Goods>> listBaseResponse) throws Throwable {
        if (listBaseResponse.isSuccessful()) {
            List<BasicGoods> goodsList = new ArrayList<>();
            List<Goods> goods = listBaseResponse.getData();
            // Null or empty data gives an empty list rather than null.
            if (goods != null && goods.size() > 0) {
                for (int i = 0; i < goods.size(); i++) {
                    Goods item = goods.get(i);
                    // The position becomes the sort value as text: the third item gets "2", so the
                    // stored order mirrors the order the server sent.
                    goodsList.add(DbCovertUtil.covertGoods(item, goodsChannel, String.valueOf(i)));
                }
            }
            return goodsList;
        } else {
            throw new ServerException(listBaseResponse.getCode(), listBaseResponse.getMessage());
        }
    }
}
