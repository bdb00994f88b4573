/*
 * Shows a contract as an HTML page. The contract id comes in as a String extra, is posted with
 * api_name "get_tel" to a fixed absolute URL, and the HTML returned in the reply's data is
 * rendered in the WebView.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebView;

import butterknife.InjectView;

import java.util.HashMap;
import java.util.Map;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ContractBean;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;

/**
 * 合同详情H5页面
 */
public class ContractDetailsH5 extends AppActivity {
    @InjectView(R.id.wbv)
    WebView mWbv;
    private String contractId;
    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar(R.string.title_contract_1);
        // Null if the starting intent has no "contractId" extra; it is then sent as a null
        // tran_id.
        contractId =  getIntent().getStringExtra("contractId");
        LogPlus.e("contractId == "+contractId);
        getContract();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_contract_details;
    }

    private void getContract(){
        Map<String, Object> urlMap = new HashMap<>();
        urlMap.put("api_name","get_tel");
        urlMap.put("tran_id",contractId);
        // Unlike the relative paths used elsewhere, this request goes to an absolute URL.
        mApiImp.httpPost("http://demo.example/Tenant_api/api", urlMap, new DialogNetCallBack<ContractBean>() {
            @Override
            public void requestSuccess(ContractBean contractBean) {
                if(isRequestNetSuccess(contractBean)){
                    // Rendered only when the reply passes isRequestNetSuccess; with a null base
                    // URL, relative links in the HTML do not resolve against any site.
                    mWbv.loadDataWithBaseURL(null,contractBean.data, "text/html", "utf-8", null);

                }

            }
        });
    }
}
