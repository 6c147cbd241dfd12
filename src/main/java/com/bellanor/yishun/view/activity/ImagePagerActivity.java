/*
 * Full-screen image pager. initWidget takes the URL list and the start index from the intent and
 * gives each page its own ImageView. It keeps a "current/total" indicator in step with the
 * selected page. The activity is the click listener of every page, so a tap on an image reaches
 * widgetClick.
 */
package com.bellanor.yishun.view.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bellanor.yishun.R;
import com.bellanor.yishun.base.BaseActivity;
import com.bellanor.yishun.utils.GlideUtils;

import java.util.ArrayList;

/**
 * 图片查看："image_urls" 图片地址，"image_index" 先显示第几张；点图片关闭
 */
public class ImagePagerActivity extends BaseActivity {
    @BindView(R.id.aip_viewpager)
    ViewPager mViewPager;
    @BindView(R.id.aip_tv_indicator)
    TextView mTvIndicator;

    /**
     * Starts empty so that the adapter reports zero pages when the intent has no extras; the
     * intent's list replaces it otherwise.
     */
    private ArrayList<String> mUrls = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_image_pager;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initWidget(Bundle savedInstanceState) {
        if (getIntent().getExtras() != null) {
            mUrls = (ArrayList<String>) getIntent().getExtras().getSerializable("image_urls");
        }
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mUrls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Pages are created on demand and never reused. destroyItem removes the same view,
                // and isViewFromObject matches because the view itself serves as the page key.
                ImageView imageView = new ImageView(ImagePagerActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(ImagePagerActivity.this);
                GlideUtils.loadViewHolder(ImagePagerActivity.this, mUrls.get(position), imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // position is zero-based, so the third of five images shows 3/5.
                mTvIndicator.setText((position + 1) + "/" + mUrls.size());
            }
        });
        // The indicator is set here by hand because, for index 0, the new pager is already on that
        // page and reports no selection.
        int index = getIntent().getIntExtra("image_index", 0);
        mTvIndicator.setText((index + 1) + "/" + mUrls.size());
        mViewPager.setCurrentItem(index);
    }

    @Override
    public void widgetClick(View v) {
        // The only listeners set in this class are on the image pages, so a tap on any picture
        // closes the viewer.
        finish();
    }
}
