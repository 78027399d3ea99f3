/*
 * Lists idioms from the database 15 at a time, starting at a page chosen by the static
 * currentType. Refresh and load-more both go to one PageRefreshListener, which reads and sets page
 * and triggers loadIdiomData through the static accessors. getIdiomData queries IdiomDbHelper, and
 * its callback reports back through onLoadDataSuccess or onLoadDataFail with the page it asked
 * for. Rows can be collected or read aloud, and collect changes reported to this screen redraw the
 * list.
 */
package flc.ast.activity;

import app.listener.ad.AdListenerHandler;

import refresh.PageRefreshListener;

import footer.ClassicFooter;

import header.ClassicHeader;

import android.speech.tts.TextToSpeech;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stark.idiom.lib.model.CollectManager;
import com.stark.idiom.lib.model.CollectListener;
import com.stark.idiom.lib.model.bean.Idiom;
import com.stark.idiom.lib.model.db.IdiomDbHelper;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.IdiomAdapter;
import flc.ast.databinding.ActivityIdiomBinding;

import java.util.List;

import app.speech.SpeechPlayer;

public class IdiomActivity extends BaseAc<ActivityIdiomBinding> implements CollectListener
{

    /**
     * Static and read only in initView. The values 1, 2 and 3 pick the background, title image and
     * first page; any other value leaves page at 0 and the layout defaults.
     */
    public static int currentType;
    private CollectManager mCollectManager;
    private IdiomAdapter mIdiomAdapter;
    /**
     * Page passed to getByPage. It starts at 1, 300 or 600 depending on currentType and is changed
     * by the listener through setPage.
     */
    private int page;

    @Override
    public int onCreate()
    {
        return R.layout.activity_idiom;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        mCollectManager.delCollectListener(this);
        // The speech engine is a shared static in SpeechPlayer; when this screen goes, it is
        // stopped, shut down and the static is cleared.
        TextToSpeech textToSpeech = SpeechPlayer.textToSpeech;
        if (textToSpeech != null)
        {
            textToSpeech.stop();
            SpeechPlayer.textToSpeech.shutdown();
            SpeechPlayer.textToSpeech = null;
        }
    }

    @Override
    public void initData()
    {
        mDataBinding.refreshLayout.autoRefresh();
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicFooter(mContext));
        // One listener for both refresh and load-more
        SmartRefreshLayout refreshLayout = mDataBinding.refreshLayout;
        // Both fields get the same listener object, so refresh and load-more share one handler.
        refreshLayout.mRefreshListener = refreshLayout.mLoadMoreListener = new PageRefreshListener(this, 11);
        // Load-more stays on if it already was, and is turned on when manual load-more has not
        // been set.
        refreshLayout.mEnableLoadMore = refreshLayout.mEnableLoadMore || !refreshLayout.mManualLoadMore;
    }

    @Override
    public void initView()
    {
        getStartEvent1(mDataBinding.event1Container);
        mCollectManager = CollectManager.getInstance();
        mCollectManager.addCollectListener(this);

        switch (currentType)
        {
            case 1:
                mDataBinding.rootLayout.setBackgroundResource(R.drawable.bg_idiom_level1);
                mDataBinding.ivIdiomTitle.setImageResource(R.drawable.ic_idiom_title_level1);
                page = 1;
                break;
            case 2:
                mDataBinding.rootLayout.setBackgroundResource(R.drawable.bg_idiom_level2);
                mDataBinding.ivIdiomTitle.setImageResource(R.drawable.ic_idiom_title_level2);
                page = 300;
                break;
            case 3:
                mDataBinding.rootLayout.setBackgroundResource(R.drawable.bg_idiom_level3);
                mDataBinding.ivIdiomTitle.setImageResource(R.drawable.ic_idiom_title_level3);
                page = 600;
                break;
        }
        mDataBinding.ivIdiomBack.setOnClickListener(this);

        mDataBinding.rvIdiom.setLayoutManager(new LinearLayoutManager(mContext));
        mIdiomAdapter = new IdiomAdapter();
        mDataBinding.rvIdiom.setAdapter(mIdiomAdapter);

        // Routes clicks on the like and listen icons to onItemClickCallback.
        mIdiomAdapter.addChildClickViewIds(R.id.ivItemLike, R.id.ivListen);
        mIdiomAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.ivIdiomBack:
                finish();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position)
    {
        Idiom item = mIdiomAdapter.getItem(position);
        switch (view.getId())
        {
            case R.id.ivItemLike:
                // Toggles the row's collected state in the manager, then redraws so the like icon
                // matches; onCollectChanged also redraws on collect changes.
                if (mCollectManager.isIdiomCollect(item))
                {
                    mCollectManager.unCollect(item);
                }
                else
                {
                    mCollectManager.collect(item);
                }
                mIdiomAdapter.notifyDataSetChanged();
                break;
            case R.id.ivListen:
                // Reads the idiom word aloud through the shared speech engine.
                SpeechPlayer.speak(item.getWord());
                break;
        }
    }

    @Override
    public void onCollectChanged(boolean isCollect, Idiom idiom)
    {
        mIdiomAdapter.notifyDataSetChanged();
    }

    private void getIdiomData()
    {
        // Requests 15 idioms at the current page. The callback built from this activity carries
        // back the result and the page that was requested.
        IdiomDbHelper.getByPage(page, 15, new AdListenerHandler(this, 14));
    }

    private void loadDataSuccess(List<Idiom> list, int requestPage)
    {
        // A reply for the page currently held replaces the list and ends the refresh; a reply for
        // any other page is appended and ends load-more. For example, with page 1, a reply for
        // page 1 is treated as a refresh and one for page 2 is appended.
        if (page == requestPage)
        {
            mIdiomAdapter.setList(list);
            mDataBinding.refreshLayout.finishRefresh();
            return;
        }
        mIdiomAdapter.addData(list);
        mDataBinding.refreshLayout.finishLoadMore();
    }

    private void loadDataFail(int requestPage)
    {
        // Matches loadDataSuccess so the right spinner stops even when the query fails.
        if (page == requestPage)
        {
            mDataBinding.refreshLayout.finishRefresh();
            return;
        }
        mDataBinding.refreshLayout.finishLoadMore();
    }

    // Accessors used by the listener classes
    public static int getPage(IdiomActivity activity)
    {
        return activity.page;
    }

    public static void setPage(IdiomActivity activity, int page)
    {
        activity.page = page;
    }

    /**
     * The raw List goes straight to setList or addData, so it must hold Idiom items.
     */
    public static void onLoadDataSuccess(IdiomActivity activity, List list, int requestPage)
    {
        activity.loadDataSuccess(list, requestPage);
    }

    public static void loadIdiomData(IdiomActivity activity)
    {
        activity.getIdiomData();
    }

    public static void onLoadDataFail(IdiomActivity activity, int requestPage)
    {
        activity.loadDataFail(requestPage);
    }
}
