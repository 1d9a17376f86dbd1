/*
 * Screen for creating a work order: a title, a three-column photo grid fed by ForwardPhotoAdapter,
 * and a row that opens ChooseAty. onCreate sets the layout, binds the views and stores the
 * context, then initView builds the grid and installs the click listener. The adapter starts with
 * an empty list, so the grid shows a single add tile, and no tap listener is set on the adapter
 * here.
 */
package com.sollenia.dshappiness.view.fm.aty;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollenia.dshappiness.R;
import com.sollenia.dshappiness.helper.NavigatorKt;
import com.sollenia.dshappiness.view.fm.adapter.ForwardPhotoAdapter;
import com.sollenia.dshappiness.view.fm.base.BaseExActivity;
import com.sollenia.dshappiness.view.fm.listener.OnBaseClickLister;
import com.sollenia.dshappiness.view.fm.listener.onBaseOnclickExParamLister;

public class CreateWorkOrderAty extends BaseExActivity implements OnBaseClickLister, onBaseOnclickExParamLister {

    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.ll_choose_sssb)
    LinearLayout llChooseSssb;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private Context mContext;
    ForwardPhotoAdapter forwardPhotoAdapter;
    private GridLayoutManager mPhotoManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_work_order);
        ButterKnife.bind(this);
        // Must be set before initView, because the adapter, the layout manager and the click
        // handler all use mContext.
        mContext = this;
        initView();

    }

    @Override
    protected void initView() {
        rvPhoto = (RecyclerView) findViewById(R.id.rv_photo);
        llChooseSssb = (LinearLayout) findViewById(R.id.ll_choose_sssb);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("创建工单");
        forwardPhotoAdapter = new ForwardPhotoAdapter(mContext);
        // A span count of 3 matches the adapter's rule that clears the right margin on every third
        // column.
        mPhotoManager = new GridLayoutManager(mContext, 3);
        rvPhoto.setLayoutManager(mPhotoManager);
        rvPhoto.setAdapter(forwardPhotoAdapter);

        clickTest();
    }

    /**
     * 点击事件监听
     */
    private void clickTest() {
        llChooseSssb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The bundle is empty, so ChooseAty gets no extras.
                NavigatorKt.navigateToActivity(mContext, ChooseAty.class, bundle);
            }
        });
    }

    @Override
    public void OnClick(View view, int position) {

    }

    @Override
    public void OnClick(View view, int position, String s, int... type) {

    }
}
