/*
 * Binds an activity card in the home recommend feed and gives other code a way to read that card's
 * data. The card's HomepageActivities is taken out of the HomeRecommend wrapper held by the
 * adapter entity. It then sets up the card's custom view with a rounded corner, a display size and
 * a network source. The static getter never returns null, so HomeRecommendAdapter's click handler
 * can read the card's jump fields without checking.
 */
package com.belnetec.app.logic.main.home.adapter.recommend;

import android.view.ViewGroup;

import com.belnetec.app.databinding.ItemHomeRecommendActivityNewBinding;
import com.belnetec.baselibrary.entity.BaseAdapterEntity;
import com.belnetec.baselibrary.entity.HomeRecommend;
import com.belnetec.baselibrary.entity.response.home.HomepageActivities;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;

public class HomeActivityProvider extends MyDataBindingHolder<BaseAdapterEntity<?>, ItemHomeRecommendActivityNewBinding> {

    public HomeActivityProvider(int layoutId, ViewGroup parent) {
        super(layoutId, parent);
    }

    /**
     * Only entities whose real entity is a HomeRecommend are bound. Any other entity leaves the
     * binding as it was.
     */
    public void convert(BaseAdapterEntity<?> adapterEntity, int position) {
        Object realEntity = adapterEntity.getRealEntity();
        if (realEntity instanceof HomeRecommend) {
            HomeRecommend homeRecommend = ((HomeRecommend) realEntity);
            homeRecommend.getData();
            HomepageActivities homePageActivities = getHomePageActivities(adapterEntity);
            ItemHomeRecommendActivityNewBinding dataBinding = getDataBinding();
            // The corner radius is 10dp, converted to pixels for the current screen density.
            dataBinding.pagCustomView.setRound(DensityUtil.dip2px(getContext(),10f));
            // Both sizes are parsed to int and scaled by the same factor, so their ratio stays the
            // same. For example, "750" by "300" becomes 750000 by 300000.
            dataBinding.pagCustomView.setShowWidthAndHeight(
                    NumberUtil.parseInt(homePageActivities.getShowWidth())*1000,
                    NumberUtil.parseInt(homePageActivities.getShowHeight())*1000);
            dataBinding.pagCustomView.playNet(homePageActivities.getImgUrl(),null);
        }
    }


    /**
     * Falls back to a new, empty HomepageActivities when the entity is not a HomeRecommend or the
     * wrapped value is null.
     */
    public static HomepageActivities getHomePageActivities(BaseAdapterEntity<?> adapterEntity) {
        Object realEntity = adapterEntity.getRealEntity();
        HomepageActivities homepageActivities = null;
        if (realEntity instanceof HomeRecommend) {
            homepageActivities = (HomepageActivities) HomeRecommend.getRealEntity((HomeRecommend) realEntity);
        }
        return  homepageActivities == null ? new HomepageActivities() : homepageActivities;
    }
}
