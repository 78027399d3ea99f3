/*
 * Searches idioms with two lists sharing the screen, only one visible at a time. searchKeyword
 * runs on every text change: it shows the suggestion list and reloads it for the trimmed keyword.
 * showResult runs when a suggestion is tapped or when the keyboard's search action fires with
 * non-empty text: it shows the card list for that word. Both set their adapter's keyword, drop the
 * old rows and request the first page. Collect state is held by the shared CollectManager. The
 * activity registers with it in initView, removes itself in onDestroy, and redraws the cards on
 * each change.
 */
package flc.ast.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.stark.idiom.lib.model.CollectListener;
import com.stark.idiom.lib.model.CollectManager;
import com.stark.idiom.lib.model.bean.Idiom;

import app.speech.SpeechPlayer;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SearchAdapter;
import flc.ast.adapter.SearchResultAdapter;
import flc.ast.databinding.ActivitySearchBinding;

/**
 * Idiom search. Typing lists the idioms matching the keyword; choosing one, or submitting the
 * keyword, shows the full idiom cards for it in place of that list.
 */
public class SearchActivity extends BaseAc<ActivitySearchBinding> implements CollectListener, OnItemClickListener
{

    private CollectManager mCollectManager;
    private SearchAdapter mSearchAdapter;
    private SearchResultAdapter mSearchResultAdapter;

    @Override
    public int onCreate()
    {
        return R.layout.activity_search;
    }

    @Override
    public void initView()
    {
        mCollectManager = CollectManager.getInstance();
        // Paired with delCollectListener in onDestroy; the two calls must stay balanced.
        mCollectManager.addCollectListener(this);
        mDataBinding.ivSearchBack.setOnClickListener(this);

        mDataBinding.rvSearchSuggestion.setLayoutManager(new LinearLayoutManager(mContext));
        mSearchAdapter = new SearchAdapter();
        mDataBinding.rvSearchSuggestion.setAdapter(mSearchAdapter);
        mSearchAdapter.setOnItemClickListener(this);

        mDataBinding.rvSearchResult.setLayoutManager(new LinearLayoutManager(mContext));
        mSearchResultAdapter = new SearchResultAdapter();
        mDataBinding.rvSearchResult.setAdapter(mSearchResultAdapter);
        // Only taps on these two icons reach onItemClickCallback from the card list, which then
        // branches on the view id.
        mSearchResultAdapter.addChildClickViewIds(R.id.ivItemLike, R.id.ivListen);
        mSearchResultAdapter.setOnItemChildClickListener(this);

        mDataBinding.etSearchKeyword.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // Runs on every edit, including deleting all text. Because of the trim, a field
                // holding only spaces behaves like an empty one.
                searchKeyword(s.toString().trim());
            }
        });
        // The keyboard's search action submits the whole keyword as cards.
        mDataBinding.etSearchKeyword.setOnEditorActionListener(this::onEditorAction);
    }

    @Override
    public void initData()
    {

    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Removes the listener so the manager no longer redraws an adapter on a finished screen.
        mCollectManager.delCollectListener(this);
    }

    @Override
    public void onClickCallback(View v)
    {
        switch (v.getId())
        {
            case R.id.ivSearchBack:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position)
    {
        onItemClickCallback(adapter, view, position);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position)
    {
        // A suggestion row was tapped: show the cards for that idiom.
        if (adapter == mSearchAdapter)
        {
            showResult(mSearchAdapter.getItem(position).getWord());
            return;
        }
        // Any other call comes from the card list's child-click listener, so the position indexes
        // mSearchResultAdapter.
        Idiom item = mSearchResultAdapter.getItem(position);
        switch (view.getId())
        {
            case R.id.ivItemLike:
                if (mCollectManager.isIdiomCollect(item))
                {
                    mCollectManager.unCollect(item);
                }
                else
                {
                    mCollectManager.collect(item);
                }
                // Redraws the rows so the like icon follows the new state right away.
                mSearchResultAdapter.notifyDataSetChanged();
                break;
            case R.id.ivListen:
                SpeechPlayer.speak(item.getWord());
                break;
        }
    }

    @Override
    public void onCollectChanged(boolean isCollect, Idiom idiom)
    {
        mSearchResultAdapter.notifyDataSetChanged();
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event)
    {
        // Other editor actions return false and keep their default handling.
        if (actionId != EditorInfo.IME_ACTION_SEARCH)
        {
            return false;
        }
        String keyword = v.getText().toString().trim();
        // An empty submission is consumed but leaves the current list as it is.
        if (keyword.length() != 0)
        {
            showResult(keyword);
        }
        return true;
    }

    /**
     * Lists the idioms matching the keyword in place of any cards. An empty keyword clears the
     * list; its first-page request queries nothing, and it makes any answer still on its way
     * stale.
     */
    private void searchKeyword(String keyword)
    {
        mDataBinding.rvSearchResult.setVisibility(View.GONE);
        mDataBinding.rvSearchSuggestion.setVisibility(View.VISIBLE);
        mSearchAdapter.keyword = keyword.length() == 0 ? null : keyword;
        // Dropping the old rows first stops stale matches from staying on screen until the new
        // page arrives.
        mSearchAdapter.setNewInstance(null);
        mSearchAdapter.reqFirstPageData(null);
    }

    /**
     * Shows the idiom cards matching the keyword in place of the suggestions.
     */
    private void showResult(String keyword)
    {
        mDataBinding.rvSearchSuggestion.setVisibility(View.GONE);
        mDataBinding.rvSearchResult.setVisibility(View.VISIBLE);
        // Given as is: for a tapped suggestion this is the idiom's own word, and for a submitted
        // search it is the trimmed text.
        mSearchResultAdapter.keyword = keyword;
        mSearchResultAdapter.setNewInstance(null);
        mSearchResultAdapter.reqFirstPageData(null);
    }
}
