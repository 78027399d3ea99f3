/*
 * Shows a paged list of idioms filtered by first letter, with an alphabet index bar, a collect
 * toggle on each row and a button that opens search. The adapter's firstLetter field holds the
 * current filter. Both initView and onLetterChanged write it, clear the rows and request page one.
 * Collect state lives in CollectManager. This fragment registers as its listener in initView and
 * unregisters in onDestroyView, and it redraws the list whenever collect state changes.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.idiom.lib.model.CollectListener;
import com.stark.idiom.lib.model.CollectManager;
import com.stark.idiom.lib.model.IndexLetters;
import com.stark.idiom.lib.model.bean.Idiom;

import flc.ast.R;
import flc.ast.activity.SearchActivity;
import flc.ast.adapter.IdiomInterpretationAdapter;
import flc.ast.databinding.FragmentIdiomInterpretationBinding;

import java.util.Arrays;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class IdiomInterpretationFragment extends BaseNoModelFragment<FragmentIdiomInterpretationBinding>
        implements CollectListener {
    /**
     * Owns the list data and the firstLetter filter. Every reload in this fragment goes through
     * it.
     */
    private IdiomInterpretationAdapter mIdiomInterpretationAdapter;
    private CollectManager mCollectManager;

    @Override
    public int onCreate() {
        return R.layout.fragment_idiom_interpretation;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.rootLayout);// 统计
        mCollectManager = CollectManager.getInstance();
        // Paired with delCollectListener in onDestroyView, so the registration lasts only as long
        // as the view.
        mCollectManager.addCollectListener(this);
        mDataBinding.imageView.setOnClickListener(this);
        mDataBinding.recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        mIdiomInterpretationAdapter = new IdiomInterpretationAdapter();
        mDataBinding.recycleView.setAdapter(mIdiomInterpretationAdapter);
        // 查询条件变化时才重新加载第一页
        String condition = mIdiomInterpretationAdapter.firstLetter;
        // Reloads from the first page only when the adapter's condition is null or StringUtils.equals rejects
        // it against the empty string. It then stores the empty string as the new condition.
        if (condition == null || !StringUtils.equals(condition, "")) {
            mIdiomInterpretationAdapter.firstLetter = "";
            // Empties the current rows first, so the first page for the new filter does not land
            // after rows loaded under the old one.
            mIdiomInterpretationAdapter.setNewInstance(null);
            mIdiomInterpretationAdapter.reqFirstPageData(null);
        }
        // Registers taps on ivCollect as child clicks with this fragment as listener.
        // onItemClickCallback tells them apart by view id.
        mIdiomInterpretationAdapter.addChildClickViewIds(R.id.ivCollect);
        mIdiomInterpretationAdapter.setOnItemChildClickListener(this);
        // The bar's entries come from IndexLetters.LETTERS. onLetterChanged treats entry 0 as "no
        // filter" rather than as a letter.
        mDataBinding.indexBar.setLetters(Arrays.asList(IndexLetters.LETTERS));
        mDataBinding.indexBar.setOnDrawLetterBgListener(new LetterBgDrawer());
        mDataBinding.indexBar.setOnLetterChangeListener(this::onLetterChanged);
    }

    @Override
    public void initData() {

    }

    /**
     * Position 0 becomes the empty filter. For example, with the filter at "" a tap on entry 0
     * returns early, while a tap on "B" stores "B", clears the rows and requests page one.
     */
    private void onLetterChanged(int position, String letter) {
        if (position == 0) {
            letter = "";
        }
        String condition = mIdiomInterpretationAdapter.firstLetter;
        // Returns early while the stored condition equals this letter, so no reload is
        // started.
        if (condition != null && StringUtils.equals(condition, letter)) {
            return;
        }
        mIdiomInterpretationAdapter.firstLetter = letter;
        mIdiomInterpretationAdapter.setNewInstance(null);
        mIdiomInterpretationAdapter.reqFirstPageData(null);
    }

    @Override
    public void onCollectChanged(boolean isCollect, Idiom item) {
        // Redraws every row, because the changed idiom's position in the list is never looked up.
        mIdiomInterpretationAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the listener added in initView.
        mCollectManager.delCollectListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        Idiom item = mIdiomInterpretationAdapter.getItem(position);
        int id = view.getId();
        if (id == R.id.ivCollect) {
            // Flips the item's state: a collected idiom is uncollected, and any other is
            // collected.
            if (mCollectManager.isIdiomCollect(item)) {
                mCollectManager.unCollect(item);
            } else {
                mCollectManager.collect(item);
            }
            // Redraws the list so the collect icon shows the new state.
            mIdiomInterpretationAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.imageView) {
            startActivity(new Intent(mContext, SearchActivity.class));
        }
    }

    @Override
    public int getPageType() {
        return 3;
    }
}
