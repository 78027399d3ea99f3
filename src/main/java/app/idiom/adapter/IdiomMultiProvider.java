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

/**
 * One class serves six layouts, and type picks both the layout and the binding. A type outside 0
 * to 5 uses the type 3 layout and a tinted copy of its binding.
 */
public final class IdiomMultiProvider extends BaseItemProvider {

    public IdiomMultiProvider(int type) {
        this.type = type;
    }

    @Override
    public final int getItemViewType() {
        // Every type returns 1, so type never changes the reported view type.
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

    @Override
    public final int getLayoutId() {
        switch (type) {
            case 0:
                return 2131429083;
            case 1:
                return 2131429082;
            case 2:
                return 2131429086;
            case 3:
                return 2131429076;
            case 4:
                return 2131429080;
            case 5:
                return 2131429090;
            default:
                return 2131429076;
        }
    }

    /**
     * Unlocks a level once the stored pass number reaches its id. Id 3 with passId 3 is enabled
     * and unmasked, and id 4 with passId 3 is disabled and masked. Both states are set because
     * rows are reused.
     */
    public static void bindPassCount(final BaseViewHolder helper, final int id, final int passId) {
        TextView tv_pass_id = helper.getView(2131232267);
        tv_pass_id.setText(String.valueOf(id));
        View mask_view = helper.getView(2131231163);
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
        int bgResId = 0;
        int colorResId = 0;
        switch (type) {
            case 0:
                IdiomErrChar idiomErrChar = (IdiomErrChar) obj0;

                TextView tv_word = helper.getView(2131232238);
                tv_word.setText(idiomErrChar.getWord());

                // statuses with ordinal 1 and 2 share one text colour, all others use the other
                colorResId = 2131034313;
                // This switch depends on the declaration order of the status enum. Reordering its
                // constants changes the backgrounds.
                switch (idiomErrChar.getStatus().ordinal()) {
                    case 1:
                        bgResId = 2131165736;
                        break;
                    case 2:
                        bgResId = 2131165738;
                        break;
                    default:
                        bgResId = 2131165737;
                        colorResId = 2131034314;
                        break;
                }
                tv_word.setBackgroundResource(bgResId);
                tv_word.setTextColor(getContext().getResources().getColor(colorResId));
                break;
            case 1:
                IdiomPjCell idiomPjCell = (IdiomPjCell) obj0;
                TextView textView = helper.getView(2131232238);
                textView.setText(idiomPjCell.getAnswerWord());
                // INVISIBLE keeps the cell's space, so the grid does not shift when a word is
                // picked.
                helper.itemView.setVisibility(idiomPjCell.isSelected() ? View.INVISIBLE : View.VISIBLE);
                break;
            case 2:
                // Only these two item kinds are bound, and any other item leaves the row as it
                // was. Each kind reads its own pass key. A missing key counts as 1, so level 1
                // starts unlocked.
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
                boolean hasPlay = SPUtils.getInstance("").getBoolean("hasPlay", false);
                helper.setVisible(2131231159, hasPlay);
                helper.setText(2131232259, idiom2.getPinyin());
                helper.setText(2131232258, idiom2.getWord());
                helper.setText(2131232255, idiom2.getExplanation());
                helper.setText(2131232260, idiom2.getDerivation());
                helper.setText(2131232254, idiom2.getExample());
                // Selection mirrors the current collected state on every bind.
                helper.getView(2131231155).setSelected(CollectManager.getInstance().isIdiomCollect(idiom2));
                break;
            case 4:
                Idiom idiom3 = (Idiom) obj0;
                // Shows the word followed by its pinyin in brackets, as word(pinyin).
                helper.setText(2131232257, idiom3.getWord() + "(" + idiom3.getPinyin() + ")");
                helper.setText(2131232256, idiom3.getExplanation());
                helper.getView(2131231157).setSelected(CollectManager.getInstance().isIdiomCollect(idiom3));
                break;
            case 5:
                Idiom idiom = (Idiom) obj0;
                helper.setText(2131232279, idiom.getWord() + "(" + idiom.getPinyin() + ")");
                break;
            // Same as type 3, plus a fixed background colour on one extra view.
            default:
                Idiom idiom22 = (Idiom) obj0;
                boolean hasPlay2 = SPUtils.getInstance("").getBoolean("hasPlay", false);
                helper.setVisible(2131231159, hasPlay2);
                helper.setBackgroundColor(2131231882, Color.parseColor("#F4FCFE"));
                helper.setText(2131232259, idiom22.getPinyin());
                helper.setText(2131232258, idiom22.getWord());
                helper.setText(2131232255, idiom22.getExplanation());
                helper.setText(2131232260, idiom22.getDerivation());
                helper.setText(2131232254, idiom22.getExample());
                helper.getView(2131231155).setSelected(CollectManager.getInstance().isIdiomCollect(idiom22));
                break;
        }
    }

    public final int type;
}
