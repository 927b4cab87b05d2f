/*
 * Builds the city picker's screen in code inside two inflated frame layouts: a search bar over a
 * ListView whose adapter reads the rows list. setup must run before the dialog is created.
 * onCreateView builds the views, shows the located and hot sections at once, and loads
 * CityManager's cities off the main thread into allCities. Each change of the search text, and the
 * arrival of the cities, rebuilds rows through buildRows. Picking a city, asking to locate again
 * and cancelling each go to the OnPickListener.
 */
package com.zaaach.citypicker;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.belnetec.db.entity.city.CityTable;
import com.belnetec.db.entity.city.HotCity;
import com.belnetec.db.entity.city.ProvinceTable;
import com.github.promeg.pinyinhelper.Pinyin;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.databinding.CpDialogCityPickerBinding;
import com.zaaach.citypicker.databinding.CpSearchViewBinding;
import com.zaaach.citypicker.model.CityInfo;
import com.zaaach.citypicker.model.HotCityInfo;
import com.zaaach.citypicker.model.LocatedCityInfo;
import com.zaaach.citypicker.model.ShowCityResult;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The picker's screen: a search box over one list with a located city section, a hot city
 * section and all cities by province. Typing keeps the cities whose name contains the text or
 * whose pinyin starts with it.
 */
public class CityPickerDialogFragment extends DialogFragment {

    /**
     * One row: a section title (city null) or a city.
     */
    private static final class Row {
        /**
         * Null only in the row that asks to locate again, which also has no city; titles have text
         * and no city.
         */
        final String text;
        final CityInfo city;

        Row(String text, CityInfo city) {
            this.text = text;
            this.city = city;
        }
    }

    /**
     * Set by setup before show; hotCities may later be filled from the loaded data while it is
     * null.
     */
    private boolean enableAnimation;
    private LocatedCityInfo locatedCity;
    private List<HotCityInfo> hotCities;
    private OnPickListener listener;
    /**
     * Every loaded city, province by province in load order; buildRows filters it into rows on
     * each rebuild.
     */
    private final List<CityInfo> allCities = new ArrayList<>();
    /**
     * The adapter reads this list directly, so buildRows follows every change to it with
     * notifyDataSetChanged.
     */
    private final List<Row> rows = new ArrayList<>();
    /**
     * Trimmed search text; empty means the full list with the located and hot sections.
     */
    private String query = "";
    private BaseAdapter adapter;
    /**
     * The city load, disposed together with the view.
     */
    private Disposable loading;

    /**
     * Called by CityPicker before show; the values live only in this instance.
     */
    void setup(boolean enableAnimation, LocatedCityInfo locatedCity, List<HotCityInfo> hotCities, OnPickListener listener) {
        this.enableAnimation = enableAnimation;
        this.locatedCity = locatedCity;
        this.hotCities = hotCities;
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A picker that the system recreates has missed setup: its listener is gone and a pick
        // would go nowhere, so it closes.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizing happens here, once the dialog's window exists, so that the picker fills the
        // screen.
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            if (enableAnimation) {
                // Uses the system's input method window animation for opening and closing.
                window.setWindowAnimations(android.R.style.Animation_InputMethod);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        // 12 dp in pixels, the padding of the bar and of every row.
        int pad = dp(context, 12);
        // The picker's two layouts are plain frames; the rows are built here.
        ViewGroup frame = (ViewGroup) CpDialogCityPickerBinding.inflate(inflater, container, false).getRoot();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        frame.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        ViewGroup searchView = (ViewGroup) CpSearchViewBinding.inflate(inflater, root, false).getRoot();
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(pad, pad, pad, pad);
        EditText search = new EditText(context);
        search.setHint("输入城市名或拼音");
        search.setSingleLine();
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each keystroke rebuilds every row; the text is trimmed so that surrounding
                // spaces don't change the result.
                query = s.toString().trim();
                buildRows();
            }
        });
        bar.addView(search, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setPadding(pad, pad, 0, pad);
        // dismiss does not trigger onCancel, so the listener hears this cancel only once.
        cancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
            }
            dismissAllowingStateLoss();
        });
        bar.addView(cancel);
        searchView.addView(bar);
        root.addView(searchView);

        ListView list = new ListView(context);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return rows.size();
            }

            @Override
            public Object getItem(int position) {
                return rows.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public boolean isEnabled(int position) {
                // Section titles can't be clicked; city rows and the locate-again row can.
                return rows.get(position).city != null || rows.get(position).text == null;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses a recycled TextView and sets every property again, since the recycled
                // view may have shown the other kind of row.
                TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
                Row row = rows.get(position);
                boolean title = row.city == null && row.text != null;
                // A row with no text is the locate-again row.
                view.setText(row.text != null ? row.text : "定位失败，点击重新定位");
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, title ? 13 : 16);
                view.setTextColor(title ? 0xFF999999 : 0xFF333333);
                view.setBackgroundColor(title ? 0xFFF5F5F5 : Color.WHITE);
                view.setPadding(pad, pad, pad, pad);
                return view;
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
            Row row = rows.get(position);
            // Only the locate-again row gets here, since titles are disabled; the picker stays
            // open.
            if (row.city == null) {
                // The row in place of a located city.
                if (listener != null) {
                    listener.onLocate();
                }
                return;
            }
            if (listener != null) {
                // position counts the section title rows above the city.
                listener.onPick(position, row.city);
            }
            dismissAllowingStateLoss();
        });
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        // Shows the located and hot sections before the cities arrive.
        buildRows();
        loadCities();
        return frame;
    }

    private static int dp(Context context, int dp) {
        // The result is truncated: at density 1.5, 12 dp gives 18 pixels and 11 dp gives 16.
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    private void loadCities() {
        // The list is fetched on an io thread and handled on the main thread. On error the rows
        // are rebuilt from what is already there, without the cities.
        loading = CityManager.getCityList(false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCities, throwable -> buildRows());
    }

    private void onCities(ShowCityResult result) {
        // Clearing first keeps a repeated result from doubling the list.
        allCities.clear();
        if (result.getProvinces() != null) {
            for (ProvinceTable province : result.getProvinces()) {
                if (province.getCities() == null) {
                    continue;
                }
                for (CityTable city : province.getCities()) {
                    // The city's own province name wins; an empty one falls back to the enclosing
                    // province's name.
                    String provinceName = TextUtils.isEmpty(city.getProvinceName()) ? province.getName() : city.getProvinceName();
                    allCities.add(new CityInfo(city.getCityName(), provinceName, String.valueOf(city.getId())));
                }
            }
        }
        // Hot cities given through CityPicker take priority. Only when none were given (null, not
        // an empty list) are the loaded ones used, with null entries skipped.
        if (hotCities == null && result.getHotCity() != null) {
            hotCities = new ArrayList<>();
            for (HotCity city : result.getHotCity()) {
                if (city != null) {
                    hotCities.add(new HotCityInfo(city.getCity(), "", city.getCode()));
                }
            }
        }
        buildRows();
    }

    private boolean matches(CityInfo city) {
        if (TextUtils.isEmpty(query)) {
            return true;
        }
        String name = city.getName() == null ? "" : city.getName();
        // Matches a substring of the name, or a prefix of its pinyin joined with no separator,
        // ignoring case. The query "bei" matches 北京 through beijing, and "京" matches by name.
        return name.contains(query) || Pinyin.toPinyin(name, "").toLowerCase().startsWith(query.toLowerCase());
    }

    private void buildRows() {
        rows.clear();
        // While searching, the located and hot sections are left out and only matching cities
        // show.
        if (TextUtils.isEmpty(query)) {
            rows.add(new Row("定位城市", null));
            // Without a located city, a row with both fields null is added, which the adapter
            // shows as the locate-again prompt.
            rows.add(locatedCity != null ? new Row(locatedCity.getName(), locatedCity) : new Row(null, null));
            if (hotCities != null && !hotCities.isEmpty()) {
                rows.add(new Row("热门城市", null));
                for (HotCityInfo city : hotCities) {
                    rows.add(new Row(city.getName(), city));
                }
            }
        }
        String province = null;
        for (CityInfo city : allCities) {
            if (!matches(city)) {
                continue;
            }
            // A province title is added whenever a matching city's province differs from the
            // previous match's, so allCities must stay grouped by province; an empty province is
            // titled "其他". Example: the query "州" matching 杭州 and 温州 of one province gives that
            // title once, then both cities.
            if (!TextUtils.equals(province, city.getProvince())) {
                province = city.getProvince();
                rows.add(new Row(TextUtils.isEmpty(province) ? "其他" : province, null));
            }
            rows.add(new Row(city.getName(), city));
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // A back press or a touch outside the dialog reports the cancel here.
        if (listener != null) {
            listener.onCancel();
        }
    }

    @Override
    public void onDestroyView() {
        // Disposing before the view is destroyed means no late result updates the list after it is
        // gone.
        if (loading != null) {
            loading.dispose();
        }
        super.onDestroyView();
    }
}
