/*
 * Shows the clause texts of up to three contract templates, switched with a radio group. init sets
 * the group listener and then fetches the template list with a POST to api/contract. A successful
 * answer fills the three text views from the first template and checks the default button.
 * Afterwards, each checked button stores its index in selectPostion and, when the list holds that
 * many templates, replaces the texts with that template's memo lines.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.app.RentApplication;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HouseContract;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.entity.transaction.UrlBase2;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;

public class TreatyArticleActivity extends AppActivity
{
    @InjectView(R.id.rb_default)
    RadioButton     mRbDefault;
    @InjectView(R.id.rb_1)
    RadioButton     mRb1;
    @InjectView(R.id.rb_2)
    RadioButton     mRb2;
    @InjectView(R.id.rg)
    RadioGroup      mRg;
    @InjectView(R.id.tv_top)
    TextView        mTvTop;
    @InjectView(R.id.tv_center)
    TextView        mTvCenter;
    @InjectView(R.id.tv_modify)
    TextView        mTvModify;
    @InjectView(R.id.tv_bottom)
    TextView        mTvBottom;
    @InjectView(R.id.contain)
    LinearLayout    mContain;

    /**
     * Null until the first accepted response, then the server's list or an empty list; index i
     * belongs to the i-th radio button.
     */
    List<HouseContract> contractList;
    /**
     * Index of the checked button: 0 for rb_default, 1 for rb_1, 2 for rb_2.
     */
    int selectPostion = 0;
    int selectContractId = 0;


    @Override
    public void onFinishBack()
    {
        finish();
    }

    @Override
    public int getActivityLayout()
    {
        return R.layout.activity_treaty_article;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState)
    {
        initDefaultToolbar(R.string.heyuetiaokuanshezhi);
        // The listener goes in before the request is sent, so it is in place when the response
        // checks rb_default.
        setListener();
        getContract();

    }
    public void setListener()
    {
        mRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup group,int checkedId)
            {
                // A null list counts as size 0, so before the load finishes, checking a button
                // only updates selectPostion.
                int size = 0;
                if(contractList != null)
                {
                    size = contractList.size();
                }
                switch(checkedId)
                {
                    case R.id.rb_default:
                        selectPostion = 0;
                        // The size check guards the get. For example, with two templates and rb_2
                        // checked, size 2 is below 3, so selectPostion becomes 2 while the texts
                        // keep the previous template.
                        if(size >= 1)
                        {
                            // Each memo needs at least three entries: 0 fills the top view, 1 the
                            // center and 2 the bottom, each parsed as HTML by Html.fromHtml.
                            List<String> contract = contractList.get(0).getMemo();
                            mTvTop.setText(Html.fromHtml(contract.get(0)));
                            mTvCenter.setText(Html.fromHtml(contract.get(1)));
                            mTvBottom.setText(Html.fromHtml(contract.get(2)));
                        }
                        break;
                    case R.id.rb_1:
                        selectPostion = 1;
                        if(size >= 2)
                        {
                            List<String> contract = contractList.get(1).getMemo();
                            mTvTop.setText(Html.fromHtml(contract.get(0)));
                            mTvCenter.setText(Html.fromHtml(contract.get(1)));
                            mTvBottom.setText(Html.fromHtml(contract.get(2)));
                        }
                        break;
                    case R.id.rb_2:
                        selectPostion = 2;
                        if(size >= 3)
                        {
                            List<String> contract = contractList.get(2).getMemo();
                            mTvTop.setText(Html.fromHtml(contract.get(0)));
                            mTvCenter.setText(Html.fromHtml(contract.get(1)));
                            mTvBottom.setText(Html.fromHtml(contract.get(2)));
                        }
                        break;
                }
            }
        });
    }
    private void getContract()
    {
        Map<String,Object> urlMap = new HashMap<>();
        // Both values are read from RentApplication each time the request is built.
        urlMap.put("uid", RentApplication.getUserid());
        urlMap.put("token", RentApplication.getToken());
        mApiImp.httpPost("api/contract",urlMap,
                new DialogNetCallBack<HttpListResult<HouseContract>>()
                {
                    @Override
                    public void requestSuccess(HttpListResult<HouseContract> result)
                    {
                        // A result that isRequestNetSuccess rejects leaves contractList and the
                        // texts unchanged.
                        if(isRequestNetSuccess(result))
                        {
                            contractList = result.getData();
                            //既然有数据.那么默认选择第一个的时候,就应该赋值更新tv
                            if(contractList != null && contractList.size() >= 1)
                            {
                                // The texts are set here rather than through the listener because
                                // RadioGroup.check does not call the listener when rb_default is
                                // already the checked button.
                                List<String> contract = contractList.get(0).getMemo();
                                mTvTop.setText(Html.fromHtml(contract.get(0)));
                                mTvCenter.setText(Html.fromHtml(contract.get(1)));
                                mTvBottom.setText(Html.fromHtml(contract.get(2)));
                                mRg.check(R.id.rb_default);
                            }
                            else
                            {
                                // An empty list replaces a null one, so later size reads give 0.
                                contractList = new ArrayList<>();
                            }
                        }
                    }
                });
    }

    private void editAdd(boolean isAdd)
    {
        Map<String,Object> urlMap = new HashMap<>();
        urlMap.put("uid", RentApplication.getUserid());
        urlMap.put("token", RentApplication.getToken());
        if(isAdd)
        {
            urlMap.put("rid", 0);
            urlMap.put("sortid", selectPostion);
        }
        else
        {
            urlMap.put("rid", contractList.get(selectPostion).getId());
        }
        mApiImp.httpPost("api/add_contract",urlMap,
                new DialogNetCallBack<UrlBase2>()
                {
                    @Override
                    public void requestSuccess(UrlBase2 result)
                    {
                        if(result != null && result.getCode().equals("1"))
                        {
                            if(isAdd)
                                showTxt("添加成功");
                            else
                                showTxt("修改成功");
                            finish();
                        }
                    }
                });

    }
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }
}
