/*
 * Shows every stored custom category and lets the user reorder them by dragging a handle. Each
 * drag step is written to the local greenDAO table at once. A drag starts only when the adapter
 * reports a tap on an item's sort control, which calls startDrag and gives a short vibration. Rows
 * are loaded again from the table on every resume, and the manage text opens the screen for adding
 * and deleting categories.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;
import java.util.concurrent.Executors;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.greendao.bean.CustomBean;
import server.jianzu.dlc.com.jianzuserver.greendao.gen.CustomBeanDao;
import server.jianzu.dlc.com.jianzuserver.greendao.help.GreenDaoHelper;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.view.adapter.NavigationBarSortAdapter;

public class NavigationBarSortActivity extends AppActivity {
    @InjectView(R.id.own_rv)
    RecyclerView mOwnRv;
    @InjectView(R.id.tv_manage)
    TextView mTvManage;
    private NavigationBarSortAdapter mAdapter;
    private CustomBeanDao mBeanDao;
    /**
     * Allows only vertical drags and no swipes. It persists each step of a move as it happens
     * rather than when the drag ends.
     */
    private ItemTouchHelper mHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            // Zero swipe flags, so rows cannot be swiped away.
            int swipeFlags = 0;
            return makeMovementFlags(dragFlags, swipeFlags);
        }


        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            LogPlus.e("viewHolder:target == " + viewHolder.getAdapterPosition() + ":" + target.getAdapterPosition());
            // The two beans are read before their ids change, while the adapter positions still
            // match the rows.
            CustomBean bean1 = mAdapter.getItem(viewHolder.getAdapterPosition());
            CustomBean bean2 = mAdapter.getItem(target.getAdapterPosition());
            // swap the keys so the stored order follows the drag
            Long tempId = bean1.id;
            bean1.id = bean2.id;
            bean2.id = tempId;
            // update locates the row by the bean's key, so after the swap each bean overwrites the
            // other's old row. For ids 5 and 8, row 8 gets bean1's fields and row 5 gets bean2's
            // fields.
            mBeanDao.update(bean1);
            mBeanDao.update(bean2);
            // The adapter is told about the move directly here, after both rows have been written.
            mAdapter.setNotifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return false;
        }

        @Override
        public boolean isItemViewSwipeEnabled() {
            return false;
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            LogPlus.e("endPosition == " + viewHolder.getAdapterPosition());
        }
    });

    @Override
    public void onFinishBack() {
        this.finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_navigation_bar_sort;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        // The DAO must be set before initRecycle, because the touch callback uses it on the first
        // move.
        initDefaultToolbar(R.string.shezhidaohanglan);
        mBeanDao = GreenDaoHelper.getDaoSession().getCustomBeanDao();
        initRecycle();
        Executors.newFixedThreadPool(3);
        
    }


    @OnClick(R.id.tv_manage)
    public void onViewClicked() {
        startActivity(new Intent(this, NavigationBarManageActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // loadAll returns every stored row without an owner filter, unlike the manage screen.
        List<CustomBean> dataList = mBeanDao.loadAll();
        mAdapter.setNewDatas(dataList);
    }

    private void initRecycle() {
        mAdapter = new NavigationBarSortAdapter();
        mOwnRv.setLayoutManager(new LinearLayoutManager(this));
        mOwnRv.setAdapter(mAdapter);
        mHelper.attachToRecyclerView(mOwnRv);
        mAdapter.setOnSortClickListener(new NavigationBarSortAdapter.OnSortClickListener() {
            @Override
            public void onSort(BaseViewHolder holder) {
                // Hands the tapped holder to the helper that is attached above, which starts the
                // drag without a long press.
                mHelper.startDrag(holder);
                Vibrator vb = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                // Gives a 70 millisecond vibration as feedback that the drag has started.
                vb.vibrate(70);
            }
        });
    }
}
