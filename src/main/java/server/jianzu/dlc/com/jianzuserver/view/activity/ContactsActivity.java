/*
 * Shows the user's contacts, sorted by the pinyin initial of their names, with a letter sidebar, a
 * text search and a tap-through to a detail screen. Each onResume fetches the friend list, tags
 * every contact with a sort letter, sorts it, keeps the full list in datas and hands it to the
 * adapter. The search button filters datas by name or room number into searchDatas and shows that
 * instead. Touching a sidebar letter scrolls to the first contact whose initial matches, and
 * tapping a row opens ContacDetailActivity.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ContactsBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.CharacterParser;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.utils.SortPinYinToLetter;
import server.jianzu.dlc.com.jianzuserver.view.adapter.ContactAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.MessageNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;
import server.jianzu.dlc.com.jianzuserver.view.widget.SideBar;

/**
 * 联系人
 */
public class ContactsActivity extends AppActivity {

    @InjectView(R.id.auto_rv)
    AutoRecyclerView autoRv;
    @InjectView(R.id.sidebar)
    SideBar sidebar;
    @InjectView(R.id.dialog)
    TextView tvdialog;
    @InjectView(R.id.et_search)
    EditText mEtSearch;
    @InjectView(R.id.btn_search)
    Button mBtnSearch;
    /**
     * Full sorted list from the last successful load; every search filters this list, so a second
     * search never narrows the result of the first.
     */
    private List<ContactsBean> datas = new ArrayList<>();
    /**
     * Reused across searches: cleared at the start of each search and then handed to the adapter.
     */
    private List<ContactsBean> searchDatas = new ArrayList<>();
    private ContactAdapter mAdapter;
    /**
     * Kept as a field because the sidebar handler passes it to moveToPosition when scrolling.
     */
    private LinearLayoutManager manager;
    @Override
    public void init(@Nullable Bundle savedInstanceState) {

        initToorbar(R.string.txt_contacts_title);

        // Creates mAdapter and manager, which the sidebar listener registered in initEvent reads
        // when a letter is touched.
        initRecycler();

        mEtSearch.setHint("请输入房号或租客名");

        sidebar.setTextView(tvdialog);

        initEvent();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_contacts;
    }

    public void initEvent() {

        //搜索
        mBtnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchData();
            }
        });

        sidebar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Only the first character of the touched string is used; -1 means no contact has
                // that initial, and the list then stays where it is.
                int postion = mAdapter.getFirstLetterPostion(s.charAt(0));
                if (postion != -1) {
                    autoRv.moveToPosition(manager, autoRv, postion);
                }
            }
        });
    }

    /**
     * 初始化recycler
     */
    private void initRecycler() {
        manager = new LinearLayoutManager(this);
        mAdapter = new ContactAdapter();
        autoRv.setLayoutManager(manager);
        autoRv.setAdapter(mAdapter);
        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position refers to the adapter's current data, which may be the search result
                // rather than the full list.
                ContactsBean bean = mAdapter.getItem(position);
                LogPlus.e("朋友id = " + bean.getUserid());
                Intent intent = new Intent(ContactsActivity.this, ContacDetailActivity.class);
                // The detail screen receives the friend id under "uid", not the user id logged
                // above.
                intent.putExtra("uid",bean.getFriendid());
                startActivity(intent);


            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list after returning from the detail screen and
        // replaces any search result being shown.
        loadData();

    }

    /**
     * 搜索
     */
    public void searchData() {
        String key = mEtSearch.getText().toString();
        // An empty key only shows a prompt and leaves the displayed list unchanged.
        if (TextUtils.isEmpty(key)) {
            showTxt("请输入搜索内容");
        } else {
            LogPlus.e("key == " + key);
            searchDatas.clear();
            for (ContactsBean bean : datas) {
                // && binds tighter than ||, so a contact matches when its non-null name or its
                // non-null room number contains the key; matching is case-sensitive, e.g. key "30"
                // matches room "302".
                if(bean.getUname() != null && bean.getUname().contains(key) || bean.getRoomNum() != null && bean.getRoomNum().contains(key)){
                    searchDatas.add(bean);
                }
            }
            mAdapter.setNewData(searchDatas);
        }
    }


    /**
     * 获取数据
     */
    private void loadData() {
        MessageNetApi.get().getFriend(new DialogNetCallBack<HttpListResult<ContactsBean>>() {
            @Override
            public void requestSuccess(HttpListResult<ContactsBean> contactsBeanHttpListResult) {
                // datas is replaced only when the result passes isRequestNetSuccess; otherwise the
                // previous list and display stay as they were.
                if (isRequestNetSuccess(contactsBeanHttpListResult)) {
                    datas.clear();
                    datas.addAll(sortContacts(contactsBeanHttpListResult.getData()));
                    mAdapter.setNewDatas(sortContacts(contactsBeanHttpListResult.getData()));
                }
            }

            @Override
            public void requestFail(ApiExcetion apiExcetion) {
                super.requestFail(apiExcetion);
            }
        });


    }


    /**
     * Tags each contact with the letter derived from its name, then sorts the given list in place
     * and returns that same list object.
     */
    private List<ContactsBean> sortContacts(List<ContactsBean> houseContacts) {
        CharacterParser parser = CharacterParser.getInstance();
        // The parser gets this activity's context before any name is converted.
        parser.setContext(this);
        for (ContactsBean contact : houseContacts) {
            String letter = SortPinYinToLetter.pinYinToLetter(parser, contact.getUname());
            contact.setSort_char(letter);
        }
        Collections.sort(houseContacts, new PinyinComparator());
        return houseContacts;
    }

    @Override
    public void onFinishBack() {
        finish();
    }

    /**
     * 按拼音首字母排序的比较
     */
    private class PinyinComparator implements Comparator<ContactsBean> {
        @Override
        public int compare(ContactsBean o1, ContactsBean o2) {
            // Equal letters compare as 0, "@" sorts ahead of every other letter, "#" sorts after
            // every other letter, and the rest follow String order, giving "@" < "A" < "Z" < "#".
            if (o1.getSort_char().equals(o2.getSort_char())) {
                return 0;
            } else if (o1.getSort_char().equals("@") || o2.getSort_char().equals("#")) {
                return -1;
            } else if (o1.getSort_char().equals("#") || o2.getSort_char().equals("@")) {
                return 1;
            } else {
                return o1.getSort_char().compareTo(o2.getSort_char());
            }
        }
    }
}
