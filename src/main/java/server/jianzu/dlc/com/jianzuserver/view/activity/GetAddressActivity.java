/*
 * Runs the screen for creating or editing a building: name, floor, photo, address text, and a map
 * position picked by moving the map under a fixed centre marker. init reads the mode from the
 * intent. Add mode starts a one-shot location fix, and edit mode loads the building from
 * "api/buildinfo"; each path, when it succeeds, ends in initMap, which creates the map once and
 * centres it. Typing in the address field runs a delayed POI search that fills a list, and
 * finished camera moves update the coordinates and reverse-geocode them into the located-address
 * text and cityCode. A picked photo is compressed and uploaded, and on the toolbar's save action
 * the returned server path, the coordinates and the form go to "api/save_build".
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.app.Constant;
import server.jianzu.dlc.com.jianzuserver.app.RentApplication;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BuildDetails;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.LatLngEntity;
import server.jianzu.dlc.com.jianzuserver.entity.bean.NetBase;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ResultBean;
import server.jianzu.dlc.com.jianzuserver.entity.localData.LocalFile;
import server.jianzu.dlc.com.jianzuserver.entity.transaction.ImgBase;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.network.HttpServiceImp;
import server.jianzu.dlc.com.jianzuserver.utils.CharacterParser;
import server.jianzu.dlc.com.jianzuserver.utils.GeoCoderUtil;
import server.jianzu.dlc.com.jianzuserver.utils.GlideUtil;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.utils.SortPinYinToLetter;
import server.jianzu.dlc.com.jianzuserver.utils.compress.CompressHelper;
import server.jianzu.dlc.com.jianzuserver.view.adapter.AmapAddressAdapter;
import server.jianzu.dlc.com.jianzuserver.view.widget.CnToolbar;

/**
 * 创建&修改 楼宇
 */
public class GetAddressActivity extends AppActivity implements GeocodeSearch.OnGeocodeSearchListener, AMap.OnMapClickListener, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter, PoiSearch.OnPoiSearchListener, AMap.OnMapTouchListener, AMap.OnCameraChangeListener {
    @InjectView(R.id.toolbar)
    CnToolbar mToolbar;
    @InjectView(R.id.tv_add)
    TextView mTvAdd;
    @InjectView(R.id.img_show)
    ImageView mImgShow;
    @InjectView(R.id.detaile_ly)
    FrameLayout mDetaileLy;
    @InjectView(R.id.et_build_name)
    EditText mEtBuildName;
    @InjectView(R.id.et_build_floot)
    EditText mEtBuildFloot;
    @InjectView(R.id.et_address)
    EditText mEtAddress;
    @InjectView(R.id.tv_search)
    TextView mTvSearch;
    @InjectView(R.id.rv_address)
    RecyclerView mRvAddress;
    @InjectView(R.id.map)
    MapView mMapView;
    @InjectView(R.id.tv_real_address) //真实定位的地址
            TextView mTvRealAddress;


    /**
     * Values of actionType read from the "type" extra; any value other than type_add is handled as
     * an edit.
     */
    public static final int type_add = 1; //添加类型的标识
    public static final int type_edi = 2; //修改类型的标识
    /**
     * Request code for the building-settings screen; its result sets housetType and secret in
     * onActivityResult.
     */
    public static final int BUDDING_DETAILE = 1001; //跳转到详细页面
    /**
     * Request code for the image picker; its result is only accepted together with result code
     * 1004.
     */
    public static final int IMAGE_PICKER = 1000;


    /**
     * Holds, in turn, the picked local path, the compressed file path, and then the server path
     * returned by the upload; addBuild sends whatever it holds at save time as "img".
     */
    private String selectPicPath;
    private int actionType = type_add; //操作类型

    /**
     * Building id from the "rid" extra, -1 when absent; sent as "bid" when loading details and as
     * "rid" when saving an edit.
     */
    private int rid; //传进来的id内容
    private GeocodeSearch geocoderSearch;
    /**
     * Sent as "z1" and used as the city of geocode queries. It is set from the location fix's
     * adCode and replaced by each reverse-geocode result.
     */
    private String cityCode;
    /**
     * Sent as "type". It is changed by the settings screen, and forced to 3 at save time for users
     * whose type is "4".
     */
    private int housetType = 0; //房屋模式
    private int secret = 0;  //保密楼盘属性
    private AmapAddressAdapter mAdapter; //地址列表适配器

    /**
     * Together with mLongitude, these are the coordinates sent on save. They are written by the
     * location fix, the building details, a POI list pick and every finished camera move, so the
     * last of these wins.
     */
    private double mLatitude; //纬度
    private double mLongitude; //经度
    /**
     * The last successful location fix. Finished camera moves and drags overwrite its coordinates,
     * and it stays null in edit mode.
     */
    private AMapLocation mLoc; //初始化位置


    private AMap mAMap; //AMAP地图
    /**
     * Marker pinned to the map view's centre pixel, so the point under it is the camera target
     * that onCameraChangeFinish records.
     */
    private Marker locationMarker;

    /**
     * Starts this screen for a result with request code type_add (1); id becomes rid, and
     * actionType selects create or edit.
     */
    public static void actionActivity(Activity at,int id,int actionType){
        Intent intent = new Intent(at,GetAddressActivity.class);
        intent.putExtra("rid",id);
        intent.putExtra("type",actionType);
        at.startActivityForResult(intent,type_add);
    }

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_budding_address;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        ButterKnife.inject(this);
        rid = getIntent().getIntExtra("rid",-1);
        // The MapView gets onCreate with the saved state before initMap calls getMap. onResume,
        // onPause, onSaveInstanceState and onDestroy below forward the remaining lifecycle calls
        // the same way.
        mMapView.onCreate(savedInstanceState);
        actionType = getIntent().getIntExtra("type",type_add);
        // Geocode results arrive in onGeocodeSearched, and only searchAddress(String) issues such
        // queries.
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);
        if(actionType == type_add){
            initDefaultToolbar("创建楼宇");
        }else{
            initDefaultToolbar("修改楼宇");
        }
        setTbRightTitle(R.string.txt_save);

        // Add mode starts from the device's position. Edit mode starts from the stored building,
        // whose details also fill the form.
        if (actionType == type_add){
            InitLocation();
        }else{
            getBuildDetails();
        }
       initBus();
        initRecycle();
    }



    /**
     * Of the three bound views only detaile_ly is handled. A click opens the settings screen
     * unless isManager() is true, passing the loaded details, which are null in add mode.
     */
    @OnClick({R.id.tv_add, R.id.detaile_ly, R.id.tv_search})
    public void onViewClicked(View view) {
        switch(view.getId()) {
            case R.id.detaile_ly:
                if(!isManager()){
                    startActivityForResult(BuddingSettingDetailActivity.newIntent(this, mBuildDetails), BUDDING_DETAILE);
                }
                break;
        }
    }

    private void  initRecycle(){
        mAdapter = new AmapAddressAdapter();

        mRvAddress.setLayoutManager(new LinearLayoutManager(this));
        mRvAddress.setAdapter(mAdapter);

        // Picking a suggestion fills the address field without starting a new search and shows its
        // province-city-district-snippet line as the located address. It also hides the list and
        // takes the item's coordinates, but does not move the map camera.
        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                PoiItem item = mAdapter.getItem(position);
                // Cleared so that the text watcher skips the setText below instead of searching
                // for the chosen title.
                isNeedSearth = false;
                mEtAddress.setText(item.getTitle());
                StringBuffer desStr = new StringBuffer();
                desStr.append(item.getProvinceName()).append("-").append(item.getCityName()).append("-").append(item.getAdName()).append("-").append(item.getSnippet());
                mTvRealAddress.setText("定位地址：" + desStr.toString());
                mRvAddress.setVisibility(View.GONE);
                mLatitude = item.getLatLonPoint().getLatitude();
                mLongitude = item.getLatLonPoint().getLongitude();
            }
        });
    }

    private BuildDetails mBuildDetails;
    //大楼详情
    private void initBuildDetais(BuildDetails buildDetails){
        // A null result leaves the form empty and the map uncreated.
        if(buildDetails!=null){
            this.mBuildDetails = buildDetails;
            mEtBuildName.setText(buildDetails.getName());
            // Suppresses the search that the address setText would otherwise start.
            isNeedSearth = false;
            mEtAddress.setText(buildDetails.getAddr());
            selectPicPath = buildDetails.getImg();
            mEtBuildFloot.setText(buildDetails.getFloor());
            // A stored image path is loaded from the image server and hides the add button; an
            // empty path keeps the add button.
            if(!TextUtils.isEmpty(selectPicPath)){
                LogPlus.e("selectPicPath == " +selectPicPath);
                GlideUtil.loadImg(this, "http://img.rental.example/"+selectPicPath,mImgShow);
                mTvAdd.setVisibility(View.GONE);
            }
            // A stored 0 is read as unset and replaced by the default coordinate from
            // Constant.ApiConstant. For example, lat 0 with lng 116.4 gives the default latitude
            // with longitude 116.4.
            mLatitude = buildDetails.getLat()==0?Constant.ApiConstant.LATITUDE: buildDetails.getLat();
            mLongitude = buildDetails.getLng()==0?Constant.ApiConstant.LONGITUDE: buildDetails.getLng();
            initMap(mLatitude, mLongitude);
        }
    }


    private void initBus(){
       //点击加号
        mTvAdd.setOnClickListener(new View.OnClickListener() {
            // Both the add button and the shown image open the picker with IMAGE_PICKER, so
            // picking again replaces the photo.
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GetAddressActivity.this, ImageGridActivity.class);
                startActivityForResult(intent,IMAGE_PICKER);
            }
        });
        //点击图片
        mImgShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GetAddressActivity.this, ImageGridActivity.class);
                startActivityForResult(intent,IMAGE_PICKER);
            }
        });
        //点击提交
        setTbRightTxtListener(new View.OnClickListener() {
            // Save only runs when checkParm finds the name, address and floor filled.
            @Override
            public void onClick(View v) {
                if (checkParm()){
                    addBuild();
                }
            }
        });
        //点击定位
       mTvSearch.setOnClickListener(new View.OnClickListener() {
           // Recentres the map on the stored coordinates at zoom 14. Before initMap has created
           // mAMap, this does nothing.
           @Override
           public void onClick(View view) {
               LogPlus.e("移动到");
               if (mAMap != null) {
                   mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mLatitude, mLongitude), 14));
               }
           }
       });

       // Copies the located address, without its label prefix, into the address field and skips
       // the search that setText would start.
       mTvRealAddress.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               String str = mTvRealAddress.getText().toString();
               if(str!=null && !TextUtils.isEmpty(str)) {
                  String strAddress = str.replace("定位地址：","");
                   isNeedSearth = false;
                   mEtAddress.setText(strAddress);
               }
           }
       });

        //输入地址时搜索
        mEtAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The flag is a one-shot skip: a setText caller clears it, the next non-empty
                // change consumes it by setting it back to true, and later typing searches. An
                // empty text leaves the flag as it is, so if it was false, the first character
                // typed into a cleared field is still skipped.
                if(charSequence.length()>0){
                    if(isNeedSearth)
                    searchAddress();
                    else
                    isNeedSearth = true;
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    //搜索地址
    private void searchAddress(){
        // Waits 500 ms and then searches for the field's text as it is at that moment. Each
        // qualifying keystroke schedules its own search, so three quick characters send three
        // searches, all for the final text.
        Observable.timer(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        String key = mEtAddress.getText().toString();
                      searchPoi(key);
                    }
                });
    }

    private void searchPoi(String key){
        LogPlus.e("搜索");
        // Keyword-only query with an empty category and a null city, so results are not narrowed
        // to cityCode.
        PoiSearch.Query query = new PoiSearch.Query(key,"",null);

        // Only the first page of up to 100 results is requested; onPoiSearched receives it.
        query.setPageSize(100); //设置每页最大资源数为100
        query.setPageNum(0);
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }


    private AMapLocationClient locationClient = null;
    private LatLonPoint lp = new LatLonPoint(39.907775, 116.247522);
    /**
     * True means the next non-empty address edit triggers a search; see the text watcher for how
     * setText callers clear it.
     */
    private boolean isNeedSearth = true; //是否需要搜索

    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation loc) {
            // Only a successful fix updates the state and creates the map. On failure only a toast
            // appears, and in add mode nothing else creates the map, so the search button does
            // nothing.
            if (loc != null && loc.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                // The area code from getAdCode, not loc.getCityCode(), becomes cityCode.
                cityCode = loc.getAdCode();
                LogPlus.e("一进来的区域码-->adCode: "+cityCode+" cityCoke: "+loc.getCityCode());
                mLoc = loc;
                lp.setLongitude(loc.getLongitude());
                lp.setLatitude(loc.getLatitude());
                mLatitude = loc.getLatitude();
                mLongitude = loc.getLongitude();

                initMap(loc);
                mTvRealAddress.setText("定位地址："+loc.getAddress());
            } else {
                Toast.makeText(GetAddressActivity.this, "定位失败，请打开位置权限", Toast.LENGTH_SHORT).show();
            }
        }

    };

    /**
     * 初始化定位
     *
     */
    private void InitLocation(){
        // Created only in add mode; it is stopped, released and nulled in onDestroy.
        locationClient = new AMapLocationClient(RentApplication.getInstance());
        locationClient.setLocationOption(getDefaultOption());
        locationClient.setLocationListener(locationListener);
        locationClient.startLocation();
    }

    /**
     * 默认的定位参数
     *
     */
    private AMapLocationClientOption getDefaultOption() {
        // Asks for a single high-accuracy fix that includes an address, which locationListener
        // shows as the located-address text.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度
        mOption.setGpsFirst(false);//不优先使用gps
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间为30秒
        mOption.setInterval(2000);//设置定位间隔为2秒
        mOption.setNeedAddress(true);//返回逆地理地址信息
        mOption.setOnceLocation(true);//单次定位
        mOption.setOnceLocationLatest(false);//不等待wifi刷新
        // setLocationProtocol is static, so it sets the protocol for every location client in the
        // process, not just this option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//网络请求使用HTTP协议
        mOption.setSensorEnable(false);//不使用传感器
        mOption.setWifiScan(true); //开启wifi扫描
       mOption.setLocationCacheEnable(false); //不使用缓存定位
        return mOption;
    }

  //初始化地图
    private void initMap(AMapLocation loc){
        // Map setup runs once, on the first call of either overload; later calls only move the
        // camera. The two overloads differ only in where the coordinates come from.
        if (mAMap == null) {
            mAMap = mMapView.getMap();
            MyLocationStyle myLocationStyle;
            myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
            myLocationStyle.myLocationType(0);//定位蓝点展示模式
            mAMap.setMyLocationStyle(myLocationStyle);

            myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
            myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));

            mAMap.setOnMapClickListener(this);
            mAMap.setOnMarkerClickListener(this);
            mAMap.setInfoWindowAdapter(this);
            mAMap.setOnMapTouchListener(this);
            mAMap.setOnCameraChangeListener(this);

            mAMap.setMyLocationEnabled(true);// 显示定位层并可触发定位
            mAMap.getUiSettings().setMyLocationButtonEnabled(true);// 显示默认定位按钮
            mAMap.getUiSettings().setZoomControlsEnabled(false);

            // The marker is placed by screen pixel at the view's centre rather than at a LatLng,
            // so it stays in the centre while the map moves beneath it. Its placement depends on
            // the view's size when initMap runs.
            locationMarker = mAMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_blue_location))));
            locationMarker.setPositionByPixels(mMapView.getWidth() / 2, mMapView.getHeight() / 2);
        }
        // Zoom 14 is used by every camera move in this file.
        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(loc.getLatitude(), loc.getLongitude()),14));
    }

    //初始化地图
    private void initMap(double latitude,double longitude){
        // Same setup as the location overload, used for the stored building coordinates.
        if (mAMap == null) {
            mAMap = mMapView.getMap();
            MyLocationStyle myLocationStyle;
            myLocationStyle = new MyLocationStyle();
            myLocationStyle.myLocationType(0);
            mAMap.setMyLocationStyle(myLocationStyle);

            myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
            myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));

            mAMap.setOnMapClickListener(this);
            mAMap.setOnMarkerClickListener(this);
            mAMap.setInfoWindowAdapter(this);
            mAMap.setOnMapTouchListener(this);
            mAMap.setOnCameraChangeListener(this);

            mAMap.setMyLocationEnabled(true);
            mAMap.getUiSettings().setMyLocationButtonEnabled(true);
            mAMap.getUiSettings().setZoomControlsEnabled(false);

            locationMarker = mAMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_blue_location))));
            locationMarker.setPositionByPixels(mMapView.getWidth() / 2, mMapView.getHeight() / 2);
        }
        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude,longitude),14));
    }
    /**
     * Touch-down position, compared on touch-up to tell a drag from a tap.
     */
    private float actionX;
    private float actionY;
    /**
     * Both adapter methods return null, which leaves info windows to the map's default rendering.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    /**
     * 对marker标注点点击响应事件
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false leaves marker clicks to the map's default handling.
        return false;
    }

    /**
     * 监听地图点击事件回调
     */
    @Override
    public void onMapClick(LatLng arg0) {
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // mLoc is null in edit mode, so there only the coordinate fields are updated.
        if(mLoc!=null) {
            mLoc.setLongitude(cameraPosition.target.longitude);
            mLoc.setLatitude(cameraPosition.target.latitude);
        }
            // Every finished camera move replaces the saved coordinates and starts a reverse
            // geocode, which rewrites the located-address text and cityCode.
            mLatitude = cameraPosition.target.latitude;
            mLongitude = cameraPosition.target.longitude;
            LogPlus.e("上传未知测试-->"+mLatitude+"  "+mLongitude);
            getAddress(new LatLng(mLatitude, mLongitude));

    }

    @Override
    public void onTouch(MotionEvent motionEvent) {
        // A release more than 10 px from the press on either axis copies the marker's option
        // position into mLoc. For example, a press at (100,100) and a release at (105,112) move 12
        // px in y and count as a drag.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                actionX = motionEvent.getX();
                actionY = motionEvent.getY();
                break;
            case MotionEvent.ACTION_UP:
                if(mLoc!=null && (Math.abs(motionEvent.getX()-actionX)>10
                        ||Math.abs(motionEvent.getY()-actionY)>10)){
                    mLoc.setLongitude(locationMarker.getOptions().getPosition().longitude);
                    mLoc.setLatitude(locationMarker.getOptions().getPosition().latitude);
                }
                break;
        }
    }

    //POI搜索回调
    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        // A failed search or a null result leaves the list unchanged, and so does an empty one,
        // since only a non-empty list replaces the adapter data and shows the view.
        if (rCode != AMapException.CODE_AMAP_SUCCESS || poiResult == null) {
            return;
        }
        List<PoiItem> datas = poiResult.getPois();
        if(datas != null && datas.size()>0){
            LogPlus.e("dataSise == "+datas.size());
            mRvAddress.setVisibility(View.VISIBLE);
            mAdapter.setNewDatas(datas);
        }


    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }


    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int code) {
    }

    //地理编码查询回调
    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
        // Centres the map on the first match only; other matches and failed queries are ignored.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            List<GeocodeAddress> address = new ArrayList<>();
            List<GeocodeAddress> datas = result.getGeocodeAddressList();
            if (datas != null && datas.size() != 0) {
                LogPlus.e("datas == "+datas.size());
                LatLonPoint point =  datas.get(0).getLatLonPoint();
                mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(point.getLatitude(), point.getLongitude()), 14));
            }
        }
    }

    /**
     * 开始搜索地址
     */
    public void searchAddress(String address){
        // Geocodes the text within cityCode, and the result moves the camera in onGeocodeSearched.
        GeocodeQuery query = new GeocodeQuery(address, cityCode);
        geocoderSearch.getFromLocationNameAsyn(query);

    }
    @Override
    protected void onDestroy() {
        // Releases the map view and stops the location client; nulling the client makes a second
        // release skip it.
        super.onDestroy();
        mMapView.onDestroy();
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }


    /**
     * Reverse-geocodes through GeoCoderUtil, whose two callbacks separately update the
     * located-address text and cityCode.
     */
    private void getAddress(LatLng latLng){
        LatLngEntity latLngEntity = new LatLngEntity(latLng.latitude,latLng.longitude);
        GeoCoderUtil.getInstance(this).geoAddress(latLngEntity, new GeoCoderUtil.GeoCoderAddressListener() {
            @Override
            public void onAddressResult(String result) {
                mTvRealAddress.setText("定位地址："+result);
            }

            @Override
            public void onAddressCode(String code) {
                // Later results overwrite earlier ones, so cityCode follows the last geocoded
                // point.
                cityCode = code;
                LogPlus.e("区域码-->"+cityCode);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the first picked image is used.
        if(requestCode == IMAGE_PICKER){
            // Result code 1004 with data is treated as a successful pick; anything else only logs.
            if(resultCode == 1004 && data!=null) {
                    ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                    //上传图片后将路径传送给服务器
                    selectPicPath = images.get(0).path;
                    // Compression and upload run asynchronously and update selectPicPath when they
                    // finish.
                    processImage(images.get(0).path);
                    // Posting defers the preview until the view's queue runs it, and selectPicPath
                    // is read at that time, not now.
                    mImgShow.post(new Runnable() {
                        @Override
                        public void run() {
                            if(!TextUtils.isEmpty(selectPicPath)) {
                                File filePic = new File(selectPicPath);
                                GlideUtil.loadImg(GetAddressActivity.this, filePic, mImgShow);
                                mTvAdd.setVisibility(View.GONE);
                            }
                        }
                    });
            } else {
                LogPlus.e("未选择图片");
            }
        }else if(requestCode==BUDDING_DETAILE){
            // Result code 1 carries a ResultBean whose statue1 and statue2 become the house type
            // and secret value sent on save.
            if(resultCode == 1 && data!=null){
                ResultBean  bean = (ResultBean) data.getSerializableExtra("bean");
                LogPlus.e("resule == "+bean.toString());

                housetType = bean.statue1;
                secret = bean.statue2;
            }
        }
    }


    private void processImage(String path){
        // Compression runs on an io thread, and the result is handled on the main thread. On
        // success the compressed file is uploaded; on failure selectPicPath falls back to the
        // stored building image, or to null in add mode.
        Observable.just(path).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .map(new Func1<String, String>() {
                    @Override
                    public String call(String s) {
                        // The compressed copy's path replaces the picked path.
                        File newFile = CompressHelper.getDefault(GetAddressActivity.this).compressToFile(new File(s));
                        return newFile.getAbsolutePath();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        selectPicPath = s;
                        uploadImg();
                        LogPlus.e("processImage !!!");
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        // After a failed compression, save sends the previous server path rather
                        // than a local path that was never uploaded.
                        selectPicPath = mBuildDetails != null ? mBuildDetails.getImg() : null;
                        LogPlus.e("compress failed: " + e.getMessage());
                    }
                });
    }

    //获取楼宇名称拼音
    private String getPy(String data){
        // Concatenates SortPinYinToLetter's conversion of each single character. A null or empty
        // name gives "", and a three-character name gives three conversions joined in order.
        String py = "";

        if(!TextUtils.isEmpty(data)) {
            CharacterParser mCharacterParser = CharacterParser.getInstance();
            mCharacterParser.setContext(this);
            for (int i = 0; i < data.length(); i++) {
                String c = data.substring(i, i + 1);
                py = py + SortPinYinToLetter.pinYinToLetter(mCharacterParser, c);
            }
        }
        return py;
    }

    private boolean checkParm(){
        // Checks the name, the address and then the floor, each trimmed, so a value of only spaces
        // counts as empty; only the first missing field's message is shown.
        boolean valid = false;
        if(TextUtils.isEmpty(mEtBuildName.getText().toString().trim())){
              showTxt(getString(R.string.create_house_show_1));
        }else if(TextUtils.isEmpty(mEtAddress.getText().toString().trim())){
              showTxt(getString(R.string.create_house_show_2));
        }else if(TextUtils.isEmpty(mEtBuildFloot.getText().toString().trim())){
              showTxt(getString(R.string.create_house_show_3));
        }else{
             valid = true;
        }

        return  valid;
    }
    //创建大楼
    private void addBuild(){
        // The waiting dialog is dismissed in both the success and the failure callback.
        showWaitingDialog(true);
        // The saved address comes from the located-address text with its label removed, not from
        // the address field that checkParm validated.
        String address = mTvRealAddress.getText().toString().trim();
        if(address!=null){
            address = address.replace("定位地址：","");
        }
        // Users whose stored type is "4" always save with house type 3, which overrides the
        // settings screen.
        if("4".equals(LocalFile.getUserInfo().getType())){
            housetType = 3;
        }
        HttpServiceImp api = new HttpServiceImp();
        Map<String, Object> map = new HashMap<>();
        // A new building is sent with savetype "add" and rid 0; an edit sends the id the screen
        // was opened with.
        if(actionType == type_add){
            map.put("savetype","add");
            map.put("rid",0); //添加大楼  rid = 0
        }else{
            map.put("savetype","edit");
            map.put("rid",rid);
        }

        map.put("name",mEtBuildName.getText().toString().trim());
        map.put("py",getPy(mEtBuildName.getText().toString().trim()));
        map.put("z1",cityCode);
        map.put("lng",mLongitude);
        map.put("lat",mLatitude);
        map.put("addr",address);
        map.put("floor",mEtBuildFloot.getText().toString().trim());
        map.put("secret",secret);
        map.put("type",housetType);
        map.put("uid", RentApplication.getUserid());
        // img is omitted when no path is held, for example in add mode without a photo.
        if(!TextUtils.isEmpty(selectPicPath)) {
            map.put("img", selectPicPath);
        }
            api.httpPost("api/save_build", map, new DialogNetCallBack<NetBase>() {
            @Override
            public void requestSuccess(NetBase result) {
                dismissWaitingDialog();
                // Code 1 closes the screen with result 99; any other code shows the server message
                // and keeps the form open.
                if(result.getCode() == 1){
                    setResult(99);
                    finish();
                }else{
                    showTxt(result.getMsg());
                }
            }

            @Override
            public void requestFail(ApiExcetion e) {
                super.requestFail(e);
                dismissWaitingDialog();
            }
        });
    }

    //获取大楼详情
    private void getBuildDetails(){
        HttpServiceImp api = new HttpServiceImp();
        Map<String, Object> urlMap = new HashMap<>();
        // The building id goes as "bid". A successful reply fills the form and centres the map,
        // while anything else leaves the form unfilled.
        urlMap.put("bid",rid);
        api.httpPost("api/buildinfo",urlMap,new DialogNetCallBack<HttpResult<BuildDetails>>() {
            @Override
            public void requestSuccess(HttpResult<BuildDetails> result) {
                if(isRequestNetSuccess(result)){
                    initBuildDetais(result.getData());
                }
            }
        });
    }

    public void uploadImg(){
        // Sends the file under "pic" with imgtype "house". On success selectPicPath becomes the
        // server's filepath, which addBuild later sends.
        Map<String, Object> urlParm = new HashMap<>();
        urlParm.put("imgtype", "house");
        if(TextUtils.isEmpty(selectPicPath)) {
            showTxt("图片为空");
        }else{
            LogPlus.e("selectPicPath"+selectPicPath);
            File file = new File(selectPicPath);
            urlParm.put("pic", file);
            showWaitingDialog(true);
            mApiImp.httpPostFile("api/uploadimg", urlParm, new DialogNetCallBack<ImgBase>() {
                @Override
                public void requestSuccess(ImgBase result) {
                    dismissWaitingDialog();
                    if(isRequestNetSuccess(result)){
                        selectPicPath = result.getFilepath();
                        LogPlus.e("imgload:"+selectPicPath);
                    }else {
                        // Both a rejected upload and a failed request fall back to the stored
                        // building image, or to null in add mode, so a failed upload does not
                        // leave the local path to be sent on save.
                        selectPicPath = mBuildDetails != null ? mBuildDetails.getImg() : null;
                        showTxt("上传失败:"+result.getMsg());
                    }
                }

                @Override
                public void requestFail(ApiExcetion e) {
                    super.requestFail(e);
                    dismissWaitingDialog();
                    selectPicPath = mBuildDetails != null ? mBuildDetails.getImg() : null;
                }
            });
        }
    }

}
