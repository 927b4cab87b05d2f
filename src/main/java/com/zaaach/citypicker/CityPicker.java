package com.zaaach.citypicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.HotCityInfo;
import com.zaaach.citypicker.model.LocatedCityInfo;

import java.util.List;

/**
 * Opens the city picker over an activity or a fragment: the located city, the hot cities and every
 * city that CityManager has, with a search box. The pick or the cancel goes to the listener.
 */
public class CityPicker {

    private static final String TAG = "CityPicker";

    private final FragmentManager fragmentManager;
    private boolean enableAnimation;
    private LocatedCityInfo locatedCity;
    private List<HotCityInfo> hotCities;
    private OnPickListener onPickListener;

    private CityPicker(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public static CityPicker from(FragmentActivity activity) {
        return new CityPicker(activity.getSupportFragmentManager());
    }

    public static CityPicker from(Fragment fragment) {
        return new CityPicker(fragment.getChildFragmentManager());
    }

    /**
     * The picker slides in and out.
     */
    public CityPicker enableAnimation(boolean enable) {
        this.enableAnimation = enable;
        return this;
    }

    /**
     * Null shows a row that asks to locate again (OnPickListener.onLocate).
     */
    public CityPicker setLocatedCity(LocatedCityInfo locatedCity) {
        this.locatedCity = locatedCity;
        return this;
    }

    /**
     * Without these the hot cities come from CityManager.
     */
    public CityPicker setHotCities(List<HotCityInfo> hotCities) {
        this.hotCities = hotCities;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        this.onPickListener = listener;
        return this;
    }

    public void show() {
        if (fragmentManager.isStateSaved() || fragmentManager.findFragmentByTag(TAG) != null) {
            return;
        }
        CityPickerDialogFragment dialog = new CityPickerDialogFragment();
        dialog.setup(enableAnimation, locatedCity, hotCities, onPickListener);
        dialog.show(fragmentManager, TAG);
    }
}
