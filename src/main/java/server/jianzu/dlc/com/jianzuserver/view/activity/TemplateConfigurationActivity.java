/*
 * Configures which contract template and which signing subject a building uses. initView reads the
 * building's name, id and current contract and subject ids from the BuilddingInfo extra.
 * initDropView gives two empty lists to the dropdowns. templateConfiguration then fills those
 * lists from MineNetApi, shows the titles that match the current ids and defaults the template to
 * the first entry when none is set. Dropdown picks overwrite contractId and subjectId.
 * saveTemplate checks both ids and sends them, with buildId, to the server.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.ArrayList;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BuilddingInfo;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ContractTempleBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.TempleComfirmBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.view.net.MineNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

/**
 * 模板配置
 */

public class TemplateConfigurationActivity extends AppActivity {

    @InjectView(R.id.tv_name)
    TextView mTvName;
    @InjectView(R.id.dp_temple)
    DropPopView mDpTemple;
    @InjectView(R.id.dp_people)
    DropPopView mDpPeople;

    private String buildId = "";
    /**
     * -1 stands for "none chosen"; saveTemplate rejects any value of 0 or below.
     */
    private int contractId = -1;
    private int subjectId = -1;
    /**
     * Both lists are created once in initDropView and later filled in place with addAll, not
     * replaced.
     */
    private List<TempleComfirmBean.ContractBean> contractList;
    private List<ContractTempleBean> penpsonList;

    @Override
    public void onFinishBack() {
        finish();
    }

    /**
     * Starts the activity itself and returns nothing. The building is read back with
     * getSerializableExtra under the same "buildInfo" key.
     */
    public static void newIntent(Activity fromActivity, BuilddingInfo buildInfo) {
        Intent intent = new Intent(fromActivity, TemplateConfigurationActivity.class);
        intent.putExtra("buildInfo", buildInfo);
        fromActivity.startActivity(intent);
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_template_configuration;
    }

    /**
     * initView must run before templateConfiguration, so the ids exist when the response is
     * matched to titles. initDropView must also run before it, so the lists exist before addAll.
     */
    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar("模板使用配置");
        setTbRightTitle("保存");
        initView();
        initEvent();
        initDropView();
        templateConfiguration();
    }

    private void initView() {
        BuilddingInfo buildInfo = (BuilddingInfo) getIntent().getSerializableExtra("buildInfo");
        // Without the extra, buildId stays "" and both ids stay -1.
        if (buildInfo != null)
        {
            mTvName.setText(buildInfo.getName());
            buildId = buildInfo.getId();
            contractId = buildInfo.getContract_id();
            subjectId = buildInfo.getContr_sid();
        }
    }

    private void initEvent() {
        setTbRightTxtListener(new View.OnClickListener() {
            @Override
            public void onClick(View pView) {
                saveTemplate();
            }
        });
    }

    private void initDropView() {
        contractList = new ArrayList<>();
        penpsonList = new ArrayList<>();
        // A pick updates both the shown title and contractId; the subject dropdown below does the
        // same for subjectId.
        mDpTemple.initPopDatas(contractList).setDropSelect(new DropPopView.DropSelectListener() {
            @Override
            public void onSelect(Object value) {
                TempleComfirmBean.ContractBean bean = (TempleComfirmBean.ContractBean) value;
                mDpTemple.setDropTitle(bean.name);
                contractId = bean.id;
            }
        }).build();
        mDpPeople.initPopDatas(penpsonList).setDropSelect(new DropPopView.DropSelectListener() {
            @Override
            public void onSelect(Object value) {
                ContractTempleBean bean = (ContractTempleBean) value;
                mDpPeople.setDropTitle(bean.name);
                subjectId = bean.id;
            }
        }).build();
    }

    /**
     * 模板列表和当前配置的合同信息
     */
    private void templateConfiguration() {
        MineNetApi.get().templateConfiguration(new DialogNetCallBack<HttpResult<TempleComfirmBean>>() {
            @Override
            public void requestSuccess(HttpResult<TempleComfirmBean> result) {
                if (isRequestNetSuccess(result)) {
                    //初始化UI数据
                    if (result.getData().contract != null) contractList.addAll(result.getData().contract);
                    if (result.getData().contr_snr != null) penpsonList.addAll(result.getData().contr_snr);
                    LogPlus.e("contractId == " + contractId + "  subjectId == " + subjectId);
                    // Each loop shows the name of the first entry whose id equals the current id.
                    // When nothing matches, the title is left unchanged.
                    for (TempleComfirmBean.ContractBean bean : contractList)
                    {
                        if (contractId ==  bean.id) {
                            mDpTemple.setDropTitle(bean.name);
                            break;
                        }
                    }
                    for (ContractTempleBean bean : penpsonList)
                    {
                        if (subjectId ==  bean.id) {
                            mDpPeople.setDropTitle(bean.name);
                            break;
                        }
                    }
                    // Only the template has a fallback. For example, contractId -1 with contracts
                    // [{id 7}] sets contractId to 7 and shows that entry's name. An unset subject
                    // stays -1, so saveTemplate will ask for one.
                    if (contractId  <= 0 && (result.getData().contract != null && result.getData().contract.size() > 0))
                    {
                       contractId = result.getData().contract.get(0).id;
                       mDpTemple.setDropTitle(result.getData().contract.get(0).name  );
                    }
                }
            }
        });
    }

    /**
     * 保存模板配置
     */
    private void saveTemplate() {
        // The template is checked before the subject, so only one prompt appears at a time.
        if (contractId <= 0)
        {
            showTxt("请选择模板");
            return;
        }
        if (subjectId <= 0)
        {
            showTxt("请选择签约主体");
            return;
        }
        // The waiting dialog is closed on both the success and the failure path. On success the
        // server's message is shown and the screen closes.
        showWaitingDialog(true);
        MineNetApi.get().saveTemplate(buildId, contractId , subjectId, new DialogNetCallBack<HttpResult<UrlBase>>() {
            @Override
            public void requestSuccess(HttpResult<UrlBase> result) {
                dismissWaitingDialog();
                if (isRequestNetSuccess(result)) {
                    showTxt(result.getMsg());
                    finish();
                }
            }

            @Override
            public void requestFail(ApiExcetion e) {
                super.requestFail(e);
                dismissWaitingDialog();
            }
        });
    }
}
