/*
 * Builds one Android dialog, choosing its layout from an outer type and its widget setup from a
 * content type. Each constructor stores the context, both types and any optional data, then calls
 * initDialog. initDialog creates the themed dialog, getLayout picks the layout and setData applies
 * it and runs the setup for the content type. Button handlers pass results to the DialogListener,
 * either as "-"-joined strings or as three picker values. Callers open the dialog with showDlg and
 * close it with dismissDlg, since the save buttons of the form dialogs leave it open.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.qqtheme.framework.widget.WheelView;

import com.taldavel.libsly.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.appinterface.DialogListener;
import server.jianzu.dlc.com.jianzuserver.entity.bean.CostFreeItem;
import server.jianzu.dlc.com.jianzuserver.entity.bean.Good;

public class DialogManger implements View.OnClickListener
{
    /**
     * Values 1 to 8 are outer types that getLayout maps to a layout. The three-digit values are
     * content types that setData maps to a setup routine. A content type that setData does not
     * list, such as 105, gets the layout and nothing more.
     */
    public static final int DIALOG_TYPE_1=1;
    public static final int DIALOG_TYPE_1_1=101;
    public static final int DIALOG_TYPE_1_2=102;
    public static final int DIALOG_TYPE_1_3=103;
    public static final int DIALOG_TYPE_1_4=104;
    public static final int DIALOG_TYPE_2=2;
    public static final int DIALOG_TYPE_1_PROCESSING =105;
    public static final int DIALOG_TYPE_3=3;
    public static final int DIALOG_TYPE_3_SELECT_FREE=301;
    public static final int DIALOG_TYPE_3_SELECT_FREE_ADD=302;
    public static final int DIALOG_TYPE_4=4;

    public static final int DIALOG_TYPE_4_SELECT_ITEM_GOOD=403;

    public static final int DIALOG_TYPE_5=5;
    public static final int DIALOG_TYPE_5_WHEEL_DIALOG=501;

    public static final int DIALOG_TYPE_5_WHEEL_MONEY_DIALOG=502;

    public static final int DIALOG_TYPE_6=6;

    public static final int DIALOG_TYPE_7=7;
    public static final int DIALOG_TYPE_8=8;
    private MyDialog mDialog;
    private  Context mContext;
    private int dialogTpye;

    private int dialogContentType;
    private boolean isEnble=true;
    List<CostFreeItem> costFreeItemList=new ArrayList<>();
    List<Good> allGoodList =new ArrayList<>();
    List<Pickers> listWheelDatas=new ArrayList<>();
    TextView dialogTitle;
    TextView dialogContent;
    Button btnLeft;
    Button btnRight;

    EditText etContent3;
    TextView tvTitle1;
    TextView tvTitle2;
    TextView tvTitle3;

    EditText dialogEtContent;

    /**
     * Each constructor finishes by building the whole dialog. Click handlers read mListener only
     * when a button is pressed, so a listener set later through setmListener still receives
     * results.
     */
    public DialogManger(Context mContext,int dialogTpye,int dialogContentType) {
        this.mContext = mContext;
        this.dialogTpye = dialogTpye;
        this.dialogContentType=dialogContentType;
        initDialog();
    }


    /**
     * The cost items are copied into the field's own list before initDialog runs. The free-add
     * setup reads that list to fill its dropdown.
     */
    public DialogManger(Context mContext,int dialogTpye,int dialogContentType,List<CostFreeItem> costFreeItemList) {
        this.mContext = mContext;
        this.dialogTpye = dialogTpye;
        this.dialogContentType=dialogContentType;
        this.costFreeItemList.addAll(costFreeItemList);
        initDialog();
    }

    public DialogManger(Context mContext,int dialogTpye,int dialogContentType,DialogListener mListener) {
        this.mContext = mContext;
        this.dialogTpye = dialogTpye;
        this.dialogContentType=dialogContentType;
        this.mListener = mListener;
        initDialog();
    }

    /**
     * Only this constructor can set isEnble to false. The flag is read by initWaitDlg alone, where
     * it controls whether a touch outside the wait dialog closes it.
     */
    public DialogManger(Context mContext,int dialogTpye,int dialogContentType,boolean isEnble) {
        this.mContext = mContext;
        this.dialogTpye = dialogTpye;
        this.isEnble=isEnble;
        this.dialogContentType=dialogContentType;
        initDialog();
    }

    /**
     * The goods are copied before initDialog runs, because the good-selection setup filters this
     * list each time a category is picked.
     */
    public DialogManger(Context mContext,List<Good> allGoodList,int dialogTpye,int dialogContentType) {
        this.mContext = mContext;
        this.dialogTpye = dialogTpye;
        this.dialogContentType=dialogContentType;
        this.allGoodList.addAll(allGoodList);
        initDialog();
    }

    /**
     * The dialog must exist before setData, because setData calls setContentView on it before any
     * findViewById lookup.
     */
    private void initDialog()
    {
        mDialog=new MyDialog(mContext, R.style.dialog_2);
        int resId=getLayout();
        setData(resId,dialogContentType);
    }


    private DialogListener mListener;
    public void setmListener(DialogListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Types 5, 7 and 8 share the wheel layout. Type 2 and unknown types leave layoutId at 0.
     */
    private int getLayout()
    {
        int layoutId=0;
        switch(dialogTpye)
        {
            case DIALOG_TYPE_1:
                layoutId = R.layout.wait_dlg;
                break;
            case DIALOG_TYPE_2:
                break;
            case DIALOG_TYPE_3:
                layoutId=R.layout.select_add_free_dlg;
                break;
            case DIALOG_TYPE_4:
                layoutId=R.layout.select_add_item_dlg;
                break;
            case DIALOG_TYPE_5:
                layoutId=R.layout.select_wheel_dlg;
                break;
            case  DIALOG_TYPE_6:
                layoutId=R.layout.dialog_scan_equipment;
                break;
            case DIALOG_TYPE_7:
                layoutId=R.layout.select_wheel_dlg;
                break;
            case  DIALOG_TYPE_8:
                layoutId=R.layout.select_wheel_dlg;
            default:
                break;
        }
        return layoutId;
    }

    private void setListener()
    {
        switch(dialogTpye)
        {
            case DIALOG_TYPE_1:
                break;
            default:
                break;
        }
    }
    /**
     * The content view is set first so every setup routine can find its views and size the window
     * for that layout.
     */
    private void setData(int layoutId, int contentType)
    {
        mDialog.setContentView(layoutId);
        switch(contentType)
        {
            case DIALOG_TYPE_1_1:
                setWaitDlg();
                break;
            case DIALOG_TYPE_1_2:
                scanEquipment();
                break;
            case DIALOG_TYPE_1_3:
                temporaryPw();
                break;
            case DIALOG_TYPE_1_4:
                openDoor();
                break;
            case DIALOG_TYPE_3_SELECT_FREE:
                initSelectDld();
                break;
            case DIALOG_TYPE_3_SELECT_FREE_ADD:
                initSelectFreeAdd();
                break;
            case DIALOG_TYPE_4_SELECT_ITEM_GOOD:
                initSelectGood();
                break;
            case DIALOG_TYPE_5_WHEEL_DIALOG:
                initWheelDlg("房", "厅", "卫");
                break;
            case DIALOG_TYPE_5_WHEEL_MONEY_DIALOG:
                initWheelDlg("押", "付", "");
                break;
            default:
                break;
        }
    }

    /**
     * This replaces the list reference after the dialog is built. The dropdown entries already
     * built from the old list stay as they were, and only later getJs and getType lookups search
     * the new list.
     */
    public void setCostFreeItemList(List<CostFreeItem> costFreeItemList) {
        this.costFreeItemList = costFreeItemList;
    }

    /**
     * The equipment-scan, temporary-password and door routines all use the same full-screen window
     * setup and add no widgets.
     */
    private void scanEquipment()
    {
        initDefaultDialog1();
    }

    private void temporaryPw() {
        initDefaultDialog1();
    }

    private void openDoor() {
        initDefaultDialog1();
    }

    /**
     * The third argument decides the mode. When it is empty, two pickers show, with leftTxt in
     * tvLeft1 and right in tvLeft. Otherwise three pickers show, labelled leftTxt, mid and right.
     */
    private void initWheelDlg(String leftTxt,String right,String mid) {
        initDefaultDialog();
        WheelView picker1= (WheelView) mDialog.findViewById(R.id.picker1);
        WheelView picker2= (WheelView) mDialog.findViewById(R.id.picker2);
        WheelView picker3= (WheelView) mDialog.findViewById(R.id.picker3);

        TextView tvLeft= (TextView) mDialog.findViewById(R.id.tv_left);
        TextView tvLeft1= (TextView) mDialog.findViewById(R.id.tv_left1);
        TextView tvRight= (TextView) mDialog.findViewById(R.id.tv_right);
        TextView tvMid= (TextView) mDialog.findViewById(R.id.tv_mid);

        final List<String> list1=new ArrayList<>();
        final List<String> list2=new ArrayList<>();
        final List<String> list3=new ArrayList<>();

        // Each picker offers the strings "0" to "9", so a selected index i corresponds to the list
        // entry String.valueOf(i).
        for(int i=0;i<10;i++)
        {
            list1.add(String.valueOf(i));
        }
        for(int i=0;i<10;i++)
        {
            list2.add(String.valueOf(i));
            list3.add(String.valueOf(i));
        }
        picker1.setItems(list1);
        picker2.setItems(list2);
        picker3.setItems(list3);
        // All three pickers get identical styling, including the hidden third picker in two-picker
        // mode.
        picker1.setLineConfig(null);
        picker1.setTextSize(16);
        picker1.setTextColor(mContext.getResources().getColor(R.color.color_tv_666),mContext.getResources().getColor(R.color.colorPrimaryDark));
        picker2.setLineConfig(null);
        picker2.setTextSize(16);
        picker2.setTextColor(mContext.getResources().getColor(R.color.color_tv_666),mContext.getResources().getColor(R.color.colorPrimaryDark));
        picker3.setLineConfig(null);
        picker3.setTextSize(16);
        picker3.setTextColor(mContext.getResources().getColor(R.color.color_tv_666),mContext.getResources().getColor(R.color.colorPrimaryDark));

        Button btnOk= (Button) mDialog.findViewById(R.id.btn_ok);
        Button btnCancle= (Button) mDialog.findViewById(R.id.btn_cancle);
        // In two-picker mode, such as the deposit/payment call, picker3 is hidden and never given
        // a selected index. Its current value is still read when OK is pressed.
        if(TextUtils.isEmpty(mid))
        {
            tvLeft1.setText(leftTxt);
            tvLeft.setText(right);
            picker1.setSelectedIndex(1);
            picker2.setSelectedIndex(1);
            tvLeft1.setVisibility(View.VISIBLE);
            picker3.setVisibility(View.GONE);
            tvMid.setVisibility(View.GONE);
            tvRight.setVisibility(View.GONE);
        }else {
            tvLeft.setText(leftTxt);
            tvRight.setText(right);
            tvMid.setText(mid);
            picker1.setSelectedIndex(1);
            picker2.setSelectedIndex(1);
            picker3.setSelectedIndex(1);
            tvLeft1.setVisibility(View.GONE);
            picker3.setVisibility(View.VISIBLE);
            tvMid.setVisibility(View.VISIBLE);
        }
        // With the defaults untouched, OK in the room/hall/bath mode reports ("1", "1", "1"). The
        // dialog closes only when a listener is set. Without one, OK does nothing and Cancel is
        // the only way out.
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener!=null)
                {
                    mListener.onPiclerSelect(list1.get(picker1.getSelectedIndex()),
                            list2.get(picker2.getSelectedIndex()),
                            list3.get(picker3.getSelectedIndex()));
                    dismissDlg();
                }
            }
        });
        btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDlg();
            }
        });
    }

    /**
     * The cost dropdown lists the names of the stored cost items in list order. If the list is
     * empty, the dropdown has no entries.
     */
    private void initSelectFreeAdd() {
        initDefaultDialog();
        LinearLayout lyCost = (LinearLayout) mDialog.findViewById(R.id.ly_select_cost);
        TextView tv_pay_title = (TextView) mDialog.findViewById(R.id.tv_pay_title);
        TextView tvSelectTitle= (TextView) mDialog.findViewById(R.id.tv_select_title);
        tvSelectTitle.setText("选择费用");
        final  DropPopView drop= (DropPopView) mDialog.findViewById(R.id.dp_select);
        DropPopView view= (DropPopView) mDialog.findViewById(R.id.dp_pay_type);
        EditText et=(EditText)mDialog.findViewById(R.id.et_free_name);
        List<String> datas = new ArrayList<>();
        if(costFreeItemList!=null)
        for(CostFreeItem item:costFreeItemList)
        {
            datas.add(item.getCost_name());
        }
        // Picking a cost clears any typed amount and switches the hint with getType, so an amount
        // typed for one cost never carries over to another.
        drop.initPopDatas(datas).setDropSelect(new DropPopView.DropSelectListener() {
            @Override
            public void onSelect(Object selectValue) {
                String str = (String) selectValue;
                drop.setDropTitle(str);
                et.setText("");
                et.setHint(getType(str));
            }
        }).build();
        Button btnSave = (Button) mDialog.findViewById(R.id.btn_include_left);
        Button btnCancle = (Button) mDialog.findViewById(R.id.btn_include_right);
        btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDlg();
            }
        });
        // A successful save reports to the listener but does not call dismissDlg. Closing the
        // dialog is left to the caller.
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    String s1 = drop.getDropTitle();
                    // The pricing label is computed before the empty check. With nothing selected,
                    // getJs finds no match and returns its default, but that value is not used
                    // because the toast branch runs instead.
                    String t = getJs(s1);
                    if(TextUtils.isEmpty(s1))
                    {
                        Toast.makeText(mContext,"请选择费用",Toast.LENGTH_SHORT).show();
                    }else if(TextUtils.isEmpty(et.getText().toString()))
                    {
                        Toast.makeText(mContext,"请输入金额",Toast.LENGTH_SHORT).show();
                    }else {
                        //金额-费用名称-计价方式
                        mListener.onBtnLeftClick(et.getText().toString() + "-" + s1 + "-" + t);
                    }
                }
            }
        });
    }

    /**
     * The first item whose name equals type and whose id is "1", "2" or "3" decides the result:
     * "1" or "3" give the fixed-price label and "2" gives the meter-reading label. A name match
     * with any other id keeps the search going. With no decisive match, the fixed-price label is
     * returned.
     */
    public String getJs(String type)
    {
        String res="一口价";
        for(CostFreeItem c:costFreeItemList)
        {
            if(c.getCost_name().equals(type))
            {
                if(c.getCost_id().equals("1")||c.getCost_id().equals("3"))
                {
                    res="一口价";
                    break;
                }else if(c.getCost_id().equals("2")){
                    res="读表";
                    break;
                }
            }
        }
        return res;
    }

    /**
     * Same search as getJs, but it tests the integer cost_type instead of cost_id. Type 1 or 3
     * gives the default-amount hint and type 2 gives the unit-price hint. With no decisive match,
     * the default-amount hint is returned.
     */
    public String getType(String type)
    {
        String res="请输入默认金额";
        for(CostFreeItem c:costFreeItemList)
        {
            if(c.getCost_name().equals(type))
            {
                if(c.getCost_type()==1||c.getCost_type()==3)
                {
                    res="请输入默认金额";
                    break;
                }else if(c.getCost_type()==2){
                    res="请输入单价";
                    break;
                }
            }
        }
        return res;
    }

    /**
     * Two dropdowns are chained: a fixed list of three categories and a good list that depends on
     * the chosen category.
     */
    private void initSelectGood() {
        initDefaultDialog();
        final LinearLayout lySelectGood = (LinearLayout) mDialog.findViewById(R.id.ly_select_good);
        final DropPopView drop= (DropPopView) mDialog.findViewById(R.id.dp_select);
        final  DropPopView dropGood= (DropPopView) mDialog.findViewById(R.id.dp_select_good);
        EditText et=(EditText)mDialog.findViewById(R.id.et_free_name);
        et.setHint("输入物品数量");
        final List<String> datas = new ArrayList<>();
        final List<String> goodDatas = new ArrayList<>();
        datas.add("家具");
        datas.add("电器");
        datas.add("其他");
        // Changing the category clears the chosen good and reveals the good row. goodDatas is then
        // cleared and refilled in place, so it stays the same list object that dropGood was given
        // below.
        drop.initPopDatas(datas).setDropSelect(new DropPopView.DropSelectListener() {
            @Override
            public void onSelect(Object selectValue) {
                String str = (String) selectValue;
                drop.setDropTitle(str);
                dropGood.setDropTitle("");
                lySelectGood.setVisibility(View.VISIBLE);
                List<Good> goods=getGoodFormType(str);
                goodDatas.clear();
                for(Good item:goods)
                {
                    goodDatas.add(item.getGoods_name());
                }
            }
        }).build();
        // dropGood starts with an empty goodDatas list, which is filled only after a category is
        // picked.
        dropGood.initPopDatas(goodDatas).setDropSelect(new DropPopView.DropSelectListener() {
            @Override
            public void onSelect(Object selectValue) {
                String str = (String) selectValue;
                dropGood.setDropTitle(str);
            }
        }).build();
        Button btnSave = (Button) mDialog.findViewById(R.id.btn_include_left);
        Button btnCancle = (Button) mDialog.findViewById(R.id.btn_include_right);
        btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDlg();
            }
        });
        // The three checks run in order: category, then good, then quantity. Only the first
        // missing value triggers a toast. As with the other forms, a successful save leaves the
        // dialog open.
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    String s1 = drop.getDropTitle();
                    String s2 = dropGood.getDropTitle();
                    if(TextUtils.isEmpty(s1))
                    {
                        Toast.makeText(mContext,"请选择物品清单类型",Toast.LENGTH_SHORT).show();
                    }else if(TextUtils.isEmpty(s2)){
                        Toast.makeText(mContext,"请选择物品",Toast.LENGTH_SHORT).show();
                    }else if(TextUtils.isEmpty(et.getText().toString())){
                        Toast.makeText(mContext,"输入物品数量",Toast.LENGTH_SHORT).show();
                    }else {
                        // The result is the entered quantity, "-" and the chosen good's name, e.g. "2-<name>".
                        mListener.onBtnLeftClick(et.getText().toString()+"-"+ dropGood.getDropTitle());
                    }
                }
            }
            });
    }

    /**
     * The category names map to good type codes: the first name gives "1", the second gives "2"
     * and any other name, including "其他", gives "3". Goods whose goods_type string equals that
     * code are returned in their original order. For example, "电器" returns every good with type
     * "2".
     */
    private List<Good>  getGoodFormType(String goodTypeName)
    {
        List<Good> goods=new ArrayList<>();
        String goodType="";
        if(goodTypeName.equals("家具")){
            goodType="1";
        }else if(goodTypeName.equals("电器")){
            goodType="2";
        }else {
            goodType="3";
        }
        for(Good good:allGoodList)
        {
            if(good.getGoods_type().equals(goodType))
            {
                goods.add(good);
            }
        }
        return goods;
    }
    /**
     * Only the category dropdown and the name field are wired here. The other views found below
     * are not changed by this setup.
     */
    private void initSelectDld() {
        initDefaultDialog();
        final DropPopView drop= (DropPopView) mDialog.findViewById(R.id.dp_select);
        DropPopView view= (DropPopView) mDialog.findViewById(R.id.dp_pay_type);
        EditText et=(EditText)mDialog.findViewById(R.id.et_free_name);
        LinearLayout lyCost = (LinearLayout) mDialog.findViewById(R.id.ly_select_cost);
        TextView tv_pay_title = (TextView) mDialog.findViewById(R.id.tv_pay_title);
        List<String> datas = new ArrayList<>();
        et.setHint("请输入费用项目");
        datas.add("每月常规费用");
        datas.add("读表类费用");
        datas.add("押金类费用");
        datas.add("一次型费用");
        drop.initPopDatas(datas).setDropSelect(new DropPopView.DropSelectListener() {
            @Override
            public void onSelect(Object selectValue) {
                String str = (String) selectValue;
                drop.setDropTitle(str);
            }
        }).build();
        Button btnSave = (Button) mDialog.findViewById(R.id.btn_include_left);
        Button btnCancle = (Button) mDialog.findViewById(R.id.btn_include_right);
        btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDlg();
            }
        });
        // The result has the form "<entered name>-<code>". Codes 1 to 4 follow the order of the
        // four categories above. For example, choosing the second category and entering "<name>"
        // sends "<name>-2". A title matching none of the four leaves the code at 0.
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    String s = drop.getDropTitle();
                    String s1 = et.getText().toString();
                    if(TextUtils.isEmpty(s))
                    {
                        Toast.makeText(mContext,"请选择费用类型",Toast.LENGTH_SHORT).show();
                    }else if(TextUtils.isEmpty(s1))
                    {
                        Toast.makeText(mContext,"请输入费用名称",Toast.LENGTH_SHORT).show();
                    }else {
                        int i = 0;
                        if (s.equals("每月常规费用")) {
                            i = 1;
                        }
                        if (s.equals("读表类费用")) {
                            i = 2;
                        }
                        if (s.equals("押金类费用")) {
                            i = 3;
                        }
                        if(s.equals("一次型费用"))
                        {
                            i=4;
                        }
                        mListener.onBtnLeftClick(s1 + "-" + i);
                    }
                }
            }
        });
    }

    /**
     * The window is 86% of the screen width with content height. On a 1080-pixel-wide screen, 1080
     * × 0.86 = 928.8, which the cast truncates to 928. Touching outside the dialog always closes
     * it.
     */
    private void initDefaultDialog()
    {
        int  width = (int) (ScreenUtils.getScreenWidth(mContext)*0.86);
        int height=ViewGroup.LayoutParams.WRAP_CONTENT;
        mDialog.getWindow().setLayout(width,height);
        mDialog.setCanceledOnTouchOutside(true);
    }
    /**
     * These attributes make the window fill the screen in both directions. Touching outside still
     * closes it.
     */
    private void initDefaultDialog1()
    {
        WindowManager.LayoutParams p = mDialog.getWindow().getAttributes();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.MATCH_PARENT;
        mDialog.getWindow().setAttributes(p);     //设置生效
        mDialog.setCanceledOnTouchOutside(true);
    }
    /**
     * The wait dialog is a square sized at 30% of the screen width. On a 1080-pixel-wide screen it
     * is 324 × 324.
     */
    private void initWaitDlg()
    {
        int  width = (int) (ScreenUtils.getScreenWidth(mContext)*0.3);
        int height=width;
        mDialog.getWindow().setLayout(width,height);
        mDialog.setCanceledOnTouchOutside(isEnble);
    }

    private void setWaitDlg()
    {
        initWaitDlg();
    }
    @Override
    public void onClick(View view)
    {
        view.getId();
    }
    /**
     * Both guards make repeated calls harmless: showing an open dialog or dismissing a closed one
     * does nothing.
     */
    public  void showDlg()
    {
        if(mDialog!=null&&!mDialog.isShowing())
        {
            mDialog.show();
        }
    }

    public void dismissDlg()
    {
        if(mDialog!=null&&mDialog.isShowing())
        {
            mDialog.dismiss();
        }
    }
    /**
     * This is an inner subclass that only forwards to Dialog's constructors. initDialog uses the
     * themed one with R.style.dialog_2.
     */
    class MyDialog  extends Dialog
    {
        public MyDialog(Context context) {
            super(context);
        }

        public MyDialog(Context context, int themeResId) {
            super(context, themeResId);
        }

        public MyDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
            super(context, cancelable, cancelListener);
        }
    }

}
