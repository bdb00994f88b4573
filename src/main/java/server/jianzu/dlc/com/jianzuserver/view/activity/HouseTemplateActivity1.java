/*
 * Shows the list of buildings in a CanDeleteListAdapter and lets the user add or delete entries.
 * init wires the list and its listener, then loads all buildings from HomeNetApi into the adapter.
 * The add action opens GetAddressActivity for a result. When that returns with data, the adapter
 * is cleared and the full list is reloaded. Deleting goes through a confirm dialog and then a post
 * to api/del_build. The row is removed from the adapter only after the server reports success.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.HashMap;
import java.util.Map;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BuildAllResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.view.adapter.CanDeleteListAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.HomeNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;

public class HouseTemplateActivity1 extends AppActivity {
    /**
     * Request code for GetAddressActivity. onActivityResult matches it by the literal 99, so the
     * two values must change together.
     */
    private int GETADDRESS_CODE = 99;
    @InjectView(R.id.budding_list)
    AutoRecyclerView buddinglist;
    CanDeleteListAdapter adapter;

    @Override
    public int getActivityLayout() {
        return R.layout.activity_house_template1;
    }

    @Override
    public void onFinishBack() {
        finish();
    }
    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar("房源模板");
        buddinglist.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CanDeleteListAdapter(this);
        buddinglist.setAdapter(adapter);
        adapter.setOnAddClickListener(new CanDeleteListAdapter.OnAddClickListener() {
            @Override
            public void onAddClick() {
                Intent intent = new Intent(HouseTemplateActivity1.this, GetAddressActivity.class);
                intent.putExtra("type", 1);
                startActivityForResult(intent, GETADDRESS_CODE);
            }

            @Override
            public void onDelectClick(int postion) {
                // Both the delete tap and the item tap open the same confirmation, and the
                // position is carried through to deleteBuild.
                showDialog("确定删除次楼宇？",postion);
            }

            @Override
            public void onItemClick(int postion) {
                showDialog("确定删除次楼宇？",postion);
            }
        });
        getAllBuild();
    }

    private void deleteBuild(final int postion) {
        final Map<String, Object> urlMap = new HashMap<>();
        // The server identifies the building by its id, which is read from the adapter at the
        // tapped position before the request goes out.
        urlMap.put("rid",adapter.getDataPostion(postion).getId());
        mApiImp.httpPost("api/del_build",urlMap,new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase result) {
                if(isRequestNetSuccess(result)){
                    // Only a successful response removes the row, so a failed delete leaves the
                    // list as it was.
                    adapter.remove(postion);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 99:
                // A null data intent means the address screen returned without a result, so the
                // list is kept. Clearing first matters because getAllBuild appends, and reloading
                // without it would duplicate every row.
                if (data != null) {
                    adapter.clear();
                    getAllBuild();
                }
                break;
            default:
                break;
        }
    }
    public void showDialog(String title, final int postion) {

        View view = getLayoutInflater().inflate(R.layout.dialog_modify_information, null);

        TextView titleTv = (TextView) view.findViewById(R.id.title);
        EditText editText = (EditText) view.findViewById(R.id.intput_et);
        editText.setVisibility(View.GONE);
        Button sureBt = (Button) view.findViewById(R.id.sure_bt);
        Button cancleBt = (Button) view.findViewById(R.id.cancle_bt);

        titleTv.setText(title);
        // The dialog is created before the button listeners are set, and both listeners close over
        // this final reference so each can dismiss it.
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        dialog.show();
        sureBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteBuild(postion);
                dialog.dismiss();
            }
        });
        cancleBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
    private void getAllBuild(){
        HomeNetApi.get().getAllBuild(new DialogNetCallBack<BuildAllResult>() {
            @Override
            public void requestSuccess(BuildAllResult result) {
                if(isRequestNetSuccess(result)){
                    // addAll appends, so any reload must clear the adapter first, as
                    // onActivityResult does.
                    adapter.addAll(result.getData());
                }
            }
        });
    }

}
