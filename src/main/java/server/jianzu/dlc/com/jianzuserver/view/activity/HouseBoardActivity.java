/*
 * Shows a board for one house listing: a toolbar, three labelled buttons, five sections filled
 * with fixed sample rows, and an AMap map that follows the device's position. init stores the
 * saved state and then fills the sections. Filling the house section inflates the map, forwards
 * onCreate to it and sets the map up once. The map, with this activity as its location source,
 * calls activate and deactivate to start and stop an AMapLocationClient, whose fixes are handed to
 * the map's listener. The lifecycle methods forward resume, pause, destroy and save-state to the
 * map view, and pausing also stops location.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.Arrays;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.CnToolbar;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;
import server.jianzu.dlc.com.jianzuserver.view.widget.StretchLayout;

public class HouseBoardActivity extends AppActivity implements LocationSource, AMapLocationListener {

    @InjectView(R.id.toolbar)
    CnToolbar toolbar;

    @InjectView(R.id.img_house)
    ImageView imgHouse;

    @InjectView(R.id.stretch_house)
    StretchLayout stretchHouse;

    @InjectView(R.id.stretch_cost)
    StretchLayout stretchCost;

    @InjectView(R.id.stretch_contract)
    StretchLayout stretchContract;

    @InjectView(R.id.stretch_item_list)
    StretchLayout stretchItemList;

    @InjectView(R.id.stretch_sign_fee)
    StretchLayout stretchSignFee;

    @InjectView(R.id.btn_include_left)
    Button btnIncludeLeft;

    @InjectView(R.id.btn_include_middle_from_three)
    Button btnIncludeMiddleFromThree;

    @InjectView(R.id.btn_include_right)
    Button btnIncludeRight;

    private MapView mapView;
    private AMap aMap;
    /**
     * The accuracy circle's outline uses alpha 180 of 255, so it is about 70 percent opaque.
     */
    private static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    /**
     * A fill alpha of 10 of 255 makes the circle about 4 percent opaque, so the map stays visible
     * underneath.
     */
    private static final int FILL_COLOR = Color.argb(10, 0, 0, 180);
    /**
     * Non-null only between activate and deactivate; onLocationChanged drops fixes while it is
     * null.
     */
    private OnLocationChangedListener mListener;
    /**
     * Created lazily in activate, then destroyed and nulled in deactivate, so a non-null value
     * means a client exists.
     */
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * Kept because the map view is created later, inside initView, and its onCreate needs this
     * state.
     */
    private Bundle savedBundle;
    private RadioGroup radioGroup;
    private RadioButton cbSublet1, cbSublet2;
    private LinearLayout linearLayout;

    //房源信息
    private List<String> houseListDatas = Arrays.asList("金域大厦", "金域大厦1", "金域大厦2");
    private List<String> houseTypeListDatas = Arrays.asList("户型1", "户型2", "户型3");
    /**
     * Area and price options stay plain strings and are not parsed as numbers here.
     */
    private List<String> areaListDatas = Arrays.asList("50", "60");
    private List<String> priceListDatas = Arrays.asList("1000", "1500");

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar(R.string.txt_house_board_1);
        savedBundle = savedInstanceState;
        initView();
        initEvent();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_house_board2;
    }

    private void initMap() {
        // The null check lets map setup run at most once, so the location source and style are not
        // applied twice.
        if (aMap == null) {
            aMap = mapView.getMap();
            setUpMap();
        }
    }


    private void setUpMap() {
        // With this activity as the location source, the map calls activate once the my-location
        // layer is enabled two lines below, and deactivate when it stops needing fixes.
        aMap.setLocationSource(this);// 设置定位监听
        aMap.getUiSettings().setMyLocationButtonEnabled(true); // 设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(true);// 显示定位层并可触发定位
        setupLocationStyle();
    }

    /**
     * 设置自定义定位蓝点
     */
    private void setupLocationStyle() {
        // 自定义系统定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // 自定义定位蓝点图标
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.
                fromResource(R.drawable.gps_point));
        // 自定义精度范围的圆形边框颜色
        myLocationStyle.strokeColor(STROKE_COLOR);
        //自定义精度范围的圆形边框宽度
        myLocationStyle.strokeWidth(5);
        // 设置圆形的填充颜色
        myLocationStyle.radiusFillColor(FILL_COLOR);
        // 将自定义的 myLocationStyle 对象添加到地图上
        aMap.setMyLocationStyle(myLocationStyle);
    }


    private void initView() {
        btnIncludeLeft.setText(R.string.txt_house_board_2);
        btnIncludeMiddleFromThree.setText(R.string.txt_house_board_3);
        btnIncludeRight.setText(R.string.txt_house_board_4);

        // Each helper only adds fixed rows to its section; nothing is loaded from elsewhere.
        initHouseInfoLy();
        initCostLt();
        initContractLy();
        initItemListsLy();
        initSignCostLy();
    }

    private void initEvent() {
        btnIncludeLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        btnIncludeMiddleFromThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        btnIncludeRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        stretchCost.setRightTxtListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }


    private void initHouseInfoLy() {
        stretchHouse.setStretchTitle(R.string.txt_house_board_5);
        View view = LayoutInflater.from(this).inflate(R.layout.include_house_board_house_info, null);
        // This local mapView shadows the field: it is the inflated container, and the field is
        // then set to the MapView with id map found inside it.
        View mapView = LayoutInflater.from(this).inflate(R.layout.include_map, null);
        stretchHouse.autoAddView(view);
        stretchHouse.autoAddView(mapView);
        this.mapView = (MapView) mapView.findViewById(R.id.map);
        // The map view needs onCreate before initMap calls getMap, so this line must stay ahead of
        // it. savedBundle is null on a fresh start.
        this.mapView.onCreate(savedBundle);
        initMap();

        DropPopView dropHouse = (DropPopView) view.findViewById(R.id.drop_house);
        // The four selectors use the same configuration chain and differ only in the option list
        // they receive.
        dropHouse.initPopDatas(houseListDatas).setSelectShowTitle(true).setDropTitleSize(12).build();

        DropPopView dropHouseType = (DropPopView) view.findViewById(R.id.drop_house_type);
        dropHouseType.initPopDatas(houseTypeListDatas).setSelectShowTitle(true).setDropTitleSize(12).build();

        DropPopView dropArea = (DropPopView) view.findViewById(R.id.drop_area);
        dropArea.initPopDatas(areaListDatas).setSelectShowTitle(true).setDropTitleSize(12).build();

        DropPopView dropPrice = (DropPopView) view.findViewById(R.id.drop_price);
        dropPrice.initPopDatas(priceListDatas).setSelectShowTitle(true).setDropTitleSize(12).build();

    }


    /**
     * 初始化租金
     */
    private void initCostLt() {
        stretchCost.setStretchTitle(R.string.txt_house_board_6);
        stretchCost.setStrethRightTitle(R.string.txt_house_board_10);
        // Each row is a separate view from getAddViewItem, added in call order.
        stretchCost.autoAddView(getAddViewItem("月租", "#1500.00"));
        stretchCost.autoAddView(getAddViewItem("定金", "#1500.00/天"));
        stretchCost.autoAddView(getAddViewItem("租赁保证金", "#1500.00"));
    }

    private void initContractLy() {
        stretchContract.setStretchTitle("合约条款");
        // An empty value still produces a row, with blank value text.
        stretchContract.autoAddView(getAddViewItem("起止日期", ""));
        stretchContract.autoAddView(getAddViewItem("租期", "1年"));
        stretchContract.autoAddView(getAddViewItem("免租期", "3天"));
        // The extra block holds the sublet choice. Its views are kept in fields so the radio
        // listener below can show or hide the sublease layout.
        View view = LayoutInflater.from(this).inflate(R.layout.include_house_borad_contract_add, null);
        radioGroup = (RadioGroup) view.findViewById(R.id.radioGroup);
        cbSublet1 = (RadioButton) view.findViewById(R.id.cb_house_board_1);
        cbSublet2 = (RadioButton) view.findViewById(R.id.cb_house_board_2);
        linearLayout = (LinearLayout) view.findViewById(R.id.sublease_layout);
        TextView tvSkzj= (TextView) view.findViewById(R.id.tv_sublet_price);
        tvSkzj.setText("$1000");
        stretchContract.autoAddView(view);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // The first button hides the sublease layout with GONE, so it takes no space; the
                // second shows it; any other id changes nothing. No starting visibility is set
                // here, so it stays as the layout defines until a choice is made.
                switch (checkedId) {
                    case R.id.cb_house_board_1:
                        showTxt(HouseBoardActivity.this,"我是无偿转租");
                        linearLayout.setVisibility(View.GONE);
                        break;
                    case R.id.cb_house_board_2:
                        showTxt(HouseBoardActivity.this,"我是有偿转租");
                        linearLayout.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

    private void initItemListsLy() {
        stretchItemList.setStretchTitle("物品清单");
        stretchItemList.setStrethRightTitle("添加/修改");
        // Labels may repeat: every call builds its own row, so the same label can appear twice in
        // the list.
        stretchItemList.autoAddView(getAddViewItem("物品", ""));
        stretchItemList.autoAddView(getAddViewItem("钥匙", "3个"));
        stretchItemList.autoAddView(getAddViewItem("遥控器", "3个"));
        stretchItemList.autoAddView(getAddViewItem("家具", ""));
        stretchItemList.autoAddView(getAddViewItem("办公桌", "3个"));
        stretchItemList.autoAddView(getAddViewItem("遥控器", "3个"));
    }

    private void initSignCostLy() {
        stretchSignFee.setStretchTitle("合计签订费用");
        // The total is fixed text and is not computed from the rows below it.
        stretchSignFee.autoAddView(getAddViewItem("合计", "$6500"));
        stretchSignFee.autoAddView(getAddViewItem("房租", "$1500"));
        stretchSignFee.autoAddView(getAddViewItem("租赁保证金", "$1500"));
        stretchSignFee.autoAddView(getAddViewItem("管理费", "$1500"));
        stretchSignFee.autoAddView(getAddViewItem("电器押金", "$1500"));
    }

    private View getAddViewItem(String tag, String value) {
        // A new row is inflated on every call with no parent, so one view is never added twice.
        // The tag and value go unchanged into their two text views.
        View addView = LayoutInflater.from(this).inflate(R.layout.layout_house_item_add, null);
        TextView tvAddTag = (TextView) addView.findViewById(R.id.tv_add_tag);
        TextView tvAddValue = (TextView) addView.findViewById(R.id.tv_add_value);
        tvAddTag.setText(tag);
        tvAddValue.setText(value);
        return addView;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Forwarded so the map view follows the activity. mapView is set during init, so these
        // callbacks depend on init having run.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        // Deactivating on pause stops and destroys the location client. A later activate builds a
        // fresh client because the field is left null.
        deactivate();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // The null check covers the usual case, where onPause has already run deactivate and
        // cleared the client.
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }

    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map view add its own state to the bundle the activity saves.
        mapView.onSaveInstanceState(outState);

    }

    /**
     * 位置发生变化
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Fixes that arrive after deactivate cleared the listener are dropped. Only a fix with the
        // success code reaches the map, and each one resets the zoom to 18, which overrides any
        // zoom the user chose.
        if (mListener != null && amapLocation != null) {
            if (amapLocation != null
                    && amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                mListener.onLocationChanged(amapLocation);// 显示系统小蓝点
                //移动地图
                aMap.moveCamera(CameraUpdateFactory.zoomTo(18));

            } else {
                // A failed fix is logged under AmapErr with its numeric code and the library's
                // error text, and the map is not updated.
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                Log.e("AmapErr", errText);
            }
        }
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        // The listener is replaced on every call, but a client is built only when none exists. A
        // second activate while one is running keeps the current client and its options.
        mListener = listener;
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            // 设置定位监听
            mlocationClient.setLocationListener(this);
            // 设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // 设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            // 开始定位
            mlocationClient.startLocation();
        }
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        mListener = null;
        if (mlocationClient != null) {
            // stopLocation then onDestroy releases the client. Nulling it afterwards lets activate
            // create a new one, and the null check makes repeated calls harmless.
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields through HouseBoardActivity$$ViewInjector after the superclass
        // onCreate has run. Any use of those fields must come after this point.
        ButterKnife.inject(this);
    }
}
