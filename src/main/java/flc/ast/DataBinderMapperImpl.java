/*
 * Builds the generated binding for an inflated layout root and maps a root's tag string back to
 * its layout id. getDataBinder refuses a root with no tag, picks the branch for the given layout
 * id, and checks that the tag names that same layout. For most layouts it then gathers the indexed
 * views with ViewDataBinding.mapBindings and passes them to the binding's constructor by index. A
 * few item layouts are built from the root alone. getLayoutId is the reverse lookup over the same
 * tag strings and returns 0 for a null or unknown tag, while getDataBinder returns null for an
 * unknown layout id.
 */
package flc.ast;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flc.ast.databinding.ActivityAnswerBindingImpl;
import flc.ast.databinding.ActivityCollectionBindingImpl;
import flc.ast.databinding.ActivityHomeBindingImpl;
import flc.ast.databinding.ActivityIdiomBindingImpl;
import flc.ast.databinding.ActivityResultBindingImpl;
import flc.ast.databinding.ActivitySearchBindingImpl;
import flc.ast.databinding.ActivityTodayBindingImpl;
import flc.ast.databinding.FragmentIdiomInterpretationBindingImpl;
import flc.ast.databinding.FragmentIdiomStoryBindingImpl;
import flc.ast.databinding.ItemAnswerBindingImpl;
import flc.ast.databinding.ItemCollectionBindingImpl;
import flc.ast.databinding.ItemIdiomBindingImpl;
import flc.ast.databinding.ItemIdiomInterpretationBindingImpl;
import flc.ast.databinding.ItemIdiomStoryBindingImpl;
import flc.ast.databinding.ItemSearchBindingImpl;

import stark.common.basic.view.IndexBar;
import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Makes the binding of each binding layout. The views are found by the layout's
 * {@code sViewsWithIds} (index 0 is the root) and handed to the binding's constructor by index.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The root's tag is the only record of which layout the view came from, so every branch
        // below depends on it.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        Object[] v;
        if (layoutId == R.layout.activity_answer) {
            checkTag(tag, "layout/activity_answer_0");
            // The count is one more than the highest index, because slot 0 holds the root: indexes
            // 1 through 9 need ten slots. Arguments follow the constructor's parameter order, not
            // index order, so the first view passed is v[4], not v[1].
            v = ViewDataBinding.mapBindings(view, 10, ActivityAnswerBindingImpl.sViewsWithIds);
            return new ActivityAnswerBindingImpl(component, view, (StkRelativeLayout) v[4], (ImageView) v[1],
                    (ImageView) v[6], (ImageView) v[9], (StkRecycleView) v[8], (TextView) v[5], (TextView) v[7],
                    (TextView) v[3], (TextView) v[2]);
        }
        if (layoutId == R.layout.activity_collection) {
            checkTag(tag, "layout/activity_collection_0");
            v = ViewDataBinding.mapBindings(view, 11, ActivityCollectionBindingImpl.sViewsWithIds);
            return new ActivityCollectionBindingImpl(component, view, (StkRelativeLayout) v[6],
                    (StkRelativeLayout) v[9], (ImageView) v[1], (ImageView) v[10], (ImageView) v[7],
                    (StkRecycleView) v[8], (TextView) v[2], (TextView) v[5], (TextView) v[4], (TextView) v[3]);
        }
        if (layoutId == R.layout.activity_home) {
            checkTag(tag, "layout/activity_home_0");
            v = ViewDataBinding.mapBindings(view, 10, ActivityHomeBindingImpl.sViewsWithIds);
            // Traced against ActivityHomeBindingImpl.sViewsWithIds: tvHomeAnswer is index 5 and
            // arrives as v[5], tvHomeToday is index 1 and arrives as v[1], and flHomeContainer is
            // index 9 and arrives as v[9]. A wrong index here puts a view into the wrong field of
            // the same type without any error.
            return new ActivityHomeBindingImpl(component, view, (FrameLayout) v[9], (TextView) v[5], (TextView) v[6],
                    (TextView) v[2], (TextView) v[3], (TextView) v[4], (TextView) v[1], (TextView) v[7],
                    (TextView) v[8]);
        }
        if (layoutId == R.layout.activity_idiom) {
            checkTag(tag, "layout/activity_idiom_0");
            // Here v[0], the root itself, is handed over as a bound view, so this layout's root
            // has to be a StkLinearLayout or the cast fails.
            v = ViewDataBinding.mapBindings(view, 6, ActivityIdiomBindingImpl.sViewsWithIds);
            return new ActivityIdiomBindingImpl(component, view, (StkRelativeLayout) v[2], (SmartRefreshLayout) v[4],
                    (ImageView) v[1], (ImageView) v[3], (StkLinearLayout) v[0], (StkRecycleView) v[5]);
        }
        if (layoutId == R.layout.activity_result) {
            checkTag(tag, "layout/activity_result_0");
            v = ViewDataBinding.mapBindings(view, 10, ActivityResultBindingImpl.sViewsWithIds);
            // Two StkTextView slots, 8 and 9, sit among plain TextViews; swapping them still
            // compiles and only shows up at run time.
            return new ActivityResultBindingImpl(component, view, (StkRelativeLayout) v[2], (ImageView) v[1],
                    (StkTextView) v[8], (TextView) v[4], (TextView) v[6], (StkTextView) v[9], (TextView) v[7],
                    (TextView) v[5], (TextView) v[3]);
        }
        if (layoutId == R.layout.activity_search) {
            checkTag(tag, "layout/activity_search_0");
            v = ViewDataBinding.mapBindings(view, 5, ActivitySearchBindingImpl.sViewsWithIds);
            return new ActivitySearchBindingImpl(component, view, (EditText) v[2], (ImageView) v[1],
                    (StkRecycleView) v[4], (StkRecycleView) v[3]);
        }
        if (layoutId == R.layout.activity_today) {
            checkTag(tag, "layout/activity_today_0");
            v = ViewDataBinding.mapBindings(view, 9, ActivityTodayBindingImpl.sViewsWithIds);
            return new ActivityTodayBindingImpl(component, view, (StkRelativeLayout) v[2], (ImageView) v[1],
                    (TextView) v[8], (TextView) v[5], (TextView) v[6], (TextView) v[4], (ImageView) v[3],
                    (TextView) v[7]);
        }
        if (layoutId == R.layout.fragment_idiom_interpretation) {
            checkTag(tag, "layout/fragment_idiom_interpretation_0");
            v = ViewDataBinding.mapBindings(view, 5, FragmentIdiomInterpretationBindingImpl.sViewsWithIds);
            return new FragmentIdiomInterpretationBindingImpl(component, view, (StkRelativeLayout) v[2],
                    (IndexBar) v[4], (ImageView) v[1], (StkRecycleView) v[3]);
        }
        if (layoutId == R.layout.fragment_idiom_story) {
            checkTag(tag, "layout/fragment_idiom_story_0");
            v = ViewDataBinding.mapBindings(view, 5, FragmentIdiomStoryBindingImpl.sViewsWithIds);
            return new FragmentIdiomStoryBindingImpl(component, view, (StkRelativeLayout) v[1],
                    (SmartRefreshLayout) v[3], (ImageView) v[2], (StkRecycleView) v[4]);
        }
        if (layoutId == R.layout.item_answer) {
            checkTag(tag, "layout/item_answer_0");
            v = ViewDataBinding.mapBindings(view, 4, ItemAnswerBindingImpl.sViewsWithIds);
            // Three indexed views, 1 through 3, so four slots are needed.
            return new ItemAnswerBindingImpl(component, view, (ImageView) v[3], (TextView) v[1], (TextView) v[2]);
        }
        if (layoutId == R.layout.item_collect) {
            checkTag(tag, "layout/item_collect_0");
            // No view lookup is made for this item layout; the binding receives the root and an
            // int argument only.
            return new ItemCollectionBindingImpl(component, view, 0);
        }
        if (layoutId == R.layout.item_idiom) {
            checkTag(tag, "layout/item_idiom_0");
            return new ItemIdiomBindingImpl(component, view, 0);
        }
        if (layoutId == R.layout.item_idiom_interpretation) {
            checkTag(tag, "layout/item_idiom_interpretation_0");
            return new ItemIdiomInterpretationBindingImpl(component, view, 0);
        }
        if (layoutId == R.layout.item_indiom_story) {
            checkTag(tag, "layout/item_indiom_story_0");
            // The root is cast directly, so this item layout's root must be a StkLinearLayout or a
            // ClassCastException is thrown.
            return new ItemIdiomStoryBindingImpl(component, view, (StkLinearLayout) view);
        }
        if (layoutId == R.layout.item_search) {
            checkTag(tag, "layout/item_search_0");
            return new ItemSearchBindingImpl(component, view, 0);
        }
        // Reached for any layout id not listed above.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gets the same answer as an unknown one.
        if (tag == null) {
            return 0;
        }
        // These strings have to stay identical to the ones getDataBinder checks. A layout listed
        // in only one of the two methods cannot make the round trip from tag to binding.
        switch (tag) {
            case "layout/activity_answer_0":
                return R.layout.activity_answer;
            case "layout/activity_collection_0":
                return R.layout.activity_collection;
            case "layout/activity_home_0":
                return R.layout.activity_home;
            case "layout/activity_idiom_0":
                return R.layout.activity_idiom;
            case "layout/activity_result_0":
                return R.layout.activity_result;
            case "layout/activity_search_0":
                return R.layout.activity_search;
            case "layout/activity_today_0":
                return R.layout.activity_today;
            case "layout/fragment_idiom_interpretation_0":
                return R.layout.fragment_idiom_interpretation;
            case "layout/fragment_idiom_story_0":
                return R.layout.fragment_idiom_story;
            case "layout/item_answer_0":
                return R.layout.item_answer;
            case "layout/item_collect_0":
                return R.layout.item_collect;
            case "layout/item_idiom_0":
                return R.layout.item_idiom;
            case "layout/item_idiom_interpretation_0":
                return R.layout.item_idiom_interpretation;
            case "layout/item_indiom_story_0":
                return R.layout.item_indiom_story;
            case "layout/item_search_0":
                return R.layout.item_search;
            default:
                return 0;
        }
    }

    /**
     * A root inflated from another layout than the one named has no views at these indexes.
     */
    private static void checkTag(Object tag, String expected) {
        // Because the literal is the receiver, a tag of any other type, or a differently named
        // layout, fails. For example, the tag "layout/item_idiom_0" checked against
        // "layout/item_answer_0" throws here instead of failing later on a cast.
        if (!expected.equals(tag)) {
            throw new IllegalArgumentException("The tag for " + expected + " is invalid. Received: " + tag);
        }
    }
}
