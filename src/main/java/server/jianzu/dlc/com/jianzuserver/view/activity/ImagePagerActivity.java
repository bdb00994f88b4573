package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.PostImg;
import server.jianzu.dlc.com.jianzuserver.view.adapter.MainVeiwPageAdapter;
import server.jianzu.dlc.com.jianzuserver.view.fragment.ImageShowFragment;
import server.jianzu.dlc.com.jianzuserver.view.widget.HackyViewpager;

/**
 * 查看图片: pages through the pictures given under "image_urls" (PostImg or plain addresses),
 * starting at "image_index". A new picture, not yet uploaded, gets a description (图片描述) that
 * can be edited and is uploaded with it; on leaving, a PostImg list goes back to the caller under
 * "img" with its descriptions.
 */
public class ImagePagerActivity extends AppActivity {

    public static final String EXTRA_IMAGE_URLS = "image_urls";
    public static final String EXTRA_IMAGE_INDEX = "image_index";
    public static final String RESULT_IMAGES = "img";

    private HackyViewpager mPager;
    private EditText mEtContent;
    /**
     * The given PostImg list, or null when plain addresses were given.
     */
    private ArrayList<PostImg> mImgs;
    private int mPosition;
    /**
     * True while showPage fills the description, so that filling it is not taken for an edit.
     */
    private boolean mShowing;

    @Override
    public int getActivityLayout() {
        return R.layout.activity_image_pager;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        mPager = (HackyViewpager) findViewById(R.id.pager);
        mEtContent = (EditText) findViewById(R.id.et_content);
        initDefaultToolbar("");

        ArrayList<?> urls = (ArrayList<?>) getIntent().getSerializableExtra(EXTRA_IMAGE_URLS);
        if (urls == null) {
            urls = new ArrayList<>();
        }
        List<Fragment> fragments = new ArrayList<>();
        for (Object url : urls) {
            fragments.add(ImageShowFragment.newInstance(String.valueOf(url)));
        }
        if (!urls.isEmpty() && urls.get(0) instanceof PostImg) {
            mImgs = new ArrayList<>();
            for (Object img : urls) {
                mImgs.add((PostImg) img);
            }
        }
        mPager.setAdapter(new MainVeiwPageAdapter(getSupportFragmentManager(), fragments));
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!mShowing && mEtContent.getVisibility() == View.VISIBLE) {
                    mImgs.get(mPosition).setContent(s.toString());
                }
            }
        });
        int index = getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0);
        if (index < 0 || index >= urls.size()) {
            index = 0;
        }
        mPager.setCurrentItem(index);
        showPage(index);
    }

    /**
     * Shows "n/count" in the toolbar and, for a new picture, its description.
     */
    private void showPage(int position) {
        mPosition = position;
        setToolbarTitle(getString(R.string.preview_image_count, position + 1, mPager.getAdapter().getCount()));
        boolean editable = mImgs != null && position < mImgs.size() && mImgs.get(position).isNew();
        mEtContent.setVisibility(editable ? View.VISIBLE : View.GONE);
        if (editable) {
            mShowing = true;
            mEtContent.setText(mImgs.get(position).getContent());
            mShowing = false;
        }
    }

    @Override
    public void finish() {
        if (mImgs != null) {
            Intent data = new Intent();
            data.putParcelableArrayListExtra(RESULT_IMAGES, mImgs);
            setResult(RESULT_OK, data);
        }
        super.finish();
    }
}
