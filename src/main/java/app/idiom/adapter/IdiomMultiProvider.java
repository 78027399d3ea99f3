/*
 * Binds one of several idiom item layouts, chosen by the type fixed at construction. getLayoutId
 * and convert switch on the same type, so each type's binding matches the views in its own layout.
 * Type 0 styles an error-character cell, type 1 shows or hides a puzzle cell, and type 2 shows a
 * numbered pass tile with a lock mask read from stored progress. Types 3 to 5 show idiom details,
 * an interpretation line, or a search entry. Any other value falls back to the detail row with a
 * fixed light background.
 */
package app.idiom.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.idiom.lib.model.CollectManager;
import com.stark.idiom.lib.model.bean.Idiom;
import com.stark.idiom.lib.model.bean.IdiomErr;
import com.stark.idiom.lib.model.bean.IdiomPj;
import com.stark.idiom.lib.model.bean.IdiomPjCell;
import com.stark.idiom.lib.model.util.IdiomSpUtil;
import com.stark.idiom.lib.ui.bean.IdiomErrChar;

import flc.ast.R;

public final class IdiomMultiProvider extends BaseItemProvider {

    /**
     * The type is final, so one instance keeps a single layout and binding for its whole life.
     */
    public IdiomMultiProvider(int type) {
        this.type = type;
    }

    /**
     * Every branch returns 1, so the type never changes the view type reported to the adapter.
     */
    @Override
    public final int getItemViewType() {
        switch (type) {
            case 0:
                return 1;
            case 1:
                return 1;
            case 2:
                return 1;
            case 3:
                return 1;
            case 4:
                return 1;
            case 5:
                return 1;
            default:
                return 1;
        }
    }

    /**
     * Type 3 and any unlisted type both inflate item_idiom. The default binding in convert depends
     * on this shared layout.
     */
    @Override
    public final int getLayoutId() {
        switch (type) {
            case 0:
                return R.layout.item_idiom_err_char;
            case 1:
                return R.layout.item_idiom_pj_cell;
            case 2:
                return R.layout.item_idiom_pass;
            case 3:
                return R.layout.item_idiom;
            case 4:
                return R.layout.item_idiom_interpretation;
            case 5:
                return R.layout.item_search;
            default:
                return R.layout.item_idiom;
        }
    }

    /**
     * Enables the tile and hides the mask when passId is at least id. For example, with passId 3,
     * tile 2 is enabled and unmasked, while tile 5 is disabled and masked. The label always shows
     * id whatever the outcome.
     */
    public static void bindPassCount(final BaseViewHolder helper, final int id, final int passId) {
        TextView tv_pass_id = helper.getView(R.id.tvPassId);
        tv_pass_id.setText(String.valueOf(id));
        View mask_view = helper.getView(R.id.passLockMask);
        if (passId >= id) {
            tv_pass_id.setEnabled(true);
            mask_view.setVisibility(View.GONE);
        } else {
            tv_pass_id.setEnabled(false);
            mask_view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void convert(BaseViewHolder helper, Object obj0) {
        // These are only set and read in case 0. They start at zero so that every path assigns
        // them before use.
        int bgResId = 0;
        int colorResId = 0;
        switch (type) {
            case 0:
                IdiomErrChar idiomErrChar = (IdiomErrChar) obj0;

                TextView tv_word = helper.getView(R.id.tvCellWord);
                tv_word.setText(idiomErrChar.getWord());

                // statuses with ordinal 1 and 2 share one text colour, all others use the other
                colorResId = R.color.err_char_text_marked;
                // The background follows the same ordinals: 1 gives the wrong background, 2 the
                // right one, and any other value the plain one.
                switch (idiomErrChar.getStatus().ordinal()) {
                    case 1:
                        bgResId = R.drawable.bg_err_char_wrong;
                        break;
                    case 2:
                        bgResId = R.drawable.bg_err_char_right;
                        break;
                    default:
                        bgResId = R.drawable.bg_err_char_none;
                        colorResId = R.color.err_char_text_normal;
                        break;
                }
                tv_word.setBackgroundResource(bgResId);
                // The colour id picked above is resolved through the provider's context resources
                // before it is applied.
                tv_word.setTextColor(getContext().getResources().getColor(colorResId));
                break;
            case 1:
                IdiomPjCell idiomPjCell = (IdiomPjCell) obj0;
                TextView textView = helper.getView(R.id.tvCellWord);
                textView.setText(idiomPjCell.getAnswerWord());
                // INVISIBLE rather than GONE keeps a selected cell's space, so the other cells do
                // not shift.
                helper.itemView.setVisibility(idiomPjCell.isSelected() ? View.INVISIBLE : View.VISIBLE);
                break;
            case 2:
                // The stored progress key depends on the item's class. Items of any other class
                // leave the tile unbound.
                if (obj0 instanceof IdiomPj) {
                    bindPassCount(helper, ((IdiomPj) obj0).getId(),
                            IdiomSpUtil.INSTANCE.sp.getInt("key_idiom_pj_pass", 1));
                } else if (obj0 instanceof IdiomErr) {
                    bindPassCount(helper, ((IdiomErr) obj0).getId(),
                            IdiomSpUtil.INSTANCE.sp.getInt("key_idiom_err_pass", 1));
                }
                break;
            case 3:
                Idiom idiom2 = (Idiom) obj0;
                // The listen icon's visibility comes from the "hasPlay" flag in the preferences
                // file named by an empty string. It is false when the flag has never been stored.
                boolean hasPlay = SPUtils.getInstance("").getBoolean("hasPlay", false);
                helper.setVisible(R.id.ivListen, hasPlay);
                helper.setText(R.id.tvItemPinyin, idiom2.getPinyin());
                helper.setText(R.id.tvItemWord, idiom2.getWord());
                helper.setText(R.id.tvItemExplanation, idiom2.getExplanation());
                helper.setText(R.id.tvItemDerivation, idiom2.getDerivation());
                helper.setText(R.id.tvItemExample, idiom2.getExample());
                // The like icon's selected state reflects whether CollectManager holds this idiom.
                // It is read again on every bind, so a rebind shows the current state.
                helper.getView(R.id.ivItemLike).setSelected(CollectManager.getInstance().isIdiomCollect(idiom2));
                break;
            case 4:
                Idiom idiom3 = (Idiom) obj0;
                // The word and pinyin are joined as "word(pinyin)". For example, a word W with
                // pinyin P shows "W(P)".
                helper.setText(R.id.tvInterpretationWord, idiom3.getWord() + "(" + idiom3.getPinyin() + ")");
                helper.setText(R.id.tvInterpretationExplanation, idiom3.getExplanation());
                helper.getView(R.id.ivCollect).setSelected(CollectManager.getInstance().isIdiomCollect(idiom3));
                break;
            case 5:
                Idiom idiom = (Idiom) obj0;
                helper.setText(R.id.tvSearchWord, idiom.getWord() + "(" + idiom.getPinyin() + ")");
                break;
            // The same as case 3, except that the row layout also gets a fixed light background
            // colour.
            default:
                Idiom idiom22 = (Idiom) obj0;
                boolean hasPlay2 = SPUtils.getInstance("").getBoolean("hasPlay", false);
                helper.setVisible(R.id.ivListen, hasPlay2);
                helper.setBackgroundColor(R.id.idiomRowLayout, Color.parseColor("#F4FCFE"));
                helper.setText(R.id.tvItemPinyin, idiom22.getPinyin());
                helper.setText(R.id.tvItemWord, idiom22.getWord());
                helper.setText(R.id.tvItemExplanation, idiom22.getExplanation());
                helper.setText(R.id.tvItemDerivation, idiom22.getDerivation());
                helper.setText(R.id.tvItemExample, idiom22.getExample());
                helper.getView(R.id.ivItemLike).setSelected(CollectManager.getInstance().isIdiomCollect(idiom22));
                break;
        }
    }

    public final int type;
}
