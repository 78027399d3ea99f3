/*
 * Shows the collected idioms and lets the user manage them in two modes, kept in flag and in the
 * adapter's mode: 1 is browsing, 2 is managing with checkboxes. The selection is a list of idiom
 * words handed to the adapter as collectedIdioms, so the screen and the adapter share one list
 * object. Removals go through CollectManager, and onCollectChanged keeps the adapter data, empty
 * image and header in step with each change. The header swaps between the browse set (back,
 * manage) and the manage set (all, check all, delete).
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.idiom.lib.model.CollectManager;
import com.stark.idiom.lib.model.CollectListener;
import com.stark.idiom.lib.model.bean.Idiom;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.CollectionAdapter;
import flc.ast.databinding.ActivityCollectionBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;

public class CollectionActivity extends BaseAc<ActivityCollectionBinding> implements CollectListener
{

    /**
     * True when every loaded item is selected; it drives the check-all label.
     */
    private boolean isSelectAll;
    private CollectManager mCollectManager;
    private CollectionAdapter mCollectionAdapter;
    /**
     * Holds words of the selected idioms, not ids. The adapter reads this same list object, so
     * clearing or adding here changes what it draws once it is notified.
     */
    private List<String> mSelectIdiomList;
    /**
     * 1 is browse and 2 is manage; the value is mirrored into mCollectionAdapter.mode.
     */
    private int flag;

    @Override
    public int onCreate()
    {
        return R.layout.activity_collection;
    }

    @Override
    public void initData()
    {

    }

    @Override
    public void initView()
    {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container2);
        flag = 1;
        mSelectIdiomList = new ArrayList<>();
        isSelectAll = false;
        mCollectManager = CollectManager.getInstance();
        // Sets the empty image and the greyed or black manage label from what is collected at
        // startup; later changes go through onCollectChanged.
        boolean hasCollectIdiomIds = mCollectManager.hasCollectIdioms();
        if (hasCollectIdiomIds)
        {
            mDataBinding.ivEmpty.setVisibility(View.GONE);
            mDataBinding.rvCollection.setVisibility(View.VISIBLE);
            mDataBinding.tvManager.setTextColor(Color.parseColor("#000000"));
        }
        else
        {
            mDataBinding.ivEmpty.setVisibility(View.VISIBLE);
            mDataBinding.rvCollection.setVisibility(View.GONE);
            mDataBinding.tvManager.setTextColor(Color.parseColor("#999999"));
        }
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvManager.setOnClickListener(this);
        mDataBinding.tvAll.setOnClickListener(this);
        mDataBinding.tvCheckAll.setOnClickListener(this);
        mDataBinding.ivDelete.setOnClickListener(this);

        mDataBinding.rvCollection.setLayoutManager(new LinearLayoutManager(mContext));
        mCollectionAdapter = new CollectionAdapter();
        mDataBinding.rvCollection.setAdapter(mCollectionAdapter);
        mCollectionAdapter.mode = flag;
        mCollectionAdapter.collectedIdioms = mSelectIdiomList;
        mCollectionAdapter.addChildClickViewIds(R.id.logo, R.id.finish);
        mCollectionAdapter.setOnItemChildClickListener(this);
        // The adapter pages through the collected ids, and reqFirstPageData loads the first page.
        mCollectionAdapter.idList = mCollectManager.getCollectIdiomIds();
        mCollectionAdapter.reqFirstPageData(null);
        // Registered after the first load; onDestroy removes it.
        mCollectManager.addCollectListener(this);
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.ivBack:
                finish();
                break;
            // Leaves manage mode: restores the browse header, clears the selection and resets the
            // check-all label.
            case R.id.tvAll:
                flag = 1;
                mSelectIdiomList.clear();
                mCollectionAdapter.mode = flag;
                mCollectionAdapter.collectedIdioms = mSelectIdiomList;
                mDataBinding.ivBack.setVisibility(View.VISIBLE);
                mDataBinding.tvManager.setVisibility(View.VISIBLE);
                mDataBinding.tvCollectionTitle.setText("成语释义收藏");
                mDataBinding.tvAll.setVisibility(View.GONE);
                mDataBinding.tvCheckAll.setVisibility(View.GONE);
                mDataBinding.ivDelete.setVisibility(View.GONE);
                isSelectAll = false;
                mDataBinding.tvCheckAll.setText("全选");
                mCollectionAdapter.notifyDataSetChanged();
                break;
            case R.id.tvManager:
                // With no rows loaded, manage mode stays off and a toast explains why.
                if (mCollectionAdapter.getData().size() == 0)
                {
                    ToastUtils.showShort("暂无收藏的成语释义可管理");
                    return;
                }
                flag = 2;
                mCollectionAdapter.mode = flag;
                mDataBinding.ivBack.setVisibility(View.GONE);
                mDataBinding.tvManager.setVisibility(View.GONE);
                mDataBinding.tvCollectionTitle.setText("管理");
                mDataBinding.tvAll.setVisibility(View.VISIBLE);
                mDataBinding.tvCheckAll.setVisibility(View.VISIBLE);
                mDataBinding.ivDelete.setVisibility(View.VISIBLE);
                mCollectionAdapter.notifyDataSetChanged();
                break;
            case R.id.tvCheckAll:
                // Clears first so that selecting all never adds duplicate words.
                mSelectIdiomList.clear();
                if (isSelectAll)
                {
                    isSelectAll = false;
                    mDataBinding.tvCheckAll.setText("全选");
                }
                else
                {
                    isSelectAll = true;
                    mDataBinding.tvCheckAll.setText("取消全选");
                    // Adds one word per loaded row, so only rows already in the adapter are
                    // covered.
                    for (int i = 0; i < mCollectionAdapter.getData().size(); i++)
                    {
                        mSelectIdiomList.add(mCollectionAdapter.getItem(i).getWord());
                    }
                }
                mCollectionAdapter.collectedIdioms = mSelectIdiomList;
                mCollectionAdapter.notifyDataSetChanged();
                break;
            case R.id.ivDelete:
                if (mSelectIdiomList.size() == 0)
                {
                    ToastUtils.showShort("请选择要删除的成语释义");
                    return;
                }
                // For each row whose word is selected, uncollects the idiom and drops that
                // selection entry.
                for (int i = 0; i < mCollectionAdapter.getData().size(); i++)
                {
                    for (int j = 0; j < mSelectIdiomList.size(); j++)
                    {
                        if (mSelectIdiomList.get(j).equals(mCollectionAdapter.getData().get(i).getWord()))
                        {
                            mCollectManager.unCollect(mCollectionAdapter.getItem(i));
                            mSelectIdiomList.remove(j);
                            // Steps back so the row now at i is checked next. If uncollecting
                            // removes the item through onCollectChanged, the next row shifts into
                            // i; for example, with rows 0 and 1 selected, removing row 0 moves the
                            // old row 1 to index 0, where it is still checked.
                            i--;
                            break;
                        }
                    }
                }
                mCollectionAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position)
    {
        Idiom item = mCollectionAdapter.getItem(position);
        switch (view.getId())
        {
            // Toggles this row's word in the selection: if present, every copy is removed;
            // otherwise it is added once.
            case R.id.logo:
                boolean isCheck = false;
                for (String s : mSelectIdiomList)
                {
                    if (s.equals(item.getWord()))
                    {
                        isCheck = true;
                        break;
                    }
                }
                if (isCheck)
                {
                    for (int i = 0; i < mSelectIdiomList.size(); i++)
                    {
                        if (mSelectIdiomList.get(i).equals(item.getWord()))
                        {
                            mSelectIdiomList.remove(i);
                            // Steps back after each removal so the entry that shifts into i is not
                            // skipped.
                            i--;
                        }
                    }
                }
                else
                {
                    mSelectIdiomList.add(item.getWord());
                }
                mCollectionAdapter.collectedIdioms = mSelectIdiomList;
                mCollectionAdapter.notifyDataSetChanged();
                // Decides the check-all state by count: if the selected words equal the loaded
                // rows in number, the list reads as all selected.
                if (mSelectIdiomList.size() == mCollectionAdapter.getData().size())
                {
                    isSelectAll = true;
                    mDataBinding.tvCheckAll.setText("取消全选");
                }
                else
                {
                    isSelectAll = false;
                    mDataBinding.tvCheckAll.setText("全选");
                }
                break;
            // Uncollects this row directly and drops its word from the selection, so a later
            // delete or count no longer sees it.
            case R.id.finish:
                for (int i = 0; i < mSelectIdiomList.size(); i++)
                {
                    if (mSelectIdiomList.get(i).equals(item.getWord()))
                    {
                        mSelectIdiomList.remove(i);
                        i--;
                    }
                }
                mCollectManager.unCollect(item);
                mCollectionAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        mCollectManager.delCollectListener(this);
        // Cancels any toast this screen is still showing.
        ToastUtils.cancel();
    }

    /**
     * Called for collect changes from any screen, and keeps the list and empty state in sync. When
     * the last item goes, browse mode and its header are restored and select-all is reset.
     */
    @Override
    public void onCollectChanged(boolean isCollect, Idiom idiom)
    {
        if (isCollect)
        {
            mCollectionAdapter.addData(idiom);
        }
        else
        {
            mCollectionAdapter.remove(idiom);
        }

        // An empty list resets the screen to browse mode; otherwise the list is shown and the
        // manage label is enabled.
        int realDataCount = mCollectionAdapter.getRealDataCount();
        if (realDataCount == 0)
        {
            mDataBinding.ivEmpty.setVisibility(View.VISIBLE);
            mDataBinding.rvCollection.setVisibility(View.GONE);
            mDataBinding.ivBack.setVisibility(View.VISIBLE);
            mDataBinding.tvManager.setVisibility(View.VISIBLE);
            mDataBinding.tvManager.setTextColor(Color.parseColor("#999999"));
            mDataBinding.tvCollectionTitle.setText("成语释义收藏");
            mDataBinding.tvAll.setVisibility(View.GONE);
            mDataBinding.tvCheckAll.setVisibility(View.GONE);
            mDataBinding.ivDelete.setVisibility(View.GONE);
            flag = 1;
            mCollectionAdapter.mode = flag;
            isSelectAll = false;
            mDataBinding.tvCheckAll.setText("全选");
            mCollectionAdapter.notifyDataSetChanged();
        }
        else
        {
            mDataBinding.ivEmpty.setVisibility(View.GONE);
            mDataBinding.rvCollection.setVisibility(View.VISIBLE);
            mDataBinding.tvManager.setTextColor(Color.parseColor("#000000"));
        }
    }
}
