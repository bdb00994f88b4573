/*
 * Binds twelve views of SpreadDetailActivity's layout to its fields and wires its three buttons to
 * the activity's onViewClicked, which branches on the view id. inject looks each view up in the
 * source and stores it, and reset clears all twelve fields again.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class SpreadDetailActivity$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final SpreadDetailActivity target, Object source)
    {
        View view;
        // Each lookup fails with an error naming this description if the id is missing, and each
        // cast assumes the declared view type.
        view = finder.findRequiredView(source, R.id.tv_budding, "field 'mTvBudding'");
        target.mTvBudding = (TextView)view;
        view = finder.findRequiredView(source, R.id.tv_room, "field 'mTvRoom'");
        target.mTvRoom = (TextView)view;
        view = finder.findRequiredView(source, R.id.tv_jiandanzu_status, "field 'mTvJiandanzuStatus'");
        target.mTvJiandanzuStatus = (TextView)view;
        view = finder.findRequiredView(source, R.id.btn_jiandanzu, "field 'mBtnJiandanzu' and method 'onViewClicked'");
        target.mBtnJiandanzu = (Button)view;
        // The same handler serves all three buttons; the activity tells them apart by view id.
        view.setOnClickListener(new android.view.View.OnClickListener() {

            public void onClick(View view)
            {
                target.onViewClicked(view);
            }

        });
        view = finder.findRequiredView(source, R.id.btn_guanggao, "field 'mBtnGuanggao' and method 'onViewClicked'");
        target.mBtnGuanggao = (Button)view;
        view.setOnClickListener(new android.view.View.OnClickListener() {

            public void onClick(View view)
            {
                target.onViewClicked(view);
            }

        });
        target.mTvMoney = (TextView)finder.findRequiredView(source, R.id.tv_money, "field 'mTvMoney'");
        view = finder.findRequiredView(source, R.id.btn_xuanshang, "field 'mBtnXuanshang' and method 'onViewClicked'");
        target.mBtnXuanshang = (Button)view;
        view.setOnClickListener(new android.view.View.OnClickListener() {

            public void onClick(View view)
            {
                target.onViewClicked(view);
            }

        });
        target.mTvTime = (TextView)finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
        view = finder.findRequiredView(source, R.id.ly_time, "field 'mLyTime'");
        target.mLyTime = (RelativeLayout)view;
        view = finder.findRequiredView(source, R.id.tv_count, "field 'mTvCount'");
        target.mTvCount = (TextView)view;
        view = finder.findRequiredView(source, R.id.ly_count, "field 'mLyCount'");
        target.mLyCount = (RelativeLayout)view;
        view = finder.findRequiredView(source, R.id.tv_xuanshang, "field 'mTvXuanshang'");
        target.mTvXuanshang = (TextView)view;
    }

    /**
     * Clears only the field references; the listeners remain on the views.
     */
    public static void reset(SpreadDetailActivity target)
    {
        target.mTvBudding = null;
        target.mTvRoom = null;
        target.mTvJiandanzuStatus = null;
        target.mBtnJiandanzu = null;
        target.mBtnGuanggao = null;
        target.mTvMoney = null;
        target.mBtnXuanshang = null;
        target.mTvTime = null;
        target.mLyTime = null;
        target.mTvCount = null;
        target.mLyCount = null;
        target.mTvXuanshang = null;
    }
}
