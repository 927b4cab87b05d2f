/*
 * Maps a server response listing exchange goods into local BasicGoods entities, as a map step in
 * an RxJava chain. A successful response becomes a new list with one converted entity per item, in
 * server order, each stamped with the channel given at construction. A failed response throws
 * ServerException with the server's code and message, which RxJava delivers to the subscriber as
 * an error instead of a value.
 */
package com.belnetec.common.net;

import com.belnetec.baselibrary.entity.ExchangeGoods;
import com.belnetec.db.entity.goods.BasicGoods;
import com.belnetec.db.util.DbCovertUtil;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.exception.ServerException;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class ExchangeGoodsCovertFunction implements Function<BaseResponse<List<ExchangeGoods>>, List<BasicGoods>> {

    private static final String TAG = "ExchangeGoodsCovertFunction";

    private final String goodsType;

    private final String goodsChannel;

    public ExchangeGoodsCovertFunction(String goodsType, String goodsChannel) {
        this.goodsType = goodsType;
        this.goodsChannel = goodsChannel;
    }

    @Override
    public List<BasicGoods> apply(BaseResponse<List<ExchangeGoods>> listBaseResponse) throws Throwable {
        if (listBaseResponse.isSuccessful()) {
            List<BasicGoods> goodsList = new ArrayList<>();
            List<ExchangeGoods> goods = listBaseResponse.getData();
            // Null data still yields an empty list, so a successful response never emits null.
            if (goods != null) {
                for (int i = 0; i < goods.size(); i++) {
                    ExchangeGoods item = goods.get(i);
                    // The sort key comes from each item's own getSort value, not from its position
                    // as in GoodsCovertFunction.
                    goodsList.add(DbCovertUtil.covertGoods(item, goodsChannel, item.getSort()));
                }
            }
            return goodsList;
        } else {
            throw new ServerException(listBaseResponse.getCode(), listBaseResponse.getMessage());
        }
    }
}
