/*
 * Shows house rows (name and monthly rent) and tracks which rows the user ticks, either one row or
 * many, depending on the mode given to the constructor. In single mode a tap stores the row's
 * position in index and redraws every row, so only that row keeps a selected check image. In
 * multiple mode seelctRoomTemp holds the picked ids and decides each row's check state. seelctRoom
 * maps adapter positions to ids and is updated as rows bind or are tapped. Callers can preload ids
 * with setSelectedData, then read the result as beans with getSelectData or as a comma-joined id
 * string with getSelectHouseString.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.AdHouseBean;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;

public class ChooseHouseAdapter extends BaseAppAdapter<AdHouseBean> {

    /**
     * Mode values passed as the constructor's action; with any other value, taps change nothing
     * and rows bind with no check state set.
     */
    public static int SINGLE_SELECTION = 1001;
    public static int MULTIPLE_SELECTION = 1002;
    private Context mContext;

    private int mCurrentAction = SINGLE_SELECTION;

    /**
     * Position of the single-mode pick; -1 means nothing is picked yet.
     */
    private int index = -1;


    /**
     * Upper bound on multiple-mode picks.
     */
    private int maxCount = 1000;

    /**
     * Starts with an empty list, so rows appear only once data is set through the base adapter.
     */
    public ChooseHouseAdapter(Context context, int action) {
        super(R.layout.item_choose_house, new ArrayList<AdHouseBean>());
        mCurrentAction = action;
        mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final AdHouseBean roomInfo) {
        baseViewHolder.setText(R.id.item_name, roomInfo.name);
        baseViewHolder.setText(R.id.item_moneys, mContext.getResources().getString(R.string.jine, roomInfo.monthrent));
        final ImageView imgCheck = baseViewHolder.getView(R.id.item_choose);
        imgCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCurrentAction == SINGLE_SELECTION) {
                    // Redrawing the whole list lets convert clear the check on the previously
                    // picked row.
                    index = baseViewHolder.getPosition();
                    notifyDataSetChanged();
                } else if (mCurrentAction == MULTIPLE_SELECTION) {
                    // A ticked row is unticked by removing it from both maps, so it no longer
                    // counts toward maxCount.
                    if (imgCheck.isSelected()) {
                        seelctRoom.remove(baseViewHolder.getPosition());
                        seelctRoomTemp.remove(roomInfo.id);
                        imgCheck.setSelected(false);
                    } else {
                        LogPlus.e("seelctRoom.size() == " + seelctRoom.size());
                        // The limit counts entries in seelctRoomTemp; it is 1000 unless setMaxCount
                        // lowers it.
                        if (seelctRoomTemp.size() >= maxCount) {
                            Toast.makeText(mContext, "房间数量已达上限", Toast.LENGTH_SHORT).show();
                        } else {

                            // The id goes into both maps: by position for getSelectData and by id
                            // for the limit, rebinding and getSelectHouseString.
                            seelctRoom.put(baseViewHolder.getPosition(), roomInfo.id);
                            seelctRoomTemp.put(roomInfo.id, roomInfo.id);
                            imgCheck.setSelected(true);
                        }
                    }
                }
            }
        });

        // Check state is reapplied on every bind because recycled views keep the image state of
        // the row they showed before.
        if (mCurrentAction == SINGLE_SELECTION) {
            if (index == baseViewHolder.getPosition()) {
                imgCheck.setSelected(true);

            } else {
                imgCheck.setSelected(false);

            }
        } else if (mCurrentAction == MULTIPLE_SELECTION) {
            // get returns null for an unpicked id, so equals is false; e.g. with seelctRoomTemp
            // {"7":"7"} a row with id "7" shows ticked and its position is recorded.
            if (roomInfo.id.equals(seelctRoomTemp.get(roomInfo.id))) {
                imgCheck.setSelected(true);
                seelctRoom.put(baseViewHolder.getPosition(), roomInfo.id);

            } else {
                imgCheck.setSelected(false);
                seelctRoom.remove(baseViewHolder.getPosition());

            }
        }

    }


    /**
     * Only later taps are checked against the new limit; picks already held are kept even if they
     * exceed it.
     */
    public void setMaxCount(int maxCount) {
        LogPlus.e("maxCount == " + maxCount);
        this.maxCount = maxCount;
    }

    private HashMap<Integer, String> seelctRoom = new HashMap<>();
    private HashMap<String, String> seelctRoomTemp = new HashMap<>();

    /**
     * "12,15" adds keys 12 and 15 to the picks already held, without clearing them; null or empty
     * input adds nothing. No redraw happens here, so the ids show as ticked only when rows are
     * next bound.
     */
    public void setSelectedData(String houseId) {
        if (houseId != null && !TextUtils.isEmpty(houseId)) {

            String[] house = houseId.split(",");
            for (int i = 0; i < house.length; i++) {
                seelctRoomTemp.put(house[i], house[i]);
            }
        }
    }


    /**
     * Same as the string form, but takes ids already split; the list must not be null.
     */
    public void setSelectedData(List<String> houseId) {
        for (String value : houseId) {
            seelctRoomTemp.put(value, value);
        }
    }


    /**
     * Null when no single pick is set and no positions are recorded. Otherwise a list holding the
     * bean at index in single mode, or one bean per recorded position in multiple mode, in HashMap
     * key order.
     */
    public List<AdHouseBean> getSelectData() {
        List<AdHouseBean> houseBeen = null;
        if (index == -1 && seelctRoom.size() <= 0) {
            houseBeen = null;
        } else {
            houseBeen = new ArrayList<>();
            if (mCurrentAction == SINGLE_SELECTION) {
                if (index != -1) {
                    houseBeen.add(mData.get(index));
                }
            } else if (mCurrentAction == MULTIPLE_SELECTION) {
                if (seelctRoom != null && seelctRoom.size() > 0) {
                    for (int value : seelctRoom.keySet()) {
                        houseBeen.add(mData.get(value));
                    }

                }
            }
        }
        return houseBeen;
    }

    /**
     * In multiple mode, picked ids "a" and "c" give "a,c", in HashMap key order.
     * Returns null when nothing is picked.
     */
    public String getSelectHouseString() {
        String houesId = "";
        // Null in single mode with no pick, and in multiple mode with no ids; multiple mode reads
        // seelctRoomTemp, so preloaded ids count even for rows never shown.
        if (index == -1 && (mCurrentAction != MULTIPLE_SELECTION || seelctRoomTemp.size() <= 0)) {
            houesId = null;
        } else {
            if (mCurrentAction == SINGLE_SELECTION) {
                if (index != -1) {
                    houesId = mData.get(index).id;
                }
            } else if (mCurrentAction == MULTIPLE_SELECTION) {
                if (seelctRoomTemp != null && seelctRoomTemp.size() > 0) {
                    for (String value : seelctRoomTemp.values()) {
                        if (TextUtils.isEmpty(houesId)) {
                            houesId = value;
                        } else {
                            houesId = houesId + "," + value;
                        }
                    }

                }
            }
        }
        return houesId;
    }
}
