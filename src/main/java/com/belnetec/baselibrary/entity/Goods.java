package com.belnetec.baselibrary.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Goods of a price list (VIP, diamonds); DbCovertUtil turns them into BasicGoods through their JSON fields.
 * discount is in tenths ("8.5" is 85% of the price); giftNum is the days or items given on top.
 */
public class Goods implements Serializable {
    private static final long serialVersionUID = 1L;

    private String goodsId;
    private String goodsName;
    private String goodsType;
    private int goodsNum;
    private String originalPrice;
    private String money;
    private String discount;
    private int giftNum;
    private boolean select;
    // Read only through JSON: the goods screens show these from the BasicGoods row made of them.
    private String goodsInventory;
    private String goodsLabel;
    private String buttonLabel;
    private String goodBottomLabel;
    private List<String> exchangeDesc;

    public String getGoodsName() {
        return goodsName;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getMoney() {
        return money;
    }

    public String getDiscount() {
        return discount;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * A discount shows when it is a real one, between 0 and 10 tenths.
     */
    public boolean showDiscount() {
        try {
            double value = Double.parseDouble(discount);
            return value > 0 && value < 10;
        } catch (NullPointerException | NumberFormatException e) {
            return false;
        }
    }
}
