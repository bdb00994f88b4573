/*
 * Shows a list of buildings, or of house templates when built with type TEMPLE, followed by one
 * extra row that asks to add a new entry. Every tap is reported through OnAddClickListener: a data
 * row sends onItemClick or onDelectClick with its position, and the add row sends onAddClick. The
 * data lives in asnDatas and is changed only through addAll, remove, removeList and clear. Each of
 * these notifies RecyclerView so that adapter positions stay in step with list indexes.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BuilddingInfo;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.utils.compress.HouseTypeUtils;

public class CanDeleteListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String BUDDING = "budding";
    public static final String TEMPLE = "template";

    /**
     * Any value other than TEMPLE, including the default "non", gives building rows.
     */
    String viewType = "non";

    private OnAddClickListener onAddClickListener;

    private List<BuilddingInfo> asnDatas = new ArrayList<>();
    private Context mContext;

    public CanDeleteListAdapter(Context context) {
        mContext = context;
    }

    public CanDeleteListAdapter(Context context, String type) {
        mContext = context;
        viewType = type;
    }

    /**
     * View-type codes: Zero is a building row, One is the trailing add row and TWO is a template
     * row.
     */
    private static final int Zero = 0;
    private static final int One = 1;
    private static final int TWO = 2;

    @Override
    public int getItemViewType(int position) {

        // The last position is always the add row, because getItemCount is the data size plus one.
        // With three items, positions 0 to 2 are data and position 3 is the add row.
        int all = getItemCount();
        if (position == all - 1) return One;
        //默认的viewtype
        int tempType = Zero;
        if (viewType.equals(TEMPLE)) {
            LogPlus.e("adapter: template");
            tempType = TWO;
        }

        return tempType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder = null;
        // An unknown type falls back to the building layout.
        switch (viewType) {
            case Zero:
                viewHolder = new ZeroViewHolder(inflater.inflate(R.layout.gold_zero, parent, false));
                break;
            case One:
                viewHolder = new OneViewHolder(inflater.inflate(R.layout.gold_one, parent, false));
                break;
            case TWO:
                viewHolder = new TempleViewHolder(inflater.inflate(R.layout.gold_template, parent, false));
                break;
            default:
                viewHolder = new ZeroViewHolder(inflater.inflate(R.layout.gold_zero, parent, false));
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // RecyclerView built this holder from getItemViewType for the same position, so the casts
        // below match the holder's class.
        int viewType = getItemViewType(position);
        //判断
        if (viewType == Zero) {
            ZeroViewHolder zeroViewHolder = (ZeroViewHolder) holder;
            zeroViewHolder.house_item_name.setText(asnDatas.get(position).getName());
            zeroViewHolder.house_item_py.setText(asnDatas.get(position).getPy());
            // Type 0 picks the first label and every other value picks the second. Secret 1 picks
            // the first label and every other value picks the second.
            String houseType = asnDatas.get(position).getType() == 0 ? "住宅" : "写字楼";
            String houseSecret = asnDatas.get(position).getSecret() == 1 ? "内部使用" : "公开出租";
            zeroViewHolder.house_item_type.setText(houseType);
            zeroViewHolder.house_item_secret.setText(houseSecret);
            //跳转
            zeroViewHolder.buddingLy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onAddClickListener != null) {
                        // The listener receives the position captured at bind time, which is why
                        // remove rebinds the rows that follow a removed one.
                        onAddClickListener.onItemClick(position);
                    }
                }
            });
            zeroViewHolder.delectBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onAddClickListener != null) {
                        onAddClickListener.onDelectClick(position);
                    }
                }
            });
        }
        if (viewType == TWO) {
            TempleViewHolder templeViewHolder = (TempleViewHolder) holder;
            templeViewHolder.houseName.setText(asnDatas.get(position).getTemp_name());
            templeViewHolder.houseType.setText(HouseTypeUtils.getType(asnDatas.get(position).getHouse_type()));
            // Builds the payment text from the template's deposit and pay counts, so deposit 1 and
            // pay 3 read as "押1付3".
            String pay = "押" + asnDatas.get(position).getDeposit() + "付" + asnDatas.get(position).getPay();
            templeViewHolder.housePay.setText(pay);
            //跳转
            templeViewHolder.buddingLy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onAddClickListener != null) {
                        onAddClickListener.onItemClick(position);
                    }
                }
            });
            templeViewHolder.delectBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onAddClickListener != null) {
                        onAddClickListener.onDelectClick(position);
                    }
                }
            });
        }
        if (viewType == One) {
            OneViewHolder oneViewHolder = (OneViewHolder) holder;
            oneViewHolder.addNew.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onAddClickListener != null) {
                        onAddClickListener.onAddClick();
                    }
                }
            });
        }
    }

    /**
     * A null list is treated as empty, in which case addAll returns false and nothing is notified.
     * New rows go in at the old data size, where the add row stood. With two items and three
     * added, the insert covers positions 2 to 4 and the add row moves from position 2 to position
     * 5.
     */
    public void addAll(List<BuilddingInfo> list) {
        if (list == null) list = new ArrayList<>();
        //原始长度的位置
        int lastIndex = this.asnDatas.size();
        if (this.asnDatas.addAll(list))
            //注意是范围化添加数据
            notifyItemRangeInserted(lastIndex, list.size());
    }

    /**
     * Rows after the removed one are rebound so their click listeners carry their new positions.
     * The refreshed range covers data rows only. When the last data row is removed, the new size
     * equals position and no range is refreshed.
     */
    public void remove(int position) {
        notifyItemRemoved(position);
        asnDatas.remove(position);
        if (position != asnDatas.size()) {
            notifyItemRangeChanged(position, asnDatas.size() - position);
        }
    }

    public void removeList(List<BuilddingInfo> list) {
        // remove(Object) drops the first element equal to each given one and ignores any that are
        // not present.
        for (BuilddingInfo shop : list) {
            this.asnDatas.remove(shop);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        this.asnDatas.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The extra row is the add row, so the list never reports zero rows, even when empty.
        return this.asnDatas.size() + 1;
    }

    /**
     * Takes a data index. The add row's position equals the data size, which is out of range here.
     */
    public BuilddingInfo getDataPostion(int postion) {
        return asnDatas.get(postion);
    }

    private class ZeroViewHolder extends RecyclerView.ViewHolder {

        private View lyView;
        private TextView house_item_name;
        private TextView house_item_py;
        private TextView house_item_secret;
        private TextView house_item_type;
        private LinearLayout buddingLy;
        private Button delectBt;

        public ZeroViewHolder(View view) {
            super(view);
            lyView = view;
            buddingLy = (LinearLayout) view.findViewById(R.id.budding_ly);
            house_item_name = (TextView) view.findViewById(R.id.house_item_name);
            house_item_py = (TextView) view.findViewById(R.id.house_item_py);
            house_item_secret = (TextView) view.findViewById(R.id.house_item_secret);
            house_item_type = (TextView) view.findViewById(R.id.house_item_type);
            delectBt = (Button) view.findViewById(R.id.delect_btn);
        }
    }

    private class TempleViewHolder extends RecyclerView.ViewHolder {
        private View lyView;
        private LinearLayout buddingLy;
        private TextView houseName;
        private TextView houseType;
        private TextView housePay;
        private Button delectBt;

        public TempleViewHolder(View view) {
            super(view);
            lyView = view;
            buddingLy = (LinearLayout) view.findViewById(R.id.budding_temple_ly);
            houseName = (TextView) view.findViewById(R.id.house_name);
            housePay = (TextView) view.findViewById(R.id.house_pay);
            houseType = (TextView) view.findViewById(R.id.house_type);
            delectBt = (Button) view.findViewById(R.id.delect_btn);
        }
    }

    static class OneViewHolder extends RecyclerView.ViewHolder {

        private TextView addNew;

        OneViewHolder(View view) {
            super(view);
            addNew = (TextView) view.findViewById(R.id.addNew);
        }
    }

    /**
     * 内部自定义点击事件
     */
    public interface OnAddClickListener {
        public void onAddClick();

        public void onItemClick(int pos);

        /**
         * Positions are adapter positions, which equal data indexes because the add row comes
         * last.
         */
        void onDelectClick(int position);
    }

    public void setOnAddClickListener(OnAddClickListener onAddClickListener) {
        this.onAddClickListener = onAddClickListener;
    }

}
