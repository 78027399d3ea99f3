package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.IdiomInterpretationFragment;
import flc.ast.fragment.IdiomStoryFragment;

/**
 * Start screen: the dictionary and story tabs, and one button for each other screen.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding>
{

    private static final String TAG_DICTIONARY = "dictionary";
    private static final String TAG_STORY = "story";

    @Override
    public int onCreate()
    {
        return R.layout.activity_home;
    }

    @Override
    public void initView()
    {
        mDataBinding.tvTabDictionary.setOnClickListener(this);
        mDataBinding.tvTabStory.setOnClickListener(this);
        mDataBinding.tvHomeToday.setOnClickListener(this);
        mDataBinding.tvHomeLevel1.setOnClickListener(this);
        mDataBinding.tvHomeLevel2.setOnClickListener(this);
        mDataBinding.tvHomeLevel3.setOnClickListener(this);
        mDataBinding.tvHomeAnswer.setOnClickListener(this);
        mDataBinding.tvHomeCollection.setOnClickListener(this);
        showTab(TAG_DICTIONARY);
    }

    @Override
    public void initData()
    {

    }

    @Override
    public void onClickCallback(View v)
    {
        switch (v.getId())
        {
            case R.id.tvTabDictionary:
                showTab(TAG_DICTIONARY);
                break;
            case R.id.tvTabStory:
                showTab(TAG_STORY);
                break;
            case R.id.tvHomeToday:
                startActivity(new Intent(mContext, ToadyActivity.class));
                break;
            case R.id.tvHomeLevel1:
                openLevel(1);
                break;
            case R.id.tvHomeLevel2:
                openLevel(2);
                break;
            case R.id.tvHomeLevel3:
                openLevel(3);
                break;
            case R.id.tvHomeAnswer:
                // The quiz shows this title, so it is set before the screen starts.
                AnswerActivity.answerTitle = "成语答题";
                startActivity(new Intent(mContext, AnswerActivity.class));
                break;
            case R.id.tvHomeCollection:
                startActivity(new Intent(mContext, CollectionActivity.class));
                break;
        }
    }

    /**
     * currentType picks the level's background, title and first page, so it is set first.
     */
    private void openLevel(int type)
    {
        IdiomActivity.currentType = type;
        startActivity(new Intent(mContext, IdiomActivity.class));
    }

    /**
     * Shows one tab's fragment and hides the other. A fragment is added the first time its tab
     * is shown, so the stories load only once that tab is opened.
     */
    private void showTab(String tag)
    {
        mDataBinding.tvTabDictionary.setSelected(TAG_DICTIONARY.equals(tag));
        mDataBinding.tvTabStory.setSelected(TAG_STORY.equals(tag));

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment shown = manager.findFragmentByTag(tag);
        if (shown == null)
        {
            shown = TAG_DICTIONARY.equals(tag) ? new IdiomInterpretationFragment() : new IdiomStoryFragment();
            transaction.add(R.id.flHomeContainer, shown, tag);
        }
        else
        {
            transaction.show(shown);
        }
        Fragment other = manager.findFragmentByTag(TAG_DICTIONARY.equals(tag) ? TAG_STORY : TAG_DICTIONARY);
        if (other != null)
        {
            transaction.hide(other);
        }
        transaction.commit();
    }
}
